/*
 * Wraps the popwindow_patrol_station_info layout, a RelativeLayout root with a single required
 * RecyclerView, rv_station_info. Both inflate overloads end in bind, which finds that child and
 * builds the binding, or throws NullPointerException naming the missing id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class PopwindowPatrolStationInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvStationInfo;

  private PopwindowPatrolStationInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvStationInfo) {
    this.rootView = rootView;
    this.rvStationInfo = rvStationInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowPatrolStationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowPatrolStationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below keeps the return value as the inflated root rather
    // than the parent, which is the view bind needs to cast and search. With a null parent, only
    // attachToParent false is usable.
    View root = inflater.inflate(R.layout.popwindow_patrol_station_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowPatrolStationInfoBinding bind(@NonNull View rootView) {
    // Find each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_station_info;
      RecyclerView rvStationInfo = rootView.findViewById(id);
      if (rvStationInfo == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout; a view of another class throws
      // ClassCastException at this cast even after the child was found.
      return new PopwindowPatrolStationInfoBinding((RelativeLayout) rootView, rvStationInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
