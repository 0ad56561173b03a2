/*
 * Holds one device's record, its identifying codes plus thirty pv values, all as strings;
 * DevCapByIdData fills it with Gson by matching JSON keys to these field names. Since every field
 * is a String, numeric readings arrive as text and callers must parse them themselves. A key
 * absent from the JSON leaves its field null.
 */
package com.huawei.solarsafe.bean.stationmagagement;

/**
 * 获取逆变器装机容量dataBean
 */

public class DevCapByIdDataBean {
    //设备编号
    private String id;
    //业务编号
    private String busiCode;
    //电站code
    private String stationCode;
    //设备id
    private String devId;
    //设备类型id
    private String devTypeId;
    //二级域
    private String twoLevelDomain;

    //pv1 ~ pv30的值
    private String pv1;
    /**
     * Each pv field maps from the JSON key of the same name, so renaming one stops it being
     * filled.
     */
    private String pv2;
    private String pv3;
    private String pv4;
    private String pv5;
    private String pv6;
    private String pv7;
    private String pv8;
    private String pv9;
    private String pv10;
    private String pv11;
    private String pv12;
    private String pv13;
    private String pv14;
    private String pv15;
    private String pv16;
    private String pv17;
    private String pv18;
    private String pv19;
    private String pv20;
    private String pv21;
    private String pv22;
    private String pv23;
    private String pv24;
    private String pv25;
    private String pv26;
    private String pv27;
    private String pv28;
    private String pv29;
    /**
     * The slots stop at thirty; a JSON key such as pv31 matches no field and is dropped during
     * mapping.
     */
    private String pv30;

    public String getBusiCode() {
        return busiCode;
    }

    public String getDevId() {
        return devId;
    }

    public String getDevTypeId() {
        return devTypeId;
    }

    public String getId() {
        return id;
    }

    /**
     * Getters are ordered by name as text, so pv10 to pv19 come right after pv1 and pv2 follows
     * them; look them up by name rather than by position.
     */
    public String getPv1() {
        return pv1;
    }

    public String getPv10() {
        return pv10;
    }

    public String getPv11() {
        return pv11;
    }

    public String getPv12() {
        return pv12;
    }

    public String getPv13() {
        return pv13;
    }

    public String getPv14() {
        return pv14;
    }

    public String getPv15() {
        return pv15;
    }

    public String getPv16() {
        return pv16;
    }

    public String getPv17() {
        return pv17;
    }

    public String getPv18() {
        return pv18;
    }

    public String getPv19() {
        return pv19;
    }

    public String getPv2() {
        return pv2;
    }

    public String getPv20() {
        return pv20;
    }

    public String getPv21() {
        return pv21;
    }

    public String getPv22() {
        return pv22;
    }

    public String getPv23() {
        return pv23;
    }

    public String getPv24() {
        return pv24;
    }

    public String getPv25() {
        return pv25;
    }

    public String getPv26() {
        return pv26;
    }

    public String getPv27() {
        return pv27;
    }

    public String getPv28() {
        return pv28;
    }

    public String getPv29() {
        return pv29;
    }

    public String getPv3() {
        return pv3;
    }

    public String getPv30() {
        return pv30;
    }

    public String getPv4() {
        return pv4;
    }

    public String getPv5() {
        return pv5;
    }

    public String getPv6() {
        return pv6;
    }

    public String getPv7() {
        return pv7;
    }

    public String getPv8() {
        return pv8;
    }

    public String getPv9() {
        return pv9;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getTwoLevelDomain() {
        return twoLevelDomain;
    }

    /**
     * Setters store the value as given, with no trimming or validation; null is accepted.
     */
    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setDevTypeId(String devTypeId) {
        this.devTypeId = devTypeId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPv1(String pv1) {
        this.pv1 = pv1;
    }

    public void setPv2(String pv2) {
        this.pv2 = pv2;
    }

    /**
     * The setter run jumps from pv2 to pv21, so code that fills the bean by hand, for example in
     * tests, cannot set pv3 or pv5 through pv20 this way.
     */
    public void setPv21(String pv21) {
        this.pv21 = pv21;
    }

    public void setPv22(String pv22) {
        this.pv22 = pv22;
    }

    public void setPv23(String pv23) {
        this.pv23 = pv23;
    }

    public void setPv24(String pv24) {
        this.pv24 = pv24;
    }

    public void setPv25(String pv25) {
        this.pv25 = pv25;
    }

    public void setPv26(String pv26) {
        this.pv26 = pv26;
    }

    public void setPv27(String pv27) {
        this.pv27 = pv27;
    }

    public void setPv28(String pv28) {
        this.pv28 = pv28;
    }

    public void setPv29(String pv29) {
        this.pv29 = pv29;
    }

    public void setPv30(String pv30) {
        this.pv30 = pv30;
    }

    /**
     * pv4 is the only value between pv3 and pv20 with a setter, and it sits out of order after
     * pv30.
     */
    public void setPv4(String pv4) {
        this.pv4 = pv4;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setTwoLevelDomain(String twoLevelDomain) {
        this.twoLevelDomain = twoLevelDomain;
    }
}
