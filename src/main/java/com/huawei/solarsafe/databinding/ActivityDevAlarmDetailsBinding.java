/*
 * Gives typed access to the views of R.layout.activity_dev_alarm_details, whose root must be a
 * RelativeLayout. The two inflate methods create the layout and funnel its root into bind, which
 * can also be called directly on an existing root. bind looks up twenty children by id in a fixed
 * order and constructs the binding only once all of them are present. A missing child stops the
 * process with a NullPointerException that names the resource id, so every public field of a
 * constructed instance refers to a real view.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Implements ViewBinding, so getRoot is the member any ViewBinding caller relies on. All child
 * references are public final fields and cannot be reassigned after construction.
 */
public final class ActivityDevAlarmDetailsBinding implements ViewBinding {
  /**
   * Private. It holds the view passed to bind, cast to RelativeLayout, and is returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alarmDetailsAlarmLevel;

  @NonNull
  public final TextView alarmDetailsAlarmName;

  @NonNull
  public final TextView alarmDetailsAlarmReason;

  @NonNull
  public final LinearLayout alarmDetailsAlarmReasonLl;

  @NonNull
  public final TextView alarmDetailsAlarmStatus;

  /**
   * The three Button fields are typed as Button, so the layout elements with these ids must be
   * Button or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button alarmDetailsAssignOrder;

  @NonNull
  public final Button alarmDetailsClearAlarms;

  @NonNull
  public final Button alarmDetailsConfirmAlarms;

  @NonNull
  public final TextView alarmDetailsDeviceName;

  @NonNull
  public final TextView alarmDetailsDeviceNameTitle;

  @NonNull
  public final TextView alarmDetailsDeviceType;

  @NonNull
  public final TextView alarmDetailsLocationTime;

  @NonNull
  public final TextView alarmDetailsOccurTime;

  @NonNull
  public final TextView alarmDetailsRecoveryTime;

  @NonNull
  public final TextView alarmDetailsRepairSuggestion;

  @NonNull
  public final TextView alarmDetailsStationName;

  /**
   * Typed as plain View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View alarmDetailsView;

  /**
   * The only ImageView field in this binding. The field name's prefix does not drive the type; the
   * type in bind does.
   */
  @NonNull
  public final ImageView ivAlarmLevel;

  @NonNull
  public final LinearLayout llAlarmDetails;

  @NonNull
  public final LinearLayout llAlarmDetailsButtons;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * at the end of bind, since most parameters are TextView and a swap would compile and bind the
   * wrong views.
   */
  private ActivityDevAlarmDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alarmDetailsAlarmLevel, @NonNull TextView alarmDetailsAlarmName,
      @NonNull TextView alarmDetailsAlarmReason, @NonNull LinearLayout alarmDetailsAlarmReasonLl,
      @NonNull TextView alarmDetailsAlarmStatus, @NonNull Button alarmDetailsAssignOrder,
      @NonNull Button alarmDetailsClearAlarms, @NonNull Button alarmDetailsConfirmAlarms,
      @NonNull TextView alarmDetailsDeviceName, @NonNull TextView alarmDetailsDeviceNameTitle,
      @NonNull TextView alarmDetailsDeviceType, @NonNull TextView alarmDetailsLocationTime,
      @NonNull TextView alarmDetailsOccurTime, @NonNull TextView alarmDetailsRecoveryTime,
      @NonNull TextView alarmDetailsRepairSuggestion, @NonNull TextView alarmDetailsStationName,
      @NonNull View alarmDetailsView, @NonNull ImageView ivAlarmLevel,
      @NonNull LinearLayout llAlarmDetails, @NonNull LinearLayout llAlarmDetailsButtons) {
    this.rootView = rootView;
    this.alarmDetailsAlarmLevel = alarmDetailsAlarmLevel;
    this.alarmDetailsAlarmName = alarmDetailsAlarmName;
    this.alarmDetailsAlarmReason = alarmDetailsAlarmReason;
    this.alarmDetailsAlarmReasonLl = alarmDetailsAlarmReasonLl;
    this.alarmDetailsAlarmStatus = alarmDetailsAlarmStatus;
    this.alarmDetailsAssignOrder = alarmDetailsAssignOrder;
    this.alarmDetailsClearAlarms = alarmDetailsClearAlarms;
    this.alarmDetailsConfirmAlarms = alarmDetailsConfirmAlarms;
    this.alarmDetailsDeviceName = alarmDetailsDeviceName;
    this.alarmDetailsDeviceNameTitle = alarmDetailsDeviceNameTitle;
    this.alarmDetailsDeviceType = alarmDetailsDeviceType;
    this.alarmDetailsLocationTime = alarmDetailsLocationTime;
    this.alarmDetailsOccurTime = alarmDetailsOccurTime;
    this.alarmDetailsRecoveryTime = alarmDetailsRecoveryTime;
    this.alarmDetailsRepairSuggestion = alarmDetailsRepairSuggestion;
    this.alarmDetailsStationName = alarmDetailsStationName;
    this.alarmDetailsView = alarmDetailsView;
    this.ivAlarmLevel = ivAlarmLevel;
    this.llAlarmDetails = llAlarmDetails;
    this.llAlarmDetailsButtons = llAlarmDetailsButtons;
  }

  /**
   * Returns the root object that was given to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root has no parent and no
   * container layout params.
   */
  @NonNull
  public static ActivityDevAlarmDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the result is always the layout root. parent is used
   * only for layout params, and addView attaches the root afterwards when attachToParent is true.
   */
  @NonNull
  public static ActivityDevAlarmDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dev_alarm_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevAlarmDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block. Each failed lookup breaks out with id set to the failing id. Because the
    // checks run in order, only the first missing view is ever reported; for example, if
    // alarm_details_view and iv_alarm_level are both absent, the message names alarm_details_view.
    missingId: {
      id = R.id.alarm_details_alarm_level;
      TextView alarmDetailsAlarmLevel = rootView.findViewById(id);
      if (alarmDetailsAlarmLevel == null) {
        break missingId;
      }

      id = R.id.alarm_details_alarm_name;
      TextView alarmDetailsAlarmName = rootView.findViewById(id);
      if (alarmDetailsAlarmName == null) {
        break missingId;
      }

      id = R.id.alarm_details_alarm_reason;
      TextView alarmDetailsAlarmReason = rootView.findViewById(id);
      if (alarmDetailsAlarmReason == null) {
        break missingId;
      }

      id = R.id.alarm_details_alarm_reason_ll;
      LinearLayout alarmDetailsAlarmReasonLl = rootView.findViewById(id);
      if (alarmDetailsAlarmReasonLl == null) {
        break missingId;
      }

      id = R.id.alarm_details_alarm_status;
      TextView alarmDetailsAlarmStatus = rootView.findViewById(id);
      if (alarmDetailsAlarmStatus == null) {
        break missingId;
      }

      id = R.id.alarm_details_assign_order;
      Button alarmDetailsAssignOrder = rootView.findViewById(id);
      if (alarmDetailsAssignOrder == null) {
        break missingId;
      }

      id = R.id.alarm_details_clear_alarms;
      Button alarmDetailsClearAlarms = rootView.findViewById(id);
      if (alarmDetailsClearAlarms == null) {
        break missingId;
      }

      id = R.id.alarm_details_confirm_alarms;
      Button alarmDetailsConfirmAlarms = rootView.findViewById(id);
      if (alarmDetailsConfirmAlarms == null) {
        break missingId;
      }

      id = R.id.alarm_details_device_name;
      TextView alarmDetailsDeviceName = rootView.findViewById(id);
      if (alarmDetailsDeviceName == null) {
        break missingId;
      }

      id = R.id.alarm_details_device_name_title;
      TextView alarmDetailsDeviceNameTitle = rootView.findViewById(id);
      if (alarmDetailsDeviceNameTitle == null) {
        break missingId;
      }

      id = R.id.alarm_details_device_type;
      TextView alarmDetailsDeviceType = rootView.findViewById(id);
      if (alarmDetailsDeviceType == null) {
        break missingId;
      }

      id = R.id.alarm_details_location_time;
      TextView alarmDetailsLocationTime = rootView.findViewById(id);
      if (alarmDetailsLocationTime == null) {
        break missingId;
      }

      id = R.id.alarm_details_occur_time;
      TextView alarmDetailsOccurTime = rootView.findViewById(id);
      if (alarmDetailsOccurTime == null) {
        break missingId;
      }

      id = R.id.alarm_details_recovery_time;
      TextView alarmDetailsRecoveryTime = rootView.findViewById(id);
      if (alarmDetailsRecoveryTime == null) {
        break missingId;
      }

      id = R.id.alarm_details_repair_suggestion;
      TextView alarmDetailsRepairSuggestion = rootView.findViewById(id);
      if (alarmDetailsRepairSuggestion == null) {
        break missingId;
      }

      id = R.id.alarm_details_station_name;
      TextView alarmDetailsStationName = rootView.findViewById(id);
      if (alarmDetailsStationName == null) {
        break missingId;
      }

      id = R.id.alarm_details_view;
      View alarmDetailsView = rootView.findViewById(id);
      if (alarmDetailsView == null) {
        break missingId;
      }

      id = R.id.iv_alarm_level;
      ImageView ivAlarmLevel = rootView.findViewById(id);
      if (ivAlarmLevel == null) {
        break missingId;
      }

      id = R.id.ll_alarm_details;
      LinearLayout llAlarmDetails = rootView.findViewById(id);
      if (llAlarmDetails == null) {
        break missingId;
      }

      id = R.id.ll_alarm_details_buttons;
      LinearLayout llAlarmDetailsButtons = rootView.findViewById(id);
      if (llAlarmDetailsButtons == null) {
        break missingId;
      }

      // Reached only when all 20 lookups returned a view. The root is cast to RelativeLayout only
      // here, so a wrong root type surfaces after every child was found.
      return new ActivityDevAlarmDetailsBinding((RelativeLayout) rootView, alarmDetailsAlarmLevel,
          alarmDetailsAlarmName, alarmDetailsAlarmReason, alarmDetailsAlarmReasonLl,
          alarmDetailsAlarmStatus, alarmDetailsAssignOrder, alarmDetailsClearAlarms,
          alarmDetailsConfirmAlarms, alarmDetailsDeviceName, alarmDetailsDeviceNameTitle,
          alarmDetailsDeviceType, alarmDetailsLocationTime, alarmDetailsOccurTime,
          alarmDetailsRecoveryTime, alarmDetailsRepairSuggestion, alarmDetailsStationName,
          alarmDetailsView, ivAlarmLevel, llAlarmDetails, llAlarmDetailsButtons);
    }
    // Resolves the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created on this path. The exception message names the one id that findViewById
    // could not find under rootView or its descendants.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
