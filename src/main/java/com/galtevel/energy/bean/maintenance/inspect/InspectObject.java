package com.galtevel.energy.bean.maintenance.inspect;

import java.io.Serializable;

/**
 * A station picked for a patrol: the object id, the station code and the station name.
 */
public class InspectObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public String objId;
    public String sId;
    public String sName;

    public InspectObject(String objId, String sId, String sName) {
        this.objId = objId;
        this.sId = sId;
        this.sName = sName;
    }
}
