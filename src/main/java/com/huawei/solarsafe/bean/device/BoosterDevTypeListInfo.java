/*
 * Parses a list of booster device types from the data member of a response into BoosterDevTypeBean
 * objects, and also lets callers replace the list through setList.
 */
package com.huawei.solarsafe.bean.device;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BoosterDevTypeListInfo extends BaseEntity {
    private List<BoosterDevTypeBean> list;

    public List<BoosterDevTypeBean> getList() {
        return list;
    }

    @Override
    public boolean parseJson(JSONObject object) throws Exception {
        // getString throws if the response has no data key, so a missing key fails parsing instead
        // of giving an empty list.
        String dataString = object.getString("data");
        Gson gson = new Gson();
        Type listType = new TypeToken<List<BoosterDevTypeBean>>() {
        }.getType();
        // An empty data string gives an empty, non-null list rather than leaving the field null,
        // so callers can iterate without a null check.
        if (TextUtils.isEmpty(dataString)) {
            list = new ArrayList<BoosterDevTypeBean>();
        } else {
            list = gson.fromJson(dataString, listType);
        }
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    public void setList(List<BoosterDevTypeBean> list) {
        this.list = list;
    }
}
