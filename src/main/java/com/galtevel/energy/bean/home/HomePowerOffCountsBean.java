/*
 * Wraps a response whose payload is a list of integers, alongside the same status fields and
 * failure handling that HomeIndexStationBean uses.
 */
package com.galtevel.energy.bean.home;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;

import java.util.List;

public class HomePowerOffCountsBean {

    private boolean success;
    /**
     * A String here, where HomeIndexStationBean stores params as an Object.
     */
    private String params;
    private int failCode;
    private String message;
    private String buildCode;
    /**
     * Null until set. Elements are boxed Integers, so a null entry throws when it is unboxed into
     * an int.
     */
    private List<Integer> data;

    public boolean isSuccess() {
        return success;
    }
    public void setSuccess(boolean success) {
        this.success = success;
    }
    public String getParams() {
        return params;
    }
    public void setParams(String params) {
        this.params = params;
    }
    public int getFailCode() {
        return failCode;
    }
    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }
    /**
     * Maps failCode exactly as HomeIndexStationBean.getFailedCode does. 305 and 306 log out with
     * the code, while 307 and 405 call reLogin with different resource text. Any other code,
     * including the default 0, does nothing.
     */
    public void getFailedCode() {
        switch (failCode){
            case 305:
            case 306:
                Utils.logout(failCode,null);
                break;
            case 307:
                MyApplication.reLogin(MyApplication.getContext().getResources().getString(R.string.other_device_login));
                break;
            case 405:
                MyApplication.reLogin(MyApplication.getContext().getResources().getString(R.string.infomation_changed));
                break;
        }
    }
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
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
}
