/*
 * Parses the whole JSON object with Gson into a new nested SystemVersionBean; mainVersion is
 * filled on that nested copy, not on this instance.
 */
package com.huawei.solarsafe.bean.personmanagement;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class SystemVersionBean extends BaseEntity {
    private SystemVersionBean systemVersionBean;
    private String mainVersion;

    public String getMainVersion() {
        return mainVersion;
    }

    public SystemVersionBean getSystemVersionBean() {
        return systemVersionBean;
    }

    @Override
    public boolean parseJson(JSONObject jsObj) throws Exception {
        if (jsObj == null)
            return false;
        Gson gson = new Gson();
        // Gson maps the mainVersion key onto the nested copy's field, so this object's own
        // mainVersion is unchanged and callers read getSystemVersionBean().getMainVersion().
        systemVersionBean = gson.fromJson(jsObj.toString(), SystemVersionBean.class);
        return true;
    }

    @Override
    public void setServerRet(ServerRet object) {

    }


}
