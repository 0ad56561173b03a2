/*
 * Binds the station list home layout: a Button, a MyEditText, a RecyclerView and a
 * SwipeRefreshLayout are found by id under a LinearLayout root. The contentLayout field differs:
 * bind fills it by casting the root rather than by lookup, so it always equals getRoot().
 * Inflation runs through the two overloads into bind, which either returns a complete binding or
 * throws for the first absent id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.login.MyEditText;

public final class ActivityStationListHomeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  /**
   * Same reference as rootView; it is never checked by id, so it cannot trigger the missing-view
   * exception.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MyEditText etStationName;

  @NonNull
  public final RecyclerView stationInfos;

  @NonNull
  public final SwipeRefreshLayout stationInfosSwiperefresh;

  private ActivityStationListHomeNewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSearch, @NonNull LinearLayout contentLayout,
      @NonNull MyEditText etStationName, @NonNull RecyclerView stationInfos,
      @NonNull SwipeRefreshLayout stationInfosSwiperefresh) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.contentLayout = contentLayout;
    this.etStationName = etStationName;
    this.stationInfos = stationInfos;
    this.stationInfosSwiperefresh = stationInfosSwiperefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationListHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationListHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_station_list_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationListHomeNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      // Placed between lookups, this cast does not change id. A root of another type throws
      // ClassCastException here, and only after btn_search was found.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.et_station_name;
      MyEditText etStationName = rootView.findViewById(id);
      if (etStationName == null) {
        break missingId;
      }

      id = R.id.station_infos;
      RecyclerView stationInfos = rootView.findViewById(id);
      if (stationInfos == null) {
        break missingId;
      }

      id = R.id.station_infos_swiperefresh;
      SwipeRefreshLayout stationInfosSwiperefresh = rootView.findViewById(id);
      if (stationInfosSwiperefresh == null) {
        break missingId;
      }

      // The root is cast once more, so contentLayout and the first argument are the same object.
      return new ActivityStationListHomeNewBinding((LinearLayout) rootView, btnSearch,
          contentLayout, etStationName, stationInfos, stationInfosSwiperefresh);
    }
    // Names the first absent id among btn_search, et_station_name, station_infos and
    // station_infos_swiperefresh, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
