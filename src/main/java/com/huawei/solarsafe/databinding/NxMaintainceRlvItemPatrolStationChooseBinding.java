/*
 * Inflates or wraps the nx_maintaince_rlv_item_patrol_station_choose layout and holds typed
 * references to its LinearLayout root, one CheckBox and five TextViews. Both inflate overloads
 * delegate to bind, which does every id lookup once and then builds the instance through the
 * private constructor. The fields are final and set only there, so one binding stays tied to one
 * view tree for its whole life.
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
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxMaintainceRlvItemPatrolStationChooseBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to LinearLayout; a layout whose root is another type
   * fails in bind with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvHistoryInspectTimes;

  @NonNull
  public final TextView tvLastInspectTime;

  @NonNull
  public final TextView tvNoInspectTimes;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStationName;

  /**
   * Reached only from bind once all six lookups found a view.
   */
  private NxMaintainceRlvItemPatrolStationChooseBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView tvHistoryInspectTimes,
      @NonNull TextView tvLastInspectTime, @NonNull TextView tvNoInspectTimes,
      @NonNull TextView tvStationAddress, @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvHistoryInspectTimes = tvHistoryInspectTimes;
    this.tvLastInspectTime = tvLastInspectTime;
    this.tvNoInspectTimes = tvNoInspectTimes;
    this.tvStationAddress = tvStationAddress;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxMaintainceRlvItemPatrolStationChooseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMaintainceRlvItemPatrolStationChooseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root; with true the inflater
    // would return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.nx_maintaince_rlv_item_patrol_station_choose, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxMaintainceRlvItemPatrolStationChooseBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below, with its id.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so when the block is left early id holds
      // exactly the view that was missing.
      id = R.id.checkbox;
      // The generic findViewById casts to CheckBox; a view with this id of another type throws
      // ClassCastException here and not the missing-view error.
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tv_history_inspect_times;
      TextView tvHistoryInspectTimes = rootView.findViewById(id);
      if (tvHistoryInspectTimes == null) {
        break missingId;
      }

      id = R.id.tv_last_inspect_time;
      TextView tvLastInspectTime = rootView.findViewById(id);
      if (tvLastInspectTime == null) {
        break missingId;
      }

      id = R.id.tv_no_inspect_times;
      TextView tvNoInspectTimes = rootView.findViewById(id);
      if (tvNoInspectTimes == null) {
        break missingId;
      }

      id = R.id.tv_station_address;
      TextView tvStationAddress = rootView.findViewById(id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // The root is cast only after every child lookup passes, so a missing child is reported
      // before a wrong root type.
      return new NxMaintainceRlvItemPatrolStationChooseBinding((LinearLayout) rootView, checkbox,
          tvHistoryInspectTimes, tvLastInspectTime, tvNoInspectTimes, tvStationAddress,
          tvStationName);
    }
    // The int id becomes a readable package:type/entry name, for example one ending in
    // id/tv_station_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
