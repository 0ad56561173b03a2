/*
 * Response holding a success flag, a failure code and a list of DataBean entries, with both levels
 * Parcelable so the whole result can be passed between Android components. The outer writeToParcel
 * writes success as a byte, then failCode, then the entries through each DataBean's own
 * writeToParcel. The parcel constructor reads them back in that same order using DataBean.CREATOR.
 * Reordering a write without the matching read shifts every later value.
 */
package com.galtevel.energy.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DomainStaResBean implements Parcelable{

    private boolean success;
    /**
     * Stays 0 unless set or read from a parcel; nothing here checks it against success.
     */
    private int failCode;

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public int getFailCode() {
        return failCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Leaves success false, failCode 0 and data null until the setters run.
     */
    public DomainStaResBean() {}

    /**
     * Entry of data. The parcel carries id, name, pid, level, sort, supportPoor and model, then
     * isParent as a byte, isPoor as an int and sysid last. writeToParcel and the parcel constructor must keep
     * this exact sequence.
     */
    public static class DataBean implements Parcelable {

        private String id;
        private String name;
        private String pid;
        private String level;
        private String sort;
        private String supportPoor;
        private String model;
        private boolean isParent;
        private int isPoor;
        private String sysid;

        /**
         * Any non-zero byte reads back as true for isParent, matching the 1 or 0 written by
         * writeToParcel.
         */
        protected DataBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            pid = in.readString();
            level = in.readString();
            sort = in.readString();
            supportPoor = in.readString();
            model = in.readString();
            isParent = in.readByte() != 0;
            isPoor = in.readInt();
            sysid = in.readString();
        }

        /**
         * Android looks up this public static field named CREATOR to rebuild entries; the outer
         * class passes it to createTypedArrayList.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public int getIsPoor() {
            return isPoor;
        }

        public String getLevel() {
            return level;
        }

        public String getModel() {
            return model;
        }

        public String getName() {
            return name;
        }

        public String getPid() {
            return pid;
        }

        public String getSort() {
            return sort;
        }

        public String getSupportPoor() {
            return supportPoor;
        }

        public boolean isIsParent() {
            return isParent;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsParent(boolean isParent) {
            this.isParent = isParent;
        }

        public void setIsPoor(int isPoor) {
            this.isPoor = isPoor;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setSupportPoor(String supportPoor) {
            this.supportPoor = supportPoor;
        }

        /**
         * Fills only id and model; the other strings stay null, isParent false and isPoor 0, and
         * writeToParcel still writes those defaults.
         */
        public DataBean(String id, String model) {
            this.id = id;
            this.model = model;
        }

        public String getSysid() {
            return sysid;
        }

        public void setSysid(String sysid) {
            this.sysid = sysid;
        }

        /**
         * Returns 0 because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(pid);
            dest.writeString(level);
            dest.writeString(sort);
            dest.writeString(supportPoor);
            dest.writeString(model);
            dest.writeByte((byte) (isParent ? 1 : 0));
            dest.writeInt(isPoor);
            dest.writeString(sysid);
        }

        /**
         * Blank entry with every field at its default, for code that fills it through setters.
         */
        public DataBean() {}
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeInt(failCode);
        // A null list is written as length -1 and comes back as null, not as an empty list, so
        // readers of getData must still handle null.
        dest.writeTypedList(data);
    }

    protected DomainStaResBean(Parcel in) {
        success = in.readByte() != 0;
        failCode = in.readInt();
        // Each element is rebuilt by DataBean.CREATOR, so the list holds new DataBean objects, not
        // the ones that were written.
        data = in.createTypedArrayList(DataBean.CREATOR);
    }

    /**
     * Required public static CREATOR that Android uses to rebuild the outer object from a parcel.
     */
    public static final Creator<DomainStaResBean> CREATOR = new Creator<DomainStaResBean>() {
        @Override
        public DomainStaResBean createFromParcel(Parcel in) {
            return new DomainStaResBean(in);
        }

        @Override
        public DomainStaResBean[] newArray(int size) {
            return new DomainStaResBean[size];
        }
    };
}
