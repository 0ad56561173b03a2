/*
 * Wraps a JSONObject so that reads never throw JSONException. Each getter calls the strict get
 * method and, when the key is missing or holds the wrong type, returns a fixed fallback instead.
 */
package com.obsatro.baselibrary.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SafeJson {
    final JSONObject json;

    protected final String[] nullLiterals = {
            "null", ""
    };

    public SafeJson(JSONObject json) {
        this.json = json;
    }

    public boolean optBoolean(String keyName) {

        try {
            return json.getBoolean(keyName);
        } catch (JSONException e) {
        }

        return false;

    }

    public double optDouble(String keyName) {

        try {
            return json.getDouble(keyName);
        } catch (JSONException e) {
        }

        return 0;

    }


    public int optInt(String keyName) {

        try {
            return json.getInt(keyName);
        } catch (JSONException e) {
        }

        // Integer.MIN_VALUE, unlike 0, lets callers tell a missing or unreadable int from a real
        // zero, unless the data holds that exact value.
        return Integer.MIN_VALUE;

    }

    public JSONArray optJsonArray(String keyName) {
        // The fallback is a fresh empty array that is not attached to the wrapped object, so
        // adding to it changes nothing in json.
        JSONArray result = new JSONArray();
        try {
            result = json.getJSONArray(keyName);
        } catch (JSONException e) {
        }

        return result;
    }

    public JSONObject optJsonObject(String keyName) {
        JSONObject result = new JSONObject();
        try {
            result = json.getJSONObject(keyName);
        } catch (JSONException e) {
        }

        return result;
    }

    public long optLong(String keyName) {

        try {
            return json.getLong(keyName);
        } catch (JSONException e) {
        }

        return 0;
    }

    public String optString(String keyName) {

        String s = "";
        try {
            s = json.getString(keyName);
            // A value whose text is null comes back as an empty string, the same as a missing key.
            if ("null".equals(s)) {
                return "";
            }

        } catch (JSONException e) {
        }
        return s;

    }

    public boolean has(String key) {
        return json.has(key);
    }


}
