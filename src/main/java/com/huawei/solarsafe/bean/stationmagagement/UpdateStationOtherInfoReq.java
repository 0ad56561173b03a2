/*
 * Builds a two-level request body: the outer object holds stationCode and a nested station object
 * with the fields being changed. Both classes have only setters, because Gson reads the fields
 * directly and uses the field names as JSON keys, so longtitude keeps that spelling on the wire.
 * Fields never set stay null, and Gson's default settings leave null fields out of the output.
 */
package com.huawei.solarsafe.bean.stationmagagement;

/**
 * Request that changes a station's picture, address, position and time zone, written as JSON by
 * Gson.
 */
public class UpdateStationOtherInfoReq {
    private String stationCode;
    private StationBean station;

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setStation(StationBean station) {
        this.station = station;
    }

    /**
     * The nested station object. id is an Integer, so when it is never set it stays null and drops
     * out of the JSON.
     */
    public static class StationBean {
        private Integer id;
        private String stationName;
        private String combinedType;
        private String image;
        private String stationAddress;
        private String latitude;
        private String longtitude;
        private String timeZone;
        private String serviceLocation;
        private String domainId;

        public void setId(Integer id) {
            this.id = id;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public void setCombinedType(String combinedType) {
            this.combinedType = combinedType;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setStationAddress(String stationAddress) {
            this.stationAddress = stationAddress;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongtitude(String longtitude) {
            this.longtitude = longtitude;
        }

        public void setTimeZone(String timeZone) {
            this.timeZone = timeZone;
        }

        public void setServiceLocation(String serviceLocation) {
            this.serviceLocation = serviceLocation;
        }

        public void setDomainId(String domainId) {
            this.domainId = domainId;
        }
    }
}
