/*
 * Binds weather_display_view_layout, a LinearLayout root with twelve child views: ten TextViews,
 * one ImageView and one RelativeLayout, for a city, today, tomorrow and the day after tomorrow.
 * inflate builds the tree and passes its root to bind, which looks up every child by id in a fixed
 * order and hands them all to the private constructor. The binding holds only final references, so
 * callers set text and images through the public fields.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class WeatherDisplayViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityName;

  /**
   * The only ImageView among the fields. All the others except tomorrowInformation are TextViews.
   */
  @NonNull
  public final ImageView retractDataImg;

  @NonNull
  public final TextView theDayAfterTomorrowTemperatureHighLow;

  @NonNull
  public final TextView theDayAfterTomorrowWeather;

  @NonNull
  public final TextView todayDate;

  @NonNull
  public final TextView todayTemperature;

  @NonNull
  public final TextView todayTemperatureHighLow;

  @NonNull
  public final TextView todayWeather;

  @NonNull
  public final TextView todayWind;

  @NonNull
  public final RelativeLayout tomorrowInformation;

  @NonNull
  public final TextView tomorrowTemperatureHighLow;

  @NonNull
  public final TextView tomorrowWeather;

  /**
   * Every argument arrives already resolved and non-null. bind is the only caller, so the argument
   * order must match the order bind passes them in.
   */
  private WeatherDisplayViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityName, @NonNull ImageView retractDataImg,
      @NonNull TextView theDayAfterTomorrowTemperatureHighLow,
      @NonNull TextView theDayAfterTomorrowWeather, @NonNull TextView todayDate,
      @NonNull TextView todayTemperature, @NonNull TextView todayTemperatureHighLow,
      @NonNull TextView todayWeather, @NonNull TextView todayWind,
      @NonNull RelativeLayout tomorrowInformation,
      @NonNull TextView tomorrowTemperatureHighLow, @NonNull TextView tomorrowWeather) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.retractDataImg = retractDataImg;
    this.theDayAfterTomorrowTemperatureHighLow = theDayAfterTomorrowTemperatureHighLow;
    this.theDayAfterTomorrowWeather = theDayAfterTomorrowWeather;
    this.todayDate = todayDate;
    this.todayTemperature = todayTemperature;
    this.todayTemperatureHighLow = todayTemperatureHighLow;
    this.todayWeather = todayWeather;
    this.todayWind = todayWind;
    this.tomorrowInformation = tomorrowInformation;
    this.tomorrowTemperatureHighLow = tomorrowTemperatureHighLow;
    this.tomorrowWeather = tomorrowWeather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the same object inflate produced.
    return rootView;
  }

  @NonNull
  public static WeatherDisplayViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDisplayViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only shapes layout parameters. When attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.weather_display_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDisplayViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are missing only the first is reported.
      // For example, with both today_date and today_wind absent, id still holds R.id.today_date
      // when the break fires.
      id = R.id.city_name;
      TextView cityName = rootView.findViewById(id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.retract_data_img;
      ImageView retractDataImg = rootView.findViewById(id);
      if (retractDataImg == null) {
        break missingId;
      }

      id = R.id.the_day_after_tomorrow_temperature_high_low;
      TextView theDayAfterTomorrowTemperatureHighLow = rootView.findViewById(id);
      if (theDayAfterTomorrowTemperatureHighLow == null) {
        break missingId;
      }

      id = R.id.the_day_after_tomorrow_weather;
      TextView theDayAfterTomorrowWeather = rootView.findViewById(id);
      if (theDayAfterTomorrowWeather == null) {
        break missingId;
      }

      id = R.id.today_date;
      TextView todayDate = rootView.findViewById(id);
      if (todayDate == null) {
        break missingId;
      }

      id = R.id.today_temperature;
      TextView todayTemperature = rootView.findViewById(id);
      if (todayTemperature == null) {
        break missingId;
      }

      id = R.id.today_temperature_high_low;
      TextView todayTemperatureHighLow = rootView.findViewById(id);
      if (todayTemperatureHighLow == null) {
        break missingId;
      }

      id = R.id.today_weather;
      TextView todayWeather = rootView.findViewById(id);
      if (todayWeather == null) {
        break missingId;
      }

      id = R.id.today_wind;
      TextView todayWind = rootView.findViewById(id);
      if (todayWind == null) {
        break missingId;
      }

      // This lookup is typed as RelativeLayout, so a view with this id of another type fails with
      // ClassCastException on assignment instead of yielding null.
      id = R.id.tomorrow_information;
      RelativeLayout tomorrowInformation = rootView.findViewById(id);
      if (tomorrowInformation == null) {
        break missingId;
      }

      id = R.id.tomorrow_temperature_high_low;
      TextView tomorrowTemperatureHighLow = rootView.findViewById(id);
      if (tomorrowTemperatureHighLow == null) {
        break missingId;
      }

      id = R.id.tomorrow_weather;
      TextView tomorrowWeather = rootView.findViewById(id);
      if (tomorrowWeather == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root cast still requires a
      // LinearLayout.
      return new WeatherDisplayViewLayoutBinding((LinearLayout) rootView, cityName, retractDataImg,
          theDayAfterTomorrowTemperatureHighLow, theDayAfterTomorrowWeather, todayDate,
          todayTemperature, todayTemperatureHighLow, todayWeather, todayWind, tomorrowInformation,
          tomorrowTemperatureHighLow, tomorrowWeather);
    }
    // id holds the first id that failed, and getResourceName turns it into the full
    // package:id/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
