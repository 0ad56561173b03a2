/*
 * Holds one car's fields as Gson reads them by name from a list entry. It is Serializable, so a
 * whole instance can be placed in a Bundle.
 */
package com.galtevel.energy.bean.home;

import java.io.Serializable;

/**
 * A maintenance car, filled by Gson; passed in a Bundle under "car_detail". The dates are epoch
 * milliseconds, 0 or less when unknown.
 */
public class CarItemBean implements Serializable {
    /**
     * Fixed so the serialized form keeps the same version id when fields change. Without it, Java
     * computes an id from the class shape, and a mismatch makes deserialization fail.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String plateNo;
    private String vehicleModel;
    private String driver;
    private String contact;
    private String enterprise;
    /**
     * A plain int, so a missing status reads as 0 and looks the same as status 0.
     */
    private int status;
    private String gpsNo;
    private String remarks;
    private long startDate;
    private long manufactureDate;
    /**
     * Boxed Double, so a missing coordinate stays null instead of 0, which would be a real
     * position.
     */
    private Double latitude;
    private Double longitude;

    public String getId() {
        return id;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getDriver() {
        return driver;
    }

    public String getContact() {
        return contact;
    }

    public String getEnterprise() {
        return enterprise;
    }

    public int getStatus() {
        return status;
    }

    public String getGpsNo() {
        return gpsNo;
    }

    public String getRemarks() {
        return remarks;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getManufactureDate() {
        return manufactureDate;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
