/*
 * Binds the optimizer_devcie_fault_list_layout layout: a LinearLayout root containing image, text
 * and RelativeLayout views for active and history entries, another LinearLayout, and a
 * PullToRefreshListView. inflate builds the views and bind resolves the eight ids one after
 * another. A missing one stops the search and becomes a NullPointerException naming that id. The
 * public final fields give callers direct, fixed references to those views.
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

public final class OptimizerDevcieFaultListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activeAlarmImg;

  @NonNull
  public final RelativeLayout activeAlarmRl;

  @NonNull
  public final TextView activeAlarmTx;

  @NonNull
  public final LinearLayout alarmTabLayout;

  @NonNull
  public final PullToRefreshListView deviceFaultListView;

  @NonNull
  public final ImageView historyAlarmImg;

  @NonNull
  public final RelativeLayout historyAlarmRl;

  @NonNull
  public final TextView historyAlarmTx;

  /**
   * Private; every instance comes from bind, after all eight views were found.
   */
  private OptimizerDevcieFaultListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activeAlarmImg, @NonNull RelativeLayout activeAlarmRl,
      @NonNull TextView activeAlarmTx, @NonNull LinearLayout alarmTabLayout,
      @NonNull PullToRefreshListView deviceFaultListView, @NonNull ImageView historyAlarmImg,
      @NonNull RelativeLayout historyAlarmRl, @NonNull TextView historyAlarmTx) {
    this.rootView = rootView;
    this.activeAlarmImg = activeAlarmImg;
    this.activeAlarmRl = activeAlarmRl;
    this.activeAlarmTx = activeAlarmTx;
    this.alarmTabLayout = alarmTabLayout;
    this.deviceFaultListView = deviceFaultListView;
    this.historyAlarmImg = historyAlarmImg;
    this.historyAlarmRl = historyAlarmRl;
    this.historyAlarmTx = historyAlarmTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptimizerDevcieFaultListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptimizerDevcieFaultListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching is left to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.optimizer_devcie_fault_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptimizerDevcieFaultListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the id of the missing view.
    int id;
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

      id = R.id.device_fault_list_view;
      // findViewById is generic, so the view is cast to PullToRefreshListView on assignment. A
      // view of another class under this id throws ClassCastException here rather than returning
      // null.
      PullToRefreshListView deviceFaultListView = rootView.findViewById(id);
      if (deviceFaultListView == null) {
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

      // The cast of the root assumes a LinearLayout at the layout's top.
      return new OptimizerDevcieFaultListLayoutBinding((LinearLayout) rootView, activeAlarmImg,
          activeAlarmRl, activeAlarmTx, alarmTabLayout, deviceFaultListView, historyAlarmImg,
          historyAlarmRl, historyAlarmTx);
    }
    // Example: if active_alarm_img is found but active_alarm_rl is not, id still holds
    // R.id.active_alarm_rl, and that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
