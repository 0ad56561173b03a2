/*
 * Holds the outcome of a parameter write: a success flag set in code and a DataBean whose result
 * list Gson fills, one ResultBean per device. Each ResultBean carries devResult, msg text and one
 * boolean per parameter key. The booleans are named like the fields of
 * HouseholdRequestBean.ParamList, so a caller can look up the flag for each key it sent.
 */
package com.huawei.solarsafe.bean.device;

import java.util.List;

/**
 * Result of writing household inverter parameters: one ResultBean per device, each with a flag
 * per parameter.
 */
public class HouseholdSetResult {
    /**
     * Gson does not fill this here; HouseholdRequestResult sets it through setSuccess from its own
     * base entity state.
     */
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Null until setData runs.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when the response has no "result" key, and empty for an empty array, so callers
         * should check for both.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        /**
         * All flags are primitive booleans that start false, so a key missing from the response
         * reads the same as a failed one; only the keys that were sent carry meaning.
         */
        public static class ResultBean {
            /**
             * devResult and msg come from keys with exactly these names; msg is null when that key
             * is absent.
             */
            private boolean devResult;
            private String msg;
            /**
             * Field names must match the response keys exactly, including the capitals in AFCI,
             * LVRT, MPPT, PLCCommu, PQMode, PVModuleType, RCDEnhance, TenMinuOVProPoint and the
             * OF, OV, UF and UV groups.
             */
            private boolean AFCI;
            private boolean actPowerFixedDerateW;
            private boolean actPowerGradient;
            private boolean actPowerPercentDerate;
            private boolean activeIsland;
            private boolean arcDetecAdapMode;
            /**
             * Filled from the commuInterTime key, the same key the request writes.
             */
            private boolean commuInterTime;
            private boolean commuInterOff;
            private boolean commuResumOn;
            private boolean crySiliPVCompMode;
            private boolean delayedAct;
            private boolean dryContactFunc;
            private boolean errAutoGridTime;
            private boolean errAutoStart;
            private boolean freChangeRatePro;
            private boolean freChangeRateProPoint;
            private boolean freChangeRateProTime;
            private boolean gridRecFreLower;
            private boolean gridRecFreUpper;
            private boolean gridRecVolLower;
            private boolean gridRecVolUpper;
            /**
             * There is no flag for groundAbnormalSd, networkManagementAddr, networkManagementPort
             * or SSL, so a write of those keys has no flag of its own here.
             */
            private boolean gridStandardCode;
            private boolean hibernateNight;
            private boolean highVolRideThro;
            private boolean insulaResisPro;
            private boolean LVRT;
            private boolean LVRTReacPowCompPowFac;
            private boolean LVRTThreshold;
            private boolean LVRTUndervolProShiled;
            private boolean MPPTMPScanning;
            private boolean MPPTScanInterval;
            private boolean maxActPower;
            private boolean OFPro1;
            private boolean OFPro2;
            private boolean OFProTime1;
            private boolean OFProTime2;
            private boolean OVGRLinkOff;
            private boolean OVPro1;
            private boolean OVPro2;
            private boolean OVPro3;
            private boolean OVPro4;
            private boolean OVProTime1;
            private boolean OVProTime2;
            private boolean OVProTime3;
            private boolean OVProTime4;
            private boolean outputMode;
            private boolean PLCCommu;
            private boolean PQMode;
            private boolean PVModuleType;
            private boolean pasIsland;
            private boolean phaseAngleOffPro;
            private boolean phaseProPoint;
            private boolean powerFactor;
            private boolean powerQuaOptMode;
            private boolean quitFreOfOverFreDerat;
            private boolean RCDEnhance;
            private boolean reacPowerExitV;
            private boolean reacPowerOutNight;
            private boolean reacPowerTriggerV;
            private boolean reactPowerCompensationQS;
            private boolean reactPowerGradient;
            private boolean recGradOfOverFreDerat;
            private boolean remotePowerScheduling;
            /**
             * shelduledInsHoldTime and LVRTUndervolProShiled keep the request's key spellings;
             * correcting either would stop Gson from filling it.
             */
            private boolean shelduledInsHoldTime;
            private boolean shutAtZeroPowLim;
            private boolean softStaTimeAftGridFail;
            private boolean softStartTime;
            private boolean stringConnection;
            private boolean stringDetecRefAsyCoeffi;
            private boolean stringDetecStartPowPer;
            private boolean stringIntelMonitor;
            private boolean TenMinuOVProPoint;
            private boolean TenMinuOVProTime;
            private boolean trgFreOfOverFreDerat;
            private boolean UFPro1;
            private boolean UFPro2;
            private boolean UFProTime1;
            private boolean UFProTime2;
            private boolean UVPro1;
            private boolean UVPro2;
            private boolean UVPro3;
            private boolean UVPro4;
            private boolean UVProTime1;
            private boolean UVProTime2;
            private boolean UVProTime3;
            private boolean UVProTime4;
            private boolean unbalanceVolPro;
            private boolean volRiseSup;
            private boolean volRiseSupActAdjPoint;
            private boolean volRiseSupReacAdjPoint;
            /**
             * isolation is declared last here, but Gson matches fields by name, so field order
             * does not affect parsing.
             */
            private boolean isolation;

            /**
             * Only getters read these fields, and there are no setters, so every value comes from
             * Gson.
             */
            public boolean isDevResult() {
                return devResult;
            }

            public String getMsg() {
                return msg;
            }

            public boolean isAFCI() {
                return AFCI;
            }

            public boolean isActPowerFixedDerateW() {
                return actPowerFixedDerateW;
            }

            public boolean isActPowerGradient() {
                return actPowerGradient;
            }

            public boolean isActPowerPercentDerate() {
                return actPowerPercentDerate;
            }

            public boolean isActiveIsland() {
                return activeIsland;
            }

            public boolean isArcDetecAdapMode() {
                return arcDetecAdapMode;
            }

            /**
             * Returns commuInterTime under the name used by the request's setCommuInterJudgeTime.
             */
            public boolean isCommuInterJudgeTime() {
                return commuInterTime;
            }

            public boolean isCommuInterOff() {
                return commuInterOff;
            }

            public boolean isCommuResumOn() {
                return commuResumOn;
            }

            public boolean isCrySiliPVCompMode() {
                return crySiliPVCompMode;
            }

            public boolean isDelayedAct() {
                return delayedAct;
            }

            public boolean isDryContactFunc() {
                return dryContactFunc;
            }

            public boolean isErrAutoGridTime() {
                return errAutoGridTime;
            }

            public boolean isErrAutoStart() {
                return errAutoStart;
            }

            public boolean isFreChangeRatePro() {
                return freChangeRatePro;
            }

            public boolean isFreChangeRateProPoint() {
                return freChangeRateProPoint;
            }

            public boolean isFreChangeRateProTime() {
                return freChangeRateProTime;
            }

            public boolean isGridRecFreLower() {
                return gridRecFreLower;
            }

            public boolean isGridRecFreUpper() {
                return gridRecFreUpper;
            }

            public boolean isGridRecVolLower() {
                return gridRecVolLower;
            }

            public boolean isGridRecVolUpper() {
                return gridRecVolUpper;
            }

            public boolean isGridStandardCode() {
                return gridStandardCode;
            }

            public boolean isHibernateNight() {
                return hibernateNight;
            }

            public boolean isHighVolRideThro() {
                return highVolRideThro;
            }

            public boolean isInsulaResisPro() {
                return insulaResisPro;
            }

            public boolean isLVRT() {
                return LVRT;
            }

            public boolean isLVRTReacPowCompPowFac() {
                return LVRTReacPowCompPowFac;
            }

            public boolean isLVRTThreshold() {
                return LVRTThreshold;
            }

            public boolean isLVRTUndervolProShiled() {
                return LVRTUndervolProShiled;
            }

            public boolean isMPPTMPScanning() {
                return MPPTMPScanning;
            }

            public boolean isMPPTScanInterval() {
                return MPPTScanInterval;
            }

            public boolean isMaxActPower() {
                return maxActPower;
            }

            public boolean isOFPro1() {
                return OFPro1;
            }

            public boolean isOFPro2() {
                return OFPro2;
            }

            public boolean isOFProTime1() {
                return OFProTime1;
            }

            public boolean isOFProTime2() {
                return OFProTime2;
            }

            public boolean isOVGRLinkOff() {
                return OVGRLinkOff;
            }

            public boolean isOVPro1() {
                return OVPro1;
            }

            public boolean isOVPro2() {
                return OVPro2;
            }

            public boolean isOVPro3() {
                return OVPro3;
            }

            public boolean isOVPro4() {
                return OVPro4;
            }

            public boolean isOVProTime1() {
                return OVProTime1;
            }

            public boolean isOVProTime2() {
                return OVProTime2;
            }

            public boolean isOVProTime3() {
                return OVProTime3;
            }

            public boolean isOVProTime4() {
                return OVProTime4;
            }

            public boolean isOutputMode() {
                return outputMode;
            }

            public boolean isPLCCommu() {
                return PLCCommu;
            }

            public boolean isPQMode() {
                return PQMode;
            }

            public boolean isPVModuleType() {
                return PVModuleType;
            }

            public boolean isPasIsland() {
                return pasIsland;
            }

            public boolean isPhaseAngleOffPro() {
                return phaseAngleOffPro;
            }

            public boolean isPhaseProPoint() {
                return phaseProPoint;
            }

            public boolean isPowerFactor() {
                return powerFactor;
            }

            public boolean isPowerQuaOptMode() {
                return powerQuaOptMode;
            }

            public boolean isQuitFreOfOverFreDerat() {
                return quitFreOfOverFreDerat;
            }

            public boolean isRCDEnhance() {
                return RCDEnhance;
            }

            public boolean isReacPowerExitV() {
                return reacPowerExitV;
            }

            public boolean isReacPowerOutNight() {
                return reacPowerOutNight;
            }

            public boolean isReacPowerTriggerV() {
                return reacPowerTriggerV;
            }

            public boolean isReactPowerCompensationQS() {
                return reactPowerCompensationQS;
            }

            public boolean isReactPowerGradient() {
                return reactPowerGradient;
            }

            public boolean isRecGradOfOverFreDerat() {
                return recGradOfOverFreDerat;
            }

            public boolean isRemotePowerScheduling() {
                return remotePowerScheduling;
            }

            public boolean isShelduledInsHoldTime() {
                return shelduledInsHoldTime;
            }

            public boolean isShutAtZeroPowLim() {
                return shutAtZeroPowLim;
            }

            public boolean isSoftStaTimeAftGridFail() {
                return softStaTimeAftGridFail;
            }

            public boolean isSoftStartTime() {
                return softStartTime;
            }

            public boolean isStringConnection() {
                return stringConnection;
            }

            public boolean isStringDetecRefAsyCoeffi() {
                return stringDetecRefAsyCoeffi;
            }

            public boolean isStringDetecStartPowPer() {
                return stringDetecStartPowPer;
            }

            public boolean isStringIntelMonitor() {
                return stringIntelMonitor;
            }

            public boolean isTenMinuOVProPoint() {
                return TenMinuOVProPoint;
            }

            public boolean isTenMinuOVProTime() {
                return TenMinuOVProTime;
            }

            public boolean isTrgFreOfOverFreDerat() {
                return trgFreOfOverFreDerat;
            }

            public boolean isUFPro1() {
                return UFPro1;
            }

            public boolean isUFPro2() {
                return UFPro2;
            }

            public boolean isUFProTime1() {
                return UFProTime1;
            }

            public boolean isUFProTime2() {
                return UFProTime2;
            }

            public boolean isUVPro1() {
                return UVPro1;
            }

            public boolean isUVPro2() {
                return UVPro2;
            }

            public boolean isUVPro3() {
                return UVPro3;
            }

            public boolean isUVPro4() {
                return UVPro4;
            }

            public boolean isUVProTime1() {
                return UVProTime1;
            }

            public boolean isUVProTime2() {
                return UVProTime2;
            }

            public boolean isUVProTime3() {
                return UVProTime3;
            }

            public boolean isUVProTime4() {
                return UVProTime4;
            }

            public boolean isUnbalanceVolPro() {
                return unbalanceVolPro;
            }

            public boolean isVolRiseSup() {
                return volRiseSup;
            }

            public boolean isVolRiseSupActAdjPoint() {
                return volRiseSupActAdjPoint;
            }

            public boolean isVolRiseSupReacAdjPoint() {
                return volRiseSupReacAdjPoint;
            }

            /**
             * Named isolation() rather than isIsolation(), unlike the other flag getters, so
             * bean-style lookups for isIsolation will not find it.
             */
            public boolean isolation() {
                return isolation;
            }
        }
    }
}
