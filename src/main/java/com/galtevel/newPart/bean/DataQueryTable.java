/*
 * Keeps the same outer layout as DataQueryBean, a collectTime, a DataBean and a kpiNameMap, but
 * kpiNameMap is a String and DataBean holds just two holders, activeCap and forwardReactiveCap,
 * each with am and pm string lists. Its nested classes are separate types from DataQueryBean's, so
 * values move between the two only by copying fields.
 */
package com.galtevel.newPart.bean;

import java.util.List;

public class DataQueryTable {

    private long collectTime;
    private DataBean data;
    /**
     * Typed String here, where DataQueryBean uses Object; an unset value reads back as null.
     */
    private String kpiNameMap;

    public long getCollectTime() {
        return collectTime;
    }

    public DataBean getData() {
        return data;
    }

    public String getKpiNameMap() {
        return kpiNameMap;
    }

    public void setCollectTime(long collectTime) {
        this.collectTime = collectTime;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setKpiNameMap(String kpiNameMap) {
        this.kpiNameMap = kpiNameMap;
    }

    /**
     * Has only two holder fields; the other names found in DataQueryBean.DataBean have no slot
     * here.
     */
    public static class DataBean {

        private ActiveCapBean activeCap;
        private ForwardReactiveCapBean forwardReactiveCap;

        public ActiveCapBean getActiveCap() {
            return activeCap;
        }

        public ForwardReactiveCapBean getForwardReactiveCap() {
            return forwardReactiveCap;
        }

        public void setActiveCap(ActiveCapBean activeCap) {
            this.activeCap = activeCap;
        }

        public void setForwardReactiveCap(ForwardReactiveCapBean forwardReactiveCap) {
            this.forwardReactiveCap = forwardReactiveCap;
        }

        public static class ActiveCapBean {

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
         * Named with a Bean suffix, unlike DataQueryBean's ForwardReactiveCap; both keep am and pm
         * by reference without copying.
         */
        public static class ForwardReactiveCapBean {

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
