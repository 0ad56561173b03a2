package com.huawei.solarsafe.bean.stationmagagement;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BindDevPvInfo extends BaseEntity {
    private Map<String,String> map;
    private List<String> idList;

    public List<String> getIdList() {
        return idList;
    }

    public Map<String, String> getMap() {
        return map;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }

    /**
     * Always returns false; map and idList are filled only through the setters.
     */
    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        return false;
    }

    /**
     * Does nothing, so the server result is not kept.
     */
    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
