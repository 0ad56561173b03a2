/*
 * Parses a paged list reply: parseJson stores the "total" value through SafeJson and turns the
 * "list" array into ListTicketDetailItemBean records with Gson. The data field is never read by
 * parseJson and only changes through setData.
 */
package com.galtevel.energy.bean.maintenance.operationJobs;

import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.List;

import org.json.JSONObject;

public class ListTicketDetailBean extends BaseEntity {
    private Object data;
    private List<ListTicketDetailItemBean> list;
    /**
     * Declared as Object, so after parsing it holds the boxed result of SafeJson.optInt, while
     * setTotal accepts any type; callers casting it must allow for both.
     */
    private Object total;

    public Object getData() {
        return data;
    }

    public List<ListTicketDetailItemBean> getList() {
        return list;
    }


    public Object getTotal() {
        return total;
    }

    /**
     * Sets total before reading "list"; getJSONArray throws JSONException when "list" is missing
     * or not an array, leaving the new total beside the old list. Returns false in every case.
     */
    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        this.total = new SafeJson(jsonObject).optInt("total");
        list = GsonProvider.getGson().fromJson(jsonObject.getJSONArray("list").toString(), new TypeToken<List<ListTicketDetailItemBean>>() {
        }.getType());
        return false;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    /**
     * One element of the "list" array, mapped by Gson through its field names.
     */
    public static class ListTicketDetailItemBean {
        /**
         * Boxed Long, so an absent or null "happenedTime" leaves null, and unboxing it would throw
         * NullPointerException.
         */
        private Long happenedTime;
        private String id;
        private String taskDesc;
        private String taskId;
        private String ticketId;
        private String ticketType;
        private String sId;
        private String sName;

        public Long getHappenedTime() {
            return happenedTime;
        }

        public String getId() {
            return id;
        }

        public String getTaskDesc() {
            return taskDesc;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getTicketId() {
            return ticketId;
        }

        public String getTicketType() {
            return ticketType;
        }

        /**
         * These accessor names start with a lowercase s followed by the capitalised rest; Gson
         * reads the fields directly and does not use them.
         */
        public String getsId() {
            return sId;
        }

        public String getsName() {
            return sName;
        }

        public void setHappenedTime(Long happenedTime) {
            this.happenedTime = happenedTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTaskDesc(String taskDesc) {
            this.taskDesc = taskDesc;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setTicketId(String ticketId) {
            this.ticketId = ticketId;
        }

        public void setTicketType(String ticketType) {
            this.ticketType = ticketType;
        }

        public void setsId(String sId) {
            this.sId = sId;
        }

        public void setsName(String sName) {
            this.sName = sName;
        }
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setList(List<ListTicketDetailItemBean> list) {
        this.list = list;
    }

    public void setTotal(Object total) {
        this.total = total;
    }
}
