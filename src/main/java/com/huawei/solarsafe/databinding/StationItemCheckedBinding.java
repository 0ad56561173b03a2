/*
 * Binds the station_item_checked layout, whose root is a RelativeLayout rather than a
 * LinearLayout. bind looks up three children by id and throws on the first absent one, and the
 * inflate overloads create the tree and delegate to bind.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class StationItemCheckedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any view class with the line_view id satisfies bind and no cast can
   * fail for this lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView stationImg;

  @NonNull
  public final TextView stationName;

  private StationItemCheckedBinding(@NonNull RelativeLayout rootView, @NonNull View lineView,
      @NonNull ImageView stationImg, @NonNull TextView stationName) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.stationImg = stationImg;
    this.stationName = stationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationItemCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationItemCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so this returns the new root, with any attaching done by
    // hand afterwards. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.station_item_checked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationItemCheckedBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.station_img;
      ImageView stationImg = rootView.findViewById(id);
      if (stationImg == null) {
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = rootView.findViewById(id);
      if (stationName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new StationItemCheckedBinding((RelativeLayout) rootView, lineView, stationImg,
          stationName);
    }
    // id is the one whose lookup returned null, expanded by getResourceName into
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
