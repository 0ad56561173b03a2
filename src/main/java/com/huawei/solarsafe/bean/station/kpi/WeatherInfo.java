/*
 * Mirrors a weather JSON document for Gson: a list of WeatherBean entries, each holding the
 * current conditions in NowBean and the forecast days in FutureBean.
 */
package com.huawei.solarsafe.bean.station.kpi;

import java.util.List;

/**
 * A station's weather, filled by Gson: the current weather and the coming days.
 */
public class WeatherInfo {
    /**
     * Gson fills this list from a "weather" array; it stays null when the key is absent.
     */
    private List<WeatherBean> weather;

    public List<WeatherBean> getWeather() {
        return weather;
    }

    public static class WeatherBean {
        /**
         * now and future stay null when their keys are missing, so check them before reading.
         */
        private NowBean now;
        private List<FutureBean> future;

        public NowBean getNow() {
            return now;
        }

        public List<FutureBean> getFuture() {
            return future;
        }

        public static class NowBean {
            private String text;
            /**
             * Temperature stays a String as sent; no number parsing happens here.
             */
            private String temperature;

            public String getText() {
                return text;
            }

            public String getTemperature() {
                return temperature;
            }
        }

        public static class FutureBean {
            private String date;
            private String day;
            private String text;
            /**
             * high, low and wind are Strings too, so any conversion to numbers is left to the
             * caller.
             */
            private String high;
            private String low;
            private String wind;

            public String getDate() {
                return date;
            }

            public String getDay() {
                return day;
            }

            public String getText() {
                return text;
            }

            public String getHigh() {
                return high;
            }

            public String getLow() {
                return low;
            }

            public String getWind() {
                return wind;
            }
        }
    }
}
