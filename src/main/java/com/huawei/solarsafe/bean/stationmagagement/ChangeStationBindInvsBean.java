/*
 * Mirrors the whole server envelope for Gson: success and failCode at the top, then data with a
 * total and a page of ListBean rows. Each row describes one inverter: its ids, capacity, type,
 * domains, PV string count, software version and station. Unlike the BaseEntity types in this
 * package, this class reads success and failCode itself from the same JSON.
 */
package com.huawei.solarsafe.bean.stationmagagement;

import java.util.List;

/**
 * The inverters bound to a station, in the server's envelope, filled by Gson.
 */
public class ChangeStationBindInvsBean {
    private boolean success;
    /**
     * failCode is a primitive int, so an absent key reads as 0.
     */
    private int failCode;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public int getFailCode() {
        return failCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * total is taken as sent and is not checked against the size of list.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private long id;
            private String busiCode;
            private String busiName;
            private String esnCode;
            /**
             * capacity and pvNum are Strings as sent; no numbers are parsed here.
             */
            private String capacity;
            /**
             * devTypeId is an Integer rather than an int, so a missing type stays null instead of
             * 0, and unboxing it without a check throws NullPointerException.
             */
            private Integer devTypeId;
            private long domainId;
            private String twoLevelDomain;
            private String modelVersionCode;
            private String pvNum;
            private String softwareVersion;
            private String stationCode;

            public long getId() {
                return id;
            }

            public String getBusiCode() {
                return busiCode;
            }

            public String getBusiName() {
                return busiName;
            }

            public String getEsnCode() {
                return esnCode;
            }

            public String getCapacity() {
                return capacity;
            }

            public Integer getDevTypeId() {
                return devTypeId;
            }

            public long getDomainId() {
                return domainId;
            }

            public String getTwoLevelDomain() {
                return twoLevelDomain;
            }

            public String getModelVersionCode() {
                return modelVersionCode;
            }

            public String getPvNum() {
                return pvNum;
            }

            public String getSoftwareVersion() {
                return softwareVersion;
            }

            public String getStationCode() {
                return stationCode;
            }
        }
    }
}
