/*
 * Serializable wrapper around a list of connection info items, so the whole list can be passed
 * where a single Serializable object is expected.
 */
package com.huawei.solarsafe.bean.pnlogger;

import com.huawei.solarsafe.logger104.database.PntConnectInfoItem;

import java.io.Serializable;
import java.util.List;

public class PntConnectInfoItemList implements Serializable {
    /**
     * Serialization only succeeds if the list instance and every item in it are serializable too.
     */
    private List<PntConnectInfoItem> infoItemList;

    public void setInfoItemList(List<PntConnectInfoItem> infoItemList) {
        this.infoItemList = infoItemList;
    }

    public List<PntConnectInfoItem> getInfoItemList() {
        return infoItemList;
    }
}
