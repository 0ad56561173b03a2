/*
 * Holds direct references to the thirteen id-carrying child views of one inflated
 * nx_maintaince_rlv_item_jobs_task_alarm layout, so callers can reach them without repeated
 * lookups. Both inflate overloads end in bind, which looks up every view once in a fixed order.
 * bind then either builds the object through the private constructor or throws, naming the first
 * id it could not find. Nothing changes after construction: callers read the public fields and use
 * getRoot to place the row in a hierarchy.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxMaintainceRlvItemJobsTaskAlarmBinding implements ViewBinding {
  /**
   * The view that bind received, kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view is set once from bind's lookups, so it is non-null and sits under the same
   * root as the other fields.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvAlarmDeviceName;

  @NonNull
  public final TextView tvAlarmDeviceNameTitle;

  @NonNull
  public final TextView tvAlarmLevel;

  @NonNull
  public final TextView tvAlarmName;

  @NonNull
  public final TextView tvAlarmState;

  @NonNull
  public final TextView tvAlarmStationName;

  @NonNull
  public final TextView tvAlarmStationNameTitle;

  @NonNull
  public final TextView tvAlarmType;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvProduceTime;

  @NonNull
  public final TextView tvProduceTimeTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private NxMaintainceRlvItemJobsTaskAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ConstraintLayout clContent,
      @NonNull TextView tvAlarmDeviceName, @NonNull TextView tvAlarmDeviceNameTitle,
      @NonNull TextView tvAlarmLevel, @NonNull TextView tvAlarmName, @NonNull TextView tvAlarmState,
      @NonNull TextView tvAlarmStationName, @NonNull TextView tvAlarmStationNameTitle,
      @NonNull TextView tvAlarmType, @NonNull TextView tvDeviceType,
      @NonNull TextView tvProduceTime, @NonNull TextView tvProduceTimeTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clContent = clContent;
    this.tvAlarmDeviceName = tvAlarmDeviceName;
    this.tvAlarmDeviceNameTitle = tvAlarmDeviceNameTitle;
    this.tvAlarmLevel = tvAlarmLevel;
    this.tvAlarmName = tvAlarmName;
    this.tvAlarmState = tvAlarmState;
    this.tvAlarmStationName = tvAlarmStationName;
    this.tvAlarmStationNameTitle = tvAlarmStationNameTitle;
    this.tvAlarmType = tvAlarmType;
    this.tvDeviceType = tvDeviceType;
    this.tvProduceTime = tvProduceTime;
    this.tvProduceTimeTitle = tvProduceTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxMaintainceRlvItemJobsTaskAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMaintainceRlvItemJobsTaskAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The call then returns the inflated root rather than parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.nx_maintaince_rlv_item_jobs_task_alarm, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxMaintainceRlvItemJobsTaskAlarmBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // If checkbox and cl_content are both absent, id still holds R.id.checkbox when the block
      // exits, so only checkbox is reported.
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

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

      id = R.id.tv_alarm_type;
      TextView tvAlarmType = rootView.findViewById(id);
      if (tvAlarmType == null) {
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

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new NxMaintainceRlvItemJobsTaskAlarmBinding((LinearLayout) rootView, checkbox,
          clContent, tvAlarmDeviceName, tvAlarmDeviceNameTitle, tvAlarmLevel, tvAlarmName,
          tvAlarmState, tvAlarmStationName, tvAlarmStationNameTitle, tvAlarmType, tvDeviceType,
          tvProduceTime, tvProduceTimeTitle);
    }
    // Turns the int id into its package:type/entry resource name, so the message shows the layout
    // id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
