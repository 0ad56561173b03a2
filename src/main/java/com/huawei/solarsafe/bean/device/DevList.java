/*
 * Holds one page of device records parsed from a JSON response. parseJson fills only total and the
 * DevBean list. The paging fields pageCount, pageNo and pageSize are set only through their
 * setters, and serverRet is kept as handed in by setServerRet.
 */
package com.huawei.solarsafe.bean.device;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.netlibrary.net.SafeJsonObject;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class DevList extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 9179909804163419659L;
    private List<DevBean> list;

    private int pageCount;

    private int pageNo;

    private int pageSize;

    private int total;

    private ServerRet serverRet;

    public List<DevBean> getList() {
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

    public ServerRet getServerRet() {
        return serverRet;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Reads "list" as raw JSON text through SafeJsonObject and gives it to Gson, which binds each
     * element to DevBean by field name. It returns true whatever the content.
     */
    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {

        SafeJsonObject safeJsonObject = new SafeJsonObject(jsonObject);
        String listStr = safeJsonObject.getString("list");
        Gson gson = new Gson();
        total=safeJsonObject.getInt("total");
        // The anonymous TypeToken subclass keeps the generic List<DevBean> type, which List.class
        // alone would lose to erasure.
        list = gson.fromJson(listStr, new TypeToken<List<DevBean>>() {
        }.getType());
        return true;
    }

    public void setList(List<DevBean> list) {
        this.list = list;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
        this.serverRet = serverRet;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
