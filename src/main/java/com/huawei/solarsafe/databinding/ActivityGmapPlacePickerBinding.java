/*
 * Binds the views of the activity_gmap_place_picker layout to typed fields: a MapView, a Button, a
 * LinearLayout and three TextViews. inflate builds the layout without attaching it and then calls
 * bind. bind looks up all six ids and throws on the first one that is missing. The root must be a
 * FrameLayout.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.libraries.maps.MapView;
import com.huawei.solarsafe.R;

/**
 * Holds only final references; bind is the sole path to an instance, so every field is non-null.
 */
public final class ActivityGmapPlacePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirmGoogle;

  /**
   * Holds only the MapView found in the layout; nothing in this class calls any of its methods.
   */
  @NonNull
  public final MapView gmap;

  @NonNull
  public final LinearLayout llLocationSuccessGoogle;

  @NonNull
  public final TextView pnucLatValueGoogle;

  @NonNull
  public final TextView pnucLngValueGoolge;

  @NonNull
  public final TextView tvStationAddressGoogle;

  private ActivityGmapPlacePickerBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnConfirmGoogle, @NonNull MapView gmap,
      @NonNull LinearLayout llLocationSuccessGoogle, @NonNull TextView pnucLatValueGoogle,
      @NonNull TextView pnucLngValueGoolge, @NonNull TextView tvStationAddressGoogle) {
    this.rootView = rootView;
    this.btnConfirmGoogle = btnConfirmGoogle;
    this.gmap = gmap;
    this.llLocationSuccessGoogle = llLocationSuccessGoogle;
    this.pnucLatValueGoogle = pnucLatValueGoogle;
    this.pnucLngValueGoolge = pnucLngValueGoolge;
    this.tvStationAddressGoogle = tvStationAddressGoogle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGmapPlacePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGmapPlacePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, while parent only supplies layout
    // parameters; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gmap_place_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in the order below and only the first missing one is reported, so a layout
   * lacking both gmap and tvStationAddress_google reports gmap.
   */
  @NonNull
  public static ActivityGmapPlacePickerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    missingId: {
      id = R.id.btnConfirm_google;
      Button btnConfirmGoogle = (Button) rootView.findViewById(id);
      if (btnConfirmGoogle == null) {
        break missingId;
      }

      id = R.id.gmap;
      // If the view under R.id.gmap is a plain View or a different map class, this cast throws
      // ClassCastException.
      MapView gmap = (MapView) rootView.findViewById(id);
      if (gmap == null) {
        break missingId;
      }

      id = R.id.llLocationSuccess_google;
      LinearLayout llLocationSuccessGoogle = (LinearLayout) rootView.findViewById(id);
      if (llLocationSuccessGoogle == null) {
        break missingId;
      }

      id = R.id.pnuc_lat_value_google;
      TextView pnucLatValueGoogle = (TextView) rootView.findViewById(id);
      if (pnucLatValueGoogle == null) {
        break missingId;
      }

      // The id and the field name both use the spelling goolge, so the layout must declare that
      // exact id.
      id = R.id.pnuc_lng_value_goolge;
      TextView pnucLngValueGoolge = (TextView) rootView.findViewById(id);
      if (pnucLngValueGoolge == null) {
        break missingId;
      }

      id = R.id.tvStationAddress_google;
      TextView tvStationAddressGoogle = (TextView) rootView.findViewById(id);
      if (tvStationAddressGoogle == null) {
        break missingId;
      }

      return new ActivityGmapPlacePickerBinding((FrameLayout) rootView, btnConfirmGoogle, gmap,
          llLocationSuccessGoogle, pnucLatValueGoogle, pnucLngValueGoolge, tvStationAddressGoogle);
    }
    // id still holds the id of the view that was not found, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
