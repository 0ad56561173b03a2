/*
 * Holds one sign-point row and defines the column names that PntDatabaseHelper uses for its
 * schema, inserts and queries. All seven values are set through the constructor; vender, modelCode
 * and protocolCode have no setter, so they can only be replaced by building a new item. toString
 * prints every field, which makes rows easy to read in logs.
 */
package com.huawei.solarsafe.logger104.database;

public class SignPointInfoItem {
    /**
     * These strings are the exact SQLite column names; changing one affects only databases created
     * afterwards, since onCreate never alters an existing table.
     */
    public static final String KEY_ID = "id";
    public static final String KEY_DEV_TYPE_ID = "devTypeId";
    public static final String KEY_VENDER = "vender";
    public static final String KEY_MODEL_CODE = "modelCode";
    public static final String KEY_MODEL_VERSION = "modelVersion";
    public static final String KEY_CODE = "code";
    /**
     * Written in snake case, unlike the other keys; the helper reads and writes the column by this
     * exact name.
     */
    public static final String KEY_PROTOCOL_CODE = "protocol_code";
    private long id;// 信号点id
    private String vender;//设备厂商名称
    private String modelCode;//设备型号
    private String version;//设备型号版本
    private String code;//信号点唯一标识
    private long devTypeId;//设备类型ID
    private String protocolCode;

    /**
     * Both PntDatabase and the helper's query pass these arguments by position, so swapping two of
     * the String parameters would compile and silently store values in the wrong fields.
     */
    public SignPointInfoItem(long id, String vender, String modelCode, String version, String code, long devTypeId, String protocolCode) {
        this.id = id;
        this.vender = vender;
        this.modelCode = modelCode;
        this.version = version;
        this.code = code;
        this.devTypeId = devTypeId;
        this.protocolCode = protocolCode;
    }

    public String getCode() {
        return code;
    }

    public long getDevTypeId() {
        return devTypeId;
    }

    public long getId() {
        return id;
    }

    public String getModelCode() {
        return modelCode;
    }

    public String getProtocolCode() {
        return protocolCode;
    }

    public String getVender() {
        return vender;
    }

    public String getVersion() {
        return version;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDevTypeId(long devTypeId) {
        this.devTypeId = devTypeId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Quotes each String field, so a null value shows as 'null' rather than failing.
        return "SignPointInfoItem{" +
                "id=" + id +
                ", vender='" + vender + '\'' +
                ", modelCode='" + modelCode + '\'' +
                ", version='" + version + '\'' +
                ", code='" + code + '\'' +
                ", devTypeId=" + devTypeId +
                ", protocolCode='" + protocolCode + '\'' +
                '}';
    }
}
