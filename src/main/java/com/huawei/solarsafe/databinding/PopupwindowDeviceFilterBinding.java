/*
 * Wraps one inflated popupwindow_device_filter layout in an object whose final fields hold its
 * sixteen named child views, so callers can reach each view without searching the tree again. Both
 * inflate overloads end in bind, which looks every view up by ID and hands them all to the private
 * constructor in one step. A bind that returns has therefore filled every field with a non-null
 * view. If any ID is absent, bind throws instead of returning a partly filled object. The object
 * keeps no other state, and its fields are final.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.devicemanagement.DeviceTypeItemView;

/**
 * Instances come only from bind, because the constructor is private; each one refers to the views
 * living in the bound layout rather than to copies of them.
 */
public final class PopupwindowDeviceFilterBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts its argument to RelativeLayout to fill this field, so
   * binding a view of another class fails with ClassCastException before any object is made.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DeviceTypeItemView deviceTypeItemView;

  @NonNull
  public final TextView deviceTypeName;

  @NonNull
  public final ImageView displayDeviceTypeImg;

  @NonNull
  public final TextView ensure;

  @NonNull
  public final LinearLayout popwindowTop;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView selectDevicePositionResult;

  @NonNull
  public final LinearLayout selectDevicePositionResultLl;

  @NonNull
  public final EditText selectDeviceSnNumber;

  @NonNull
  public final TextView selectDeviceStation;

  @NonNull
  public final LinearLayout selectDeviceStationLl;

  @NonNull
  public final TextView selectDeviceType;

  @NonNull
  public final EditText selectStationName;

  @NonNull
  public final LinearLayout selectStationNameLl;

  @NonNull
  public final TextView stationNameStyle;

  @NonNull
  public final TextView stationTreeStyle;

  /**
   * Stores the views exactly as bind found them and does no checks of its own, which is why bind
   * has to do all the validating before calling it.
   */
  private PopupwindowDeviceFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull DeviceTypeItemView deviceTypeItemView, @NonNull TextView deviceTypeName,
      @NonNull ImageView displayDeviceTypeImg, @NonNull TextView ensure,
      @NonNull LinearLayout popwindowTop, @NonNull TextView reset,
      @NonNull TextView selectDevicePositionResult,
      @NonNull LinearLayout selectDevicePositionResultLl,
      @NonNull EditText selectDeviceSnNumber, @NonNull TextView selectDeviceStation,
      @NonNull LinearLayout selectDeviceStationLl, @NonNull TextView selectDeviceType,
      @NonNull EditText selectStationName, @NonNull LinearLayout selectStationNameLl,
      @NonNull TextView stationNameStyle, @NonNull TextView stationTreeStyle) {
    this.rootView = rootView;
    this.deviceTypeItemView = deviceTypeItemView;
    this.deviceTypeName = deviceTypeName;
    this.displayDeviceTypeImg = displayDeviceTypeImg;
    this.ensure = ensure;
    this.popwindowTop = popwindowTop;
    this.reset = reset;
    this.selectDevicePositionResult = selectDevicePositionResult;
    this.selectDevicePositionResultLl = selectDevicePositionResultLl;
    this.selectDeviceSnNumber = selectDeviceSnNumber;
    this.selectDeviceStation = selectDeviceStation;
    this.selectDeviceStationLl = selectDeviceStationLl;
    this.selectDeviceType = selectDeviceType;
    this.selectStationName = selectStationName;
    this.selectStationNameLl = selectStationNameLl;
    this.stationNameStyle = stationNameStyle;
    this.stationTreeStyle = stationTreeStyle;
  }

  /**
   * Returns the same root object on every call: the view produced by inflate or the one passed to
   * bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root is left detached and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static PopupwindowDeviceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowDeviceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build the root's layout parameters
    // from parent, and leaves attaching to the check below.
    View root = inflater.inflate(R.layout.popupwindow_device_filter, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException; the one-argument overload always passes false and never reaches this
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after the optional attach, so if one of them fails, the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the IDs below, not only a root that came from inflate;
   * findViewById checks rootView itself as well as its descendants.
   */
  @NonNull
  public static PopupwindowDeviceFilterBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed check breaks out of this labeled block straight to the throw, with id still
    // holding the ID that was not found; only a full pass reaches the return inside the block.
    missingId: {
      // IDs are tried in this fixed order, so when several are missing, the error names the
      // earliest one. For example, with both reset and station_tree_style absent, the message
      // names reset.
      id = R.id.device_type_item_view;
      DeviceTypeItemView deviceTypeItemView = rootView.findViewById(id);
      if (deviceTypeItemView == null) {
        break missingId;
      }

      id = R.id.device_type_name;
      TextView deviceTypeName = rootView.findViewById(id);
      if (deviceTypeName == null) {
        break missingId;
      }

      id = R.id.display_device_type_img;
      ImageView displayDeviceTypeImg = rootView.findViewById(id);
      if (displayDeviceTypeImg == null) {
        break missingId;
      }

      id = R.id.ensure;
      TextView ensure = rootView.findViewById(id);
      if (ensure == null) {
        break missingId;
      }

      id = R.id.popwindow_top;
      LinearLayout popwindowTop = rootView.findViewById(id);
      if (popwindowTop == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.select_device_position_result;
      TextView selectDevicePositionResult = rootView.findViewById(id);
      if (selectDevicePositionResult == null) {
        break missingId;
      }

      id = R.id.select_device_position_result_ll;
      LinearLayout selectDevicePositionResultLl = rootView.findViewById(id);
      if (selectDevicePositionResultLl == null) {
        break missingId;
      }

      id = R.id.select_device_sn_number;
      EditText selectDeviceSnNumber = rootView.findViewById(id);
      if (selectDeviceSnNumber == null) {
        break missingId;
      }

      id = R.id.select_device_station;
      TextView selectDeviceStation = rootView.findViewById(id);
      if (selectDeviceStation == null) {
        break missingId;
      }

      id = R.id.select_device_station_ll;
      LinearLayout selectDeviceStationLl = rootView.findViewById(id);
      if (selectDeviceStationLl == null) {
        break missingId;
      }

      id = R.id.select_device_type;
      TextView selectDeviceType = rootView.findViewById(id);
      if (selectDeviceType == null) {
        break missingId;
      }

      id = R.id.select_station_name;
      EditText selectStationName = rootView.findViewById(id);
      if (selectStationName == null) {
        break missingId;
      }

      id = R.id.select_station_name_ll;
      LinearLayout selectStationNameLl = rootView.findViewById(id);
      if (selectStationNameLl == null) {
        break missingId;
      }

      id = R.id.station_name_style;
      TextView stationNameStyle = rootView.findViewById(id);
      if (stationNameStyle == null) {
        break missingId;
      }

      id = R.id.station_tree_style;
      TextView stationTreeStyle = rootView.findViewById(id);
      if (stationTreeStyle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups have succeeded.
      return new PopupwindowDeviceFilterBinding((RelativeLayout) rootView, deviceTypeItemView,
          deviceTypeName, displayDeviceTypeImg, ensure, popwindowTop, reset,
          selectDevicePositionResult, selectDevicePositionResultLl, selectDeviceSnNumber,
          selectDeviceStation, selectDeviceStationLl, selectDeviceType, selectStationName,
          selectStationNameLl, stationNameStyle, stationTreeStyle);
    }
    // getResourceName returns the package:type/entry form, so a missing device_type_name gives a
    // message ending in id/device_type_name, with the app package in front.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception: it reaches whoever called bind or inflate, and no
    // binding object exists for that root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
