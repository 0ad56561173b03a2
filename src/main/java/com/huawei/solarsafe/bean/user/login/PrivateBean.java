/*
 * Plain holder of a user's identity fields with getters and setters only. Each setter stores its
 * argument unchanged.
 */
package com.huawei.solarsafe.bean.user.login;

/**
 * UserID数据
 */
public class PrivateBean {
    /**
     * A boolean here, while LogoAndTitle carries a field of the same name as a String.
     */
    private boolean installerRegister;
    private String loginName;
    private int privateSupport;
    /**
     * Typed as Object so any value shape can be stored; callers must check its runtime type before
     * casting.
     */
    private Object userAvatar;
    private String userName;
    private String userType;
    /**
     * An int here, while LoginBean stores its user id as a long.
     */
    private int userid;

    public String getLoginName() {
        return loginName;
    }

    public int getPrivateSupport() {
        return privateSupport;
    }

    public Object getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public int getUserid() {
        return userid;
    }

    public boolean isInstallerRegister() {
        return installerRegister;
    }

    public void setInstallerRegister(boolean installerRegister) {
        this.installerRegister = installerRegister;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setPrivateSupport(int privateSupport) {
        this.privateSupport = privateSupport;
    }

    public void setUserAvatar(Object userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
