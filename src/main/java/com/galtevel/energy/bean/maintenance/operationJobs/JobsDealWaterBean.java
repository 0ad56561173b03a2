/*
 * Turns a server JSON reply into a map from user id to display name plus a list of workflow task
 * records. parseJson fills both fields from the "names" object and the "tasks" array using the
 * shared Gson instance, and getUserName later resolves an id against that map. Until parseJson or
 * a setter runs, both fields are null, so getNames and getTasks can return null.
 */
package com.galtevel.energy.bean.maintenance.operationJobs;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class JobsDealWaterBean extends BaseEntity {
    /**
     * User id to display name, replaced wholesale by each parseJson call; null until then.
     */
    private Map<String, String> names;

    public Map<String, String> getNames() {
        return names;
    }

    /**
     * Scans every entry and compares keys with equals, so the result matches a map lookup: with
     * names {"7": "Wang"}, an id of "7" gives "Wang" and "8" gives "". A null map, a null or empty
     * id, or no matching key all yield an empty string rather than null.
     */
    public String getUserName(String userId) {
        if (names == null || TextUtils.isEmpty(userId)) {
            return "";
        }
        for (Map.Entry<String, String> entry : names.entrySet()) {
            if (entry.getKey().equals(userId)) {
                return entry.getValue();
            }
        }
        return "";
    }

    /**
     * Task records from the "tasks" array, kept in the array's order; null until parsed or set.
     */
    private List<TasksBean> tasks;
    /**
     * Reads "names" before "tasks"; getJSONObject and getJSONArray throw JSONException when a key
     * is missing or has the wrong type, and if only "tasks" fails, the names map has already been
     * replaced. Returns false in every case.
     */
    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        Gson gson = GsonProvider.getGson();
        // The anonymous TypeToken subclass keeps the generic Map<String, String> type at runtime,
        // which Gson needs to know the key and value types.
        names = GsonProvider.getGson().fromJson(jsonObject.getJSONObject("names").toString(), new TypeToken<Map<String, String>>() {
        }.getType());
        // Same TypeToken technique, so each array element becomes a TasksBean rather than a
        // generic map.
        tasks = gson.fromJson(jsonObject.getJSONArray("tasks").toString(), new TypeToken<List<TasksBean>>() {
        }.getType());
        return false;
    }

    public void setTasks(List<TasksBean> tasks) {
        this.tasks = tasks;
    }

    /**
     * Left empty: the server status object is ignored and only the parsed fields are kept.
     */
    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    public List<TasksBean> getTasks() {
        return tasks;
    }
    public void setNames(Map<String, String> names) {
        this.names = names;
    }

    /**
     * One element of the "tasks" array, filled by Gson through its fields; the getters and setters
     * do no conversion.
     */
    public static class TasksBean {
        private String dealMark;
        public String getDealMark() {
            return dealMark;
        }

        public void setDealMark(String dealMark) {
            this.dealMark = dealMark;
        }
        private String assignee;
        private String assigneeName;
        /**
         * Primitive int and long fields stay 0 when the JSON omits their keys, unlike the
         * reference fields, which stay null.
         */
        private int domainId;
        private int id;
        private String operation;
        private String operationDesc;
        /**
         * Declared as Object, so Gson stores whatever JSON type arrives: a string, a Double for
         * any number, a map for an object or a list for an array; callers must check the type
         * before casting.
         */
        private Object preTaskId;
        private String procId;
        private String procKey;
        private String recipient;
        private String recipientName;
        private Object sId;
        private Object taskContent;
        private long taskEndTime;
        private String taskId;
        private String taskKey;
        private long taskStartTime;
        private String taskState;
        /**
         * The unbounded element type means Gson fills this with generic values, such as maps for
         * JSON objects, rather than typed beans.
         */
        private List<?> wfhts;

        public String getAssignee() {
            return assignee;
        }

        public String getAssigneeName() {
            return assigneeName;
        }

        public int getDomainId() {
            return domainId;
        }

        public int getId() {
            return id;
        }

        public String getOperation() {
            return operation;
        }

        public String getOperationDesc() {
            return operationDesc;
        }

        public Object getPreTaskId() {
            return preTaskId;
        }

        public String getProcId() {
            return procId;
        }

        public String getProcKey() {
            return procKey;
        }

        public String getRecipient() {
            return recipient;
        }

        public String getRecipientName() {
            return recipientName;
        }

        public Object getSId() {
            return sId;
        }

        public Object getTaskContent() {
            return taskContent;
        }

        public long getTaskEndTime() {
            return taskEndTime;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getTaskKey() {
            return taskKey;
        }

        public long getTaskStartTime() {
            return taskStartTime;
        }

        public String getTaskState() {
            return taskState;
        }

        public List<?> getWfhts() {
            return wfhts;
        }

        public void setAssignee(String assignee) {
            this.assignee = assignee;
        }

        public void setAssigneeName(String assigneeName) {
            this.assigneeName = assigneeName;
        }

        public void setDomainId(int domainId) {
            this.domainId = domainId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public void setOperationDesc(String operationDesc) {
            this.operationDesc = operationDesc;
        }

        public void setPreTaskId(Object preTaskId) {
            this.preTaskId = preTaskId;
        }

        public void setProcId(String procId) {
            this.procId = procId;
        }

        public void setProcKey(String procKey) {
            this.procKey = procKey;
        }

        public void setRecipient(String recipient) {
            this.recipient = recipient;
        }

        public void setRecipientName(String recipientName) {
            this.recipientName = recipientName;
        }

        public void setSId(Object sId) {
            this.sId = sId;
        }

        public void setTaskContent(Object taskContent) {
            this.taskContent = taskContent;
        }

        public void setTaskEndTime(long taskEndTime) {
            this.taskEndTime = taskEndTime;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setTaskKey(String taskKey) {
            this.taskKey = taskKey;
        }

        public void setTaskStartTime(long taskStartTime) {
            this.taskStartTime = taskStartTime;
        }

        public void setTaskState(String taskState) {
            this.taskState = taskState;
        }

        public void setWfhts(List<?> wfhts) {
            this.wfhts = wfhts;
        }
    }
}
