/*
 * Binds the ce_home_fragment_pves_list_hmsmap layout: a ConstraintLayout root holding a
 * TextureMapView, a location ImageView and a StationPopViewPvEs. bind checks the three ids in that
 * order and stops at the first one not found; both inflate overloads end in bind. Its fields match
 * CeHomeFragmentPvesListMapBinding except that the map view is found through R.id.hmsMap.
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

public final class CeHomeFragmentPvesListHmsmapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextureMapView hmsMap;

  @NonNull
  public final ImageView locationImg;

  @NonNull
  public final StationPopViewPvEs popView;

  private CeHomeFragmentPvesListHmsmapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextureMapView hmsMap, @NonNull ImageView locationImg,
      @NonNull StationPopViewPvEs popView) {
    this.rootView = rootView;
    this.hmsMap = hmsMap;
    this.locationImg = locationImg;
    this.popView = popView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CeHomeFragmentPvesListHmsmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CeHomeFragmentPvesListHmsmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params to the inflater; addView does the attaching,
    // so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.ce_home_fragment_pves_list_hmsmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CeHomeFragmentPvesListHmsmapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup sets id first, so a null result leaves id pointing at the missing view when
      // the break leaves the block.
      id = R.id.hmsMap;
      TextureMapView hmsMap = rootView.findViewById(id);
      if (hmsMap == null) {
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

      return new CeHomeFragmentPvesListHmsmapBinding((ConstraintLayout) rootView, hmsMap,
          locationImg, popView);
    }
    // For example, if hmsMap and location_img are found but pop_view is not, id is R.id.pop_view,
    // and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
