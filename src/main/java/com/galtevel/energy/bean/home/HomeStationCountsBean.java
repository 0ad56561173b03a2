/*
 * Models a reply whose payload is a list of integer counts, wrapped in the same success, message,
 * failCode, params and buildCode envelope as the alarm reply and with the same getFailedCode
 * dispatch on failCode. Nothing here labels the entries, so which position holds which count is
 * settled between whoever fills the list and whoever reads it.
 */
package com.galtevel.energy.bean.home;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;

import java.util.List;

public class HomeStationCountsBean {
    private boolean success;
    private String message;
    private int failCode;
    /**
     * params is a String here, unlike the Object-typed params of the alarm reply.
     */
    private String params;
    private String buildCode;
    /**
     * Null until setData. Entries are boxed Integer, so a null entry throws NullPointerException
     * when unboxed to int.
     */
    private List<Integer> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getFailCode() {
        return failCode;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getBuildCode() {
        return buildCode;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public List<Integer> getData() {
        return data;
    }

    public void setData(List<Integer> data) {
        this.data = data;
    }

    /**
     * Handles session-related fail codes: logs out or asks the user to log in again.
     */
    public void getFailedCode() {
        // Same dispatch as the alarm reply: 305 and 306 go to Utils.logout, 307 and 405 go to
        // MyApplication.reLogin with different messages, and anything else is ignored.
        int failCode = this.failCode;
        switch (failCode) {
            case 305:
            case 306:
                Utils.logout(failCode, null);
                break;
            case 307:
                MyApplication.reLogin(MyApplication.getContext().getResources()
                        .getString(R.string.other_device_login));
                break;
            case 405:
                MyApplication.reLogin(MyApplication.getContext().getResources()
                        .getString(R.string.infomation_changed));
                break;
            default:
                break;
        }
    }
}
