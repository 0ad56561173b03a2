/*
 * Carries one device's identity, location and grouping values and lets Android pass them between
 * components as a Parcelable. writeToParcel writes the object out, and CREATOR reads it back by
 * calling the protected Parcel constructor. Both walk the same twelve String fields in the same
 * order. The Long, Integer and Double fields are not in the parcel, so a copy rebuilt from a
 * Parcel has them null until a setter fills them. Getters and setters cover only some fields,
 * while toString prints all seventeen.
 */
package com.huawei.solarsafe.bean.pnlogger;

import android.os.Parcel;
import android.os.Parcelable;

public class SecondDeviceInfo implements Parcelable {

    /**
     * busiName : 设备名称
     * busiCode : 设备别名
     * hostAddress : 地址
     * esnCode : 设备ESN码
     * parentEsnCode : 父设备ESN码
     * modelVersionCode : 设备型号
     * powerCode : 节点
     * longitude : 经度
     * latitude : 纬度
     */

    private Long id;
    /**
     * id, parentId, devTypeId, longitude and latitude are boxed types and start null. toString
     * prints them as "null" rather than failing.
     */
    private Long parentId;
    private String stationCode;
    private Integer devTypeId;
    private String busiName;
    private String busiCode;
    /**
     * hostAddress, parentEsnCode, powerCode, pn, assemblyType and kksCode have no getter or setter
     * here. On an instance they are filled only by the Parcel constructor.
     */
    private String hostAddress;
    private String esnCode;
    private String parentEsnCode;
    private String modelVersionCode;
    private String powerCode;
    private Double longitude;
    private Double latitude;
    private String pn;
    private String assemblyType;
    private String interval;
    private String kksCode;






    /**
     * Reads the strings in exactly the order writeToParcel writes them. Parcel values carry no
     * names, so swapping two reads or inserting one silently shifts every later field into the
     * wrong slot. The one constructor is protected, so outside this package and subclasses,
     * instances come only from CREATOR.
     */
    protected SecondDeviceInfo(Parcel in) {
        stationCode = in.readString();
        busiName = in.readString();
        busiCode = in.readString();
        hostAddress = in.readString();
        esnCode = in.readString();
        parentEsnCode = in.readString();
        modelVersionCode = in.readString();
        powerCode = in.readString();
        pn = in.readString();
        assemblyType = in.readString();
        interval = in.readString();
        kksCode = in.readString();
    }

    /**
     * Android uses this static field, found by the name CREATOR, to rebuild objects and arrays of
     * this type from a Parcel.
     */
    public static final Creator<SecondDeviceInfo> CREATOR = new Creator<SecondDeviceInfo>() {
        @Override
        public SecondDeviceInfo createFromParcel(Parcel in) {
            return new SecondDeviceInfo(in);
        }

        @Override
        public SecondDeviceInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it.
            return new SecondDeviceInfo[size];
        }
    };

    public String getBusiCode() {
        return busiCode;
    }

    public String getBusiName() {
        return busiName;
    }

    public Integer getDevTypeId() {
        return devTypeId;
    }

    public String getEsnCode() {
        return esnCode;
    }

    public Long getId() {
        return id;
    }

    public String getInterval() {
        return interval;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getModelVersionCode() {
        return modelVersionCode;
    }

    public Long getParentId() {
        return parentId;
    }

    public String getStationCode() {
        return stationCode;
    }




    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    public void setBusiName(String busiName) {
        this.busiName = busiName;
    }

    public void setDevTypeId(Integer devTypeId) {
        this.devTypeId = devTypeId;
    }

    public void setEsnCode(String esnCode) {
        this.esnCode = esnCode;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setModelVersionCode(String modelVersionCode) {
        this.modelVersionCode = modelVersionCode;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }




    /**
     * Strings are wrapped in single quotes and numbers are not, so a null String shows as 'null'.
     */
    @Override
    public String toString() {
        return "SecondDeviceInfo{" +
                "id=" + id +
                ", parentId=" + parentId +
                ", stationCode='" + stationCode + '\'' +
                ", devTypeId=" + devTypeId +
                ", busiName='" + busiName + '\'' +
                ", busiCode='" + busiCode + '\'' +
                ", hostAddress='" + hostAddress + '\'' +
                ", esnCode='" + esnCode + '\'' +
                ", parentEsnCode='" + parentEsnCode + '\'' +
                ", modelVersionCode='" + modelVersionCode + '\'' +
                ", powerCode='" + powerCode + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", pn='" + pn + '\'' +
                ", assemblyType='" + assemblyType + '\'' +
                ", interval='" + interval + '\'' +
                ", kksCode='" + kksCode + '\'' +
                '}';
    }


    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must also be read at the same position in the Parcel constructor.
        // The flags argument is ignored.
        dest.writeString(stationCode);
        dest.writeString(busiName);
        dest.writeString(busiCode);
        dest.writeString(hostAddress);
        dest.writeString(esnCode);
        dest.writeString(parentEsnCode);
        dest.writeString(modelVersionCode);
        dest.writeString(powerCode);
        dest.writeString(pn);
        dest.writeString(assemblyType);
        dest.writeString(interval);
        dest.writeString(kksCode);
    }
}
