/*
 * Parses a paged task list from JSON by overriding BaseEntity's parseJson and handing the whole
 * object to Gson, which fills DataBean and its nested ListBean entries by matching JSON keys to
 * field names. The result is reached through getData, which returns null until a parse succeeds or
 * setData is called. DataBean carries the paging numbers and the entry list. setServerRet keeps
 * nothing, so only the parsed data is retained.
 */
package com.galtevel.energy.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

public class ToDoTaskListBean extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Turns the JSONObject back into text and lets Gson map it onto a new DataBean, replacing any
     * earlier data, then returns true. A null argument throws NullPointerException at toString,
     * and a JSON value whose type does not fit its field makes Gson throw, so false is never
     * returned. Keys with no matching field are ignored, and fields with no matching key keep
     * their defaults of 0, false or null.
     */
    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        Gson gson = new Gson();
        String plain = jsonObject.toString();
        // The anonymous TypeToken subclass supplies DataBean as the target type. The top-level
        // object itself is mapped, so pageCount, pageNo, pageSize, total and list must sit at its
        // top level, not under a nested key.
        data = gson.fromJson(plain, new TypeToken<DataBean>() {
        }.getType());

        return true;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    public static class DataBean {

        private int pageCount;
        private int pageNo;
        private int pageSize;
        private int total;
        /**
         * Stays null when the JSON has no list key, so callers should check before iterating; an
         * empty JSON array gives an empty list.
         */
        private List<ListBean> list;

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

        public List<ListBean> getList() {
            return list;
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

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One list entry. The Object-typed fields busiState, endTime and sId receive whatever Gson
         * builds for the JSON value: a String, a Double for any number, or a map for an object.
         */
        public static class ListBean {

            private Object busiState;
            private String createUser;
            private String currentAssignee;
            private String currentTaskId;
            private int domainId;
            private Object endTime;
            private int id;
            /**
             * Gson matches this field to the JSON key isOp, because it reads field names, not
             * accessor names; the same applies to isOverdue.
             */
            private boolean isOp;
            private boolean isOverdue;
            private String procDesc;
            private String procId;
            private String procInsId;
            private String procKey;
            private String procName;
            private String procState;
            private Object sId;
            /**
             * Held as long, so values beyond the int range fit; updateTime is the same, while
             * endTime is untyped.
             */
            private long startTime;
            private int ticketId;
            private int ticketType;
            private long updateTime;

            public Object getBusiState() {
                return busiState;
            }

            public String getCreateUser() {
                return createUser;
            }

            public String getCurrentAssignee() {
                return currentAssignee;
            }

            public String getCurrentTaskId() {
                return currentTaskId;
            }

            public int getDomainId() {
                return domainId;
            }

            public Object getEndTime() {
                return endTime;
            }

            public int getId() {
                return id;
            }


            public String getProcDesc() {
                return procDesc;
            }

            public String getProcId() {
                return procId;
            }

            public String getProcInsId() {
                return procInsId;
            }

            public String getProcKey() {
                return procKey;
            }

            public String getProcName() {
                return procName;
            }

            public String getProcState() {
                return procState;
            }

            public Object getSId() {
                return sId;
            }

            public long getStartTime() {
                return startTime;
            }

            public int getTicketId() {
                return ticketId;
            }

            public int getTicketType() {
                return ticketType;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            /**
             * isIsOp and isOp both read the same field, and setIsOp and setOp further down both
             * write it, so either pair gives the same result.
             */
            public boolean isIsOp() {
                return isOp;
            }

            public boolean isOp() {
                return isOp;
            }

            public boolean isOverdue() {
                return isOverdue;
            }

            public void setBusiState(Object busiState) {
                this.busiState = busiState;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public void setCurrentAssignee(String currentAssignee) {
                this.currentAssignee = currentAssignee;
            }

            public void setCurrentTaskId(String currentTaskId) {
                this.currentTaskId = currentTaskId;
            }

            public void setDomainId(int domainId) {
                this.domainId = domainId;
            }

            public void setEndTime(Object endTime) {
                this.endTime = endTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsOp(boolean isOp) {
                this.isOp = isOp;
            }

            public void setOp(boolean op) {
                isOp = op;
            }

            public void setOverdue(boolean overdue) {
                isOverdue = overdue;
            }

            public void setProcDesc(String procDesc) {
                this.procDesc = procDesc;
            }

            public void setProcId(String procId) {
                this.procId = procId;
            }

            public void setProcInsId(String procInsId) {
                this.procInsId = procInsId;
            }

            public void setProcKey(String procKey) {
                this.procKey = procKey;
            }

            public void setProcName(String procName) {
                this.procName = procName;
            }

            public void setProcState(String procState) {
                this.procState = procState;
            }

            public void setSId(Object sId) {
                this.sId = sId;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public void setTicketId(int ticketId) {
                this.ticketId = ticketId;
            }

            public void setTicketType(int ticketType) {
                this.ticketType = ticketType;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
