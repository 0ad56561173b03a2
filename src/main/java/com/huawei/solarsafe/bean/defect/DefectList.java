/*
 * Parses a paged defect response. parseJson reads the total count and the list array, then
 * deserializes the list into DefectDetail objects using one Gson instance created with the object
 * and reused on each call.
 */
package com.huawei.solarsafe.bean.defect;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.netlibrary.net.SafeJsonObject;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class DefectList extends BaseEntity {

    private String data;
    private List<DefectDetail> dfList;

    private int total;
    private Gson gson = new Gson();

    public String getData() {
        return data;
    }

    public List<DefectDetail> getDfList() {
        return dfList;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Returns true whenever it completes. The data field is not touched here and is set only
     * through setData.
     */
    @Override
    public boolean parseJson(JSONObject json) throws Exception {
        SafeJsonObject safeJsonObject = new SafeJsonObject(json);
        total = safeJsonObject.getInt("total");
        // The list is read back as text so that Gson can deserialize it against the generic
        // List<DefectDetail> type captured by the TypeToken.
        String rootArray = safeJsonObject.getString("list");
        Type type = new TypeToken<List<DefectDetail>>() {
        }.getType();
        dfList = gson.fromJson(rootArray, type);

        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    public void setData(String data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }


}
