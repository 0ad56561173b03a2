/*
 * Binds a layout rooted in a LinearLayout with one TextView, tvCurrencyDevName, to a final field.
 * Both inflate overloads hand the inflated root to bind. bind finds the single child by id and
 * either builds the binding or throws a NullPointerException naming that id.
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

public final class ListIntervalHaveDeviceGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrencyDevName;

  private ListIntervalHaveDeviceGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCurrencyDevName) {
    this.rootView = rootView;
    this.tvCurrencyDevName = tvCurrencyDevName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListIntervalHaveDeviceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListIntervalHaveDeviceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets it rather than the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_interval_have_device_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListIntervalHaveDeviceGroupBinding bind(@NonNull View rootView) {
    // id holds the view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.tvCurrencyDevName;
      TextView tvCurrencyDevName = rootView.findViewById(id);
      if (tvCurrencyDevName == null) {
        break missingId;
      }

      // This line is reached only when the child exists. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ListIntervalHaveDeviceGroupBinding((LinearLayout) rootView, tvCurrencyDevName);
    }
    // With only one lookup, a failure here always reports the resource name of tvCurrencyDevName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
