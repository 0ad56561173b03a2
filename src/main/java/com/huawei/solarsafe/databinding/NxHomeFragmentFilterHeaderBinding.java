/*
 * Binds the nx_home_fragment_filter_header layout, turning its LinearLayout root, three CheckBoxes
 * and one TextView into final fields. The inflate methods create the view tree and hand it to
 * bind, which looks up the four children by ID in a fixed order. Only after all four are found
 * does bind call the constructor, so an instance never exists with a missing view.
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

public final class NxHomeFragmentFilterHeaderBinding implements ViewBinding {
  /**
   * The layout root itself; bind gets it by casting, not by ID lookup, so the view passed to bind
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbStationCapacity;

  @NonNull
  public final CheckBox cbStationStatus;

  @NonNull
  public final CheckBox cbVoltageLevel;

  @NonNull
  public final TextView tvStationFilter;

  private NxHomeFragmentFilterHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbStationCapacity, @NonNull CheckBox cbStationStatus,
      @NonNull CheckBox cbVoltageLevel, @NonNull TextView tvStationFilter) {
    this.rootView = rootView;
    this.cbStationCapacity = cbStationCapacity;
    this.cbStationStatus = cbStationStatus;
    this.cbVoltageLevel = cbVoltageLevel;
    this.tvStationFilter = tvStationFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxHomeFragmentFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxHomeFragmentFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching forced off and added by hand afterwards, so in both cases bind
    // receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.nx_home_fragment_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxHomeFragmentFilterHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Lookup order is capacity, status, voltage, filter text; if cb_station_status and
    // tv_station_filter are both absent, the exception names cb_station_status because the block
    // is left at the first null.
    missingId: {
      id = R.id.cb_station_capacity;
      CheckBox cbStationCapacity = (CheckBox) rootView.findViewById(id);
      if (cbStationCapacity == null) {
        break missingId;
      }

      id = R.id.cb_station_status;
      CheckBox cbStationStatus = (CheckBox) rootView.findViewById(id);
      if (cbStationStatus == null) {
        break missingId;
      }

      id = R.id.cb_voltage_level;
      CheckBox cbVoltageLevel = (CheckBox) rootView.findViewById(id);
      if (cbVoltageLevel == null) {
        break missingId;
      }

      id = R.id.tv_station_filter;
      TextView tvStationFilter = (TextView) rootView.findViewById(id);
      if (tvStationFilter == null) {
        break missingId;
      }

      return new NxHomeFragmentFilterHeaderBinding((LinearLayout) rootView, cbStationCapacity,
          cbStationStatus, cbVoltageLevel, tvStationFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
