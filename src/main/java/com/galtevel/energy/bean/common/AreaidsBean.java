package com.galtevel.energy.bean.common;

import java.util.ArrayList;

/**
 * A paged user query over areas by user name, written as JSON by Gson.
 */
public class AreaidsBean {
    private int page;
    private int pageSize;
    private String userName;
    private ArrayList<AreaidBean> areaid;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAreaid(ArrayList<AreaidBean> areaid) {
        this.areaid = areaid;
    }
}
