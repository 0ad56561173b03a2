package com.huawei.solarsafe.bean.ivcurve;

/**
 * One row of the IV curve fault list, filled by Gson.
 */
public class FaultListInfo {
    private String id;
    private String inveterName;
    private String inveterEsn;
    private String pvIndex;

    public String getId() {
        return id;
    }

    public String getInveterName() {
        return inveterName;
    }

    public String getInveterEsn() {
        return inveterEsn;
    }

    public String getPvIndex() {
        return pvIndex;
    }
}
