package com.huawei.solarsafe.bean.group;

/**
 * A member of an operating group, filled by Gson. userType is 1 for the owner and 2 for an
 * administrator; groupName is the index label the lists set for grouping.
 */
public class MemberEntity {
    private int userId;
    private String userName;
    private String name;
    private String tel;
    private int userType;
    private String groupName;

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public int getUserType() {
        return userType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
