/*
 * Gives typed, non-null access to the views of the hanger_device_adapter_layout resource, whose
 * root is a RelativeLayout. Both inflate overloads inflate the layout and pass the result to bind.
 * bind can also be called directly on a view inflated elsewhere. bind looks up each child by
 * resource ID in a fixed order. It either returns a fully populated binding whose fields are all
 * final and non-null, or throws as soon as one view is absent, so callers never see a partly bound
 * instance.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class HangerDeviceAdapterLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout deviceContentLayout;

  @NonNull
  public final TextView deviceNameTitle;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final ImageView deviceTypeImg;

  @NonNull
  public final TextView deviceTypeValue;

  @NonNull
  public final View divisionLineView;

  @NonNull
  public final RelativeLayout longitudeLatitudeLayout;

  @NonNull
  public final TextView longitudeLatitudeValue;

  @NonNull
  public final ImageView onclickImg;

  @NonNull
  public final RelativeLayout optimizerCountLayout;

  @NonNull
  public final TextView optimizerCountValue;

  @NonNull
  public final RelativeLayout snNumLayout;

  @NonNull
  public final TextView snNumValue;

  @NonNull
  public final RelativeLayout softwareVersionLayout;

  @NonNull
  public final TextView softwareVersionValue;

  @NonNull
  public final TextView stationNameValue;

  @NonNull
  public final RelativeLayout tableVersionNumberLayout;

  @NonNull
  public final TextView tableVersionNumberValue;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before this constructor stores them.
   */
  private HangerDeviceAdapterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout deviceContentLayout, @NonNull TextView deviceNameTitle,
      @NonNull TextView deviceStatus, @NonNull ImageView deviceTypeImg,
      @NonNull TextView deviceTypeValue, @NonNull View divisionLineView,
      @NonNull RelativeLayout longitudeLatitudeLayout, @NonNull TextView longitudeLatitudeValue,
      @NonNull ImageView onclickImg, @NonNull RelativeLayout optimizerCountLayout,
      @NonNull TextView optimizerCountValue, @NonNull RelativeLayout snNumLayout,
      @NonNull TextView snNumValue, @NonNull RelativeLayout softwareVersionLayout,
      @NonNull TextView softwareVersionValue, @NonNull TextView stationNameValue,
      @NonNull RelativeLayout tableVersionNumberLayout,
      @NonNull TextView tableVersionNumberValue) {
    this.rootView = rootView;
    this.deviceContentLayout = deviceContentLayout;
    this.deviceNameTitle = deviceNameTitle;
    this.deviceStatus = deviceStatus;
    this.deviceTypeImg = deviceTypeImg;
    this.deviceTypeValue = deviceTypeValue;
    this.divisionLineView = divisionLineView;
    this.longitudeLatitudeLayout = longitudeLatitudeLayout;
    this.longitudeLatitudeValue = longitudeLatitudeValue;
    this.onclickImg = onclickImg;
    this.optimizerCountLayout = optimizerCountLayout;
    this.optimizerCountValue = optimizerCountValue;
    this.snNumLayout = snNumLayout;
    this.snNumValue = snNumValue;
    this.softwareVersionLayout = softwareVersionLayout;
    this.softwareVersionValue = softwareVersionValue;
    this.stationNameValue = stationNameValue;
    this.tableVersionNumberLayout = tableVersionNumberLayout;
    this.tableVersionNumberValue = tableVersionNumberValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the inflater builds no layout params for the root and its
   * layout_width and layout_height attributes are not applied from a container.
   */
  @NonNull
  public static HangerDeviceAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HangerDeviceAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns this layout's root rather than parent,
    // which bind needs. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.hanger_device_adapter_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of this layout, since it is cast to that type once
   * every child has been found.
   */
  @NonNull
  public static HangerDeviceAdapterLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID when leaving the block.
    int id;
    // Each lookup writes its ID to id before searching, so a break always leaves the ID of the
    // view that was not found. findViewById searches the root and all of its descendants.
    missingId: {
      // Lookups run in alphabetical order of the field names. If several views are absent, only
      // the first one in this order is reported.
      id = R.id.device_content_layout;
      LinearLayout deviceContentLayout = rootView.findViewById(id);
      if (deviceContentLayout == null) {
        break missingId;
      }

      id = R.id.device_name_title;
      TextView deviceNameTitle = rootView.findViewById(id);
      if (deviceNameTitle == null) {
        break missingId;
      }

      id = R.id.device_status;
      TextView deviceStatus = rootView.findViewById(id);
      if (deviceStatus == null) {
        break missingId;
      }

      id = R.id.device_type_img;
      ImageView deviceTypeImg = rootView.findViewById(id);
      if (deviceTypeImg == null) {
        break missingId;
      }

      id = R.id.device_type_value;
      TextView deviceTypeValue = rootView.findViewById(id);
      if (deviceTypeValue == null) {
        break missingId;
      }

      id = R.id.division_line_view;
      // Looked up as a plain View, so a widget of any type with this ID passes the check.
      View divisionLineView = rootView.findViewById(id);
      if (divisionLineView == null) {
        break missingId;
      }

      id = R.id.longitude_latitude_layout;
      RelativeLayout longitudeLatitudeLayout = rootView.findViewById(id);
      if (longitudeLatitudeLayout == null) {
        break missingId;
      }

      id = R.id.longitude_latitude_value;
      TextView longitudeLatitudeValue = rootView.findViewById(id);
      if (longitudeLatitudeValue == null) {
        break missingId;
      }

      id = R.id.onclick_img;
      ImageView onclickImg = rootView.findViewById(id);
      if (onclickImg == null) {
        break missingId;
      }

      id = R.id.optimizer_count_layout;
      RelativeLayout optimizerCountLayout = rootView.findViewById(id);
      if (optimizerCountLayout == null) {
        break missingId;
      }

      id = R.id.optimizer_count_value;
      TextView optimizerCountValue = rootView.findViewById(id);
      if (optimizerCountValue == null) {
        break missingId;
      }

      id = R.id.sn_num_layout;
      RelativeLayout snNumLayout = rootView.findViewById(id);
      if (snNumLayout == null) {
        break missingId;
      }

      id = R.id.sn_num_value;
      TextView snNumValue = rootView.findViewById(id);
      if (snNumValue == null) {
        break missingId;
      }

      id = R.id.software_version_layout;
      RelativeLayout softwareVersionLayout = rootView.findViewById(id);
      if (softwareVersionLayout == null) {
        break missingId;
      }

      id = R.id.software_version_value;
      TextView softwareVersionValue = rootView.findViewById(id);
      if (softwareVersionValue == null) {
        break missingId;
      }

      id = R.id.station_name_value;
      TextView stationNameValue = rootView.findViewById(id);
      if (stationNameValue == null) {
        break missingId;
      }

      id = R.id.table_version_number_layout;
      RelativeLayout tableVersionNumberLayout = rootView.findViewById(id);
      if (tableVersionNumberLayout == null) {
        break missingId;
      }

      id = R.id.table_version_number_value;
      TextView tableVersionNumberValue = rootView.findViewById(id);
      if (tableVersionNumberValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a RelativeLayout, even though all children exist.
      return new HangerDeviceAdapterLayoutBinding((RelativeLayout) rootView, deviceContentLayout,
          deviceNameTitle, deviceStatus, deviceTypeImg, deviceTypeValue, divisionLineView,
          longitudeLatitudeLayout, longitudeLatitudeValue, onclickImg, optimizerCountLayout,
          optimizerCountValue, snNumLayout, snNumValue, softwareVersionLayout, softwareVersionValue,
          stationNameValue, tableVersionNumberLayout, tableVersionNumberValue);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // is readable. For example, a missing status view is reported with a name ending in
    // id/device_status.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so no binding with null fields can reach a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
