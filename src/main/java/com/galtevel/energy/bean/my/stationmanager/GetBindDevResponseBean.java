/*
 * Mirrors a response envelope of success, failCode, message, params and buildCode around one
 * DataBean payload. The payload groups devices into collector entries, each pairing a DevBean
 * collector with a list of DevBean sub-devices, next to a separate aloneDevs list whose element
 * type is left open. Every member is a plain accessor with no checks, so a list that was never set
 * stays null.
 */
package com.galtevel.energy.bean.my.stationmanager;

import java.util.List;

public class GetBindDevResponseBean {

    private boolean success;
    private DataBean data;
    private int failCode;
    private Object message;
    private Object params;
    private String buildCode;

    public String getBuildCode() {
        return buildCode;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public Object getParams() {
        return params;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getFailCode() {
        return failCode;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public static class DataBean {
        /**
         * Declared as List<?>, so callers can read its elements only as Object; unlike
         * collectorList, nothing here fixes their type.
         */
        private List<?> aloneDevs;
        private List<CollectorListBean> collectorList;

        public List<?> getAloneDevs() {
            return aloneDevs;
        }

        public void setAloneDevs(List<?> aloneDevs) {
            this.aloneDevs = aloneDevs;
        }

        public List<CollectorListBean> getCollectorList() {
            return collectorList;
        }

        public void setCollectorList(List<CollectorListBean> collectorList) {
            this.collectorList = collectorList;
        }

        public static class CollectorListBean {

            /**
             * The collector and its sub-devices are both DevBean, so one class serves both levels,
             * and only the field a bean sits in here tells which level it belongs to.
             */
            private DevBean collector;
            private List<DevBean> subDevlist;

            public DevBean getCollector() {
                return collector;
            }

            public void setCollector(DevBean collector) {
                this.collector = collector;
            }

            public List<DevBean> getSubDevlist() {
                return subDevlist;
            }

            public void setSubDevlist(List<DevBean> subDevlist) {
                this.subDevlist = subDevlist;
            }
        }
    }
}
