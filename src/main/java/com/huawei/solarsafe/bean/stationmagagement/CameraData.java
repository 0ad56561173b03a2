/*
 * Holds one camera's settings in public fields, filled by one of two constructors. One takes an
 * address, user, password and port; the other takes an esn, app key, secret and quality. Fields
 * outside the chosen set stay at their defaults, and setters reach the fields that neither
 * constructor covers.
 */
package com.huawei.solarsafe.bean.stationmagagement;

/**
 * 监控信息
 */
public class CameraData {

    /**
     * 监控名称
     */
    public String name;


    public String addr;
    public String user;
    public String pwd;
    public String port;

    public String appKey;
    public String secret;

    /**
     * Defaults to 1, which the no-argument and address-based constructors keep. Only the esn-based
     * constructor or setQuality changes it.
     */
    public int quality = 1;


    public String getAppKey() {
        return appKey;
    }

    public String getEsn() {
        return esn;
    }

    public int getId() {
        return id;
    }

    public int getJoinType() {
        return joinType;
    }

    public int getQuality() {
        return quality;
    }

    public String getSecret() {
        return secret;
    }

    public boolean isInput() {
        return isInput;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setEsn(String esn) {
        this.esn = esn;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInput(boolean input) {
        isInput = input;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    /**
     * Private, unlike the other fields, so it is reached only through isInput and setInput, and it
     * starts false.
     */
    private boolean isInput;

    public String esn;

    /**
     * ID
     */
    public int id;
    public int joinType;

    public CameraData() {

    }

    /**
     * Leaves esn, appKey and secret null and quality at 1.
     */
    public CameraData(String name, int id, int joinType, String addr, String user, String pwd, String port) {
        this.name = name;
        this.addr = addr;
        this.user = user;
        this.pwd = pwd;
        this.port = port;

        this.id = id;
        this.joinType = joinType;
    }

    /**
     * Leaves addr, user, pwd and port null.
     */
    public CameraData(String name, int id, int joinType, String esn, String appKey, String secret, int quality) {
        this.name = name;
        this.id = id;
        this.joinType = joinType;
        this.esn = esn;
        this.appKey = appKey;
        this.secret = secret;
        this.quality = quality;
    }


}
