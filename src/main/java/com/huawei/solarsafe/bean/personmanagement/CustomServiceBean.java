/*
 * Serializable holder for one customer-service entry: message text, creation time, a message count
 * and the pushing side's id and name, each with a getter and setter and no checks.
 */
package com.huawei.solarsafe.bean.personmanagement;

import java.io.Serializable;

public class CustomServiceBean implements Serializable {

    private String content;
    /**
     * Primitive long, so an unset time reads as 0 rather than null.
     */
    private long createTime;
    private int messageTotal;
    /**
     * Kept as a String here, whereas CustomUserBean stores pushId as a long.
     */
    private String pushId;
    private String pushName;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getMessageTotal() {
        return messageTotal;
    }

    public String getPushId() {
        return pushId;
    }

    public String getPushName() {
        return pushName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setMessageTotal(int messageTotal) {
        this.messageTotal = messageTotal;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setPushName(String pushName) {
        this.pushName = pushName;
    }
}
