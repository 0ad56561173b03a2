/*
 * Turns a server JSON reply into a list of dispatch plan records, and turns plan codes into
 * display strings. parseJson resets list, then either treats the whole response as one plan or
 * walks its "list" array. Each JSON object goes to addDataToBean, which copies fourteen fields
 * into a new DispatchPlanBean and appends it to list. The four paging counters are read and
 * written only through their getters and setters. The three static helpers map importance, status
 * and type codes to Android string resources taken from MyApplication's context, so they work on
 * any int, parsed or not.
 */
package com.galtevel.energy.bean.maintenance;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DispatchPlanInfo extends BaseEntity {
    private static final String TAG = DispatchPlanInfo.class.getSimpleName();
    /**
     * The paging counters are never assigned by parseJson, so they stay 0 until a caller uses the
     * setters.
     */
    private int total;
    private int pageNo;
    private int pageSize;
    private int pageCount;
    /**
     * Null until the first parseJson call, and replaced rather than extended on every later call.
     */
    private List<DispatchPlanBean> list;

    @Override
    public void setServerRet(ServerRet ret) {

    }

    /**
     * Returns false on every path, so the boolean carries no parse outcome; the parsed plans are
     * only in list.
     */
    @Override
    public boolean parseJson(JSONObject response) throws Exception {
        SafeJson SafeJson = new SafeJson(response);

        // Must run before any addDataToBean call, because that method appends to this field. A
        // fresh list also means a second parse drops the first parse's beans instead of mixing
        // them.
        list = new ArrayList<>();
        // Without a "list" array the response itself is a single plan
        if (!SafeJson.has("list")) {
            DispatchPlanBean bean = new DispatchPlanBean();
            JSONObject jsonObject = response;
            SafeJson SafeJson2 = new SafeJson(jsonObject);
            // This branch always leaves list holding exactly one bean, built from the top-level
            // fields of the response.
            addDataToBean(bean, SafeJson2);
        } else {
            // With "list" present, each element becomes one bean in array order, and an empty
            // array leaves list empty rather than null.
            JSONArray jsonArray = SafeJson.optJsonArray("list");
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                DispatchPlanBean bean = new DispatchPlanBean();
                // org.json's getJSONObject throws JSONException when an element is not an object.
                // The exception leaves parseJson, and beans for earlier elements stay in list.
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                SafeJson SafeJson2 = new SafeJson(jsonObject);
                addDataToBean(bean, SafeJson2);
            }
        }

        return false;
    }


    /**
     * Copies each value from the JSON key of the same name through SafeJson's opt accessors, so
     * the bean holds whatever those accessors yield for an absent key.
     */
    private void addDataToBean(DispatchPlanBean bean, SafeJson SafeJson2) {
        bean.setId(SafeJson2.optInt("id"));
        bean.setCreatedDate(SafeJson2.optString("createdDate"));
        bean.setStationNumber(SafeJson2.optString("stationNumber"));
        bean.setImportantGrade(SafeJson2.optInt("importantGrade"));
        bean.setPlanType(SafeJson2.optInt("planType"));
        bean.setPlanContent(SafeJson2.optString("planContent"));
        bean.setPlanStatus(SafeJson2.optInt("planStatus"));
        bean.setOperationStartTime(SafeJson2.optString("operationStartTime"));
        bean.setOperationEndTime(SafeJson2.optString("operationEndTime"));
        bean.setJobLeader(SafeJson2.optString("jobLeader"));
        bean.setBooker(SafeJson2.optString("booker"));
        bean.setAuditor(SafeJson2.optString("auditor"));
        bean.setRemarks(SafeJson2.optString("remarks"));
        bean.setAffiliatedCompany(SafeJson2.optString("affiliatedCompany"));

        // No station name is read from the plan JSON, so it is forced to an empty string rather
        // than left null. page, total and pageSize are not set here at all.
        bean.setStationName("");

        // Appending is this method's only side effect, and it relies on list having been created
        // by parseJson beforehand.
        list.add(bean);
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public List<DispatchPlanBean> getList() {
        return list;
    }

    public void setList(List<DispatchPlanBean> list) {
        this.list = list;
    }

    /**
     * Serializable, so every field must hold a serializable value. The three Object fields accept
     * anything, and a non-serializable value placed in them would make serialization fail.
     */
    public static class DispatchPlanBean implements Serializable {

        /**
         * -1 marks an int field as not set. addDataToBean overwrites all four, so -1 survives only
         * on beans built elsewhere; for example importanceIntToString(-1) returns "".
         */
        private int id = -1;
        private String createdDate;
        private String stationNumber;
        private int importantGrade = -1;
        private int planType = -1;
        private String planContent;
        private int planStatus = -1;
        private String operationStartTime;
        private String operationEndTime;
        private String jobLeader; //工作负责人
        private String booker;//编报人
        private String auditor; //审批人
        private String remarks;
        private String affiliatedCompany;//所属公司
        private Object page;
        private String stationName;// 站名
        private Object total;
        private Object pageSize;

        public String getAffiliatedCompany() {
            return affiliatedCompany;
        }

        public void setAffiliatedCompany(String affiliatedCompany) {
            this.affiliatedCompany = affiliatedCompany;
        }

        public String getAuditor() {
            return auditor;
        }

        public void setAuditor(String auditor) {
            this.auditor = auditor;
        }

        public String getBooker() {
            return booker;
        }

        public void setBooker(String booker) {
            this.booker = booker;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getImportantGrade() {
            return importantGrade;
        }

        public void setImportantGrade(int importantGrade) {
            this.importantGrade = importantGrade;
        }

        public String getJobLeader() {
            return jobLeader;
        }

        public void setJobLeader(String jobLeader) {
            this.jobLeader = jobLeader;
        }

        public String getOperationEndTime() {
            return operationEndTime;
        }

        public void setOperationEndTime(String operationEndTime) {
            this.operationEndTime = operationEndTime;
        }

        public String getOperationStartTime() {
            return operationStartTime;
        }

        public void setOperationStartTime(String operationStartTime) {
            this.operationStartTime = operationStartTime;
        }

        public Object getPage() {
            return page;
        }

        public void setPage(Object page) {
            this.page = page;
        }

        public Object getPageSize() {
            return pageSize;
        }

        public void setPageSize(Object pageSize) {
            this.pageSize = pageSize;
        }

        public String getPlanContent() {
            return planContent;
        }

        public void setPlanContent(String planContent) {
            this.planContent = planContent;
        }

        public int getPlanStatus() {
            return planStatus;
        }

        public void setPlanStatus(int planStatus) {
            this.planStatus = planStatus;
        }

        public int getPlanType() {
            return planType;
        }

        public void setPlanType(int planType) {
            this.planType = planType;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getStationNumber() {
            return stationNumber;
        }

        public void setStationNumber(String stationNumber) {
            this.stationNumber = stationNumber;
        }

        public Object getTotal() {
            return total;
        }

        public void setTotal(Object total) {
            this.total = total;
        }

    }


    /**
     * Codes 1, 2 and 3 map to nx_alarm_level_major, nx_alarm_level_minor and nx_shortcut_general.
     * Any other value, such as 0 or the -1 default, keeps the empty string. Requires
     * MyApplication.getContext() to return a usable Context.
     */
    public static String importanceIntToString(int importantGrade) {
        String importance = "";
        switch (importantGrade) {

            case 1:
                importance = MyApplication.getContext().getString(R.string.nx_alarm_level_major);
                break;
            case 2:
                importance = MyApplication.getContext().getString(R.string.nx_alarm_level_minor);
                break;
            case 3:
                importance = MyApplication.getContext().getString(R.string.nx_shortcut_general);
                break;
        }
        return importance;
    }

    /**
     * Codes 1 to 4 each map to one resource string. Values such as 0, -1 or 5 fall through and
     * return the empty string set before the switch.
     */
    public static String statusIntToString(int planStatus) {
        String status = "";
        switch (planStatus) {
            case 1:
                status = MyApplication.getContext().getString(R.string.nx_shortcut_registration);
                break;
            case 2:
                status = MyApplication.getContext().getString(R.string.nx_home_checked);
                break;
            case 3:
                status = MyApplication.getContext().getString(R.string.nx_home_executionOf);
                break;
            case 4:
                status = MyApplication.getContext().getString(R.string.has_completed);
                break;
        }
        return status;
    }

    /**
     * Unlike the two helpers above, this switch has a default branch. Codes outside 1 to 5, such
     * as -1 or 6, return R.string.other instead of an empty string.
     */
    public static String typeIntToString(int planType) {
        String type = "";
        switch (planType) {
            case 1:
                type = MyApplication.getContext().getString(R.string.nx_shortcut_overhaul);
                break;
            case 2:
                type = MyApplication.getContext().getString(R.string.nx_shortcut_baodian);
                break;
            case 3:
                type = MyApplication.getContext().getString(R.string.nx_maintaince_tab_name_electrictest);
                break;
            case 4:
                type = MyApplication.getContext().getString(R.string.nx_shortcut_changeRunMode);
                break;
            case 5:
                type = MyApplication.getContext().getString(R.string.nx_home_remould);
                break;
            default:
                type = MyApplication.getContext().getString(R.string.other);
                break;
        }
        return type;
    }

}
