/*
 * Gson type token that keeps the Map<Long, String> type for deserialization.
 */
package com.galtevel.energy.utils;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class LongStringMapTypeToken extends TypeToken<Map<Long, String>> {

}
