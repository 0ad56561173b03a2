/*
 * Holds the flipper_item_layout view tree as final fields: a LinearLayout root plus five TextViews
 * and one nested LinearLayout. inflate builds the tree and calls bind. bind checks the six ids one
 * after another and either constructs the binding or throws a NullPointerException carrying the
 * resource name of the first id it could not find.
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

public final class FlipperItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentTemperature;

  @NonNull
  public final TextView flipperDay;

  @NonNull
  public final TextView flipperTemperature;

  @NonNull
  public final TextView flipperWeather;

  @NonNull
  public final TextView flipperWind;

  @NonNull
  public final LinearLayout llTempCurrent;

  /**
   * The constructor only stores references; bind has already confirmed each argument is non-null.
   * Because the constructor is private, bind is the only way to create an instance.
   */
  private FlipperItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentTemperature, @NonNull TextView flipperDay,
      @NonNull TextView flipperTemperature, @NonNull TextView flipperWeather,
      @NonNull TextView flipperWind, @NonNull LinearLayout llTempCurrent) {
    this.rootView = rootView;
    this.currentTemperature = currentTemperature;
    this.flipperDay = flipperDay;
    this.flipperTemperature = flipperTemperature;
    this.flipperWeather = flipperWeather;
    this.flipperWind = flipperWind;
    this.llTempCurrent = llTempCurrent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipperItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent and no attaching, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipperItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flipper_item_layout, parent, false);
    // Adding the root to the parent happens here rather than inside inflate, so root stays the
    // layout's own top view. A null parent with attachToParent true makes addView fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the same id occurs more than once in the tree, findViewById returns the first match its
   * search meets, and that view is the one bound.
   */
  @NonNull
  public static FlipperItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.current_temperature;
      TextView currentTemperature = (TextView) rootView.findViewById(id);
      if (currentTemperature == null) {
        break missingId;
      }

      id = R.id.flipper_day;
      TextView flipperDay = (TextView) rootView.findViewById(id);
      if (flipperDay == null) {
        break missingId;
      }

      id = R.id.flipper_temperature;
      TextView flipperTemperature = (TextView) rootView.findViewById(id);
      if (flipperTemperature == null) {
        break missingId;
      }

      id = R.id.flipper_weather;
      TextView flipperWeather = (TextView) rootView.findViewById(id);
      if (flipperWeather == null) {
        break missingId;
      }

      id = R.id.flipper_wind;
      TextView flipperWind = (TextView) rootView.findViewById(id);
      if (flipperWind == null) {
        break missingId;
      }

      id = R.id.ll_temp_current;
      LinearLayout llTempCurrent = (LinearLayout) rootView.findViewById(id);
      if (llTempCurrent == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top element; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FlipperItemLayoutBinding((LinearLayout) rootView, currentTemperature, flipperDay,
          flipperTemperature, flipperWeather, flipperWind, llTempCurrent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
