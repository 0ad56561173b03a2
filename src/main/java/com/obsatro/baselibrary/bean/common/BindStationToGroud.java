/*
 * Plain holder for a request result: a success flag, a failCode string and a data string, each
 * read and written through its own getter and setter with no checks.
 */
package com.obsatro.baselibrary.bean.common;

public class BindStationToGroud {
    private boolean success;
    private String failCode;
    private String data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getFailCode() {
        return failCode;
    }

    public void setFailCode(String failCode) {
        this.failCode = failCode;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
