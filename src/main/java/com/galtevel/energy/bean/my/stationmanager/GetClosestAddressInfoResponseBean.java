/*
 * Holds a three-level response tree. The outer object carries buildCode, failCode, message, params
 * and a success flag, and its data adds a second success flag around the payload. The payload
 * keeps count, info, infocode and status as strings plus a list of tips. Every method only stores
 * or returns a field, except TipsBean.toString, which joins a tip's name and district with a
 * slash.
 */
package com.galtevel.energy.bean.my.stationmanager;

import java.util.ArrayList;

public class GetClosestAddressInfoResponseBean {

    private String buildCode;
    /**
     * Reaching a tip takes getData().getData().getTips(), and each step returns null when that
     * level was never set, so a caller must check each one in turn.
     */
    private DataBeanX data;
    private int failCode;
    private Object message;
    private Object params;
    private boolean success;

    public String getBuildCode() {
        return buildCode;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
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

    /**
     * Static nested class, so it can be created without an outer instance; its success flag is a
     * separate field from the outer one, and nothing here keeps the two in agreement.
     */
    public static class DataBeanX {

        private DataBean data;
        private boolean success;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public static class DataBean {

            /**
             * count is held as a String, so a caller needing a number must parse it and handle
             * text that is not numeric.
             */
            private String count;
            private String info;
            private String infocode;
            private String status;
            /**
             * Declared as ArrayList rather than List, so setTips accepts only an ArrayList or a
             * subclass of it.
             */
            private ArrayList<TipsBean> tips;

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public String getInfocode() {
                return infocode;
            }

            public void setInfocode(String infocode) {
                this.infocode = infocode;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public ArrayList<TipsBean> getTips() {
                return tips;
            }

            public void setTips(ArrayList<TipsBean> tips) {
                this.tips = tips;
            }

            public static class TipsBean {
                /**
                 * Requires both name and district to be non-null, because toString is called on
                 * each; a name "A" and district "B" give "A/B".
                 */
                @Override
                public String toString() {
                    return name.toString() + "/" + district.toString();
                }

                private Object name;
                /**
                 * location is stored and returned but left out of toString.
                 */
                private Object location;
                private Object district;

                public Object getName() {
                    return name;
                }

                public void setName(Object name) {
                    this.name = name;
                }

                public Object getLocation() {
                    return location;
                }

                public void setLocation(Object location) {
                    this.location = location;
                }

                public Object getDistrict() {
                    return district;
                }

                public void setDistrict(Object district) {
                    this.district = district;
                }
            }
        }
    }
}
