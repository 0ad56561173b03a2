package com.huawei.solarsafe.view.pnlogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds, while the logger is set up, the PV (string) capacities entered per device ESN and the
 * names of the devices, until they are sent to the server from the station list.
 */
public class PnlCache {
    private static final Map<String, List<String>> pvInfos = new HashMap<>();
    private static final Map<String, String> pvNames = new HashMap<>();

    /**
     * Adds or replaces the entries given, ESN to PV capacities.
     */
    public static synchronized void putPvInfo(Map<String, List<String>> infos) {
        if (infos != null) {
            pvInfos.putAll(infos);
        }
    }

    public static synchronized Map<String, List<String>> getPvInfos() {
        return new HashMap<>(pvInfos);
    }

    public static synchronized void clearPvInfo() {
        pvInfos.clear();
    }

    /**
     * Replaces all names, ESN to name.
     */
    public static synchronized void setPvNames(HashMap<String, String> names) {
        pvNames.clear();
        if (names != null) {
            pvNames.putAll(names);
        }
    }

    public static synchronized Map<String, String> getPvNames() {
        return new HashMap<>(pvNames);
    }

    public static synchronized void clearPvName() {
        pvNames.clear();
    }
}
