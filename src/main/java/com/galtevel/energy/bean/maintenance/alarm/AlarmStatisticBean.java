/*
 * Reads per-month and per-day alarm statistics as string-to-string maps. parseJson takes the
 * "month" and "day" JSON objects and converts each one with the shared Gson instance. A nested
 * AlarmStatisticDetail type separately holds chart rows and two top-five tables through plain
 * setters and getters.
 */
package com.galtevel.energy.bean.maintenance.alarm;

import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AlarmStatisticBean extends BaseEntity {
    private Map<String, String> month;
    private Map<String,String> day;

    public void setMonth(Map<String, String> month) {
        this.month = month;
    }

    public void setDay(Map<String, String> day) {
        this.day = day;
    }


    public Map<String, String> getMonth() {
        return month;
    }

    public Map<String, String> getDay() {
        return day;
    }

    @Override
    public boolean parseJson(JSONObject json) throws Exception {
        // getJSONObject throws if either key is missing or is not an object. month is written
        // before day, so an error on day leaves month already replaced. For example,
        // {"month":{"x":"1"},"day":{}} gives a one-entry month map and an empty day map.
        month = GsonProvider.getGson().fromJson(json.getJSONObject("month").toString(), new TypeToken<Map<String,String>>() {
        }.getType());
        day = GsonProvider.getGson().fromJson(json.getJSONObject("day").toString(), new TypeToken<Map<String,String>>() {
        }.getType());

        return false;
    }

    @Override
    public void setServerRet(ServerRet retBean) {

    }

    public static class AlarmStatisticDetail{
        /**
         * Each canvas entry is a string map, while the two top-five tables are lists of string
         * rows.
         */
        private List<Map<String,String>> canvas;
        private List<List<String>> top5alarm;
        private List<List<String>> top5dev;

        public void setCanvas(List<Map<String, String>> canvas) {
            this.canvas = canvas;
        }

        public void setTop5alarm(List<List<String>> top5alarm) {
            this.top5alarm = top5alarm;
        }

        public void setTop5dev(List<List<String>> top5dev) {
            this.top5dev = top5dev;
        }

        public List<Map<String, String>> getCanvas() {
            return canvas;
        }

        public List<List<String>> getTop5alarm() {
            return top5alarm;
        }

        public List<List<String>> getTop5dev() {
            return top5dev;
        }
    }

}
