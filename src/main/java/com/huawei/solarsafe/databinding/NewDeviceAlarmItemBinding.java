/*
 * Binds the new_device_alarm_item layout: a LinearLayout root with twenty-three typed child
 * references, made up of TextViews, one CheckBox, one ImageView and LinearLayout or RelativeLayout
 * containers. Both inflate methods pass the inflated root to bind. bind finds twenty-two of the
 * references by id and uses the root itself for llAlarmItemContainer. The private constructor then
 * stores them all in final fields. Every reference is therefore non-null once an instance exists.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NewDeviceAlarmItemBinding implements ViewBinding {
  /**
   * Same object as llAlarmItemContainer, because bind assigns the root to both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alarmHappenTime;

  @NonNull
  public final TextView alarmIntervaName;

  @NonNull
  public final TextView alarmName;

  @NonNull
  public final TextView alarmState;

  @NonNull
  public final TextView alarmStationName;

  @NonNull
  public final TextView alarmStationNameText;

  @NonNull
  public final TextView alarmTarget;

  @NonNull
  public final TextView alarmTargetText;

  /**
   * Typed as CheckBox, so the view under cb_alarm_details must be a CheckBox or a subclass of it.
   */
  @NonNull
  public final CheckBox cbAlarmDetails;

  @NonNull
  public final TextView generationUserCode;

  @NonNull
  public final ImageView ivAlarmLevel;

  @NonNull
  public final LinearLayout llAlarmDetails;

  /**
   * Not a separate child: bind assigns the root itself here, so this field and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llAlarmItemContainer;

  @NonNull
  public final LinearLayout llHappenTime;

  @NonNull
  public final LinearLayout llLocationTime;

  /**
   * Typed as RelativeLayout, unlike the other container fields, and bind's lookup casts to that
   * class.
   */
  @NonNull
  public final RelativeLayout llRecoveredTime;

  @NonNull
  public final LinearLayout rlAlarmTarget;

  @NonNull
  public final LinearLayout rlGenerationUserCode;

  @NonNull
  public final LinearLayout rlIntervalName;

  @NonNull
  public final LinearLayout rlStationName;

  @NonNull
  public final TextView tvLocationTime;

  @NonNull
  public final TextView tvRecoveredTime;

  @NonNull
  public final TextView tvRecoveredTimeTitle;

  /**
   * Private and only called from bind, with the arguments in the same order as the fields below.
   */
  private NewDeviceAlarmItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alarmHappenTime, @NonNull TextView alarmIntervaName,
      @NonNull TextView alarmName, @NonNull TextView alarmState,
      @NonNull TextView alarmStationName, @NonNull TextView alarmStationNameText,
      @NonNull TextView alarmTarget, @NonNull TextView alarmTargetText,
      @NonNull CheckBox cbAlarmDetails, @NonNull TextView generationUserCode,
      @NonNull ImageView ivAlarmLevel, @NonNull LinearLayout llAlarmDetails,
      @NonNull LinearLayout llAlarmItemContainer, @NonNull LinearLayout llHappenTime,
      @NonNull LinearLayout llLocationTime, @NonNull RelativeLayout llRecoveredTime,
      @NonNull LinearLayout rlAlarmTarget, @NonNull LinearLayout rlGenerationUserCode,
      @NonNull LinearLayout rlIntervalName, @NonNull LinearLayout rlStationName,
      @NonNull TextView tvLocationTime, @NonNull TextView tvRecoveredTime,
      @NonNull TextView tvRecoveredTimeTitle) {
    this.rootView = rootView;
    this.alarmHappenTime = alarmHappenTime;
    this.alarmIntervaName = alarmIntervaName;
    this.alarmName = alarmName;
    this.alarmState = alarmState;
    this.alarmStationName = alarmStationName;
    this.alarmStationNameText = alarmStationNameText;
    this.alarmTarget = alarmTarget;
    this.alarmTargetText = alarmTargetText;
    this.cbAlarmDetails = cbAlarmDetails;
    this.generationUserCode = generationUserCode;
    this.ivAlarmLevel = ivAlarmLevel;
    this.llAlarmDetails = llAlarmDetails;
    this.llAlarmItemContainer = llAlarmItemContainer;
    this.llHappenTime = llHappenTime;
    this.llLocationTime = llLocationTime;
    this.llRecoveredTime = llRecoveredTime;
    this.rlAlarmTarget = rlAlarmTarget;
    this.rlGenerationUserCode = rlGenerationUserCode;
    this.rlIntervalName = rlIntervalName;
    this.rlStationName = rlStationName;
    this.tvLocationTime = tvLocationTime;
    this.tvRecoveredTime = tvRecoveredTime;
    this.tvRecoveredTimeTitle = tvRecoveredTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout params are not built from a parent and must be set
   * by whoever adds the root.
   */
  @NonNull
  public static NewDeviceAlarmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root when attachToParent is true, which then
   * needs a non-null parent.
   */
  @NonNull
  public static NewDeviceAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_device_alarm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first id that findViewById cannot find under rootView
   * ends the search. A view of the wrong class under a checked id throws a ClassCastException at
   * its assignment instead.
   */
  @NonNull
  public static NewDeviceAlarmItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.alarm_happen_time;
      TextView alarmHappenTime = rootView.findViewById(id);
      if (alarmHappenTime == null) {
        break missingId;
      }

      id = R.id.alarm_interva_name;
      TextView alarmIntervaName = rootView.findViewById(id);
      if (alarmIntervaName == null) {
        break missingId;
      }

      id = R.id.alarm_name;
      TextView alarmName = rootView.findViewById(id);
      if (alarmName == null) {
        break missingId;
      }

      id = R.id.alarm_state;
      TextView alarmState = rootView.findViewById(id);
      if (alarmState == null) {
        break missingId;
      }

      id = R.id.alarm_station_name;
      TextView alarmStationName = rootView.findViewById(id);
      if (alarmStationName == null) {
        break missingId;
      }

      id = R.id.alarm_station_name_text;
      TextView alarmStationNameText = rootView.findViewById(id);
      if (alarmStationNameText == null) {
        break missingId;
      }

      id = R.id.alarm_target;
      TextView alarmTarget = rootView.findViewById(id);
      if (alarmTarget == null) {
        break missingId;
      }

      id = R.id.alarm_target_text;
      TextView alarmTargetText = rootView.findViewById(id);
      if (alarmTargetText == null) {
        break missingId;
      }

      id = R.id.cb_alarm_details;
      CheckBox cbAlarmDetails = rootView.findViewById(id);
      if (cbAlarmDetails == null) {
        break missingId;
      }

      id = R.id.generation_user_code;
      TextView generationUserCode = rootView.findViewById(id);
      if (generationUserCode == null) {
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

      // No lookup here: the root is the container, so id is not updated and no break can happen. A
      // root that is not a LinearLayout throws a ClassCastException at this cast, before the
      // remaining ten ids are checked.
      LinearLayout llAlarmItemContainer = (LinearLayout) rootView;

      id = R.id.ll_happen_time;
      LinearLayout llHappenTime = rootView.findViewById(id);
      if (llHappenTime == null) {
        break missingId;
      }

      id = R.id.ll_location_time;
      LinearLayout llLocationTime = rootView.findViewById(id);
      if (llLocationTime == null) {
        break missingId;
      }

      id = R.id.ll_recovered_time;
      RelativeLayout llRecoveredTime = rootView.findViewById(id);
      if (llRecoveredTime == null) {
        break missingId;
      }

      id = R.id.rl_alarm_target;
      LinearLayout rlAlarmTarget = rootView.findViewById(id);
      if (rlAlarmTarget == null) {
        break missingId;
      }

      id = R.id.rl_generation_user_code;
      LinearLayout rlGenerationUserCode = rootView.findViewById(id);
      if (rlGenerationUserCode == null) {
        break missingId;
      }

      id = R.id.rl_interval_name;
      LinearLayout rlIntervalName = rootView.findViewById(id);
      if (rlIntervalName == null) {
        break missingId;
      }

      id = R.id.rl_station_name;
      LinearLayout rlStationName = rootView.findViewById(id);
      if (rlStationName == null) {
        break missingId;
      }

      id = R.id.tv_location_time;
      TextView tvLocationTime = rootView.findViewById(id);
      if (tvLocationTime == null) {
        break missingId;
      }

      id = R.id.tv_recovered_time;
      TextView tvRecoveredTime = rootView.findViewById(id);
      if (tvRecoveredTime == null) {
        break missingId;
      }

      id = R.id.tv_recovered_time_title;
      TextView tvRecoveredTimeTitle = rootView.findViewById(id);
      if (tvRecoveredTimeTitle == null) {
        break missingId;
      }

      // The cast repeats the one made for llAlarmItemContainer and cannot fail here, because that
      // earlier cast already succeeded.
      return new NewDeviceAlarmItemBinding((LinearLayout) rootView, alarmHappenTime,
          alarmIntervaName, alarmName, alarmState, alarmStationName, alarmStationNameText,
          alarmTarget, alarmTargetText, cbAlarmDetails, generationUserCode, ivAlarmLevel,
          llAlarmDetails, llAlarmItemContainer, llHappenTime, llLocationTime, llRecoveredTime,
          rlAlarmTarget, rlGenerationUserCode, rlIntervalName, rlStationName, tvLocationTime,
          tvRecoveredTime, tvRecoveredTimeTitle);
    }
    // Only the first missing id is reported. If alarm_name and tv_recovered_time are both missing,
    // the block is left at alarm_name, the third lookup, and tv_recovered_time is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
