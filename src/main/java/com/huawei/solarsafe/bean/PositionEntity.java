/*
 * Serializable holder for a location: city and address text plus longitude and latitue as public,
 * unchecked doubles.
 */
package com.huawei.solarsafe.bean;

import java.io.Serializable;

public class PositionEntity implements Serializable {

    private static final long serialVersionUID = -3359612859035080574L;
    /**
     * 城市
     */
    public String city;
    /**
     * 街道
     */
    public String address;
    /**
     * 经度
     */
    public double longitude;
    /**
     * 纬度
     */
    public double latitue;
}
