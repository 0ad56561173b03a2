package com.huawei.solarsafe.bean.patrol;

/**
 * A patrol object that a new patrol task can take, filled by Gson.
 */
public class PatrolObjForCreateTask {
    private String sId;
    private String sName;

    public String getsId() {
        return sId;
    }

    public String getsName() {
        return sName;
    }
}
