/*
 * Holds one alarm entry and lets it move between Android components as a Parcelable. writeToParcel
 * writes the nine fields in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order. The checked flag is the only field with a setter, so it is
 * the one value callers change after an entry is built.
 */
package com.galtevel.energy.bean.my;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An alarm that a push template can send, filled by Gson.
 */
public class PushAlarmBean implements Parcelable {
    /**
     * Android rebuilds entries through this creator when a Parcel is read; newArray only
     * allocates, leaving every slot null.
     */
    public static final Creator<PushAlarmBean> CREATOR = new Creator<PushAlarmBean>() {
        @Override
        public PushAlarmBean createFromParcel(Parcel in) {
            return new PushAlarmBean(in);
        }

        @Override
        public PushAlarmBean[] newArray(int size) {
            return new PushAlarmBean[size];
        }
    };

    private String id;
    private String alarmName;
    private String alarmCause;
    private int alarmSourceId;
    private int devTypeId;
    private int severityId;
    private int teleType;
    private String modelVersionCode;
    /**
     * Selection state; a Parcel carries it as one byte, 1 for true and 0 for false.
     */
    private boolean checked;

    /**
     * Gson can build entries through this no-argument constructor, which leaves each field at its
     * default until Gson fills it.
     */
    public PushAlarmBean() {
    }

    public String getId() {
        return id;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public String getAlarmCause() {
        return alarmCause;
    }

    public int getAlarmSourceId() {
        return alarmSourceId;
    }

    public int getDevTypeId() {
        return devTypeId;
    }

    public int getSeverityId() {
        return severityId;
    }

    public int getTeleType() {
        return teleType;
    }

    public String getModelVersionCode() {
        return modelVersionCode;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or moving a
     * field on one side only shifts every later read. For example, a final byte of 1 gives checked
     * true, and 0 gives false.
     */
    protected PushAlarmBean(Parcel in) {
        id = in.readString();
        alarmName = in.readString();
        alarmCause = in.readString();
        alarmSourceId = in.readInt();
        devTypeId = in.readInt();
        severityId = in.readInt();
        teleType = in.readInt();
        modelVersionCode = in.readString();
        checked = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(alarmName);
        dest.writeString(alarmCause);
        dest.writeInt(alarmSourceId);
        dest.writeInt(devTypeId);
        dest.writeInt(severityId);
        dest.writeInt(teleType);
        dest.writeString(modelVersionCode);
        dest.writeByte((byte) (checked ? 1 : 0));
    }
}
