/*
 * Carries alarm ids to clear. The setter keeps its own copy of the array, so later edits by the
 * caller do not change it, and null stays null.
 */
package com.huawei.solarsafe.bean.alarm;

import java.util.Arrays;

public class ClearData {

    String[] clearIdList;

    public void setClearIdList(String[] clearIdList) {
        if (clearIdList == null) {
            this.clearIdList = null;
        } else {
            this.clearIdList = clearIdList.clone();
        }
    }

    @Override
    public String toString() {
        return "ClearData{" +
                "clearIdList=" + Arrays.toString(clearIdList) +
                '}';
    }
}
