package com.huawei.solarsafe.bean.ivcurve;

import java.io.Serializable;

/**
 * A faulty PV string of a station, passed in an Intent under "toComparedlist" for comparison.
 */
public class StationFaultListInfo implements Serializable {
    private static final long serialVersionUID = 1L;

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
