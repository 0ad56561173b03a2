/*
 * Gives typed access to the rows of slave_device_adapter_layout, whose root is a RelativeLayout.
 * The inflate overloads inflate the layout and pass its root to bind, which resolves eight child
 * views by ID in a fixed order and builds the holder. If any lookup returns null, bind stops there
 * and throws a NullPointerException carrying that view's resource name. A returned holder
 * therefore never has a null field.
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

public final class SlaveDeviceAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout deviceContentLayout;

  @NonNull
  public final TextView deviceModelNumValue;

  @NonNull
  public final TextView deviceSnNumberTitle;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final TextView deviceVersionNumValue;

  /**
   * Held as a plain View, so any view class with this ID is accepted without a cast.
   */
  @NonNull
  public final View divisionLineView;

  @NonNull
  public final ImageView inverterDeviceImg;

  @NonNull
  public final TextView snNumValue;

  /**
   * Private; bind is its only caller, and bind passes only views that were found.
   */
  private SlaveDeviceAdapterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout deviceContentLayout, @NonNull TextView deviceModelNumValue,
      @NonNull TextView deviceSnNumberTitle, @NonNull TextView deviceStatus,
      @NonNull TextView deviceVersionNumValue, @NonNull View divisionLineView,
      @NonNull ImageView inverterDeviceImg, @NonNull TextView snNumValue) {
    this.rootView = rootView;
    this.deviceContentLayout = deviceContentLayout;
    this.deviceModelNumValue = deviceModelNumValue;
    this.deviceSnNumberTitle = deviceSnNumberTitle;
    this.deviceStatus = deviceStatus;
    this.deviceVersionNumValue = deviceVersionNumValue;
    this.divisionLineView = divisionLineView;
    this.inverterDeviceImg = inverterDeviceImg;
    this.snNumValue = snNumValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlaveDeviceAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlaveDeviceAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only contributes
    // layout parameters. Attaching happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.slave_device_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlaveDeviceAdapterLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each step stores the ID before looking it up, so breaking out leaves id on the failed view.
    // For instance, if device_status is missing, the lookups for device_version_num_value and
    // later never run, and the message names device_status.
    missingId: {
      id = R.id.device_content_layout;
      LinearLayout deviceContentLayout = (LinearLayout) rootView.findViewById(id);
      if (deviceContentLayout == null) {
        break missingId;
      }

      id = R.id.device_model_num_value;
      TextView deviceModelNumValue = (TextView) rootView.findViewById(id);
      if (deviceModelNumValue == null) {
        break missingId;
      }

      id = R.id.device_sn_number_title;
      TextView deviceSnNumberTitle = (TextView) rootView.findViewById(id);
      if (deviceSnNumberTitle == null) {
        break missingId;
      }

      id = R.id.device_status;
      TextView deviceStatus = (TextView) rootView.findViewById(id);
      if (deviceStatus == null) {
        break missingId;
      }

      id = R.id.device_version_num_value;
      TextView deviceVersionNumValue = (TextView) rootView.findViewById(id);
      if (deviceVersionNumValue == null) {
        break missingId;
      }

      id = R.id.division_line_view;
      View divisionLineView = rootView.findViewById(id);
      if (divisionLineView == null) {
        break missingId;
      }

      id = R.id.inverter_device_img;
      ImageView inverterDeviceImg = (ImageView) rootView.findViewById(id);
      if (inverterDeviceImg == null) {
        break missingId;
      }

      id = R.id.sn_num_value;
      TextView snNumValue = (TextView) rootView.findViewById(id);
      if (snNumValue == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if the layout root is another
      // type. The child casts above throw the same way when a found view has an unexpected class.
      return new SlaveDeviceAdapterLayoutBinding((RelativeLayout) rootView, deviceContentLayout,
          deviceModelNumValue, deviceSnNumberTitle, deviceStatus, deviceVersionNumValue,
          divisionLineView, inverterDeviceImg, snNumValue);
    }
    // Reached only through a break; getResourceName converts the stored numeric ID into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
