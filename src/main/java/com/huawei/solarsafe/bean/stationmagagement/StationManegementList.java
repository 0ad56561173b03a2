/*
 * Models a paged server response with a success flag, failure code, message and params. It also
 * holds a DataBean with page counters and a list of ChangeStationInfo records, and has plain
 * accessors and no parsing of its own.
 */
package com.huawei.solarsafe.bean.stationmagagement;

import com.huawei.solarsafe.bean.station.ChangeStationInfo;

import java.util.List;

public class StationManegementList {

    private DataBean data;
    /**
     * params and message are Object, so their type is whatever the deserializer put there, and
     * callers must check it before casting.
     */
    private Object params;
    private Object message;
    /**
     * Both primitives default to 0 and false, so a response missing these keys looks like a
     * failure with code 0.
     */
    private int failCode;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public int getFailCode() {
        return failCode;
    }

    public Object getMessage() {
        return message;
    }

    public Object getParams() {
        return params;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {

        /**
         * The page counters are independent ints. Nothing checks that pageNo lies within pageCount
         * or that list holds at most pageSize items.
         */
        private int pageCount;
        private int pageNo;
        private int pageSize;
        private int total;
        /**
         * This is null until set, so callers should check it before iterating.
         */
        private List<ChangeStationInfo> list;

        public List<ChangeStationInfo> getList() {
            return list;
        }

        public int getPageCount() {
            return pageCount;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setList(List<ChangeStationInfo> list) {
            this.list = list;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotal(int total) {
            this.total = total;
        }


    }
}
