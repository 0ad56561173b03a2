/*
 * Supplies display unit labels as a JSONObject read by key, with the table picked from the
 * device's default language. Callers go through the one instance that getInstance stores. On its
 * first run getObject parses one of three embedded JSON strings and keeps the result, so later
 * calls return that same object even if the locale has changed since. The three tables share their
 * keys and differ in the times and degree values. When parsing fails, getObject returns null.
 */
package com.obsatro.baselibrary.bean;

import android.util.Log;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class UnitType {
    private static final String TAG = "UnitType";
    /**
     * Holds the instance that getInstance hands out; it stays null until getInstance is first
     * called.
     */
    private static volatile UnitType unitType = null;
    /**
     * Parsed unit table, null until getObject succeeds once; after that it is reused and not
     * replaced, so the language seen on the first successful call stays in effect for the life of
     * the instance.
     */
    private JSONObject jsonObject;

    /**
     * Creates the instance when the field is null and otherwise returns the stored one.
     */
    public static UnitType getInstance() {
        if (unitType == null) {
            unitType = new UnitType();
        }
        return unitType;
    }

    /**
     * Table used for "en" and for any language the switch in getObject does not list; it spells
     * times and degree as English words, and its other values match the ja and zh tables.
     */
    private String jsonStringsen = "{\n" +
            "    \"topPowerUnit\": \"kW·h\",\n" +
            "    \"powerUnit\": \"万kW·h\",\n" +
            "    \"KWh\": \"kWh\",\n" +
            "    \"WKWh\": \"万kWh\",\n" +
            "    \"KW\": \"kW\",\n" +
            "    \"MW\": \"MW\",\n" +
            "    \"GW\":\"GW\",\n" +
            "    \"GWh\":\"GWh\",\n" +
            "    \"co2Unit\": \"t\",\n" +
            "    \"coalUnit\": \"t\",\n" +
            "    \"treeUnit\": \"m³\",\n" +
            "    \"co2WUnit\": \"万t\",\n" +
            "    \"coalWUnit\": \"万t\",\n" +
            "    \"treeWUnit\": \"万m³\",\n" +
            "    \"tree_unit\": \"棵\",\n" +
            "    \"wtree_unit\": \"万棵\",\n" +
            "    \"curRadiantUnit\": \"kW·h/m²\",\n" +
            "    \"radiantUnit\": \"W/m²\",\n" +
            "    \"powerCapacityUnit\": \"kW\",\n" +
            "    \"temperatureUnit\": \"℃\",\n" +
            "    \"lngLatUnit\": \"°\",\n" +
            "    \"speedUnit\": \"m/s\",\n" +
            "    \"installCapacityUnit\": \"MW\",\n" +
            "    \"powerRate\": \"%\",\n" +
            "    \"percentUnit\": \"%\",\n" +
            "    \"times\": \"Times\",\n" +
            "    \"productPowerUnit\": \"kWh\",\n" +
            "    \"unit_ton\": \"吨\",\n" +
            "    \"currentUnit\": \"A\",\n" +
            "    \"voltageUnit\": \"V\",\n" +
            "    \"WUnit\": \"W\",\n" +
            "    \"kWUnit\": \"kW\",\n" +
            "    \"WhUnit\": \"Wh\",\n" +
            "    \"kWhUnit\": \"kWh\",\n" +
            "    \"kWpUnit\": \"kWp\",\n" +
            "    \"VarUnit\": \"Var\",\n" +
            "    \"kVarUnit\": \"kVar\",\n" +
            "    \"kVarhUnit\": \"kVarh\",\n" +
            "    \"kVAUnit\": \"kVA\",\n" +
            "    \"HzUnit\": \"Hz\",\n" +
            "    \"MΩUnit\": \"MΩ\",\n" +
            "    \"Irradiance\": \"W/m²\",\n" +
            "    \"TInsolation\": \"MJ/m²\",\n" +
            "    \"degree\": \"degrees\",\n" +
            "    \"NA\": \"无\",\n" +
            "    \"colon\": \"：\",\n" +
            "    \"stationUnit\": \"座\",\n" +
            "    \"inverterUnit\": \"台\",\n" +
            "    \"stringUnit\": \"个\",\n" +
            "    \"RMBUnit\": \"元\",\n" +
            "    \"WRMBUnit\": \"万元\",\n" +
            "    \"KRMBUnit\": \"千元\",\n" +
            "    \"KWUnit\": \"KW\",\n" +
            "    \"WKWUnit\": \"万KW\",\n" +
            "    \"houseUnit\": \"户\",\n" +
            "    \"alarmUnit\": \"条\"\n" +
            "  }";
    /**
     * Table chosen when the default language is "ja"; it has the same keys as the en table and
     * differs from it in the times and degree values.
     */
    private String jsonStringsjp = "{\n" +
            "    \"topPowerUnit\": \"kW·h\",\n" +
            "    \"powerUnit\": \"万kW·h\",\n" +
            "    \"KWh\": \"kWh\",\n" +
            "    \"WKWh\": \"万kWh\",\n" +
            "    \"KW\": \"kW\",\n" +
            "    \"MW\": \"MW\",\n" +
            "    \"GW\":\"GW\",\n" +
            "    \"GWh\":\"GWh\",\n" +
            "    \"co2Unit\": \"t\",\n" +
            "    \"coalUnit\": \"t\",\n" +
            "    \"treeUnit\": \"m³\",\n" +
            "    \"co2WUnit\": \"万t\",\n" +
            "    \"coalWUnit\": \"万t\",\n" +
            "    \"treeWUnit\": \"万m³\",\n" +
            "    \"tree_unit\": \"棵\",\n" +
            "    \"wtree_unit\": \"万棵\",\n" +
            "    \"curRadiantUnit\": \"kW·h/m²\",\n" +
            "    \"radiantUnit\": \"W/m²\",\n" +
            "    \"powerCapacityUnit\": \"kW\",\n" +
            "    \"temperatureUnit\": \"℃\",\n" +
            "    \"lngLatUnit\": \"°\",\n" +
            "    \"speedUnit\": \"m/s\",\n" +
            "    \"installCapacityUnit\": \"MW\",\n" +
            "    \"powerRate\": \"%\",\n" +
            "    \"percentUnit\": \"%\",\n" +
            "    \"times\": \"回\",\n" +
            "    \"productPowerUnit\": \"kWh\",\n" +
            "    \"unit_ton\": \"吨\",\n" +
            "    \"currentUnit\": \"A\",\n" +
            "    \"voltageUnit\": \"V\",\n" +
            "    \"WUnit\": \"W\",\n" +
            "    \"kWUnit\": \"kW\",\n" +
            "    \"WhUnit\": \"Wh\",\n" +
            "    \"kWhUnit\": \"kWh\",\n" +
            "    \"kWpUnit\": \"kWp\",\n" +
            "    \"VarUnit\": \"Var\",\n" +
            "    \"kVarUnit\": \"kVar\",\n" +
            "    \"kVarhUnit\": \"kVarh\",\n" +
            "    \"kVAUnit\": \"kVA\",\n" +
            "    \"HzUnit\": \"Hz\",\n" +
            "    \"MΩUnit\": \"MΩ\",\n" +
            "    \"Irradiance\": \"W/m²\",\n" +
            "    \"TInsolation\": \"MJ/m²\",\n" +
            "    \"degree\": \"度\",\n" +
            "    \"NA\": \"无\",\n" +
            "    \"colon\": \"：\",\n" +
            "    \"stationUnit\": \"座\",\n" +
            "    \"inverterUnit\": \"台\",\n" +
            "    \"stringUnit\": \"个\",\n" +
            "    \"RMBUnit\": \"元\",\n" +
            "    \"WRMBUnit\": \"万元\",\n" +
            "    \"KRMBUnit\": \"千元\",\n" +
            "    \"KWUnit\": \"KW\",\n" +
            "    \"WKWUnit\": \"万KW\",\n" +
            "    \"houseUnit\": \"户\",\n" +
            "    \"alarmUnit\": \"条\"\n" +
            "  }";
    /**
     * Table chosen when the default language is "zh"; it matches the ja table except for the times
     * value.
     */
    private String jsonStringszh = "{\n" +
            "    \"topPowerUnit\": \"kW·h\",\n" +
            "    \"powerUnit\": \"万kW·h\",\n" +
            "    \"KWh\": \"kWh\",\n" +
            "    \"WKWh\": \"万kWh\",\n" +
            "    \"KW\": \"kW\",\n" +
            "    \"MW\": \"MW\",\n" +
            "    \"GW\":\"GW\",\n" +
            "    \"GWh\":\"GWh\",\n" +
            "    \"co2Unit\": \"t\",\n" +
            "    \"coalUnit\": \"t\",\n" +
            "    \"treeUnit\": \"m³\",\n" +
            "    \"co2WUnit\": \"万t\",\n" +
            "    \"coalWUnit\": \"万t\",\n" +
            "    \"treeWUnit\": \"万m³\",\n" +
            "    \"tree_unit\": \"棵\",\n" +
            "    \"wtree_unit\": \"万棵\",\n" +
            "    \"curRadiantUnit\": \"kW·h/m²\",\n" +
            "    \"radiantUnit\": \"W/m²\",\n" +
            "    \"powerCapacityUnit\": \"kW\",\n" +
            "    \"temperatureUnit\": \"℃\",\n" +
            "    \"lngLatUnit\": \"°\",\n" +
            "    \"speedUnit\": \"m/s\",\n" +
            "    \"installCapacityUnit\": \"MW\",\n" +
            "    \"powerRate\": \"%\",\n" +
            "    \"percentUnit\": \"%\",\n" +
            "    \"times\": \"次\",\n" +
            "    \"productPowerUnit\": \"kWh\",\n" +
            "    \"unit_ton\": \"吨\",\n" +
            "    \"currentUnit\": \"A\",\n" +
            "    \"voltageUnit\": \"V\",\n" +
            "    \"WUnit\": \"W\",\n" +
            "    \"kWUnit\": \"kW\",\n" +
            "    \"WhUnit\": \"Wh\",\n" +
            "    \"kWhUnit\": \"kWh\",\n" +
            "    \"kWpUnit\": \"kWp\",\n" +
            "    \"VarUnit\": \"Var\",\n" +
            "    \"kVarUnit\": \"kVar\",\n" +
            "    \"kVarhUnit\": \"kVarh\",\n" +
            "    \"kVAUnit\": \"kVA\",\n" +
            "    \"HzUnit\": \"Hz\",\n" +
            "    \"MΩUnit\": \"MΩ\",\n" +
            "    \"Irradiance\": \"W/m²\",\n" +
            "    \"TInsolation\": \"MJ/m²\",\n" +
            "    \"degree\": \"度\",\n" +
            "    \"NA\": \"无\",\n" +
            "    \"colon\": \"：\",\n" +
            "    \"stationUnit\": \"座\",\n" +
            "    \"inverterUnit\": \"台\",\n" +
            "    \"stringUnit\": \"个\",\n" +
            "    \"RMBUnit\": \"元\",\n" +
            "    \"WRMBUnit\": \"万元\",\n" +
            "    \"KRMBUnit\": \"千元\",\n" +
            "    \"KWUnit\": \"KW\",\n" +
            "    \"WKWUnit\": \"万KW\",\n" +
            "    \"houseUnit\": \"户\",\n" +
            "    \"alarmUnit\": \"条\"\n" +
            "  }";


    /**
     * Returns the cached table, parsing it on the first call: the default Locale's language code
     * picks one of the three JSON strings, which is parsed into jsonObject and returned. For
     * example, a device set to zh_CN gives "zh" and the zh table, while one set to fr_FR gives
     * "fr" and falls to the en table. A JSONException is logged and the method returns null,
     * leaving jsonObject null so the next call tries the parse again.
     */
    public JSONObject getObject() {
        try {
            // Parsing happens only while nothing is cached, so changing the locale after a
            // successful call does not change the returned table.
            if (jsonObject == null) {
                // getLanguage yields the lowercase language code without the region, so zh_CN and
                // zh_TW both reach the zh case.
                String language = Locale.getDefault().getLanguage();
                switch (language) {
                    // default has no break and sits directly above case "en", so any unlisted
                    // language runs the en branch; moving it below another case would change which
                    // table unknown languages get.
                    default:
                    case "en":
                        jsonObject = new JSONObject(jsonStringsen);
                        break;
                    case "ja":
                        jsonObject = new JSONObject(jsonStringsjp);
                        break;
                    case "zh":
                        jsonObject = new JSONObject(jsonStringszh);
                        break;
                }
            }
        } catch (JSONException e) {
            // Only the message is logged and the exception is not rethrown, so callers must handle
            // a null return.
            Log.e(TAG, "getObject: " + e.getMessage());
        }
        return jsonObject;
    }
}
