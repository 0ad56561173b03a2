/*
 * Carries a paged list of user records together with a success flag and a fail code, and lets the
 * whole tree travel as an Android Parcel. UsersBean holds the flag, the code and one DataBean;
 * DataBean holds four page counters and a list of ListBean; each ListBean holds one user's fields.
 * Every level writes its fields in a fixed order in writeToParcel and reads them back in the same
 * order in its Parcel constructor, which its static CREATOR calls. The write method and the Parcel
 * constructor of a class must therefore always be changed together.
 */
package com.galtevel.energy.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UsersBean implements Parcelable {

    /**
     * Null until setData is called or a parcel carrying a non-null payload is read, so callers of
     * getData must handle null.
     */
    private DataBean data;
    private int failCode;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getFailCode() {
        return failCode;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Leaves data null, failCode 0 and success false; the fields are then filled through the
     * setters.
     */
    public UsersBean() {
    }

    /**
     * One page of results: four int counters plus the user list. It is nested static, so it can be
     * created and parcelled without a UsersBean instance.
     */
    public static class DataBean implements Parcelable {

        private int total;
        private int pageNo;
        private int pageSize;
        private int pageCount;
        /**
         * May be null: writeTypedList records a null list as a -1 length, and createTypedArrayList
         * turns that back into null, so null survives a round trip instead of becoming an empty
         * list.
         */
        private List<ListBean> list;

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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One user entry. Its 24 fields are all parcelled, including isChecked.
         */
        public static class ListBean implements Parcelable {

            private int userid;
            private int domainid;
            private String type;
            private String status;
            private String loginName;
            private String tel;
            private String userName;
            private String userAvatar;
            private long createTime;
            private String userregistesite;
            private String accountType;
            private String checkLogin;

            private int createUserid;

            private String userType;
            private int twoLevelDomain;
            private int occupLevel;
            private int privateSupport;
            private long pswLastModifyTime;
            private int userNameUpdate;
            private boolean masterIsOr;
            private boolean custServiceOr;
            private boolean adminLocked;

            private String pswStatus;

            /**
             * Its accessors are isChecked and setChecked rather than names built from the field.
             * It defaults to false and is parcelled as the last byte.
             */
            private boolean isChecked;

            public String getAccountType() {
                return accountType;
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


            public int getDomainid() {
                return domainid;
            }

            public String getLoginName() {
                return loginName;
            }


            public int getOccupLevel() {
                return occupLevel;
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

            public String getStatus() {
                return status;
            }

            public String getTel() {
                return tel;
            }

            public int getTwoLevelDomain() {
                return twoLevelDomain;
            }

            public String getType() {
                return type;
            }

            public String getUserAvatar() {
                return userAvatar;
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

            public int getUserid() {
                return userid;
            }

            public String getUserregistesite() {
                return userregistesite;
            }

            public boolean isAdminLocked() {
                return adminLocked;
            }

            public boolean isChecked() {
                return isChecked;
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

            public void setCheckLogin(String checkLogin) {
                this.checkLogin = checkLogin;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setCreateUserid(int createUserid) {
                this.createUserid = createUserid;
            }

            public void setCustServiceOr(boolean custServiceOr) {
                this.custServiceOr = custServiceOr;
            }

            public void setDomainid(int domainid) {
                this.domainid = domainid;
            }

            public void setLoginName(String loginName) {
                this.loginName = loginName;
            }

            public void setMasterIsOr(boolean masterIsOr) {
                this.masterIsOr = masterIsOr;
            }

            public void setOccupLevel(int occupLevel) {
                this.occupLevel = occupLevel;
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

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public void setTwoLevelDomain(int twoLevelDomain) {
                this.twoLevelDomain = twoLevelDomain;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUserAvatar(String userAvatar) {
                this.userAvatar = userAvatar;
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

            public void setUserid(int userid) {
                this.userid = userid;
            }

            public void setUserregistesite(String userregistesite) {
                this.userregistesite = userregistesite;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Sets only userid and userName; every other field keeps its default: null for
             * strings, 0 for numbers and false for flags. The class declares no no-arg
             * constructor, so code that creates an instance must use this one or the Parcel one.
             */
            public ListBean(int userid, String userName) {
                this.userid = userid;
                this.userName = userName;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.userid);
                dest.writeInt(this.domainid);
                dest.writeString(this.type);
                dest.writeString(this.status);
                dest.writeString(this.loginName);
                dest.writeString(this.tel);
                dest.writeString(this.userName);
                dest.writeString(this.userAvatar);
                dest.writeLong(this.createTime);
                dest.writeString(this.userregistesite);
                dest.writeString(this.accountType);
                dest.writeString(this.checkLogin);
                dest.writeInt(this.createUserid);
                dest.writeString(this.userType);
                dest.writeInt(this.twoLevelDomain);
                dest.writeInt(this.occupLevel);
                dest.writeInt(this.privateSupport);
                dest.writeLong(this.pswLastModifyTime);
                dest.writeInt(this.userNameUpdate);
                // Each boolean goes out as one byte, 1 for true and 0 for false, and is read back
                // as true for any non-zero byte.
                dest.writeByte(this.masterIsOr ? (byte) 1 : (byte) 0);
                dest.writeByte(this.custServiceOr ? (byte) 1 : (byte) 0);
                dest.writeByte(this.adminLocked ? (byte) 1 : (byte) 0);
                dest.writeString(this.pswStatus);
                dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
            }

            /**
             * Must read exactly the types and the order that writeToParcel wrote: ints with
             * readInt, longs with readLong, strings with readString and flags with readByte.
             */
            protected ListBean(Parcel in) {
                this.userid = in.readInt();
                this.domainid = in.readInt();
                this.type = in.readString();
                this.status = in.readString();
                this.loginName = in.readString();
                this.tel = in.readString();
                this.userName = in.readString();
                this.userAvatar = in.readString();
                this.createTime = in.readLong();
                this.userregistesite = in.readString();
                this.accountType = in.readString();
                this.checkLogin = in.readString();
                this.createUserid = in.readInt();
                this.userType = in.readString();
                this.twoLevelDomain = in.readInt();
                this.occupLevel = in.readInt();
                this.privateSupport = in.readInt();
                this.pswLastModifyTime = in.readLong();
                this.userNameUpdate = in.readInt();
                this.masterIsOr = in.readByte() != 0;
                this.custServiceOr = in.readByte() != 0;
                this.adminLocked = in.readByte() != 0;
                this.pswStatus = in.readString();
                this.isChecked = in.readByte() != 0;
            }

            /**
             * Android looks up this public static field by name to rebuild a ListBean from a
             * Parcel. DataBean's createTypedArrayList also uses it, once per element. newArray
             * only allocates an empty array of the given size.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Leaves the counters at 0 and the list null.
         */
        public DataBean() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.total);
            dest.writeInt(this.pageNo);
            dest.writeInt(this.pageSize);
            dest.writeInt(this.pageCount);
            // Each element is written through ListBean.writeToParcel without its class name. The
            // reader must therefore know the element type, and it supplies it through
            // ListBean.CREATOR.
            dest.writeTypedList(this.list);
        }

        protected DataBean(Parcel in) {
            this.total = in.readInt();
            this.pageNo = in.readInt();
            this.pageSize = in.readInt();
            this.pageCount = in.readInt();
            // Builds a new ArrayList of ListBean from the element count written above, or returns
            // null if the list was written as null.
            this.list = in.createTypedArrayList(ListBean.CREATOR);
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        // writeParcelable writes the DataBean's class name before its contents, or a null marker.
        // That is why the reader needs a class loader to find DataBean and its CREATOR.
        dest.writeParcelable(this.data, flags);
        dest.writeInt(this.failCode);
    }

    protected UsersBean(Parcel in) {
        this.success = in.readByte() != 0;
        // Resolves the DataBean class through the current thread's context class loader. If data
        // was written as null, this returns null.
        this.data = in.readParcelable(Thread.currentThread().getContextClassLoader());
        this.failCode = in.readInt();
    }

    /**
     * Android looks up this public static field by name to rebuild a UsersBean from a Parcel.
     */
    public static final Creator<UsersBean> CREATOR = new Creator<UsersBean>() {
        @Override
        public UsersBean createFromParcel(Parcel source) {
            return new UsersBean(source);
        }

        @Override
        public UsersBean[] newArray(int size) {
            return new UsersBean[size];
        }
    };
}
