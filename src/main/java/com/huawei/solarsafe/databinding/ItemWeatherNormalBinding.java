/*
 * Wraps the item_weather_normal layout: a LinearLayout root with one ImageView and three
 * TextViews. bind finds each of these children by ID and stores it in a final field. Both inflate
 * overloads create the tree and end in bind, and bind can also be applied to a view inflated
 * elsewhere. A missing child stops binding with a NullPointerException that names that child's ID.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemWeatherNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView normalImg;

  @NonNull
  public final TextView normalTemperature;

  @NonNull
  public final TextView normalTime;

  @NonNull
  public final TextView normalWeather;

  /**
   * Reached only from bind, after all four lookups have succeeded.
   */
  private ItemWeatherNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView normalImg,
      @NonNull TextView normalTemperature, @NonNull TextView normalTime,
      @NonNull TextView normalWeather) {
    this.rootView = rootView;
    this.normalImg = normalImg;
    this.normalTemperature = normalTemperature;
    this.normalTime = normalTime;
    this.normalWeather = normalWeather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is handled on the next lines, so the
    // returned view is always this layout's root.
    View root = inflater.inflate(R.layout.item_weather_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherNormalBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out; the ID of that view is then reported.
    int id;
    // Example: if only normal_time is absent, the first two lookups succeed, the third breaks out
    // with id set to R.id.normal_time, and normal_weather is never searched for.
    missingId: {
      id = R.id.normal_img;
      ImageView normalImg = rootView.findViewById(id);
      if (normalImg == null) {
        break missingId;
      }

      id = R.id.normal_temperature;
      TextView normalTemperature = rootView.findViewById(id);
      if (normalTemperature == null) {
        break missingId;
      }

      id = R.id.normal_time;
      TextView normalTime = rootView.findViewById(id);
      if (normalTime == null) {
        break missingId;
      }

      id = R.id.normal_weather;
      TextView normalWeather = rootView.findViewById(id);
      if (normalWeather == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemWeatherNormalBinding((LinearLayout) rootView, normalImg, normalTemperature,
          normalTime, normalWeather);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
