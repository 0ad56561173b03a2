package com.obsatro.baselibrary.bean;

/**
 * The server's response envelope {success, failCode, message}, filled by Gson when only the
 * outcome matters.
 */
public class BaseResponseBean {

    private boolean success;
    private int failCode;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public int getFailCode() {
        return failCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
