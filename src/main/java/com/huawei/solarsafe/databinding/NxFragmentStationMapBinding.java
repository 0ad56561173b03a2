/*
 * Binds the nx_fragment_station_map layout, which has a RelativeLayout root, two map views, a
 * RadioGroup with three RadioButtons, an ImageView and a StationPopView. Here the imported MapView
 * is the HMS class, held in amap, while googleMap is the Google Maps MapView, so the layout must
 * contain both. inflate builds the tree, and bind resolves the eight children by id, amap first,
 * stopping at the first one not found.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.hms.maps.MapView;
import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.StationPopView;

public final class NxFragmentStationMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MapView amap;

  @NonNull
  public final RadioGroup controllRg;

  /**
   * Fully qualified because MapView already refers to the HMS class imported for amap.
   */
  @NonNull
  public final com.google.android.libraries.maps.MapView googleMap;

  @NonNull
  public final ImageView locationImg;

  @NonNull
  public final RadioButton personRb;

  @NonNull
  public final StationPopView popView;

  @NonNull
  public final RadioButton stationPersonRb;

  @NonNull
  public final RadioButton stationRb;

  private NxFragmentStationMapBinding(@NonNull RelativeLayout rootView, @NonNull MapView amap,
      @NonNull RadioGroup controllRg,
      @NonNull com.google.android.libraries.maps.MapView googleMap,
      @NonNull ImageView locationImg, @NonNull RadioButton personRb,
      @NonNull StationPopView popView, @NonNull RadioButton stationPersonRb,
      @NonNull RadioButton stationRb) {
    this.rootView = rootView;
    this.amap = amap;
    this.controllRg = controllRg;
    this.googleMap = googleMap;
    this.locationImg = locationImg;
    this.personRb = personRb;
    this.popView = popView;
    this.stationPersonRb = stationPersonRb;
    this.stationRb = stationRb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxFragmentStationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxFragmentStationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the inflated root, not parent. parent still supplies
    // layout params, and attaching is done manually below, which fails on a null parent.
    View root = inflater.inflate(R.layout.nx_fragment_station_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxFragmentStationMapBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each lookup first stores its id, so a break carries the id that failed. For example, if amap
    // and controll_rg are found but google_map is null, id is R.id.google_map and the remaining
    // five lookups are skipped.
    missingId: {
      id = R.id.amap;
      MapView amap = rootView.findViewById(id);
      if (amap == null) {
        break missingId;
      }

      id = R.id.controll_rg;
      RadioGroup controllRg = rootView.findViewById(id);
      if (controllRg == null) {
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

      id = R.id.person_rb;
      RadioButton personRb = rootView.findViewById(id);
      if (personRb == null) {
        break missingId;
      }

      id = R.id.pop_view;
      StationPopView popView = rootView.findViewById(id);
      if (popView == null) {
        break missingId;
      }

      id = R.id.station_person_rb;
      RadioButton stationPersonRb = rootView.findViewById(id);
      if (stationPersonRb == null) {
        break missingId;
      }

      id = R.id.station_rb;
      RadioButton stationRb = rootView.findViewById(id);
      if (stationRb == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast to RelativeLayout throws
      // ClassCastException for any other root type.
      return new NxFragmentStationMapBinding((RelativeLayout) rootView, amap, controllRg, googleMap,
          locationImg, personRb, popView, stationPersonRb, stationRb);
    }
    // The resource name of the failed id makes the message readable. An id unknown to these
    // resources would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
