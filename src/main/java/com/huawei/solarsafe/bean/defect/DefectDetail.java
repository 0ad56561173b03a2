package com.huawei.solarsafe.bean.defect;

import java.io.Serializable;

/**
 * One row of the defect list, filled by Gson; passed in an Intent under "detail".
 */
public class DefectDetail implements Serializable {
    private static final long serialVersionUID = 1L;

    private long defectId;
    private String ownerId;
    private String procState;

    public long getDefectId() {
        return defectId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getProcState() {
        return procState;
    }
}
