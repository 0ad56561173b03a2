/*
 * Maps each report column to two strings: a header text shown to the user and a field key used
 * when asking the server for report data. The lookups by key scan values() in declaration order
 * and return null when the key is empty or matches nothing. getTitleDefault fixes the default
 * column set, and getRequestDefault joins its keys with commas to form one request value.
 */
package com.galtevel.energy.view.home.statisticsReport;

import android.text.TextUtils;
import android.util.Log;

/**
 * Every key here equals its constant's name, so keys are unique and a lookup can match at most one
 * constant.
 */
public enum ReportTitles {
    stationName("厂站名称", "stationName"),
    devName("设备名称", "devName"),
    voltageLevel("电压等级", "voltageLevel"),
    cabinetSpec("机柜编号", "cabinetSpec"),
    loopSpec("回路编号", "loopSpec"),
    loopName("回路名称", "loopName"),
    startForwardActiveCap("起始电能(kWh)", "startForwardActiveCap"),
    endForwardActiveCap("结束电能(kWh)", "endForwardActiveCap"),
    forwardActiveCap("usePowerStr", "forwardActiveCap"),
    activeDemand("最大需量", "activeDemand"),
    maxAbU("最高AB线电压", "maxAbU"),
    maxBcU("最高BC线电压", "maxBcU"),
    maxCaU("最高CA线电压", "maxCaU"),
    maxAU("最高A相电压", "maxAU"),
    maxBU("最高B相电压", "maxBU"),
    maxCU("最高C相电压", "maxCU"),
    minAbU("最低AB线电压", "minAbU"),
    minBcU("最低BC线电压", "minBcU"),
    minCaU("最低CA线电压", "minCaU"),
    minAU("最低A相电压", "minAU"),
    minBU("最低B相电压", "minBU"),
    minCU("最低C相电压", "minCU"),
    maxDevAbU("最大AB线电压偏差", "maxDevAbU"),
    maxDevBcU("最大BC线电压偏差", "maxDevBcU"),
    maxDevCaU("最大CA线电压偏差", "maxDevCaU"),
    maxDevAU("最大A相电压偏差", "maxDevAU"),
    maxDevBU("最大B相电压偏差", "maxDevBU"),
    maxDevCU("最大C相电压偏差", "maxDevCU"),
    minDevAbU("最小AB线电压偏差", "minDevAbU"),
    minDevBcU("最小BC线电压偏差", "minDevBcU"),
    minDevCaU("最小CA线电压偏差", "minDevCaU"),
    minDevAU("最小A相电压偏差", "minDevAU"),
    minDevBU("最小B相电压偏差", "minDevBU"),
    minDevCU("最小C相电压偏差", "minDevCU"),
    maxAI("最大A相电流", "maxAI"),
    maxBI("最大B相电流", "maxBI"),
    maxCI("最大C相电流", "maxCI"),
    minAI("最小A相电流", "minAI"),
    minBI("最小B相电流", "minBI"),
    minCI("最小C相电流", "minCI"),
    maxLoad("最大负荷", "maxLoad"),
    minLoad("最小负荷", "minLoad"),
    avgLoad("平均负荷", "avgLoad"),
    diffPeakValleyRatio("峰谷差率", "diffPeakValleyRatio"),
    maxReactivePower("最大无功功率", "maxReactivePower"),
    minReactivePower("最小无功功率", "minReactivePower"),
    avgReactivePower("平均无功功率", "avgReactivePower"),
    reverseActiveCap("反向有功电量", "reverseActiveCap"),
    forwardReactiveCap("正向无功电量", "forwardReactiveCap"),
    reverseReactiveCap("反向无功电量", "reverseReactiveCap"),
    maxPowerFactor("最大功率因数", "maxPowerFactor"),
    minPowerFactor("最小功率因数", "minPowerFactor"),
    avgPowerFactor("平均功率因数", "avgPowerFactor"),
    maxGridFrequency("最大电网频率", "maxGridFrequency"),
    minGridFrequency("最小电网频率", "minGridFrequency"),
    avgGridFrequency("平均电网频率", "avgGridFrequency"),
    maxDiffGridFrequency("最大电网频率差值", "maxDiffGridFrequency"),
    minDiffGridFrequency("最小电网频率差值", "minDiffGridFrequency"),
    fOverlimitDuration("超频时长(h)", "fOverlimitDuration"),
    fQualifiedRatio("频率合格率", "fQualifiedRatio"),
    statDuration("统计时长", "statDuration"),
    uOverlimitDuration("电压超限时长(h)", "uOverlimitDuration"),
    uQualifiedRatio("电压合格率", "uQualifiedRatio"),
    iOverlimitDuration("电流超限时长(h)", "iOverlimitDuration"),
    iQualifiedRatio("电流合格率", "iQualifiedRatio"),
    pOverlimitDuration("功率因数超限时长(h)", "pOverlimitDuration"),
    pQualifiedRatio("功率因数合格率", "pQualifiedRatio"),
    maxLoadRatio("最大负荷率", "maxLoadRatio"),
    minLoadRatio("最小负荷率", "minLoadRatio"),
    diffPeakValley("峰谷差", "diffPeakValley"),
    maxLoadTime("最大负荷时刻点", "maxLoadTime"),
    minLoadTime("最小负荷时刻点", "minLoadTime"),
    maxDiffPowerFactor("最大功率因数差值", "maxDiffPowerFactor"),
    minDiffPowerFactor("最小功率因数差值", "minDiffPowerFactor"),
    loadFactor("负荷率", "loadFactor"),
    maxThreeImbalanceI("最大三相不平衡电流", "maxThreeImbalanceI"),
    minThreeImbalanceI("最小三相不平衡电流", "minThreeImbalanceI"),
    maxThreeIImbalanceRatio("最大相电流不平衡度", "maxThreeIImbalanceRatio"),
    minThreeIImbalanceRatio("最小相电流不平衡度", "minThreeIImbalanceRatio"),
    maxThreeImbalanceU("最大三相不平衡线电压", "maxThreeImbalanceU"),
    minThreeImbalanceU("最小三相不平衡线电压", "minThreeImbalanceU"),
    maxThreeUImbalanceRatio("最大三相不平衡线电压度", "maxThreeUImbalanceRatio"),
    minThreeUImbalanceRatio("最小三相不平衡线电压度", "minThreeUImbalanceRatio"),
    threeUOverlimitDuration("三相电压超限时长", "threeUOverlimitDuration")

    ;

    /**
     * Log tag, used when a lookup gets an empty key.
     */
    private static final String TAG = ReportTitles.class.getSimpleName();
    /**
     * Column header text, returned by getDisplay and getDisplaytByName.
     */
    private String display;
    /**
     * Request key, read through getName; this private field is separate from the built-in Enum
     * name() method.
     */
    private String name;

    ReportTitles(String display, String name) {
        this.display = display;
        this.name = name;
    }

    /**
     * 用","将name相连接
     *
     * @return name1,name2,name3…..
     */
    private static String joinNames(ReportTitles[] items) {
        // Stays empty for null or empty input, so callers get "" rather than null.
        String strItems = "";
        if (items == null || items.length == 0) {
            return strItems;
        }
        // Each key except the last gets a trailing comma. For keys a, b, c the string grows to
        // "a," then "a,b," and the last pass returns "a,b,c". A single item returns its key with
        // no comma.
        for (int i = 0, j = items.length; i < j; i++) {
            if (i == j - 1) {
                return strItems + items[i].getName();
            }
            strItems = strItems + items[i].getName() + ",";
        }
        return strItems;
    }

    public String getDisplay() {
        return display;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the constant whose key equals the argument exactly, case-sensitively. An empty or
     * null key is logged and gives null, and an unknown key gives null without logging, so callers
     * must check for null.
     */
    public static ReportTitles getByName(String name) {
        if (TextUtils.isEmpty(name)) {
            Log.i(TAG, "getByName: null name");
            return null;
        }
        for (ReportTitles title : values()) {
            if (title.getName().equals(name)) {
                return title;
            }
        }
        return null;
    }

    /**
     * Same scan as getByName, but returns the header text; an empty, null or unknown key gives
     * null.
     */
    public static String getDisplaytByName(String name) {
        if (TextUtils.isEmpty(name)) {
            Log.i(TAG, "getByName: null name");
            return null;
        }
        for (ReportTitles title : values()) {
            if (title.getName().equals(name)) {
                return title.getDisplay();
            }
        }
        return null;
    }

    /**
     * Gives the eight default keys as one string:
     * "devName,voltageLevel,cabinetSpec,loopSpec,loopName,startForwardActiveCap,endForwardActiveCap,forwardActiveCap".
     */
    public static String getRequestDefault() {
        ReportTitles[] titles = getTitleDefault();
        return joinNames(titles);
    }

    public static ReportTitles[] getTitleDefault() {
        // A new array is built on each call, so a caller can reorder or overwrite it without
        // changing what later callers receive.
        ReportTitles[] have = new ReportTitles[]{
                devName, voltageLevel, cabinetSpec, loopSpec, loopName, startForwardActiveCap, endForwardActiveCap, forwardActiveCap,
        };
        return have;
    }
}
