/*
 * Wraps the view tree of R.layout.nx_home_activity_alarm_detail in an object that holds a typed
 * reference to each of seventeen required child views and to the root. Callers can inflate the
 * layout with either inflate overload, both of which end in bind, or pass an already inflated root
 * straight to bind. bind looks up the children in a fixed order and either builds the binding from
 * all of them or throws, naming the first id it could not find. The fields are final and set only
 * in the constructor, so one instance stays tied to one view tree for its whole life.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxHomeActivityAlarmDetailBinding implements ViewBinding {
  /**
   * The top view of the bound tree. bind casts it to RelativeLayout only after every child lookup
   * has succeeded, so a layout with a different top element fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is set once, from a view that bind has already checked for null, so code
   * reading these fields needs no null checks of its own.
   */
  @NonNull
  public final ConstraintLayout constraintAlarmOperation;

  @NonNull
  public final TextView headName;

  @NonNull
  public final LinearLayout llOperationButton;

  @NonNull
  public final RelativeLayout rlRestoreTime;

  @NonNull
  public final TextView tvAlarmCause;

  @NonNull
  public final TextView tvAlarmCreateTime;

  @NonNull
  public final TextView tvAlarmLevel;

  @NonNull
  public final TextView tvAlarmName;

  @NonNull
  public final TextView tvAlarmRecoveryTime;

  @NonNull
  public final TextView tvAlarmState;

  @NonNull
  public final TextView tvClearAlarm;

  @NonNull
  public final TextView tvConfirmAlarm;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvRepairSuggestion;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvToJobs;

  /**
   * The constructor is private, so instances come only from bind, which has already ensured that
   * every argument is non-null. The constructor stores the arguments without checking them again.
   */
  private NxHomeActivityAlarmDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintAlarmOperation, @NonNull TextView headName,
      @NonNull LinearLayout llOperationButton, @NonNull RelativeLayout rlRestoreTime,
      @NonNull TextView tvAlarmCause, @NonNull TextView tvAlarmCreateTime,
      @NonNull TextView tvAlarmLevel, @NonNull TextView tvAlarmName,
      @NonNull TextView tvAlarmRecoveryTime, @NonNull TextView tvAlarmState,
      @NonNull TextView tvClearAlarm, @NonNull TextView tvConfirmAlarm,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceType,
      @NonNull TextView tvRepairSuggestion, @NonNull TextView tvStationName,
      @NonNull TextView tvToJobs) {
    this.rootView = rootView;
    this.constraintAlarmOperation = constraintAlarmOperation;
    this.headName = headName;
    this.llOperationButton = llOperationButton;
    this.rlRestoreTime = rlRestoreTime;
    this.tvAlarmCause = tvAlarmCause;
    this.tvAlarmCreateTime = tvAlarmCreateTime;
    this.tvAlarmLevel = tvAlarmLevel;
    this.tvAlarmName = tvAlarmName;
    this.tvAlarmRecoveryTime = tvAlarmRecoveryTime;
    this.tvAlarmState = tvAlarmState;
    this.tvClearAlarm = tvClearAlarm;
    this.tvConfirmAlarm = tvConfirmAlarm;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceType = tvDeviceType;
    this.tvRepairSuggestion = tvRepairSuggestion;
    this.tvStationName = tvStationName;
    this.tvToJobs = tvToJobs;
  }

  /**
   * Returns the view handed to bind, typed as RelativeLayout. This is the top of the tree that the
   * public fields live under.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a container
   * and the root is attached nowhere. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static NxHomeActivityAlarmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxHomeActivityAlarmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater returns the parent instead
    // of the layout root, and bind would then search the wrong view. The parent, if one is given,
    // only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.nx_home_activity_alarm_detail, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, and addView is called on parent directly, so parent
      // must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and all of its descendants. Because id is assigned before
   * each lookup, it holds exactly the absent id when a break fires. For example, if both
   * tv_alarm_level and tv_to_jobs are absent, the tv_alarm_level check runs first and breaks, and
   * only that id is reported.
   */
  @NonNull
  public static NxHomeActivityAlarmDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.constraint_alarm_operation;
      ConstraintLayout constraintAlarmOperation = rootView.findViewById(id);
      if (constraintAlarmOperation == null) {
        break missingId;
      }

      id = R.id.head_name;
      TextView headName = rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.ll_operation_button;
      LinearLayout llOperationButton = rootView.findViewById(id);
      if (llOperationButton == null) {
        break missingId;
      }

      id = R.id.rl_restore_time;
      RelativeLayout rlRestoreTime = rootView.findViewById(id);
      if (rlRestoreTime == null) {
        break missingId;
      }

      id = R.id.tv_alarm_cause;
      TextView tvAlarmCause = rootView.findViewById(id);
      if (tvAlarmCause == null) {
        break missingId;
      }

      id = R.id.tv_alarm_create_time;
      TextView tvAlarmCreateTime = rootView.findViewById(id);
      if (tvAlarmCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_alarm_level;
      TextView tvAlarmLevel = rootView.findViewById(id);
      if (tvAlarmLevel == null) {
        break missingId;
      }

      id = R.id.tv_alarm_name;
      TextView tvAlarmName = rootView.findViewById(id);
      if (tvAlarmName == null) {
        break missingId;
      }

      id = R.id.tv_alarm_recovery_time;
      TextView tvAlarmRecoveryTime = rootView.findViewById(id);
      if (tvAlarmRecoveryTime == null) {
        break missingId;
      }

      id = R.id.tv_alarm_state;
      TextView tvAlarmState = rootView.findViewById(id);
      if (tvAlarmState == null) {
        break missingId;
      }

      id = R.id.tv_clear_alarm;
      TextView tvClearAlarm = rootView.findViewById(id);
      if (tvClearAlarm == null) {
        break missingId;
      }

      id = R.id.tv_confirm_alarm;
      TextView tvConfirmAlarm = rootView.findViewById(id);
      if (tvConfirmAlarm == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = rootView.findViewById(id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_repair_suggestion;
      TextView tvRepairSuggestion = rootView.findViewById(id);
      if (tvRepairSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_to_jobs;
      TextView tvToJobs = rootView.findViewById(id);
      if (tvToJobs == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view. The cast assumes that the
      // layout's top element is a RelativeLayout.
      return new NxHomeActivityAlarmDetailBinding((RelativeLayout) rootView,
          constraintAlarmOperation, headName, llOperationButton, rlRestoreTime, tvAlarmCause,
          tvAlarmCreateTime, tvAlarmLevel, tvAlarmName, tvAlarmRecoveryTime, tvAlarmState,
          tvClearAlarm, tvConfirmAlarm, tvDeviceName, tvDeviceType, tvRepairSuggestion,
          tvStationName, tvToJobs);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in id/tv_alarm_level rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This path never returns. Any layout that lacks a required child stops binding here with a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
