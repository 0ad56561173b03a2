/*
 * Gives typed access to the em_activity_station_device_list layout, whose FrameLayout root doubles
 * as fragmentContainer; either inflate overload ends in bind, which only checks for null and
 * casts.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class EmActivityStationDeviceListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Alias of the root: placing content here places it directly in the view getRoot returns.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private EmActivityStationDeviceListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityStationDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityStationDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the view is added by hand at
    // addView rather than by the inflater.
    View root = inflater.inflate(R.layout.em_activity_station_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityStationDeviceListBinding bind(@NonNull View rootView) {
    // A null root is rejected here; the casts would otherwise let it through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new EmActivityStationDeviceListBinding((FrameLayout) rootView, fragmentContainer);
  }
}
