/*
 * Wraps a JSONObject with lookups that return a default value instead of throwing when a key is
 * missing or has the wrong type.
 */
package com.obsatro.push;

import org.json.JSONException;
import org.json.JSONObject;

class JsonFieldReader {

  final JSONObject json;

  public JsonFieldReader(JSONObject json) {
    this.json = json;
  }


  protected final String[] nullValues = {"null", ""};

  public JSONObject getJsonObject(String key) {
    // A missing key, or a value that is not an object, yields a fresh empty object rather than
    // null.
    JSONObject retVal = new JSONObject();
    try {
      retVal = json.getJSONObject(key);
    } catch (JSONException e) {
      // empty
    }
    return retVal;
  }

  public long getLong(String key) {
    long retval = 0;

    try {
      retval = json.getLong(key);
    } catch (JSONException e) {
      // empty
    }

    return retval;
  }

  public String getString(String key) {
    String retval = "";

    try {
      retval = json.getString(key);
      // A stored value whose text is null comes back as an empty string, the same default used for
      // a missing key.
      if ("null".equals(retval)) {
        return "";
      }
    } catch (JSONException e) {
      // empty
    }

    return retval;
  }

}
