/*
 * Reports whether a call comes within a set number of milliseconds of the previous call.
 */
package com.galtevel.energy.view.maintenance.patrol.FloatActionMenu;

public class DebounceTimer {
    private int intervalMs;
    private long lastClickTime = 0;


    public DebounceTimer(int intervalMs) {
        this.intervalMs = intervalMs;
    }

    public boolean isRapidClick() {
        // A gap exactly equal to intervalMs still counts as rapid.
        boolean flag = (System.currentTimeMillis() - this.lastClickTime) <= intervalMs;
        this.lastClickTime = System.currentTimeMillis();
        return flag;
    }

}
