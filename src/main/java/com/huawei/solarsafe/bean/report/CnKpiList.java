/*
 * Parses one page of KPI results: the four paging ints come from SafeJsonObject, and the "list"
 * value, read as a string, is handed to Gson.
 */
package com.huawei.solarsafe.bean.report;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.netlibrary.net.SafeJsonObject;

import java.util.List;

import org.json.JSONObject;

public class CnKpiList extends BaseEntity {

    private int total;
    private int pageNo;
    private int pageCount;
    private int pageSize;

    private List<CnKpiBean> list;

    public List<CnKpiBean> getList() {
        return list;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public boolean parseJson(JSONObject json) throws Exception {
        if (json == null)
            return false;
        SafeJsonObject safeJsonObject = new SafeJsonObject(json);
        total = safeJsonObject.getInt("total");
        pageNo = safeJsonObject.getInt("pageNo");
        pageCount = safeJsonObject.getInt("pageCount");
        pageSize = safeJsonObject.getInt("pageSize");
        String data = safeJsonObject.getString("list");
        
        // When the list value reads as the literal "N/A", no Gson parse runs and list stays null,
        // so getList() callers need a null check.
        if (!"N/A".equals(data)) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // CnKpiBean items rather than maps.
            list = gson.fromJson(data, new TypeToken<List<CnKpiBean>>() {
            }.getType());
        }
        
        return true;
    }

    /**
     * Empty body, so a ServerRet passed here is dropped.
     */
    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
