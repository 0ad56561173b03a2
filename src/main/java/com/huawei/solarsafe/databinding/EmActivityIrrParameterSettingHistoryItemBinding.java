/*
 * Wraps one row view of the em_activity_irr_parameter_setting_history_item layout and exposes one
 * EditText and four TextViews inside it; the row's root must be a SwipeMenuLayout. inflate creates
 * the row from the layout and passes it to bind. bind finds the five views by ID and stops at the
 * first absent one; if none is absent, it builds the instance through the private constructor.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.SwipeMenuLayout;

public final class EmActivityIrrParameterSettingHistoryItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final EditText etItemPowerHistoryPowerUse;

  @NonNull
  public final TextView tvItemPowerHistoryCollectTime;

  @NonNull
  public final TextView tvItemPowerHistoryDeleteBtn;

  @NonNull
  public final TextView tvItemPowerHistoryEndTime;

  @NonNull
  public final TextView tvItemPowerHistoryStartTime;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private EmActivityIrrParameterSettingHistoryItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull EditText etItemPowerHistoryPowerUse,
      @NonNull TextView tvItemPowerHistoryCollectTime,
      @NonNull TextView tvItemPowerHistoryDeleteBtn, @NonNull TextView tvItemPowerHistoryEndTime,
      @NonNull TextView tvItemPowerHistoryStartTime) {
    this.rootView = rootView;
    this.etItemPowerHistoryPowerUse = etItemPowerHistoryPowerUse;
    this.tvItemPowerHistoryCollectTime = tvItemPowerHistoryCollectTime;
    this.tvItemPowerHistoryDeleteBtn = tvItemPowerHistoryDeleteBtn;
    this.tvItemPowerHistoryEndTime = tvItemPowerHistoryEndTime;
    this.tvItemPowerHistoryStartTime = tvItemPowerHistoryStartTime;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityIrrParameterSettingHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityIrrParameterSettingHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout parameters. Adding the row to it is left to the
    // attachToParent branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.em_activity_irr_parameter_setting_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityIrrParameterSettingHistoryItemBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // A missing view breaks to the code after this block with id set to that view's ID. For
    // example, if only tv_item_power_history_end_time is absent, the first three lookups succeed
    // and the message names that ID.
    missingId: {
      id = R.id.et_item_power_history_power_use;
      EditText etItemPowerHistoryPowerUse = (EditText) rootView.findViewById(id);
      if (etItemPowerHistoryPowerUse == null) {
        break missingId;
      }

      id = R.id.tv_item_power_history_collect_time;
      TextView tvItemPowerHistoryCollectTime = (TextView) rootView.findViewById(id);
      if (tvItemPowerHistoryCollectTime == null) {
        break missingId;
      }

      id = R.id.tv_item_power_history_delete_btn;
      TextView tvItemPowerHistoryDeleteBtn = (TextView) rootView.findViewById(id);
      if (tvItemPowerHistoryDeleteBtn == null) {
        break missingId;
      }

      id = R.id.tv_item_power_history_end_time;
      TextView tvItemPowerHistoryEndTime = (TextView) rootView.findViewById(id);
      if (tvItemPowerHistoryEndTime == null) {
        break missingId;
      }

      id = R.id.tv_item_power_history_start_time;
      TextView tvItemPowerHistoryStartTime = (TextView) rootView.findViewById(id);
      if (tvItemPowerHistoryStartTime == null) {
        break missingId;
      }

      // Reached only when all five views exist. The cast throws ClassCastException if the root is
      // any view other than a SwipeMenuLayout.
      return new EmActivityIrrParameterSettingHistoryItemBinding((SwipeMenuLayout) rootView,
          etItemPowerHistoryPowerUse, tvItemPowerHistoryCollectTime, tvItemPowerHistoryDeleteBtn,
          tvItemPowerHistoryEndTime, tvItemPowerHistoryStartTime);
    }
    // Converts the stored integer ID to its resource name, so the exception text says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
