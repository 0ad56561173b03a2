/*
 * Holds an esn and a renewYear value as plain Strings. The setters store them without parsing or
 * checks, so renewYear stays text and needs conversion before any arithmetic.
 */
package com.huawei.solarsafe.bean.paycenter;

public class ProductBean {
    private String esn;
    private String renewYear;

    public String getEsn() {
        return esn;
    }

    public String getRenewYear() {
        return renewYear;
    }

    public void setEsn(String esn) {
        this.esn = esn;
    }

    public void setRenewYear(String renewYear) {
        this.renewYear = renewYear;
    }
}
