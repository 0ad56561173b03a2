/*
 * Binds the optimizer_device_information_layout layout: a LinearLayout root and twelve text views
 * found by id. inflate creates the view tree and passes it to bind. bind looks up each id in turn
 * and builds the object only once all twelve are present. Any absent id ends the search at that
 * point with a NullPointerException naming it, so no instance holds a null view. All fields are
 * final and set once by the private constructor.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class OptimizerDeviceInformationLayoutBinding implements ViewBinding {
  /**
   * Top view of the tree: the same object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeDeviceHistory;

  @NonNull
  public final TextView gropInformationTx;

  @NonNull
  public final TextView stationCodeTx;

  @NonNull
  public final TextView tvOptimizerDevAddress;

  @NonNull
  public final TextView tvOptimizerDevName;

  @NonNull
  public final TextView tvOptimizerEsn;

  @NonNull
  public final TextView tvOptimizerIpAddress;

  @NonNull
  public final TextView tvOptimizerLat;

  @NonNull
  public final TextView tvOptimizerLng;

  @NonNull
  public final TextView tvOptimizerManufacturerName;

  @NonNull
  public final TextView tvOptimizerRunState;

  @NonNull
  public final TextView tvOptimizerType;

  /**
   * Private. The twelve TextView parameters share one type, so their order must follow the
   * argument order in bind, or views land in the wrong fields without a compile error.
   */
  private OptimizerDeviceInformationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeDeviceHistory, @NonNull TextView gropInformationTx,
      @NonNull TextView stationCodeTx, @NonNull TextView tvOptimizerDevAddress,
      @NonNull TextView tvOptimizerDevName, @NonNull TextView tvOptimizerEsn,
      @NonNull TextView tvOptimizerIpAddress, @NonNull TextView tvOptimizerLat,
      @NonNull TextView tvOptimizerLng, @NonNull TextView tvOptimizerManufacturerName,
      @NonNull TextView tvOptimizerRunState, @NonNull TextView tvOptimizerType) {
    this.rootView = rootView;
    this.changeDeviceHistory = changeDeviceHistory;
    this.gropInformationTx = gropInformationTx;
    this.stationCodeTx = stationCodeTx;
    this.tvOptimizerDevAddress = tvOptimizerDevAddress;
    this.tvOptimizerDevName = tvOptimizerDevName;
    this.tvOptimizerEsn = tvOptimizerEsn;
    this.tvOptimizerIpAddress = tvOptimizerIpAddress;
    this.tvOptimizerLat = tvOptimizerLat;
    this.tvOptimizerLng = tvOptimizerLng;
    this.tvOptimizerManufacturerName = tvOptimizerManufacturerName;
    this.tvOptimizerRunState = tvOptimizerRunState;
    this.tvOptimizerType = tvOptimizerType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptimizerDeviceInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: null parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptimizerDeviceInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to true the inflater would return parent instead of the new view. Passing
    // false keeps root as the layout's own top view for bind.
    View root = inflater.inflate(R.layout.optimizer_device_information_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptimizerDeviceInformationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in this order; when several ids are absent, only the first one met is
      // reported.
      id = R.id.change_device_history;
      TextView changeDeviceHistory = rootView.findViewById(id);
      if (changeDeviceHistory == null) {
        break missingId;
      }

      id = R.id.grop_information_tx;
      TextView gropInformationTx = rootView.findViewById(id);
      if (gropInformationTx == null) {
        break missingId;
      }

      id = R.id.station_code_tx;
      TextView stationCodeTx = rootView.findViewById(id);
      if (stationCodeTx == null) {
        break missingId;
      }

      id = R.id.tv_optimizer_dev_address;
      TextView tvOptimizerDevAddress = rootView.findViewById(id);
      if (tvOptimizerDevAddress == null) {
        break missingId;
      }

      id = R.id.tv_optimizer_dev_name;
      TextView tvOptimizerDevName = rootView.findViewById(id);
      if (tvOptimizerDevName == null) {
        break missingId;
      }

      id = R.id.tv_optimizer_esn;
      TextView tvOptimizerEsn = rootView.findViewById(id);
      if (tvOptimizerEsn == null) {
        break missingId;
      }

      id = R.id.tv_optimizer_ip_address;
      TextView tvOptimizerIpAddress = rootView.findViewById(id);
      if (tvOptimizerIpAddress == null) {
        break missingId;
      }

      id = R.id.tv_optimizer_lat;
      TextView tvOptimizerLat = rootView.findViewById(id);
      if (tvOptimizerLat == null) {
        break missingId;
      }

      id = R.id.tv_optimizer_lng;
      TextView tvOptimizerLng = rootView.findViewById(id);
      if (tvOptimizerLng == null) {
        break missingId;
      }

      id = R.id.tv_optimizer_manufacturer_name;
      TextView tvOptimizerManufacturerName = rootView.findViewById(id);
      if (tvOptimizerManufacturerName == null) {
        break missingId;
      }

      id = R.id.tv_optimizer_run_state;
      TextView tvOptimizerRunState = rootView.findViewById(id);
      if (tvOptimizerRunState == null) {
        break missingId;
      }

      id = R.id.tv_optimizer_type;
      // Last lookup; getting past it means all twelve views exist.
      TextView tvOptimizerType = rootView.findViewById(id);
      if (tvOptimizerType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a LinearLayout, and only after
      // all lookups have succeeded.
      return new OptimizerDeviceInformationLayoutBinding((LinearLayout) rootView,
          changeDeviceHistory, gropInformationTx, stationCodeTx, tvOptimizerDevAddress,
          tvOptimizerDevName, tvOptimizerEsn, tvOptimizerIpAddress, tvOptimizerLat, tvOptimizerLng,
          tvOptimizerManufacturerName, tvOptimizerRunState, tvOptimizerType);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to rootView's
    // resources, which would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
