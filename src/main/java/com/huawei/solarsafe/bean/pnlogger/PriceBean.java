/*
 * Parcelable price header holding a begin and end date as longs plus currency, domain id and
 * station code strings, nested inside PricetotalBean when it is passed between components.
 */
package com.huawei.solarsafe.bean.pnlogger;

import android.os.Parcel;
import android.os.Parcelable;

public class PriceBean implements Parcelable {
    /**
     * Dates default to 0 and strings to "", so a bean from the no-argument constructor never
     * returns null from its getters.
     */
    private long beginDate = 0;
    private long endDate = 0;
    /**
     * Has a setter but no getter here, yet it is still written to and read from the parcel.
     */
    private String currency = "";
    private String domainId = "";
    private String stationCode = "";

    /**
     * Reads two longs then three strings in exactly the order writeToParcel writes them; the two
     * must change together or fields shift.
     */
    public PriceBean(Parcel in) {
        beginDate = in.readLong();
        endDate = in.readLong();
        currency = in.readString();
        domainId = in.readString();
        stationCode = in.readString();
    }

    public PriceBean() {
    }

    public long getBeginDate() {
        return this.beginDate;
    }

    public String getDomainId() {
        return this.domainId;
    }

    public long getEndDate() {
        return this.endDate;
    }

    public String getStationCode() {
        return this.stationCode;
    }

    public void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are stored.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.beginDate);
        dest.writeLong(this.endDate);
        dest.writeString(this.currency);
        dest.writeString(this.domainId);
        dest.writeString(this.stationCode);
    }


    /**
     * Android finds this static field by name to recreate PriceBean instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<PriceBean> CREATOR = new Parcelable.Creator<PriceBean>() {

        @Override
        public PriceBean createFromParcel(Parcel source) {
            return new PriceBean(source);
        }

        @Override
        public PriceBean[] newArray(int size) {
            return new PriceBean[size];
        }
    };
}
