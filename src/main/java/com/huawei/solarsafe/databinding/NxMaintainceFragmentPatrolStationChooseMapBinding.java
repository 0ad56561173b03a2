/*
 * Holds typed references to two map views, a location image and a PatrolStationPopView from the
 * nx_maintaince_fragment_patrol_station_choose_map layout, under a RelativeLayout root. Inflation
 * goes through inflate to bind, which requires all four ids to be present. Both map views must
 * therefore exist in the layout together, even if a caller uses only one.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.hms.maps.MapView;
import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.PatrolStationPopView;

public final class NxMaintainceFragmentPatrolStationChooseMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its type is the imported com.huawei.hms.maps MapView, found under R.id.amap.
   */
  @NonNull
  public final MapView amap;

  /**
   * Written fully qualified because the simple name MapView already refers to the imported
   * com.huawei.hms.maps class.
   */
  @NonNull
  public final com.google.android.libraries.maps.MapView googleMap;

  @NonNull
  public final ImageView locationImg;

  @NonNull
  public final PatrolStationPopView popView;

  private NxMaintainceFragmentPatrolStationChooseMapBinding(@NonNull RelativeLayout rootView,
      @NonNull MapView amap, @NonNull com.google.android.libraries.maps.MapView googleMap,
      @NonNull ImageView locationImg, @NonNull PatrolStationPopView popView) {
    this.rootView = rootView;
    this.amap = amap;
    this.googleMap = googleMap;
    this.locationImg = locationImg;
    this.popView = popView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxMaintainceFragmentPatrolStationChooseMapBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMaintainceFragmentPatrolStationChooseMapBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nx_maintaince_fragment_patrol_station_choose_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxMaintainceFragmentPatrolStationChooseMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById infers its return type from the variable. A view of any other class under
      // this id therefore fails with a ClassCastException at this assignment rather than yielding
      // null.
      id = R.id.amap;
      MapView amap = rootView.findViewById(id);
      if (amap == null) {
        break missingId;
      }

      id = R.id.google_map;
      com.google.android.libraries.maps.MapView googleMap = rootView.findViewById(id);
      if (googleMap == null) {
        break missingId;
      }

      id = R.id.location_img;
      ImageView locationImg = rootView.findViewById(id);
      if (locationImg == null) {
        break missingId;
      }

      id = R.id.pop_view;
      PatrolStationPopView popView = rootView.findViewById(id);
      if (popView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, unlike the LinearLayout roots of the sibling bindings;
      // any other type makes this cast throw.
      return new NxMaintainceFragmentPatrolStationChooseMapBinding((RelativeLayout) rootView, amap,
          googleMap, locationImg, popView);
    }
    // Reached only by a break. id then holds the id that came back null, and its full resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
