package com.galtevel.energy.bean.maintenance;

/**
 * A user that a defect or fault can name, filled by Gson.
 */
public class UserBean {
    private String userid;
    private String userName;
    private String loginName;

    public String getUserid() {
        return userid;
    }

    public String getUserName() {
        return userName;
    }

    public String getLoginName() {
        return loginName;
    }
}
