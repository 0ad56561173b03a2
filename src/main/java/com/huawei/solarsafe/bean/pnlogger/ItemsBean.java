/*
 * Parcelable time-slot entry holding a begin hour, end hour and price as strings, so it can travel
 * inside a PricetotalBean between Android components.
 */
package com.huawei.solarsafe.bean.pnlogger;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemsBean implements Parcelable {
    /**
     * Defaults to empty strings, so a bean built with the no-argument constructor returns ""
     * rather than null from its getters.
     */
    private String beginHour = "";
    private String endHour = "";
    private String price = "";

    /**
     * Reads the three strings in the same order writeToParcel writes them; changing either order
     * alone would swap values on the receiving side.
     */
    public ItemsBean(Parcel in) {
        beginHour = in.readString();
        endHour = in.readString();
        price = in.readString();
    }

    public ItemsBean() {
    }

    public String getBeginHour() {
        return this.beginHour;
    }

    public String getEndHour() {
        return this.endHour;
    }

    public String getPrice() {
        return this.price;
    }

    public void setBeginHour(String beginHour) {
        this.beginHour = beginHour;
    }

    public void setEndHour(String endHour) {
        this.endHour = endHour;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the bean holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.beginHour);
        dest.writeString(this.endHour);
        dest.writeString(this.price);
    }

    /**
     * Android looks up this static field by name to rebuild ItemsBean objects and arrays from a
     * Parcel.
     */
    public static final Creator<ItemsBean> CREATOR = new Creator<ItemsBean>() {


        @Override
        public ItemsBean createFromParcel(Parcel source) {
            return new ItemsBean(source);
        }

        @Override
        public ItemsBean[] newArray(int size) {
            return new ItemsBean[size];
        }
    };
}
