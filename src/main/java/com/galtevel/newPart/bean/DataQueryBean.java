/*
 * Models one query result as plain mutable data: a collection timestamp, an untyped kpiNameMap
 * value and a DataBean that groups 35 separately typed holders. Each holder carries two string
 * lists, am and pm, and nothing here parses, validates or copies them. Callers build an instance
 * through the implicit no-argument constructor and the setters, then read it back through the
 * getters. Fields that are never set stay null, or 0 for collectTime. All shared state is the
 * object references handed in, so a list or holder changed after being set is changed inside the
 * bean too.
 */
package com.galtevel.newPart.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves collectTime at 0 and both
 * references null until the setters run.
 */
public class DataQueryBean {

    /**
     * No unit is fixed by this code; an unset value reads as 0, which cannot be told apart from a
     * real 0.
     */
    private long collectTime;
    private DataBean data;
    /**
     * Typed Object, so any value can be stored here; readers must check its runtime type with
     * instanceof before casting, unlike DataQueryTable where the same name is a String.
     */
    private Object kpiNameMap;

    public long getCollectTime() {
        return collectTime;
    }

    /**
     * Returns the held DataBean itself, not a copy, so setting a holder on the result alters this
     * bean; it is null until setData runs.
     */
    public DataBean getData() {
        return data;
    }

    public Object getKpiNameMap() {
        return kpiNameMap;
    }

    public void setCollectTime(long collectTime) {
        this.collectTime = collectTime;
    }

    /**
     * Replaces any earlier DataBean without merging; null is accepted and clears the field.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setKpiNameMap(Object kpiNameMap) {
        this.kpiNameMap = kpiNameMap;
    }

    /**
     * Groups 35 holder fields, each typed by its own nested class declared below; its only
     * behaviour is get and set by reference.
     */
    public static class DataBean {

        /**
         * Every field starts null and changes only through its own setter; there is no bulk setter
         * or reset.
         */
        private ActiveCapBean activeCap;
        private ActiveDemand activeDemand;
        private ActivePowerBean activePower;
        private ActivePowerABean activePowerA;
        private ActivePowerAf activePowerAf;
        private ActivePowerBBean activePowerB;
        private ActivePowerBf activePowerBf;
        private ActivePowerCBean activePowerC;
        private ActivePowerCf activePowerCf;
        /**
         * The fields aI, aU, bI, bU, cI and cU use a lower-case first letter and an upper-case
         * second, while their accessors are spelled Ai, Au, Bi, Bu, Ci and Cu.
         */
        private AI aI;
        private AU aU;
        private AbU abU;
        private BI bI;
        private BU bU;
        private BcU bcU;
        private CI cI;
        private CU cU;
        private CaU caU;
        private CurrentImbalance currentImbalance;
        private ForwardReactiveCap forwardReactiveCap;
        private Frequency frequency;
        private PowerFactor powerFactor;
        private ReactiveDemand reactiveDemand;
        private ReactivePower reactivePower;
        private ReactivePowerA reactivePowerA;
        private ReactivePowerB reactivePowerB;
        private ReactivePowerC reactivePowerC;
        private SumI3 sumI3;
        private VoltageDistortionRateAi voltageDistortionRateAi;
        private VoltageDistortionRateAu voltageDistortionRateAu;
        private VoltageDistortionRateBi voltageDistortionRateBi;
        private VoltageDistortionRateBu voltageDistortionRateBu;
        private VoltageDistortionRateCi voltageDistortionRateCi;
        private VoltageDistortionRateCu voltageDistortionRateCu;
        private VoltageImbalance voltageImbalance;

        /**
         * Each getter returns the held reference as is, or null if its setter was never called;
         * chained calls such as getActiveCap().getAm() need a null check at each step.
         */
        public ActiveCapBean getActiveCap() {
            return activeCap;
        }

        public ActiveDemand getActiveDemand() {
            return activeDemand;
        }

        public ActivePowerBean getActivePower() {
            return activePower;
        }

        public ActivePowerABean getActivePowerA() {
            return activePowerA;
        }

        public ActivePowerAf getActivePowerAf() {
            return activePowerAf;
        }

        public ActivePowerBBean getActivePowerB() {
            return activePowerB;
        }

        public ActivePowerBf getActivePowerBf() {
            return activePowerBf;
        }

        public ActivePowerCBean getActivePowerC() {
            return activePowerC;
        }

        public ActivePowerCf getActivePowerCf() {
            return activePowerCf;
        }

        /**
         * JavaBeans introspection derives the property name ai from getAi, whereas the field is
         * aI, so a tool keyed on field names and one keyed on accessors see different names; the
         * same holds for the Au, Bi, Bu, Ci and Cu pairs below.
         */
        public AI getAi() {
            return aI;
        }

        public AU getAu() {
            return aU;
        }

        public AbU getAbU() {
            return abU;
        }

        public BI getBi() {
            return bI;
        }

        public BU getBu() {
            return bU;
        }

        public BcU getBcU() {
            return bcU;
        }

        public CI getCi() {
            return cI;
        }

        public CU getCu() {
            return cU;
        }

        public CaU getCaU() {
            return caU;
        }

        public CurrentImbalance getCurrentImbalance() {
            return currentImbalance;
        }

        public ForwardReactiveCap getForwardReactiveCap() {
            return forwardReactiveCap;
        }

        public Frequency getFrequency() {
            return frequency;
        }

        public PowerFactor  getPowerFactor() {
            return powerFactor;
        }

        public ReactiveDemand getReactiveDemand() {
            return reactiveDemand;
        }

        public ReactivePower getReactivePower() {
            return reactivePower;
        }

        public ReactivePowerA getReactivePowerA() {
            return reactivePowerA;
        }

        public ReactivePowerB getReactivePowerB() {
            return reactivePowerB;
        }

        public ReactivePowerC getReactivePowerC() {
            return reactivePowerC;
        }

        public SumI3 getSumI3() {
            return sumI3;
        }

        public VoltageDistortionRateAi getVoltageDistortionRateAi() {
            return voltageDistortionRateAi;
        }

        public VoltageDistortionRateAu getVoltageDistortionRateAu() {
            return voltageDistortionRateAu;
        }

        public VoltageDistortionRateBi getVoltageDistortionRateBi() {
            return voltageDistortionRateBi;
        }

        public VoltageDistortionRateBu getVoltageDistortionRateBu() {
            return voltageDistortionRateBu;
        }

        public VoltageDistortionRateCi getVoltageDistortionRateCi() {
            return voltageDistortionRateCi;
        }

        public VoltageDistortionRateCu getVoltageDistortionRateCu() {
            return voltageDistortionRateCu;
        }

        public VoltageImbalance getVoltageImbalance() {
            return voltageImbalance;
        }

        /**
         * Each setter replaces the previous holder without copying it, so the caller and this bean
         * share the object afterwards; null is accepted and unsets the field.
         */
        public void setActiveCap(ActiveCapBean activeCap) {
            this.activeCap = activeCap;
        }

        public void setActiveDemand(ActiveDemand activeDemand) {
            this.activeDemand = activeDemand;
        }

        public void setActivePower(ActivePowerBean activePower) {
            this.activePower = activePower;
        }

        public void setActivePowerA(ActivePowerABean activePowerA) {
            this.activePowerA = activePowerA;
        }

        public void setActivePowerAf(ActivePowerAf activePowerAf) {
            this.activePowerAf = activePowerAf;
        }

        public void setActivePowerB(ActivePowerBBean activePowerB) {
            this.activePowerB = activePowerB;
        }

        public void setActivePowerBf(ActivePowerBf activePowerBf) {
            this.activePowerBf = activePowerBf;
        }

        public void setActivePowerC(ActivePowerCBean activePowerC) {
            this.activePowerC = activePowerC;
        }

        public void setActivePowerCf(ActivePowerCf activePowerCf) {
            this.activePowerCf = activePowerCf;
        }

        /**
         * Stores the given AI reference in field aI; the spelling split noted at getAi applies to
         * all six setters of this kind.
         */
        public void setAi(AI aI) {
            this.aI = aI;
        }

        public void setAu(AU aU) {
            this.aU = aU;
        }

        public void setAbU(AbU abU) {
            this.abU = abU;
        }

        public void setBi(BI bI) {
            this.bI = bI;
        }

        public void setBu(BU bU) {
            this.bU = bU;
        }

        public void setBcU(BcU bcU) {
            this.bcU = bcU;
        }

        public void setCi(CI cI) {
            this.cI = cI;
        }

        public void setCu(CU cU) {
            this.cU = cU;
        }

        public void setCaU(CaU caU) {
            this.caU = caU;
        }

        public void setCurrentImbalance(CurrentImbalance currentImbalance) {
            this.currentImbalance = currentImbalance;
        }

        public void setForwardReactiveCap(ForwardReactiveCap forwardReactiveCap) {
            this.forwardReactiveCap = forwardReactiveCap;
        }

        public void setFrequency(Frequency frequency) {
            this.frequency = frequency;
        }

        public void setPowerFactor(PowerFactor powerFactor) {
            this.powerFactor = powerFactor;
        }

        public void setReactiveDemand(ReactiveDemand reactiveDemand) {
            this.reactiveDemand = reactiveDemand;
        }

        public void setReactivePower(ReactivePower reactivePower) {
            this.reactivePower = reactivePower;
        }

        public void setReactivePowerA(ReactivePowerA reactivePowerA) {
            this.reactivePowerA = reactivePowerA;
        }

        public void setReactivePowerB(ReactivePowerB reactivePowerB) {
            this.reactivePowerB = reactivePowerB;
        }

        public void setReactivePowerC(ReactivePowerC reactivePowerC) {
            this.reactivePowerC = reactivePowerC;
        }

        public void setSumI3(SumI3 sumI3) {
            this.sumI3 = sumI3;
        }

        public void setVoltageDistortionRateAi(VoltageDistortionRateAi voltageDistortionRateAi) {
            this.voltageDistortionRateAi = voltageDistortionRateAi;
        }

        public void setVoltageDistortionRateAu(VoltageDistortionRateAu voltageDistortionRateAu) {
            this.voltageDistortionRateAu = voltageDistortionRateAu;
        }

        public void setVoltageDistortionRateBi(VoltageDistortionRateBi voltageDistortionRateBi) {
            this.voltageDistortionRateBi = voltageDistortionRateBi;
        }

        public void setVoltageDistortionRateBu(VoltageDistortionRateBu voltageDistortionRateBu) {
            this.voltageDistortionRateBu = voltageDistortionRateBu;
        }

        public void setVoltageDistortionRateCi(VoltageDistortionRateCi voltageDistortionRateCi) {
            this.voltageDistortionRateCi = voltageDistortionRateCi;
        }

        public void setVoltageDistortionRateCu(VoltageDistortionRateCu voltageDistortionRateCu) {
            this.voltageDistortionRateCu = voltageDistortionRateCu;
        }

        public void setVoltageImbalance(VoltageImbalance voltageImbalance) {
            this.voltageImbalance = voltageImbalance;
        }

        /**
         * Type of the activeCap field, read and written through getActiveCap and setActiveCap.
         * Like all 35 nested holders it has only the am and pm lists, yet Java treats each as its
         * own type, so one cannot be passed where another is declared.
         */
        public static class ActiveCapBean {

            /**
             * am and pm are independent: no code ties their lengths or orders together. Either may
             * be null or empty, or may hold duplicate or non-numeric strings, since values are
             * stored as text and never parsed here.
             */
            private List<String> am;
            private List<String> pm;

            /**
             * Returns the stored list itself, not a copy; adding to or clearing it alters this
             * holder, and it is null until setAm runs.
             */
            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            /**
             * Keeps the caller's list reference, so later changes by the caller show through
             * getAm; passing null clears the value.
             */
            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * Type of activePower; despite the matching shape it is unrelated to ActivePowerABean,
         * ActivePowerBBean and ActivePowerCBean, so setActivePower accepts only this class.
         */
        public static class ActivePowerBean {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * Held by activePowerC through getActivePowerC and setActivePowerC. It is distinct from
         * ActivePowerCf, which has the same two lists but backs the activePowerCf field.
         */
        public static class ActivePowerCBean {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * Held by activePowerB; its lists are separate objects from those in ActivePowerBf, so
         * filling one leaves the other null.
         */
        public static class ActivePowerBBean {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * Held by activePowerA. The order in which the classes are declared differs from the
         * DataBean field order, which has no effect since nothing depends on either order.
         */
        public static class ActivePowerABean {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * Type of activeDemand; unlike the classes above, its name has no Bean suffix, which is a
         * naming difference only, as the members are identical.
         */
        public static class ActiveDemand {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * Backs activePowerAf; it pairs by name with ActivePowerABean but is not linked to it by
         * code, so nothing keeps the two holders' lists in step.
         */
        public static class ActivePowerAf {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * Backs activePowerBf through getActivePowerBf and setActivePowerBf; an unset field
         * returns null from the getter, not an empty holder.
         */
        public static class ActivePowerBf {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * Backs activePowerCf; to read its first am entry a caller must null-check the holder and
         * the list and check the size before calling get(0).
         */
        public static class ActivePowerCf {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * Type of the aI field, exposed as getAi and setAi; it holds the same am and pm lists as
         * the other holders.
         */
        public static class AI {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * Type of aU, exposed through getAu and setAu.
         */
        public static class AU {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * Type of abU; here the field and accessor names share their case, so getAbU and the field
         * agree.
         */
        public static class AbU {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * Type of bI, reached through getBi and setBi with the lower-case i noted at getAi.
         */
        public static class BI {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * Type of bU through getBu and setBu; like every holder, it starts with both lists null.
         */
        public static class BU {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * Type of bcU through getBcU and setBcU; no constructor is declared, so instances come
         * from the implicit no-argument one.
         */
        public static class BcU {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * Type of cI, reached as getCi and setCi.
         */
        public static class CI {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * Type of cU, reached as getCu and setCu; a new instance has am and pm null until they are
         * set.
         */
        public static class CU {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * Type of caU through getCaU and setCaU; AbU, BcU and CaU share a shape with the rest but
         * are three separate classes.
         */
        public static class CaU {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * Type of currentImbalance; its strings are stored as given, so any formatting such as
         * decimal places is whatever the supplier put in.
         */
        public static class CurrentImbalance {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * Type of forwardReactiveCap. It is not the same class as
         * DataQueryTable.DataBean.ForwardReactiveCapBean, so a holder from one bean cannot be set
         * on the other without copying the lists.
         */
        public static class ForwardReactiveCap {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * Type of frequency; am and pm are plain List<String>, so values compare as text, for
         * example "1" and "1.0" are unequal strings.
         */
        public static class Frequency {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * Type of powerFactor, returned by getPowerFactor and stored by setPowerFactor.
         */
        public static class PowerFactor {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * Type of reactiveDemand; it is separate from ActiveDemand though built the same way.
         */
        public static class ReactiveDemand {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * Type of reactivePower; it is not related to ReactivePowerA, ReactivePowerB or
         * ReactivePowerC by inheritance, so code handling all four must name each type.
         */
        public static class ReactivePower {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * Type of reactivePowerA, through getReactivePowerA and setReactivePowerA.
         */
        public static class ReactivePowerA {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * Type of reactivePowerB, through getReactivePowerB and setReactivePowerB.
         */
        public static class ReactivePowerB {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * Type of reactivePowerC, through getReactivePowerC and setReactivePowerC.
         */
        public static class ReactivePowerC {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * Type of sumI3, through getSumI3 and setSumI3.
         */
        public static class SumI3 {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * First of six VoltageDistortionRate holders. The Ai, Bi and Ci types end in i and the Au,
         * Bu and Cu types end in u, and each backs the field of the matching name.
         */
        public static class VoltageDistortionRateAi {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * Backs voltageDistortionRateAu; it is a different class from VoltageDistortionRateAi, so
         * the two cannot be swapped in their setters.
         */
        public static class VoltageDistortionRateAu {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * Backs voltageDistortionRateBi.
         */
        public static class VoltageDistortionRateBi {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * Backs voltageDistortionRateBu.
         */
        public static class VoltageDistortionRateBu {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * Backs voltageDistortionRateCi.
         */
        public static class VoltageDistortionRateCi {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * Backs voltageDistortionRateCu.
         */
        public static class VoltageDistortionRateCu {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }

        /**
         * Type of voltageImbalance, the last DataBean field; it has the same am and pm pair as the
         * rest.
         */
        public static class VoltageImbalance {

            private List<String> am;
            private List<String> pm;

            public List<String> getAm() {
                return am;
            }

            public List<String> getPm() {
                return pm;
            }

            public void setAm(List<String> am) {
                this.am = am;
            }

            public void setPm(List<String> pm) {
                this.pm = pm;
            }
        }
    }
}
