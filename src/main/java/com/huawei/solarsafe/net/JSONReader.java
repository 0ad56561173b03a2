/*
 * Wraps a JSONObject so typed lookups return a fallback instead of throwing. Each getter starts
 * from a default, tries the org.json getter, and keeps the default when a JSONException reports a
 * missing or unconvertible key.
 */
package com.huawei.solarsafe.net;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONReader {

    public static final String TAG = "JSONReader";

    private static final boolean EXCEPTION_PRINT = false;

    final JSONObject mJsonObject;

    public JSONReader(final JSONObject jsonObject) {
        mJsonObject = jsonObject;
    }

    public double getDouble(final String key) {
        // Double.MIN_VALUE is the smallest positive double, so a failed lookup yields a tiny
        // positive number rather than a negative one.
        double result = Double.MIN_VALUE;

        try {
            result = mJsonObject.getDouble(key);
        } catch (final JSONException e) {
        }
        return result;
    }

    public int getInt(final String key) {
        // Integer.MIN_VALUE stands for a missing or non-numeric key.
        int result = Integer.MIN_VALUE;

        try {
            result = mJsonObject.getInt(key);
        } catch (final JSONException e) {
        }
        return result;
    }

    public JSONArray getJSONArray(final String key) {
        // A failed lookup yields a fresh empty array, so callers can iterate without a null check.
        JSONArray result = new JSONArray();

        try {
            result = mJsonObject.getJSONArray(key);
        } catch (final JSONException e) {
        }
        return result;
    }

    public JSONObject getJSONObject(final String key) {
        JSONObject result = new JSONObject();

        try {
            result = mJsonObject.getJSONObject(key);
        } catch (final JSONException e) {
        }
        return result;
    }

    public long getLong(final String key) {
        long result = Long.MIN_VALUE;

        try {
            result = mJsonObject.getLong(key);
        } catch (final JSONException e) {
        }
        return result;
    }

    public String getString(final String key) {
        // A missing key gives "N/A", while a value reading as the text "null" becomes "", so the
        // two cases stay distinguishable.
        String result = "N/A";

        try {
            result = mJsonObject.getString(key);
            if ("null".equals(result)) {
                result = "";
            }
        } catch (final JSONException e) {
        }
        return result;
    }

}
