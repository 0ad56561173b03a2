/*
 * Holds one page of user ledger records from a JSON response. parseJson reads the four paging
 * numbers total, pageNo, pageSize and pageCount through SafeJson, resets list to a new empty
 * ArrayList, then replaces it with Gson-built UserLedger items when a "list" array is present. A
 * parse that finds no array therefore leaves an empty list, not null. The nested UserLedger record
 * is also the element type of StationUerLedgerBean's map values and UserLedgerDetailBean's data,
 * so changing its fields affects all three parsers. setServerRet keeps the server result in
 * mRetCode, which nothing in this class reads.
 */
package com.galtevel.energy.bean.home.standingBook;

import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UserLedgerListBean extends BaseEntity {

    /**
     * Package-private and set only through setServerRet; no method in this class reads it.
     */
    ServerRet mRetCode;
    private int total;
    private int pageSize;
    private int pageNo;
    /**
     * pageCount is read from the response as sent, not computed from total and pageSize.
     */
    private int pageCount;
    private List<UserLedger> list;

    public List<UserLedger> getList() {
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

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        SafeJson safeJson = new SafeJson(jsonObject);
        this.setTotal(safeJson.optInt("total"));
        this.setPageNo(safeJson.optInt("pageNo"));
        this.setPageSize(safeJson.optInt("pageSize"));
        // All four counters are set before the list step, so if Gson throws below, they already
        // hold the new values while list is left empty.
        this.setPageCount(safeJson.optInt("pageCount"));
        // Resetting list first means a second parse on the same instance never keeps records from
        // the first when the new response has no array.
        this.list = new ArrayList<>();
        // Only a "list" key holding an array is read; a missing, null or non-array value keeps the
        // empty list.
        if ( jsonObject.optJSONArray("list") != null){
            // The array text is parsed again by Gson, and the TypeToken subclass keeps the
            // UserLedger element type. getJSONArray cannot fail here because optJSONArray has just
            // found an array under the same key.
            this.list = GsonProvider.getGson().fromJson(jsonObject.getJSONArray("list").toString(),new TypeToken<List<UserLedger>>(){}.getType());
        }
        // Returns false on every path, even when records were read.
        return false;
    }

    /**
     * Keeps the reference passed in, replacing any earlier one.
     */
    @Override
    public void setServerRet(ServerRet serverRet) {
        mRetCode = serverRet;
    }

    /**
     * Stores the caller's reference with no copy; passing null makes getList return null until the
     * next parse.
     */
    public void setList(List<UserLedger> list) {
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

    /**
     * A flat record that Gson fills by field name. Apart from the two time fields, every field is
     * a String, so codes and numbers arrive as text.
     */
    public static class UserLedger implements Serializable{

        private String contactName;
        private String contactTel;
        /**
         * createTime and updateTime are primitive longs: Gson leaves them at 0 when the key is
         * missing or null, so 0 means either no value or a real zero.
         */
        private long createTime;
        private String createUserId;
        private String enterpriseId;
        /**
         * Each code field and its Str partner, such as enterpriseId and enterpriseIdStr, are
         * separate JSON keys, and nothing here derives one from the other.
         */
        private String enterpriseIdStr;
        private String enterpriseType;
        private String enterpriseTypeStr;
        private String industryType;
        private String industryTypeStr;
        private String ledgerDomainId;
        private String ledgerDomainIdStr;
        private String ledgerUserId;
        private String remark;
        private long updateTime;
        private String updateUserId;
        private String userAddress;
        private String userName;
        private String userNumber;
        private String userRegion;
        private String userType;
        private String userTypeStr;

        public String getContactName() {
            return contactName;
        }

        public String getContactTel() {
            return contactTel;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public String getEnterpriseIdStr() {
            return enterpriseIdStr;
        }

        public String getEnterpriseType() {
            return enterpriseType;
        }

        public String getEnterpriseTypeStr() {
            return enterpriseTypeStr;
        }

        public String getIndustryType() {
            return industryType;
        }

        public String getIndustryTypeStr() {
            return industryTypeStr;
        }

        public String getLedgerDomainId() {
            return ledgerDomainId;
        }

        public String getLedgerDomainIdStr() {
            return ledgerDomainIdStr;
        }

        public String getLedgerUserId() {
            return ledgerUserId;
        }

        public String getRemark() {
            return remark;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUserId() {
            return updateUserId;
        }

        public String getUserAddress() {
            return userAddress;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserNumber() {
            return userNumber;
        }

        public String getUserRegion() {
            return userRegion;
        }

        public String getUserType() {
            return userType;
        }

        public String getUserTypeStr() {
            return userTypeStr;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public void setContactTel(String contactTel) {
            this.contactTel = contactTel;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public void setEnterpriseIdStr(String enterpriseIdStr) {
            this.enterpriseIdStr = enterpriseIdStr;
        }

        public void setEnterpriseType(String enterpriseType) {
            this.enterpriseType = enterpriseType;
        }

        public void setEnterpriseTypeStr(String enterpriseTypeStr) {
            this.enterpriseTypeStr = enterpriseTypeStr;
        }

        public void setIndustryType(String industryType) {
            this.industryType = industryType;
        }

        public void setIndustryTypeStr(String industryTypeStr) {
            this.industryTypeStr = industryTypeStr;
        }

        public void setLedgerDomainId(String ledgerDomainId) {
            this.ledgerDomainId = ledgerDomainId;
        }

        public void setLedgerDomainIdStr(String ledgerDomainIdStr) {
            this.ledgerDomainIdStr = ledgerDomainIdStr;
        }

        public void setLedgerUserId(String ledgerUserId) {
            this.ledgerUserId = ledgerUserId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUserId(String updateUserId) {
            this.updateUserId = updateUserId;
        }

        public void setUserAddress(String userAddress) {
            this.userAddress = userAddress;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserNumber(String userNumber) {
            this.userNumber = userNumber;
        }

        public void setUserRegion(String userRegion) {
            this.userRegion = userRegion;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public void setUserTypeStr(String userTypeStr) {
            this.userTypeStr = userTypeStr;
        }
    }
}
