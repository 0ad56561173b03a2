/*
 * A Parcelable result holder carries a success flag, a failure code, a params string and a list of
 * nested DataBean records, so the whole result can travel through Android Parcels. The outer
 * writeToParcel writes the flag as a byte, then the two strings, then the list. The protected
 * Parcel constructor reads them back in that same order, and each list element is flattened by
 * DataBean.writeToParcel and rebuilt through DataBean.CREATOR. Each writer and reader pair must
 * stay in step: adding, removing or reordering a field on one side without the other shifts every
 * later value. The remaining members are plain getters and setters.
 */
package com.galtevel.energymanage.bean.report;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class EmLocationPickerBean implements Parcelable {

    private boolean success;
    private String failCode;
    private String params;
    private List<DataBean> data;

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel, reading the fields strictly in
     * the order they were written.
     */
    protected EmLocationPickerBean(Parcel in) {
        // The writer stores 1 for true and 0 for false, so any nonzero byte is read as true.
        success = in.readByte() != 0;
        failCode = in.readString();
        params = in.readString();
        // A fresh ArrayList is assigned before readList fills it, so data is non-null after
        // unparceling. An instance made with the no-arg constructor instead keeps data null until
        // setData is called. readList uses the DataBean class loader to locate each element's
        // CREATOR.
        in.readList(data = new ArrayList<>(), DataBean.class.getClassLoader());
    }

    /**
     * Parcel looks up this public static field by the name CREATOR to construct instances and
     * typed arrays when unparceling.
     */
    public static final Creator<EmLocationPickerBean> CREATOR = new Creator<EmLocationPickerBean>() {
        @Override
        public EmLocationPickerBean createFromParcel(Parcel in) {
            return new EmLocationPickerBean(in);
        }

        @Override
        public EmLocationPickerBean[] newArray(int size) {
            return new EmLocationPickerBean[size];
        }
    };

    /**
     * Leaves success false and failCode, params and data null; callers must populate the fields
     * through the setters.
     */
    public EmLocationPickerBean() {

    }

    /**
     * Returns the list the bean holds, not a copy, so changes made by the caller are visible in
     * the bean and in any later writeToParcel.
     */
    public List<DataBean> getData() {
        return data;
    }

    public String getFailCode() {
        return failCode;
    }

    public String getParams() {
        return params;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setFailCode(String failCode) {
        this.failCode = failCode;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public int describeContents() {
        // Zero reports that the flattened form contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Booleans are written as a single byte, because the constructor reads this position with
        // readByte.
        parcel.writeByte((byte) (success ? 1 : 0));
        parcel.writeString(failCode);
        parcel.writeString(params);
        // writeList records the size and then each element with its type tag and class name, so
        // readList can rebuild DataBean elements. This must remain the last write, because it is
        // the last read in the constructor.
        parcel.writeList(data);
    }

    /**
     * Flat record of twenty-five String fields and one boolean, isParent, parcelled field by
     * field. Latitude, longitude, level, sort and the other values are kept as strings, and no
     * parsing or validation happens here.
     */
    public static class DataBean implements Parcelable {
        /**
         * Used by Parcel when rebuilding list elements or arrays of this type; it delegates to the
         * Parcel constructor below.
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

        private String id;
        private String name;
        private String pid;
        private String check;
        private String text;
        private String level;
        private String sort;
        private String childs;
        private String supportPoor;
        private String model;
        private String unit;
        private String dataFrom;
        private String latitude;
        private String longitude;
        private String devId;
        private String stationCode;
        private String esn;
        private String parenEsn;
        private String assemblyType;
        private String devTypeId;
        private String parentDevId;
        private String haveOptChild;
        private String sysid;
        private String combineType;
        /**
         * The only non-String field, so it defaults to false rather than null when built with the
         * no-arg constructor.
         */
        private boolean isParent;
        private String isPoor;

        /**
         * All String fields start null and isParent starts false until the setters are called.
         */
        public DataBean() {
        }

        /**
         * Reads the twenty-six values in exactly the order writeToParcel emits them. The boolean
         * is read between combineType and isPoor, so reading it as a string, or moving it, would
         * corrupt isPoor and misalign any data that follows in the Parcel.
         */
        protected DataBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            pid = in.readString();
            check = in.readString();
            text = in.readString();
            level = in.readString();
            sort = in.readString();
            childs = in.readString();
            supportPoor = in.readString();
            model = in.readString();
            unit = in.readString();
            dataFrom = in.readString();
            latitude = in.readString();
            longitude = in.readString();
            devId = in.readString();
            stationCode = in.readString();
            esn = in.readString();
            parenEsn = in.readString();
            assemblyType = in.readString();
            devTypeId = in.readString();
            parentDevId = in.readString();
            haveOptChild = in.readString();
            sysid = in.readString();
            combineType = in.readString();
            // Matches the 1-or-0 byte written for isParent; any nonzero value becomes true.
            isParent = in.readByte() != 0;
            isPoor = in.readString();
        }

        public String getAssemblyType() {
            return assemblyType;
        }

        public String getCheck() {
            return check;
        }

        public String getChilds() {
            return childs;
        }

        public String getCombineType() {
            return combineType;
        }

        public String getDataFrom() {
            return dataFrom;
        }

        public String getDevId() {
            return devId;
        }

        public String getDevTypeId() {
            return devTypeId;
        }

        public String getEsn() {
            return esn;
        }

        public String getHaveOptChild() {
            return haveOptChild;
        }

        public String getId() {
            return id;
        }

        public String getIsPoor() {
            return isPoor;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLevel() {
            return level;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getModel() {
            return model;
        }

        public String getName() {
            return name;
        }

        public String getParenEsn() {
            return parenEsn;
        }

        public String getParentDevId() {
            return parentDevId;
        }

        public String getPid() {
            return pid;
        }

        public String getSort() {
            return sort;
        }

        public String getStationCode() {
            return stationCode;
        }

        public String getSupportPoor() {
            return supportPoor;
        }

        public String getSysid() {
            return sysid;
        }

        public String getText() {
            return text;
        }

        public String getUnit() {
            return unit;
        }

        /**
         * Getter for the boolean isParent field, paired with setIsParent below.
         */
        public boolean isIsParent() {
            return isParent;
        }

        public void setAssemblyType(String assemblyType) {
            this.assemblyType = assemblyType;
        }

        public void setCheck(String check) {
            this.check = check;
        }

        public void setChilds(String childs) {
            this.childs = childs;
        }

        public void setCombineType(String combineType) {
            this.combineType = combineType;
        }

        public void setDataFrom(String dataFrom) {
            this.dataFrom = dataFrom;
        }

        public void setDevId(String devId) {
            this.devId = devId;
        }

        public void setDevTypeId(String devTypeId) {
            this.devTypeId = devTypeId;
        }

        public void setEsn(String esn) {
            this.esn = esn;
        }

        public void setHaveOptChild(String haveOptChild) {
            this.haveOptChild = haveOptChild;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Only the boolean field is set here. Every other setter stores a String as given,
         * including null, without checks.
         */
        public void setIsParent(boolean isParent) {
            this.isParent = isParent;
        }

        public void setIsPoor(String isPoor) {
            this.isPoor = isPoor;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParenEsn(String parenEsn) {
            this.parenEsn = parenEsn;
        }

        public void setParentDevId(String parentDevId) {
            this.parentDevId = parentDevId;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public void setSupportPoor(String supportPoor) {
            this.supportPoor = supportPoor;
        }

        public void setSysid(String sysid) {
            this.sysid = sysid;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        @Override
        public int describeContents() {
            // Zero reports that no file descriptors are included in the flattened record.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(id);
            parcel.writeString(name);
            parcel.writeString(pid);
            parcel.writeString(check);
            parcel.writeString(text);
            parcel.writeString(level);
            parcel.writeString(sort);
            parcel.writeString(childs);
            parcel.writeString(supportPoor);
            parcel.writeString(model);
            parcel.writeString(unit);
            parcel.writeString(dataFrom);
            parcel.writeString(latitude);
            parcel.writeString(longitude);
            parcel.writeString(devId);
            parcel.writeString(stationCode);
            parcel.writeString(esn);
            parcel.writeString(parenEsn);
            parcel.writeString(assemblyType);
            parcel.writeString(devTypeId);
            parcel.writeString(parentDevId);
            parcel.writeString(haveOptChild);
            parcel.writeString(sysid);
            parcel.writeString(combineType);
            // The boolean is encoded as 1 or 0 at this position, between combineType and isPoor,
            // and the constructor's readByte at the same position decodes it.
            parcel.writeByte((byte) (isParent ? 1 : 0));
            // The last value written must stay last, mirroring the final read in the constructor,
            // so that the outer list can continue with the next element.
            parcel.writeString(isPoor);
        }
    }
}
