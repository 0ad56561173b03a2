/*
 * Inflates or wraps the nx_maintenance_dispatch_plan_details layout, whose root is a
 * NestedScrollView, and holds typed references to fourteen of its views: an EditText, a
 * LimitNumTipEditText and twelve TextViews. The two inflate overloads only build the view tree;
 * bind does the work of finding every view by id in one pass and passing them to the private
 * constructor in a fixed positional order. A binding keeps no state beyond these final references,
 * so it stays tied to the one view tree it was built from.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;

public final class NxMaintenanceDispatchPlanDetailsBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to NestedScrollView, and returned by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as a plain EditText, so bind accepts any EditText subclass with this id.
   */
  @NonNull
  public final EditText etDispatchPlanContent;

  /**
   * Typed as the custom LimitNumTipEditText; bind throws ClassCastException if the view with this
   * id is any other class.
   */
  @NonNull
  public final LimitNumTipEditText selfDispatchPlanRemarks;

  @NonNull
  public final TextView tvDispatchPlanAffiliatedCompany;

  @NonNull
  public final TextView tvDispatchPlanAuditor;

  @NonNull
  public final TextView tvDispatchPlanBooker;

  @NonNull
  public final TextView tvDispatchPlanCurrentStatus;

  @NonNull
  public final TextView tvDispatchPlanEndDate;

  @NonNull
  public final TextView tvDispatchPlanJobLeader;

  @NonNull
  public final TextView tvDispatchPlanPlanType;

  @NonNull
  public final TextView tvDispatchPlanRemarkName;

  @NonNull
  public final TextView tvDispatchPlanSelectDate;

  @NonNull
  public final TextView tvDispatchPlanSelectLevel;

  @NonNull
  public final TextView tvDispatchPlanSelectStation;

  @NonNull
  public final TextView tvDispatchPlanStartDate;

  /**
   * Fifteen parameters, twelve of them TextViews, are matched by position with the call in bind.
   * Swapping two TextView arguments there would still compile but would attach each field to the
   * wrong view, so any edit must keep both lists in the same order.
   */
  private NxMaintenanceDispatchPlanDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etDispatchPlanContent, @NonNull LimitNumTipEditText selfDispatchPlanRemarks,
      @NonNull TextView tvDispatchPlanAffiliatedCompany, @NonNull TextView tvDispatchPlanAuditor,
      @NonNull TextView tvDispatchPlanBooker, @NonNull TextView tvDispatchPlanCurrentStatus,
      @NonNull TextView tvDispatchPlanEndDate, @NonNull TextView tvDispatchPlanJobLeader,
      @NonNull TextView tvDispatchPlanPlanType, @NonNull TextView tvDispatchPlanRemarkName,
      @NonNull TextView tvDispatchPlanSelectDate, @NonNull TextView tvDispatchPlanSelectLevel,
      @NonNull TextView tvDispatchPlanSelectStation, @NonNull TextView tvDispatchPlanStartDate) {
    this.rootView = rootView;
    this.etDispatchPlanContent = etDispatchPlanContent;
    this.selfDispatchPlanRemarks = selfDispatchPlanRemarks;
    this.tvDispatchPlanAffiliatedCompany = tvDispatchPlanAffiliatedCompany;
    this.tvDispatchPlanAuditor = tvDispatchPlanAuditor;
    this.tvDispatchPlanBooker = tvDispatchPlanBooker;
    this.tvDispatchPlanCurrentStatus = tvDispatchPlanCurrentStatus;
    this.tvDispatchPlanEndDate = tvDispatchPlanEndDate;
    this.tvDispatchPlanJobLeader = tvDispatchPlanJobLeader;
    this.tvDispatchPlanPlanType = tvDispatchPlanPlanType;
    this.tvDispatchPlanRemarkName = tvDispatchPlanRemarkName;
    this.tvDispatchPlanSelectDate = tvDispatchPlanSelectDate;
    this.tvDispatchPlanSelectLevel = tvDispatchPlanSelectLevel;
    this.tvDispatchPlanSelectStation = tvDispatchPlanSelectStation;
    this.tvDispatchPlanStartDate = tvDispatchPlanStartDate;
  }

  /**
   * Returns the NestedScrollView that bind received, not a child of it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NxMaintenanceDispatchPlanDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root's layout_ attributes then have no parent
    // to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMaintenanceDispatchPlanDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Passing false keeps the returned view
    // the layout's root, which bind needs to search from; with true the inflater would return the
    // parent instead.
    View root = inflater.inflate(R.layout.nx_maintenance_dispatch_plan_details, parent, false);
    // With attachToParent true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxMaintenanceDispatchPlanDetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below, with its id.
    int id;
    missingId: {
      // The lookups go in alphabetical order of id name and stop at the first miss, so only one id
      // is reported.
      id = R.id.et_dispatch_plan_content;
      EditText etDispatchPlanContent = rootView.findViewById(id);
      if (etDispatchPlanContent == null) {
        break missingId;
      }

      id = R.id.self_dispatch_plan_remarks;
      // The generic findViewById casts to LimitNumTipEditText at this assignment, so a wrong view
      // class fails here rather than later in the constructor.
      LimitNumTipEditText selfDispatchPlanRemarks = rootView.findViewById(id);
      if (selfDispatchPlanRemarks == null) {
        break missingId;
      }

      // The twelve TextView lookups below differ only in id, and each reassigns id first so a miss
      // reports the right name. If tv_dispatch_plan_auditor and tv_dispatch_plan_booker are both
      // absent, the loop-free chain stops at auditor and never checks booker.
      id = R.id.tv_dispatch_plan_affiliated_company;
      TextView tvDispatchPlanAffiliatedCompany = rootView.findViewById(id);
      if (tvDispatchPlanAffiliatedCompany == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_plan_auditor;
      TextView tvDispatchPlanAuditor = rootView.findViewById(id);
      if (tvDispatchPlanAuditor == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_plan_booker;
      TextView tvDispatchPlanBooker = rootView.findViewById(id);
      if (tvDispatchPlanBooker == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_plan_current_status;
      TextView tvDispatchPlanCurrentStatus = rootView.findViewById(id);
      if (tvDispatchPlanCurrentStatus == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_plan_end_date;
      TextView tvDispatchPlanEndDate = rootView.findViewById(id);
      if (tvDispatchPlanEndDate == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_plan_job_leader;
      TextView tvDispatchPlanJobLeader = rootView.findViewById(id);
      if (tvDispatchPlanJobLeader == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_plan_plan_type;
      TextView tvDispatchPlanPlanType = rootView.findViewById(id);
      if (tvDispatchPlanPlanType == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_plan_remark_name;
      TextView tvDispatchPlanRemarkName = rootView.findViewById(id);
      if (tvDispatchPlanRemarkName == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_plan_select_date;
      TextView tvDispatchPlanSelectDate = rootView.findViewById(id);
      if (tvDispatchPlanSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_plan_select_level;
      TextView tvDispatchPlanSelectLevel = rootView.findViewById(id);
      if (tvDispatchPlanSelectLevel == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_plan_select_station;
      TextView tvDispatchPlanSelectStation = rootView.findViewById(id);
      if (tvDispatchPlanSelectStation == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_plan_start_date;
      TextView tvDispatchPlanStartDate = rootView.findViewById(id);
      if (tvDispatchPlanStartDate == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups pass, so a missing child is reported
      // before a wrong root type would throw ClassCastException.
      return new NxMaintenanceDispatchPlanDetailsBinding((NestedScrollView) rootView,
          etDispatchPlanContent, selfDispatchPlanRemarks, tvDispatchPlanAffiliatedCompany,
          tvDispatchPlanAuditor, tvDispatchPlanBooker, tvDispatchPlanCurrentStatus,
          tvDispatchPlanEndDate, tvDispatchPlanJobLeader, tvDispatchPlanPlanType,
          tvDispatchPlanRemarkName, tvDispatchPlanSelectDate, tvDispatchPlanSelectLevel,
          tvDispatchPlanSelectStation, tvDispatchPlanStartDate);
    }
    // getResourceName turns the int id into its package:type/entry name, for example one ending in
    // id/tv_dispatch_plan_start_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
