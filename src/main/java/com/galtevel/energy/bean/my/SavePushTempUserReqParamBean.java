/*
 * Holds a user-based template save: an id, a name and two maps from string keys to integers, all
 * set through setters and read only when serialized.
 */
package com.galtevel.energy.bean.my;

import java.util.HashMap;

/**
 * Request that saves a push template by users, written as JSON by Gson.
 */
public class SavePushTempUserReqParamBean {
    private long tempId;
    private String tempName;
    /**
     * Gson writes each map as a JSON object with the string keys as property names; a map left
     * null is omitted.
     */
    private HashMap<String, Integer> userNames;
    private HashMap<String, Integer> methodMap;

    public void setTempId(long tempId) {
        this.tempId = tempId;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }

    public void setUserNames(HashMap<String, Integer> userNames) {
        this.userNames = userNames;
    }

    public void setMethodMap(HashMap<String, Integer> methodMap) {
        this.methodMap = methodMap;
    }
}
