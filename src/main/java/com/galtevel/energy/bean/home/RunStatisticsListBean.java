/*
 * Parses a paged run-statistics result, a total and a list of RunStatisticsListItem. It also keeps
 * the ServerRet passed to setServerRet so callers can read it through getRetCode.
 */
package com.galtevel.energy.bean.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.bean.ServerRet;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

/**
 * Java serialization writes list and retCode along with total, so their types must be Serializable
 * for it to succeed.
 */
public class RunStatisticsListBean extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 7398966183546069254L;
    private int total;
    private List<RunStatisticsListItem> list;
    private ServerRet retCode;

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        Gson gson = GsonProvider.getGson();
        // getInt and getJSONArray throw JSONException when 'total' or 'list' is missing, so true
        // is returned only when both are present.
        total = jsonObject.getInt("total");
        list = gson.fromJson(jsonObject.getJSONArray("list").toString(), new TypeToken<List<RunStatisticsListItem>>() {
        }.getType());
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
        retCode = serverRet;
    }

    public ServerRet getRetCode() {
        return retCode;
    }

    public List<RunStatisticsListItem> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
