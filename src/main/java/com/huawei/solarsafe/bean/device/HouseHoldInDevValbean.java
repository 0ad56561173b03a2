/*
 * Holds a result envelope of success flag, fail code, message, params and a data block. The data
 * block splits into four nested groups of device parameters: character, power regulation, power
 * grid and protection. Every parameter is kept as an unconverted String, so callers parse values
 * themselves and must handle null for any parameter that was never filled. The envelope fields all
 * have setters, but most nested fields have only getters; a small set of nested setters lets
 * callers change individual values.
 */
package com.huawei.solarsafe.bean.device;

public class HouseHoldInDevValbean {


    /**
     * Null until setData is called, so callers should check it before walking into the nested
     * groups.
     */
    private DataBean data;
    /**
     * Defaults to false, so an envelope that was never filled reads as a failure.
     */
    private boolean success;
    /**
     * Typed as Object, so it can hold a value of any shape; callers must check its runtime type
     * before casting.
     */
    private Object message;
    /**
     * Defaults to 0 when never set; nothing here ties its value to the success flag, so both must
     * be read.
     */
    private int failCode;
    /**
     * Typed as Object like message, with no structure imposed here.
     */
    private Object params;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public int getFailCode() {
        return failCode;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public Object getParams() {
        return params;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    /**
     * Groups the four parameter sections, each reachable only through its getter. There are no
     * setters in this class, so each group reference stays null unless it is filled from outside
     * the shown code; callers must null-check each one separately.
     */
    public static class DataBean {

        private CharacterParamBean characterParam;
        private PowerRegulateParamBean powerRegulateParam;
        private PowerGridParamBean powerGridParam;
        private ProtectParamBean protectParam;

        public CharacterParamBean getCharacterParam() {
            return characterParam;
        }

        public PowerRegulateParamBean getPowerRegulateParam() {
            return powerRegulateParam;
        }

        public PowerGridParamBean getPowerGridParam() {
            return powerGridParam;
        }

        public ProtectParamBean getProtectParam() {
            return protectParam;
        }



        /**
         * Holds the character parameters, all as Strings with no parsing or validation. Only
         * networkManagementAddr, networkManagementPort and SSL have setters; every other field can
         * only be read here.
         */
        public static class CharacterParamBean {

            /**
             * Field names keep their declared capitals, as in PVModuleType and OVGRLinkOff, and
             * each getter returns the field with exactly that spelling.
             */
            private String PVModuleType;
            private String PLCCommu;
            private String activeIsland;
            private String pasIsland;
            private String OVGRLinkOff;
            private String SSL;
            private String RCDEnhance;
            private String AFCI;
            private String delayedAct;
            private String LVRT;
            private String highVolRideThro;

            private String commuInterOff;
            private String commuResumOn;
            private String freChangeRatePro;
            private String stringConnection;
            private String networkManagementAddr;
            private String networkManagementPort;
            private String MPPTScanInterval;
            private String dryContactFunc;

            private String volRiseSup;
            private String crySiliPVCompMode;
            private String groundAbnormalSd;
            private String commuInterTime;
            private String powerQuaOptMode;
            private String stringDetecStartPowPer;
            private String softStaTimeAftGridFail;
            private String volRiseSupActAdjPoint;
            private String LVRTThreshold;

            private String softStartTime;
            private String LVRTUndervolProShiled;
            private String reacPowerOutNight;
            private String volRiseSupReacAdjPoint;

            private String stringDetecRefAsyCoeffi;
            private String freChangeRateProTime;
            private String LVRTReacPowCompPowFac;
            private String stringIntelMonitor;
            private String freChangeRateProPoint;
            private String hibernateNight;
            private String MPPTMPScanning;

            public String getPVModuleType() {
                return PVModuleType;
            }

            public String getPLCCommu() {
                return PLCCommu;
            }

            public String getActiveIsland() {
                return activeIsland;
            }

            public String getPasIsland() {
                return pasIsland;
            }

            public String getOVGRLinkOff() {
                return OVGRLinkOff;
            }

            public String getSSL() {
                return SSL;
            }

            public String getRCDEnhance() {
                return RCDEnhance;
            }

            public String getAFCI() {
                return AFCI;
            }

            public String getDelayedAct() {
                return delayedAct;
            }

            public String getLVRT() {
                return LVRT;
            }

            public String getHighVolRideThro() {
                return highVolRideThro;
            }

            public String getCommuInterOff() {
                return commuInterOff;
            }

            public String getCommuResumOn() {
                return commuResumOn;
            }

            public String getFreChangeRatePro() {
                return freChangeRatePro;
            }

            public String getStringConnection() {
                return stringConnection;
            }

            public String getNetworkManagementAddr() {
                return networkManagementAddr;
            }

            public String getNetworkManagementPort() {
                return networkManagementPort;
            }

            public String getMPPTScanInterval() {
                return MPPTScanInterval;
            }

            public String getDryContactFunc() {
                return dryContactFunc;
            }

            public String getVolRiseSup() {
                return volRiseSup;
            }

            public String getCrySiliPVCompMode() {
                return crySiliPVCompMode;
            }

            public String getGroundAbnormalSd() {
                return groundAbnormalSd;
            }

            public String getCommuInterTime() {
                return commuInterTime;
            }

            public String getPowerQuaOptMode() {
                return powerQuaOptMode;
            }

            public String getStringDetecStartPowPer() {
                return stringDetecStartPowPer;
            }

            public String getSoftStaTimeAftGridFail() {
                return softStaTimeAftGridFail;
            }

            public String getVolRiseSupActAdjPoint() {
                return volRiseSupActAdjPoint;
            }

            public String getLVRTThreshold() {
                return LVRTThreshold;
            }

            public String getSoftStartTime() {
                return softStartTime;
            }

            public String getLVRTUndervolProShiled() {
                return LVRTUndervolProShiled;
            }

            public String getReacPowerOutNight() {
                return reacPowerOutNight;
            }

            public String getVolRiseSupReacAdjPoint() {
                return volRiseSupReacAdjPoint;
            }

            public String getStringDetecRefAsyCoeffi() {
                return stringDetecRefAsyCoeffi;
            }

            public String getFreChangeRateProTime() {
                return freChangeRateProTime;
            }

            public String getLVRTReacPowCompPowFac() {
                return LVRTReacPowCompPowFac;
            }

            public String getStringIntelMonitor() {
                return stringIntelMonitor;
            }

            public String getFreChangeRateProPoint() {
                return freChangeRateProPoint;
            }

            public String getHibernateNight() {
                return hibernateNight;
            }

            public String getMPPTMPScanning() {
                return MPPTMPScanning;
            }

            /**
             * Reads arcDetecAdapMode, which is declared just below; in Java a field's position in
             * the class body does not affect access from a method.
             */
            public String getArcDetecAdapMode() {
                return arcDetecAdapMode;
            }

            private String arcDetecAdapMode;

            /**
             * The address and port are stored as separate Strings, so changing one leaves the
             * other untouched and nothing checks that they form a valid pair.
             */
            public void setNetworkManagementAddr(String networkManagementAddr) {
                this.networkManagementAddr = networkManagementAddr;
            }

            public void setNetworkManagementPort(String networkManagementPort) {
                this.networkManagementPort = networkManagementPort;
            }

            /**
             * Stores its argument in the SSL field despite the parameter's name; getSSL returns
             * exactly what was passed, including null.
             */
            public void setSSL(String shapeTwoChart) {
                this.SSL = shapeTwoChart;
            }
        }

        /**
         * Holds the fourteen power regulation values as raw Strings. Only powerFactor has a
         * setter; the other thirteen can only be read.
         */
        public static class PowerRegulateParamBean {

            private String actPowerFixedDerateW;
            private String actPowerGradient;
            private String actPowerPercentDerate;
            private String maxActPower;
            private String maxApparentPower;
            private String reactPowerCompensationQS;
            private String reactPowerGradient;
            private String powerFactor;
            private String remotePowerScheduling;
            private String trgFreOfOverFreDerat;
            private String quitFreOfOverFreDerat;
            private String recGradOfOverFreDerat;
            private String shelduledInsHoldTime;
            private String shutAtZeroPowLim;

            public String getActPowerFixedDerateW() {
                return actPowerFixedDerateW;
            }

            public String getActPowerGradient() {
                return actPowerGradient;
            }

            public String getActPowerPercentDerate() {
                return actPowerPercentDerate;
            }

            public String getMaxActPower() {
                return maxActPower;
            }

            public String getMaxApparentPower() {
                return maxApparentPower;
            }

            public String getReactPowerCompensationQS() {
                return reactPowerCompensationQS;
            }

            public String getReactPowerGradient() {
                return reactPowerGradient;
            }

            public String getPowerFactor() {
                return powerFactor;
            }

            public String getRemotePowerScheduling() {
                return remotePowerScheduling;
            }

            public String getTrgFreOfOverFreDerat() {
                return trgFreOfOverFreDerat;
            }

            public String getQuitFreOfOverFreDerat() {
                return quitFreOfOverFreDerat;
            }

            public String getRecGradOfOverFreDerat() {
                return recGradOfOverFreDerat;
            }

            public String getShelduledInsHoldTime() {
                return shelduledInsHoldTime;
            }

            public String getShutAtZeroPowLim() {
                return shutAtZeroPowLim;
            }

            /**
             * Replaces powerFactor alone; the other regulation values are left as they were.
             */
            public void setPowerFactor(String powerFactor) {
                this.powerFactor = powerFactor;
            }
        }

        /**
         * Holds the twelve grid parameters as raw Strings. The upper and lower bounds for voltage
         * and frequency are separate fields, and nothing checks that an upper value exceeds its
         * lower one.
         */
        public static class PowerGridParamBean {

            private String gridStandardCode;
            private String outputMode;
            private String gridRecVolUpper;
            private String gridRecVolLower;
            private String gridRecFreUpper;
            private String gridRecFreLower;
            private String errAutoStart;
            private String errAutoGridTime;
            private String isolation;
            private String PQMode;
            private String reacPowerTriggerV;
            private String reacPowerExitV;

            public String getGridStandardCode() {
                return gridStandardCode;
            }

            public String getOutputMode() {
                return outputMode;
            }

            public String getGridRecVolUpper() {
                return gridRecVolUpper;
            }

            public String getGridRecVolLower() {
                return gridRecVolLower;
            }

            public String getGridRecFreUpper() {
                return gridRecFreUpper;
            }

            public String getGridRecFreLower() {
                return gridRecFreLower;
            }

            public String getErrAutoStart() {
                return errAutoStart;
            }

            public String getErrAutoGridTime() {
                return errAutoGridTime;
            }

            public String getIsolation() {
                return isolation;
            }

            public String getPQMode() {
                return PQMode;
            }

            public String getReacPowerTriggerV() {
                return reacPowerTriggerV;
            }

            public String getReacPowerExitV() {
                return reacPowerExitV;
            }

            /**
             * isolation is the only grid field with a setter; every other grid value is read-only
             * here.
             */
            public void setIsolation(String isolation) {
                this.isolation = isolation;
            }
        }

        /**
         * Holds the thirty protection values as raw Strings, with getters only and no setters, so
         * nothing in this class can change them after they are filled.
         */
        public static class ProtectParamBean {

            private String insulaResisPro;
            /**
             * The OV, UV, OF and UF entries come in pairs of a value field and a matching
             * ProtectTime field with the same index, such as OVPro1 with OVProTime1. Nothing here
             * links the two, so a caller reading one should read its partner with the same index.
             */
            private String OVPro1;
            private String OVProTime1;
            private String UVPro1;
            private String UVProTime1;

            private String OVPro2;
            private String OVProTime2;
            private String UVPro2;
            private String UVProTime2;
            private String OFPro1;
            private String OFProTime1;
            private String UFPro1;
            private String UFProTime1;
            private String OFPro2;
            private String OFProTime2;
            private String UFPro2;
            private String UFProTime2;
            private String TenMinuOVProTime;
            private String TenMinuOVProPoint;

            private String OVPro3;
            private String OVProTime3;
            private String UVPro3;
            private String UVProTime3;
            private String OVPro4;
            private String OVProTime4;
            private String UVPro4;
            private String UVProTime4;
            private String unbalanceVolPro;
            private String phaseAngleOffPro;
            private String phaseProPoint;

            public String getInsulaResisPro() {
                return insulaResisPro;
            }

            public String getOVPro1() {
                return OVPro1;
            }

            public String getOVProTime1() {
                return OVProTime1;
            }

            public String getUVPro1() {
                return UVPro1;
            }

            public String getUVProTime1() {
                return UVProTime1;
            }

            public String getOVPro2() {
                return OVPro2;
            }

            public String getOVProTime2() {
                return OVProTime2;
            }

            public String getUVPro2() {
                return UVPro2;
            }

            public String getUVProTime2() {
                return UVProTime2;
            }

            public String getOFPro1() {
                return OFPro1;
            }

            public String getOFProTime1() {
                return OFProTime1;
            }

            public String getUFPro1() {
                return UFPro1;
            }

            public String getUFProTime1() {
                return UFProTime1;
            }

            public String getOFPro2() {
                return OFPro2;
            }

            public String getOFProTime2() {
                return OFProTime2;
            }

            public String getUFPro2() {
                return UFPro2;
            }

            public String getUFProTime2() {
                return UFProTime2;
            }

            public String getTenMinuOVProTime() {
                return TenMinuOVProTime;
            }

            public String getTenMinuOVProPoint() {
                return TenMinuOVProPoint;
            }

            public String getOVPro3() {
                return OVPro3;
            }

            public String getOVProTime3() {
                return OVProTime3;
            }

            public String getUVPro3() {
                return UVPro3;
            }

            public String getUVProTime3() {
                return UVProTime3;
            }

            public String getOVPro4() {
                return OVPro4;
            }

            public String getOVProTime4() {
                return OVProTime4;
            }

            public String getUVPro4() {
                return UVPro4;
            }

            public String getUVProTime4() {
                return UVProTime4;
            }

            public String getUnbalanceVolPro() {
                return unbalanceVolPro;
            }

            public String getPhaseAngleOffPro() {
                return phaseAngleOffPro;
            }

            public String getPhaseProPoint() {
                return phaseProPoint;
            }
        }
    }
}
