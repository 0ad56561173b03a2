/*
 * Holds one application record as plain fields, each with a getter and a setter; ApplyMsgInfos
 * fills instances by letting Gson decode its list text into them.
 */
package com.huawei.solarsafe.bean.group;

/**
 * 申请信息
 */
public class ApplyInfo {

    /**
     * Gson matches JSON keys to these field names, so renaming a field stops its key from being
     * filled; a missing key leaves the field at its Java default, 0 or null.
     */
    private int createPerson;

    private long createTime;

    private int id;

    private String creatorName;

    private String applyInformation;

    private String content;

    /**
     * Typed as text while createPerson is an int; a non-numeric JSON value for any int field makes
     * Gson throw and fails decoding of the whole list.
     */
    private String handlePerson;

    private String handlePersonName;

    private long handleTime;

    /**
     * dealStatus and joinType are raw ints with no range check; any value from the data is stored
     * as is.
     */
    private int dealStatus;

    private int joinType;

    private int groupId;

    public String getApplyInformation() {
        return applyInformation;
    }

    public String getContent() {
        return content;
    }

    public int getCreatePerson() {
        return createPerson;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public int getDealStatus() {
        return dealStatus;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getHandlePerson() {
        return handlePerson;
    }

    public String getHandlePersonName() {
        return handlePersonName;
    }

    public long getHandleTime() {
        return handleTime;
    }

    public int getId() {
        return id;
    }

    public int getJoinType() {
        return joinType;
    }

    public void setApplyInformation(String applyInformation) {
        this.applyInformation = applyInformation;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatePerson(int createPerson) {
        this.createPerson = createPerson;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setDealStatus(int dealStatus) {
        this.dealStatus = dealStatus;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setHandlePerson(String handlePerson) {
        this.handlePerson = handlePerson;
    }

    public void setHandlePersonName(String handlePersonName) {
        this.handlePersonName = handlePersonName;
    }

    public void setHandleTime(long handleTime) {
        this.handleTime = handleTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }
}
