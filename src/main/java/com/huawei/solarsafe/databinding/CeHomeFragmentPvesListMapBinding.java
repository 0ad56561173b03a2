/*
 * Binds the ce_home_fragment_pves_list_map layout, a ConstraintLayout root with a TextureMapView
 * stored as amap, a location ImageView and a StationPopViewPvEs. It has the same shape as
 * CeHomeFragmentPvesListHmsmapBinding except that the map is found through R.id.amap, while
 * location_img and pop_view use the same ids. Both inflate overloads end in bind, the only caller
 * of the private constructor.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.hms.maps.TextureMapView;
import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.StationPopViewPvEs;

public final class CeHomeFragmentPvesListMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextureMapView amap;

  @NonNull
  public final ImageView locationImg;

  @NonNull
  public final StationPopViewPvEs popView;

  private CeHomeFragmentPvesListMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextureMapView amap, @NonNull ImageView locationImg,
      @NonNull StationPopViewPvEs popView) {
    this.rootView = rootView;
    this.amap = amap;
    this.locationImg = locationImg;
    this.popView = popView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CeHomeFragmentPvesListMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CeHomeFragmentPvesListMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done by the separate addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ce_home_fragment_pves_list_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CeHomeFragmentPvesListMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run amap, location_img, pop_view; the first null result breaks out with id still
      // set to that view's id.
      id = R.id.amap;
      TextureMapView amap = rootView.findViewById(id);
      if (amap == null) {
        break missingId;
      }

      id = R.id.location_img;
      ImageView locationImg = rootView.findViewById(id);
      if (locationImg == null) {
        break missingId;
      }

      id = R.id.pop_view;
      StationPopViewPvEs popView = rootView.findViewById(id);
      if (popView == null) {
        break missingId;
      }

      return new CeHomeFragmentPvesListMapBinding((ConstraintLayout) rootView, amap, locationImg,
          popView);
    }
    // Runs only after a break; the root type is not checked on this path, so a root that is not a
    // ConstraintLayout but has all three views fails at the cast in the return instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
