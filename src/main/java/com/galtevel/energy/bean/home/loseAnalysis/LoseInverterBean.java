/*
 * Parses a device list response by mapping the whole JSON object through Gson into DataBean, whose
 * list holds one ListBean per array element. Gson fills ListBean fields by their exact names
 * through reflection rather than through the setters, so JSON keys must match field names such as
 * dId and sId. Missing keys leave reference fields null and numeric fields zero. parseJson returns
 * false in every case.
 */
package com.galtevel.energy.bean.home.loseAnalysis;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

public class LoseInverterBean extends BaseEntity {

    /**
     * Null until parseJson runs or setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public boolean parseJson(JSONObject object) throws Exception {
        Gson gson=new Gson();

        // The top-level object itself is mapped, so the array must be a direct child named list.
        // If that key is missing, data is still created but data.list stays null rather than
        // empty.
        data = gson.fromJson(object.toString(), new TypeToken<DataBean>(){}.getType());
        return false;
    }

    /**
     * Ignores the ServerRet it is given and stores nothing.
     */
    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    /**
     * Replaces the parsed result outright, and a null argument is accepted as is.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Keeps the order of the JSON array. The field is null when the key is absent.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One element of the list, with each field mirroring the JSON key of the same name.
         */
        public static class ListBean {
            private String busiCode;
            private int connGroupType;
            /**
             * Fields typed Object accept whatever JSON value arrives: Gson yields a String,
             * Double, Boolean, map, list or null, so callers must check the runtime type before
             * casting.
             */
            private Object connectStatus;
            private int coolingType;
            /**
             * Fields typed int such as copperLoss and ironLoss make Gson throw on a fractional
             * value like 1.5, because it will not narrow a non-integer number to int. A missing
             * key leaves 0.
             */
            private int copperLoss;
            /**
             * Gson reads the JSON key dId. Only the getDId and setDId method names carry the
             * capital D.
             */
            private long dId;
            /**
             * Fields typed long take whole numbers beyond the int range, and an absent key leaves
             * 0.
             */
            private long devExfactoryDate;
            private long devInstallDate;
            private String devManufacturers;
            private String devName;
            private String devNumber;
            private String devSpec;
            private String devSystem;
            private int devTypeId;
            private int equipmentState;
            private int equipmentUse;
            /**
             * The voltage and capacity fields are Strings, so Gson keeps a numeric JSON value as
             * its text form, and callers must parse it before doing arithmetic.
             */
            private String highSideRatedVoltage;
            private int insulationType;
            private int ironLoss;
            private int isLogicDelete;
            private Object isUpdate;
            private String ledgerCabinetId;
            private String ledgerLoopId;
            private String ledgerStationId;
            private Object ledgerStationName;
            private String lowSideRatedVoltage;
            private String mediumSideRatedVoltage;
            private Object phaseType;
            private String ratedCapacity;
            private Object ratedCurrent;
            /**
             * Maps to the JSON key sId, while getSId and setSId capitalise the S only in their
             * method names.
             */
            private String sId;
            private int usingType;
            private int voltageLevel;
            private Object windingType;

            /**
             * The getters return fields as stored, with no conversion or defaulting.
             */
            public String getBusiCode() {
                return busiCode;
            }

            public int getConnGroupType() {
                return connGroupType;
            }

            public Object getConnectStatus() {
                return connectStatus;
            }

            public int getCoolingType() {
                return coolingType;
            }

            public int getCopperLoss() {
                return copperLoss;
            }

            public long getDId() {
                return dId;
            }

            public long getDevExfactoryDate() {
                return devExfactoryDate;
            }

            public long getDevInstallDate() {
                return devInstallDate;
            }

            public String getDevManufacturers() {
                return devManufacturers;
            }

            public String getDevName() {
                return devName;
            }

            public String getDevNumber() {
                return devNumber;
            }

            public String getDevSpec() {
                return devSpec;
            }

            public String getDevSystem() {
                return devSystem;
            }

            public int getDevTypeId() {
                return devTypeId;
            }

            public int getEquipmentState() {
                return equipmentState;
            }

            public int getEquipmentUse() {
                return equipmentUse;
            }

            public String getHighSideRatedVoltage() {
                return highSideRatedVoltage;
            }

            public int getInsulationType() {
                return insulationType;
            }

            public int getIronLoss() {
                return ironLoss;
            }

            public int getIsLogicDelete() {
                return isLogicDelete;
            }

            public Object getIsUpdate() {
                return isUpdate;
            }

            public String getLedgerCabinetId() {
                return ledgerCabinetId;
            }

            public String getLedgerLoopId() {
                return ledgerLoopId;
            }

            public String getLedgerStationId() {
                return ledgerStationId;
            }

            public Object getLedgerStationName() {
                return ledgerStationName;
            }

            public String getLowSideRatedVoltage() {
                return lowSideRatedVoltage;
            }

            public String getMediumSideRatedVoltage() {
                return mediumSideRatedVoltage;
            }

            public Object getPhaseType() {
                return phaseType;
            }

            public String getRatedCapacity() {
                return ratedCapacity;
            }

            public Object getRatedCurrent() {
                return ratedCurrent;
            }

            public String getSId() {
                return sId;
            }

            public int getUsingType() {
                return usingType;
            }

            public int getVoltageLevel() {
                return voltageLevel;
            }

            public Object getWindingType() {
                return windingType;
            }

            /**
             * The setters only assign. Gson does not call them while parsing, so logic added here
             * would not run for parsed data.
             */
            public void setBusiCode(String busiCode) {
                this.busiCode = busiCode;
            }

            public void setConnGroupType(int connGroupType) {
                this.connGroupType = connGroupType;
            }

            public void setConnectStatus(Object connectStatus) {
                this.connectStatus = connectStatus;
            }

            public void setCoolingType(int coolingType) {
                this.coolingType = coolingType;
            }

            public void setCopperLoss(int copperLoss) {
                this.copperLoss = copperLoss;
            }

            public void setDId(long dId) {
                this.dId = dId;
            }

            public void setDevExfactoryDate(long devExfactoryDate) {
                this.devExfactoryDate = devExfactoryDate;
            }

            public void setDevInstallDate(long devInstallDate) {
                this.devInstallDate = devInstallDate;
            }

            public void setDevManufacturers(String devManufacturers) {
                this.devManufacturers = devManufacturers;
            }

            public void setDevName(String devName) {
                this.devName = devName;
            }

            public void setDevNumber(String devNumber) {
                this.devNumber = devNumber;
            }

            public void setDevSpec(String devSpec) {
                this.devSpec = devSpec;
            }

            public void setDevSystem(String devSystem) {
                this.devSystem = devSystem;
            }

            public void setDevTypeId(int devTypeId) {
                this.devTypeId = devTypeId;
            }

            public void setEquipmentState(int equipmentState) {
                this.equipmentState = equipmentState;
            }

            public void setEquipmentUse(int equipmentUse) {
                this.equipmentUse = equipmentUse;
            }

            public void setHighSideRatedVoltage(String highSideRatedVoltage) {
                this.highSideRatedVoltage = highSideRatedVoltage;
            }

            public void setInsulationType(int insulationType) {
                this.insulationType = insulationType;
            }

            public void setIronLoss(int ironLoss) {
                this.ironLoss = ironLoss;
            }

            public void setIsLogicDelete(int isLogicDelete) {
                this.isLogicDelete = isLogicDelete;
            }

            public void setIsUpdate(Object isUpdate) {
                this.isUpdate = isUpdate;
            }

            public void setLedgerCabinetId(String ledgerCabinetId) {
                this.ledgerCabinetId = ledgerCabinetId;
            }

            public void setLedgerLoopId(String ledgerLoopId) {
                this.ledgerLoopId = ledgerLoopId;
            }

            public void setLedgerStationId(String ledgerStationId) {
                this.ledgerStationId = ledgerStationId;
            }

            public void setLedgerStationName(Object ledgerStationName) {
                this.ledgerStationName = ledgerStationName;
            }

            public void setLowSideRatedVoltage(String lowSideRatedVoltage) {
                this.lowSideRatedVoltage = lowSideRatedVoltage;
            }

            public void setMediumSideRatedVoltage(String mediumSideRatedVoltage) {
                this.mediumSideRatedVoltage = mediumSideRatedVoltage;
            }

            public void setPhaseType(Object phaseType) {
                this.phaseType = phaseType;
            }

            public void setRatedCapacity(String ratedCapacity) {
                this.ratedCapacity = ratedCapacity;
            }

            public void setRatedCurrent(Object ratedCurrent) {
                this.ratedCurrent = ratedCurrent;
            }

            public void setSId(String sId) {
                this.sId = sId;
            }

            public void setUsingType(int usingType) {
                this.usingType = usingType;
            }

            public void setVoltageLevel(int voltageLevel) {
                this.voltageLevel = voltageLevel;
            }

            public void setWindingType(Object windingType) {
                this.windingType = windingType;
            }
        }
    }
}
