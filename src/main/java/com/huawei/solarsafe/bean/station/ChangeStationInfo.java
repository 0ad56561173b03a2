/*
 * Holds one station's identity, address, picture, briefing, service location, coordinates, domain
 * ids and time zone as plain fields. There are getters only and nothing in the class writes the
 * fields, so the values arrive by reflection or by Java deserialization.
 */
package com.huawei.solarsafe.bean.station;

import java.io.Serializable;

/**
 * A station as the station management list gives it, filled by Gson; passed in an Intent under
 * "changeStationInfo".
 */
public class ChangeStationInfo implements Serializable {
    /**
     * Kept explicit so a serialized copy matches this class when it is read back; an incompatible
     * change to a field's type should come with a new value.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String stationCode;
    private String stationName;
    private String stationAddr;
    private String stationPic;
    private String stationBriefing;
    private String serviceLocation;
    /**
     * Primitive numbers stay 0 when their key is absent, so a station at 0,0 cannot be told apart
     * from one with no coordinates.
     */
    private double latitude;
    private double longitude;
    private long domainId;
    private long secDomainId;
    private int timeZone;
    private String timeZoneCode;
    private String dataFrom;

    public String getId() {
        return id;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationAddr() {
        return stationAddr;
    }

    public String getStationPic() {
        return stationPic;
    }

    public String getStationBriefing() {
        return stationBriefing;
    }

    public String getServiceLocation() {
        return serviceLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getDomainId() {
        return domainId;
    }

    public long getSecDomainId() {
        return secDomainId;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public String getTimeZoneCode() {
        return timeZoneCode;
    }

    public String getDataFrom() {
        return dataFrom;
    }
}
