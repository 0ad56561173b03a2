/*
 * Holds one row of run-statistics data for a station device: station, device, alarm and signal
 * identifiers, alarm and switch on/off counts, and a nested list of alarm detail records. The
 * outer class and its nested AlarmListBean are plain mutable holders with no logic beyond field
 * access. Every getter returns the stored field, and every setter overwrites it. Both classes
 * implement Serializable, so an instance can be written to an object stream or passed where a
 * Serializable is required, as long as the list put into alarmList is itself a serializable
 * implementation. Several identifiers have the same name in the two classes but a different type,
 * so values cannot be copied from one to the other without conversion.
 */
package com.galtevel.energy.bean.home;

import java.io.Serializable;
import java.util.List;

public class RunStatisticsListItem implements Serializable {

    /**
     * Being static, this field is never part of an instance's serialized form.
     */
    private static final String TAG = RunStatisticsListItem.class.getSimpleName();
    /**
     * The station and device identifiers are Strings here, including devId and devTypeId. Each
     * nested alarm record instead keeps devId as a long and devTypeId as an int.
     */
    private String stationCode;
    private String stationName;
    private String devName;
    private String devId;
    /**
     * alarmId and id are separate String fields. Nothing in this class links either of them to the
     * int alarmId carried by each AlarmListBean.
     */
    private String alarmId;
    private String id;
    private String alarmName;
    /**
     * Primitive counters default to 0 when never set. A row that never received a count therefore
     * reads the same as one whose count really was zero.
     */
    private int alarmCount;
    private String signalName;
    private String devTypeId;
    private String devTypeStr;
    /**
     * switchOnCount and switchOffCount are kept independently. No code here checks them against
     * each other or against alarmCount.
     */
    private int switchOnCount;
    private int switchOffCount;
    /**
     * This field stays null until setAlarmList is called, so readers must guard against null as
     * well as against an empty list.
     */
    private List<AlarmListBean> alarmList;
    /**
     * domainName and domainId are Strings here, while each nested record holds domainId as an int.
     */
    private String domainName;
    private String domainId;

    public int getAlarmCount() {
        return alarmCount;
    }

    public String getAlarmId() {
        return alarmId;
    }

    /**
     * Returns the stored list reference itself, so any changes a caller makes through it show up
     * in this object.
     */
    public List<AlarmListBean> getAlarmList() {
        return alarmList;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public String getDevId() {
        return devId;
    }

    public String getDevName() {
        return devName;
    }

    public String getDevTypeId() {
        return devTypeId;
    }

    public String getDevTypeStr() {
        return devTypeStr;
    }

    public String getDomainId() {
        return domainId;
    }

    public String getDomainName() {
        return domainName;
    }

    public String getId() {
        return id;
    }

    public String getSignalName() {
        return signalName;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public int getSwitchOffCount() {
        return switchOffCount;
    }

    public int getSwitchOnCount() {
        return switchOnCount;
    }

    /**
     * Overwrites the count with no range check, so a negative value is stored as given.
     */
    public void setAlarmCount(int alarmCount) {
        this.alarmCount = alarmCount;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    /**
     * Stores the caller's list reference as it is. Later changes the caller makes to that list are
     * seen here, and passing null returns the field to its unset state.
     */
    public void setAlarmList(List<AlarmListBean> alarmList) {
        this.alarmList = alarmList;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setDevTypeId(String devTypeId) {
        this.devTypeId = devTypeId;
    }

    public void setDevTypeStr(String devTypeStr) {
        this.devTypeStr = devTypeStr;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSignalName(String signalName) {
        this.signalName = signalName;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setSwitchOffCount(int switchOffCount) {
        this.switchOffCount = switchOffCount;
    }

    public void setSwitchOnCount(int switchOnCount) {
        this.switchOnCount = switchOnCount;
    }

    /**
     * As a static nested class, this can be created without an outer instance. Because it
     * implements Serializable on its own, the elements of the outer alarmList can be serialized
     * along with the row.
     */
    public static class AlarmListBean implements Serializable {

        /**
         * ackDate and recoverDate are kept as Strings, whereas createDate, raiseDate and
         * stationRaiseTime are longs. Any comparison across the two groups needs a conversion
         * first.
         */
        private String ackDate;
        private int actId;
        private String generationUserCode;
        private String stationCode;
        private String intervalName;
        private int sequenceNum;
        private int statusId;
        private String namePhonetic;
        private String alarmName;
        private String sigAddress;
        private String recoverDate;
        private String busiCode;
        private int twoLevelDomain;
        private String alarmColor;
        private long createDate;
        private String invType;
        private String alarmTypeName;
        private String statusName;
        /**
         * id and devId are longs, wider than the int fields alarmId, actId, levId and statusId.
         */
        private long id;
        private long raiseDate;
        private String recoverShow;
        private String stationName;
        private String devName;
        private String esnCode;
        private int dataSource;
        private int alarmId;
        private String levName;
        private String alarmCause;
        private String groupName;
        private String repairSuggestion;
        private String modelVersionCode;
        private String dtsSaving;
        private String alarmTypeId;
        private String intervalDevId;
        private int levId;
        private String systemType;
        private int teleTypeId;
        private long stationRaiseTime;
        /**
         * timeZone is a plain int and reads 0 when never set.
         */
        private int timeZone;
        private String alarmVoice;
        private String bitValue;
        private String bitIndex;
        private String teleTypeName;
        /**
         * domainId is an int here, whereas the outer class keeps domainId as a String. Copying a
         * value from one to the other needs parsing or formatting.
         */
        private int domainId;
        private long devId;
        private int devTypeId;
        private String foldNumber;
        private String iespChangeBitContent;
        private String workFlowId;
        /**
         * Defaults to false when never set, and is read through isMainCascaded rather than a
         * get-prefixed method.
         */
        private boolean mainCascaded;

        public String getAckDate() {
            return ackDate;
        }

        public int getActId() {
            return actId;
        }

        public String getAlarmCause() {
            return alarmCause;
        }

        public String getAlarmColor() {
            return alarmColor;
        }

        public int getAlarmId() {
            return alarmId;
        }

        public String getAlarmName() {
            return alarmName;
        }

        public String getAlarmTypeId() {
            return alarmTypeId;
        }

        public String getAlarmTypeName() {
            return alarmTypeName;
        }

        public String getAlarmVoice() {
            return alarmVoice;
        }

        public String getBitIndex() {
            return bitIndex;
        }

        public String getBitValue() {
            return bitValue;
        }

        public String getBusiCode() {
            return busiCode;
        }

        /**
         * Reads causeId, which is declared near the end of the class. Java lets methods refer to
         * fields declared later, so the position of that declaration does not affect this getter.
         */
        public int getCauseId() {
            return causeId;
        }

        public long getCreateDate() {
            return createDate;
        }

        public int getDataSource() {
            return dataSource;
        }

        public String getDevName() {
            return devName;
        }

        public long getDevId() {
            return devId;
        }

        public int getDevTypeId() {
            return devTypeId;
        }

        public String getDtsSaving() {
            return dtsSaving;
        }

        public String getEsnCode() {
            return esnCode;
        }

        /**
         * Uses the same kind of forward reference as getCauseId, here to firstReciveTime near the
         * end of the class.
         */
        public long getFirstReciveTime() {
            return firstReciveTime;
        }

        public String getFoldNumber() {
            return foldNumber;
        }

        public String getGenerationUserCode() {
            return generationUserCode;
        }

        public String getGroupName() {
            return groupName;
        }

        public long getId() {
            return id;
        }

        public String getIespChangeBitContent() {
            return iespChangeBitContent;
        }

        public String getIntervalDevId() {
            return intervalDevId;
        }

        public String getIntervalName() {
            return intervalName;
        }

        public String getInvType() {
            return invType;
        }

        public int getLevId() {
            return levId;
        }

        public String getLevName() {
            return levName;
        }

        public String getModelVersionCode() {
            return modelVersionCode;
        }

        public String getNamePhonetic() {
            return namePhonetic;
        }

        public long getRaiseDate() {
            return raiseDate;
        }

        public String getRecoverDate() {
            return recoverDate;
        }

        public String getRecoverShow() {
            return recoverShow;
        }

        public String getRepairSuggestion() {
            return repairSuggestion;
        }

        public int getSequenceNum() {
            return sequenceNum;
        }

        public String getSigAddress() {
            return sigAddress;
        }

        public String getStationCode() {
            return stationCode;
        }

        public String getStationName() {
            return stationName;
        }

        public long getStationRaiseTime() {
            return stationRaiseTime;
        }

        public int getStatusId() {
            return statusId;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getSystemType() {
            return systemType;
        }

        public int getTeleTypeId() {
            return teleTypeId;
        }

        public String getTeleTypeName() {
            return teleTypeName;
        }

        public int getTimeZone() {
            return timeZone;
        }

        public int getDomainId() {
            return domainId;
        }

        public int getTwoLevelDomain() {
            return twoLevelDomain;
        }

        public String getWorkFlowId() {
            return workFlowId;
        }

        /**
         * This boolean getter uses the is prefix, which is the form JavaBeans-style tools look for
         * when they discover a boolean property.
         */
        public boolean isMainCascaded() {
            return mainCascaded;
        }

        public void setAckDate(String ackDate) {
            this.ackDate = ackDate;
        }

        public void setActId(int actId) {
            this.actId = actId;
        }

        public void setAlarmCause(String alarmCause) {
            this.alarmCause = alarmCause;
        }

        public void setAlarmColor(String alarmColor) {
            this.alarmColor = alarmColor;
        }

        public void setAlarmId(int alarmId) {
            this.alarmId = alarmId;
        }

        public void setAlarmName(String alarmName) {
            this.alarmName = alarmName;
        }

        public void setAlarmTypeId(String alarmTypeId) {
            this.alarmTypeId = alarmTypeId;
        }

        public void setAlarmTypeName(String alarmTypeName) {
            this.alarmTypeName = alarmTypeName;
        }

        public void setAlarmVoice(String alarmVoice) {
            this.alarmVoice = alarmVoice;
        }

        public void setBitIndex(String bitIndex) {
            this.bitIndex = bitIndex;
        }

        public void setBitValue(String bitValue) {
            this.bitValue = bitValue;
        }

        public void setBusiCode(String busiCode) {
            this.busiCode = busiCode;
        }

        public void setCauseId(int causeId) {
            this.causeId = causeId;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setDataSource(int dataSource) {
            this.dataSource = dataSource;
        }

        public void setDevName(String devName) {
            this.devName = devName;
        }

        /**
         * Takes a long, so a String devId from the outer row has to be parsed to a number before
         * it can be set here.
         */
        public void setDevId(long devId) {
            this.devId = devId;
        }

        public void setDevTypeId(int devTypeId) {
            this.devTypeId = devTypeId;
        }

        public void setDtsSaving(String dtsSaving) {
            this.dtsSaving = dtsSaving;
        }

        public void setEsnCode(String esnCode) {
            this.esnCode = esnCode;
        }

        public void setFirstReciveTime(long firstReciveTime) {
            this.firstReciveTime = firstReciveTime;
        }

        public void setFoldNumber(String foldNumber) {
            this.foldNumber = foldNumber;
        }

        public void setGenerationUserCode(String generationUserCode) {
            this.generationUserCode = generationUserCode;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIespChangeBitContent(String iespChangeBitContent) {
            this.iespChangeBitContent = iespChangeBitContent;
        }

        public void setIntervalDevId(String intervalDevId) {
            this.intervalDevId = intervalDevId;
        }

        public void setIntervalName(String intervalName) {
            this.intervalName = intervalName;
        }

        public void setInvType(String invType) {
            this.invType = invType;
        }

        public void setLevId(int levId) {
            this.levId = levId;
        }

        public void setLevName(String levName) {
            this.levName = levName;
        }

        public void setMainCascaded(boolean mainCascaded) {
            this.mainCascaded = mainCascaded;
        }

        public void setModelVersionCode(String modelVersionCode) {
            this.modelVersionCode = modelVersionCode;
        }

        public void setNamePhonetic(String namePhonetic) {
            this.namePhonetic = namePhonetic;
        }

        /**
         * raiseDate, createDate and stationRaiseTime are independent longs, and nothing here keeps
         * them in any particular order.
         */
        public void setRaiseDate(long raiseDate) {
            this.raiseDate = raiseDate;
        }

        public void setRecoverDate(String recoverDate) {
            this.recoverDate = recoverDate;
        }

        public void setRecoverShow(String recoverShow) {
            this.recoverShow = recoverShow;
        }

        public void setRepairSuggestion(String repairSuggestion) {
            this.repairSuggestion = repairSuggestion;
        }

        public void setSequenceNum(int sequenceNum) {
            this.sequenceNum = sequenceNum;
        }

        public void setSigAddress(String sigAddress) {
            this.sigAddress = sigAddress;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public void setStationRaiseTime(long stationRaiseTime) {
            this.stationRaiseTime = stationRaiseTime;
        }

        public void setStatusId(int statusId) {
            this.statusId = statusId;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setSystemType(String systemType) {
            this.systemType = systemType;
        }

        public void setTeleTypeId(int teleTypeId) {
            this.teleTypeId = teleTypeId;
        }

        public void setTeleTypeName(String teleTypeName) {
            this.teleTypeName = teleTypeName;
        }

        public void setTimeZone(int timeZone) {
            this.timeZone = timeZone;
        }

        public void setDomainId(int domainId) {
            this.domainId = domainId;
        }

        public void setTwoLevelDomain(int twoLevelDomain) {
            this.twoLevelDomain = twoLevelDomain;
        }

        public void setWorkFlowId(String workFlowId) {
            this.workFlowId = workFlowId;
        }

        /**
         * These are declared after all the accessors but are initialised like every other field:
         * causeId starts at 0 and firstReciveTime at 0L until they are set.
         */
        private int causeId;
        private long firstReciveTime;


    }
}
