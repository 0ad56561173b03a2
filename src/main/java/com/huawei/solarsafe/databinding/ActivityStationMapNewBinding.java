/*
 * Binds the station map layout, whose root is a FrameLayout, to typed references for its map view
 * and its map switch checkbox. `inflate` creates the tree and delegates to `bind`, which looks up
 * both ids in turn and throws a NullPointerException naming the first one that is absent.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.hms.maps.MapView;
import com.huawei.solarsafe.R;

public final class ActivityStationMapNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView amap;

  @NonNull
  public final CheckBox cbSwitchMap;

  private ActivityStationMapNewBinding(@NonNull FrameLayout rootView, @NonNull MapView amap,
      @NonNull CheckBox cbSwitchMap) {
    this.rootView = rootView;
    this.amap = amap;
    this.cbSwitchMap = cbSwitchMap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationMapNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while keeping attachToParent false lets the parent's layout parameters apply to
   * the root; with attachToParent true the parent must not be null, because addView is called on
   * it directly.
   */
  @NonNull
  public static ActivityStationMapNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_station_map_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationMapNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amap;
      MapView amap = (MapView) rootView.findViewById(id);
      if (amap == null) {
        break missingId;
      }

      // Reached only if amap was found, so a missing cbSwitchMap is reported only when the map
      // view is present.
      id = R.id.cbSwitchMap;
      CheckBox cbSwitchMap = (CheckBox) rootView.findViewById(id);
      if (cbSwitchMap == null) {
        break missingId;
      }

      return new ActivityStationMapNewBinding((FrameLayout) rootView, amap, cbSwitchMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
