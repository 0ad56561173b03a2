/*
 * Wraps a report row: a root linear layout, a nested linear layout and a text label. Creation
 * always goes through bind, whether the caller starts from inflate or from an existing view. bind
 * either returns a holder with both children set or throws.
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

public final class AdapterRightTripTodayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInstalledCapacityReport;

  @NonNull
  public final TextView tvInstalledCapacityReport;

  private AdapterRightTripTodayItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInstalledCapacityReport,
      @NonNull TextView tvInstalledCapacityReport) {
    this.rootView = rootView;
    this.llInstalledCapacityReport = llInstalledCapacityReport;
    this.tvInstalledCapacityReport = tvInstalledCapacityReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRightTripTodayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRightTripTodayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView runs afterwards, so the binding always wraps
    // the row root itself. An inflater asked to attach would return the parent instead.
    View root = inflater.inflate(R.layout.adapter_right_trip_today_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRightTripTodayItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The nested layout is checked before its label, so if both are missing the exception names
      // ll_installed_capacity_report.
      id = R.id.ll_installed_capacity_report;
      LinearLayout llInstalledCapacityReport = rootView.findViewById(id);
      if (llInstalledCapacityReport == null) {
        break missingId;
      }

      id = R.id.tv_installed_capacity_report;
      TextView tvInstalledCapacityReport = rootView.findViewById(id);
      if (tvInstalledCapacityReport == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here.
      return new AdapterRightTripTodayItemBinding((LinearLayout) rootView, llInstalledCapacityReport,
          tvInstalledCapacityReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
