/*
 * Models a grid price reply: a success flag, a fail code, an untyped message and params, and a
 * data list where each entry pairs one price header with its list of hour-range price items. A
 * local isDefaultPrice flag, true from the start, records whether the default price model or an
 * edited copy should be used. The nested types are plain field holders with matching getters and
 * setters and no checks.
 */
package com.huawei.solarsafe.bean.stationmagagement;

import java.util.List;

public class GridPrice {

    private boolean success;
    private int failCode;
    /**
     * message and params are typed Object, so whatever value the parser produces is kept as is;
     * check the runtime type before casting.
     */
    private Object message;
    private Object params;
    /**
     * Null until set or parsed, so callers must handle a null list as well as an empty one.
     */
    private List<DataBean> data;


    /**
     * 是否使用默认电价model true使用 false不使用，使用编辑后的model
     */
    private boolean isDefaultPrice = true;

    /**
     * The boolean field keeps the is prefix while its setter drops it, so setDefaultPrice(false)
     * is what switches to the edited model.
     */
    public boolean isDefaultPrice() {
        return isDefaultPrice;
    }

    public void setDefaultPrice(boolean defaultPrice) {
        isDefaultPrice = defaultPrice;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One data entry: price holds dates, station code and audit fields, and priceItem holds the
     * hour-range prices that go with it.
     */
    public static class DataBean {

        private PriceBean price;
        private List<PriceItemBean> priceItem;

        public PriceBean getPrice() {
            return price;
        }

        public void setPrice(PriceBean price) {
            this.price = price;
        }

        public List<PriceItemBean> getPriceItem() {
            return priceItem;
        }

        public void setPriceItem(List<PriceItemBean> priceItem) {
            this.priceItem = priceItem;
        }

        /**
         * Every field has a paired getter and setter; the setters copy the value in with no range
         * or null checks.
         */
        public static class PriceBean {

            /**
             * beginDate and endDate are long while createDate and updateDate are int, which only
             * reaches 2,147,483,647, so a larger value would not fit those two.
             */
            private long beginDate;
            private int createDate;
            private String createUser;
            private int domainId;
            private long endDate;
            private int id;
            /**
             * name and updateUser are typed Object, so they can hold null or any JSON value the
             * parser yields.
             */
            private Object name;
            private String stationCode;
            private int updateDate;
            private Object updateUser;

            public long getBeginDate() {
                return beginDate;
            }

            public void setBeginDate(long beginDate) {
                this.beginDate = beginDate;
            }

            public int getCreateDate() {
                return createDate;
            }

            public void setCreateDate(int createDate) {
                this.createDate = createDate;
            }

            public String getCreateUser() {
                return createUser;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public int getDomainId() {
                return domainId;
            }

            public void setDomainId(int domainId) {
                this.domainId = domainId;
            }

            public long getEndDate() {
                return endDate;
            }

            public void setEndDate(long endDate) {
                this.endDate = endDate;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getName() {
                return name;
            }

            public void setName(Object name) {
                this.name = name;
            }

            public String getStationCode() {
                return stationCode;
            }

            public void setStationCode(String stationCode) {
                this.stationCode = stationCode;
            }

            public int getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(int updateDate) {
                this.updateDate = updateDate;
            }

            public Object getUpdateUser() {
                return updateUser;
            }

            public void setUpdateUser(Object updateUser) {
                this.updateUser = updateUser;
            }
        }

        public static class PriceItemBean {

            /**
             * beginHour and endHour are stored as given; nothing here requires beginHour to be
             * below endHour or checks that items do not overlap.
             */
            private int beginHour;
            private int createDate;
            private String createUser;
            private int endHour;
            private int id;
            /**
             * price is a primitive double, so an item whose price was never set reads 0.0, the
             * same as a real zero price.
             */
            private double price;
            /**
             * timeType is a raw int whose values are not interpreted in this class.
             */
            private int timeType;
            private int updateDate;
            private Object updateUser;

            public int getBeginHour() {
                return beginHour;
            }

            public void setBeginHour(int beginHour) {
                this.beginHour = beginHour;
            }

            public int getCreateDate() {
                return createDate;
            }

            public void setCreateDate(int createDate) {
                this.createDate = createDate;
            }

            public String getCreateUser() {
                return createUser;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public int getEndHour() {
                return endHour;
            }

            public void setEndHour(int endHour) {
                this.endHour = endHour;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getTimeType() {
                return timeType;
            }

            public void setTimeType(int timeType) {
                this.timeType = timeType;
            }

            public int getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(int updateDate) {
                this.updateDate = updateDate;
            }

            public Object getUpdateUser() {
                return updateUser;
            }

            public void setUpdateUser(Object updateUser) {
                this.updateUser = updateUser;
            }
        }
    }
}
