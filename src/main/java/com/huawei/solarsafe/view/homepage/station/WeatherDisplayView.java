/*
 * Compound weather panel. Each constructor inflates weather_display_view_layout into this
 * LinearLayout and binds its ten TextViews. After that, the setters write text for the city and
 * for today's weather, wind, temperature, range and date, plus the weather and range for the next
 * two days. Every setter ignores null, so passing null leaves the earlier text in place, while an
 * empty string clears it.
 */
package com.huawei.solarsafe.view.homepage.station;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;

public class WeatherDisplayView extends LinearLayout {


    private TextView cityName, todayWeather, todayWind, todayTemperature, todayTemperatureHighLow, todayDate,
            tomorrowWeather, tomorrowTemperatureHighLow, theDayAfterTomorrowWeather, theDayAfterTomorrowHighLow;

    public WeatherDisplayView(Context context) {
        super(context);
        // Inflating with this as root attaches the layout's views as children, which must happen
        // before initView so findViewById can find them.
        LayoutInflater.from(context).inflate(R.layout.weather_display_view_layout, this);
        initView();
    }

    /**
     * The layout must contain every one of these ids; a missing one leaves its field null, and the
     * matching setter would then throw on a non-null value.
     */
    private void initView() {
        cityName = findViewById(R.id.city_name);
        todayWeather = findViewById(R.id.today_weather);
        todayWind = findViewById(R.id.today_wind);
        todayTemperature = findViewById(R.id.today_temperature);
        todayTemperatureHighLow = findViewById(R.id.today_temperature_high_low);
        todayDate = findViewById(R.id.today_date);
        tomorrowWeather = findViewById(R.id.tomorrow_weather);
        tomorrowTemperatureHighLow = findViewById(R.id.tomorrow_temperature_high_low);
        theDayAfterTomorrowWeather = findViewById(R.id.the_day_after_tomorrow_weather);
        theDayAfterTomorrowHighLow = findViewById(R.id.the_day_after_tomorrow_temperature_high_low);
    }

    /**
     * Same pattern as every setter below: only a non-null value replaces the shown text.
     */
    public void setCityName(String cityName) {
        if (cityName != null) {
            this.cityName.setText(cityName);
        }
    }

    public void setTheDayAfterTomorrowHighLow(String theDayAfterTomorrowHighLow) {
        if (theDayAfterTomorrowHighLow != null) {
            this.theDayAfterTomorrowHighLow.setText(theDayAfterTomorrowHighLow);
        }
    }

    public void setTheDayAfterTomorrowWeather(String theDayAfterTomorrowWeather) {
        if (theDayAfterTomorrowWeather != null) {
            this.theDayAfterTomorrowWeather.setText(theDayAfterTomorrowWeather);
        }
    }

    public void setTodayDate(String todayDate) {
        if (todayDate != null) {
            this.todayDate.setText(todayDate);
        }
    }

    public void setTodayTemperature(String todayTemperature) {
        if (todayTemperature != null) {
            this.todayTemperature.setText(todayTemperature);
        }
    }

    public void setTodayTemperatureHighLow(String todayTemperatureHighLow) {
        if (todayTemperatureHighLow != null) {
            this.todayTemperatureHighLow.setText(todayTemperatureHighLow);
        }
    }

    public void setTodayWeather(String todayWeather) {
        if (todayWeather != null) {
            this.todayWeather.setText(todayWeather);
        }
    }

    public void setTodayWind(String todayWind) {
        if (todayWind != null) {
            this.todayWind.setText(todayWind);
        }
    }

    public void setTomorrowTemperatureHighLow(String tomorrowTemperatureHighLow) {
        if (tomorrowTemperatureHighLow != null) {
            this.tomorrowTemperatureHighLow.setText(tomorrowTemperatureHighLow);
        }
    }

    public void setTomorrowWeather(String tomorrowWeather) {
        if (tomorrowWeather != null) {
            this.tomorrowWeather.setText(tomorrowWeather);
        }
    }

    /**
     * The attribute constructor, used when the view is declared in XML, runs the same
     * inflate-then-bind sequence as the context-only one.
     */
    public WeatherDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.weather_display_view_layout, this);
        initView();
    }
}
