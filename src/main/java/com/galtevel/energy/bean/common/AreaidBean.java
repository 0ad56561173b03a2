/*
 * Carries one picked area through a Parcel, so it can be put in Intents and Bundles. The three
 * strings are written and read in a fixed order, and CREATOR rebuilds instances from that order.
 */
package com.galtevel.energy.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A domain or station picked as a push or query area: its id, its model ("DOMAIN" or
 * "STATION") and its name.
 */
public class AreaidBean implements Parcelable {
    /**
     * Android looks up this public static field named CREATOR when unparceling. Without it,
     * reading this type back from a Parcel fails.
     */
    public static final Creator<AreaidBean> CREATOR = new Creator<AreaidBean>() {
        @Override
        public AreaidBean createFromParcel(Parcel in) {
            return new AreaidBean(in);
        }

        @Override
        public AreaidBean[] newArray(int size) {
            return new AreaidBean[size];
        }
    };

    private String id;
    private String model;
    private String name;

    public AreaidBean(String id, String model, String name) {
        this.id = id;
        this.model = model;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    /**
     * Reads in the order writeToParcel writes, id, model, name. Changing the order in one place
     * without the other swaps the values.
     */
    protected AreaidBean(Parcel in) {
        id = in.readString();
        model = in.readString();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(model);
        dest.writeString(name);
    }
}
