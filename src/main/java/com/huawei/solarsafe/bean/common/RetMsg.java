package com.huawei.solarsafe.bean.common;

/**
 * The server's response envelope {success, failCode, message, data}, filled by Gson.
 */
public class RetMsg<T> {

    private boolean success;
    private int failCode;
    private String message;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public int getFailCode() {
        return failCode;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
