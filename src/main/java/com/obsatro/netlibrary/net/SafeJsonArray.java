/*
 * Wraps an org.json JSONArray so reads return fallbacks instead of throwing JSONException:
 * Double.MIN_VALUE, which is the smallest positive double and not a negative number, "N/A", or a
 * new empty JSONObject.
 */
package com.obsatro.netlibrary.net;

import org.json.JSONException;
import org.json.JSONObject;

public class SafeJsonArray {
    final org.json.JSONArray array;

    public SafeJsonArray(org.json.JSONArray array) {
        this.array = array;
    }

    public double getDouble(int ind) {
        double result = Double.MIN_VALUE;
        try {
            result = array.getDouble(ind);
        } catch (JSONException ignored) {

        }
        return result;
    }

    public int length() {
        return array.length();
    }

    public String getString(int ind) {
        String result = "N/A";
        try {
            result = array.getString(ind);
            // A value whose string form is "null", such as JSON null, comes back empty, while a
            // missing index gives "N/A".
            if ("null".equals(result)) {
                return "";
            }
        } catch (JSONException ignored) {

        }
        return result;
    }

    public JSONObject getJsonObject(int ind) {
        JSONObject result = new JSONObject();
        try {
            result = array.getJSONObject(ind);
        } catch (JSONException ignored) {

        }
        return result;
    }
}
