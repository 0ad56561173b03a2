/*
 * Builds the body of a parameter write: devIds names the devices, and ParamList carries one text
 * value per parameter key. Callers create a ParamList through an instance of this class, call only
 * the setters for the parameters to change, and then hand the bean to Gson. There are no getters,
 * so the request can only be read back by serializing it. The server answers each key with a
 * ResultBean flag in HouseholdSetResult that has the same name.
 */
package com.huawei.solarsafe.bean.device;

/**
 * Request that writes household inverter parameters: the device ids and the parameters that
 * changed. Gson writes ParamList's field names as the parameter keys; unset ones stay out.
 */
public class HouseholdRequestBean {
    /**
     * Sent as a JSON array in the order given; one write covers every listed id, and a null array
     * leaves the key out.
     */
    private String[] devIds;
    /**
     * When this is null the whole paramList key is left out, so no parameters are sent.
     */
    private ParamList paramList;

    /**
     * Stores the caller's array itself, not a copy, so changing that array before serialization
     * changes the ids that are sent.
     */
    public void setDevIds(String[] devIds) {
        this.devIds = devIds;
    }

    /**
     * Holds the given ParamList by reference, so setters called on it afterwards still reach the
     * request.
     */
    public void setParamList(ParamList paramList) {
        this.paramList = paramList;
    }

    /**
     * This is an inner class, not a static one, so it is created as bean.new ParamList(); every
     * field is a String, so numbers go out as JSON strings, e.g. 0.9 as "0.9".
     */
    public class ParamList {
        /**
         * Field names are the JSON keys exactly, case included, so AFCI, LVRT, MPPT, PLCCommu,
         * RCDEnhance and SSL are sent with capitals, and renaming any field changes the key.
         */
        private String AFCI;
        private String actPowerFixedDerateW;
        private String actPowerGradient;
        private String actPowerPercentDerate;
        private String activeIsland;
        private String arcDetecAdapMode;
        /**
         * The key sent is commuInterTime, even though its setter is called setCommuInterJudgeTime.
         */
        private String commuInterTime;
        private String commuInterOff;
        private String commuResumOn;
        private String crySiliPVCompMode;
        private String delayedAct;
        private String dryContactFunc;
        private String errAutoGridTime;
        private String errAutoStart;
        private String freChangeRatePro;
        private String freChangeRateProPoint;
        private String freChangeRateProTime;
        private String gridRecFreLower;
        private String gridRecFreUpper;
        private String gridRecVolLower;
        private String gridRecVolUpper;
        private String gridStandardCode;
        /**
         * groundAbnormalSd, networkManagementAddr, networkManagementPort and SSL have no flag in
         * ResultBean, so the result of writing them is not reported per key.
         */
        private String groundAbnormalSd;
        private String hibernateNight;
        private String highVolRideThro;
        private String insulaResisPro;
        private String isolation;
        private String LVRT;
        private String LVRTReacPowCompPowFac;
        private String LVRTThreshold;
        private String LVRTUndervolProShiled;
        private String MPPTMPScanning;
        private String MPPTScanInterval;
        private String maxActPower;
        private String networkManagementAddr;
        private String networkManagementPort;
        /**
         * The numbers pair each OFProN with an OFProTimeN key; setting one does not set its
         * partner.
         */
        private String OFPro1;
        private String OFPro2;
        private String OFProTime1;
        private String OFProTime2;
        private String OVGRLinkOff;
        /**
         * OVPro has four levels, each with an OVProTimeN key of the same number.
         */
        private String OVPro1;
        private String OVPro2;
        private String OVPro3;
        private String OVPro4;
        private String OVProTime1;
        private String OVProTime2;
        private String OVProTime3;
        private String OVProTime4;
        private String outputMode;
        private String PLCCommu;
        private String PQMode;
        private String PVModuleType;
        private String pasIsland;
        private String phaseAngleOffPro;
        private String phaseProPoint;
        private String powerFactor;
        private String powerQuaOptMode;
        private String quitFreOfOverFreDerat;
        private String RCDEnhance;
        private String reacPowerExitV;
        private String reacPowerOutNight;
        private String reacPowerTriggerV;
        private String reactPowerCompensationQS;
        private String reactPowerGradient;
        private String recGradOfOverFreDerat;
        private String remotePowerScheduling;
        private String SSL;
        /**
         * shelduledInsHoldTime and LVRTUndervolProShiled keep these spellings because the field
         * names are the keys; correcting either would send a different key.
         */
        private String shelduledInsHoldTime;
        private String shutAtZeroPowLim;
        private String softStaTimeAftGridFail;
        private String softStartTime;
        private String stringConnection;
        private String stringDetecRefAsyCoeffi;
        private String stringDetecStartPowPer;
        private String stringIntelMonitor;
        /**
         * TenMinuOVProPoint and TenMinuOVProTime start with a capital T, unlike GridStandardCode's
         * tenMinuOVProV1.
         */
        private String TenMinuOVProPoint;
        private String TenMinuOVProTime;
        private String trgFreOfOverFreDerat;
        /**
         * UFPro has two levels and UVPro four, each with a matching ProTime key of the same
         * number.
         */
        private String UFPro1;
        private String UFPro2;
        private String UFProTime1;
        private String UFProTime2;
        private String UVPro1;
        private String UVPro2;
        private String UVPro3;
        private String UVPro4;
        private String UVProTime1;
        private String UVProTime2;
        private String UVProTime3;
        private String UVProTime4;
        private String unbalanceVolPro;
        private String volRiseSup;
        private String volRiseSupActAdjPoint;
        private String volRiseSupReacAdjPoint;

        /**
         * Setters store the text as given, with no trimming and no check on format or range; an
         * empty string is not null, so Gson still sends the key with the value "", while null
         * leaves the key out.
         */
        public void setAFCI(String AFCI) {
            this.AFCI = AFCI;
        }

        public void setActPowerFixedDerateW(String actPowerFixedDerateW) {
            this.actPowerFixedDerateW = actPowerFixedDerateW;
        }

        public void setActPowerGradient(String actPowerGradient) {
            this.actPowerGradient = actPowerGradient;
        }

        public void setActPowerPercentDerate(String actPowerPercentDerate) {
            this.actPowerPercentDerate = actPowerPercentDerate;
        }

        public void setActiveIsland(String activeIsland) {
            this.activeIsland = activeIsland;
        }

        public void setArcDetecAdapMode(String arcDetecAdapMode) {
            this.arcDetecAdapMode = arcDetecAdapMode;
        }

        /**
         * The name says commuInterJudgeTime, but the setter writes commuInterTime, and that field
         * decides the JSON key.
         */
        public void setCommuInterJudgeTime(String commuInterTime) {
            this.commuInterTime = commuInterTime;
        }

        public void setCommuInterOff(String commuInterOff) {
            this.commuInterOff = commuInterOff;
        }

        public void setCommuResumOn(String commuResumOn) {
            this.commuResumOn = commuResumOn;
        }

        public void setCrySiliPVCompMode(String crySiliPVCompMode) {
            this.crySiliPVCompMode = crySiliPVCompMode;
        }

        public void setDelayedAct(String delayedAct) {
            this.delayedAct = delayedAct;
        }

        public void setDryContactFunc(String dryContactFunc) {
            this.dryContactFunc = dryContactFunc;
        }

        public void setErrAutoGridTime(String errAutoGridTime) {
            this.errAutoGridTime = errAutoGridTime;
        }

        public void setErrAutoStart(String errAutoStart) {
            this.errAutoStart = errAutoStart;
        }

        public void setFreChangeRatePro(String freChangeRatePro) {
            this.freChangeRatePro = freChangeRatePro;
        }

        public void setFreChangeRateProPoint(String freChangeRateProPoint) {
            this.freChangeRateProPoint = freChangeRateProPoint;
        }

        public void setFreChangeRateProTime(String freChangeRateProTime) {
            this.freChangeRateProTime = freChangeRateProTime;
        }

        public void setGridRecFreLower(String gridRecFreLower) {
            this.gridRecFreLower = gridRecFreLower;
        }

        public void setGridRecFreUpper(String gridRecFreUpper) {
            this.gridRecFreUpper = gridRecFreUpper;
        }

        public void setGridRecVolLower(String gridRecVolLower) {
            this.gridRecVolLower = gridRecVolLower;
        }

        public void setGridRecVolUpper(String gridRecVolUpper) {
            this.gridRecVolUpper = gridRecVolUpper;
        }

        public void setGridStandardCode(String gridStandardCode) {
            this.gridStandardCode = gridStandardCode;
        }

        /**
         * This value is accepted and sent, but ResultBean has no groundAbnormalSd flag to report
         * its outcome.
         */
        public void setGroundAbnormalSd(String groundAbnormalSd) {
            this.groundAbnormalSd = groundAbnormalSd;
        }

        public void setHibernateNight(String hibernateNight) {
            this.hibernateNight = hibernateNight;
        }

        public void setHighVolRideThro(String highVolRideThro) {
            this.highVolRideThro = highVolRideThro;
        }

        public void setInsulaResisPro(String insulaResisPro) {
            this.insulaResisPro = insulaResisPro;
        }

        public void setIsolation(String isolation) {
            this.isolation = isolation;
        }

        public void setLVRT(String LVRT) {
            this.LVRT = LVRT;
        }

        public void setLVRTReacPowCompPowFac(String LVRTReacPowCompPowFac) {
            this.LVRTReacPowCompPowFac = LVRTReacPowCompPowFac;
        }

        public void setLVRTThreshold(String LVRTThreshold) {
            this.LVRTThreshold = LVRTThreshold;
        }

        public void setLVRTUndervolProShiled(String LVRTUndervolProShiled) {
            this.LVRTUndervolProShiled = LVRTUndervolProShiled;
        }

        public void setMPPTMPScanning(String MPPTMPScanning) {
            this.MPPTMPScanning = MPPTMPScanning;
        }

        public void setMPPTScanInterval(String MPPTScanInterval) {
            this.MPPTScanInterval = MPPTScanInterval;
        }

        public void setMaxActPower(String maxActPower) {
            this.maxActPower = maxActPower;
        }

        /**
         * Address and port are both text, so a port such as 8080 must be given as "8080".
         */
        public void setNetworkManagementAddr(String networkManagementAddr) {
            this.networkManagementAddr = networkManagementAddr;
        }

        public void setNetworkManagementPort(String networkManagementPort) {
            this.networkManagementPort = networkManagementPort;
        }

        public void setOFPro1(String OFPro1) {
            this.OFPro1 = OFPro1;
        }

        public void setOFPro2(String OFPro2) {
            this.OFPro2 = OFPro2;
        }

        public void setOFProTime1(String OFProTime1) {
            this.OFProTime1 = OFProTime1;
        }

        public void setOFProTime2(String OFProTime2) {
            this.OFProTime2 = OFProTime2;
        }

        public void setOVGRLinkOff(String OVGRLinkOff) {
            this.OVGRLinkOff = OVGRLinkOff;
        }

        public void setOVPro1(String OVPro1) {
            this.OVPro1 = OVPro1;
        }

        public void setOVPro2(String OVPro2) {
            this.OVPro2 = OVPro2;
        }

        public void setOVPro3(String OVPro3) {
            this.OVPro3 = OVPro3;
        }

        public void setOVPro4(String OVPro4) {
            this.OVPro4 = OVPro4;
        }

        public void setOVProTime1(String OVProTime1) {
            this.OVProTime1 = OVProTime1;
        }

        public void setOVProTime2(String OVProTime2) {
            this.OVProTime2 = OVProTime2;
        }

        public void setOVProTime3(String OVProTime3) {
            this.OVProTime3 = OVProTime3;
        }

        public void setOVProTime4(String OVProTime4) {
            this.OVProTime4 = OVProTime4;
        }

        public void setOutputMode(String outputMode) {
            this.outputMode = outputMode;
        }

        public void setPLCCommu(String PLCCommu) {
            this.PLCCommu = PLCCommu;
        }

        public void setPQMode(String PQMode) {
            this.PQMode = PQMode;
        }

        public void setPVModuleType(String PVModuleType) {
            this.PVModuleType = PVModuleType;
        }

        public void setPasIsland(String pasIsland) {
            this.pasIsland = pasIsland;
        }

        public void setPhaseAngleOffPro(String phaseAngleOffPro) {
            this.phaseAngleOffPro = phaseAngleOffPro;
        }

        public void setPhaseProPoint(String phaseProPoint) {
            this.phaseProPoint = phaseProPoint;
        }

        public void setPowerFactor(String powerFactor) {
            this.powerFactor = powerFactor;
        }

        public void setPowerQuaOptMode(String powerQuaOptMode) {
            this.powerQuaOptMode = powerQuaOptMode;
        }

        public void setQuitFreOfOverFreDerat(String quitFreOfOverFreDerat) {
            this.quitFreOfOverFreDerat = quitFreOfOverFreDerat;
        }

        public void setRCDEnhance(String RCDEnhance) {
            this.RCDEnhance = RCDEnhance;
        }

        public void setReacPowerExitV(String reacPowerExitV) {
            this.reacPowerExitV = reacPowerExitV;
        }

        public void setReacPowerOutNight(String reacPowerOutNight) {
            this.reacPowerOutNight = reacPowerOutNight;
        }

        public void setReacPowerTriggerV(String reacPowerTriggerV) {
            this.reacPowerTriggerV = reacPowerTriggerV;
        }

        public void setReactPowerCompensationQS(String reactPowerCompensationQS) {
            this.reactPowerCompensationQS = reactPowerCompensationQS;
        }

        public void setReactPowerGradient(String reactPowerGradient) {
            this.reactPowerGradient = reactPowerGradient;
        }

        public void setRecGradOfOverFreDerat(String recGradOfOverFreDerat) {
            this.recGradOfOverFreDerat = recGradOfOverFreDerat;
        }

        public void setRemotePowerScheduling(String remotePowerScheduling) {
            this.remotePowerScheduling = remotePowerScheduling;
        }

        public void setSSL(String SSL) {
            this.SSL = SSL;
        }

        public void setShelduledInsHoldTime(String shelduledInsHoldTime) {
            this.shelduledInsHoldTime = shelduledInsHoldTime;
        }

        public void setShutAtZeroPowLim(String shutAtZeroPowLim) {
            this.shutAtZeroPowLim = shutAtZeroPowLim;
        }

        public void setSoftStaTimeAftGridFail(String softStaTimeAftGridFail) {
            this.softStaTimeAftGridFail = softStaTimeAftGridFail;
        }

        public void setSoftStartTime(String softStartTime) {
            this.softStartTime = softStartTime;
        }

        public void setStringConnection(String stringConnection) {
            this.stringConnection = stringConnection;
        }

        public void setStringDetecRefAsyCoeffi(String stringDetecRefAsyCoeffi) {
            this.stringDetecRefAsyCoeffi = stringDetecRefAsyCoeffi;
        }

        public void setStringDetecStartPowPer(String stringDetecStartPowPer) {
            this.stringDetecStartPowPer = stringDetecStartPowPer;
        }

        public void setStringIntelMonitor(String stringIntelMonitor) {
            this.stringIntelMonitor = stringIntelMonitor;
        }

        public void setTenMinuOVProPoint(String TenMinuOVProPoint) {
            this.TenMinuOVProPoint = TenMinuOVProPoint;
        }

        public void setTenMinuOVProTime(String TenMinuOVProTime) {
            this.TenMinuOVProTime = TenMinuOVProTime;
        }

        public void setTrgFreOfOverFreDerat(String trgFreOfOverFreDerat) {
            this.trgFreOfOverFreDerat = trgFreOfOverFreDerat;
        }

        public void setUFPro1(String UFPro1) {
            this.UFPro1 = UFPro1;
        }

        public void setUFPro2(String UFPro2) {
            this.UFPro2 = UFPro2;
        }

        public void setUFProTime1(String UFProTime1) {
            this.UFProTime1 = UFProTime1;
        }

        public void setUFProTime2(String UFProTime2) {
            this.UFProTime2 = UFProTime2;
        }

        public void setUVPro1(String UVPro1) {
            this.UVPro1 = UVPro1;
        }

        public void setUVPro2(String UVPro2) {
            this.UVPro2 = UVPro2;
        }

        public void setUVPro3(String UVPro3) {
            this.UVPro3 = UVPro3;
        }

        public void setUVPro4(String UVPro4) {
            this.UVPro4 = UVPro4;
        }

        public void setUVProTime1(String UVProTime1) {
            this.UVProTime1 = UVProTime1;
        }

        public void setUVProTime2(String UVProTime2) {
            this.UVProTime2 = UVProTime2;
        }

        public void setUVProTime3(String UVProTime3) {
            this.UVProTime3 = UVProTime3;
        }

        public void setUVProTime4(String UVProTime4) {
            this.UVProTime4 = UVProTime4;
        }

        public void setUnbalanceVolPro(String unbalanceVolPro) {
            this.unbalanceVolPro = unbalanceVolPro;
        }

        public void setVolRiseSup(String volRiseSup) {
            this.volRiseSup = volRiseSup;
        }

        public void setVolRiseSupActAdjPoint(String volRiseSupActAdjPoint) {
            this.volRiseSupActAdjPoint = volRiseSupActAdjPoint;
        }

        /**
         * ParamList has no getters and no toString of its own, so checking what will be sent means
         * serializing it.
         */
        public void setVolRiseSupReacAdjPoint(String volRiseSupReacAdjPoint) {
            this.volRiseSupReacAdjPoint = volRiseSupReacAdjPoint;
        }
    }
}
