/*
 * Holds one station entry for a filter list: id, name, picture URL, address and type, plus
 * selected and expanded flags. Each constructor fills a different subset of fields, and any field
 * it does not take stays null, or false for the flags. Only name, address, type, selected and
 * expanded can change after construction; id and picture URL are fixed by the constructor that set
 * them.
 */
package com.galtevel.energy.view.home.station.adapter;

import android.text.TextUtils;

public class StationFilter {
    /** "ALL" 代表全部 */
    public static String ALL_VALUE = "ALL";

    private String stationId;
    private String stationName;
    private String pictureUrl;
    private String stationAddress;
    private String stationType;
    private boolean selected;
    private boolean expanded = false;

    public StationFilter() {
    }

    /**
     * Unlike the address and type getters, this, getStationId and getStationName return the stored
     * value as is, so they can return null.
     */
    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getStationAddress() {
        // A null or empty address comes back as "", so callers can display or compare it without a
        // null check; getStationType follows the same rule.
        return TextUtils.isEmpty(stationAddress) ? "" : stationAddress;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationType() {
        return TextUtils.isEmpty(stationType) ? "" : stationType;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setStationAddress(String stationAddress) {
        this.stationAddress = stationAddress;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationType(String stationType) {
        this.stationType = stationType;
    }

    /**
     * The name and selected flag are the only values set here; id, picture URL, address and type
     * stay null.
     */
    public StationFilter(String stationName, boolean selected) {
        super();
        this.stationName = stationName;
        this.selected = selected;
    }

    public StationFilter(String stationName,String stationType,String stationAddress) {
        super();
        this.stationName = stationName;
        this.stationType = stationType;
        this.stationAddress = stationAddress;
    }

    public StationFilter(String stationName,boolean selected,String stationType, String stationAddress) {
        super();
        this.stationName = stationName;
        this.selected = selected;
        this.stationType = stationType;
        this.stationAddress = stationAddress;
    }

    public StationFilter(String stationId, String stationName, boolean selected) {
        super();
        this.stationId = stationId;
        this.stationName = stationName;
        this.selected = selected;
    }

    public StationFilter(String stationId, String stationName, boolean selected , String pictureUrl) {
        super();
        this.stationId = stationId;
        this.stationName = stationName;
        this.selected = selected;
        this.pictureUrl = pictureUrl;
    }
}
