/*
 * Binds the report_listview_item layout: a LinearLayout root with an ImageView, station_name_sort,
 * and a TextView, tv_station_name. Both inflate overloads end in bind, which looks the two views
 * up in that order and throws naming the first one missing, so a returned instance always holds
 * both references. The binding only holds views; filling in the text or image is left to its
 * caller.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ReportListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView stationNameSort;

  @NonNull
  public final TextView tvStationName;

  /**
   * Private; bind is the only way to build an instance, and it passes the views in the same order
   * as its lookups.
   */
  private ReportListviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView stationNameSort, @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.stationNameSort = stationNameSort;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root itself afterwards, so bind sees the item's own
    // root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.report_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportListviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // If station_name_sort is missing, the block exits with id still set to it, and
    // tv_station_name is never looked up. If only tv_station_name is missing, id has moved on to
    // that ID, so the message names exactly the view that failed.
    missingId: {
      id = R.id.station_name_sort;
      ImageView stationNameSort = rootView.findViewById(id);
      if (stationNameSort == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root; any other type throws ClassCastException.
      return new ReportListviewItemBinding((LinearLayout) rootView, stationNameSort,
          tvStationName);
    }
    // Runs only after a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
