/*
 * Carries one camera record between Android components as a Parcelable, with fields for address,
 * port, user name, password, app key, secret, join type, quality and create and update stamps.
 * writeToParcel and the Parcel constructor must handle all nineteen fields in the same order and
 * with the same types, because the parcel stores no field names. The no-argument constructor gives
 * an empty instance to fill through setters, and CREATOR rebuilds one from a parcel.
 */
package com.galtevel.energy.bean.my.stationmanager;

import android.os.Parcel;
import android.os.Parcelable;

public class CameraInfoListBean implements Parcelable {

    private String esn;
    private String stationCode;
    private long updateDate;
    private boolean isInput;
    private String ip;
    private String updateUser;
    private String secret;
    private boolean empty;
    /**
     * Starts at 1 for an instance built with the no-argument constructor; a copy rebuilt from a
     * parcel takes whatever value was written.
     */
    private int quality = 1;
    private String password;
    /**
     * The port is held as text, not a number, and is written with writeString.
     */
    private String port;
    private int joinType;
    private String name;
    private String appKey;
    private String createUser;
    private int id;
    private boolean cloudEmpty;
    private long createDate;
    private String username;

    public String getEsn() {
        return esn;
    }

    public void setEsn(String esn) {
        this.esn = esn;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * The getter is isInput and the setter is setInput, following boolean property naming for a
     * field that is itself called isInput.
     */
    public boolean isInput() {
        return isInput;
    }

    public void setInput(boolean input) {
        isInput = input;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public int getJoinType() {
        return joinType;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isCloudEmpty() {
        return cloudEmpty;
    }

    public void setCloudEmpty(boolean cloudEmpty) {
        this.cloudEmpty = cloudEmpty;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.esn);
        dest.writeString(this.stationCode);
        dest.writeLong(this.updateDate);
        // Booleans go out as byte 1 for true and 0 for false; the reader turns any non-zero byte
        // back into true.
        dest.writeByte(this.isInput ? (byte) 1 : (byte) 0);
        dest.writeString(this.ip);
        dest.writeString(this.updateUser);
        dest.writeString(this.secret);
        dest.writeByte(this.empty ? (byte) 1 : (byte) 0);
        dest.writeInt(this.quality);
        dest.writeString(this.password);
        dest.writeString(this.port);
        dest.writeInt(this.joinType);
        dest.writeString(this.name);
        dest.writeString(this.appKey);
        dest.writeString(this.createUser);
        dest.writeInt(this.id);
        // cloudEmpty uses the same byte encoding as isInput and empty, and sits after id and
        // before createDate in the stream.
        dest.writeByte(this.cloudEmpty ? (byte) 1 : (byte) 0);
        dest.writeLong(this.createDate);
        dest.writeString(this.username);
    }

    /**
     * Leaves every field at its Java default except quality, which its initializer sets to 1.
     */
    public CameraInfoListBean() {
    }

    /**
     * Reads in the order writeToParcel writes; for example, the third value is updateDate as a
     * long and the fourth a byte for isInput, so a type or order mismatch at one field corrupts
     * every field after it.
     */
    protected CameraInfoListBean(Parcel in) {
        this.quality=1;
        this.esn = in.readString();
        this.stationCode = in.readString();
        this.updateDate = in.readLong();
        this.isInput = in.readByte() != 0;
        this.ip = in.readString();
        this.updateUser = in.readString();
        this.secret = in.readString();
        this.empty = in.readByte() != 0;
        this.quality = in.readInt();
        this.password = in.readString();
        this.port = in.readString();
        this.joinType = in.readInt();
        this.name = in.readString();
        this.appKey = in.readString();
        this.createUser = in.readString();
        this.id = in.readInt();
        this.cloudEmpty = in.readByte() != 0;
        this.createDate = in.readLong();
        this.username = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray supplies a typed
     * array of nulls of the given size.
     */
    public static final Parcelable.Creator<CameraInfoListBean> CREATOR = new Parcelable.Creator<CameraInfoListBean>() {
        @Override
        public CameraInfoListBean createFromParcel(Parcel source) {
            return new CameraInfoListBean(source);
        }

        @Override
        public CameraInfoListBean[] newArray(int size) {
            return new CameraInfoListBean[size];
        }
    };
}
