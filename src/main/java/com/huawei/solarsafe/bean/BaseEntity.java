package com.huawei.solarsafe.bean;

import com.obsatro.baselibrary.bean.IUserDatabuilder;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

/**
 * Base of the entities the net callbacks fill. A response is {success, failCode, message, data}:
 * preParse reads the envelope, hands setServerRet the outcome and parseJson the data object, or
 * the whole response when data is not an object (an array, a string or absent).
 */
public abstract class BaseEntity implements IUserDatabuilder {

    private String tag;
    private String tag1;
    // transient: 35 beans declare their own success (and 9 their own failCode) for Gson to fill
    private transient boolean success;
    private transient int failCode;
    private String retMsg;

    /**
     * True only when the server reported success and parseJson accepted the data.
     */
    public boolean success1;

    @Override
    public void preParse(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return;
        }
        setSuccess(jsonObject.optBoolean(KEY_SUCCESS));
        setFailCode(jsonObject.optInt(KEY_ERROR_CODE));
        setRetMsg(jsonObject.isNull(KEY_MESSAGE) ? null : jsonObject.optString(KEY_MESSAGE));
        setServerRet(ServerRet.of(isSuccess()));
        JSONObject data = jsonObject.optJSONObject(KEY_DATA);
        boolean parsed = parseJson(data != null ? data : jsonObject);
        success1 = isSuccess() && parsed;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag1() {
        return tag1;
    }

    public void setTag1(String tag1) {
        this.tag1 = tag1;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getFailCode() {
        return failCode;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }
}
