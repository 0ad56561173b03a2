/*
 * Binds the electric-test form layout, whose RelativeLayout root holds two input fields (a
 * LimitNumTipEditText and a plain EditText), a LinearLayout, a RelativeLayout, fourteen TextViews
 * and one plain View. inflate builds the tree and hands it to bind. bind looks up all eighteen
 * children by ID in field order and stops at the first absent one, throwing with that ID's
 * resource name. Only when every lookup succeeds does it call the private constructor, so each
 * public field of a returned binding refers to a view that was found. No state is shared between
 * bindings; each call to bind searches its own root afresh.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;

public final class NxMaintainceActivityElectricTestNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view given to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LimitNumTipEditText etElectricContent;

  @NonNull
  public final EditText etElectricCycle;

  @NonNull
  public final LinearLayout llOperationButton;

  @NonNull
  public final RelativeLayout rlClearEt;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvElectricContentTitle;

  @NonNull
  public final TextView tvElectricCycleUnit;

  @NonNull
  public final TextView tvElectricDate;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTag4;

  @NonNull
  public final TextView tvTag5;

  @NonNull
  public final TextView tvToJobs;

  @NonNull
  public final View view1;

  /**
   * Fourteen parameters share the TextView type, so bind's argument order must match this list
   * exactly. Swapping two of them still compiles but binds each field to the other view.
   */
  private NxMaintainceActivityElectricTestNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LimitNumTipEditText etElectricContent, @NonNull EditText etElectricCycle,
      @NonNull LinearLayout llOperationButton, @NonNull RelativeLayout rlClearEt,
      @NonNull TextView tvDateTitle, @NonNull TextView tvElectricContentTitle,
      @NonNull TextView tvElectricCycleUnit, @NonNull TextView tvElectricDate,
      @NonNull TextView tvPerson, @NonNull TextView tvStationName, @NonNull TextView tvSubmit,
      @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull TextView tvTag3,
      @NonNull TextView tvTag4, @NonNull TextView tvTag5, @NonNull TextView tvToJobs,
      @NonNull View view1) {
    this.rootView = rootView;
    this.etElectricContent = etElectricContent;
    this.etElectricCycle = etElectricCycle;
    this.llOperationButton = llOperationButton;
    this.rlClearEt = rlClearEt;
    this.tvDateTitle = tvDateTitle;
    this.tvElectricContentTitle = tvElectricContentTitle;
    this.tvElectricCycleUnit = tvElectricCycleUnit;
    this.tvElectricDate = tvElectricDate;
    this.tvPerson = tvPerson;
    this.tvStationName = tvStationName;
    this.tvSubmit = tvSubmit;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTag4 = tvTag4;
    this.tvTag5 = tvTag5;
    this.tvToJobs = tvToJobs;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxMaintainceActivityElectricTestNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Has no parent, so the root is built without container layout params and left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMaintainceActivityElectricTestNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Adding to it happens below and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.nx_maintaince_activity_electric_test_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxMaintainceActivityElectricTestNewBinding bind(@NonNull View rootView) {
    int id;
    // There are eighteen checks in field order, and a break skips everything after it. If both
    // tv_tag2 and tv_tag4 were absent, only tv_tag2 would be reported, because the block ends
    // there.
    missingId: {
      id = R.id.et_electric_content;
      LimitNumTipEditText etElectricContent = rootView.findViewById(id);
      if (etElectricContent == null) {
        break missingId;
      }

      id = R.id.et_electric_cycle;
      EditText etElectricCycle = rootView.findViewById(id);
      if (etElectricCycle == null) {
        break missingId;
      }

      id = R.id.ll_operation_button;
      LinearLayout llOperationButton = rootView.findViewById(id);
      if (llOperationButton == null) {
        break missingId;
      }

      id = R.id.rl_clear_et;
      RelativeLayout rlClearEt = rootView.findViewById(id);
      if (rlClearEt == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = rootView.findViewById(id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_electric_content_title;
      TextView tvElectricContentTitle = rootView.findViewById(id);
      if (tvElectricContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_electric_cycle_unit;
      TextView tvElectricCycleUnit = rootView.findViewById(id);
      if (tvElectricCycleUnit == null) {
        break missingId;
      }

      id = R.id.tv_electric_date;
      TextView tvElectricDate = rootView.findViewById(id);
      if (tvElectricDate == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The five tag TextViews are found one by one, each with its own ID and null check, and none
      // may be absent.
      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag3;
      TextView tvTag3 = rootView.findViewById(id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tv_tag4;
      TextView tvTag4 = rootView.findViewById(id);
      if (tvTag4 == null) {
        break missingId;
      }

      id = R.id.tv_tag5;
      TextView tvTag5 = rootView.findViewById(id);
      if (tvTag5 == null) {
        break missingId;
      }

      id = R.id.tv_to_jobs;
      TextView tvToJobs = rootView.findViewById(id);
      if (tvToJobs == null) {
        break missingId;
      }

      // The last lookup; passing it is the only way to reach the constructor call below.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The cast here cannot fail for a root that reached this point only if it is a
      // RelativeLayout; any other root type throws ClassCastException at this line.
      return new NxMaintainceActivityElectricTestNewBinding((RelativeLayout) rootView, etElectricContent,
          etElectricCycle, llOperationButton, rlClearEt, tvDateTitle, tvElectricContentTitle,
          tvElectricCycleUnit, tvElectricDate, tvPerson, tvStationName, tvSubmit, tvTag1, tvTag2,
          tvTag3, tvTag4, tvTag5, tvToJobs, view1);
    }
    // Builds the message from the ID left in id by the failed step and throws
    // NullPointerException, so callers never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
