/*
 * Parses one page of task results. total, pageNo and pageSize are read as ints, and the "list"
 * entry is turned by Gson into TaskResultInfo objects; setters can fill the same fields directly.
 * Unlike FaultListBean, it reads through SafeJsonObject's getInt and getString and keeps no page
 * count.
 */
package com.huawei.solarsafe.bean.ivcurve;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.netlibrary.net.SafeJsonObject;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

/**
 * Desc:任务结果Bean
 */

public class TaskResultBean extends BaseEntity {
    ServerRet mRetCode ;
    private int total;
    private int pageNo;
    private int pageSize;
    private List<TaskResultInfo> list;

    public List<TaskResultInfo> getList() {
        return list;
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
        // Null input returns false. Otherwise true is returned, even when the list is skipped.
        if (json == null) return false;
        SafeJsonObject safeResult = new SafeJsonObject(json);
        total = safeResult.getInt("total");
        pageNo = safeResult.getInt("pageNo");
        pageSize = safeResult.getInt("pageSize");
        String listJson = safeResult.getString("list") ;


        // Text equal to "N/A" leaves the list at its previous value, which is null on a new
        // object. Any other text must be a JSON array of TaskResultInfo, or fromJson throws.
        if (!"N/A".equals(listJson)){
            Gson gson = new Gson();
            Type type = new TypeToken<List<TaskResultInfo>>(){}.getType();
            list = gson.fromJson(listJson , type) ;
        }
        return true;
    }

    public void setList(List<TaskResultInfo> list) {
        this.list = list;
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
