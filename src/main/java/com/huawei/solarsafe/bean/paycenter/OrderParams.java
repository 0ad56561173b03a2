package com.huawei.solarsafe.bean.paycenter;

/**
 * A paged order query; queryParms holds the filter, written as JSON by Gson.
 */
public class OrderParams<T> {
    private int page;
    private int pageSize;
    private String sort;
    private String orderBy;
    private T queryParms;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setQueryParms(T queryParms) {
        this.queryParms = queryParms;
    }
}
