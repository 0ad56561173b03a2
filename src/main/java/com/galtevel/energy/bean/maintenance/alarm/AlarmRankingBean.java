/*
 * Stores day and month rankings as lists of string rows. parseJson decodes them from the JSON
 * arrays of those names with the shared Gson instance.
 */
package com.galtevel.energy.bean.maintenance.alarm;

import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

public class AlarmRankingBean extends BaseEntity {
    private List<List<String>> day;
    private List<List<String>> month;

    public void setDay(List<List<String>> day) {
        this.day = day;
    }

    public void setMonth(List<List<String>> month) {
        this.month = month;
    }

    public List<List<String>> getDay() {
        return day;
    }

    public List<List<String>> getMonth() {
        return month;
    }

    @Override
    public boolean parseJson(JSONObject json) throws Exception {

        // Both keys are required, because getJSONArray throws when one is missing or has another
        // type. Since month is assigned first, a failure on day keeps the new month with the old
        // day. For example, [["a","5"]] becomes one row holding two strings.
        month = GsonProvider.getGson().fromJson(json.getJSONArray("month").toString(), new TypeToken<List<List<String>>>() {
        }.getType());
        day = GsonProvider.getGson().fromJson(json.getJSONArray("day").toString(), new TypeToken<List<List<String>>>() {
        }.getType());

        return true;
    }

    @Override
    public void setServerRet(ServerRet retBean) {

    }
}
