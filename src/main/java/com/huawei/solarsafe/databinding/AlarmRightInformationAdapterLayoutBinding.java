/*
 * Wraps one item inflated from alarm_right_information_adapter_layout and holds typed references
 * to 21 child views: the same 20 fields found in the alarm information item plus a LinearLayout
 * container. Either inflate overload produces the view tree and forwards its root to bind. bind
 * checks every id in a fixed order and returns a complete instance, or throws naming the first
 * absent id. Every field is final and assigned once, so the references stay fixed for the
 * binding's lifetime.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class AlarmRightInformationAdapterLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View fields such as this one accept any widget class under their id; bind imposes no
   * narrower type on them.
   */
  @NonNull
  public final View alarmNameView;

  /**
   * Declared as LinearLayout, so a different widget class under content_list fails in bind with
   * ClassCastException instead of the missing-id message.
   */
  @NonNull
  public final LinearLayout contentList;

  @NonNull
  public final View intervalNameView;

  @NonNull
  public final View recoveryTimeView;

  @NonNull
  public final View repairAdviceView;

  @NonNull
  public final View statesView;

  @NonNull
  public final TextView tvAlarmName;

  @NonNull
  public final TextView tvAlarmType;

  @NonNull
  public final TextView tvIntervalName;

  @NonNull
  public final TextView tvIntervalType;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLocalTime;

  @NonNull
  public final TextView tvProduceTime;

  @NonNull
  public final TextView tvRecoveryTime;

  @NonNull
  public final TextView tvRepairAdvice;

  @NonNull
  public final TextView tvStates;

  @NonNull
  public final View viewAlarmType;

  @NonNull
  public final View viewIntervalType;

  @NonNull
  public final View viewLevel;

  @NonNull
  public final View viewLocalTime;

  @NonNull
  public final View viewProduceTime;

  /**
   * Reachable only from bind, which calls it once all 21 lookups have returned non-null views, so
   * no field is null.
   */
  private AlarmRightInformationAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View alarmNameView, @NonNull LinearLayout contentList,
      @NonNull View intervalNameView, @NonNull View recoveryTimeView, @NonNull View repairAdviceView,
      @NonNull View statesView, @NonNull TextView tvAlarmName, @NonNull TextView tvAlarmType,
      @NonNull TextView tvIntervalName, @NonNull TextView tvIntervalType, @NonNull TextView tvLevel,
      @NonNull TextView tvLocalTime, @NonNull TextView tvProduceTime,
      @NonNull TextView tvRecoveryTime, @NonNull TextView tvRepairAdvice,
      @NonNull TextView tvStates, @NonNull View viewAlarmType, @NonNull View viewIntervalType,
      @NonNull View viewLevel, @NonNull View viewLocalTime, @NonNull View viewProduceTime) {
    this.rootView = rootView;
    this.alarmNameView = alarmNameView;
    this.contentList = contentList;
    this.intervalNameView = intervalNameView;
    this.recoveryTimeView = recoveryTimeView;
    this.repairAdviceView = repairAdviceView;
    this.statesView = statesView;
    this.tvAlarmName = tvAlarmName;
    this.tvAlarmType = tvAlarmType;
    this.tvIntervalName = tvIntervalName;
    this.tvIntervalType = tvIntervalType;
    this.tvLevel = tvLevel;
    this.tvLocalTime = tvLocalTime;
    this.tvProduceTime = tvProduceTime;
    this.tvRecoveryTime = tvRecoveryTime;
    this.tvRepairAdvice = tvRepairAdvice;
    this.tvStates = tvStates;
    this.viewAlarmType = viewAlarmType;
    this.viewIntervalType = viewIntervalType;
    this.viewLevel = viewLevel;
    this.viewLocalTime = viewLocalTime;
    this.viewProduceTime = viewProduceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated item root; if inflate did not attach it, placing it in a parent is the
    // caller's job.
    return rootView;
  }

  @NonNull
  public static AlarmRightInformationAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_width and layout_height are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmRightInformationAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the item root, which bind then casts;
    // a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.alarm_right_information_adapter_layout, parent, false);
    // No null check on parent: true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmRightInformationAdapterLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one is reported by name.
    int id;
    // A failed lookup breaks to the error path with id still set to that lookup. For example, if
    // content_list is missing, alarm_name_view has already matched, id equals R.id.content_list,
    // and that is the name reported, even when later ids are missing as well.
    missingId: {
      id = R.id.alarm_name_view;
      View alarmNameView = rootView.findViewById(id);
      if (alarmNameView == null) {
        break missingId;
      }

      id = R.id.content_list;
      // The second lookup, placed between alarm_name_view and interval_name_view, so it is checked
      // before any of the other 19 children.
      LinearLayout contentList = rootView.findViewById(id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.interval_name_view;
      View intervalNameView = rootView.findViewById(id);
      if (intervalNameView == null) {
        break missingId;
      }

      id = R.id.recovery_time_view;
      View recoveryTimeView = rootView.findViewById(id);
      if (recoveryTimeView == null) {
        break missingId;
      }

      id = R.id.repair_advice_view;
      View repairAdviceView = rootView.findViewById(id);
      if (repairAdviceView == null) {
        break missingId;
      }

      id = R.id.states_view;
      View statesView = rootView.findViewById(id);
      if (statesView == null) {
        break missingId;
      }

      id = R.id.tv_alarm_name;
      // Assigning to TextView casts the found view, so a non-TextView under this id throws
      // ClassCastException.
      TextView tvAlarmName = rootView.findViewById(id);
      if (tvAlarmName == null) {
        break missingId;
      }

      id = R.id.tv_alarm_type;
      TextView tvAlarmType = rootView.findViewById(id);
      if (tvAlarmType == null) {
        break missingId;
      }

      id = R.id.tv_interval_name;
      TextView tvIntervalName = rootView.findViewById(id);
      if (tvIntervalName == null) {
        break missingId;
      }

      id = R.id.tv_interval_type;
      TextView tvIntervalType = rootView.findViewById(id);
      if (tvIntervalType == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_local_time;
      TextView tvLocalTime = rootView.findViewById(id);
      if (tvLocalTime == null) {
        break missingId;
      }

      id = R.id.tv_produce_time;
      TextView tvProduceTime = rootView.findViewById(id);
      if (tvProduceTime == null) {
        break missingId;
      }

      id = R.id.tv_recovery_time;
      TextView tvRecoveryTime = rootView.findViewById(id);
      if (tvRecoveryTime == null) {
        break missingId;
      }

      id = R.id.tv_repair_advice;
      TextView tvRepairAdvice = rootView.findViewById(id);
      if (tvRepairAdvice == null) {
        break missingId;
      }

      id = R.id.tv_states;
      TextView tvStates = rootView.findViewById(id);
      if (tvStates == null) {
        break missingId;
      }

      id = R.id.view_alarm_type;
      View viewAlarmType = rootView.findViewById(id);
      if (viewAlarmType == null) {
        break missingId;
      }

      id = R.id.view_interval_type;
      View viewIntervalType = rootView.findViewById(id);
      if (viewIntervalType == null) {
        break missingId;
      }

      id = R.id.view_level;
      View viewLevel = rootView.findViewById(id);
      if (viewLevel == null) {
        break missingId;
      }

      id = R.id.view_local_time;
      View viewLocalTime = rootView.findViewById(id);
      if (viewLocalTime == null) {
        break missingId;
      }

      id = R.id.view_produce_time;
      View viewProduceTime = rootView.findViewById(id);
      if (viewProduceTime == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so missing children are reported
      // first.
      return new AlarmRightInformationAdapterLayoutBinding((LinearLayout) rootView, alarmNameView,
          contentList, intervalNameView, recoveryTimeView, repairAdviceView, statesView,
          tvAlarmName, tvAlarmType, tvIntervalName, tvIntervalType, tvLevel, tvLocalTime,
          tvProduceTime, tvRecoveryTime, tvRepairAdvice, tvStates, viewAlarmType, viewIntervalType,
          viewLevel, viewLocalTime, viewProduceTime);
    }
    // Converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here guarantees callers never hold a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
