/*
 * Carries a string array of IDs, copied on the way in and out so no caller shares it; null passes
 * through as null.
 */
package com.huawei.solarsafe.bean.stationmagagement;

/**
 * 传递设备参数列表
 */

public class ESNArray {
    String[] devIdList;

    public String[] getEsnList() {
        return devIdList == null ? null : devIdList.clone();
    }

    public void setEsnList(String[] esnList) {
        this.devIdList = esnList == null ? null : esnList.clone();

    }
}
