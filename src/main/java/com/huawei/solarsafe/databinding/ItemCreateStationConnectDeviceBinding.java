/*
 * Binds the nine child views of the item_create_station_connect_device layout: two buttons, two
 * EditTexts, an ImageView, a RelativeLayout and three TextViews. The inflate overloads inflate the
 * layout unattached, add it to the parent only when asked, and then delegate to bind. bind checks
 * the views in declaration order and stops at the first one it cannot find. A binding is therefore
 * either complete or never created.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemCreateStationConnectDeviceBinding implements ViewBinding {
  /**
   * This holds the exact view passed to bind, cast to LinearLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final Button deleteDevice;

  @NonNull
  public final EditText etDevEsn;

  @NonNull
  public final EditText etDevName;

  @NonNull
  public final TextView etDevVer;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RelativeLayout rlDownDevice;

  @NonNull
  public final TextView tvPTCTHint;

  @NonNull
  public final TextView tvViewDownDevice;

  private ItemCreateStationConnectDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnQuery, @NonNull Button deleteDevice, @NonNull EditText etDevEsn,
      @NonNull EditText etDevName, @NonNull TextView etDevVer, @NonNull ImageView ivScan,
      @NonNull RelativeLayout rlDownDevice, @NonNull TextView tvPTCTHint,
      @NonNull TextView tvViewDownDevice) {
    this.rootView = rootView;
    this.btnQuery = btnQuery;
    this.deleteDevice = deleteDevice;
    this.etDevEsn = etDevEsn;
    this.etDevName = etDevName;
    this.etDevVer = etDevVer;
    this.ivScan = ivScan;
    this.rlDownDevice = rlDownDevice;
    this.tvPTCTHint = tvPTCTHint;
    this.tvViewDownDevice = tvViewDownDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateStationConnectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unapplied until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateStationConnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the inflated root; attaching through the
    // inflater would return the parent and leave nothing correct to bind.
    View root = inflater.inflate(R.layout.item_create_station_connect_device, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateStationConnectDeviceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, which reports its ID.
    int id;
    missingId: {
      id = R.id.btn_query;
      Button btnQuery = rootView.findViewById(id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.delete_device;
      Button deleteDevice = rootView.findViewById(id);
      if (deleteDevice == null) {
        break missingId;
      }

      id = R.id.et_dev_esn;
      EditText etDevEsn = rootView.findViewById(id);
      if (etDevEsn == null) {
        break missingId;
      }

      id = R.id.et_dev_name;
      EditText etDevName = rootView.findViewById(id);
      if (etDevName == null) {
        break missingId;
      }

      id = R.id.et_dev_ver;
      // Each result is assigned to its declared widget type, so a view with the right ID but an
      // incompatible class throws ClassCastException here instead of breaking out to the
      // missing-view error.
      TextView etDevVer = rootView.findViewById(id);
      if (etDevVer == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.rlDownDevice;
      RelativeLayout rlDownDevice = rootView.findViewById(id);
      if (rlDownDevice == null) {
        break missingId;
      }

      id = R.id.tvPTCTHint;
      TextView tvPTCTHint = rootView.findViewById(id);
      if (tvPTCTHint == null) {
        break missingId;
      }

      id = R.id.tvViewDownDevice;
      TextView tvViewDownDevice = rootView.findViewById(id);
      if (tvViewDownDevice == null) {
        break missingId;
      }

      return new ItemCreateStationConnectDeviceBinding((LinearLayout) rootView, btnQuery,
          deleteDevice, etDevEsn, etDevName, etDevVer, ivScan, rlDownDevice, tvPTCTHint,
          tvViewDownDevice);
    }
    // Because id is reassigned before each lookup, it names the failed view; if btnQuery and
    // deleteDevice are found but et_dev_esn is not, the message names package:id/et_dev_esn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
