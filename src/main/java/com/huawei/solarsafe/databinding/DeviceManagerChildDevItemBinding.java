/*
 * Binds one device_manager_child_dev_item row: nine TextViews under a LinearLayout root become
 * final fields that callers fill without their own lookups. inflate produces the row, optionally
 * adds it to a parent, and delegates to bind, which resolves the nine IDs in order and constructs
 * the binding once every lookup succeeds. bind alone suits a root inflated elsewhere, as long as
 * it is a LinearLayout holding all nine IDs.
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

/**
 * Each instance belongs to one inflated tree; its fields point into that tree and cannot be
 * reassigned.
 */
public final class DeviceManagerChildDevItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEquipmentName;

  @NonNull
  public final TextView tvEquipmentType;

  @NonNull
  public final TextView tvEsnNum;

  @NonNull
  public final TextView tvOperationRunningStation;

  @NonNull
  public final TextView tvGaltevelStationName;

  @NonNull
  public final TextView tvRunningState;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvVersionTime;

  @NonNull
  public final TextView tvVersionType;

  private DeviceManagerChildDevItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEquipmentName, @NonNull TextView tvEquipmentType,
      @NonNull TextView tvEsnNum, @NonNull TextView tvOperationRunningStation,
      @NonNull TextView tvGaltevelStationName, @NonNull TextView tvRunningState,
      @NonNull TextView tvVersionName, @NonNull TextView tvVersionTime,
      @NonNull TextView tvVersionType) {
    // rootView is kept only so getRoot can return it.
    this.rootView = rootView;
    this.tvEquipmentName = tvEquipmentName;
    this.tvEquipmentType = tvEquipmentType;
    this.tvEsnNum = tvEsnNum;
    this.tvOperationRunningStation = tvOperationRunningStation;
    this.tvGaltevelStationName = tvGaltevelStationName;
    this.tvRunningState = tvRunningState;
    this.tvVersionName = tvVersionName;
    this.tvVersionTime = tvVersionTime;
    this.tvVersionType = tvVersionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManagerChildDevItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent LayoutParams; the caller adds it to a container
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManagerChildDevItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. Attaching, when requested, is done by addView below
    // so that bind always receives the row root rather than parent.
    View root = inflater.inflate(R.layout.device_manager_child_dev_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManagerChildDevItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Nine lookups follow, each overwriting id before its search so that a break leaves the
      // failing ID in it.
      id = R.id.tv_equipment_name;
      TextView tvEquipmentName = rootView.findViewById(id);
      if (tvEquipmentName == null) {
        break missingId;
      }

      id = R.id.tv_equipment_type;
      TextView tvEquipmentType = rootView.findViewById(id);
      if (tvEquipmentType == null) {
        break missingId;
      }

      id = R.id.tv_esn_num;
      TextView tvEsnNum = rootView.findViewById(id);
      if (tvEsnNum == null) {
        break missingId;
      }

      id = R.id.tv_operation_running_station;
      TextView tvOperationRunningStation = rootView.findViewById(id);
      if (tvOperationRunningStation == null) {
        break missingId;
      }

      // IDs are matched against rootView and its descendants; if two views share an ID, the first
      // one found by the traversal is bound.
      id = R.id.tv_galtevel_station_name;
      TextView tvGaltevelStationName = rootView.findViewById(id);
      if (tvGaltevelStationName == null) {
        break missingId;
      }

      id = R.id.tv_running_state;
      TextView tvRunningState = rootView.findViewById(id);
      if (tvRunningState == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.tv_version_time;
      TextView tvVersionTime = rootView.findViewById(id);
      if (tvVersionTime == null) {
        break missingId;
      }

      id = R.id.tv_version_type;
      TextView tvVersionType = rootView.findViewById(id);
      if (tvVersionType == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views, so every field of the new binding is
      // non-null.
      return new DeviceManagerChildDevItemBinding((LinearLayout) rootView, tvEquipmentName,
          tvEquipmentType, tvEsnNum, tvOperationRunningStation, tvGaltevelStationName,
          tvRunningState, tvVersionName, tvVersionTime, tvVersionType);
    }
    // getResourceName yields the package:id/entry form, so a missing tv_version_type gives a
    // message ending in id/tv_version_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
