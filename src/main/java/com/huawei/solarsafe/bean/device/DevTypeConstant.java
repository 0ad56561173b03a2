/*
 * Keeps the device type ids as boxed Integer constants and builds, on each call, a new map from
 * each numeric DeviceType id to its display text.
 */
package com.huawei.solarsafe.bean.device;

import android.content.Context;
import android.text.TextUtils;

import com.galtevel.energy.view.home.standingbook.DeviceType;

import java.util.HashMap;
import java.util.Map;

/**
 * Device type ids as the server sends them (the ids of DeviceType), and their display names.
 */
public class DevTypeConstant {
    /**
     * These are Integer objects, not int; values outside -128 to 127, such as 206 and 260, are not
     * guaranteed to be the same instance, so compare them with equals rather than ==.
     */
    public static final Integer INVERTER_DEV_TYPE = 1;
    public static final Integer SMART_LOGGER_TYPE = 2;
    public static final Integer BOX_DEV_TYPE = 8;
    public static final Integer CENTER_INVERTER_DEV_TYPE = 14;
    public static final Integer DCJS_DEV_TYPE = 15;
    public static final Integer GATEWAYMETER_DEV_TYPE_ID = 17;
    public static final Integer GALTEVEL_DC = 37;
    public static final Integer HOUSEHOLD_INVERTER_DEV_TYPE = 38;
    public static final Integer DEV_ENERGY_STORED = 39;
    public static final Integer OPTIMITY = 46;
    public static final Integer HOUSEHOLD_METER = 47;
    public static final Integer CIRCUIT_BREAKER_ID = 206;
    public static final Integer OFF_GRID_CONTROLLER = 260;

    /**
     * Maps each device type id to its display name, from DeviceType.
     */
    public static Map<Integer, String> getDevTypeMap(Context context) {
        Map<Integer, String> devTypeMap = new HashMap<>();
        for (DeviceType type : DeviceType.values()) {
            // Empty ids are skipped before parsing, and Integer.valueOf throws
            // NumberFormatException on any id that is not a whole number.
            if (!TextUtils.isEmpty(type.getId())) {
                // If two DeviceType constants share an id, the later one in enum order replaces
                // the earlier name.
                devTypeMap.put(Integer.valueOf(type.getId()), type.getValue());
            }
        }
        return devTypeMap;
    }
}
