/*
 * Holds defect counts as plain ints that Gson fills by field name from RetMsg's data. There are no
 * setters, and a key missing from the reply leaves its count at 0.
 */
package com.huawei.solarsafe.bean.defect;

/**
 * Defect counts by state, read from RetMsg data by Gson.
 */
public class DefectNumber {
    private int defectConfirm;
    private int defectHandle;
    private int defectWrite;
    /**
     * Names mix camelCase and snake_case; each must match its reply key exactly, for example
     * today_finished.
     */
    private int today_finished;
    private int total_defectConfirm;
    private int total_defectHandle;
    private int total_defectWrite;
    private int total_finished;
    private int total_giveup;

    public int getDefectConfirm() {
        return defectConfirm;
    }

    public int getDefectHandle() {
        return defectHandle;
    }

    public int getDefectWrite() {
        return defectWrite;
    }

    public int getToday_finished() {
        return today_finished;
    }

    public int getTotal_defectConfirm() {
        return total_defectConfirm;
    }

    public int getTotal_defectHandle() {
        return total_defectHandle;
    }

    public int getTotal_defectWrite() {
        return total_defectWrite;
    }

    public int getTotal_finished() {
        return total_finished;
    }

    public int getTotal_giveup() {
        return total_giveup;
    }
}
