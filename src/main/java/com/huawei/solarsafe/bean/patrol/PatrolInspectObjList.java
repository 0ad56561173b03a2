/*
 * Parses one page of inspection objects from a reply: each element of the list array becomes a
 * PatrolObj, then pageNo and pageCount are read from the top level. parseJson builds a new list on
 * each call and returns true whenever it ends without an exception. setServerRet discards its
 * argument.
 */
package com.huawei.solarsafe.bean.patrol;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PatrolInspectObjList extends BaseEntity {

    private int pageCount;

    private int pageNo;

    /**
     * Stays null until parseJson or setList runs.
     */
    private List<PatrolObj> list;

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        list = new ArrayList<>();
        SafeJson safeJson = new SafeJson(jsonObject);
        JSONArray array = safeJson.optJsonArray("list");
        for (int i = 0;i<array.length();i++){
            // getJSONObject throws JSONException for an element that is not an object, ending the
            // parse with the list only partly filled.
            JSONObject itemObject = array.getJSONObject(i);
            SafeJson itemJson = new SafeJson(itemObject);
            PatrolObj bean = new PatrolObj();

            // Several JSON keys go to setters with other names: objName to setAnnexObjName,
            // inspectStatus to setAnnexStatus and lastInspectTime to setLastAnnexTime.
            bean.setAnnexObjName(itemJson.optString("objName"));
            bean.setLastInspectDay(itemJson.optInt("lastInspectDay"));
            bean.setAnnexStatus(itemJson.optInt("inspectStatus"));
            bean.setsId(itemJson.optString("sId"));
            bean.setInspectCount(itemJson.optInt("inspectCount"));
            bean.setLastInspectPerson(itemJson.optString("lastInspectPerson"));
            bean.setLastAnnexTime(itemJson.optLong("lastInspectTime"));
            bean.setLastInspectResult(itemJson.optInt("lastInspectResult"));
            bean.setsName(itemJson.optString("sName"));
            list.add(bean);
        }
        pageNo =safeJson.optInt("pageNo");
        pageCount = safeJson.optInt("pageCount");
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    public List<PatrolObj> getList() {
        return list;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setList(List<PatrolObj> list) {
        this.list = list;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
}
