/*
 * Carries one page request: page and pageSize pick the slice, while stationCodes and stationName
 * filter it. All four values are set once in the constructor and read only through getters. Gson
 * writes the fields under their own names, so renaming a field changes its JSON key.
 */
package com.huawei.solarsafe.bean.stationmagagement;

/**
 * A paged station query by station codes and name, written as JSON by Gson.
 */
public class StationListRequest {
    private int page;
    private int pageSize;
    private String[] stationCodes;
    private String stationName;

    public StationListRequest(int page, int pageSize, String[] stationCodes, String stationName) {
        this.page = page;
        this.pageSize = pageSize;
        this.stationCodes = stationCodes;
        this.stationName = stationName;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String[] getStationCodes() {
        return stationCodes;
    }

    public String getStationName() {
        return stationName;
    }
}
