/*
 * Reply type whose parseJson reads nothing from the object and always returns true, and whose
 * setServerRet does nothing.
 */
package com.galtevel.energy.bean.maintenance.signIn;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.io.Serializable;

import org.json.JSONObject;

public class SignInCommitBean extends BaseEntity implements Serializable {

    @Override
    public boolean parseJson(JSONObject object) throws Exception {
        return true;
    }

    @Override
    public void setServerRet(ServerRet retCode) {

    }

}
