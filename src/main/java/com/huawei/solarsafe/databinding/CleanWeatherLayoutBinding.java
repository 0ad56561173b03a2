/*
 * Binds the clean_weather_layout layout, a FrameLayout root that holds a single RecyclerView, and
 * exposes that list as weatherContent. bind is the one place that checks the list exists with the
 * right type.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class CleanWeatherLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView weatherContent;

  private CleanWeatherLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView weatherContent) {
    this.rootView = rootView;
    this.weatherContent = weatherContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CleanWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CleanWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.clean_weather_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CleanWeatherLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.weather_content;
      RecyclerView weatherContent = rootView.findViewById(id);
      if (weatherContent == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a FrameLayout fails
      // here with ClassCastException instead of the missing-view error below.
      return new CleanWeatherLayoutBinding((FrameLayout) rootView, weatherContent);
    }
    // With only one lookup, id here can only be R.id.weather_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
