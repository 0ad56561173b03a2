/*
 * Holds a reply envelope whose data carries one count wrapped in DifferCount; failCode, message,
 * params and success sit beside it, and success and failCode read false and 0 when never set.
 */
package com.huawei.solarsafe.bean.stationmagagement;

public class ChangeStationDevResultBean {

    public DifferCount data;
    private int failCode;
    private Object message;
    private Object params;
    private boolean success;

    public DifferCount getData() {
        return data;
    }

    public int getFailCode() {
        return failCode;
    }

    public Object getMessage() {
        return message;
    }

    public Object getParams() {
        return params;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DifferCount data) {
        this.data = data;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
    /**
     * Non-static inner class, so Java code can only build it as outer.new DifferCount();
     * differCount is a String with no setter, so callers parse it themselves.
     */
    public class DifferCount {

        private String differCount;

        public String getDifferCount() {
            return differCount;
        }
    }
}
