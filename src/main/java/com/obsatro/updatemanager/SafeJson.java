/*
 * Wraps a JSONObject so lookups that fail with JSONException return fallback values instead of
 * throwing.
 */
package com.obsatro.updatemanager;

import org.json.JSONException;
import org.json.JSONObject;

class SafeJson {
    final JSONObject json;
    protected final String[] nullValues = {"null", ""};

    public SafeJson(JSONObject json) {
        this.json = json;
    }

    public int getInt(String key) {
        try {
            return json.getInt(key);
        } catch (JSONException e) {
            // Integer.MIN_VALUE marks a missing or non-integer key, so callers must test for it
            // rather than for zero.
            return Integer.MIN_VALUE;
        }
    }

    public String getString(String key) {
        try {
            String s = json.getString(key);
            return "null".equals(s) ? "" : s;
        } catch (JSONException e) {
            return "";
        }
    }
}
