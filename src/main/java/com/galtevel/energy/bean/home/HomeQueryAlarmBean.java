/*
 * Models the reply to a paged alarm query. An outer envelope holds a success flag, message,
 * failCode, buildCode and free-form params, plus a DataBean with paging counters and that page's
 * records, and each record is a ListBean with station, device, time, status and classification
 * fields. Apart from getters and setters, the only behavior is getFailedCode, which reads the
 * stored failCode and passes certain values to Utils.logout or MyApplication.reLogin. The failCode
 * must be set before getFailedCode runs: on a fresh instance it is 0, which falls to the default
 * branch and does nothing. No field is validated or derived, so each value is exactly what was
 * last given to its setter.
 */
package com.galtevel.energy.bean.home;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;

import java.util.List;

/**
 * The nesting mirrors the reply's shape: this outer object owns one DataBean, which owns the list
 * of ListBean records, and each nested reference stays null until its setter is called.
 */
public class HomeQueryAlarmBean {
    /**
     * Primitive, so an instance never given a value reads as false, the same as an explicit false.
     */
    private boolean success;
    private String message;
    /**
     * Read by getFailedCode. It is 0 by default, which matches none of the handled codes.
     */
    private int failCode;
    private String buildCode;
    /**
     * Null until setData is called, and getData then returns null, so readers must check it before
     * reaching the paging fields or the list.
     */
    private DataBean data;
    /**
     * Typed Object, so any value can be stored here and a reader must check its runtime type
     * before using it.
     */
    private Object params;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getFailCode() {
        return failCode;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public String getBuildCode() {
        return buildCode;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getParams() {
        return params;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    /**
     * Handles session-related fail codes: logs out or asks the user to log in again.
     */
    public void getFailedCode() {
        // Copied into a local so the same value is both switched on and passed to Utils.logout.
        int failCode = this.failCode;
        switch (failCode) {
            // 305 and 306 share one branch. Both call Utils.logout with the code itself as the
            // first argument, so logout learns which of the two triggered it, and with null as the
            // second.
            case 305:
            case 306:
                Utils.logout(failCode, null);
                break;
            // For 307 the message is resolved from a string resource through the application
            // context at call time and passed to MyApplication.reLogin, so the text follows
            // whatever resources are in effect when this runs.
            case 307:
                MyApplication.reLogin(MyApplication.getContext().getResources()
                        .getString(R.string.other_device_login));
                break;
            // Same path as 307, but with the infomation_changed resource as the message.
            case 405:
                MyApplication.reLogin(MyApplication.getContext().getResources()
                        .getString(R.string.infomation_changed));
                break;
            // Every other code, including 0, makes no call and changes nothing.
            default:
                break;
        }
    }

    /**
     * Paging wrapper with four int counters and the records of the current page. The counters are
     * stored independently and never checked against each other or against the list size: total 45
     * with pageSize 20 would correspond to pageCount 3, but nothing here computes or enforces
     * that.
     */
    public static class DataBean {
        private int pageCount;
        private int total;
        private int pageNo;
        private int pageSize;
        /**
         * Null until setList. setList keeps the caller's reference rather than a copy, so later
         * changes to that list are visible through getList.
         */
        private List<ListBean> list;

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One alarm record. Fields typed Object accept any value and stay null when unset, while
         * primitive fields default to 0 or false, so for the primitive ones an unset value looks
         * the same as a real zero.
         */
        public static class ListBean {
            private Object iespChangeBitContent;
            private String stationName;
            private long alarmId;
            private String stationCode;
            /**
             * raiseDate, stationRaiseTime, firstReciveTime and createDate are longs that read as 0
             * when never set, whereas recoverDate and ackDate are Object and read as null, so code
             * that formats these times has to handle both kinds of empty.
             */
            private long raiseDate;
            private String devName;
            private String systemType;
            private Object sequenceNum;
            private Object teleTypeName;
            private long stationRaiseTime;
            /**
             * alarmCause is Object-typed while causeId is a separate int, and this class keeps no
             * link between the two.
             */
            private Object alarmCause;
            private Object bitIndex;
            private long firstReciveTime;
            private String alarmName;
            private Object statusName;
            private long createDate;
            /**
             * statusId and levId are numeric fields held beside the Object-typed statusName and
             * levName, and no mapping between a code and its name exists here.
             */
            private int statusId;
            private Object recoverDate;
            private Object workFlowId;
            private Object ackDate;
            private Object alarmTypeName;
            private long devId;
            /**
             * domainId and twoLevelDomain are independent ints; nothing in this class relates one
             * to the other.
             */
            private int domainId;
            private Object sigAddress;
            private int teleTypeId;
            private Object dtsSaving;
            private String esnCode;
            private int levId;
            private Object repairSuggestion;
            private Object intervalName;
            private Object alarmTypeId;
            private Object levName;
            private int causeId;
            private int devTypeId;
            private Object intervalDevId;
            private int actId;
            /**
             * Plain int with no range check; any value set is returned unchanged.
             */
            private int timeZone;
            private String modelVersionCode;
            private int twoLevelDomain;
            /**
             * alarmId and id are separate long fields, and nothing in this class ties one to the
             * other.
             */
            private long id;
            private String busiCode;
            private int dataSource;
            private String invType;
            /**
             * bitValue is a String while bitIndex is Object; they are stored separately and never
             * cross-checked.
             */
            private String bitValue;
            /**
             * Primitive boolean, false until set.
             */
            private boolean mainCascaded;

            /**
             * The accessors below map one-to-one to the fields and add no conversion, so a value
             * read back has the same type and reference as the one stored.
             */
            public Object getIespChangeBitContent() {
                return iespChangeBitContent;
            }

            public void setIespChangeBitContent(Object iespChangeBitContent) {
                this.iespChangeBitContent = iespChangeBitContent;
            }

            public String getStationName() {
                return stationName;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
            }

            public long getAlarmId() {
                return alarmId;
            }

            public void setAlarmId(long alarmId) {
                this.alarmId = alarmId;
            }

            public String getStationCode() {
                return stationCode;
            }

            public void setStationCode(String stationCode) {
                this.stationCode = stationCode;
            }

            public long getRaiseDate() {
                return raiseDate;
            }

            public void setRaiseDate(long raiseDate) {
                this.raiseDate = raiseDate;
            }

            public String getDevName() {
                return devName;
            }

            public void setDevName(String devName) {
                this.devName = devName;
            }

            public String getSystemType() {
                return systemType;
            }

            public void setSystemType(String systemType) {
                this.systemType = systemType;
            }

            public Object getSequenceNum() {
                return sequenceNum;
            }

            public void setSequenceNum(Object sequenceNum) {
                this.sequenceNum = sequenceNum;
            }

            public Object getTeleTypeName() {
                return teleTypeName;
            }

            public void setTeleTypeName(Object teleTypeName) {
                this.teleTypeName = teleTypeName;
            }

            public long getStationRaiseTime() {
                return stationRaiseTime;
            }

            public void setStationRaiseTime(long stationRaiseTime) {
                this.stationRaiseTime = stationRaiseTime;
            }

            public Object getAlarmCause() {
                return alarmCause;
            }

            public void setAlarmCause(Object alarmCause) {
                this.alarmCause = alarmCause;
            }

            public Object getBitIndex() {
                return bitIndex;
            }

            public void setBitIndex(Object bitIndex) {
                this.bitIndex = bitIndex;
            }

            public long getFirstReciveTime() {
                return firstReciveTime;
            }

            public void setFirstReciveTime(long firstReciveTime) {
                this.firstReciveTime = firstReciveTime;
            }

            public String getAlarmName() {
                return alarmName;
            }

            public void setAlarmName(String alarmName) {
                this.alarmName = alarmName;
            }

            public Object getStatusName() {
                return statusName;
            }

            public void setStatusName(Object statusName) {
                this.statusName = statusName;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public int getStatusId() {
                return statusId;
            }

            public void setStatusId(int statusId) {
                this.statusId = statusId;
            }

            public Object getRecoverDate() {
                return recoverDate;
            }

            public void setRecoverDate(Object recoverDate) {
                this.recoverDate = recoverDate;
            }

            public Object getWorkFlowId() {
                return workFlowId;
            }

            public void setWorkFlowId(Object workFlowId) {
                this.workFlowId = workFlowId;
            }

            public Object getAckDate() {
                return ackDate;
            }

            public void setAckDate(Object ackDate) {
                this.ackDate = ackDate;
            }

            public Object getAlarmTypeName() {
                return alarmTypeName;
            }

            public void setAlarmTypeName(Object alarmTypeName) {
                this.alarmTypeName = alarmTypeName;
            }

            public long getDevId() {
                return devId;
            }

            public void setDevId(long devId) {
                this.devId = devId;
            }

            public int getDomainId() {
                return domainId;
            }

            public void setDomainId(int domainId) {
                this.domainId = domainId;
            }

            public Object getSigAddress() {
                return sigAddress;
            }

            public void setSigAddress(Object sigAddress) {
                this.sigAddress = sigAddress;
            }

            public int getTeleTypeId() {
                return teleTypeId;
            }

            public void setTeleTypeId(int teleTypeId) {
                this.teleTypeId = teleTypeId;
            }

            public Object getDtsSaving() {
                return dtsSaving;
            }

            public void setDtsSaving(Object dtsSaving) {
                this.dtsSaving = dtsSaving;
            }

            public String getEsnCode() {
                return esnCode;
            }

            public void setEsnCode(String esnCode) {
                this.esnCode = esnCode;
            }

            public int getLevId() {
                return levId;
            }

            public void setLevId(int levId) {
                this.levId = levId;
            }

            public Object getRepairSuggestion() {
                return repairSuggestion;
            }

            public void setRepairSuggestion(Object repairSuggestion) {
                this.repairSuggestion = repairSuggestion;
            }

            public Object getIntervalName() {
                return intervalName;
            }

            public void setIntervalName(Object intervalName) {
                this.intervalName = intervalName;
            }

            public Object getAlarmTypeId() {
                return alarmTypeId;
            }

            public void setAlarmTypeId(Object alarmTypeId) {
                this.alarmTypeId = alarmTypeId;
            }

            public Object getLevName() {
                return levName;
            }

            public void setLevName(Object levName) {
                this.levName = levName;
            }

            public int getCauseId() {
                return causeId;
            }

            public void setCauseId(int causeId) {
                this.causeId = causeId;
            }

            public int getDevTypeId() {
                return devTypeId;
            }

            public void setDevTypeId(int devTypeId) {
                this.devTypeId = devTypeId;
            }

            public Object getIntervalDevId() {
                return intervalDevId;
            }

            public void setIntervalDevId(Object intervalDevId) {
                this.intervalDevId = intervalDevId;
            }

            public int getActId() {
                return actId;
            }

            public void setActId(int actId) {
                this.actId = actId;
            }

            public int getTimeZone() {
                return timeZone;
            }

            public void setTimeZone(int timeZone) {
                this.timeZone = timeZone;
            }

            public String getModelVersionCode() {
                return modelVersionCode;
            }

            public void setModelVersionCode(String modelVersionCode) {
                this.modelVersionCode = modelVersionCode;
            }

            public int getTwoLevelDomain() {
                return twoLevelDomain;
            }

            public void setTwoLevelDomain(int twoLevelDomain) {
                this.twoLevelDomain = twoLevelDomain;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getBusiCode() {
                return busiCode;
            }

            public void setBusiCode(String busiCode) {
                this.busiCode = busiCode;
            }

            public int getDataSource() {
                return dataSource;
            }

            public void setDataSource(int dataSource) {
                this.dataSource = dataSource;
            }

            public String getInvType() {
                return invType;
            }

            public void setInvType(String invType) {
                this.invType = invType;
            }

            public String getBitValue() {
                return bitValue;
            }

            public void setBitValue(String bitValue) {
                this.bitValue = bitValue;
            }

            public boolean isMainCascaded() {
                return mainCascaded;
            }

            public void setMainCascaded(boolean mainCascaded) {
                this.mainCascaded = mainCascaded;
            }
        }
    }
}
