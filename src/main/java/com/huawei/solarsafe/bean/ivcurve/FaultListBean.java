/*
 * Parses one page of a fault list response. The paging counters (total, pageNo, pageCount and
 * pageSize) are read as ints, and the "list" entry is turned by Gson into FaultListInfo objects.
 * Setters let the same fields be filled without parsing, and the server return passed to
 * setServerRet is kept in mRetCode.
 */
package com.huawei.solarsafe.bean.ivcurve;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

/**
 * Desc:故障列表Bean
 */

public class FaultListBean extends BaseEntity {
    ServerRet mRetCode ;
    private int total;
    private int pageNo;
    private int pageCount;
    private int pageSize;
    private List<FaultListInfo> list;

    public List<FaultListInfo> getList() {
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
        // Null input returns false and changes no field. Every other input returns true, even when
        // the list is skipped.
        if (json == null) return false;

        SafeJson safeResult = new SafeJson(json);
        total = safeResult.optInt("total");
        pageNo = safeResult.optInt("pageNo");
        pageCount = safeResult.optInt("pageCount");
        pageSize = safeResult.optInt("pageSize");
        String listJson = safeResult.optString("list") ;


        // The list text is re-parsed as JSON. Text that is exactly "N/A" skips this and keeps the
        // list's prior value, which is null on a fresh object. Malformed text makes fromJson throw
        // out of parseJson.
        if (!"N/A".equals(listJson)){
            Gson gson = new Gson();
            Type type = new TypeToken<List<FaultListInfo>>(){}.getType();
            list = gson.fromJson(listJson , type) ;
        }
        return true;
    }

    public void setList(List<FaultListInfo> list) {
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
        mRetCode = serverRet ;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
