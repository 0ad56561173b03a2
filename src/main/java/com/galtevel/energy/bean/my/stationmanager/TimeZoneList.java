/*
 * Turns a JSON response whose "data" array lists time zones into TimeZoneBean objects through
 * Gson. parseJson has to succeed before getTimeZoneBeanList returns anything but null, and its
 * boolean result tells whether the list was set.
 */
package com.galtevel.energy.bean.my.stationmanager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

public class TimeZoneList  extends BaseEntity {
    /**
     * Null until parseJson succeeds; each successful call replaces the list rather than adding to
     * it.
     */
    private List<TimeZoneBean> timeZoneBeanList;
    @Override
    public boolean parseJson(JSONObject json) throws Exception {
        if (json == null) {
            return false;
        }
        // optJSONArray yields null both when "data" is absent and when it holds a non-array value,
        // so both cases return false and leave the list unchanged.
        org.json.JSONArray data = json.optJSONArray("data");
        if (data == null) {
            return false;
        }
        // The array goes back to text and Gson parses it with a TypeToken so the element type is
        // kept; parse errors propagate as exceptions, since only the two null checks return false.
        timeZoneBeanList = (List) GsonUtils.fromJson(data.toString(), new TypeToken<List<TimeZoneBean>>(){}.getType());

        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    public List<TimeZoneBean> getTimeZoneBeanList() {
        return this.timeZoneBeanList;
    }

    /**
     * Gson fills these package-private fields by reflection from the keys showName, timeZone and
     * timeZoneCode; the boxed Integers stay null when a key is absent.
     */
    public static class TimeZoneBean {
        String showName;
        Integer timeZone;
        Integer timeZoneCode;

        public String getShowName() {
            return this.showName;
        }

        public Integer getTimeZone() {
            return this.timeZone;
        }

        public Integer getTimeZoneCode() {
            return this.timeZoneCode;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public void setTimeZone(Integer timeZone) {
            this.timeZone = timeZone;
        }

        public void setTimeZoneCode(Integer timeZoneCode) {
            this.timeZoneCode = timeZoneCode;
        }
    }
}
