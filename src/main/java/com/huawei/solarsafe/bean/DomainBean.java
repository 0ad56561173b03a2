package com.huawei.solarsafe.bean;

import java.io.Serializable;

/**
 * The domain of the signed-in user in the shape the app stores it, built from the server's
 * DomainBeanNew reply by setDataFrom.
 */
public class DomainBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean success;
    private int failCode;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public int getFailCode() {
        return failCode;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Takes success and failCode from the reply and the domain's id, name and currency from its
     * domain info. data stays null when the reply has no domain info.
     */
    public void setDataFrom(DomainBeanNew domainBeanNew) {
        success = domainBeanNew.isSuccess();
        failCode = domainBeanNew.getFailCode();
        data = null;
        if (domainBeanNew.getData() != null && domainBeanNew.getData().getDomaininfo() != null) {
            DomainBeanNew.DataBean.DomaininfoBean info = domainBeanNew.getData().getDomaininfo();
            data = new DataBean();
            data.id = info.getId();
            data.domainName = info.getDomainName();
            data.currency = info.getCurrency();
        }
    }

    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private int id;
        private String domainName;
        private String currency;

        public int getId() {
            return id;
        }

        public String getDomainName() {
            return domainName;
        }

        public String getCurrency() {
            return currency;
        }
    }
}
