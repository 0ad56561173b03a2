/*
 * Reads a single off-count from the first element of the JSON 'data' array.
 */
package com.galtevel.energy.bean.home;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONArray;
import org.json.JSONObject;

public class PowerOffCountsBean extends BaseEntity {
    private int offCounts;
    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    public int getOffCounts() {
        return offCounts;
    }

    public void setOffCounts(int offCounts) {
        this.offCounts = offCounts;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        // A missing "data" array leaves nothing to parse.
        JSONArray jsonArray = jsonObject.optJSONArray("data");
        if (jsonArray == null) {
            return false;
        }
        // optInt yields 0 when the array is empty or its first element is not a number. So
        // {"data":[]} gives 0 and still returns true, while {"data":[3,7]} gives 3 and ignores
        // later elements.
        offCounts = jsonArray.optInt(0);


        return true;
    }

}
