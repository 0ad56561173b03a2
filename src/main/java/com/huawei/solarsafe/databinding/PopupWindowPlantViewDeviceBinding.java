/*
 * Binds the popup_window_plant_view_device layout: a LinearLayout root holding a Button, an
 * ImageView, six LinearLayout rows and seven TextView views, fifteen required children in all.
 * inflate builds the tree and calls bind. bind looks up each id in turn and leaves at the first
 * null, with id still set to that view; otherwise it passes every view to the private constructor.
 * Each LinearLayout field has a TextView of the matching name, such as llSn with tvSn. tvNumber
 * has no matching row field. The binding sets no visibility or text on any of them.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class PopupWindowPlantViewDeviceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDevice;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llDipangle;

  @NonNull
  public final LinearLayout llDirectionAngle;

  @NonNull
  public final LinearLayout llModelVersion;

  @NonNull
  public final LinearLayout llSequence;

  @NonNull
  public final LinearLayout llSn;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDipangle;

  @NonNull
  public final TextView tvDirectionAngle;

  @NonNull
  public final TextView tvModelVersion;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSequence;

  @NonNull
  public final TextView tvSn;

  /**
   * Takes sixteen parameters in the same order as the fields. Only bind calls this, once every
   * lookup has returned non-null.
   */
  private PopupWindowPlantViewDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDevice, @NonNull ImageView imgClose,
      @NonNull LinearLayout llDescription, @NonNull LinearLayout llDipangle,
      @NonNull LinearLayout llDirectionAngle, @NonNull LinearLayout llModelVersion,
      @NonNull LinearLayout llSequence, @NonNull LinearLayout llSn,
      @NonNull TextView tvDescription, @NonNull TextView tvDipangle,
      @NonNull TextView tvDirectionAngle, @NonNull TextView tvModelVersion,
      @NonNull TextView tvNumber, @NonNull TextView tvSequence, @NonNull TextView tvSn) {
    this.rootView = rootView;
    this.btnDevice = btnDevice;
    this.imgClose = imgClose;
    this.llDescription = llDescription;
    this.llDipangle = llDipangle;
    this.llDirectionAngle = llDirectionAngle;
    this.llModelVersion = llModelVersion;
    this.llSequence = llSequence;
    this.llSn = llSn;
    this.tvDescription = tvDescription;
    this.tvDipangle = tvDipangle;
    this.tvDirectionAngle = tvDirectionAngle;
    this.tvModelVersion = tvModelVersion;
    this.tvNumber = tvNumber;
    this.tvSequence = tvSequence;
    this.tvSn = tvSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowPlantViewDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root view is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowPlantViewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of the parent, which
    // bind needs for its LinearLayout cast. A non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.popup_window_plant_view_device, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null; the root is added as the parent's last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowPlantViewDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Lookups follow the field order: btnDevice, imgClose, the six rows, then the seven text
    // views. If llSequence and tvSn are both absent, id is R.id.llSequence at the break, and only
    // that name appears in the exception.
    missingId: {
      id = R.id.btnDevice;
      // A view found under this id that is not a Button throws ClassCastException here, rather
      // than being reported as missing.
      Button btnDevice = rootView.findViewById(id);
      if (btnDevice == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llDescription;
      LinearLayout llDescription = rootView.findViewById(id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.llDipangle;
      LinearLayout llDipangle = rootView.findViewById(id);
      if (llDipangle == null) {
        break missingId;
      }

      id = R.id.llDirectionAngle;
      LinearLayout llDirectionAngle = rootView.findViewById(id);
      if (llDirectionAngle == null) {
        break missingId;
      }

      id = R.id.llModelVersion;
      LinearLayout llModelVersion = rootView.findViewById(id);
      if (llModelVersion == null) {
        break missingId;
      }

      id = R.id.llSequence;
      LinearLayout llSequence = rootView.findViewById(id);
      if (llSequence == null) {
        break missingId;
      }

      id = R.id.llSn;
      LinearLayout llSn = rootView.findViewById(id);
      if (llSn == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDipangle;
      TextView tvDipangle = rootView.findViewById(id);
      if (tvDipangle == null) {
        break missingId;
      }

      id = R.id.tvDirectionAngle;
      TextView tvDirectionAngle = rootView.findViewById(id);
      if (tvDirectionAngle == null) {
        break missingId;
      }

      id = R.id.tvModelVersion;
      TextView tvModelVersion = rootView.findViewById(id);
      if (tvModelVersion == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSequence;
      TextView tvSequence = rootView.findViewById(id);
      if (tvSequence == null) {
        break missingId;
      }

      id = R.id.tvSn;
      TextView tvSn = rootView.findViewById(id);
      if (tvSn == null) {
        break missingId;
      }

      // All fifteen children are non-null here. The remaining failure is a ClassCastException if
      // the root itself is not a LinearLayout.
      return new PopupWindowPlantViewDeviceBinding((LinearLayout) rootView, btnDevice, imgClose,
          llDescription, llDipangle, llDirectionAngle, llModelVersion, llSequence, llSn,
          tvDescription, tvDipangle, tvDirectionAngle, tvModelVersion, tvNumber, tvSequence, tvSn);
    }
    // id is always set here, because every break follows an assignment to it. getResourceName
    // turns it into the package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
