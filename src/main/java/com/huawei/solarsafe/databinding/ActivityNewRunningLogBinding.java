/*
 * Wraps an inflated running-log screen layout and gives typed, non-null access to its root
 * RelativeLayout and thirty-six child views found by id: one submit button, seven arrow images,
 * seven row layouts and twenty-one text views. The inflate methods create the view tree from
 * R.layout.activity_new_running_log and hand its root to bind, which looks up each required id in
 * a fixed order and passes them all to the private constructor. bind can also be used alone on a
 * view tree that was already inflated. Once built, the binding keeps the same view instances for
 * its lifetime and holds no other state.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Instances only come from bind, directly or through inflate, so holding one means every field
 * below was found in the tree under the root.
 */
public final class ActivityNewRunningLogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the id btn_submit; callers attach their own click handling, since nothing here
   * sets listeners or text.
   */
  @NonNull
  public final Button btnSubmit;

  /**
   * The seven iv*More images are each looked up under a matching iv_*_more id, in the same order
   * as the constructor parameters.
   */
  @NonNull
  public final ImageView ivAttendanceStatusMore;

  @NonNull
  public final ImageView ivBaseInformationMore;

  @NonNull
  public final ImageView ivEquipmentLossMore;

  @NonNull
  public final ImageView ivGeneratingCapacityMore;

  @NonNull
  public final ImageView ivNopowerOverhaulMore;

  @NonNull
  public final ImageView ivOtherInfoMore;

  @NonNull
  public final ImageView ivStationDefectMore;

  /**
   * The seven rl* layouts use the same seven suffixes as the images, so each image has a row
   * layout under the matching rl_* id.
   */
  @NonNull
  public final RelativeLayout rlAttendanceStatus;

  @NonNull
  public final RelativeLayout rlBaseInformation;

  @NonNull
  public final RelativeLayout rlEquipmentLoss;

  @NonNull
  public final RelativeLayout rlGeneratingCapacity;

  @NonNull
  public final RelativeLayout rlNopowerOverhaul;

  @NonNull
  public final RelativeLayout rlOtherInfo;

  @NonNull
  public final RelativeLayout rlStationDefect;

  /**
   * The text views come in seven triples sharing those suffixes: a short one such as tvAttendance,
   * a fuller one such as tvAttendanceStatus, and one ending in Red, each found under the matching
   * snake_case id.
   */
  @NonNull
  public final TextView tvAttendance;

  @NonNull
  public final TextView tvAttendanceStatus;

  @NonNull
  public final TextView tvAttendanceStatusRed;

  @NonNull
  public final TextView tvBase;

  @NonNull
  public final TextView tvBaseInformation;

  @NonNull
  public final TextView tvBaseInformationRed;

  @NonNull
  public final TextView tvEquipment;

  @NonNull
  public final TextView tvEquipmentLoss;

  @NonNull
  public final TextView tvEquipmentLossRed;

  @NonNull
  public final TextView tvGenerating;

  @NonNull
  public final TextView tvGeneratingCapacity;

  @NonNull
  public final TextView tvGeneratingCapacityRed;

  @NonNull
  public final TextView tvNopower;

  @NonNull
  public final TextView tvNopowerOverhaul;

  @NonNull
  public final TextView tvNopowerOverhaulRed;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvOtherInfo;

  @NonNull
  public final TextView tvOtherInfoRed;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvStationDefect;

  @NonNull
  public final TextView tvStationDefectRed;

  /**
   * Private, so the null checks in bind cannot be skipped; the parameter order must match the
   * argument order in bind's final return, since many parameters share a type and a swap would
   * still compile.
   */
  private ActivityNewRunningLogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView ivAttendanceStatusMore, @NonNull ImageView ivBaseInformationMore,
      @NonNull ImageView ivEquipmentLossMore, @NonNull ImageView ivGeneratingCapacityMore,
      @NonNull ImageView ivNopowerOverhaulMore, @NonNull ImageView ivOtherInfoMore,
      @NonNull ImageView ivStationDefectMore, @NonNull RelativeLayout rlAttendanceStatus,
      @NonNull RelativeLayout rlBaseInformation, @NonNull RelativeLayout rlEquipmentLoss,
      @NonNull RelativeLayout rlGeneratingCapacity, @NonNull RelativeLayout rlNopowerOverhaul,
      @NonNull RelativeLayout rlOtherInfo, @NonNull RelativeLayout rlStationDefect,
      @NonNull TextView tvAttendance, @NonNull TextView tvAttendanceStatus,
      @NonNull TextView tvAttendanceStatusRed, @NonNull TextView tvBase,
      @NonNull TextView tvBaseInformation, @NonNull TextView tvBaseInformationRed,
      @NonNull TextView tvEquipment, @NonNull TextView tvEquipmentLoss,
      @NonNull TextView tvEquipmentLossRed, @NonNull TextView tvGenerating,
      @NonNull TextView tvGeneratingCapacity, @NonNull TextView tvGeneratingCapacityRed,
      @NonNull TextView tvNopower, @NonNull TextView tvNopowerOverhaul,
      @NonNull TextView tvNopowerOverhaulRed, @NonNull TextView tvOther,
      @NonNull TextView tvOtherInfo, @NonNull TextView tvOtherInfoRed, @NonNull TextView tvStation,
      @NonNull TextView tvStationDefect, @NonNull TextView tvStationDefectRed) {
    // Plain assignments with no checks, because bind has already rejected every null before this
    // runs.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivAttendanceStatusMore = ivAttendanceStatusMore;
    this.ivBaseInformationMore = ivBaseInformationMore;
    this.ivEquipmentLossMore = ivEquipmentLossMore;
    this.ivGeneratingCapacityMore = ivGeneratingCapacityMore;
    this.ivNopowerOverhaulMore = ivNopowerOverhaulMore;
    this.ivOtherInfoMore = ivOtherInfoMore;
    this.ivStationDefectMore = ivStationDefectMore;
    this.rlAttendanceStatus = rlAttendanceStatus;
    this.rlBaseInformation = rlBaseInformation;
    this.rlEquipmentLoss = rlEquipmentLoss;
    this.rlGeneratingCapacity = rlGeneratingCapacity;
    this.rlNopowerOverhaul = rlNopowerOverhaul;
    this.rlOtherInfo = rlOtherInfo;
    this.rlStationDefect = rlStationDefect;
    this.tvAttendance = tvAttendance;
    this.tvAttendanceStatus = tvAttendanceStatus;
    this.tvAttendanceStatusRed = tvAttendanceStatusRed;
    this.tvBase = tvBase;
    this.tvBaseInformation = tvBaseInformation;
    this.tvBaseInformationRed = tvBaseInformationRed;
    this.tvEquipment = tvEquipment;
    this.tvEquipmentLoss = tvEquipmentLoss;
    this.tvEquipmentLossRed = tvEquipmentLossRed;
    this.tvGenerating = tvGenerating;
    this.tvGeneratingCapacity = tvGeneratingCapacity;
    this.tvGeneratingCapacityRed = tvGeneratingCapacityRed;
    this.tvNopower = tvNopower;
    this.tvNopowerOverhaul = tvNopowerOverhaul;
    this.tvNopowerOverhaulRed = tvNopowerOverhaulRed;
    this.tvOther = tvOther;
    this.tvOtherInfo = tvOtherInfo;
    this.tvOtherInfoRed = tvOtherInfoRed;
    this.tvStation = tvStation;
    this.tvStationDefect = tvStationDefect;
    this.tvStationDefectRed = tvStationDefectRed;
  }

  /**
   * Returns the stored root, which is what an activity would pass to setContentView after
   * inflating.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout parameters on the layout root are not
   * resolved against any container; suited to an activity's content view.
   */
  @NonNull
  public static ActivityNewRunningLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that want the root added to a container pass that container as parent and true for
   * attachToParent; passing true with a null parent fails at parent.addView with a
   * NullPointerException.
   */
  @NonNull
  public static ActivityNewRunningLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflater is always asked not to attach, so it returns the layout's own root
    // rather than the parent; bind needs that root, because it casts it to RelativeLayout and
    // searches from it. The parent is still given so its layout parameters apply to the root.
    View root = inflater.inflate(R.layout.activity_new_running_log, parent, false);
    // Attaching is done here by hand after inflating, which gives the same result as letting the
    // inflater attach but keeps the returned view the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required id is missing, bind throws before the caller gets a binding; when
    // attachToParent was true, the root has already been added to the parent by then.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, but every one of the thirty-six ids must be
   * found at or under rootView, or it throws.
   */
  @NonNull
  public static ActivityNewRunningLogBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call to the
    // error code below, with id still holding the id that failed.
    missingId: {
      // Lookups run in field order, and only the first missing view is reported: if both
      // btn_submit and tv_base were absent, the message names btn_submit alone, because the break
      // stops all later lookups.
      id = R.id.btn_submit;
      // findViewById also checks rootView itself and returns null when nothing under it carries
      // the id; that null is what each if below tests.
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_attendance_status_more;
      ImageView ivAttendanceStatusMore = rootView.findViewById(id);
      if (ivAttendanceStatusMore == null) {
        break missingId;
      }

      id = R.id.iv_base_information_more;
      ImageView ivBaseInformationMore = rootView.findViewById(id);
      if (ivBaseInformationMore == null) {
        break missingId;
      }

      id = R.id.iv_equipment_loss_more;
      ImageView ivEquipmentLossMore = rootView.findViewById(id);
      if (ivEquipmentLossMore == null) {
        break missingId;
      }

      id = R.id.iv_generating_capacity_more;
      ImageView ivGeneratingCapacityMore = rootView.findViewById(id);
      if (ivGeneratingCapacityMore == null) {
        break missingId;
      }

      id = R.id.iv_nopower_overhaul_more;
      ImageView ivNopowerOverhaulMore = rootView.findViewById(id);
      if (ivNopowerOverhaulMore == null) {
        break missingId;
      }

      id = R.id.iv_other_info_more;
      ImageView ivOtherInfoMore = rootView.findViewById(id);
      if (ivOtherInfoMore == null) {
        break missingId;
      }

      id = R.id.iv_station_defect_more;
      ImageView ivStationDefectMore = rootView.findViewById(id);
      if (ivStationDefectMore == null) {
        break missingId;
      }

      id = R.id.rl_attendance_status;
      RelativeLayout rlAttendanceStatus = rootView.findViewById(id);
      if (rlAttendanceStatus == null) {
        break missingId;
      }

      id = R.id.rl_base_information;
      RelativeLayout rlBaseInformation = rootView.findViewById(id);
      if (rlBaseInformation == null) {
        break missingId;
      }

      id = R.id.rl_equipment_loss;
      RelativeLayout rlEquipmentLoss = rootView.findViewById(id);
      if (rlEquipmentLoss == null) {
        break missingId;
      }

      id = R.id.rl_generating_capacity;
      RelativeLayout rlGeneratingCapacity = rootView.findViewById(id);
      if (rlGeneratingCapacity == null) {
        break missingId;
      }

      id = R.id.rl_nopower_overhaul;
      RelativeLayout rlNopowerOverhaul = rootView.findViewById(id);
      if (rlNopowerOverhaul == null) {
        break missingId;
      }

      id = R.id.rl_other_info;
      RelativeLayout rlOtherInfo = rootView.findViewById(id);
      if (rlOtherInfo == null) {
        break missingId;
      }

      id = R.id.rl_station_defect;
      RelativeLayout rlStationDefect = rootView.findViewById(id);
      if (rlStationDefect == null) {
        break missingId;
      }

      id = R.id.tv_attendance;
      TextView tvAttendance = rootView.findViewById(id);
      if (tvAttendance == null) {
        break missingId;
      }

      id = R.id.tv_attendance_status;
      TextView tvAttendanceStatus = rootView.findViewById(id);
      if (tvAttendanceStatus == null) {
        break missingId;
      }

      id = R.id.tv_attendance_status_red;
      TextView tvAttendanceStatusRed = rootView.findViewById(id);
      if (tvAttendanceStatusRed == null) {
        break missingId;
      }

      id = R.id.tv_base;
      TextView tvBase = rootView.findViewById(id);
      if (tvBase == null) {
        break missingId;
      }

      id = R.id.tv_base_information;
      TextView tvBaseInformation = rootView.findViewById(id);
      if (tvBaseInformation == null) {
        break missingId;
      }

      id = R.id.tv_base_information_red;
      TextView tvBaseInformationRed = rootView.findViewById(id);
      if (tvBaseInformationRed == null) {
        break missingId;
      }

      id = R.id.tv_equipment;
      TextView tvEquipment = rootView.findViewById(id);
      if (tvEquipment == null) {
        break missingId;
      }

      id = R.id.tv_equipment_loss;
      TextView tvEquipmentLoss = rootView.findViewById(id);
      if (tvEquipmentLoss == null) {
        break missingId;
      }

      id = R.id.tv_equipment_loss_red;
      TextView tvEquipmentLossRed = rootView.findViewById(id);
      if (tvEquipmentLossRed == null) {
        break missingId;
      }

      id = R.id.tv_generating;
      TextView tvGenerating = rootView.findViewById(id);
      if (tvGenerating == null) {
        break missingId;
      }

      id = R.id.tv_generating_capacity;
      TextView tvGeneratingCapacity = rootView.findViewById(id);
      if (tvGeneratingCapacity == null) {
        break missingId;
      }

      id = R.id.tv_generating_capacity_red;
      TextView tvGeneratingCapacityRed = rootView.findViewById(id);
      if (tvGeneratingCapacityRed == null) {
        break missingId;
      }

      id = R.id.tv_nopower;
      TextView tvNopower = rootView.findViewById(id);
      if (tvNopower == null) {
        break missingId;
      }

      id = R.id.tv_nopower_overhaul;
      TextView tvNopowerOverhaul = rootView.findViewById(id);
      if (tvNopowerOverhaul == null) {
        break missingId;
      }

      id = R.id.tv_nopower_overhaul_red;
      TextView tvNopowerOverhaulRed = rootView.findViewById(id);
      if (tvNopowerOverhaulRed == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_other_info;
      TextView tvOtherInfo = rootView.findViewById(id);
      if (tvOtherInfo == null) {
        break missingId;
      }

      id = R.id.tv_other_info_red;
      TextView tvOtherInfoRed = rootView.findViewById(id);
      if (tvOtherInfoRed == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = rootView.findViewById(id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tv_station_defect;
      TextView tvStationDefect = rootView.findViewById(id);
      if (tvStationDefect == null) {
        break missingId;
      }

      id = R.id.tv_station_defect_red;
      TextView tvStationDefectRed = rootView.findViewById(id);
      if (tvStationDefectRed == null) {
        break missingId;
      }

      // Only reached when all thirty-six lookups found a view. The cast throws ClassCastException
      // if rootView is not a RelativeLayout, which can happen when bind is called on some other
      // tree that happens to hold these ids.
      return new ActivityNewRunningLogBinding((RelativeLayout) rootView, btnSubmit,
          ivAttendanceStatusMore, ivBaseInformationMore, ivEquipmentLossMore,
          ivGeneratingCapacityMore, ivNopowerOverhaulMore, ivOtherInfoMore, ivStationDefectMore,
          rlAttendanceStatus, rlBaseInformation, rlEquipmentLoss, rlGeneratingCapacity,
          rlNopowerOverhaul, rlOtherInfo, rlStationDefect, tvAttendance, tvAttendanceStatus,
          tvAttendanceStatusRed, tvBase, tvBaseInformation, tvBaseInformationRed, tvEquipment,
          tvEquipmentLoss, tvEquipmentLossRed, tvGenerating, tvGeneratingCapacity,
          tvGeneratingCapacityRed, tvNopower, tvNopowerOverhaul, tvNopowerOverhaulRed, tvOther,
          tvOtherInfo, tvOtherInfoRed, tvStation, tvStationDefect, tvStationDefectRed);
    }
    // Turns the numeric id into a readable resource name in Android's package:type/entry form, so
    // a missing tv_base is reported as a name ending in id/tv_base rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code calling inflate or bind gets a runtime failure
    // naming the missing view instead of a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
