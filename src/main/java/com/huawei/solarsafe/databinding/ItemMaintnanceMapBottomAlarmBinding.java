/*
 * Holds typed references to the views of the item_maintnance_map_bottom_alarm layout, whose root
 * is a SwipeMenuLayout. Callers either inflate the layout through one of the two inflate methods
 * or pass an existing root view to bind. Both paths end in bind, which finds every required child
 * by id and hands them to the private constructor. If any child is absent, bind throws instead of
 * returning a partly filled object, so once an instance exists every public field is set and
 * non-null. The root is reachable both through getRoot and through the swipeMenu field, which hold
 * the same object.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.SwipeMenuLayout;

public final class ItemMaintnanceMapBottomAlarmBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llTag;

  /**
   * Not found by id like the other fields: bind casts the root view itself, so this is the whole
   * item rather than a child of it.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvAlarmDeviceName;

  @NonNull
  public final TextView tvAlarmDeviceNameTitle;

  @NonNull
  public final TextView tvAlarmLevel;

  @NonNull
  public final TextView tvAlarmName;

  @NonNull
  public final TextView tvAlarmRecordAlarmType;

  @NonNull
  public final TextView tvAlarmState;

  @NonNull
  public final TextView tvAlarmStationName;

  @NonNull
  public final TextView tvAlarmStationNameTitle;

  @NonNull
  public final TextView tvClearAlarm;

  @NonNull
  public final TextView tvConfirmAlarm;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvProduceTime;

  @NonNull
  public final TextView tvProduceTimeTitle;

  @NonNull
  public final TextView tvToJobs;

  /**
   * Private, so instances come only from bind, which has already checked that each view exists;
   * the constructor just stores the references and checks nothing again.
   */
  private ItemMaintnanceMapBottomAlarmBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivRight,
      @NonNull LinearLayout llTag, @NonNull SwipeMenuLayout swipeMenu,
      @NonNull TextView tvAlarmDeviceName, @NonNull TextView tvAlarmDeviceNameTitle,
      @NonNull TextView tvAlarmLevel, @NonNull TextView tvAlarmName,
      @NonNull TextView tvAlarmRecordAlarmType, @NonNull TextView tvAlarmState,
      @NonNull TextView tvAlarmStationName, @NonNull TextView tvAlarmStationNameTitle,
      @NonNull TextView tvClearAlarm, @NonNull TextView tvConfirmAlarm,
      @NonNull TextView tvDeviceType, @NonNull TextView tvProduceTime,
      @NonNull TextView tvProduceTimeTitle, @NonNull TextView tvToJobs) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivRight = ivRight;
    this.llTag = llTag;
    this.swipeMenu = swipeMenu;
    this.tvAlarmDeviceName = tvAlarmDeviceName;
    this.tvAlarmDeviceNameTitle = tvAlarmDeviceNameTitle;
    this.tvAlarmLevel = tvAlarmLevel;
    this.tvAlarmName = tvAlarmName;
    this.tvAlarmRecordAlarmType = tvAlarmRecordAlarmType;
    this.tvAlarmState = tvAlarmState;
    this.tvAlarmStationName = tvAlarmStationName;
    this.tvAlarmStationNameTitle = tvAlarmStationNameTitle;
    this.tvClearAlarm = tvClearAlarm;
    this.tvConfirmAlarm = tvConfirmAlarm;
    this.tvDeviceType = tvDeviceType;
    this.tvProduceTime = tvProduceTime;
    this.tvProduceTimeTitle = tvProduceTimeTitle;
    this.tvToJobs = tvToJobs;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintnanceMapBottomAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built from a container and nothing is attached, so the
    // caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintnanceMapBottomAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from the parent, but leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.item_maintnance_map_bottom_alarm, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintnanceMapBottomAlarmBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      // The id is stored before every lookup so that after a break it still holds the id that
      // failed; for example, if cl_content and iv_right are found but ll_tag is not, id equals
      // R.id.ll_tag when control reaches the exception.
      id = R.id.cl_content;
      // findViewById checks the root and its whole subtree, so each view may sit at any depth in
      // the layout.
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the missing-view exception, if bind is given a
      // root that is not a SwipeMenuLayout; no id is checked for this field.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.tv_alarm_device_name;
      TextView tvAlarmDeviceName = rootView.findViewById(id);
      if (tvAlarmDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_alarm_device_name_title;
      TextView tvAlarmDeviceNameTitle = rootView.findViewById(id);
      if (tvAlarmDeviceNameTitle == null) {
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

      id = R.id.tv_alarm_record_alarm_type;
      TextView tvAlarmRecordAlarmType = rootView.findViewById(id);
      if (tvAlarmRecordAlarmType == null) {
        break missingId;
      }

      id = R.id.tv_alarm_state;
      TextView tvAlarmState = rootView.findViewById(id);
      if (tvAlarmState == null) {
        break missingId;
      }

      id = R.id.tv_alarm_station_name;
      TextView tvAlarmStationName = rootView.findViewById(id);
      if (tvAlarmStationName == null) {
        break missingId;
      }

      id = R.id.tv_alarm_station_name_title;
      TextView tvAlarmStationNameTitle = rootView.findViewById(id);
      if (tvAlarmStationNameTitle == null) {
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

      id = R.id.tv_device_type;
      TextView tvDeviceType = rootView.findViewById(id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_produce_time;
      TextView tvProduceTime = rootView.findViewById(id);
      if (tvProduceTime == null) {
        break missingId;
      }

      id = R.id.tv_produce_time_title;
      TextView tvProduceTimeTitle = rootView.findViewById(id);
      if (tvProduceTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_jobs;
      TextView tvToJobs = rootView.findViewById(id);
      if (tvToJobs == null) {
        break missingId;
      }

      // Reached only when all seventeen id lookups have succeeded; the root is cast again here for
      // the rootView argument.
      return new ItemMaintnanceMapBottomAlarmBinding((SwipeMenuLayout) rootView, clContent, ivRight,
          llTag, swipeMenu, tvAlarmDeviceName, tvAlarmDeviceNameTitle, tvAlarmLevel, tvAlarmName,
          tvAlarmRecordAlarmType, tvAlarmState, tvAlarmStationName, tvAlarmStationNameTitle,
          tvClearAlarm, tvConfirmAlarm, tvDeviceType, tvProduceTime, tvProduceTimeTitle,
          tvToJobs);
    }
    // Runs only after a break out of the labeled block, and turns the numeric id into its full
    // resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, and the views already found are
    // discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
