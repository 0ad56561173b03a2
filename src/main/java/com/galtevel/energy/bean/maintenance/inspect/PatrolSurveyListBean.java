/*
 * Models a paged answer whose data block lists patrol targets with their station, last-patrol
 * details and coordinates; fields are set reflectively from JSON keys named like them, and checked
 * is the only one with a setter.
 */
package com.galtevel.energy.bean.maintenance.inspect;

import java.util.List;

/**
 * Page of stations that can be patrolled, in the server's envelope, filled by Gson.
 */
public class PatrolSurveyListBean {
    private boolean success;
    /**
     * Bound to the JSON key failCode as spelled; if that key is absent this reads 0.
     */
    private int failCode;
    private String message;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public int getFailCode() {
        return failCode;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String objId;
            private String objName;
            /**
             * getObjId(), getSId() and getSName() supply the three strings that InspectObject's
             * constructor takes.
             */
            private String sId;
            private String sName;
            private String lastInspectTime;
            /**
             * lastInspectDay, inspectCount and lastInspectResult are ints that read 0 when their
             * keys are missing.
             */
            private int lastInspectDay;
            private int inspectCount;
            private int lastInspectResult;
            private String lastInspectPerson;
            /**
             * Doubles default to 0.0 when absent, so a row without coordinates reports 0.0, 0.0.
             */
            private double latitude;
            private double longitude;
            /**
             * Gson sets this only if the response has a checked key; otherwise it starts false and
             * changes through setChecked.
             */
            private boolean checked;

            public String getObjId() {
                return objId;
            }

            public String getObjName() {
                return objName;
            }

            public String getSId() {
                return sId;
            }

            public String getSName() {
                return sName;
            }

            /**
             * Milliseconds of the last patrol as the server sends them, or null when never patrolled.
             */
            public String getLastInspectTime() {
                return lastInspectTime;
            }

            public int getLastInspectDay() {
                return lastInspectDay;
            }

            public int getInspectCount() {
                return inspectCount;
            }

            public int getLastInspectResult() {
                return lastInspectResult;
            }

            public String getLastInspectPerson() {
                return lastInspectPerson;
            }

            public double getLatitude() {
                return latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
