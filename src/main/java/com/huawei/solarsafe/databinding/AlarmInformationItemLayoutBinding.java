/*
 * Wraps one row inflated from alarm_information_item_layout and keeps a typed reference to each of
 * its 20 child views, so callers can fill the row without repeating lookups. Control runs from
 * either inflate overload to bind, which searches the tree for every required id in a fixed order.
 * bind either returns a fully populated instance or throws an exception naming the first id it
 * could not find. All fields are final and set once in the private constructor, so a binding never
 * changes after creation.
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

public final class AlarmInformationItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The *View and view* fields are typed as plain View, so bind accepts any widget class under
   * those ids; only the TextView fields impose a narrower type.
   */
  @NonNull
  public final View alarmNameView;

  @NonNull
  public final View intervalNameView;

  @NonNull
  public final View recoveryTimeView;

  @NonNull
  public final View repairAdviceView;

  @NonNull
  public final View statesView;

  /**
   * bind assigns findViewById's result to a TextView, so an id whose view has another class fails
   * with ClassCastException rather than the missing-id message.
   */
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
   * Private, so bind is the only way in, and it calls this only after all 20 lookups succeed; no
   * field can therefore hold null.
   */
  private AlarmInformationItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View alarmNameView, @NonNull View intervalNameView, @NonNull View recoveryTimeView,
      @NonNull View repairAdviceView, @NonNull View statesView, @NonNull TextView tvAlarmName,
      @NonNull TextView tvAlarmType, @NonNull TextView tvIntervalName,
      @NonNull TextView tvIntervalType, @NonNull TextView tvLevel, @NonNull TextView tvLocalTime,
      @NonNull TextView tvProduceTime, @NonNull TextView tvRecoveryTime,
      @NonNull TextView tvRepairAdvice, @NonNull TextView tvStates, @NonNull View viewAlarmType,
      @NonNull View viewIntervalType, @NonNull View viewLevel, @NonNull View viewLocalTime,
      @NonNull View viewProduceTime) {
    this.rootView = rootView;
    this.alarmNameView = alarmNameView;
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
    // Returns the row root, which a list adapter or caller must place on screen itself unless
    // inflate attached it.
    return rootView;
  }

  @NonNull
  public static AlarmInformationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params from and ignores
    // the root's own layout_width and layout_height.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmInformationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed at false even when attaching is wanted, because inflating with
    // true would return the parent instead of the row root. A non-null parent still lets the
    // inflater turn the root's layout attributes into layout params.
    View root = inflater.inflate(R.layout.alarm_information_item_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, since parent is
    // dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmInformationItemLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, leaving id on the
    // failing lookup. For example, if tv_level is absent, the ten lookups before it succeed, the
    // break runs with id set to R.id.tv_level, and the message names only that id even if later
    // ones are absent too.
    missingId: {
      id = R.id.alarm_name_view;
      View alarmNameView = rootView.findViewById(id);
      if (alarmNameView == null) {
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

      // The root is cast only after every child lookup succeeds, so a non-LinearLayout root with a
      // missing child reports the missing id, not a ClassCastException.
      return new AlarmInformationItemLayoutBinding((LinearLayout) rootView, alarmNameView,
          intervalNameView, recoveryTimeView, repairAdviceView, statesView, tvAlarmName,
          tvAlarmType, tvIntervalName, tvIntervalType, tvLevel, tvLocalTime, tvProduceTime,
          tvRecoveryTime, tvRepairAdvice, tvStates, viewAlarmType, viewIntervalType, viewLevel,
          viewLocalTime, viewProduceTime);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
