/*
 * Carries one forecast day as strings with getters only. Gson sets the fields by their snake_case
 * names, and with no setters the values can only be read afterwards.
 */
package com.huawei.solarsafe.bean.cleaningsuggest;

/**
 * One day of the weather forecast ("daily" entry), filled by Gson.
 */
public class WeatherInfo {
    private String date;
    private String text_day;
    private String text_night;
    /**
     * high and low are text, so any arithmetic needs a parse by the caller; no unit is given here.
     */
    private String high;
    private String low;
    private String wind_direction;
    private String wind_scale;

    public String getDate() {
        return date;
    }

    public String getText_day() {
        return text_day;
    }

    public String getText_night() {
        return text_night;
    }

    public String getHigh() {
        return high;
    }

    public String getLow() {
        return low;
    }

    public String getWind_direction() {
        return wind_direction;
    }

    public String getWind_scale() {
        return wind_scale;
    }
}
