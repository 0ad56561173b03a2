/*
 * Holds one device record parsed from JSON and moves it between screens through a Parcel. The
 * Parcel constructor reads the nineteen fields in exactly the order writeToParcel writes them, so
 * adding, removing or reordering a field needs the same change in both methods. The nullable
 * Integer fields go through writeValue and readValue, and the PvCapacity map goes through writeMap
 * and readHashMap, so a null survives the trip. The two flags travel as single bytes. The nested
 * PvCapacity is parcelled the same way so it can serve as the map's values.
 */
package com.huawei.solarsafe.bean.stationmagagement;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * A device under a station or a data logger, filled by Gson and passed in Intents as a
 * Parcelable. set tells whether its PV strings are configured and check whether it is picked.
 */
public class SubDev implements Parcelable {
    /**
     * Android finds this static CREATOR when it rebuilds SubDev objects and arrays from a Parcel;
     * without it unparcelling fails.
     */
    public static final Creator<SubDev> CREATOR = new Creator<SubDev>() {
        @Override
        public SubDev createFromParcel(Parcel in) {
            return new SubDev(in);
        }

        @Override
        public SubDev[] newArray(int size) {
            return new SubDev[size];
        }
    };

    private long id;
    private String esnCode;
    private String busiCode;
    private String busiName;
    /**
     * Integer rather than int, so a key missing from the JSON leaves null instead of 0.
     */
    private Integer devTypeId;
    private String modelVersionCode;
    private String softwareVersion;
    private String stationCode;
    private String areaId;
    private String twoLevelDomain;
    private String capacity;
    private String pvNum;
    /**
     * These four ratio parts are separate Integers, and each stays null when the JSON leaves it
     * out.
     */
    private Integer ptNumerator;
    private Integer ptDenominator;
    private Integer ctNumerator;
    private Integer ctDenominator;
    private HashMap<String, PvCapacity> pvCapacity; // 组串容量，按设备 ESN
    /**
     * Both flags start false, and Gson changes them only when the JSON has a check or set key.
     */
    private boolean check;
    private boolean set;

    public SubDev() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEsnCode() {
        return esnCode;
    }

    public void setEsnCode(String esnCode) {
        this.esnCode = esnCode;
    }

    public String getBusiCode() {
        return busiCode;
    }

    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    public String getBusiName() {
        return busiName;
    }

    public void setBusiName(String busiName) {
        this.busiName = busiName;
    }

    public Integer getDevTypeId() {
        return devTypeId;
    }

    public void setDevTypeId(Integer devTypeId) {
        this.devTypeId = devTypeId;
    }

    public String getModelVersionCode() {
        return modelVersionCode;
    }

    public void setModelVersionCode(String modelVersionCode) {
        this.modelVersionCode = modelVersionCode;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getTwoLevelDomain() {
        return twoLevelDomain;
    }

    public void setTwoLevelDomain(String twoLevelDomain) {
        this.twoLevelDomain = twoLevelDomain;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getPvNum() {
        return pvNum;
    }

    public void setPvNum(String pvNum) {
        this.pvNum = pvNum;
    }

    public Integer getPtNumerator() {
        return ptNumerator;
    }

    public void setPtNumerator(Integer ptNumerator) {
        this.ptNumerator = ptNumerator;
    }

    public Integer getPtDenominator() {
        return ptDenominator;
    }

    public void setPtDenominator(Integer ptDenominator) {
        this.ptDenominator = ptDenominator;
    }

    public Integer getCtNumerator() {
        return ctNumerator;
    }

    public void setCtNumerator(Integer ctNumerator) {
        this.ctNumerator = ctNumerator;
    }

    public Integer getCtDenominator() {
        return ctDenominator;
    }

    public void setCtDenominator(Integer ctDenominator) {
        this.ctDenominator = ctDenominator;
    }

    /**
     * Returns the map itself rather than a copy, so a caller that changes it changes this device.
     * With no setter, only Gson or unparcelling fills it.
     */
    public HashMap<String, PvCapacity> getPvCapacity() {
        return pvCapacity;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isSet() {
        return set;
    }

    public void setSet(boolean set) {
        this.set = set;
    }

    /**
     * Must read in writeToParcel's order: the long id, the string fields, then the Integers
     * through readValue, so a written null comes back as null.
     */
    protected SubDev(Parcel in) {
        id = in.readLong();
        esnCode = in.readString();
        busiCode = in.readString();
        busiName = in.readString();
        devTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
        modelVersionCode = in.readString();
        softwareVersion = in.readString();
        stationCode = in.readString();
        areaId = in.readString();
        twoLevelDomain = in.readString();
        capacity = in.readString();
        pvNum = in.readString();
        ptNumerator = (Integer) in.readValue(Integer.class.getClassLoader());
        ptDenominator = (Integer) in.readValue(Integer.class.getClassLoader());
        ctNumerator = (Integer) in.readValue(Integer.class.getClassLoader());
        ctDenominator = (Integer) in.readValue(Integer.class.getClassLoader());
        // readHashMap needs PvCapacity's class loader to rebuild the Parcelable values that
        // writeMap wrote.
        pvCapacity = in.readHashMap(PvCapacity.class.getClassLoader());
        // Any byte other than 0 reads as true, which matches the 1 or 0 written in writeToParcel.
        check = in.readByte() != 0;
        set = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(esnCode);
        dest.writeString(busiCode);
        dest.writeString(busiName);
        // writeValue keeps a null Integer, while writeInt would need an unboxing that throws on
        // null.
        dest.writeValue(devTypeId);
        dest.writeString(modelVersionCode);
        dest.writeString(softwareVersion);
        dest.writeString(stationCode);
        dest.writeString(areaId);
        dest.writeString(twoLevelDomain);
        dest.writeString(capacity);
        dest.writeString(pvNum);
        dest.writeValue(ptNumerator);
        dest.writeValue(ptDenominator);
        dest.writeValue(ctNumerator);
        dest.writeValue(ctDenominator);
        // writeMap passes each key and PvCapacity value through writeValue; a null map comes back
        // from readHashMap as null.
        dest.writeMap(pvCapacity);
        dest.writeByte((byte) (check ? 1 : 0));
        dest.writeByte((byte) (set ? 1 : 0));
    }

    /**
     * One entry of pvCapacity, holding capNum and ratedCapacity. Gson fills it, and it is
     * parcelled as an int followed by a double.
     */
    public static class PvCapacity implements Parcelable {
        public static final Creator<PvCapacity> CREATOR = new Creator<PvCapacity>() {
            @Override
            public PvCapacity createFromParcel(Parcel in) {
                return new PvCapacity(in);
            }

            @Override
            public PvCapacity[] newArray(int size) {
                return new PvCapacity[size];
            }
        };

        private int capNum;
        private double ratedCapacity;

        public PvCapacity() {
        }

        public int getCapNum() {
            return capNum;
        }

        public double getRatedCapacity() {
            return ratedCapacity;
        }

        /**
         * Reads capNum and then ratedCapacity, the same order writeToParcel writes them.
         */
        protected PvCapacity(Parcel in) {
            capNum = in.readInt();
            ratedCapacity = in.readDouble();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(capNum);
            dest.writeDouble(ratedCapacity);
        }
    }
}
