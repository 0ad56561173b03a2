package com.huawei.solarsafe.bean.station;

import com.huawei.solarsafe.bean.defect.StationBean;

import java.io.Serializable;
import java.util.List;

/**
 * The stations picked for a person, passed in an Intent under "stationList".
 */
public class StationListBeanForPerson implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<StationBean> stationBeans;

    public List<StationBean> getStationBeans() {
        return stationBeans;
    }

    public void setStationBeans(List<StationBean> stationBeans) {
        this.stationBeans = stationBeans;
    }
}
