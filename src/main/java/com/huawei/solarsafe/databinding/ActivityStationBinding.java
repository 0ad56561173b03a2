/*
 * Binds the station layout, whose RelativeLayout root holds a LinearLayout and an ImageView
 * exposed as final fields. inflate builds the tree and delegates to bind, which looks up both ids
 * and constructs the binding only if both exist.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityStationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final ImageView stationMapChange;

  private ActivityStationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentContainer, @NonNull ImageView stationMapChange) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.stationMapChange = stationMapChange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView below rather than by the inflater; a true flag
    // with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.fragment_container;
      LinearLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.station_map_change;
      ImageView stationMapChange = rootView.findViewById(id);
      if (stationMapChange == null) {
        break missingId;
      }

      // The root itself is never looked up by id. bind assumes the given view is the layout's
      // RelativeLayout root and casts it, throwing ClassCastException otherwise.
      return new ActivityStationBinding((RelativeLayout) rootView, fragmentContainer,
          stationMapChange);
    }
    // Builds the failure message from the id left by the last lookup. With fragment_container
    // present and station_map_change absent, the name of station_map_change is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
