/*
 * Wraps the power_forecast_new layout so callers reach its twenty-five named child views through
 * typed final fields instead of repeated lookups. Both inflate overloads end in bind, which finds
 * every required view under the root in a fixed order and only then builds the instance through
 * the private constructor. If any view is absent, bind throws a NullPointerException naming the
 * first missing id, so any binding that exists holds a non-null value in every field. The root
 * must be a FrameLayout, because bind casts it to one.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;

/**
 * Final with a private constructor, so bind is the only way to obtain an instance and every
 * instance has passed its checks.
 */
public final class PowerForecastNewBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed only through getRoot; it is the
   * same object that bind received.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView forecastDrawView;

  @NonNull
  public final ImageView imgIntroduce;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final ImageView ivExample;

  @NonNull
  public final ImageView ivLastDay;

  @NonNull
  public final ImageView ivNextDay;

  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final TextView powerUnitCurve;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final LineChart pvPowerLineChart;

  @NonNull
  public final RadioButton rbArea;

  @NonNull
  public final RadioButton rbStation;

  @NonNull
  public final TextView realLabel;

  @NonNull
  public final RadioGroup rgForecast;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvCountryPowerForecasting;

  @NonNull
  public final TextView tvPowerForecast;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvShowTime;

  @NonNull
  public final TextView tvTemperatureRange;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWindDirection;

  @NonNull
  public final LinearLayout weatherLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. The parameter
   * order must match the call in bind one to one: many parameters share the TextView type, so a
   * swapped pair would still compile but fill the wrong fields.
   */
  private PowerForecastNewBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView forecastDrawView, @NonNull ImageView imgIntroduce,
      @NonNull ImageView imgWeather, @NonNull ImageView ivExample, @NonNull ImageView ivLastDay,
      @NonNull ImageView ivNextDay, @NonNull LinearLayout layoutBase,
      @NonNull TextView powerUnitCurve, @NonNull FrameLayout progressLayout,
      @NonNull TextView progressTv, @NonNull LineChart pvPowerLineChart, @NonNull RadioButton rbArea,
      @NonNull RadioButton rbStation, @NonNull TextView realLabel, @NonNull RadioGroup rgForecast,
      @NonNull TextView tvCapacity, @NonNull TextView tvCityName,
      @NonNull TextView tvCountryPowerForecasting, @NonNull TextView tvPowerForecast,
      @NonNull TextView tvSetting, @NonNull TextView tvShowTime,
      @NonNull TextView tvTemperatureRange, @NonNull TextView tvWeather,
      @NonNull TextView tvWindDirection, @NonNull LinearLayout weatherLayout) {
    this.rootView = rootView;
    this.forecastDrawView = forecastDrawView;
    this.imgIntroduce = imgIntroduce;
    this.imgWeather = imgWeather;
    this.ivExample = ivExample;
    this.ivLastDay = ivLastDay;
    this.ivNextDay = ivNextDay;
    this.layoutBase = layoutBase;
    this.powerUnitCurve = powerUnitCurve;
    this.progressLayout = progressLayout;
    this.progressTv = progressTv;
    this.pvPowerLineChart = pvPowerLineChart;
    this.rbArea = rbArea;
    this.rbStation = rbStation;
    this.realLabel = realLabel;
    this.rgForecast = rgForecast;
    this.tvCapacity = tvCapacity;
    this.tvCityName = tvCityName;
    this.tvCountryPowerForecasting = tvCountryPowerForecasting;
    this.tvPowerForecast = tvPowerForecast;
    this.tvSetting = tvSetting;
    this.tvShowTime = tvShowTime;
    this.tvTemperatureRange = tvTemperatureRange;
    this.tvWeather = tvWeather;
    this.tvWindDirection = tvWindDirection;
    this.weatherLayout = weatherLayout;
  }

  /**
   * Returns the root that bind received, typed as FrameLayout so callers can use FrameLayout
   * methods on it without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent LayoutParams to
   * resolve against, and the root is left detached.
   */
  @NonNull
  public static PowerForecastNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerForecastNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets a non-null parent supply LayoutParams
    // for the root. The view is added by hand below so that bind always receives the inflated
    // root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.power_forecast_new, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in the same order as the fields. For example, if img_weather and tv_capacity are
   * both absent, the lookup stops at img_weather, and only that name appears in the exception.
   */
  @NonNull
  public static PowerForecastNewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The labelled block lets every failed check jump to the single throw after it, while the
    // success path returns from inside the block and never reaches that code.
    missingId: {
      // findViewById searches rootView itself as well as its descendants, so a match anywhere in
      // the inflated tree passes. A view with this id but of another class fails with
      // ClassCastException at the assignment rather than reaching the null check.
      id = R.id.forecast_drawView;
      SimpleDraweeView forecastDrawView = rootView.findViewById(id);
      if (forecastDrawView == null) {
        break missingId;
      }

      id = R.id.img_introduce;
      ImageView imgIntroduce = rootView.findViewById(id);
      if (imgIntroduce == null) {
        break missingId;
      }

      id = R.id.img_weather;
      ImageView imgWeather = rootView.findViewById(id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.iv_example;
      ImageView ivExample = rootView.findViewById(id);
      if (ivExample == null) {
        break missingId;
      }

      id = R.id.iv_last_day;
      ImageView ivLastDay = rootView.findViewById(id);
      if (ivLastDay == null) {
        break missingId;
      }

      id = R.id.iv_next_day;
      ImageView ivNextDay = rootView.findViewById(id);
      if (ivNextDay == null) {
        break missingId;
      }

      id = R.id.layout_base;
      LinearLayout layoutBase = rootView.findViewById(id);
      if (layoutBase == null) {
        break missingId;
      }

      id = R.id.power_unit_curve;
      TextView powerUnitCurve = rootView.findViewById(id);
      if (powerUnitCurve == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      FrameLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.pv_power_lineChart;
      LineChart pvPowerLineChart = rootView.findViewById(id);
      if (pvPowerLineChart == null) {
        break missingId;
      }

      id = R.id.rb_area;
      RadioButton rbArea = rootView.findViewById(id);
      if (rbArea == null) {
        break missingId;
      }

      id = R.id.rb_station;
      RadioButton rbStation = rootView.findViewById(id);
      if (rbStation == null) {
        break missingId;
      }

      id = R.id.real_label;
      TextView realLabel = rootView.findViewById(id);
      if (realLabel == null) {
        break missingId;
      }

      id = R.id.rg_forecast;
      RadioGroup rgForecast = rootView.findViewById(id);
      if (rgForecast == null) {
        break missingId;
      }

      id = R.id.tv_capacity;
      TextView tvCapacity = rootView.findViewById(id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_country_power_forecasting;
      TextView tvCountryPowerForecasting = rootView.findViewById(id);
      if (tvCountryPowerForecasting == null) {
        break missingId;
      }

      id = R.id.tv_power_forecast;
      TextView tvPowerForecast = rootView.findViewById(id);
      if (tvPowerForecast == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_show_time;
      TextView tvShowTime = rootView.findViewById(id);
      if (tvShowTime == null) {
        break missingId;
      }

      id = R.id.tv_temperature_range;
      TextView tvTemperatureRange = rootView.findViewById(id);
      if (tvTemperatureRange == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_wind_direction;
      TextView tvWindDirection = rootView.findViewById(id);
      if (tvWindDirection == null) {
        break missingId;
      }

      // Last lookup; only after it passes are all twenty-five locals known to be non-null.
      id = R.id.weather_layout;
      LinearLayout weatherLayout = rootView.findViewById(id);
      if (weatherLayout == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the view handed to bind is some other
      // type, even when all required children were found.
      return new PowerForecastNewBinding((FrameLayout) rootView, forecastDrawView, imgIntroduce,
          imgWeather, ivExample, ivLastDay, ivNextDay, layoutBase, powerUnitCurve, progressLayout,
          progressTv, pvPowerLineChart, rbArea, rbStation, realLabel, rgForecast, tvCapacity,
          tvCityName, tvCountryPowerForecasting, tvPowerForecast, tvSetting, tvShowTime,
          tvTemperatureRange, tvWeather, tvWindDirection, weatherLayout);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message names the view by its layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
