/*
 * Builds a list of DevInfo from the array under the data key of a response, parsing each element
 * with DevInfo's own parseJson and keeping array order.
 */
package com.huawei.solarsafe.bean.stationmagagement;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 设备信息列表
 */
public class DevInfoListBean extends BaseEntity {
    private ArrayList<DevInfo> devInfoArrayList;

    public ArrayList<DevInfo> getData() {
        return devInfoArrayList;
    }

    @Override
    public boolean parseJson(JSONObject object) throws Exception {
        if (object == null) {
            return false;
        }
        // A new list replaces the old one before the array is read, so a missing or non-array data
        // key, which makes getJSONArray throw, leaves an empty list behind.
        devInfoArrayList = new ArrayList<>();
        JSONArray jsonArray = object.getJSONArray("data");

        for (int i = 0; i < jsonArray.length(); i++) {
            DevInfo devInfo = new DevInfo();
            devInfo.parseJson(jsonArray.getJSONObject(i));
            devInfoArrayList.add(devInfo);
        }
        return true;
    }

    public void setData(ArrayList<DevInfo> devInfoArrayList) {
        this.devInfoArrayList = devInfoArrayList;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
