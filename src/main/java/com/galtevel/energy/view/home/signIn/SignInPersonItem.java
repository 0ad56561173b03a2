package com.galtevel.energy.view.home.signIn;

import java.io.Serializable;

/**
 * One person row: id, name, sign-in count and avatar. It is Serializable so it can be put into a
 * Bundle or Intent.
 */
public class SignInPersonItem implements Serializable {
    private String id;
    private String name;
    private int signInCount;
    /**
     * The constructor does not set this, so it stays null until setSortLetters is called.
     */
    private String sortLetters;
    private String   userAvatar;
    /**
     * 设置 ID
     *
     * @param id ID
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 设置联系人名
     *
     * @param name 联系人名
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 新建联系人名实例
     *
     * @param id    ID
     * @param name  联系人名
     * @param signInCount 联系人的签到次数
     */
    public SignInPersonItem(String id, String name, int signInCount,String userAvatar) {
        this.id = id;
        this.name = name;
        this.signInCount = signInCount;
        this.userAvatar = userAvatar;
    }

    /**
     * 获取 ID
     *
     * @return ID
     */
    public String getId() {
        return id;
    }

    /**
     * 获取 联系人名
     *
     * @return 联系人名
     */
    public String getName() {
        return name;
    }

    /**
     * 获取联系人的 签到次数
     *
     * @return 联系人的 签到次数
     */
    public int getSignInCount() {
        return signInCount;
    }

    public void setSignInCount(int signInCount) {
        this.signInCount = signInCount;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }
}
