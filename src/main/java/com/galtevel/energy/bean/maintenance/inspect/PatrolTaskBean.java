/*
 * Holds a paged response as a tree of mutable beans. The outer object carries a success flag, a
 * fail code, a build code and untyped message and params. Its DataBean carries paging counters and
 * a list of UserObjectsBean entries, each pairing a CurrentUserBean with an InspectTaskBean and an
 * int count. Every type only stores and returns values through get/set pairs, and no method
 * computes, checks or converts anything, so values can be set and read in any order. Children are
 * linked by reference, so the same instances are shared with whoever passed them in or read them
 * out.
 */
package com.galtevel.energy.bean.maintenance.inspect;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with buildCode, data,
 * message and params null, failCode 0 and success false. Callers have to null-check data before
 * walking into the page.
 */
public class PatrolTaskBean {

    private String buildCode;
    /**
     * Null until setData is called. getData hands back this same DataBean instance, so edits made
     * through the returned object change this envelope's contents.
     */
    private DataBean data;
    /**
     * Primitive int, so a value that was never set cannot be told apart from an explicit 0. For
     * example, a bean on which only setSuccess(false) was called still reports getFailCode() as 0.
     */
    private int failCode;
    /**
     * Declared as Object, like params below, so it can hold a String, a map or any other value.
     * Readers must check the runtime type before casting, since a wrong cast throws
     * ClassCastException.
     */
    private Object message;
    private Object params;
    /**
     * The field is named success and its getter is isSuccess, which under JavaBeans naming yields
     * a boolean property called success, not isSuccess.
     */
    private boolean success;

    public String getBuildCode() {
        return buildCode;
    }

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

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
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

    /**
     * Static nested class, so it can be created without an outer PatrolTaskBean. The paging
     * counters are stored independently: nothing derives totalPage from total and pageSize or
     * checks realSize against the list length. A caller that sets total 45 and pageSize 20 must
     * also set totalPage to 3 itself if it wants them to agree.
     */
    public static class DataBean {

        private int currentPage;
        private int pageSize;
        /**
         * realSize is a separate number from userObjects.size(); after setUserObjects with a list
         * of 7 entries, getRealSize() still returns whatever was last set, or 0.
         */
        private int realSize;
        private int total;
        private int totalPage;
        /**
         * Not computed from currentPage and pageSize. If a caller numbers pages from 1, page 3 at
         * pageSize 20 starts at row 40, and that 40 has to be passed to setOffset explicitly.
         */
        private int offset;
        /**
         * Null until set, with no empty-list default, so iterate only after a null check. The list
         * reference is kept as given, so later changes the caller makes to that list show up here.
         */
        private List<UserObjectsBean> userObjects;

        public int getCurrentPage() {
            return currentPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getRealSize() {
            return realSize;
        }

        public int getTotal() {
            return total;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getOffset() {
            return offset;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through the result changes
         * this DataBean.
         */
        public List<UserObjectsBean> getUserObjects() {
            return userObjects;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setRealSize(int realSize) {
            this.realSize = realSize;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public void setUserObjects(List<UserObjectsBean> userObjects) {
            this.userObjects = userObjects;
        }

        /**
         * One entry of userObjects. Both child beans are null until their setters run, and the
         * count defaults to 0, so code reading an entry has to expect a missing user or a missing
         * task.
         */
        public static class UserObjectsBean {

            private CurrentUserBean currentUser;
            private InspectTaskBean inspectTask;
            /**
             * The name is used as it stands. The field, getExeptionCount and setExeptionCount
             * share this spelling, so a property lookup by name has to use exeptionCount exactly.
             */
            private int exeptionCount;

            public CurrentUserBean getCurrentUser() {
                return currentUser;
            }

            public InspectTaskBean getInspectTask() {
                return inspectTask;
            }

            public int getExeptionCount() {
                return exeptionCount;
            }

            public void setCurrentUser(CurrentUserBean currentUser) {
                this.currentUser = currentUser;
            }

            public void setInspectTask(InspectTaskBean inspectTask) {
                this.inspectTask = inspectTask;
            }

            public void setExeptionCount(int exeptionCount) {
                this.exeptionCount = exeptionCount;
            }

            /**
             * Flat record of 45 fields of five kinds: int, long, boolean, String and Object. The
             * primitive ones read as 0 or false when unset and the others read as null. No field
             * is derived from or checked against another.
             */
            public static class CurrentUserBean {

                /**
                 * Primitive int, so an entry whose user was never filled in reports userid 0
                 * rather than null.
                 */
                private int userid;
                /**
                 * Typed Object like many fields here, so the value is returned exactly as set with
                 * no conversion. A caller reading a number must check whether it arrived as
                 * Integer, Long, String or something else.
                 */
                private Object areaid;
                /**
                 * createTime and pswLastModifyTime are primitive long, so unset values read as 0,
                 * unlike the boxed Long time fields in InspectTaskBean that read as null.
                 */
                private long createTime;
                private int createUserid;
                private Object modifyuserid;
                private String status;
                private String description;
                private String type;
                /**
                 * domainid here and domainId in InspectTaskBean are separate int fields with
                 * different spellings. Nothing copies one to the other or checks that they match.
                 */
                private int domainid;
                private Object twoLevelDomain;
                private String loginName;
                private String userName;
                private String tel;
                private String mail;
                /**
                 * The getters are isMasterIsOr and isCustServiceOr, so the JavaBeans property
                 * names are masterIsOr and custServiceOr. The names are kept as they stand.
                 */
                private boolean masterIsOr;
                private boolean custServiceOr;
                private Object parentId;
                private Object userCountry;
                private String userregistesite;
                private Object userAvatar;
                private String checkLogin;
                private String pswStatus;
                private long pswLastModifyTime;
                private Object loginStatus;
                /**
                 * Defaults to false when unset; nothing in this class reads the value or changes
                 * any other field in response to it.
                 */
                private boolean adminLocked;
                private Object curlang;
                /**
                 * latitude and longitude are Object rather than a numeric type, so using them as
                 * coordinates needs an explicit conversion from whatever type was stored.
                 */
                private Object latitude;
                private Object longitude;
                private Object fixTime;
                private Object distributor;
                private Object invterSerialnum;
                /**
                 * occupLevel, privateSupport and userNameUpdate are primitive ints, so each reads
                 * as 0 until its setter runs.
                 */
                private int occupLevel;
                private Object runningTicketNum;
                private Object overdueTicketNum;
                private int privateSupport;
                private Object userAddr;
                private Object expireTime;
                private String userType;
                private String accountType;
                private Object cerurl;
                private Object depid;
                private Object pwdExpireTime;
                private int userNameUpdate;
                private Object pwdType;
                private Object usercomment;

                public int getUserid() {
                    return userid;
                }

                public Object getAreaid() {
                    return areaid;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public int getCreateUserid() {
                    return createUserid;
                }

                public Object getModifyuserid() {
                    return modifyuserid;
                }

                public String getStatus() {
                    return status;
                }

                public String getDescription() {
                    return description;
                }

                public String getType() {
                    return type;
                }

                public int getDomainid() {
                    return domainid;
                }

                public Object getTwoLevelDomain() {
                    return twoLevelDomain;
                }

                public String getLoginName() {
                    return loginName;
                }

                public String getUserName() {
                    return userName;
                }

                public String getTel() {
                    return tel;
                }

                public String getMail() {
                    return mail;
                }

                public boolean isMasterIsOr() {
                    return masterIsOr;
                }

                public boolean isCustServiceOr() {
                    return custServiceOr;
                }

                public Object getParentId() {
                    return parentId;
                }

                public Object getUserCountry() {
                    return userCountry;
                }

                public String getUserregistesite() {
                    return userregistesite;
                }

                public Object getUserAvatar() {
                    return userAvatar;
                }

                public String getCheckLogin() {
                    return checkLogin;
                }

                public String getPswStatus() {
                    return pswStatus;
                }

                public long getPswLastModifyTime() {
                    return pswLastModifyTime;
                }

                public Object getLoginStatus() {
                    return loginStatus;
                }

                /**
                 * Plain getter with no side effects; it returns the stored flag regardless of any
                 * password or status field.
                 */
                public boolean isAdminLocked() {
                    return adminLocked;
                }

                public Object getCurlang() {
                    return curlang;
                }

                public Object getLatitude() {
                    return latitude;
                }

                public Object getLongitude() {
                    return longitude;
                }

                public Object getFixTime() {
                    return fixTime;
                }

                public Object getDistributor() {
                    return distributor;
                }

                public Object getInvterSerialnum() {
                    return invterSerialnum;
                }

                public int getOccupLevel() {
                    return occupLevel;
                }

                public Object getRunningTicketNum() {
                    return runningTicketNum;
                }

                public Object getOverdueTicketNum() {
                    return overdueTicketNum;
                }

                public int getPrivateSupport() {
                    return privateSupport;
                }

                public Object getUserAddr() {
                    return userAddr;
                }

                public Object getExpireTime() {
                    return expireTime;
                }

                public String getUserType() {
                    return userType;
                }

                public String getAccountType() {
                    return accountType;
                }

                public Object getCerurl() {
                    return cerurl;
                }

                public Object getDepid() {
                    return depid;
                }

                public Object getPwdExpireTime() {
                    return pwdExpireTime;
                }

                public int getUserNameUpdate() {
                    return userNameUpdate;
                }

                public Object getPwdType() {
                    return pwdType;
                }

                public Object getUsercomment() {
                    return usercomment;
                }

                /**
                 * Setters here store the argument with no validation, so a negative or zero id is
                 * kept as given.
                 */
                public void setUserid(int userid) {
                    this.userid = userid;
                }

                public void setAreaid(Object areaid) {
                    this.areaid = areaid;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public void setCreateUserid(int createUserid) {
                    this.createUserid = createUserid;
                }

                public void setModifyuserid(Object modifyuserid) {
                    this.modifyuserid = modifyuserid;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setDomainid(int domainid) {
                    this.domainid = domainid;
                }

                public void setTwoLevelDomain(Object twoLevelDomain) {
                    this.twoLevelDomain = twoLevelDomain;
                }

                public void setLoginName(String loginName) {
                    this.loginName = loginName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public void setTel(String tel) {
                    this.tel = tel;
                }

                public void setMail(String mail) {
                    this.mail = mail;
                }

                public void setMasterIsOr(boolean masterIsOr) {
                    this.masterIsOr = masterIsOr;
                }

                public void setCustServiceOr(boolean custServiceOr) {
                    this.custServiceOr = custServiceOr;
                }

                public void setParentId(Object parentId) {
                    this.parentId = parentId;
                }

                public void setUserCountry(Object userCountry) {
                    this.userCountry = userCountry;
                }

                public void setUserregistesite(String userregistesite) {
                    this.userregistesite = userregistesite;
                }

                public void setUserAvatar(Object userAvatar) {
                    this.userAvatar = userAvatar;
                }

                public void setCheckLogin(String checkLogin) {
                    this.checkLogin = checkLogin;
                }

                public void setPswStatus(String pswStatus) {
                    this.pswStatus = pswStatus;
                }

                /**
                 * Stores the raw long; no unit or conversion is applied here, and pswStatus is
                 * left unchanged.
                 */
                public void setPswLastModifyTime(long pswLastModifyTime) {
                    this.pswLastModifyTime = pswLastModifyTime;
                }

                public void setLoginStatus(Object loginStatus) {
                    this.loginStatus = loginStatus;
                }

                public void setAdminLocked(boolean adminLocked) {
                    this.adminLocked = adminLocked;
                }

                public void setCurlang(Object curlang) {
                    this.curlang = curlang;
                }

                public void setLatitude(Object latitude) {
                    this.latitude = latitude;
                }

                public void setLongitude(Object longitude) {
                    this.longitude = longitude;
                }

                public void setFixTime(Object fixTime) {
                    this.fixTime = fixTime;
                }

                public void setDistributor(Object distributor) {
                    this.distributor = distributor;
                }

                public void setInvterSerialnum(Object invterSerialnum) {
                    this.invterSerialnum = invterSerialnum;
                }

                public void setOccupLevel(int occupLevel) {
                    this.occupLevel = occupLevel;
                }

                public void setRunningTicketNum(Object runningTicketNum) {
                    this.runningTicketNum = runningTicketNum;
                }

                public void setOverdueTicketNum(Object overdueTicketNum) {
                    this.overdueTicketNum = overdueTicketNum;
                }

                public void setPrivateSupport(int privateSupport) {
                    this.privateSupport = privateSupport;
                }

                public void setUserAddr(Object userAddr) {
                    this.userAddr = userAddr;
                }

                public void setExpireTime(Object expireTime) {
                    this.expireTime = expireTime;
                }

                public void setUserType(String userType) {
                    this.userType = userType;
                }

                public void setAccountType(String accountType) {
                    this.accountType = accountType;
                }

                public void setCerurl(Object cerurl) {
                    this.cerurl = cerurl;
                }

                public void setDepid(Object depid) {
                    this.depid = depid;
                }

                public void setPwdExpireTime(Object pwdExpireTime) {
                    this.pwdExpireTime = pwdExpireTime;
                }

                public void setUserNameUpdate(int userNameUpdate) {
                    this.userNameUpdate = userNameUpdate;
                }

                public void setPwdType(Object pwdType) {
                    this.pwdType = pwdType;
                }

                public void setUsercomment(Object usercomment) {
                    this.usercomment = usercomment;
                }
            }

            /**
             * Task record whose three timestamps are boxed Long, so each can be null when never
             * set. Unboxing one into a long, as in long t = task.getEndTime(), throws
             * NullPointerException in that case.
             */
            public static class InspectTaskBean {

                private int id;
                private String procKey;
                private String procName;
                private String procId;
                private String procDesc;
                private String procState;
                /**
                 * The field is sId, but its accessors are getSId and setSId.
                 * Introspector.decapitalize leaves a name whose first two letters are uppercase
                 * unchanged, so the JavaBeans property is SId, not sId, and bean-introspection
                 * tools will use SId.
                 */
                private String sId;
                private String createUser;
                /**
                 * A String with getter getIsOp, not a boolean, so its JavaBeans property name is
                 * isOp. Comparing it needs string equality rather than a truth test.
                 */
                private String isOp;
                private int domainId;
                private String busiState;
                private String currentTaskId;
                private String currentAssignee;
                /**
                 * Boxed Long, unlike the primitive long times in CurrentUserBean, so null is a
                 * possible stored value and is returned as is by getUpdateTime.
                 */
                private Long updateTime;
                private Long startTime;
                private Long endTime;
                /**
                 * procInsId, procId and currentTaskId are independent Strings; nothing here links
                 * or checks one against another.
                 */
                private String procInsId;

                public int getId() {
                    return id;
                }

                public String getProcKey() {
                    return procKey;
                }

                public String getProcName() {
                    return procName;
                }

                public String getProcId() {
                    return procId;
                }

                public String getProcDesc() {
                    return procDesc;
                }

                public String getProcState() {
                    return procState;
                }

                /**
                 * Returns the sId field through a getter spelled with a capital S, which is what
                 * fixes the property name as SId.
                 */
                public String getSId() {
                    return sId;
                }

                public String getCreateUser() {
                    return createUser;
                }

                public String getIsOp() {
                    return isOp;
                }

                public int getDomainId() {
                    return domainId;
                }

                public String getBusiState() {
                    return busiState;
                }

                public String getCurrentTaskId() {
                    return currentTaskId;
                }

                public String getCurrentAssignee() {
                    return currentAssignee;
                }

                /**
                 * May return null; callers comparing or sorting tasks by this time must handle a
                 * missing value before unboxing.
                 */
                public Long getUpdateTime() {
                    return updateTime;
                }

                public Long getStartTime() {
                    return startTime;
                }

                public Long getEndTime() {
                    return endTime;
                }

                public String getProcInsId() {
                    return procInsId;
                }

                /**
                 * Primitive int, so an unset id reads as 0; nothing prevents two task beans from
                 * holding the same id.
                 */
                public void setId(int id) {
                    this.id = id;
                }

                public void setProcKey(String procKey) {
                    this.procKey = procKey;
                }

                public void setProcName(String procName) {
                    this.procName = procName;
                }

                public void setProcId(String procId) {
                    this.procId = procId;
                }

                public void setProcDesc(String procDesc) {
                    this.procDesc = procDesc;
                }

                public void setProcState(String procState) {
                    this.procState = procState;
                }

                public void setSId(String sId) {
                    this.sId = sId;
                }

                public void setCreateUser(String createUser) {
                    this.createUser = createUser;
                }

                public void setIsOp(String isOp) {
                    this.isOp = isOp;
                }

                public void setDomainId(int domainId) {
                    this.domainId = domainId;
                }

                public void setBusiState(String busiState) {
                    this.busiState = busiState;
                }

                public void setCurrentTaskId(String currentTaskId) {
                    this.currentTaskId = currentTaskId;
                }

                public void setCurrentAssignee(String currentAssignee) {
                    this.currentAssignee = currentAssignee;
                }

                /**
                 * Accepts null, which clears a previously stored time, since the field is a boxed
                 * Long.
                 */
                public void setUpdateTime(Long updateTime) {
                    this.updateTime = updateTime;
                }

                public void setStartTime(Long startTime) {
                    this.startTime = startTime;
                }

                public void setEndTime(Long endTime) {
                    this.endTime = endTime;
                }

                /**
                 * Last setter of the innermost bean; like every setter in the file it only assigns
                 * the field and returns nothing.
                 */
                public void setProcInsId(String procInsId) {
                    this.procInsId = procInsId;
                }
            }
        }
    }
}
