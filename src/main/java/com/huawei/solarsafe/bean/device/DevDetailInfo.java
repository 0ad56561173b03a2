/*
 * Gson model of one device's details plus a list of signal rows; all scalar values stay text, so
 * callers convert them themselves.
 */
package com.huawei.solarsafe.bean.device;

import java.util.List;

/**
 * Details of one device, filled by Gson. Coordinates come as numeric text.
 */
public class DevDetailInfo {
    private String devName;
    private String devTypeId;
    private String manufacturer;
    /**
     * Gson matches keys case-sensitively, so this needs "devESN" in the JSON, not the "devEsn"
     * spelling DevBean reads.
     */
    private String devESN;
    private String devChangeESN;
    private String devIP;
    private String devAddr;
    /**
     * Double.parseDouble fails on null or empty text, so check these before converting; they are
     * null when the key is absent.
     */
    private String devLongitude;
    private String devLatitude;
    private String devLocation;
    private String devAssemblyType;
    /**
     * Spelled softWareVersion, so the JSON key must match that casing; DevBean reads
     * softwareVersion.
     */
    private String softWareVersion;
    private String stationCode;
    private List<SignalArrBean> signalArr;

    public String getDevName() {
        return devName;
    }

    public String getDevTypeId() {
        return devTypeId;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getDevESN() {
        return devESN;
    }

    public String getDevChangeESN() {
        return devChangeESN;
    }

    public String getDevIP() {
        return devIP;
    }

    public String getDevAddr() {
        return devAddr;
    }

    public String getDevLongitude() {
        return devLongitude;
    }

    public String getDevLatitude() {
        return devLatitude;
    }

    public String getDevLocation() {
        return devLocation;
    }

    public String getDevAssemblyType() {
        return devAssemblyType;
    }

    public String getSoftWareVersion() {
        return softWareVersion;
    }

    public String getStationCode() {
        return stationCode;
    }

    public List<SignalArrBean> getSignalArr() {
        return signalArr;
    }

    /**
     * One row may hold a name, value and unit, or a general-purpose device name with its signal
     * names; whichever keys the row lacks stay null.
     */
    public static class SignalArrBean {
        private String signalName;
        /**
         * Text, not a number, so it is shown or parsed as given.
         */
        private String signalValue;
        private String signalUnit;
        private String currencyDevName; // 区间下的通用设备名
        private List<String> signals; // 该设备的信号点名

        public String getCurrencyDevName() {
            return currencyDevName;
        }

        public List<String> getSignals() {
            return signals;
        }

        public String getSignalName() {
            return signalName;
        }

        public String getSignalValue() {
            return signalValue;
        }

        public String getSignalUnit() {
            return signalUnit;
        }
    }
}
