/*
 * Holds direct references to the nineteen child views of the nx_activity_add_dispatch_plan layout
 * and to its RelativeLayout root, so callers do not repeat view lookups. Both inflate overloads
 * create the layout and hand the new root to bind. bind looks up every view by ID, stops with an
 * exception at the first one that is absent, and only then calls the private constructor. Every
 * field is final and set once, so the binding keeps pointing at the views found when it was built.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Instances exist only
 * through bind, since the constructor is private.
 */
public final class NxActivityAddDispatchPlanBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to RelativeLayout, so the
   * layout's top element must be a RelativeLayout or a subclass of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addDispatchPlanTag3;

  @NonNull
  public final TextView addDispatchPlanTag4;

  @NonNull
  public final Button btnDispatchPlanSubmitBtn;

  /**
   * Declared as TextView despite the et prefix, so callers get only TextView methods here. Any
   * TextView subclass with this ID satisfies the cast in bind.
   */
  @NonNull
  public final TextView etAddDispatchPlanAffiliatedCompany;

  @NonNull
  public final TextView etAddDispatchPlanAuditor;

  @NonNull
  public final TextView etAddDispatchPlanBooker;

  /**
   * The only plain EditText field in this binding; the element with this ID must be an EditText or
   * a subclass, or the cast in bind fails.
   */
  @NonNull
  public final EditText etAddDispatchPlanContent;

  @NonNull
  public final TextView etAddDispatchPlanJobLeader;

  /**
   * The element with this ID must be a LimitNumTipEditText or a subclass, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LimitNumTipEditText selfAddDispatchPlanRemarks;

  @NonNull
  public final TextView tvAddDispatchPlanCurrentStatus;

  @NonNull
  public final TextView tvAddDispatchPlanEndDate;

  @NonNull
  public final TextView tvAddDispatchPlanPlanType;

  @NonNull
  public final TextView tvAddDispatchPlanSelectDate;

  @NonNull
  public final TextView tvAddDispatchPlanSelectLevel;

  @NonNull
  public final TextView tvAddDispatchPlanSelectStation;

  @NonNull
  public final TextView tvAddDispatchPlanStartDate;

  @NonNull
  public final TextView tvAddDispatchPlanTag1;

  @NonNull
  public final TextView tvAddDispatchPlanTag2;

  @NonNull
  public final TextView tvTag1;

  /**
   * Stores the views exactly as bind passes them and does no checks of its own, because bind has
   * already rejected nulls. A new field therefore needs both a lookup in bind and a parameter here
   * in matching order.
   */
  private NxActivityAddDispatchPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addDispatchPlanTag3, @NonNull TextView addDispatchPlanTag4,
      @NonNull Button btnDispatchPlanSubmitBtn,
      @NonNull TextView etAddDispatchPlanAffiliatedCompany,
      @NonNull TextView etAddDispatchPlanAuditor, @NonNull TextView etAddDispatchPlanBooker,
      @NonNull EditText etAddDispatchPlanContent, @NonNull TextView etAddDispatchPlanJobLeader,
      @NonNull LimitNumTipEditText selfAddDispatchPlanRemarks,
      @NonNull TextView tvAddDispatchPlanCurrentStatus, @NonNull TextView tvAddDispatchPlanEndDate,
      @NonNull TextView tvAddDispatchPlanPlanType, @NonNull TextView tvAddDispatchPlanSelectDate,
      @NonNull TextView tvAddDispatchPlanSelectLevel,
      @NonNull TextView tvAddDispatchPlanSelectStation,
      @NonNull TextView tvAddDispatchPlanStartDate, @NonNull TextView tvAddDispatchPlanTag1,
      @NonNull TextView tvAddDispatchPlanTag2, @NonNull TextView tvTag1) {
    this.rootView = rootView;
    this.addDispatchPlanTag3 = addDispatchPlanTag3;
    this.addDispatchPlanTag4 = addDispatchPlanTag4;
    this.btnDispatchPlanSubmitBtn = btnDispatchPlanSubmitBtn;
    this.etAddDispatchPlanAffiliatedCompany = etAddDispatchPlanAffiliatedCompany;
    this.etAddDispatchPlanAuditor = etAddDispatchPlanAuditor;
    this.etAddDispatchPlanBooker = etAddDispatchPlanBooker;
    this.etAddDispatchPlanContent = etAddDispatchPlanContent;
    this.etAddDispatchPlanJobLeader = etAddDispatchPlanJobLeader;
    this.selfAddDispatchPlanRemarks = selfAddDispatchPlanRemarks;
    this.tvAddDispatchPlanCurrentStatus = tvAddDispatchPlanCurrentStatus;
    this.tvAddDispatchPlanEndDate = tvAddDispatchPlanEndDate;
    this.tvAddDispatchPlanPlanType = tvAddDispatchPlanPlanType;
    this.tvAddDispatchPlanSelectDate = tvAddDispatchPlanSelectDate;
    this.tvAddDispatchPlanSelectLevel = tvAddDispatchPlanSelectLevel;
    this.tvAddDispatchPlanSelectStation = tvAddDispatchPlanSelectStation;
    this.tvAddDispatchPlanStartDate = tvAddDispatchPlanStartDate;
    this.tvAddDispatchPlanTag1 = tvAddDispatchPlanTag1;
    this.tvAddDispatchPlanTag2 = tvAddDispatchPlanTag2;
    this.tvTag1 = tvTag1;
  }

  /**
   * Returns the same view object bind received. The return type is narrowed to RelativeLayout,
   * which Java allows as a covariant override of the ViewBinding method.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout parameters from a container and is
   * not added anywhere.
   */
  @NonNull
  public static NxActivityAddDispatchPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxActivityAddDispatchPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets LayoutInflater build layout parameters suited to
    // parent without attaching. bind therefore receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.nx_activity_add_dispatch_plan, parent, false);
    // A true attachToParent with a null parent reaches parent.addView and throws, so attachment
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxActivityAddDispatchPlanBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing leaves the block with the ID of the missing view.
    int id;
    missingId: {
      // id is written before each lookup so that after a break it still holds the ID that failed.
      // Assigning it after findViewById would report the wrong name.
      id = R.id.add_dispatch_plan_tag3;
      // findViewById searches rootView and its descendants. A view that has this ID but is not a
      // TextView raises ClassCastException here instead of the missing-view error.
      TextView addDispatchPlanTag3 = (TextView) rootView.findViewById(id);
      if (addDispatchPlanTag3 == null) {
        break missingId;
      }

      id = R.id.add_dispatch_plan_tag4;
      TextView addDispatchPlanTag4 = (TextView) rootView.findViewById(id);
      if (addDispatchPlanTag4 == null) {
        break missingId;
      }

      id = R.id.btn_dispatch_plan_submit_btn;
      Button btnDispatchPlanSubmitBtn = (Button) rootView.findViewById(id);
      if (btnDispatchPlanSubmitBtn == null) {
        break missingId;
      }

      id = R.id.et_add_dispatch_plan_affiliated_company;
      TextView etAddDispatchPlanAffiliatedCompany = (TextView) rootView.findViewById(id);
      if (etAddDispatchPlanAffiliatedCompany == null) {
        break missingId;
      }

      id = R.id.et_add_dispatch_plan_auditor;
      TextView etAddDispatchPlanAuditor = (TextView) rootView.findViewById(id);
      if (etAddDispatchPlanAuditor == null) {
        break missingId;
      }

      id = R.id.et_add_dispatch_plan_booker;
      TextView etAddDispatchPlanBooker = (TextView) rootView.findViewById(id);
      if (etAddDispatchPlanBooker == null) {
        break missingId;
      }

      id = R.id.et_add_dispatch_plan_content;
      EditText etAddDispatchPlanContent = (EditText) rootView.findViewById(id);
      if (etAddDispatchPlanContent == null) {
        break missingId;
      }

      id = R.id.et_add_dispatch_plan_job_leader;
      TextView etAddDispatchPlanJobLeader = (TextView) rootView.findViewById(id);
      if (etAddDispatchPlanJobLeader == null) {
        break missingId;
      }

      id = R.id.self_add_dispatch_plan_remarks;
      LimitNumTipEditText selfAddDispatchPlanRemarks = (LimitNumTipEditText) rootView.findViewById(id);
      if (selfAddDispatchPlanRemarks == null) {
        break missingId;
      }

      id = R.id.tv_add_dispatch_plan_current_status;
      TextView tvAddDispatchPlanCurrentStatus = (TextView) rootView.findViewById(id);
      if (tvAddDispatchPlanCurrentStatus == null) {
        break missingId;
      }

      id = R.id.tv_add_dispatch_plan_end_date;
      TextView tvAddDispatchPlanEndDate = (TextView) rootView.findViewById(id);
      if (tvAddDispatchPlanEndDate == null) {
        break missingId;
      }

      id = R.id.tv_add_dispatch_plan_plan_type;
      TextView tvAddDispatchPlanPlanType = (TextView) rootView.findViewById(id);
      if (tvAddDispatchPlanPlanType == null) {
        break missingId;
      }

      id = R.id.tv_add_dispatch_plan_select_date;
      TextView tvAddDispatchPlanSelectDate = (TextView) rootView.findViewById(id);
      if (tvAddDispatchPlanSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_add_dispatch_plan_select_level;
      TextView tvAddDispatchPlanSelectLevel = (TextView) rootView.findViewById(id);
      if (tvAddDispatchPlanSelectLevel == null) {
        break missingId;
      }

      id = R.id.tv_add_dispatch_plan_select_station;
      TextView tvAddDispatchPlanSelectStation = (TextView) rootView.findViewById(id);
      if (tvAddDispatchPlanSelectStation == null) {
        break missingId;
      }

      id = R.id.tv_add_dispatch_plan_start_date;
      TextView tvAddDispatchPlanStartDate = (TextView) rootView.findViewById(id);
      if (tvAddDispatchPlanStartDate == null) {
        break missingId;
      }

      id = R.id.tv_add_dispatch_plan_tag1;
      TextView tvAddDispatchPlanTag1 = (TextView) rootView.findViewById(id);
      if (tvAddDispatchPlanTag1 == null) {
        break missingId;
      }

      id = R.id.tv_add_dispatch_plan_tag2;
      TextView tvAddDispatchPlanTag2 = (TextView) rootView.findViewById(id);
      if (tvAddDispatchPlanTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = (TextView) rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast still throws ClassCastException if bind
      // was given a root that is not a RelativeLayout.
      return new NxActivityAddDispatchPlanBinding((RelativeLayout) rootView, addDispatchPlanTag3,
          addDispatchPlanTag4, btnDispatchPlanSubmitBtn, etAddDispatchPlanAffiliatedCompany,
          etAddDispatchPlanAuditor, etAddDispatchPlanBooker, etAddDispatchPlanContent,
          etAddDispatchPlanJobLeader, selfAddDispatchPlanRemarks, tvAddDispatchPlanCurrentStatus,
          tvAddDispatchPlanEndDate, tvAddDispatchPlanPlanType, tvAddDispatchPlanSelectDate,
          tvAddDispatchPlanSelectLevel, tvAddDispatchPlanSelectStation, tvAddDispatchPlanStartDate,
          tvAddDispatchPlanTag1, tvAddDispatchPlanTag2, tvTag1);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing R.id.tv_tag1
    // produces a message ending in id/tv_tag1.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that lacks any required view fail at
    // binding time, not later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
