package com.huawei.solarsafe.bean.user.login;

/**
 * One right of the user, by id.
 */
public class AuthBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
