/*
 * Reads five boolean flags from the response through SafeJson, each from a key with the same name
 * as its field, and exposes them through getters.
 */
package com.huawei.solarsafe.bean.device;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONObject;

/**
 * Why a device cannot be replaced by another, one flag per check.
 */
public class DevChandeDetailEntity extends BaseEntity {
    private boolean devNotFind;
    private boolean devTypeError;
    private boolean tarDevPinDc;
    private boolean tarNeedFE;
    private boolean differentParent;

    public boolean isDevNotFind() {
        return devNotFind;
    }

    public boolean isDevTypeError() {
        return devTypeError;
    }

    public boolean isTarDevPinDc() {
        return tarDevPinDc;
    }

    public boolean isTarNeedFE() {
        return tarNeedFE;
    }

    public boolean isDifferentParent() {
        return differentParent;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // A null object reports failure and leaves every flag at its earlier value, false on a
        // fresh instance.
        if (jsonObject == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);
        // Key names are case-sensitive, so each key, tarNeedFE included, must match the server's
        // spelling exactly.
        devNotFind = safeJson.optBoolean("devNotFind");
        devTypeError = safeJson.optBoolean("devTypeError");
        tarDevPinDc = safeJson.optBoolean("tarDevPinDc");
        tarNeedFE = safeJson.optBoolean("tarNeedFE");
        differentParent = safeJson.optBoolean("differentParent");
        return true;
    }

    /**
     * The server result is not stored; only the five flags survive parsing.
     */
    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
