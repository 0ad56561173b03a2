/*
 * Binds the amap_marker_text layout, a RelativeLayout holding one marker ImageView and two
 * TextViews, into an object with a final field for each. Both inflate overloads end in bind, which
 * looks each child up by id and builds the binding only after all three are found. Otherwise it
 * throws, naming the first missing id.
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

public final class AmapMarkerTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final TextView tvMarkerName;

  @NonNull
  public final TextView tvStationName;

  /**
   * The constructor is private, so bind is its sole caller and every view it receives has already
   * been null-checked.
   */
  private AmapMarkerTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMarker,
      @NonNull TextView tvMarkerName, @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.ivMarker = ivMarker;
    this.tvMarkerName = tvMarkerName;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmapMarkerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmapMarkerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the layout root. When attachToParent is
    // true, the following addView attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.amap_marker_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmapMarkerTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order: if iv_marker exists but tv_marker_name does not, id is left as
      // R.id.tv_marker_name and that name appears in the exception.
      id = R.id.iv_marker;
      ImageView ivMarker = (ImageView) rootView.findViewById(id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.tv_marker_name;
      TextView tvMarkerName = (TextView) rootView.findViewById(id);
      if (tvMarkerName == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = (TextView) rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // RelativeLayout.
      return new AmapMarkerTextBinding((RelativeLayout) rootView, ivMarker, tvMarkerName,
          tvStationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
