/*
 * Assembles the request for saving PV string settings, to be written as JSON by Gson: the string
 * count, the device ids, an untyped batch value, the devices in DevInfo and the module settings in
 * Signal. DevInfo and Signal each pair a size with a map whose values are DevInfoMapBean and
 * SingleInfoMapBean. Every type has setters only, so the caller builds the object up and it is not
 * read back here.
 */
package com.huawei.solarsafe.bean.stationmagagement;

import java.util.Map;

/**
 * The request that saves the PV strings of devices, written as JSON by Gson.
 */
public class SavePvInfoBean {
    private String pvNum;
    /**
     * devIdList is an array, and with default Gson settings a null field is left out of the JSON.
     */
    private String[] devIdList;
    /**
     * batch is declared as Object, so Gson serializes whatever runtime type it holds, and a null
     * batch is omitted by default.
     */
    private Object batch;
    /**
     * This DevInfo is the nested class below, not the DevInfo entity of the same package; the
     * inner name shadows it inside this file.
     */
    private DevInfo devInfo;
    private Signal signal;

    public void setPvNum(String pvNum) {
        this.pvNum = pvNum;
    }

    public void setDevIdList(String[] devIdList) {
        this.devIdList = devIdList;
    }

    public void setBatch(Object batch) {
        this.batch = batch;
    }

    public void setDevInfo(DevInfo devInfo) {
        this.devInfo = devInfo;
    }

    public void setSignal(Signal signal) {
        this.signal = signal;
    }

    /**
     * A non-static inner class, so instances need an enclosing SavePvInfoBean, as in bean.new
     * DevInfo().
     */
    public class DevInfo {
        /**
         * size is stored apart from map and not kept in step with it, so the caller sets both.
         */
        private int size;
        private Map<String, DevInfoMapBean> map;

        public void setSize(int size) {
            this.size = size;
        }

        public void setMap(Map<String, DevInfoMapBean> map) {
            this.map = map;
        }
    }

    /**
     * Every value here is a String, including id and devTypeId, so numeric ids are converted
     * before they are set.
     */
    public class DevInfoMapBean {
        private String id;
        private String busiCode;
        private String devTypeId;
        private String esnCode;
        private String stationCode;
        private String twoLevelDomain;

        public void setId(String id) {
            this.id = id;
        }

        public void setBusiCode(String busiCode) {
            this.busiCode = busiCode;
        }

        public void setDevTypeId(String devTypeId) {
            this.devTypeId = devTypeId;
        }

        public void setEsnCode(String esnCode) {
            this.esnCode = esnCode;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public void setTwoLevelDomain(String twoLevelDomain) {
            this.twoLevelDomain = twoLevelDomain;
        }
    }

    /**
     * Pairs a size with a map from keys to SingleInfoMapBean module settings.
     */
    public class Signal {
        private int size;
        private Map<String, SingleInfoMapBean> map;

        public void setSize(int size) {
            this.size = size;
        }

        public void setMap(Map<String, SingleInfoMapBean> map) {
            this.map = map;
        }
    }

    /**
     * Module data for one key; nearly every value is a String, and this class does no parsing or
     * range checking on any of them.
     */
    public class SingleInfoMapBean {
        private String manufacturer;
        private String moduleVersion;
        private String moduleType;
        private String standardPower;
        private String modulesNumPerString;
        private String cellsNumPerModule;
        private String componentsNominalVoltage;
        private String nominalCurrentComponent;
        private String maxPowerPointCurrent;
        private String maxPowerPointVoltage;
        private String maxPowerTempCoef;
        private String currentTempCoef;
        private String voltageTempCoef;
        private String fillFactor;
        private String firstDegradationDrate;
        private String secondDegradationDrate;
        private String moduleRatio;
        /**
         * moduleProductionDate is a plain long, and the class does not state its time unit.
         */
        private long moduleProductionDate;
        /**
         * The field is named isDefault, so Gson writes the key "isDefault", and its setter is
         * setIsDefault rather than setDefault.
         */
        private boolean isDefault;

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public void setModuleVersion(String moduleVersion) {
            this.moduleVersion = moduleVersion;
        }

        public void setModuleType(String moduleType) {
            this.moduleType = moduleType;
        }

        public void setStandardPower(String standardPower) {
            this.standardPower = standardPower;
        }

        public void setModulesNumPerString(String modulesNumPerString) {
            this.modulesNumPerString = modulesNumPerString;
        }

        public void setCellsNumPerModule(String cellsNumPerModule) {
            this.cellsNumPerModule = cellsNumPerModule;
        }

        public void setComponentsNominalVoltage(String componentsNominalVoltage) {
            this.componentsNominalVoltage = componentsNominalVoltage;
        }

        public void setNominalCurrentComponent(String nominalCurrentComponent) {
            this.nominalCurrentComponent = nominalCurrentComponent;
        }

        public void setMaxPowerPointCurrent(String maxPowerPointCurrent) {
            this.maxPowerPointCurrent = maxPowerPointCurrent;
        }

        public void setMaxPowerPointVoltage(String maxPowerPointVoltage) {
            this.maxPowerPointVoltage = maxPowerPointVoltage;
        }

        public void setMaxPowerTempCoef(String maxPowerTempCoef) {
            this.maxPowerTempCoef = maxPowerTempCoef;
        }

        public void setCurrentTempCoef(String currentTempCoef) {
            this.currentTempCoef = currentTempCoef;
        }

        public void setVoltageTempCoef(String voltageTempCoef) {
            this.voltageTempCoef = voltageTempCoef;
        }

        public void setFillFactor(String fillFactor) {
            this.fillFactor = fillFactor;
        }

        public void setFirstDegradationDrate(String firstDegradationDrate) {
            this.firstDegradationDrate = firstDegradationDrate;
        }

        public void setSecondDegradationDrate(String secondDegradationDrate) {
            this.secondDegradationDrate = secondDegradationDrate;
        }

        public void setModuleRatio(String moduleRatio) {
            this.moduleRatio = moduleRatio;
        }

        public void setModuleProductionDate(long moduleProductionDate) {
            this.moduleProductionDate = moduleProductionDate;
        }

        public void setIsDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }
    }
}
