/*
 * Binds the item_power_faliure layout, rooted at a FrameLayout, to four required text views found
 * by id. The inflate overloads create the view tree and hand it to bind. bind looks up each child
 * in turn, then either returns a binding holding all four or throws an exception naming the first
 * id it could not find.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemPowerFaliureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVoltageLevel;

  private ItemPowerFaliureBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCapacity,
      @NonNull TextView tvStationAddress, @NonNull TextView tvTime,
      @NonNull TextView tvVoltageLevel) {
    this.rootView = rootView;
    this.tvCapacity = tvCapacity;
    this.tvStationAddress = tvStationAddress;
    this.tvTime = tvTime;
    this.tvVoltageLevel = tvVoltageLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPowerFaliureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPowerFaliureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated FrameLayout, because inflating with attach set to true
    // returns the parent instead. The parent still supplies layout params. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_power_faliure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPowerFaliureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break carries the first missing id. If both
    // tv_time and tv_voltage_level were absent, only tv_time is reported.
    missingId: {
      id = R.id.tv_capacity;
      TextView tvCapacity = rootView.findViewById(id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_station_address;
      TextView tvStationAddress = rootView.findViewById(id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_voltage_level;
      TextView tvVoltageLevel = rootView.findViewById(id);
      if (tvVoltageLevel == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ItemPowerFaliureBinding((FrameLayout) rootView, tvCapacity, tvStationAddress,
          tvTime, tvVoltageLevel);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
