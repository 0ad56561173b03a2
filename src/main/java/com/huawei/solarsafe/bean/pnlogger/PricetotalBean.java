/*
 * Parcelable bundle of one PriceBean header, a list of ItemsBean time slots and a default-price
 * flag int, written and read in a fixed order so the whole price setup can cross Android component
 * boundaries.
 */
package com.huawei.solarsafe.bean.pnlogger;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PricetotalBean implements Parcelable {
    private PriceBean price;
    private int useDefaultPrice;
    private List<ItemsBean> items;

    /**
     * Reads price, then items, then useDefaultPrice, matching writeToParcel; the thread context
     * class loader is used to find the PriceBean and ItemsBean classes when rebuilding them.
     */
    public PricetotalBean(Parcel in) {
        price = in.readParcelable(Thread.currentThread().getContextClassLoader());
        // readArrayList always builds an ArrayList, whatever List type was set before writing.
        items = in.readArrayList(Thread.currentThread().getContextClassLoader());
        useDefaultPrice = in.readInt();
    }

    public PricetotalBean() {
    }

    public List<ItemsBean> getItems() {
        return this.items;
    }

    public PriceBean getPrice() {
        return this.price;
    }

    public int getUseDefaultPrice() {
        return this.useDefaultPrice;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setPrice(PriceBean price) {
        this.price = price;
    }

    public void setUseDefaultPrice(int useDefaultPrice) {
        this.useDefaultPrice = useDefaultPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(price, flags);
        // writeList writes each ItemsBean as a parcelable value, so every element must be
        // Parcelable or writing fails.
        dest.writeList(items);
        dest.writeInt(useDefaultPrice);
    }


    public static final Parcelable.Creator<PricetotalBean> CREATOR = new Parcelable.Creator<PricetotalBean>() {

        @Override
        public PricetotalBean createFromParcel(Parcel source) {
            return new PricetotalBean(source);
        }

        @Override
        public PricetotalBean[] newArray(int size) {
            return new PricetotalBean[size];
        }
    };
}
