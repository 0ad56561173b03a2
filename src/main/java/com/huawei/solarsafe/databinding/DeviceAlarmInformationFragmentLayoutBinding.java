/*
 * Wraps the inflated device alarm information layout and holds its RelativeLayout root plus eight
 * child views as final fields. Both inflate overloads inflate the layout resource and pass the
 * root to bind. bind looks up each child by id in a fixed order and builds the object only after
 * all eight are found. If any child is absent, it throws a NullPointerException naming that id, so
 * a caller either gets every field non-null or gets no binding.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.huawei.solarsafe.R;

public final class DeviceAlarmInformationFragmentLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree; private and read only through getRoot, so the same view object backs
   * every call.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activeAlarmImg;

  @NonNull
  public final RelativeLayout activeAlarmRl;

  @NonNull
  public final TextView activeAlarmTx;

  @NonNull
  public final LinearLayout alarmTabLayout;

  @NonNull
  public final PullToRefreshListView deviceAlarmListView;

  @NonNull
  public final ImageView historyAlarmImg;

  @NonNull
  public final RelativeLayout historyAlarmRl;

  @NonNull
  public final TextView historyAlarmTx;

  private DeviceAlarmInformationFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activeAlarmImg, @NonNull RelativeLayout activeAlarmRl,
      @NonNull TextView activeAlarmTx, @NonNull LinearLayout alarmTabLayout,
      @NonNull PullToRefreshListView deviceAlarmListView, @NonNull ImageView historyAlarmImg,
      @NonNull RelativeLayout historyAlarmRl, @NonNull TextView historyAlarmTx) {
    this.rootView = rootView;
    this.activeAlarmImg = activeAlarmImg;
    this.activeAlarmRl = activeAlarmRl;
    this.activeAlarmTx = activeAlarmTx;
    this.alarmTabLayout = alarmTabLayout;
    this.deviceAlarmListView = deviceAlarmListView;
    this.historyAlarmImg = historyAlarmImg;
    this.historyAlarmRl = historyAlarmRl;
    this.historyAlarmTx = historyAlarmTx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the root are not turned into layout
   * params; use the three-argument form when a container's params matter.
   */
  @NonNull
  public static DeviceAlarmInformationFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceAlarmInformationFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params for the root, while the false
    // keeps it detached so attaching happens only in the step below.
    View root = inflater.inflate(R.layout.device_alarm_information_fragment_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceAlarmInformationFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so on any break id still names the view that was not
    // found; e.g. with active_alarm_img and active_alarm_rl present but active_alarm_tx absent, id
    // is R.id.active_alarm_tx when the block is left.
    missingId: {
      id = R.id.active_alarm_img;
      ImageView activeAlarmImg = rootView.findViewById(id);
      if (activeAlarmImg == null) {
        break missingId;
      }

      id = R.id.active_alarm_rl;
      RelativeLayout activeAlarmRl = rootView.findViewById(id);
      if (activeAlarmRl == null) {
        break missingId;
      }

      id = R.id.active_alarm_tx;
      TextView activeAlarmTx = rootView.findViewById(id);
      if (activeAlarmTx == null) {
        break missingId;
      }

      id = R.id.alarm_tab_layout;
      LinearLayout alarmTabLayout = rootView.findViewById(id);
      if (alarmTabLayout == null) {
        break missingId;
      }

      id = R.id.device_alarm_list_view;
      PullToRefreshListView deviceAlarmListView = rootView.findViewById(id);
      if (deviceAlarmListView == null) {
        break missingId;
      }

      id = R.id.history_alarm_img;
      ImageView historyAlarmImg = rootView.findViewById(id);
      if (historyAlarmImg == null) {
        break missingId;
      }

      id = R.id.history_alarm_rl;
      RelativeLayout historyAlarmRl = rootView.findViewById(id);
      if (historyAlarmRl == null) {
        break missingId;
      }

      id = R.id.history_alarm_tx;
      TextView historyAlarmTx = rootView.findViewById(id);
      if (historyAlarmTx == null) {
        break missingId;
      }

      // The cast requires the given view to be a RelativeLayout; any other type throws
      // ClassCastException here, but only after all eight lookups have passed.
      return new DeviceAlarmInformationFragmentLayoutBinding((RelativeLayout) rootView,
          activeAlarmImg, activeAlarmRl, activeAlarmTx, alarmTabLayout, deviceAlarmListView,
          historyAlarmImg, historyAlarmRl, historyAlarmTx);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message ends in id/active_alarm_tx in the example above rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
