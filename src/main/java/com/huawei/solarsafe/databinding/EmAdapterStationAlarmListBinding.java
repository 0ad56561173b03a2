/*
 * Binds the em_adapter_station_alarm_list layout, whose root is a SwipeMenuLayout, and exposes a
 * ConstraintLayout, a LinearLayout and fourteen text views alongside it. The inflate overloads
 * inflate the layout and send its root to bind. bind resolves each child by ID in field order and
 * builds the binding only when all are found. The root also appears as the swipeMenu field, so
 * swipeMenu and getRoot() refer to one object. If any child is absent, the lookups stop and the
 * exception names that child's resource ID.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.SwipeMenuLayout;

public final class EmAdapterStationAlarmListBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * Found by cl_content. Like the other children, it may sit at any depth under the root, since
   * findViewById searches the whole subtree.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llTag;

  /**
   * Holds the same SwipeMenuLayout instance as rootView, because bind passes the root for both
   * constructor arguments.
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
   * Every argument must be non-null. bind supplies them only after each lookup succeeds.
   */
  private EmAdapterStationAlarmListBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayout llTag,
      @NonNull SwipeMenuLayout swipeMenu, @NonNull TextView tvAlarmDeviceName,
      @NonNull TextView tvAlarmDeviceNameTitle, @NonNull TextView tvAlarmLevel,
      @NonNull TextView tvAlarmName, @NonNull TextView tvAlarmRecordAlarmType,
      @NonNull TextView tvAlarmState, @NonNull TextView tvAlarmStationName,
      @NonNull TextView tvAlarmStationNameTitle, @NonNull TextView tvClearAlarm,
      @NonNull TextView tvConfirmAlarm, @NonNull TextView tvDeviceType,
      @NonNull TextView tvProduceTime, @NonNull TextView tvProduceTimeTitle,
      @NonNull TextView tvToJobs) {
    this.rootView = rootView;
    this.clContent = clContent;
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
  public static EmAdapterStationAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmAdapterStationAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the SwipeMenuLayout root itself, which bind
    // casts. With true, it would be the parent.
    View root = inflater.inflate(R.layout.em_adapter_station_alarm_list, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmAdapterStationAlarmListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id first, so a break reports exactly the view that was null. For example, a
    // missing tv_alarm_level stops here after cl_content, ll_tag and the two device name views
    // were found.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      // The root is used directly instead of looked up, so it needs no null check. A root of
      // another type throws ClassCastException here, before the remaining text views are searched.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      // From here on, fourteen text views are resolved one by one. Their order only decides which
      // missing ID is reported first when several are absent.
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

      // This is the last required child. Once it is found, no break can occur and the constructor
      // runs.
      id = R.id.tv_to_jobs;
      TextView tvToJobs = rootView.findViewById(id);
      if (tvToJobs == null) {
        break missingId;
      }

      return new EmAdapterStationAlarmListBinding((SwipeMenuLayout) rootView, clContent, llTag,
          swipeMenu, tvAlarmDeviceName, tvAlarmDeviceNameTitle, tvAlarmLevel, tvAlarmName,
          tvAlarmRecordAlarmType, tvAlarmState, tvAlarmStationName, tvAlarmStationNameTitle,
          tvClearAlarm, tvConfirmAlarm, tvDeviceType, tvProduceTime, tvProduceTimeTitle, tvToJobs);
    }
    // getResourceName turns the stored id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException, so callers that catch a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
