/*
 * Holds direct references to the ten text views of the item_cleaning_suggest layout, whose root is
 * a FrameLayout. Control runs from either inflate overload into bind, which looks up each child by
 * id in a fixed order. bind either throws on the first child it cannot find or passes all of them
 * to the private constructor. Instances share no state, and each only points into the view tree it
 * was bound to.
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

public final class ItemCleaningSuggestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView baselineStatus;

  @NonNull
  public final TextView cleanAdvice;

  @NonNull
  public final TextView cleanTime;

  @NonNull
  public final TextView effectEvaluation;

  @NonNull
  public final TextView parameterConfiguration;

  @NonNull
  public final TextView stationAsh;

  @NonNull
  public final TextView stationCapacity;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView stationWeatherRisk;

  @NonNull
  public final TextView weatherForecast;

  /**
   * Reachable only from bind after all ten lookups returned non-null views, so no public field of
   * a built binding is null.
   */
  private ItemCleaningSuggestBinding(@NonNull FrameLayout rootView,
      @NonNull TextView baselineStatus, @NonNull TextView cleanAdvice, @NonNull TextView cleanTime,
      @NonNull TextView effectEvaluation, @NonNull TextView parameterConfiguration,
      @NonNull TextView stationAsh, @NonNull TextView stationCapacity,
      @NonNull TextView stationName, @NonNull TextView stationWeatherRisk,
      @NonNull TextView weatherForecast) {
    this.rootView = rootView;
    this.baselineStatus = baselineStatus;
    this.cleanAdvice = cleanAdvice;
    this.cleanTime = cleanTime;
    this.effectEvaluation = effectEvaluation;
    this.parameterConfiguration = parameterConfiguration;
    this.stationAsh = stationAsh;
    this.stationCapacity = stationCapacity;
    this.stationName = stationName;
    this.stationWeatherRisk = stationWeatherRisk;
    this.weatherForecast = weatherForecast;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCleaningSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCleaningSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params while the returned view
    // stays the item root; when attaching is requested, addView below does it.
    View root = inflater.inflate(R.layout.item_cleaning_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCleaningSuggestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup break past the return straight to the throw, with
    // id left on the id that failed.
    missingId: {
      // Order decides what is reported: if clean_time and station_ash were both absent, only
      // clean_time would appear in the message.
      id = R.id.baseline_status;
      TextView baselineStatus = rootView.findViewById(id);
      if (baselineStatus == null) {
        break missingId;
      }

      id = R.id.clean_advice;
      TextView cleanAdvice = rootView.findViewById(id);
      if (cleanAdvice == null) {
        break missingId;
      }

      id = R.id.clean_time;
      TextView cleanTime = rootView.findViewById(id);
      if (cleanTime == null) {
        break missingId;
      }

      id = R.id.effect_evaluation;
      TextView effectEvaluation = rootView.findViewById(id);
      if (effectEvaluation == null) {
        break missingId;
      }

      id = R.id.parameter_configuration;
      TextView parameterConfiguration = rootView.findViewById(id);
      if (parameterConfiguration == null) {
        break missingId;
      }

      id = R.id.station_ash;
      TextView stationAsh = rootView.findViewById(id);
      if (stationAsh == null) {
        break missingId;
      }

      id = R.id.station_capacity;
      TextView stationCapacity = rootView.findViewById(id);
      if (stationCapacity == null) {
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = rootView.findViewById(id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.station_weatherRisk;
      TextView stationWeatherRisk = rootView.findViewById(id);
      if (stationWeatherRisk == null) {
        break missingId;
      }

      id = R.id.weather_forecast;
      TextView weatherForecast = rootView.findViewById(id);
      if (weatherForecast == null) {
        break missingId;
      }

      // Every argument after the root is a TextView, so swapping two would still compile but bind
      // fields to the wrong views; the order must match the constructor's parameters. The cast
      // throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemCleaningSuggestBinding((FrameLayout) rootView, baselineStatus, cleanAdvice,
          cleanTime, effectEvaluation, parameterConfiguration, stationAsh, stationCapacity,
          stationName, stationWeatherRisk, weatherForecast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
