/*
 * Plain Gson model of an alarm page, a total count and the alarm rows, with no parsing code of its
 * own.
 */
package com.huawei.solarsafe.bean.device;

import java.util.List;

/**
 * Page of a device's alarms, filled by Gson from the whole response object.
 */
public class DevAlarmInfo {
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One alarm; numeric keys missing from the JSON stay 0 because the fields are primitives, so 0
     * cannot be told apart from an absent value.
     */
    public static class ListBean {
        private String alarmName;
        private int timeZone;
        private long raiseDate;
        private int statusId;
        private long causeId;
        private long levId;

        public String getAlarmName() {
            return alarmName;
        }

        public int getTimeZone() {
            return timeZone;
        }

        public long getRaiseDate() {
            return raiseDate;
        }

        public int getStatusId() {
            return statusId;
        }

        public long getCauseId() {
            return causeId;
        }

        public long getLevId() {
            return levId;
        }
    }
}
