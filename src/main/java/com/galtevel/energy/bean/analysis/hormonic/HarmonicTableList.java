/*
 * One table row: a collection time and AmPmData entries keyed by name in insertion order, with
 * neither assigned here.
 */
package com.galtevel.energy.bean.analysis.hormonic;

import java.util.LinkedHashMap;

public class HarmonicTableList {
    private long collectTime;
    private LinkedHashMap<String, AmPmData> data;

    public long getCollectTime() {
        return collectTime;
    }

    public LinkedHashMap<String, AmPmData> getData() {
        return data;
    }
}
