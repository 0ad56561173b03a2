/*
 * Models a nested parameter record as plain mutable beans: a top-level envelope (success flag,
 * failure code, message, free-form params) wraps a DataBean payload. The payload has three
 * branches: type info, a ParamsBean tree split into character, power-grid, power-regulation and
 * protection groups, and a list of grid standard codes. Every bean nested in the four ParamsBean
 * groups is an empty subclass of BasePowerGridParamBean, so all per-parameter state and behaviour
 * come from that superclass, and the nested names only give each field a distinct type. Nothing
 * here validates or derives values; getters return stored references as they are, and unset fields
 * keep Java defaults (null, 0, 0.0, false).
 */
package com.huawei.solarsafe.bean.device;

import java.util.List;

/**
 * Top-level envelope. success, failCode and message are independent fields, and nothing here keeps
 * them consistent: a caller checking only isSuccess() will not see a non-zero failCode, and vice
 * versa. The static nested classes below can be created without an instance of this class.
 */
public class DevParamsBean {

    /**
     * Payload. It is null until setData is called or the field is written directly, so callers
     * must null-check getData() before walking into getParams().
     */
    private DataBean data;
    /**
     * Primitive int, so an absent value reads as 0 and cannot be told apart from a real code of 0.
     */
    private int failCode;
    /**
     * Typed as Object, so callers must cast or inspect the runtime type; no shape is enforced
     * here.
     */
    private Object message;
    /**
     * Object, and unrelated to DataBean.params, which is a ParamsBean; the two share a name but
     * hold different things.
     */
    private Object params;
    /**
     * Primitive boolean that defaults to false, so a freshly built bean reports failure until
     * setSuccess(true) is called.
     */
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public int getFailCode() {
        return failCode;
    }

    public Object getMessage() {
        return message;
    }

    public Object getParams() {
        return params;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Stores the reference as given, null included, so the caller and this bean then share the
     * same DataBean.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Payload container. Of its three fields only params has a setter; invTypeInfo and
     * gridStandardCode can be assigned only by writing the fields directly, so code that builds a
     * DataBean through methods gets null for both.
     */
    public static class DataBean {

        private InvTypeInfoBean invTypeInfo;
        /**
         * The only DataBean field that can be replaced through a method.
         */
        private ParamsBean params;
        /**
         * Resolves to DataBean.GridStandardCodeBean, the class with name, value, vn and so on. It
         * does not resolve to the same-named empty class nested in PowerGridParamBean, which is
         * out of scope at this level.
         */
        private List<GridStandardCodeBean> gridStandardCode;

        /**
         * Returns the stored list itself, so adding or removing elements through the result
         * changes this bean. The result may be null, and an empty list is passed back unchanged.
         */
        public List<GridStandardCodeBean> getGridStandardCode() {
            return gridStandardCode;
        }

        /**
         * Null unless the field was written directly, because DataBean has no setter for it.
         */
        public InvTypeInfoBean getInvTypeInfo() {
            return invTypeInfo;
        }

        public ParamsBean getParams() {
            return params;
        }

        /**
         * Replaces the whole parameter tree. Passing null clears it, and later getParams() calls
         * then return null.
         */
        public void setParams(ParamsBean params) {
            this.params = params;
        }

        /**
         * Holds id, invType and pmax. Only id and invType have setters, so pmax reads 0.0 unless
         * the field is written directly.
         */
        public static class InvTypeInfoBean {

            private int id;
            private int invType;
            private double pmax;

            public int getId() {
                return id;
            }

            public int getInvType() {
                return invType;
            }

            public double getPmax() {
                return pmax;
            }

            /**
             * Any int is stored, with no uniqueness or range check.
             */
            public void setId(int id) {
                this.id = id;
            }

            public void setInvType(int invType) {
                this.invType = invType;
            }
        }

        /**
         * Root of the parameter tree, grouping four sub-beans plus two String fields. It has no
         * setters, so all six values arrive only through direct field writes and are otherwise
         * null.
         */
        public static class ParamsBean {

            /**
             * A String, distinct from ProtectParamBean.OVPro1, which is an OVPro1Bean. The same
             * name appears at two levels with different types, so check which getter a caller
             * uses.
             */
            private String OVPro1;
            private String OVPro2;
            /**
             * Each group getter may return null, and each leaf inside a group may be null, so a
             * chain such as getParams().getCharacterParam().getAFCI() needs a null check at every
             * step.
             */
            private CharacterParamBean characterParam;
            private PowerGridParamBean powerGridParam;
            private PowerRegulateParamBean powerRegulateParam;
            private ProtectParamBean protectParam;

            public CharacterParamBean getCharacterParam() {
                return characterParam;
            }

            public String getOVPro1() {
                return OVPro1;
            }

            public String getOVPro2() {
                return OVPro2;
            }

            public PowerGridParamBean getPowerGridParam() {
                return powerGridParam;
            }

            public PowerRegulateParamBean getPowerRegulateParam() {
                return powerRegulateParam;
            }

            public ProtectParamBean getProtectParam() {
                return protectParam;
            }

            /**
             * Group of per-feature leaves, where each field has its own empty subclass of
             * BasePowerGridParamBean. Only the three fields at the end have setters; the rest can
             * be read but not assigned through methods.
             */
            public static class CharacterParamBean {
                private ActiveIslandBean activeIsland;
                private AFCIBean AFCI;
                private ArcDetecAdapModeBean arcDetecAdapMode;
                private CommuInterOffBean commuInterOff;
                private CommuInterTimeBean commuInterTime;
                private CommuResumOnBean commuResumOn;
                private CrySiliPVCompModeBean crySiliPVCompMode;
                private DelayedActBean delayedAct;
                private DryContactFuncBean dryContactFunc;
                private FreChangeRateProBean freChangeRatePro;
                private FreChangeRateProPointBean freChangeRateProPoint;
                private FreChangeRateProTimeBean freChangeRateProTime;
                private GroundAbnormalSdBean groundAbnormalSd;
                private HibernateNightBean hibernateNight;
                private HighVolRideThroBean highVolRideThro;
                private LVRTBean LVRT;
                private LVRTReacPowCompPowFacBean LVRTReacPowCompPowFac;
                private LVRTThresholdBean LVRTThreshold;
                private LVRTUndervolProShiledBean LVRTUndervolProShiled;
                private MPPTMPScanningBean MPPTMPScanning;
                private MPPTScanIntervalBean MPPTScanInterval;
                private OVGRLinkOffBean OVGRLinkOff;
                private PLCCommuBean PLCCommu;
                private PVModuleTypeBean PVModuleType;
                private PasIslandBean pasIsland;
                private PowerQuaOptModeBean powerQuaOptMode;
                private RCDEnhanceBean RCDEnhance;
                private ReacPowerOutNightBean reacPowerOutNight;
                private SoftStaTimeAftGridFailBean softStaTimeAftGridFail;
                private SoftStartTimeBean softStartTime;
                private StringConnectionBean stringConnection;
                private StringDetecRefAsyCoeffiBean stringDetecRefAsyCoeffi;
                private StringDetecStartPowPerBean stringDetecStartPowPer;
                private StringIntelMonitorBean stringIntelMonitor;
                private VolRiseSupBean volRiseSup;
                private VolRiseSupActAdjPointBean volRiseSupActAdjPoint;
                private VolRiseSupReacAdjPointBean volRiseSupReacAdjPoint;
                /**
                 * These three fields are the only ones in this group with setters, so code that
                 * builds or edits a CharacterParamBean through methods can change only them.
                 */
                private NetworkManagementPort networkManagementPort;
                private NetworkManagementAddr networkManagementAddr;
                /**
                 * The field name equals its type name. Java tells them apart by context: in a type
                 * position SSL means the nested class, and elsewhere it means this field.
                 */
                private SSL SSL;

                public AFCIBean getAFCI() {
                    return AFCI;
                }

                public ActiveIslandBean getActiveIsland() {
                    return activeIsland;
                }

                public ArcDetecAdapModeBean getArcDetecAdapMode() {
                    return arcDetecAdapMode;
                }

                public CommuInterOffBean getCommuInterOff() {
                    return commuInterOff;
                }

                public CommuInterTimeBean getCommuInterTime() {
                    return commuInterTime;
                }

                public CommuResumOnBean getCommuResumOn() {
                    return commuResumOn;
                }

                public CrySiliPVCompModeBean getCrySiliPVCompMode() {
                    return crySiliPVCompMode;
                }

                public DelayedActBean getDelayedAct() {
                    return delayedAct;
                }

                public DryContactFuncBean getDryContactFunc() {
                    return dryContactFunc;
                }

                public FreChangeRateProBean getFreChangeRatePro() {
                    return freChangeRatePro;
                }

                public FreChangeRateProPointBean getFreChangeRateProPoint() {
                    return freChangeRateProPoint;
                }

                public FreChangeRateProTimeBean getFreChangeRateProTime() {
                    return freChangeRateProTime;
                }

                public GroundAbnormalSdBean getGroundAbnormalSd() {
                    return groundAbnormalSd;
                }

                public HibernateNightBean getHibernateNight() {
                    return hibernateNight;
                }

                public HighVolRideThroBean getHighVolRideThro() {
                    return highVolRideThro;
                }

                public LVRTBean getLVRT() {
                    return LVRT;
                }

                public LVRTReacPowCompPowFacBean getLVRTReacPowCompPowFac() {
                    return LVRTReacPowCompPowFac;
                }

                public LVRTThresholdBean getLVRTThreshold() {
                    return LVRTThreshold;
                }

                public LVRTUndervolProShiledBean getLVRTUndervolProShiled() {
                    return LVRTUndervolProShiled;
                }

                public MPPTMPScanningBean getMPPTMPScanning() {
                    return MPPTMPScanning;
                }

                public MPPTScanIntervalBean getMPPTScanInterval() {
                    return MPPTScanInterval;
                }

                public OVGRLinkOffBean getOVGRLinkOff() {
                    return OVGRLinkOff;
                }

                public PLCCommuBean getPLCCommu() {
                    return PLCCommu;
                }

                public PVModuleTypeBean getPVModuleType() {
                    return PVModuleType;
                }

                public PasIslandBean getPasIsland() {
                    return pasIsland;
                }

                public PowerQuaOptModeBean getPowerQuaOptMode() {
                    return powerQuaOptMode;
                }

                public RCDEnhanceBean getRCDEnhance() {
                    return RCDEnhance;
                }

                public ReacPowerOutNightBean getReacPowerOutNight() {
                    return reacPowerOutNight;
                }

                public SoftStaTimeAftGridFailBean getSoftStaTimeAftGridFail() {
                    return softStaTimeAftGridFail;
                }

                public SoftStartTimeBean getSoftStartTime() {
                    return softStartTime;
                }

                public StringConnectionBean getStringConnection() {
                    return stringConnection;
                }

                public StringDetecRefAsyCoeffiBean getStringDetecRefAsyCoeffi() {
                    return stringDetecRefAsyCoeffi;
                }

                public StringDetecStartPowPerBean getStringDetecStartPowPer() {
                    return stringDetecStartPowPer;
                }

                public StringIntelMonitorBean getStringIntelMonitor() {
                    return stringIntelMonitor;
                }

                public VolRiseSupBean getVolRiseSup() {
                    return volRiseSup;
                }

                public VolRiseSupActAdjPointBean getVolRiseSupActAdjPoint() {
                    return volRiseSupActAdjPoint;
                }

                public VolRiseSupReacAdjPointBean getVolRiseSupReacAdjPoint() {
                    return volRiseSupReacAdjPoint;
                }

                public NetworkManagementPort getNetworkManagementPort() {
                    return networkManagementPort;
                }

                public NetworkManagementAddr getNetworkManagementAddr() {
                    return networkManagementAddr;
                }

                /**
                 * The return type SSL names the nested class, while the returned value is the
                 * field.
                 */
                public SSL getSSL() {
                    return SSL;
                }

                public void setNetworkManagementPort(NetworkManagementPort networkManagementPort) {
                    this.networkManagementPort = networkManagementPort;
                }

                public void setNetworkManagementAddr(NetworkManagementAddr networkManagementAddr) {
                    this.networkManagementAddr = networkManagementAddr;
                }

                /**
                 * The parameter shadows the field, hence this.SSL on the left side.
                 */
                public void setSSL(SSL SSL) {
                    this.SSL = SSL;
                }


                /**
                 * Empty body, so all state and methods come from BasePowerGridParamBean. That
                 * class is in this package, since it is named without an import. The subclass
                 * exists so the field has a type of its own, and an instance can still be passed
                 * wherever the superclass is expected.
                 */
                public static class ActiveIslandBean extends BasePowerGridParamBean {
                }

                public static class AFCIBean extends BasePowerGridParamBean {
                }

                public static class ArcDetecAdapModeBean extends BasePowerGridParamBean {
                }

                public static class CommuInterOffBean extends BasePowerGridParamBean {
                }

                public static class CommuInterTimeBean extends BasePowerGridParamBean {
                }

                public static class CommuResumOnBean extends BasePowerGridParamBean {
                }

                public static class CrySiliPVCompModeBean extends BasePowerGridParamBean {
                }

                public static class DelayedActBean extends BasePowerGridParamBean {
                }

                public static class DryContactFuncBean extends BasePowerGridParamBean {
                }

                public static class FreChangeRateProBean extends BasePowerGridParamBean {
                }

                public static class FreChangeRateProPointBean extends BasePowerGridParamBean {
                }

                public static class FreChangeRateProTimeBean extends BasePowerGridParamBean {
                }

                public static class GroundAbnormalSdBean extends BasePowerGridParamBean {
                }

                public static class HibernateNightBean extends BasePowerGridParamBean {
                }

                public static class HighVolRideThroBean extends BasePowerGridParamBean {
                }

                public static class LVRTBean extends BasePowerGridParamBean {
                }

                public static class LVRTReacPowCompPowFacBean extends BasePowerGridParamBean {
                }

                public static class LVRTThresholdBean extends BasePowerGridParamBean {
                }

                public static class LVRTUndervolProShiledBean extends BasePowerGridParamBean {
                }

                public static class MPPTMPScanningBean extends BasePowerGridParamBean {
                }

                public static class MPPTScanIntervalBean extends BasePowerGridParamBean {
                }

                public static class OVGRLinkOffBean extends BasePowerGridParamBean {
                }

                public static class PLCCommuBean extends BasePowerGridParamBean {
                }

                public static class PVModuleTypeBean extends BasePowerGridParamBean {
                }

                public static class PasIslandBean extends BasePowerGridParamBean {
                }

                public static class PowerQuaOptModeBean extends BasePowerGridParamBean {
                }

                public static class RCDEnhanceBean extends BasePowerGridParamBean {
                }

                public static class ReacPowerOutNightBean extends BasePowerGridParamBean {
                }

                public static class SoftStaTimeAftGridFailBean extends BasePowerGridParamBean {
                }

                public static class SoftStartTimeBean extends BasePowerGridParamBean {
                }

                public static class StringConnectionBean extends BasePowerGridParamBean {
                }

                public static class StringDetecRefAsyCoeffiBean extends BasePowerGridParamBean {
                }

                public static class StringDetecStartPowPerBean extends BasePowerGridParamBean {
                }

                public static class StringIntelMonitorBean extends BasePowerGridParamBean {
                }

                public static class VolRiseSupBean extends BasePowerGridParamBean {
                }

                public static class VolRiseSupActAdjPointBean extends BasePowerGridParamBean {
                }

                public static class VolRiseSupReacAdjPointBean extends BasePowerGridParamBean {
                }

                /**
                 * Same pattern as the beans above but declared without the Bean suffix; its
                 * behaviour is still entirely inherited.
                 */
                public static class NetworkManagementPort extends BasePowerGridParamBean {

                }
                public static class NetworkManagementAddr extends BasePowerGridParamBean {

                }
                public static class SSL extends BasePowerGridParamBean {
                }


            }

            /**
             * Grid-side group, where each field has its own empty subclass. Only isolation has a
             * setter.
             */
            public static class PowerGridParamBean {
                private ErrAutoGridTimeBean errAutoGridTime;
                private ErrAutoStartBean errAutoStart;
                private GridRecFreLowerBean gridRecFreLower;
                private GridRecFreUpperBean gridRecFreUpper;
                private GridRecVolLowerBean gridRecVolLower;
                private GridRecVolUpperBean gridRecVolUpper;
                /**
                 * Resolves to PowerGridParamBean.GridStandardCodeBean, the empty subclass below,
                 * because the nested name shadows DataBean.GridStandardCodeBean here. The two are
                 * unrelated types, and a value of one cannot be assigned to the other.
                 */
                private GridStandardCodeBean gridStandardCode;
                private IsolationBean isolation;
                private OutputModeBean outputMode;
                private PQModeBean PQMode;
                private ReacPowerExitVBean reacPowerExitV;
                private ReacPowerTriggerVBean reacPowerTriggerV;

                public ErrAutoGridTimeBean getErrAutoGridTime() {
                    return errAutoGridTime;
                }

                public ErrAutoStartBean getErrAutoStart() {
                    return errAutoStart;
                }

                public GridRecFreLowerBean getGridRecFreLower() {
                    return gridRecFreLower;
                }

                public GridRecFreUpperBean getGridRecFreUpper() {
                    return gridRecFreUpper;
                }

                public GridRecVolLowerBean getGridRecVolLower() {
                    return gridRecVolLower;
                }

                public GridRecVolUpperBean getGridRecVolUpper() {
                    return gridRecVolUpper;
                }

                /**
                 * Returns the inner empty-subclass type. For name, value, vn and similar fields,
                 * use DataBean.getGridStandardCode() instead.
                 */
                public GridStandardCodeBean getGridStandardCode() {
                    return gridStandardCode;
                }

                public IsolationBean getIsolation() {
                    return isolation;
                }

                public OutputModeBean getOutputMode() {
                    return outputMode;
                }

                public PQModeBean getPQMode() {
                    return PQMode;
                }

                public ReacPowerExitVBean getReacPowerExitV() {
                    return reacPowerExitV;
                }

                public ReacPowerTriggerVBean getReacPowerTriggerV() {
                    return reacPowerTriggerV;
                }

                /**
                 * The only setter in this group; passing null clears the field.
                 */
                public void setIsolation(IsolationBean isolation) {
                    this.isolation = isolation;
                }

                public static class ErrAutoGridTimeBean extends BasePowerGridParamBean {
                }

                public static class ErrAutoStartBean extends BasePowerGridParamBean {
                }

                public static class GridRecFreLowerBean extends BasePowerGridParamBean {
                }

                public static class GridRecFreUpperBean extends BasePowerGridParamBean {
                }

                public static class GridRecVolLowerBean extends BasePowerGridParamBean {
                }

                public static class GridRecVolUpperBean extends BasePowerGridParamBean {
                }

                /**
                 * Has the same simple name as DataBean.GridStandardCodeBean at the outer level.
                 * Code outside must qualify it, as
                 * DataBean.ParamsBean.PowerGridParamBean.GridStandardCodeBean, to pick this one.
                 */
                public static class GridStandardCodeBean extends BasePowerGridParamBean {
                }


                /**
                 * Type of the isolation field, the one leaf in this group that can be set through
                 * a method.
                 */
                public static class IsolationBean extends BasePowerGridParamBean {
                }

                public static class OutputModeBean extends BasePowerGridParamBean {
                }

                public static class PQModeBean extends BasePowerGridParamBean {
                }

                public static class ReacPowerExitVBean extends BasePowerGridParamBean {
                }

                public static class ReacPowerTriggerVBean extends BasePowerGridParamBean {
                }
            }

            /**
             * Power-regulation group built on the same pattern; powerFactor is the only field with
             * a setter.
             */
            public static class PowerRegulateParamBean {
                private ActPowerFixedDerateWBean actPowerFixedDerateW;
                private ActPowerGradientBean actPowerGradient;
                private ActPowerPercentDerateBean actPowerPercentDerate;
                private MaxActPowerBean maxActPower;
                private PowerFactorBean powerFactor;
                private QuitFreOfOverFreDeratBean quitFreOfOverFreDerat;
                private ReactPowerCompensationQSBean reactPowerCompensationQS;
                private ReactPowerGradientBean reactPowerGradient;
                private RecGradOfOverFreDeratBean recGradOfOverFreDerat;
                private RemotePowerSchedulingBean remotePowerScheduling;
                private ShelduledInsHoldTimeBean shelduledInsHoldTime;
                private ShutAtZeroPowLimBean shutAtZeroPowLim;
                private TrgFreOfOverFreDeratBean trgFreOfOverFreDerat;

                public ActPowerFixedDerateWBean getActPowerFixedDerateW() {
                    return actPowerFixedDerateW;
                }

                public ActPowerGradientBean getActPowerGradient() {
                    return actPowerGradient;
                }

                public ActPowerPercentDerateBean getActPowerPercentDerate() {
                    return actPowerPercentDerate;
                }

                public MaxActPowerBean getMaxActPower() {
                    return maxActPower;
                }

                public PowerFactorBean getPowerFactor() {
                    return powerFactor;
                }

                public QuitFreOfOverFreDeratBean getQuitFreOfOverFreDerat() {
                    return quitFreOfOverFreDerat;
                }

                public ReactPowerCompensationQSBean getReactPowerCompensationQS() {
                    return reactPowerCompensationQS;
                }

                public ReactPowerGradientBean getReactPowerGradient() {
                    return reactPowerGradient;
                }

                public RecGradOfOverFreDeratBean getRecGradOfOverFreDerat() {
                    return recGradOfOverFreDerat;
                }

                public RemotePowerSchedulingBean getRemotePowerScheduling() {
                    return remotePowerScheduling;
                }

                public ShelduledInsHoldTimeBean getShelduledInsHoldTime() {
                    return shelduledInsHoldTime;
                }

                public ShutAtZeroPowLimBean getShutAtZeroPowLim() {
                    return shutAtZeroPowLim;
                }

                public TrgFreOfOverFreDeratBean getTrgFreOfOverFreDerat() {
                    return trgFreOfOverFreDerat;
                }

                /**
                 * Assigns the reference without copying, so later changes to the passed object
                 * show through getPowerFactor().
                 */
                public void setPowerFactor(PowerFactorBean powerFactor) {
                    this.powerFactor = powerFactor;
                }

                public static class ActPowerFixedDerateWBean extends BasePowerGridParamBean {
                }

                public static class ActPowerGradientBean extends BasePowerGridParamBean {
                }

                public static class ActPowerPercentDerateBean extends BasePowerGridParamBean {
                }

                public static class MaxActPowerBean extends BasePowerGridParamBean {
                }

                /**
                 * Type of powerFactor, the one leaf in this group that can be reached through a
                 * setter.
                 */
                public static class PowerFactorBean extends BasePowerGridParamBean {
                }

                public static class QuitFreOfOverFreDeratBean extends BasePowerGridParamBean {
                }

                public static class ReactPowerCompensationQSBean extends BasePowerGridParamBean {
                }

                public static class ReactPowerGradientBean extends BasePowerGridParamBean {
                }

                public static class RecGradOfOverFreDeratBean extends BasePowerGridParamBean {
                }

                public static class RemotePowerSchedulingBean extends BasePowerGridParamBean {
                }

                public static class ShelduledInsHoldTimeBean extends BasePowerGridParamBean {
                }

                public static class ShutAtZeroPowLimBean extends BasePowerGridParamBean {
                }

                public static class TrgFreOfOverFreDeratBean extends BasePowerGridParamBean {
                }
            }

            /**
             * Protection group of numbered and timed leaves, where each field is its own empty
             * subclass. It has no setters at all, so every field is null unless written directly.
             */
            public static class ProtectParamBean {
                private InsulaResisProBean insulaResisPro;
                private OFPro1Bean OFPro1;
                private OFPro2Bean OFPro2;
                private OFProTime1Bean OFProTime1;
                private OFProTime2Bean OFProTime2;
                /**
                 * Shares its name with ParamsBean's String OVPro1 one level up.
                 * getProtectParam().getOVPro1() yields an OVPro1Bean, while
                 * getParams().getOVPro1() yields a String.
                 */
                private OVPro1Bean OVPro1;
                private OVPro2Bean OVPro2;
                private OVPro3Bean OVPro3;
                private OVPro4Bean OVPro4;
                private OVProTime1Bean OVProTime1;
                private OVProTime2Bean OVProTime2;
                private OVProTime3Bean OVProTime3;
                private OVProTime4Bean OVProTime4;
                private PhaseAngleOffProBean phaseAngleOffPro;
                private PhaseProPointBean phaseProPoint;
                /**
                 * Field names that start with a capital, such as TenMinuOVProPoint and UFPro1,
                 * still get standard getters like getTenMinuOVProPoint().
                 */
                private TenMinuOVProPointBean TenMinuOVProPoint;
                private TenMinuOVProTimeBean TenMinuOVProTime;
                private UFPro1Bean UFPro1;
                private UFPro2Bean UFPro2;
                private UFProTime1Bean UFProTime1;
                private UFProTime2Bean UFProTime2;
                private UVPro1Bean UVPro1;
                private UVPro2Bean UVPro2;
                private UVPro3Bean UVPro3;
                private UVPro4Bean UVPro4;
                private UVProTime1Bean UVProTime1;
                private UVProTime2Bean UVProTime2;
                private UVProTime3Bean UVProTime3;
                private UVProTime4Bean UVProTime4;
                private UnbalanceVolProBean unbalanceVolPro;

                public InsulaResisProBean getInsulaResisPro() {
                    return insulaResisPro;
                }

                public OFPro1Bean getOFPro1() {
                    return OFPro1;
                }

                public OFPro2Bean getOFPro2() {
                    return OFPro2;
                }

                public OFProTime1Bean getOFProTime1() {
                    return OFProTime1;
                }

                public OFProTime2Bean getOFProTime2() {
                    return OFProTime2;
                }

                public OVPro1Bean getOVPro1() {
                    return OVPro1;
                }

                public OVPro2Bean getOVPro2() {
                    return OVPro2;
                }

                public OVPro3Bean getOVPro3() {
                    return OVPro3;
                }

                public OVPro4Bean getOVPro4() {
                    return OVPro4;
                }

                public OVProTime1Bean getOVProTime1() {
                    return OVProTime1;
                }

                public OVProTime2Bean getOVProTime2() {
                    return OVProTime2;
                }

                public OVProTime3Bean getOVProTime3() {
                    return OVProTime3;
                }

                public OVProTime4Bean getOVProTime4() {
                    return OVProTime4;
                }

                public PhaseAngleOffProBean getPhaseAngleOffPro() {
                    return phaseAngleOffPro;
                }

                public PhaseProPointBean getPhaseProPoint() {
                    return phaseProPoint;
                }

                public TenMinuOVProPointBean getTenMinuOVProPoint() {
                    return TenMinuOVProPoint;
                }

                public TenMinuOVProTimeBean getTenMinuOVProTime() {
                    return TenMinuOVProTime;
                }

                public UFPro1Bean getUFPro1() {
                    return UFPro1;
                }

                public UFPro2Bean getUFPro2() {
                    return UFPro2;
                }

                public UFProTime1Bean getUFProTime1() {
                    return UFProTime1;
                }

                public UFProTime2Bean getUFProTime2() {
                    return UFProTime2;
                }

                public UVPro1Bean getUVPro1() {
                    return UVPro1;
                }

                public UVPro2Bean getUVPro2() {
                    return UVPro2;
                }

                public UVPro3Bean getUVPro3() {
                    return UVPro3;
                }

                public UVPro4Bean getUVPro4() {
                    return UVPro4;
                }

                public UVProTime1Bean getUVProTime1() {
                    return UVProTime1;
                }

                public UVProTime2Bean getUVProTime2() {
                    return UVProTime2;
                }

                public UVProTime3Bean getUVProTime3() {
                    return UVProTime3;
                }

                public UVProTime4Bean getUVProTime4() {
                    return UVProTime4;
                }

                public UnbalanceVolProBean getUnbalanceVolPro() {
                    return unbalanceVolPro;
                }

                public static class InsulaResisProBean extends BasePowerGridParamBean {
                }

                public static class OFPro1Bean extends BasePowerGridParamBean {
                }

                public static class OFPro2Bean extends BasePowerGridParamBean {
                }

                public static class OFProTime1Bean extends BasePowerGridParamBean {
                }

                public static class OFProTime2Bean extends BasePowerGridParamBean {
                }

                public static class OVPro1Bean extends BasePowerGridParamBean {
                }

                public static class OVPro2Bean extends BasePowerGridParamBean {
                }

                public static class OVPro3Bean extends BasePowerGridParamBean {
                }

                public static class OVPro4Bean extends BasePowerGridParamBean {
                }

                public static class OVProTime1Bean extends BasePowerGridParamBean {
                }

                public static class OVProTime2Bean extends BasePowerGridParamBean {
                }

                public static class OVProTime3Bean extends BasePowerGridParamBean {
                }

                public static class OVProTime4Bean extends BasePowerGridParamBean {
                }

                public static class PhaseAngleOffProBean extends BasePowerGridParamBean {
                }

                public static class PhaseProPointBean extends BasePowerGridParamBean {
                }

                public static class TenMinuOVProPointBean extends BasePowerGridParamBean {
                }

                public static class TenMinuOVProTimeBean extends BasePowerGridParamBean {
                }

                public static class UFPro1Bean extends BasePowerGridParamBean {
                }

                public static class UFPro2Bean extends BasePowerGridParamBean {
                }

                public static class UFProTime1Bean extends BasePowerGridParamBean {
                }

                public static class UFProTime2Bean extends BasePowerGridParamBean {
                }

                public static class UVPro1Bean extends BasePowerGridParamBean {
                }

                public static class UVPro2Bean extends BasePowerGridParamBean {
                }

                public static class UVPro3Bean extends BasePowerGridParamBean {
                }

                public static class UVPro4Bean extends BasePowerGridParamBean {
                }

                public static class UVProTime1Bean extends BasePowerGridParamBean {
                }

                public static class UVProTime2Bean extends BasePowerGridParamBean {
                }

                public static class UVProTime3Bean extends BasePowerGridParamBean {
                }

                public static class UVProTime4Bean extends BasePowerGridParamBean {
                }

                /**
                 * Last leaf in the group. Each protection parameter here is a field, its getter
                 * and a matching empty subclass, and a new one follows the same three-part
                 * pattern.
                 */
                public static class UnbalanceVolProBean extends BasePowerGridParamBean {
                }
            }
        }

        /**
         * Full grid-standard record, used as the element type of DataBean's list and unrelated to
         * the empty class of the same name inside PowerGridParamBean. Only description, isShow,
         * location, name and value have setters. The fields fn, vn, haveNLine, invCodeRela, the
         * four proRela strings and tenMinuOVProV1 stay at their defaults unless written directly.
         */
        public static class GridStandardCodeBean {

            private String description;
            /**
             * A double that reads 0.0 when unset; vn behaves the same way.
             */
            private double fn;
            private boolean haveNLine;
            private String invCodeRela;
            /**
             * The accessors are isIsShow and setIsShow, so bean tools that derive property names
             * from them see a property called isShow.
             */
            private boolean isShow;
            private String location;
            private String name;
            private String proRelaOF;
            private String proRelaOV;
            private String proRelaUF;
            private String proRelaUV;
            private boolean tenMinuOVProV1;
            /**
             * An int that reads 0 when unset, so a default and a real value of 0 look the same.
             */
            private int value;
            private double vn;

            public String getDescription() {
                return description;
            }

            /**
             * Returns 0.0 when fn was never written, since no setter exists for it.
             */
            public double getFn() {
                return fn;
            }

            public String getInvCodeRela() {
                return invCodeRela;
            }

            public String getLocation() {
                return location;
            }

            public String getName() {
                return name;
            }

            public String getProRelaOF() {
                return proRelaOF;
            }

            public String getProRelaOV() {
                return proRelaOV;
            }

            public String getProRelaUF() {
                return proRelaUF;
            }

            public String getProRelaUV() {
                return proRelaUV;
            }

            public int getValue() {
                return value;
            }

            public double getVn() {
                return vn;
            }

            public boolean isHaveNLine() {
                return haveNLine;
            }

            /**
             * Returns the flag exactly as stored: false both when explicitly hidden and when never
             * set.
             */
            public boolean isIsShow() {
                return isShow;
            }

            public boolean isTenMinuOVProV1() {
                return tenMinuOVProV1;
            }

            /**
             * Null and empty strings are stored as given.
             */
            public void setDescription(String description) {
                this.description = description;
            }

            /**
             * The parameter is named show, so the assignment needs no this. qualifier.
             */
            public void setIsShow(boolean show) {
                isShow = show;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Overwrites the int with no range check, so any int, negative ones included, is
             * accepted.
             */
            public void setValue(int value) {
                this.value = value;
            }
        }
    }
}
