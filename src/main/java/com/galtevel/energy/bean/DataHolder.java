/*
 * Passes objects between callers through one shared, lazily created instance, keyed by string.
 * Values are held only through weak references, so the collector may clear one once nothing else
 * refers to it strongly.
 */
package com.galtevel.energy.bean;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class DataHolder {

    public static final String KEY_STATION_ROOT = "key_station_root";

    private Map<String, WeakReference> dataList = new HashMap<>();

    /**
     * volatile makes the instance built inside the lock visible to threads reading it in the
     * unlocked first check.
     */
    private static volatile DataHolder instance;

    public static DataHolder getInstance() {
        if (instance == null) {
            synchronized (DataHolder.class) {
                if (instance == null) {
                    instance = new DataHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null when the key is absent or its value was collected; a found entry is removed, so
     * a second call for the same key returns null.
     */
    public Object getData(String key) {
        Object o = null;
        if (dataList.get(key) != null) {
            o = dataList.get(key).get();
            dataList.remove(key);
        }
        return o;
    }

    /**
     * Unlike getData, this check leaves the entry in place.
     */
    public boolean objectIsNull(String key) {
        return dataList.get(key) == null || (dataList.get(key) != null && dataList.get(key).get() == null);
    }

    public void setData(String key, Object object) {
        WeakReference weakReference = new WeakReference(object);
        dataList.put(key, weakReference);
    }
}
