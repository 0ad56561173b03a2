/*
 * Wraps an org.json JSONObject so each typed lookup returns a fallback instead of throwing
 * JSONException when the key is absent or the value can't be converted.
 */
package com.obsatro.netlibrary.net;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SafeJsonObject {
    final JSONObject json;

    public SafeJsonObject(JSONObject json) {
        this.json = json;
    }

    public double getDouble(String name) {
        // Double.MIN_VALUE is the smallest positive double, so a miss reads as a value just above
        // zero, not as a negative number.
        double result = Double.MIN_VALUE;
        try {
            result = json.getDouble(name);
        } catch (JSONException ignored) {

        }
        return result;
    }

    public int getInt(String name) {
        // Integer and long misses return their type's minimum value.
        int result = Integer.MIN_VALUE;
        try {
            result = json.getInt(name);
        } catch (JSONException ignored) {

        }
        return result;
    }

    public long getLong(String name) {
        long result = Long.MIN_VALUE;
        try {
            result = json.getLong(name);
        } catch (JSONException ignored) {

        }
        return result;
    }

    public String getString(String name) {
        String result = "N/A";
        try {
            result = json.getString(name);
            // JSON null, or the literal string "null", becomes an empty string; a missing key
            // gives "N/A".
            if ("null".equals(result)) {
                return "";
            }
        } catch (JSONException ignored) {

        }
        return result;
    }

    public JSONArray getJsonArray(String name) {
        // A miss returns a fresh empty container, so callers can iterate without a null check.
        JSONArray result = new JSONArray();
        try {
            result = json.getJSONArray(name);
        } catch (JSONException ignored) {

        }
        return result;
    }

    public JSONObject getJsonObject(String name) {
        JSONObject result = new JSONObject();
        try {
            result = json.getJSONObject(name);
        } catch (JSONException ignored) {

        }
        return result;
    }
}
