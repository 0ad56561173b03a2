/*
 * Binds the station_item_layout layout, where the LinearLayout root doubles as llList and only two
 * TextViews are looked up by id. The inflate overloads inflate the tree and pass its root to bind.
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

public final class StationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken by cast in bind, so it is never null and never triggers the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final TextView stationAddr;

  @NonNull
  public final TextView stationName;

  private StationItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llList,
      @NonNull TextView stationAddr, @NonNull TextView stationName) {
    this.rootView = rootView;
    this.llList = llList;
    this.stationAddr = stationAddr;
    this.stationName = stationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back instead of parent. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.station_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Set before id is first assigned, which is fine because no break can happen until a lookup
      // has stored its id. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llList = (LinearLayout) rootView;

      id = R.id.station_addr;
      TextView stationAddr = rootView.findViewById(id);
      if (stationAddr == null) {
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = rootView.findViewById(id);
      if (stationName == null) {
        break missingId;
      }

      return new StationItemLayoutBinding((LinearLayout) rootView, llList, stationAddr,
          stationName);
    }
    // Only station_addr or station_name can be reported, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
