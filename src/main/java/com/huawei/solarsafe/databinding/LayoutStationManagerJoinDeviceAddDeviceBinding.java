/*
 * Wraps a layout whose only view is a TextView, exposing that one view both as the root and as
 * tvAdd. Both inflate overloads end in bind, which is also the entry point for a view that already
 * exists.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

import java.util.Objects;

public final class LayoutStationManagerJoinDeviceAddDeviceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAdd;

  private LayoutStationManagerJoinDeviceAddDeviceBinding(@NonNull TextView rootView,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStationManagerJoinDeviceAddDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStationManagerJoinDeviceAddDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that the inflated root, not the parent, is what bind
    // receives. A true attachToParent with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.layout_station_manager_join_device_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStationManagerJoinDeviceAddDeviceBinding bind(@NonNull View rootView) {
    // A null argument fails here with a NullPointerException whose message is rootView, before the
    // cast below.
    Objects.requireNonNull(rootView, "rootView");

    // The root view itself is the tvAdd view.
    TextView tvAdd = (TextView) rootView;
    // Both fields hold the same object, so getRoot() and tvAdd are interchangeable. A root that is
    // not a TextView fails on the cast with ClassCastException.
    return new LayoutStationManagerJoinDeviceAddDeviceBinding(tvAdd, tvAdd);
  }
}
