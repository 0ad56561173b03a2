/*
 * Describes one group as a serializable bean, so a whole instance can be written and read back
 * with Java serialization. Its fields cover identity, naming, member and station counts, times,
 * permissions and a checked flag, each reached through a plain getter and setter. No method
 * validates or derives anything, so every value is exactly what a caller last set.
 */
package com.huawei.solarsafe.bean.group;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it and stops older serialized instances from reading back. Every field
 * is a primitive or String; a new field of a non-serializable type would make writing throw
 * NotSerializableException.
 */
public class GroupItem implements Serializable {

    /**
     * The only field with an explicit initial value; the others start at 0, null or false.
     */
    private boolean checked = false ;

    /**
     * A long, while groupNo and userId are ints; values past the int range fit only here.
     */
    private long id;

    private int groupNo;

    private String groupName;

    private int joinType;

    private String groupIntroduction;

    private String shareGroupNo;

    /**
     * Held as String, unlike the int station counts, so a caller must parse memberNum and
     * verifyNum before doing arithmetic.
     */
    private String memberNum;

    private String verifyNum;

    /**
     * createTime and updateTime are longs, while lastMessageTime and expansionTime are Strings, so
     * the two kinds cannot be compared without conversion.
     */
    private long createTime;

    private long updateTime;

    private String lastMessageTime;

    private int stationNum;

    private int stationNumUsed;

    /**
     * No rule ties capacity to shareGroupstationNumUsed or stationNum to stationNumUsed; a used
     * count above its limit is stored as given.
     */
    private int shareGroupCapacity;

    private int shareGroupstationNumUsed;

    private boolean vipIsOr;

    private String groupPic;

    private String expansionTime;

    private int unReadNum;

    private int currentUserPermission;

    private String diff;

    private String updateUser;

    private int userId;

    private String loginName;

    /**
     * Also present in GroupInfo, where parseJson fills it from the currentStationUsedNum key;
     * nothing here links the two copies.
     */
    private int currentStationUsedNum;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(int groupNo) {
        this.groupNo = groupNo;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getJoinType() {
        return joinType;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    public String getGroupIntroduction() {
        return groupIntroduction;
    }

    public void setGroupIntroduction(String groupIntroduction) {
        this.groupIntroduction = groupIntroduction;
    }

    public String getShareGroupNo() {
        return shareGroupNo;
    }

    public void setShareGroupNo(String shareGroupNo) {
        this.shareGroupNo = shareGroupNo;
    }

    public String getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(String memberNum) {
        this.memberNum = memberNum;
    }

    public String getVerifyNum() {
        return verifyNum;
    }

    public void setVerifyNum(String verifyNum) {
        this.verifyNum = verifyNum;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(String lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public int getStationNum() {
        return stationNum;
    }

    public void setStationNum(int stationNum) {
        this.stationNum = stationNum;
    }

    public int getStationNumUsed() {
        return stationNumUsed;
    }

    public void setStationNumUsed(int stationNumUsed) {
        this.stationNumUsed = stationNumUsed;
    }

    public int getShareGroupCapacity() {
        return shareGroupCapacity;
    }

    public void setShareGroupCapacity(int shareGroupCapacity) {
        this.shareGroupCapacity = shareGroupCapacity;
    }

    /**
     * The lower-case s in the getter and setter names matches the field name; tools that pair
     * properties by name rely on that spelling.
     */
    public int getShareGroupstationNumUsed() {
        return shareGroupstationNumUsed;
    }

    public void setShareGroupstationNumUsed(int shareGroupstationNumUsed) {
        this.shareGroupstationNumUsed = shareGroupstationNumUsed;
    }

    /**
     * Uses the JavaBean is-prefix form for a boolean, so bean-based tools see the property as
     * vipIsOr.
     */
    public boolean isVipIsOr() {
        return vipIsOr;
    }

    public void setVipIsOr(boolean vipIsOr) {
        this.vipIsOr = vipIsOr;
    }

    public String getGroupPic() {
        return groupPic;
    }

    public void setGroupPic(String groupPic) {
        this.groupPic = groupPic;
    }

    public String getExpansionTime() {
        return expansionTime;
    }

    public void setExpansionTime(String expansionTime) {
        this.expansionTime = expansionTime;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    public int getCurrentUserPermission() {
        return currentUserPermission;
    }

    public void setCurrentUserPermission(int currentUserPermission) {
        this.currentUserPermission = currentUserPermission;
    }

    public String getDiff() {
        return diff;
    }

    public void setDiff(String diff) {
        this.diff = diff;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public int getCurrentStationUsedNum() {
        return currentStationUsedNum;
    }

    public void setCurrentStationUsedNum(int currentStationUsedNum) {
        this.currentStationUsedNum = currentStationUsedNum;
    }
}
