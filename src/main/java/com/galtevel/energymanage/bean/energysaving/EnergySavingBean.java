/*
 * Holds one page of energy saving suggestions. parseJson reads the total count, the page size into
 * pageCount, and the "list" array into AllSavingBean objects using the shared Gson. setServerRet
 * keeps the server return object, which getRetCode hands back.
 */
package com.galtevel.energymanage.bean.energysaving;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.bean.ServerRet;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class EnergySavingBean extends BaseEntity implements Serializable {

    private List<AllSavingBean> beanList;
    private int total;
    private int pageCount;
    private ServerRet retBean;

    public List<AllSavingBean> getAllSavingBeanList() {
        return beanList;
    }

    public int getTotal() {
        return total;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setAllSavingBeanList(List<AllSavingBean> bean) {
        beanList = bean;
    }

    @Override public void setServerRet(ServerRet retBean) {
        this.retBean = retBean;
    }

    public ServerRet getRetCode() {
        return retBean;
    }

    /**
     * data must not be null and must have a "list" array, because getJSONArray throws without it.
     * total is read only when its text is not "null", so a null total keeps the previous value,
     * which is 0 on a fresh bean.
     */
    @Override public boolean parseJson(JSONObject data) throws Exception {
        Gson gson = GsonProvider.getGson();
        if (data.has("total")) {
            if (!"null".equals(data.getString("total"))) {
                total = data.getInt("total");
            }
        }
        if (data.has("pageSize")) {
            pageCount = data.getInt("pageSize");
        }
        beanList = gson.fromJson(data.getJSONArray("list").toString(), new TypeToken<List<AllSavingBean>>() {
        }.getType());
        return true;
    }
}
