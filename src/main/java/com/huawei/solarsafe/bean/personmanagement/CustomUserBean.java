/*
 * Serializable record of one message entry: text, creation and read times, ids and names for both
 * sides, two read flags, a message id and a type. The two int constants give 0 and 1 as type
 * values, but setType does not check its argument, so any int can be stored.
 */
package com.huawei.solarsafe.bean.personmanagement;

import java.io.Serializable;

public class CustomUserBean implements Serializable {
    /**
     * Neither constant is read inside this class; callers compare getType against them.
     */
    public static final int TYPE_LEFT = 0;
    public static final int TYPE_RIGHT = 1;
    private String content;
    private long createTime;
    /**
     * Two independent read flags, both false until set.
     */
    private boolean cusRead;
    /**
     * Ids are primitive longs, so an unset id reads as 0, not null.
     */
    private long id;
    private boolean masterRead;
    private long pushId;
    private String pushName;
    private long pushToId;
    private String pushToUserName;
    /**
     * Like createTime, it defaults to 0 when never set.
     */
    private long readTime;
    /**
     * Default 0 equals TYPE_LEFT, so an entry whose type is never set counts as left.
     */
    private int type;


    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public long getPushId() {
        return pushId;
    }

    public String getPushName() {
        return pushName;
    }

    public long getPushToId() {
        return pushToId;
    }

    public String getPushToUserName() {
        return pushToUserName;
    }

    public long getReadTime() {
        return readTime;
    }

    public int getType() {
        return type;
    }

    public boolean isCusRead() {
        return cusRead;
    }

    public boolean isMasterRead() {
        return masterRead;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCusRead(boolean cusRead) {
        this.cusRead = cusRead;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMasterRead(boolean masterRead) {
        this.masterRead = masterRead;
    }

    public void setPushId(long pushId) {
        this.pushId = pushId;
    }

    public void setPushName(String pushName) {
        this.pushName = pushName;
    }

    public void setPushToId(long pushToId) {
        this.pushToId = pushToId;
    }

    public void setPushToUserName(String pushToUserName) {
        this.pushToUserName = pushToUserName;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    public void setType(int type) {
        this.type = type;
    }
}
