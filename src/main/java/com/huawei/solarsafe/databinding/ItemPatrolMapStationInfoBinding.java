/*
 * Gives typed access to the LinearLayout root of R.layout.item_patrol_map_station_info: one
 * Button, one nested LinearLayout and one TextView. inflate builds the tree and delegates to bind.
 * bind checks goto_station, params and title in that order and builds the object only if all three
 * resolve.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemPatrolMapStationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button gotoStation;

  /**
   * The type is LinearLayout rather than View, so callers can add or remove child rows in it
   * directly.
   */
  @NonNull
  public final LinearLayout params;

  @NonNull
  public final TextView title;

  private ItemPatrolMapStationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button gotoStation, @NonNull LinearLayout params, @NonNull TextView title) {
    this.rootView = rootView;
    this.gotoStation = gotoStation;
    this.params = params;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatrolMapStationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatrolMapStationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attach is false so that the flag below decides
    // attachment.
    View root = inflater.inflate(R.layout.item_patrol_map_station_info, parent, false);
    // If the flag is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatrolMapStationInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.goto_station;
      Button gotoStation = rootView.findViewById(id);
      if (gotoStation == null) {
        break missingId;
      }

      id = R.id.params;
      // findViewById casts its result to the assigned type, so a view with this id that is not a
      // LinearLayout throws ClassCastException here instead of being reported as missing.
      LinearLayout params = rootView.findViewById(id);
      if (params == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The bound view itself must be a LinearLayout; any other root type fails at this cast.
      return new ItemPatrolMapStationInfoBinding((LinearLayout) rootView, gotoStation, params,
          title);
    }
    // Example: a layout lacking title passes the first two lookups, leaves id equal to R.id.title,
    // and the resource name of that id ends up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
