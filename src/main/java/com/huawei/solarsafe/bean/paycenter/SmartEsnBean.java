/*
 * Turns a server JSON reply into a list of ESN strings by reading its data entry as text and
 * handing that to Gson, keeping the result for getEsnList.
 */
package com.huawei.solarsafe.bean.paycenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

public class SmartEsnBean extends BaseEntity {

    private List<String> esnList;

    @Override
    public boolean parseJson(JSONObject jsObj) throws Exception {
        // Null input returns false and leaves any earlier esnList in place.
        if (jsObj == null) {
            return false;
        }

        Gson gson = new Gson();
        // getString throws if data is absent, and the throws clause passes that to the caller; the
        // anonymous TypeToken subclass keeps the generic List<String> type that Gson needs.
        esnList =
                gson.fromJson(jsObj.getString("data"), new TypeToken<List<String>>() {
                }.getType());
        return true;
    }

    /**
     * Does nothing with the server return object.
     */
    @Override
    public void setServerRet(ServerRet object) {

    }

    public List<String> getEsnList() {
        return esnList;
    }

    public void setEsnList(List<String> esnList) {
        this.esnList = esnList;
    }
}
