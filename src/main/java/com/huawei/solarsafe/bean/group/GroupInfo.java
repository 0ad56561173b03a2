/*
 * Parses the header details of one group from a JSON object: parseJson copies five text values and
 * two integers into fields, which the getters and setters then expose. It returns false only for a
 * null object and true otherwise, leaving any absent key to whatever default the reader yields.
 */
package com.huawei.solarsafe.bean.group;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONObject;

/**
 * 分组头信息
 */
public class GroupInfo extends BaseEntity {

    private String groupIntroDuction;

    private String groupName;

    private String groupMaster;

    private int currentStationUsedNum;

    private int userType;

    private String fileId;

    /**
     * Text here, whereas ApplyInfo and GroupItem keep joinType as an int.
     */
    private String joinType;

    public int getCurrentStationUsedNum() {
        return currentStationUsedNum;
    }

    public String getFileId() {
        return fileId;
    }

    public String getGroupIntroDuction() {
        return groupIntroDuction;
    }

    public String getGroupMaster() {
        return groupMaster;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getJoinType() {
        return joinType;
    }

    public int getUserType() {
        return userType;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if(jsonObject == null){
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);

        groupIntroDuction = safeJson.optString("groupIntroDuction");
        groupName = safeJson.optString("groupName");
        fileId = safeJson.optString("fileId");
        joinType = safeJson.optString("joinType");
        groupMaster = safeJson.optString("groupMaster");
        // The key is read as "UserType" with a capital U, unlike the field name; JSON keys are
        // case-sensitive, so a lowercase key does not match.
        userType = safeJson.optInt("UserType");
        // Read through org.json's own optInt rather than SafeJson, so a missing or non-numeric
        // value gives 0.
        currentStationUsedNum = jsonObject.optInt("currentStationUsedNum");
        return true;
    }

    public void setCurrentStationUsedNum(int currentStationUsedNum) {
        this.currentStationUsedNum = currentStationUsedNum;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setGroupIntroDuction(String groupIntroDuction) {
        this.groupIntroDuction = groupIntroDuction;
    }

    public void setGroupMaster(String groupMaster) {
        this.groupMaster = groupMaster;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setJoinType(String joinType) {
        this.joinType = joinType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
