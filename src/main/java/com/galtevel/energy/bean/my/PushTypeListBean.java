/*
 * Reads the "data" array of a response through SafeJson and lets Gson build one DataBean per
 * element, each holding only its tempType.
 */
package com.galtevel.energy.bean.my;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.List;

import org.json.JSONObject;

/**
 * The push types of a template; each entry of "data" carries its tempType.
 */
public class PushTypeListBean extends BaseEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An element with no tempType key gets 0, Gson's default for an int.
         */
        private int tempType;

        public int getTempType() {
            return tempType;
        }
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // Null input keeps the earlier list and reports false.
        if (jsonObject == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);
        Gson gson = new Gson();
        // The TypeToken keeps the element type so Gson makes DataBean objects instead of maps.
        data = gson.fromJson(safeJson.optJsonArray("data").toString(), new TypeToken<List<DataBean>>() {
        }.getType());
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
