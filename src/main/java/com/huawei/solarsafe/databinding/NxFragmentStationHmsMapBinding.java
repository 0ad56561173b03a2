/*
 * Binds the nx_fragment_station_hms_map layout: a RelativeLayout root holding two map views, a
 * RadioGroup with three RadioButtons, an ImageView and a StationPopView. googleMap is typed as the
 * Google Maps MapView and mapview as the HMS MapView, so both map views must exist in the layout
 * for bind to succeed. inflate creates the tree and passes it to bind. bind resolves all eight
 * children by id in a fixed order and stops at the first missing one.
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

import com.google.android.libraries.maps.MapView;
import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.StationPopView;

public final class NxFragmentStationHmsMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup controllRg;

  @NonNull
  public final MapView googleMap;

  @NonNull
  public final ImageView locationImg;

  /**
   * Written fully qualified because the imported MapView name already refers to the Google Maps
   * class used by googleMap.
   */
  @NonNull
  public final com.huawei.hms.maps.MapView mapview;

  @NonNull
  public final RadioButton personRb;

  @NonNull
  public final StationPopView popView;

  @NonNull
  public final RadioButton stationPersonRb;

  @NonNull
  public final RadioButton stationRb;

  private NxFragmentStationHmsMapBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup controllRg, @NonNull MapView googleMap, @NonNull ImageView locationImg,
      @NonNull com.huawei.hms.maps.MapView mapview, @NonNull RadioButton personRb,
      @NonNull StationPopView popView, @NonNull RadioButton stationPersonRb,
      @NonNull RadioButton stationRb) {
    this.rootView = rootView;
    this.controllRg = controllRg;
    this.googleMap = googleMap;
    this.locationImg = locationImg;
    this.mapview = mapview;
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
  public static NxFragmentStationHmsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxFragmentStationHmsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root the parent's layout params and
    // returns the root itself rather than parent. Attaching happens by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nx_fragment_station_hms_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxFragmentStationHmsMapBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The lookups run in field order and id is reassigned before each one, so the exception always
    // names the first absent view. For example, with google_map missing, controll_rg is found, id
    // becomes R.id.google_map, the break leaves it there, and location_img onward are never
    // searched.
    missingId: {
      id = R.id.controll_rg;
      RadioGroup controllRg = rootView.findViewById(id);
      if (controllRg == null) {
        break missingId;
      }

      id = R.id.google_map;
      MapView googleMap = rootView.findViewById(id);
      if (googleMap == null) {
        break missingId;
      }

      id = R.id.location_img;
      ImageView locationImg = rootView.findViewById(id);
      if (locationImg == null) {
        break missingId;
      }

      id = R.id.mapview;
      com.huawei.hms.maps.MapView mapview = rootView.findViewById(id);
      if (mapview == null) {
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

      // The cast requires the layout root to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new NxFragmentStationHmsMapBinding((RelativeLayout) rootView, controllRg, googleMap,
          locationImg, mapview, personRb, popView, stationPersonRb, stationRb);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
