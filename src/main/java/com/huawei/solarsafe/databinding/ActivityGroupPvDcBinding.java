/*
 * Turns the activity_group_pv_dc layout into typed references. inflate builds the tree and passes
 * its root to bind, which finds four TextViews and the group_pv_dc_list ListView, then wraps them
 * with the LinearLayout root. It shares the device name, dispersion ratio and station name IDs
 * with activity_group_pv but adds v_dianya_tv and uses its own list ID. Any missing view makes
 * bind throw, so no binding exists with a null field.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityGroupPvDcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceNameValue;

  @NonNull
  public final TextView dispersionRatioValue;

  @NonNull
  public final ListView groupPvDcList;

  @NonNull
  public final TextView stationNameValue;

  @NonNull
  public final TextView vDianyaTv;

  private ActivityGroupPvDcBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceNameValue, @NonNull TextView dispersionRatioValue,
      @NonNull ListView groupPvDcList, @NonNull TextView stationNameValue,
      @NonNull TextView vDianyaTv) {
    this.rootView = rootView;
    this.deviceNameValue = deviceNameValue;
    this.dispersionRatioValue = dispersionRatioValue;
    this.groupPvDcList = groupPvDcList;
    this.stationNameValue = stationNameValue;
    this.vDianyaTv = vDianyaTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupPvDcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupPvDcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding the root keeps bind working on the layout root rather
    // than on parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_pv_dc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupPvDcBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each search so that, after a break, it still names the failed lookup;
    // if group_pv_dc_list is missing, station_name_value and v_dianya_tv are never searched.
    missingId: {
      id = R.id.device_name_value;
      TextView deviceNameValue = rootView.findViewById(id);
      if (deviceNameValue == null) {
        break missingId;
      }

      id = R.id.dispersion_ratio_value;
      TextView dispersionRatioValue = rootView.findViewById(id);
      if (dispersionRatioValue == null) {
        break missingId;
      }

      id = R.id.group_pv_dc_list;
      ListView groupPvDcList = rootView.findViewById(id);
      if (groupPvDcList == null) {
        break missingId;
      }

      id = R.id.station_name_value;
      TextView stationNameValue = rootView.findViewById(id);
      if (stationNameValue == null) {
        break missingId;
      }

      id = R.id.v_dianya_tv;
      // v_dianya_tv is checked last, so a layout missing both it and an earlier view reports only
      // the earlier one.
      TextView vDianyaTv = rootView.findViewById(id);
      if (vDianyaTv == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's LinearLayout root.
      return new ActivityGroupPvDcBinding((LinearLayout) rootView, deviceNameValue,
          dispersionRatioValue, groupPvDcList, stationNameValue, vDianyaTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
