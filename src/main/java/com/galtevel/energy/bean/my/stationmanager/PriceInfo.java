/*
 * Holds an array of delete ids, a price type and two int flags that start at 1; only deleteIds and
 * priceType have accessors, so nothing here changes the two flags.
 */
package com.galtevel.energy.bean.my.stationmanager;

public class PriceInfo {
    private String[] deleteIds;
    private int priceType;
    private int timedEnable = 1;
    private int stepedEnable = 1;

    public String[] getDeleteIds() {
        return deleteIds;
    }


    /**
     * Keeps the given array itself, not a copy, so later writes to that array show through
     * getDeleteIds.
     */
    public void setDeleteIds(String[] deleteIds) {
        this.deleteIds = deleteIds;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }


}
