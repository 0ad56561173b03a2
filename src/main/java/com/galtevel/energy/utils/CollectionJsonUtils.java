/*
 * Converts between org.json values and plain Java collections, finds the largest number in a list
 * of numeric strings, and copies and compares string maps. The JSON converters store values whose
 * text is "null" as empty strings, and the map comparison also treats null and missing values as
 * empty strings. Every method is static and keeps no state.
 */
package com.galtevel.energy.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 集合、字符串、JSON的转换工具
 */
public class CollectionJsonUtils {
    /**
     * 计算一个List<String>中浮点数据的最大值，无法解析的项被跳过
     * @param list 准备计算的浮点数据
     * @return 列表中的最大值，若该List为空，则返回Float.MIN_VALUE
     */
    public static float maxFloatValue(List<String> list){
        // Null and empty lists return early with Float.MIN_VALUE, the same value the loop starts
        // from.
        if(isNullOrEmpty(list)) return Float.MIN_VALUE;

        int size = list.size();
        float maxFloat = Float.MIN_VALUE;

        for (int i = 0; i < size; i++) {
            try {
                // Entries that fail to parse, null ones included, throw and are skipped by the
                // empty catch; e.g. ["3.5", "x", "7"] gives 7.0.
                maxFloat = Math.max(Float.parseFloat(list.get(i)), maxFloat);
            } catch (Exception e) {}
        }

        return maxFloat;
    }

    /**
     *
     * jsonArray 转换为 List<Map<String, String>>
     */
    public static List<Map<String, String>> jsonArrayToMapList(JSONArray jsonArray) throws JSONException {
        List<Map<String, String>> mapList = new ArrayList<Map<String, String>>();
        for(int i = 0, size = jsonArray.length(); i < size; i++){
            Map<String, String> map = new HashMap<String, String>();
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            Iterator<String> iterator = jsonObject.keys();
            String key = "";
            String value = "";
            while (iterator.hasNext()){
                key = iterator.next();
                value = jsonObject.getString(key);
                // Text "null" is stored as an empty string, so callers see "" rather than the
                // word.
                value = value.equals("null") ? "" : value;
                map.put(key, value);
            }
            mapList.add(map);
        }

        // An array with no elements yields null, not an empty list; a non-object element makes
        // getJSONObject throw JSONException.
        return mapList.size()>0 ? mapList : null;
    }

    /**
     *
     * jsonObject 转换为 Map<String, Object>
     */
    public static Map<String, Object> jsonObjectToMap(JSONObject jsonObject) throws JSONException {
        if(jsonObject != null){
            Map<String, Object> map = new HashMap<String, Object>();
            Iterator<String> iterator = jsonObject.keys();
            String key = "";
            Object value;
            while (iterator.hasNext()){
                key = iterator.next();
                value = jsonObject.get(key);
                // Values keep their parsed types, so nested objects and arrays are stored as they
                // are, not turned into maps.
                value = value.equals("null") ? "" : value;
                map.put(key, value);
            }
            return map;
        }

        return null;
    }

    /**
     * 复制List<Map<String, String>>
     */
    public static List<Map<String, String>> copyMapList(List<Map<String, String>> source){
        List<Map<String, String>> copyMapList = new ArrayList<Map<String, String>>();
        for(Map<String, String> map : source){
            // Each inner map is copied into a new HashMap, so changing the copies leaves the
            // source maps untouched; a null source throws NullPointerException.
            copyMapList.add(new HashMap<String, String>(map));
        }

        return copyMapList;
    }

    /**
     * 判断start的所有key指向的value是否完全等于end中的所有key指向的value
     * false，不完全相同  true，完全相同
     */
    public static boolean matchesAllEntries(Map<String, String> start, Map<String, String> end){
        for(Map.Entry<String, String> entry : start.entrySet()){
            String value = entry.getValue() == null ? "" : entry.getValue();
            // Only the keys of start are checked, so extra keys in end are ignored; e.g. start
            // {a:null} and end {} match because both sides become "".
            String endValue = end.get(entry.getKey()) != null ? end.get(entry.getKey()) : "";

            if(!value.equals(endValue)){
                return false;
            }
        }

        return  true;
    }

    /**
     * 判断列表为空的逻辑方法
     */
    public static boolean isNullOrEmpty(List list){
        return list == null || list.size() == 0;
    }

}
