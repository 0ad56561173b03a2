/*
 * Represents one row of wave statistics for a device: ids, a collection time, names, a data type,
 * a maximum value and the time it occurred for each of a, b and c, and twenty-four public text
 * slots named value0 to value23. getKpiName is the only getter that alters what it returns; every
 * other getter returns its field exactly as stored.
 */
package com.galtevel.energy.bean.analysis.hormonic;

import android.text.TextUtils;

public class WaveListData {
    private long did;
    /**
     * collectTime has a getter but no setter, so unless it is assigned reflectively it stays 0.
     */
    private long collectTime;
    private String kpiName;
    private String numberName;
    private int dataType;
    /**
     * The maxima are boxed Float so that an absent value is null rather than 0, and unboxing a
     * null from getaMaxValue into a float throws NullPointerException. The happen times are
     * primitive long and read 0 when never set.
     */
    private Float aMaxValue;
    private long aMaxHappenTime;
    private Float bMaxValue;
    private long bMaxHappenTime;
    private Float cMaxValue;
    private long cMaxHappenTime;
    /**
     * The twenty-four valueN fields are public and have no accessors, so callers read and write
     * them directly, and any of them may be null.
     */
    public String value0;
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6;
    public String value7;
    public String value8;
    public String value9;
    public String value10;
    public String value11;
    public String value12;
    public String value13;
    public String value14;
    public String value15;
    public String value16;
    public String value17;
    public String value18;
    public String value19;
    public String value20;
    public String value21;
    public String value22;
    public String value23;

    public long getCollectTime() {
        return collectTime;
    }

    public int getDataType() {
        return dataType;
    }

    public long getDid() {
        return did;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so the caller gets "" in either case and
     * never null; a value such as " " is not empty and is returned unchanged.
     */
    public String getKpiName() {
        return TextUtils.isEmpty(kpiName) ? "" : kpiName;
    }

    public String getNumberName() {
        return numberName;
    }

    public long getaMaxHappenTime() {
        return aMaxHappenTime;
    }

    public Float getaMaxValue() {
        return aMaxValue;
    }

    public long getbMaxHappenTime() {
        return bMaxHappenTime;
    }

    public Float getbMaxValue() {
        return bMaxValue;
    }

    public long getcMaxHappenTime() {
        return cMaxHappenTime;
    }

    public Float getcMaxValue() {
        return cMaxValue;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setDid(long did) {
        this.did = did;
    }

    public void setKpiName(String kpiName) {
        this.kpiName = kpiName;
    }

    public void setNumberName(String numberName) {
        this.numberName = numberName;
    }

    public void setaMaxHappenTime(long aMaxHappenTime) {
        this.aMaxHappenTime = aMaxHappenTime;
    }

    public void setaMaxValue(Float aMaxValue) {
        this.aMaxValue = aMaxValue;
    }

    public void setbMaxHappenTime(long bMaxHappenTime) {
        this.bMaxHappenTime = bMaxHappenTime;
    }

    public void setbMaxValue(Float bMaxValue) {
        this.bMaxValue = bMaxValue;
    }

    public void setcMaxHappenTime(long cMaxHappenTime) {
        this.cMaxHappenTime = cMaxHappenTime;
    }

    public void setcMaxValue(Float cMaxValue) {
        this.cMaxValue = cMaxValue;
    }
}
