package com.huawei.solarsafe.bean.device;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The optimizers under one inverter, passed in an Intent under "devBeanList".
 */
public class YhqDevBeanList implements Serializable {
    private static final long serialVersionUID = 1L;

    private ArrayList<DevBean> yhqDevList;

    public ArrayList<DevBean> getYhqDevList() {
        return yhqDevList;
    }

    public void setYhqDevList(ArrayList<DevBean> yhqDevList) {
        this.yhqDevList = yhqDevList;
    }
}
