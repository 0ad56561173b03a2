/*
 * Holds one page of recent login records. parseJson copies only the total and deserializes the
 * list with Gson, so page count, number and size stay 0 unless their setters are called. The
 * server return code arrives separately through setServerRet. Because the class is Serializable,
 * the list and serverRet are serialized with the counters.
 */
package com.huawei.solarsafe.bean.user.info;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.netlibrary.net.SafeJsonObject;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

/**
 * 最新登陆记录实体类
 */
public class LatestLoginInfo extends BaseEntity implements Serializable{


    private static final long serialVersionUID = 8170519347183887836L;
    /**
     * pageCount : 1
     * pageNo : 1
     * pageSize : 500
     * total : 2
     */

    private int pageCount;
    private int pageNo;
    private int pageSize;
    private int total;
    private List<LatestLoginInfoBean>list;
    private ServerRet serverRet;

    public List<LatestLoginInfoBean> getList() {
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

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        SafeJsonObject safeJsonObject = new SafeJsonObject(jsonObject);

        // The list is taken as a raw JSON string and parsed by Gson afterwards. If this string is
        // null, Gson returns null, so getList can return null.
        String list = safeJsonObject.getString("list");
        Gson gson = new Gson();
        this.total = safeJsonObject.getInt("total");
        // The anonymous TypeToken subclass keeps the generic element type that erasure would lose,
        // so Gson builds LatestLoginInfoBean objects rather than plain maps.
        this.list = gson.fromJson(list,new TypeToken<List<LatestLoginInfoBean>>(){}.getType());

        return true;
    }

    public void setList(List<LatestLoginInfoBean> list) {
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
