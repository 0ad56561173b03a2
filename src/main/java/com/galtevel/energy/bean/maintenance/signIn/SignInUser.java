/*
 * Parses a reply whose "data" array lists user accounts into DataBean objects with Gson. parseJson
 * needs that key: JSONObject.getJSONArray throws JSONException when "data" is missing or is not an
 * array, and the method returns true only after the conversion succeeds. DataBean is a flat holder
 * whose fields mirror the JSON keys, and its getters and setters do no checking or conversion.
 */
package com.galtevel.energy.bean.maintenance.signIn;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

public class SignInUser extends BaseEntity {

    /**
     * Null until parseJson or setData runs; a fresh bean does not start with an empty list.
     */
    private List<DataBean> data;


    public List<DataBean> getData() {
        return data;
    }

    @Override
    public boolean parseJson(JSONObject object) throws Exception {
        // The array is turned back into a string and given to a new default Gson along with a
        // TypeToken for List<DataBean>. This keeps the element type despite erasure, so each
        // element becomes a DataBean, and an empty array gives an empty list.
        data = new Gson().fromJson(object.getJSONArray("data").toString(), new TypeToken<List<DataBean>>() {
        }.getType());
        return true;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public void setServerRet(ServerRet retCode) {

    }

    /**
     * Gson matches each JSON key to the field with the same name. Keys with no matching field are
     * skipped, and fields with no key keep their defaults: false, 0 or null.
     */
    public static class DataBean {

        /**
         * The boolean fields read false when their key is absent or null, so false here does not
         * prove the server sent false.
         */
        private boolean masterIsOr;
        private String userName;
        private boolean custServiceOr;
        /**
         * createTime and pswLastModifyTime are primitive longs, so a missing or null value reads
         * 0. The Object-typed times such as fixTime or expireTime stay null instead.
         */
        private long createTime;
        private boolean adminLocked;
        /**
         * Fields typed Object take whatever JSON value arrives. With a default Gson, a string
         * becomes a String, a number a Double, true or false a Boolean, an object a LinkedTreeMap
         * and an array an ArrayList, while null stays null. For example, {"tel":12} yields the
         * Double 12.0, not an Integer.
         */
        private Object cerurl;
        private Object longitude;
        private Object distributor;
        /**
         * The int fields, such as createUserid, domainid and userid, default to 0. Gson fails with
         * JsonSyntaxException if the JSON gives a number with a fractional part or one that does
         * not fit in an int.
         */
        private int createUserid;
        private Object loginStatus;
        private Object tel;
        private Object modifyuserid;
        private Object runningTicketNum;
        private Object areaid;
        /**
         * String fields receive the text as sent; Gson also accepts a JSON number or boolean here
         * and stores its text.
         */
        private String status;
        private Object overdueTicketNum;
        private Object fixTime;
        private String userregistesite;
        private String checkLogin;
        private Object parentId;
        private Object curlang;
        private Object userCountry;
        private String userType;
        private Object userAvatar;
        private int domainid;
        private Object userAddr;
        private Object pwdExpireTime;
        private String accountType;
        private Object description;
        private Object depid;
        private Object invterSerialnum;
        private long pswLastModifyTime;
        private int privateSupport;
        private int occupLevel;
        private Object latitude;
        private String loginName;
        private int userid;
        private Object mail;
        private String type;
        private Object pwdType;
        private int twoLevelDomain;
        private String pswStatus;
        private int userNameUpdate;
        private Object expireTime;
        private Object usercomment;

        public String getAccountType() {
            return accountType;
        }

        /**
         * Returns the raw Object, so callers must check its runtime type with instanceof before
         * casting.
         */
        public Object getAreaid() {
            return areaid;
        }

        public Object getCerurl() {
            return cerurl;
        }

        public String getCheckLogin() {
            return checkLogin;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getCreateUserid() {
            return createUserid;
        }

        public Object getCurlang() {
            return curlang;
        }

        public Object getDepid() {
            return depid;
        }

        public Object getDescription() {
            return description;
        }

        public Object getDistributor() {
            return distributor;
        }

        public int getDomainid() {
            return domainid;
        }

        public Object getExpireTime() {
            return expireTime;
        }

        public Object getFixTime() {
            return fixTime;
        }

        public Object getInvterSerialnum() {
            return invterSerialnum;
        }

        /**
         * latitude and longitude are Object here, unlike the double coordinates in
         * SignInData.Bean. A numeric value therefore comes back as a Double that must be cast, and
         * a string coordinate stays a String.
         */
        public Object getLatitude() {
            return latitude;
        }

        public String getLoginName() {
            return loginName;
        }

        public Object getLoginStatus() {
            return loginStatus;
        }

        public Object getLongitude() {
            return longitude;
        }

        public Object getMail() {
            return mail;
        }

        public Object getModifyuserid() {
            return modifyuserid;
        }

        public int getOccupLevel() {
            return occupLevel;
        }

        public Object getOverdueTicketNum() {
            return overdueTicketNum;
        }

        public Object getParentId() {
            return parentId;
        }

        public int getPrivateSupport() {
            return privateSupport;
        }

        public long getPswLastModifyTime() {
            return pswLastModifyTime;
        }

        public String getPswStatus() {
            return pswStatus;
        }

        public Object getPwdExpireTime() {
            return pwdExpireTime;
        }

        public Object getPwdType() {
            return pwdType;
        }

        public Object getRunningTicketNum() {
            return runningTicketNum;
        }

        /**
         * Returns the String as stored, which is null when the key was absent.
         */
        public String getStatus() {
            return status;
        }

        public Object getTel() {
            return tel;
        }

        public int getTwoLevelDomain() {
            return twoLevelDomain;
        }

        public String getType() {
            return type;
        }

        public Object getUserAddr() {
            return userAddr;
        }

        public Object getUserAvatar() {
            return userAvatar;
        }

        public Object getUserCountry() {
            return userCountry;
        }

        public String getUserName() {
            return userName;
        }

        public int getUserNameUpdate() {
            return userNameUpdate;
        }

        public String getUserType() {
            return userType;
        }

        public Object getUsercomment() {
            return usercomment;
        }

        /**
         * Returns 0 when the record had no userid, which cannot be told apart from a real 0.
         */
        public int getUserid() {
            return userid;
        }

        public String getUserregistesite() {
            return userregistesite;
        }

        public boolean isAdminLocked() {
            return adminLocked;
        }

        public boolean isCustServiceOr() {
            return custServiceOr;
        }

        public boolean isMasterIsOr() {
            return masterIsOr;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setAdminLocked(boolean adminLocked) {
            this.adminLocked = adminLocked;
        }

        /**
         * Setters for Object fields accept any value without checking its type, so a caller can
         * store a type that Gson would never produce for the same key.
         */
        public void setAreaid(Object areaid) {
            this.areaid = areaid;
        }

        public void setCerurl(Object cerurl) {
            this.cerurl = cerurl;
        }

        public void setCheckLogin(String checkLogin) {
            this.checkLogin = checkLogin;
        }

        /**
         * The parameter is a primitive long, so createTime cannot be set back to null; 0 is the
         * only empty value.
         */
        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserid(int createUserid) {
            this.createUserid = createUserid;
        }

        public void setCurlang(Object curlang) {
            this.curlang = curlang;
        }

        public void setCustServiceOr(boolean custServiceOr) {
            this.custServiceOr = custServiceOr;
        }

        public void setDepid(Object depid) {
            this.depid = depid;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public void setDistributor(Object distributor) {
            this.distributor = distributor;
        }

        public void setDomainid(int domainid) {
            this.domainid = domainid;
        }

        public void setExpireTime(Object expireTime) {
            this.expireTime = expireTime;
        }

        public void setFixTime(Object fixTime) {
            this.fixTime = fixTime;
        }

        public void setInvterSerialnum(Object invterSerialnum) {
            this.invterSerialnum = invterSerialnum;
        }

        public void setLatitude(Object latitude) {
            this.latitude = latitude;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public void setLoginStatus(Object loginStatus) {
            this.loginStatus = loginStatus;
        }

        public void setLongitude(Object longitude) {
            this.longitude = longitude;
        }

        public void setMail(Object mail) {
            this.mail = mail;
        }

        public void setMasterIsOr(boolean masterIsOr) {
            this.masterIsOr = masterIsOr;
        }

        public void setModifyuserid(Object modifyuserid) {
            this.modifyuserid = modifyuserid;
        }

        public void setOccupLevel(int occupLevel) {
            this.occupLevel = occupLevel;
        }

        public void setOverdueTicketNum(Object overdueTicketNum) {
            this.overdueTicketNum = overdueTicketNum;
        }

        public void setParentId(Object parentId) {
            this.parentId = parentId;
        }

        public void setPrivateSupport(int privateSupport) {
            this.privateSupport = privateSupport;
        }

        public void setPswLastModifyTime(long pswLastModifyTime) {
            this.pswLastModifyTime = pswLastModifyTime;
        }

        public void setPswStatus(String pswStatus) {
            this.pswStatus = pswStatus;
        }

        public void setPwdExpireTime(Object pwdExpireTime) {
            this.pwdExpireTime = pwdExpireTime;
        }

        public void setPwdType(Object pwdType) {
            this.pwdType = pwdType;
        }

        public void setRunningTicketNum(Object runningTicketNum) {
            this.runningTicketNum = runningTicketNum;
        }

        /**
         * status, type, userType and accountType are free Strings with no check against a set of
         * allowed values.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public void setTel(Object tel) {
            this.tel = tel;
        }

        public void setTwoLevelDomain(int twoLevelDomain) {
            this.twoLevelDomain = twoLevelDomain;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserAddr(Object userAddr) {
            this.userAddr = userAddr;
        }

        public void setUserAvatar(Object userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setUserCountry(Object userCountry) {
            this.userCountry = userCountry;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserNameUpdate(int userNameUpdate) {
            this.userNameUpdate = userNameUpdate;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public void setUsercomment(Object usercomment) {
            this.usercomment = usercomment;
        }

        /**
         * userid is an int, so values beyond Integer.MAX_VALUE cannot be stored here.
         */
        public void setUserid(int userid) {
            this.userid = userid;
        }

        public void setUserregistesite(String userregistesite) {
            this.userregistesite = userregistesite;
        }
    }
}
