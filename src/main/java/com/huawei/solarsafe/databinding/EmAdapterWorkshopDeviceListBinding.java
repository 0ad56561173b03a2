/*
 * Gives typed access to the two TextViews, device name and device type, inside the
 * em_adapter_workshop_device_list layout, whose root is a LinearLayout. Either inflate overload
 * builds the tree and passes it to bind, which looks both views up by id and stores them in final
 * fields for the binding's lifetime.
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

public final class EmAdapterWorkshopDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final TextView deviceTypeTv;

  private EmAdapterWorkshopDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceNameTv, @NonNull TextView deviceTypeTv) {
    this.rootView = rootView;
    this.deviceNameTv = deviceNameTv;
    this.deviceTypeTv = deviceTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmAdapterWorkshopDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmAdapterWorkshopDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_adapter_workshop_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmAdapterWorkshopDeviceListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so if both views are missing the exception names
      // device_name_tv, the first one checked.
      id = R.id.device_name_tv;
      TextView deviceNameTv = (TextView) rootView.findViewById(id);
      if (deviceNameTv == null) {
        break missingId;
      }

      id = R.id.device_type_tv;
      TextView deviceTypeTv = (TextView) rootView.findViewById(id);
      if (deviceTypeTv == null) {
        break missingId;
      }

      return new EmAdapterWorkshopDeviceListBinding((LinearLayout) rootView, deviceNameTv,
          deviceTypeTv);
    }
    // Reached only through break missingId. id then holds the id of the lookup that returned null,
    // and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
