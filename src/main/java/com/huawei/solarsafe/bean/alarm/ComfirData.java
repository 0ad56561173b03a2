/*
 * Carries alarm ids to confirm. The setter stores a copy of the array, so the caller's later edits
 * do not reach it, and null stays null.
 */
package com.huawei.solarsafe.bean.alarm;

import java.util.Arrays;

public class ComfirData {
    String[] confirmIdList;

    public void setConfirmIdList(String[] confirmIdList) {
        if (confirmIdList == null) {
            this.confirmIdList = null;
        } else {
            this.confirmIdList = confirmIdList.clone();
        }
    }

    @Override
    public String toString() {
        return "ComfirData{" +
                "confirmIdList=" + Arrays.toString(confirmIdList) +
                '}';
    }
}
