/*
 * Holds one page of operation tickets. parseJson reads the total count and, when a non-empty
 * "list" array is present, converts it into OperationTicketDetailBean objects with Gson.
 */
package com.galtevel.energy.bean.maintenance.operationTicket;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.List;

import org.json.JSONObject;

public class OperationTicketListBean extends BaseEntity {

    private int total;
    private List<OperationTicketDetailBean> list;
    private Object data;

    @Override
    public boolean parseJson(JSONObject object) throws Exception {
        SafeJson safeJsonObject = new SafeJson(object);
        total = safeJsonObject.optInt("total");
        Gson gson = GsonUtils.getGson();
        // The array is converted only when it exists and has at least one element. Otherwise list
        // keeps its previous value, which is null on a fresh bean, so callers must handle a null
        // list for an empty page.
        if (safeJsonObject.optJsonArray("list") != null && safeJsonObject.optJsonArray("list").length()!=0) {
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds OperationTicketDetailBean elements instead of maps.
            list = gson.fromJson(object.getJSONArray("list").toString(), new TypeToken<List<OperationTicketDetailBean>>() {
            }.getType());
        }
        return false;
    }

    public Object getData() {
        return data;
    }

    public List<OperationTicketDetailBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setList(List<OperationTicketDetailBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public void setServerRet(ServerRet retCode) {

    }
}
