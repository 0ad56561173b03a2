/*
 * Final class with static show and hide entry points, each taking an IPvDataView; neither method
 * has a body that does anything yet.
 */
package com.huawei.solarsafe.view.pnlogger;

public final class PvDataViewHelper {

    public static void showPvData(IPvDataView iView) {
    }

    public static void hidePvData(IPvDataView iView) {
    }
}
