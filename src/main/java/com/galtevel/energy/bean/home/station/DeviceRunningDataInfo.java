/*
 * Turns one page of device running data from a JSON response into Java objects. parseJson copies
 * four paging values as strings and has Gson bind each element of the "list" array to a
 * DeviceRunningDataBean. It then reads the same array's first element again with org.json to build
 * a flat key-to-text map. Both views describe that first record, but the map also holds keys with
 * no matching bean field, while the beans offer getters for the known ones. The bean stores every
 * measurement as text, so parsing numbers and handling nulls is left to whoever reads the getters;
 * getCollectTime is the only getter that substitutes a value.
 */
package com.galtevel.energy.bean.home.station;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.utils.TimeUtils;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * parseJson overrides BaseEntity's hook and fills this instance in place. Until it runs, the four
 * paging strings are null and the list and map are the empty collections created by the field
 * initializers. Callers should therefore read the getters only after a successful parse, or be
 * ready for nulls and empty results.
 */
public class DeviceRunningDataInfo extends BaseEntity {
    private static final String TAG = "DeviceRunningDataInfo";
    /**
     * The paging values are kept exactly as optString returns them, with no numeric conversion. A
     * caller comparing pageNo with pageCount, or computing how many pages remain, has to parse
     * both strings itself and decide what to do when one is null or not a number.
     */
    private String total;
    private String pageNo;
    private String pageSize;
    private String pageCount;
    /**
     * The list starts as an empty ArrayList, so getList is non-null before any parse. parseJson
     * replaces this reference with the list Gson returns rather than adding to it. A list a caller
     * fetched from getList earlier keeps the old contents and is not updated by a later parse.
     */
    private List<DeviceRunningDataBean> list = new ArrayList<>();
    /**
     * Holds the key-to-text view of the first list entry. Unlike list, this map is never
     * reassigned or cleared. Calling parseJson twice on the same instance merges the second
     * response's keys over the first, and keys found only in the first response remain in the map.
     */
    private Map<String, String> datas = new HashMap<>();

    /**
     * Returns the live map, not a copy. Changes a caller makes to it are seen by every other
     * holder of this instance, and a later parseJson writes into the same map object.
     */
    public Map<String, String> getDatas() {
        return datas;
    }

    /**
     * Returns whatever list reference parseJson stored last. Code that caches the result must
     * fetch it again after another parse, because the field then points to a new list.
     */
    public List<DeviceRunningDataBean> getList() {
        return list;
    }

    /**
     * Each paging getter returns null until parseJson has run, and afterwards returns the
     * optString result for its key. No defaults such as "0" or "1" are applied here.
     */
    public String getPageCount() {
        return pageCount;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getTotal() {
        return total;
    }

    @Override
    public boolean parseJson(JSONObject jo) throws Exception {

        // The shared Gson from GsonProvider controls how JSON keys map to bean fields. Naming
        // policies or type adapters configured there affect every DeviceRunningDataBean field
        // bound below.
        Gson gson = GsonProvider.getGson();

        // SafeJson wraps jo for all the opt* reads that follow. The raw JSONObject is not read
        // directly again in this method.
        SafeJson safeJson = new SafeJson(jo);
        total = safeJson.optString("total");
        pageNo = safeJson.optString("pageNo");
        pageSize = safeJson.optString("pageSize");
        pageCount = safeJson.optString("pageCount");
        // Gson binds each element of the array to one DeviceRunningDataBean, keeping array order.
        // The anonymous TypeToken subclass carries the full List<DeviceRunningDataBean> type,
        // which a plain List.class could not. That is what makes the elements beans instead of
        // generic maps. For example, an array of three objects yields a list of size three, and
        // getList().get(0) describes the same record that datas is built from.
        list = gson.fromJson(safeJson.optJsonArray("list").toString(), new TypeToken<List<DeviceRunningDataBean>>() {
        }.getType());
        // The array is fetched a second time for the org.json pass, and this pass reads only index
        // 0. With three entries, datas reflects the first entry, while entries two and three
        // appear only as beans in list.
        JSONArray jsonArray = safeJson.optJsonArray("list");
        // An empty array skips the map step and leaves datas exactly as it was. In that case list
        // becomes the empty list Gson produces for "[]".
        if (jsonArray.length() > 0) {
            // Flatten the first entry into key/value pairs, mapping JSON nulls to empty strings
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            // keys() walks only the entry's own top-level keys. A nested object or array under a
            // key is not descended into; getString turns it into its JSON text as a single map
            // value. getJSONObject(0) above throws a JSONException when the first element is not
            // an object, so a list of plain numbers or strings never reaches this loop.
            for (Iterator<String> it = jsonObject.keys(); it.hasNext(); ) {
                String key = it.next();
                // getString converts any non-string value to text, so every map value is a String.
                // For example, a number 230.5 becomes "230.5", 230 becomes "230", and true becomes
                // "true". This is why datas can be typed Map<String, String> regardless of what
                // the server sends.
                String value = jsonObject.getString(key);
                // The check compares text, so both a JSON null and a literal string "null" end up
                // as "". HashMap.put overwrites any value already stored under the same key by an
                // earlier parse, and the HashMap does not keep the payload's key order.
                datas.put(key, value.equals("null") ? "" : value);
            }
        }
        // The method reports success whenever it reaches this line. Malformed input instead
        // surfaces as an exception from Gson or org.json, which propagates through the throws
        // clause. Assignments made before the failure keep their new values. If Gson throws, the
        // four paging strings are already updated while list still holds the previous result.
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    /**
     * Represents one element of the list array as Gson binds it. Every measurement is a String, so
     * values pass through as the server's text. For example, a JSON number 0.98 under powerFactor
     * becomes the string "0.98", because Gson's String adapter reads numbers as their literal
     * text. When Gson builds the bean through its no-argument constructor, fields whose keys are
     * absent stay null. The two exceptions are collectTime, which keeps its initializer, and
     * connect, which stays false.
     */
    public static class DeviceRunningDataBean {
        private String abU;
        private String activeCap;
        private String activeDemand;
        private String activePower;
        private String activePowerA;
        private String activePowerAf;
        private String activePowerB;

        private String activePowerBf;
        private String activePowerC;

        private String activePowerCf;
        private String apparentPowerA;
        private String apparentPowerB;
        private String apparentPowerC;
        private String bcU;
        private String breakerStatus;
        private String busiCode;
        private String caU;
        private String circuitBreakerStatus;
        /**
         * This initializer is what getCollectTime returns for a record whose JSON has no
         * collectTime key. Only a null or empty value triggers the current-time substitution in
         * the getter, so this fixed text is returned as is. A timestamp present in the record
         * replaces it.
         */
        private String collectTime = "2018.01.01 00:00:00";
        private String currentImbalance;
        private String dbShardingId;
        private String devTypeId;
        private String devVersionID;
        private String disconnectorStatus1;
        private String disconnectorStatus2;
        private String domainId;
        private String elcefficiency;
        /**
         * Kept separately from collectTime. Nothing in this class derives one from the other, so
         * the two can disagree, or this one can be null while collectTime holds text.
         */
        private String fmtCollectTimeStr;
        private String forwardReactiveCap;
        private String frequency;
        private String fundamentalVoltageAi;
        private String fundamentalVoltageAu;
        private String fundamentalVoltageBi;
        private String fundamentalVoltageBu;
        private String fundamentalVoltageCi;
        private String fundamentalVoltageCu;
        private String groundKnifeStatus1;
        private String groundKnifeStatus2;
        private String harmonicTotalVoltageAi;
        private String harmonicTotalVoltageAu;
        private String harmonicTotalVoltageBi;
        private String harmonicTotalVoltageBu;
        private String harmonicTotalVoltageCi;
        private String harmonicTotalVoltageCu;
        /**
         * Starts six groups of harmonic fields, one group each for phase letters A, B and C
         * combined with suffix i or u. Each group is numbered 2 through 19, which makes eighteen
         * fields per group and 108 in total. They are declared in string order, with 10 to 19
         * before 2 to 9. The order has no effect on binding, because Gson matches fields by name.
         */
        private String harmonicVoltageAi10;
        private String harmonicVoltageAi11;
        private String harmonicVoltageAi12;
        private String harmonicVoltageAi13;
        private String harmonicVoltageAi14;
        private String harmonicVoltageAi15;
        private String harmonicVoltageAi16;
        private String harmonicVoltageAi17;
        private String harmonicVoltageAi18;
        private String harmonicVoltageAi19;
        private String harmonicVoltageAi2;
        private String harmonicVoltageAi3;
        private String harmonicVoltageAi4;
        private String harmonicVoltageAi5;
        private String harmonicVoltageAi6;
        private String harmonicVoltageAi7;
        private String harmonicVoltageAi8;
        private String harmonicVoltageAi9;
        private String harmonicVoltageAu10;
        private String harmonicVoltageAu11;
        private String harmonicVoltageAu12;
        private String harmonicVoltageAu13;
        private String harmonicVoltageAu14;
        private String harmonicVoltageAu15;
        private String harmonicVoltageAu16;
        private String harmonicVoltageAu17;
        private String harmonicVoltageAu18;
        private String harmonicVoltageAu19;
        private String harmonicVoltageAu2;
        private String harmonicVoltageAu3;
        private String harmonicVoltageAu4;
        private String harmonicVoltageAu5;
        private String harmonicVoltageAu6;
        private String harmonicVoltageAu7;
        private String harmonicVoltageAu8;
        private String harmonicVoltageAu9;
        private String harmonicVoltageBi10;
        private String harmonicVoltageBi11;
        private String harmonicVoltageBi12;
        private String harmonicVoltageBi13;
        private String harmonicVoltageBi14;
        private String harmonicVoltageBi15;
        private String harmonicVoltageBi16;
        private String harmonicVoltageBi17;
        private String harmonicVoltageBi18;
        private String harmonicVoltageBi19;
        private String harmonicVoltageBi2;
        private String harmonicVoltageBi3;
        private String harmonicVoltageBi4;
        private String harmonicVoltageBi5;
        private String harmonicVoltageBi6;
        private String harmonicVoltageBi7;
        private String harmonicVoltageBi8;
        private String harmonicVoltageBi9;
        private String harmonicVoltageBu10;
        private String harmonicVoltageBu11;
        private String harmonicVoltageBu12;
        private String harmonicVoltageBu13;
        private String harmonicVoltageBu14;
        private String harmonicVoltageBu15;
        private String harmonicVoltageBu16;
        private String harmonicVoltageBu17;
        private String harmonicVoltageBu18;
        private String harmonicVoltageBu19;
        private String harmonicVoltageBu2;
        private String harmonicVoltageBu3;
        private String harmonicVoltageBu4;
        private String harmonicVoltageBu5;
        private String harmonicVoltageBu6;
        private String harmonicVoltageBu7;
        private String harmonicVoltageBu8;
        private String harmonicVoltageBu9;
        private String harmonicVoltageCi10;
        private String harmonicVoltageCi11;
        private String harmonicVoltageCi12;
        private String harmonicVoltageCi13;
        private String harmonicVoltageCi14;
        private String harmonicVoltageCi15;
        private String harmonicVoltageCi16;
        private String harmonicVoltageCi17;
        private String harmonicVoltageCi18;
        private String harmonicVoltageCi19;
        private String harmonicVoltageCi2;
        private String harmonicVoltageCi3;
        private String harmonicVoltageCi4;
        private String harmonicVoltageCi5;
        private String harmonicVoltageCi6;
        private String harmonicVoltageCi7;
        private String harmonicVoltageCi8;
        private String harmonicVoltageCi9;
        private String harmonicVoltageCu10;
        private String harmonicVoltageCu11;
        private String harmonicVoltageCu12;
        private String harmonicVoltageCu13;
        private String harmonicVoltageCu14;
        private String harmonicVoltageCu15;
        private String harmonicVoltageCu16;
        private String harmonicVoltageCu17;
        private String harmonicVoltageCu18;
        private String harmonicVoltageCu19;
        private String harmonicVoltageCu2;
        private String harmonicVoltageCu3;
        private String harmonicVoltageCu4;
        private String harmonicVoltageCu5;
        private String harmonicVoltageCu6;
        private String harmonicVoltageCu7;
        private String harmonicVoltageCu8;
        private String harmonicVoltageCu9;
        /**
         * From here the fields return to single scalar readings and status values. Each one is
         * filled only when the JSON key matches the field name exactly under Gson's default
         * naming, including case; for example devVersionID requires the key "devVersionID", and
         * "devVersionId" would leave it null.
         */
        private String orNum;
        private String planPower;
        private String positiveActivePeak;
        private String positiveActivePower;
        private String positiveActiveTop;
        private String positiveActiveValley;
        private String positiveReactivePeak;
        private String positiveReactivePower;
        private String positiveReactiveTop;
        private String positiveReactiveValley;
        private String powerFactor;
        private String reactiveDemand;
        private String reactivePower;
        private String reactivePowerA;
        private String reactivePowerB;
        private String reactivePowerC;
        private String residualCurrent;
        private String reverseActiveCap;
        private String reverseActivePeak;
        private String reverseActivePower;
        private String reverseActiveTop;
        private String reverseActiveValley;
        private String reverseDemand;
        private String reverseReactiveCap;
        private String reverseReactiveD;
        private String reverseReactivePeak;
        private String reverseReactivePower;
        private String reverseReactiveTop;
        private String reverseReactiveValley;
        private String totalApparentPower;
        private String totalEnergyFlat;
        private String totalEnergyPeak;
        private String totalEnergyTip;
        private String totalEnergyValley;
        private String unbalancedCurrent;
        private String valid;
        private String voltageDistortionRateAi;
        private String voltageDistortionRateAu;
        private String voltageDistortionRateBi;
        private String voltageDistortionRateBu;
        private String voltageDistortionRateCi;
        private String voltageDistortionRateCu;
        private String voltageImbalance;
        private String aI;
        private String aU;
        private String bI;
        private String bU;
        private String cI;
        private String cU;
        private String dId;
        private String dName;
        private String sId;
        private String sName;

        /**
         * This is the only field in the bean that is not a String. It defaults to false until Gson
         * binds a JSON boolean under "connect" or a caller uses setConnect. Following the bean
         * convention for booleans, its getter is isConnect rather than getConnect.
         */
        private boolean connect;

        /**
         * The getters from here on return the stored field unchanged, apart from getCollectTime. A
         * null result means the value was never set, and numeric text still has to be parsed by
         * the caller.
         */
        public String getAbU() {
            return abU;
        }

        public String getActiveCap() {
            return activeCap;
        }

        public String getActiveDemand() {
            return activeDemand;
        }

        /**
         * Returns text such as "12.5", or null. A caller that sums the per-phase values from
         * getActivePowerA, B and C must parse each one and handle null separately, because no zero
         * default is applied anywhere in the bean.
         */
        public String getActivePower() {
            return activePower;
        }

        public String getActivePowerA() {
            return activePowerA;
        }

        public String getActivePowerAf() {
            return activePowerAf;
        }

        public String getActivePowerB() {
            return activePowerB;
        }

        public String getActivePowerBf() {
            return activePowerBf;
        }

        public String getActivePowerC() {
            return activePowerC;
        }

        public String getActivePowerCf() {
            return activePowerCf;
        }

        public String getApparentPowerA() {
            return apparentPowerA;
        }

        public String getApparentPowerB() {
            return apparentPowerB;
        }

        public String getApparentPowerC() {
            return apparentPowerC;
        }

        public String getBcU() {
            return bcU;
        }

        /**
         * Status values are passed through as strings. Nothing in this class maps them to booleans
         * or enums, so interpreting the codes the server sends is up to the caller, and two
         * records can only be compared by string equality.
         */
        public String getBreakerStatus() {
            return breakerStatus;
        }

        public String getBusiCode() {
            return busiCode;
        }

        public String getCaU() {
            return caU;
        }

        public String getCircuitBreakerStatus() {
            return circuitBreakerStatus;
        }

        /**
         * Falls back to the current time only when collectTime is null or empty, since
         * TextUtils.isEmpty covers both cases. For example, with collectTime null, each call
         * returns the moment of that call formatted with TimeUtils.DEFAULT_FORMAT, so two calls a
         * second apart return different strings. A caller should read it once per record. A string
         * made only of spaces is not empty and is returned unchanged.
         */
        public String getCollectTime() {
            if (TextUtils.isEmpty(collectTime)) {
                return TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.DEFAULT_FORMAT);
            }
            return collectTime;
        }

        public String getCurrentImbalance() {
            return currentImbalance;
        }

        public String getDbShardingId() {
            return dbShardingId;
        }

        public String getDevTypeId() {
            return devTypeId;
        }

        public String getDevVersionID() {
            return devVersionID;
        }

        public String getDisconnectorStatus1() {
            return disconnectorStatus1;
        }

        public String getDisconnectorStatus2() {
            return disconnectorStatus2;
        }

        public String getDomainId() {
            return domainId;
        }

        public String getElcefficiency() {
            return elcefficiency;
        }

        /**
         * Has no fallback of its own. It returns its field verbatim and can be null even while
         * getCollectTime returns a non-null value.
         */
        public String getFmtCollectTimeStr() {
            return fmtCollectTimeStr;
        }

        public String getForwardReactiveCap() {
            return forwardReactiveCap;
        }

        public String getFrequency() {
            return frequency;
        }

        /**
         * Like the harmonic getters further down, these return per-phase text with no unit
         * conversion or rounding. The number of decimal places is whatever the server sent.
         */
        public String getFundamentalVoltageAi() {
            return fundamentalVoltageAi;
        }

        public String getFundamentalVoltageAu() {
            return fundamentalVoltageAu;
        }

        public String getFundamentalVoltageBi() {
            return fundamentalVoltageBi;
        }

        public String getFundamentalVoltageBu() {
            return fundamentalVoltageBu;
        }

        public String getFundamentalVoltageCi() {
            return fundamentalVoltageCi;
        }

        public String getFundamentalVoltageCu() {
            return fundamentalVoltageCu;
        }

        public String getGroundKnifeStatus1() {
            return groundKnifeStatus1;
        }

        public String getGroundKnifeStatus2() {
            return groundKnifeStatus2;
        }

        public String getHarmonicTotalVoltageAi() {
            return harmonicTotalVoltageAi;
        }

        public String getHarmonicTotalVoltageAu() {
            return harmonicTotalVoltageAu;
        }

        public String getHarmonicTotalVoltageBi() {
            return harmonicTotalVoltageBi;
        }

        public String getHarmonicTotalVoltageBu() {
            return harmonicTotalVoltageBu;
        }

        public String getHarmonicTotalVoltageCi() {
            return harmonicTotalVoltageCi;
        }

        public String getHarmonicTotalVoltageCu() {
            return harmonicTotalVoltageCu;
        }

        /**
         * The harmonic getter names follow the field names exactly. The order is the decimal
         * number without padding, so order 2 is getHarmonicVoltageAi2 and not Ai02. Any code that
         * builds these names dynamically, for example through reflection over orders 2 to 19, has
         * to use that form.
         */
        public String getHarmonicVoltageAi10() {
            return harmonicVoltageAi10;
        }

        public String getHarmonicVoltageAi11() {
            return harmonicVoltageAi11;
        }

        public String getHarmonicVoltageAi12() {
            return harmonicVoltageAi12;
        }

        public String getHarmonicVoltageAi13() {
            return harmonicVoltageAi13;
        }

        public String getHarmonicVoltageAi14() {
            return harmonicVoltageAi14;
        }

        public String getHarmonicVoltageAi15() {
            return harmonicVoltageAi15;
        }

        public String getHarmonicVoltageAi16() {
            return harmonicVoltageAi16;
        }

        public String getHarmonicVoltageAi17() {
            return harmonicVoltageAi17;
        }

        public String getHarmonicVoltageAi18() {
            return harmonicVoltageAi18;
        }

        public String getHarmonicVoltageAi19() {
            return harmonicVoltageAi19;
        }

        public String getHarmonicVoltageAi2() {
            return harmonicVoltageAi2;
        }

        public String getHarmonicVoltageAi3() {
            return harmonicVoltageAi3;
        }

        public String getHarmonicVoltageAi4() {
            return harmonicVoltageAi4;
        }

        public String getHarmonicVoltageAi5() {
            return harmonicVoltageAi5;
        }

        public String getHarmonicVoltageAi6() {
            return harmonicVoltageAi6;
        }

        public String getHarmonicVoltageAi7() {
            return harmonicVoltageAi7;
        }

        public String getHarmonicVoltageAi8() {
            return harmonicVoltageAi8;
        }

        public String getHarmonicVoltageAi9() {
            return harmonicVoltageAi9;
        }

        /**
         * This is the Au group, following the same pattern as Ai: eighteen getters for orders 2 to
         * 19, each returning unparsed text or null for an order the record did not include.
         */
        public String getHarmonicVoltageAu10() {
            return harmonicVoltageAu10;
        }

        public String getHarmonicVoltageAu11() {
            return harmonicVoltageAu11;
        }

        public String getHarmonicVoltageAu12() {
            return harmonicVoltageAu12;
        }

        public String getHarmonicVoltageAu13() {
            return harmonicVoltageAu13;
        }

        public String getHarmonicVoltageAu14() {
            return harmonicVoltageAu14;
        }

        public String getHarmonicVoltageAu15() {
            return harmonicVoltageAu15;
        }

        public String getHarmonicVoltageAu16() {
            return harmonicVoltageAu16;
        }

        public String getHarmonicVoltageAu17() {
            return harmonicVoltageAu17;
        }

        public String getHarmonicVoltageAu18() {
            return harmonicVoltageAu18;
        }

        public String getHarmonicVoltageAu19() {
            return harmonicVoltageAu19;
        }

        public String getHarmonicVoltageAu2() {
            return harmonicVoltageAu2;
        }

        public String getHarmonicVoltageAu3() {
            return harmonicVoltageAu3;
        }

        public String getHarmonicVoltageAu4() {
            return harmonicVoltageAu4;
        }

        public String getHarmonicVoltageAu5() {
            return harmonicVoltageAu5;
        }

        public String getHarmonicVoltageAu6() {
            return harmonicVoltageAu6;
        }

        public String getHarmonicVoltageAu7() {
            return harmonicVoltageAu7;
        }

        public String getHarmonicVoltageAu8() {
            return harmonicVoltageAu8;
        }

        public String getHarmonicVoltageAu9() {
            return harmonicVoltageAu9;
        }

        /**
         * This is the Bi group, again covering orders 2 to 19. A missing order in one group says
         * nothing about the same order in another group, because each field is bound independently
         * from its own key.
         */
        public String getHarmonicVoltageBi10() {
            return harmonicVoltageBi10;
        }

        public String getHarmonicVoltageBi11() {
            return harmonicVoltageBi11;
        }

        public String getHarmonicVoltageBi12() {
            return harmonicVoltageBi12;
        }

        public String getHarmonicVoltageBi13() {
            return harmonicVoltageBi13;
        }

        public String getHarmonicVoltageBi14() {
            return harmonicVoltageBi14;
        }

        public String getHarmonicVoltageBi15() {
            return harmonicVoltageBi15;
        }

        public String getHarmonicVoltageBi16() {
            return harmonicVoltageBi16;
        }

        public String getHarmonicVoltageBi17() {
            return harmonicVoltageBi17;
        }

        public String getHarmonicVoltageBi18() {
            return harmonicVoltageBi18;
        }

        public String getHarmonicVoltageBi19() {
            return harmonicVoltageBi19;
        }

        public String getHarmonicVoltageBi2() {
            return harmonicVoltageBi2;
        }

        public String getHarmonicVoltageBi3() {
            return harmonicVoltageBi3;
        }

        public String getHarmonicVoltageBi4() {
            return harmonicVoltageBi4;
        }

        public String getHarmonicVoltageBi5() {
            return harmonicVoltageBi5;
        }

        public String getHarmonicVoltageBi6() {
            return harmonicVoltageBi6;
        }

        public String getHarmonicVoltageBi7() {
            return harmonicVoltageBi7;
        }

        public String getHarmonicVoltageBi8() {
            return harmonicVoltageBi8;
        }

        public String getHarmonicVoltageBi9() {
            return harmonicVoltageBi9;
        }

        /**
         * This is the Bu group. Its layout matches the Au group, so the same order number under Au
         * and Bu compares two phases at one harmonic order, once both have been parsed.
         */
        public String getHarmonicVoltageBu10() {
            return harmonicVoltageBu10;
        }

        public String getHarmonicVoltageBu11() {
            return harmonicVoltageBu11;
        }

        public String getHarmonicVoltageBu12() {
            return harmonicVoltageBu12;
        }

        public String getHarmonicVoltageBu13() {
            return harmonicVoltageBu13;
        }

        public String getHarmonicVoltageBu14() {
            return harmonicVoltageBu14;
        }

        public String getHarmonicVoltageBu15() {
            return harmonicVoltageBu15;
        }

        public String getHarmonicVoltageBu16() {
            return harmonicVoltageBu16;
        }

        public String getHarmonicVoltageBu17() {
            return harmonicVoltageBu17;
        }

        public String getHarmonicVoltageBu18() {
            return harmonicVoltageBu18;
        }

        public String getHarmonicVoltageBu19() {
            return harmonicVoltageBu19;
        }

        public String getHarmonicVoltageBu2() {
            return harmonicVoltageBu2;
        }

        public String getHarmonicVoltageBu3() {
            return harmonicVoltageBu3;
        }

        public String getHarmonicVoltageBu4() {
            return harmonicVoltageBu4;
        }

        public String getHarmonicVoltageBu5() {
            return harmonicVoltageBu5;
        }

        public String getHarmonicVoltageBu6() {
            return harmonicVoltageBu6;
        }

        public String getHarmonicVoltageBu7() {
            return harmonicVoltageBu7;
        }

        public String getHarmonicVoltageBu8() {
            return harmonicVoltageBu8;
        }

        public String getHarmonicVoltageBu9() {
            return harmonicVoltageBu9;
        }

        /**
         * This is the Ci group. Together with Ai and Bi, it completes the three phases for suffix
         * i.
         */
        public String getHarmonicVoltageCi10() {
            return harmonicVoltageCi10;
        }

        public String getHarmonicVoltageCi11() {
            return harmonicVoltageCi11;
        }

        public String getHarmonicVoltageCi12() {
            return harmonicVoltageCi12;
        }

        public String getHarmonicVoltageCi13() {
            return harmonicVoltageCi13;
        }

        public String getHarmonicVoltageCi14() {
            return harmonicVoltageCi14;
        }

        public String getHarmonicVoltageCi15() {
            return harmonicVoltageCi15;
        }

        public String getHarmonicVoltageCi16() {
            return harmonicVoltageCi16;
        }

        public String getHarmonicVoltageCi17() {
            return harmonicVoltageCi17;
        }

        public String getHarmonicVoltageCi18() {
            return harmonicVoltageCi18;
        }

        public String getHarmonicVoltageCi19() {
            return harmonicVoltageCi19;
        }

        public String getHarmonicVoltageCi2() {
            return harmonicVoltageCi2;
        }

        public String getHarmonicVoltageCi3() {
            return harmonicVoltageCi3;
        }

        public String getHarmonicVoltageCi4() {
            return harmonicVoltageCi4;
        }

        public String getHarmonicVoltageCi5() {
            return harmonicVoltageCi5;
        }

        public String getHarmonicVoltageCi6() {
            return harmonicVoltageCi6;
        }

        public String getHarmonicVoltageCi7() {
            return harmonicVoltageCi7;
        }

        public String getHarmonicVoltageCi8() {
            return harmonicVoltageCi8;
        }

        public String getHarmonicVoltageCi9() {
            return harmonicVoltageCi9;
        }

        /**
         * This is the Cu group, the last of the six harmonic sets. After it, the getters return to
         * single-valued readings.
         */
        public String getHarmonicVoltageCu10() {
            return harmonicVoltageCu10;
        }

        public String getHarmonicVoltageCu11() {
            return harmonicVoltageCu11;
        }

        public String getHarmonicVoltageCu12() {
            return harmonicVoltageCu12;
        }

        public String getHarmonicVoltageCu13() {
            return harmonicVoltageCu13;
        }

        public String getHarmonicVoltageCu14() {
            return harmonicVoltageCu14;
        }

        public String getHarmonicVoltageCu15() {
            return harmonicVoltageCu15;
        }

        public String getHarmonicVoltageCu16() {
            return harmonicVoltageCu16;
        }

        public String getHarmonicVoltageCu17() {
            return harmonicVoltageCu17;
        }

        public String getHarmonicVoltageCu18() {
            return harmonicVoltageCu18;
        }

        public String getHarmonicVoltageCu19() {
            return harmonicVoltageCu19;
        }

        public String getHarmonicVoltageCu2() {
            return harmonicVoltageCu2;
        }

        public String getHarmonicVoltageCu3() {
            return harmonicVoltageCu3;
        }

        public String getHarmonicVoltageCu4() {
            return harmonicVoltageCu4;
        }

        public String getHarmonicVoltageCu5() {
            return harmonicVoltageCu5;
        }

        public String getHarmonicVoltageCu6() {
            return harmonicVoltageCu6;
        }

        public String getHarmonicVoltageCu7() {
            return harmonicVoltageCu7;
        }

        public String getHarmonicVoltageCu8() {
            return harmonicVoltageCu8;
        }

        public String getHarmonicVoltageCu9() {
            return harmonicVoltageCu9;
        }

        public String getOrNum() {
            return orNum;
        }

        public String getPlanPower() {
            return planPower;
        }

        /**
         * Peak, top and valley readings come through as separate strings. Nothing here adds them
         * up or checks them against positiveActivePower, so any total or consistency check has to
         * be done by the caller on parsed values.
         */
        public String getPositiveActivePeak() {
            return positiveActivePeak;
        }

        public String getPositiveActivePower() {
            return positiveActivePower;
        }

        public String getPositiveActiveTop() {
            return positiveActiveTop;
        }

        public String getPositiveActiveValley() {
            return positiveActiveValley;
        }

        public String getPositiveReactivePeak() {
            return positiveReactivePeak;
        }

        public String getPositiveReactivePower() {
            return positiveReactivePower;
        }

        public String getPositiveReactiveTop() {
            return positiveReactiveTop;
        }

        public String getPositiveReactiveValley() {
            return positiveReactiveValley;
        }

        public String getPowerFactor() {
            return powerFactor;
        }

        public String getReactiveDemand() {
            return reactiveDemand;
        }

        public String getReactivePower() {
            return reactivePower;
        }

        public String getReactivePowerA() {
            return reactivePowerA;
        }

        public String getReactivePowerB() {
            return reactivePowerB;
        }

        public String getReactivePowerC() {
            return reactivePowerC;
        }

        public String getResidualCurrent() {
            return residualCurrent;
        }

        public String getReverseActiveCap() {
            return reverseActiveCap;
        }

        public String getReverseActivePeak() {
            return reverseActivePeak;
        }

        public String getReverseActivePower() {
            return reverseActivePower;
        }

        public String getReverseActiveTop() {
            return reverseActiveTop;
        }

        public String getReverseActiveValley() {
            return reverseActiveValley;
        }

        public String getReverseDemand() {
            return reverseDemand;
        }

        public String getReverseReactiveCap() {
            return reverseReactiveCap;
        }

        public String getReverseReactiveD() {
            return reverseReactiveD;
        }

        public String getReverseReactivePeak() {
            return reverseReactivePeak;
        }

        public String getReverseReactivePower() {
            return reverseReactivePower;
        }

        public String getReverseReactiveTop() {
            return reverseReactiveTop;
        }

        public String getReverseReactiveValley() {
            return reverseReactiveValley;
        }

        /**
         * The totalEnergy getters return independent strings for each bucket. Their sum is not
         * stored anywhere in this class.
         */
        public String getTotalApparentPower() {
            return totalApparentPower;
        }

        public String getTotalEnergyFlat() {
            return totalEnergyFlat;
        }

        public String getTotalEnergyPeak() {
            return totalEnergyPeak;
        }

        public String getTotalEnergyTip() {
            return totalEnergyTip;
        }

        public String getTotalEnergyValley() {
            return totalEnergyValley;
        }

        public String getUnbalancedCurrent() {
            return unbalancedCurrent;
        }

        /**
         * valid is text, not a boolean. A check such as Boolean.parseBoolean(getValid()) treats
         * null, and any value other than "true" in any letter case, as false.
         */
        public String getValid() {
            return valid;
        }

        public String getVoltageDistortionRateAi() {
            return voltageDistortionRateAi;
        }

        public String getVoltageDistortionRateAu() {
            return voltageDistortionRateAu;
        }

        public String getVoltageDistortionRateBi() {
            return voltageDistortionRateBi;
        }

        public String getVoltageDistortionRateBu() {
            return voltageDistortionRateBu;
        }

        public String getVoltageDistortionRateCi() {
            return voltageDistortionRateCi;
        }

        public String getVoltageDistortionRateCu() {
            return voltageDistortionRateCu;
        }

        public String getVoltageImbalance() {
            return voltageImbalance;
        }

        public String getaI() {
            return aI;
        }

        public String getaU() {
            return aU;
        }

        public String getbI() {
            return bI;
        }

        public String getbU() {
            return bU;
        }

        public String getcI() {
            return cI;
        }

        public String getcU() {
            return cU;
        }

        public String getdId() {
            return dId;
        }

        public String getdName() {
            return dName;
        }

        public String getsId() {
            return sId;
        }

        public String getsName() {
            return sName;
        }

        /**
         * Reflects whichever happened last, Gson binding or setConnect. The primitive type means
         * it can never be null.
         */
        public boolean isConnect() {
            return connect;
        }

        /**
         * The setters assign without validation or trimming. Gson's reflective binding writes the
         * fields directly and does not call these methods, so they only matter for code that
         * builds or edits a bean after parsing.
         */
        public void setAbU(String abU) {
            this.abU = abU;
        }

        public void setActiveCap(String activeCap) {
            this.activeCap = activeCap;
        }

        public void setActiveDemand(String activeDemand) {
            this.activeDemand = activeDemand;
        }

        public void setActivePower(String activePower) {
            this.activePower = activePower;
        }

        public void setActivePowerA(String activePowerA) {
            this.activePowerA = activePowerA;
        }

        public void setActivePowerAf(String activePowerAf) {
            this.activePowerAf = activePowerAf;
        }

        public void setActivePowerB(String activePowerB) {
            this.activePowerB = activePowerB;
        }

        public void setActivePowerBf(String activePowerBf) {
            this.activePowerBf = activePowerBf;
        }

        public void setActivePowerC(String activePowerC) {
            this.activePowerC = activePowerC;
        }

        public void setActivePowerCf(String activePowerCf) {
            this.activePowerCf = activePowerCf;
        }

        public void setApparentPowerA(String apparentPowerA) {
            this.apparentPowerA = apparentPowerA;
        }

        public void setApparentPowerB(String apparentPowerB) {
            this.apparentPowerB = apparentPowerB;
        }

        public void setApparentPowerC(String apparentPowerC) {
            this.apparentPowerC = apparentPowerC;
        }

        public void setBcU(String bcU) {
            this.bcU = bcU;
        }

        public void setBreakerStatus(String breakerStatus) {
            this.breakerStatus = breakerStatus;
        }

        public void setBusiCode(String busiCode) {
            this.busiCode = busiCode;
        }

        public void setCaU(String caU) {
            this.caU = caU;
        }

        public void setCircuitBreakerStatus(String circuitBreakerStatus) {
            this.circuitBreakerStatus = circuitBreakerStatus;
        }

        /**
         * Passing null or "" here makes getCollectTime report the current time on every call
         * instead of a fixed timestamp. fmtCollectTimeStr is left untouched.
         */
        public void setCollectTime(String collectTime) {
            this.collectTime = collectTime;
        }

        /**
         * Changing connect affects only this bean. The outer list and the datas map are not
         * updated, so datas can still show the server's original value.
         */
        public void setConnect(boolean connect) {
            this.connect = connect;
        }

        public void setCurrentImbalance(String currentImbalance) {
            this.currentImbalance = currentImbalance;
        }

        public void setDbShardingId(String dbShardingId) {
            this.dbShardingId = dbShardingId;
        }

        public void setDevTypeId(String devTypeId) {
            this.devTypeId = devTypeId;
        }

        public void setDevVersionID(String devVersionID) {
            this.devVersionID = devVersionID;
        }

        public void setDisconnectorStatus1(String disconnectorStatus1) {
            this.disconnectorStatus1 = disconnectorStatus1;
        }

        public void setDisconnectorStatus2(String disconnectorStatus2) {
            this.disconnectorStatus2 = disconnectorStatus2;
        }

        public void setDomainId(String domainId) {
            this.domainId = domainId;
        }

        public void setElcefficiency(String elcefficiency) {
            this.elcefficiency = elcefficiency;
        }

        /**
         * Does not touch collectTime. The two times are kept independently, so updating one leaves
         * the other as it was.
         */
        public void setFmtCollectTimeStr(String fmtCollectTimeStr) {
            this.fmtCollectTimeStr = fmtCollectTimeStr;
        }

        public void setForwardReactiveCap(String forwardReactiveCap) {
            this.forwardReactiveCap = forwardReactiveCap;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        /**
         * Setting one phase does not adjust the others or any total or imbalance field. Derived
         * values stay as the server sent them unless they are set too.
         */
        public void setFundamentalVoltageAi(String fundamentalVoltageAi) {
            this.fundamentalVoltageAi = fundamentalVoltageAi;
        }

        public void setFundamentalVoltageAu(String fundamentalVoltageAu) {
            this.fundamentalVoltageAu = fundamentalVoltageAu;
        }

        public void setFundamentalVoltageBi(String fundamentalVoltageBi) {
            this.fundamentalVoltageBi = fundamentalVoltageBi;
        }

        public void setFundamentalVoltageBu(String fundamentalVoltageBu) {
            this.fundamentalVoltageBu = fundamentalVoltageBu;
        }

        public void setFundamentalVoltageCi(String fundamentalVoltageCi) {
            this.fundamentalVoltageCi = fundamentalVoltageCi;
        }

        public void setFundamentalVoltageCu(String fundamentalVoltageCu) {
            this.fundamentalVoltageCu = fundamentalVoltageCu;
        }

        public void setGroundKnifeStatus1(String groundKnifeStatus1) {
            this.groundKnifeStatus1 = groundKnifeStatus1;
        }

        public void setGroundKnifeStatus2(String groundKnifeStatus2) {
            this.groundKnifeStatus2 = groundKnifeStatus2;
        }

        public void setHarmonicTotalVoltageAi(String harmonicTotalVoltageAi) {
            this.harmonicTotalVoltageAi = harmonicTotalVoltageAi;
        }

        public void setHarmonicTotalVoltageAu(String harmonicTotalVoltageAu) {
            this.harmonicTotalVoltageAu = harmonicTotalVoltageAu;
        }

        public void setHarmonicTotalVoltageBi(String harmonicTotalVoltageBi) {
            this.harmonicTotalVoltageBi = harmonicTotalVoltageBi;
        }

        public void setHarmonicTotalVoltageBu(String harmonicTotalVoltageBu) {
            this.harmonicTotalVoltageBu = harmonicTotalVoltageBu;
        }

        public void setHarmonicTotalVoltageCi(String harmonicTotalVoltageCi) {
            this.harmonicTotalVoltageCi = harmonicTotalVoltageCi;
        }

        public void setHarmonicTotalVoltageCu(String harmonicTotalVoltageCu) {
            this.harmonicTotalVoltageCu = harmonicTotalVoltageCu;
        }

        /**
         * The harmonic setters mirror the getters' unpadded order suffix, so setHarmonicVoltageAi2
         * pairs with getHarmonicVoltageAi2. No range check ties an order to 2 through 19 beyond
         * these names existing.
         */
        public void setHarmonicVoltageAi10(String harmonicVoltageAi10) {
            this.harmonicVoltageAi10 = harmonicVoltageAi10;
        }

        public void setHarmonicVoltageAi11(String harmonicVoltageAi11) {
            this.harmonicVoltageAi11 = harmonicVoltageAi11;
        }

        public void setHarmonicVoltageAi12(String harmonicVoltageAi12) {
            this.harmonicVoltageAi12 = harmonicVoltageAi12;
        }

        public void setHarmonicVoltageAi13(String harmonicVoltageAi13) {
            this.harmonicVoltageAi13 = harmonicVoltageAi13;
        }

        public void setHarmonicVoltageAi14(String harmonicVoltageAi14) {
            this.harmonicVoltageAi14 = harmonicVoltageAi14;
        }

        public void setHarmonicVoltageAi15(String harmonicVoltageAi15) {
            this.harmonicVoltageAi15 = harmonicVoltageAi15;
        }

        public void setHarmonicVoltageAi16(String harmonicVoltageAi16) {
            this.harmonicVoltageAi16 = harmonicVoltageAi16;
        }

        public void setHarmonicVoltageAi17(String harmonicVoltageAi17) {
            this.harmonicVoltageAi17 = harmonicVoltageAi17;
        }

        public void setHarmonicVoltageAi18(String harmonicVoltageAi18) {
            this.harmonicVoltageAi18 = harmonicVoltageAi18;
        }

        public void setHarmonicVoltageAi19(String harmonicVoltageAi19) {
            this.harmonicVoltageAi19 = harmonicVoltageAi19;
        }

        public void setHarmonicVoltageAi2(String harmonicVoltageAi2) {
            this.harmonicVoltageAi2 = harmonicVoltageAi2;
        }

        public void setHarmonicVoltageAi3(String harmonicVoltageAi3) {
            this.harmonicVoltageAi3 = harmonicVoltageAi3;
        }

        public void setHarmonicVoltageAi4(String harmonicVoltageAi4) {
            this.harmonicVoltageAi4 = harmonicVoltageAi4;
        }

        public void setHarmonicVoltageAi5(String harmonicVoltageAi5) {
            this.harmonicVoltageAi5 = harmonicVoltageAi5;
        }

        public void setHarmonicVoltageAi6(String harmonicVoltageAi6) {
            this.harmonicVoltageAi6 = harmonicVoltageAi6;
        }

        public void setHarmonicVoltageAi7(String harmonicVoltageAi7) {
            this.harmonicVoltageAi7 = harmonicVoltageAi7;
        }

        public void setHarmonicVoltageAi8(String harmonicVoltageAi8) {
            this.harmonicVoltageAi8 = harmonicVoltageAi8;
        }

        public void setHarmonicVoltageAi9(String harmonicVoltageAi9) {
            this.harmonicVoltageAi9 = harmonicVoltageAi9;
        }

        public void setHarmonicVoltageAu10(String harmonicVoltageAu10) {
            this.harmonicVoltageAu10 = harmonicVoltageAu10;
        }

        public void setHarmonicVoltageAu11(String harmonicVoltageAu11) {
            this.harmonicVoltageAu11 = harmonicVoltageAu11;
        }

        public void setHarmonicVoltageAu12(String harmonicVoltageAu12) {
            this.harmonicVoltageAu12 = harmonicVoltageAu12;
        }

        public void setHarmonicVoltageAu13(String harmonicVoltageAu13) {
            this.harmonicVoltageAu13 = harmonicVoltageAu13;
        }

        public void setHarmonicVoltageAu14(String harmonicVoltageAu14) {
            this.harmonicVoltageAu14 = harmonicVoltageAu14;
        }

        public void setHarmonicVoltageAu15(String harmonicVoltageAu15) {
            this.harmonicVoltageAu15 = harmonicVoltageAu15;
        }

        public void setHarmonicVoltageAu16(String harmonicVoltageAu16) {
            this.harmonicVoltageAu16 = harmonicVoltageAu16;
        }

        public void setHarmonicVoltageAu17(String harmonicVoltageAu17) {
            this.harmonicVoltageAu17 = harmonicVoltageAu17;
        }

        public void setHarmonicVoltageAu18(String harmonicVoltageAu18) {
            this.harmonicVoltageAu18 = harmonicVoltageAu18;
        }

        public void setHarmonicVoltageAu19(String harmonicVoltageAu19) {
            this.harmonicVoltageAu19 = harmonicVoltageAu19;
        }

        public void setHarmonicVoltageAu2(String harmonicVoltageAu2) {
            this.harmonicVoltageAu2 = harmonicVoltageAu2;
        }

        public void setHarmonicVoltageAu3(String harmonicVoltageAu3) {
            this.harmonicVoltageAu3 = harmonicVoltageAu3;
        }

        public void setHarmonicVoltageAu4(String harmonicVoltageAu4) {
            this.harmonicVoltageAu4 = harmonicVoltageAu4;
        }

        public void setHarmonicVoltageAu5(String harmonicVoltageAu5) {
            this.harmonicVoltageAu5 = harmonicVoltageAu5;
        }

        public void setHarmonicVoltageAu6(String harmonicVoltageAu6) {
            this.harmonicVoltageAu6 = harmonicVoltageAu6;
        }

        public void setHarmonicVoltageAu7(String harmonicVoltageAu7) {
            this.harmonicVoltageAu7 = harmonicVoltageAu7;
        }

        public void setHarmonicVoltageAu8(String harmonicVoltageAu8) {
            this.harmonicVoltageAu8 = harmonicVoltageAu8;
        }

        public void setHarmonicVoltageAu9(String harmonicVoltageAu9) {
            this.harmonicVoltageAu9 = harmonicVoltageAu9;
        }

        public void setHarmonicVoltageBi10(String harmonicVoltageBi10) {
            this.harmonicVoltageBi10 = harmonicVoltageBi10;
        }

        public void setHarmonicVoltageBi11(String harmonicVoltageBi11) {
            this.harmonicVoltageBi11 = harmonicVoltageBi11;
        }

        public void setHarmonicVoltageBi12(String harmonicVoltageBi12) {
            this.harmonicVoltageBi12 = harmonicVoltageBi12;
        }

        public void setHarmonicVoltageBi13(String harmonicVoltageBi13) {
            this.harmonicVoltageBi13 = harmonicVoltageBi13;
        }

        public void setHarmonicVoltageBi14(String harmonicVoltageBi14) {
            this.harmonicVoltageBi14 = harmonicVoltageBi14;
        }

        public void setHarmonicVoltageBi15(String harmonicVoltageBi15) {
            this.harmonicVoltageBi15 = harmonicVoltageBi15;
        }

        public void setHarmonicVoltageBi16(String harmonicVoltageBi16) {
            this.harmonicVoltageBi16 = harmonicVoltageBi16;
        }

        public void setHarmonicVoltageBi17(String harmonicVoltageBi17) {
            this.harmonicVoltageBi17 = harmonicVoltageBi17;
        }

        public void setHarmonicVoltageBi18(String harmonicVoltageBi18) {
            this.harmonicVoltageBi18 = harmonicVoltageBi18;
        }

        public void setHarmonicVoltageBi19(String harmonicVoltageBi19) {
            this.harmonicVoltageBi19 = harmonicVoltageBi19;
        }

        public void setHarmonicVoltageBi2(String harmonicVoltageBi2) {
            this.harmonicVoltageBi2 = harmonicVoltageBi2;
        }

        public void setHarmonicVoltageBi3(String harmonicVoltageBi3) {
            this.harmonicVoltageBi3 = harmonicVoltageBi3;
        }

        public void setHarmonicVoltageBi4(String harmonicVoltageBi4) {
            this.harmonicVoltageBi4 = harmonicVoltageBi4;
        }

        public void setHarmonicVoltageBi5(String harmonicVoltageBi5) {
            this.harmonicVoltageBi5 = harmonicVoltageBi5;
        }

        public void setHarmonicVoltageBi6(String harmonicVoltageBi6) {
            this.harmonicVoltageBi6 = harmonicVoltageBi6;
        }

        public void setHarmonicVoltageBi7(String harmonicVoltageBi7) {
            this.harmonicVoltageBi7 = harmonicVoltageBi7;
        }

        public void setHarmonicVoltageBi8(String harmonicVoltageBi8) {
            this.harmonicVoltageBi8 = harmonicVoltageBi8;
        }

        public void setHarmonicVoltageBi9(String harmonicVoltageBi9) {
            this.harmonicVoltageBi9 = harmonicVoltageBi9;
        }

        public void setHarmonicVoltageBu10(String harmonicVoltageBu10) {
            this.harmonicVoltageBu10 = harmonicVoltageBu10;
        }

        public void setHarmonicVoltageBu11(String harmonicVoltageBu11) {
            this.harmonicVoltageBu11 = harmonicVoltageBu11;
        }

        public void setHarmonicVoltageBu12(String harmonicVoltageBu12) {
            this.harmonicVoltageBu12 = harmonicVoltageBu12;
        }

        public void setHarmonicVoltageBu13(String harmonicVoltageBu13) {
            this.harmonicVoltageBu13 = harmonicVoltageBu13;
        }

        public void setHarmonicVoltageBu14(String harmonicVoltageBu14) {
            this.harmonicVoltageBu14 = harmonicVoltageBu14;
        }

        public void setHarmonicVoltageBu15(String harmonicVoltageBu15) {
            this.harmonicVoltageBu15 = harmonicVoltageBu15;
        }

        public void setHarmonicVoltageBu16(String harmonicVoltageBu16) {
            this.harmonicVoltageBu16 = harmonicVoltageBu16;
        }

        public void setHarmonicVoltageBu17(String harmonicVoltageBu17) {
            this.harmonicVoltageBu17 = harmonicVoltageBu17;
        }

        public void setHarmonicVoltageBu18(String harmonicVoltageBu18) {
            this.harmonicVoltageBu18 = harmonicVoltageBu18;
        }

        public void setHarmonicVoltageBu19(String harmonicVoltageBu19) {
            this.harmonicVoltageBu19 = harmonicVoltageBu19;
        }

        public void setHarmonicVoltageBu2(String harmonicVoltageBu2) {
            this.harmonicVoltageBu2 = harmonicVoltageBu2;
        }

        public void setHarmonicVoltageBu3(String harmonicVoltageBu3) {
            this.harmonicVoltageBu3 = harmonicVoltageBu3;
        }

        public void setHarmonicVoltageBu4(String harmonicVoltageBu4) {
            this.harmonicVoltageBu4 = harmonicVoltageBu4;
        }

        public void setHarmonicVoltageBu5(String harmonicVoltageBu5) {
            this.harmonicVoltageBu5 = harmonicVoltageBu5;
        }

        public void setHarmonicVoltageBu6(String harmonicVoltageBu6) {
            this.harmonicVoltageBu6 = harmonicVoltageBu6;
        }

        public void setHarmonicVoltageBu7(String harmonicVoltageBu7) {
            this.harmonicVoltageBu7 = harmonicVoltageBu7;
        }

        public void setHarmonicVoltageBu8(String harmonicVoltageBu8) {
            this.harmonicVoltageBu8 = harmonicVoltageBu8;
        }

        public void setHarmonicVoltageBu9(String harmonicVoltageBu9) {
            this.harmonicVoltageBu9 = harmonicVoltageBu9;
        }

        public void setHarmonicVoltageCi10(String harmonicVoltageCi10) {
            this.harmonicVoltageCi10 = harmonicVoltageCi10;
        }

        public void setHarmonicVoltageCi11(String harmonicVoltageCi11) {
            this.harmonicVoltageCi11 = harmonicVoltageCi11;
        }

        public void setHarmonicVoltageCi12(String harmonicVoltageCi12) {
            this.harmonicVoltageCi12 = harmonicVoltageCi12;
        }

        public void setHarmonicVoltageCi13(String harmonicVoltageCi13) {
            this.harmonicVoltageCi13 = harmonicVoltageCi13;
        }

        public void setHarmonicVoltageCi14(String harmonicVoltageCi14) {
            this.harmonicVoltageCi14 = harmonicVoltageCi14;
        }

        public void setHarmonicVoltageCi15(String harmonicVoltageCi15) {
            this.harmonicVoltageCi15 = harmonicVoltageCi15;
        }

        public void setHarmonicVoltageCi16(String harmonicVoltageCi16) {
            this.harmonicVoltageCi16 = harmonicVoltageCi16;
        }

        public void setHarmonicVoltageCi17(String harmonicVoltageCi17) {
            this.harmonicVoltageCi17 = harmonicVoltageCi17;
        }

        public void setHarmonicVoltageCi18(String harmonicVoltageCi18) {
            this.harmonicVoltageCi18 = harmonicVoltageCi18;
        }

        public void setHarmonicVoltageCi19(String harmonicVoltageCi19) {
            this.harmonicVoltageCi19 = harmonicVoltageCi19;
        }

        public void setHarmonicVoltageCi2(String harmonicVoltageCi2) {
            this.harmonicVoltageCi2 = harmonicVoltageCi2;
        }

        public void setHarmonicVoltageCi3(String harmonicVoltageCi3) {
            this.harmonicVoltageCi3 = harmonicVoltageCi3;
        }

        public void setHarmonicVoltageCi4(String harmonicVoltageCi4) {
            this.harmonicVoltageCi4 = harmonicVoltageCi4;
        }

        public void setHarmonicVoltageCi5(String harmonicVoltageCi5) {
            this.harmonicVoltageCi5 = harmonicVoltageCi5;
        }

        public void setHarmonicVoltageCi6(String harmonicVoltageCi6) {
            this.harmonicVoltageCi6 = harmonicVoltageCi6;
        }

        public void setHarmonicVoltageCi7(String harmonicVoltageCi7) {
            this.harmonicVoltageCi7 = harmonicVoltageCi7;
        }

        public void setHarmonicVoltageCi8(String harmonicVoltageCi8) {
            this.harmonicVoltageCi8 = harmonicVoltageCi8;
        }

        public void setHarmonicVoltageCi9(String harmonicVoltageCi9) {
            this.harmonicVoltageCi9 = harmonicVoltageCi9;
        }

        public void setHarmonicVoltageCu10(String harmonicVoltageCu10) {
            this.harmonicVoltageCu10 = harmonicVoltageCu10;
        }

        public void setHarmonicVoltageCu11(String harmonicVoltageCu11) {
            this.harmonicVoltageCu11 = harmonicVoltageCu11;
        }

        public void setHarmonicVoltageCu12(String harmonicVoltageCu12) {
            this.harmonicVoltageCu12 = harmonicVoltageCu12;
        }

        public void setHarmonicVoltageCu13(String harmonicVoltageCu13) {
            this.harmonicVoltageCu13 = harmonicVoltageCu13;
        }

        public void setHarmonicVoltageCu14(String harmonicVoltageCu14) {
            this.harmonicVoltageCu14 = harmonicVoltageCu14;
        }

        public void setHarmonicVoltageCu15(String harmonicVoltageCu15) {
            this.harmonicVoltageCu15 = harmonicVoltageCu15;
        }

        public void setHarmonicVoltageCu16(String harmonicVoltageCu16) {
            this.harmonicVoltageCu16 = harmonicVoltageCu16;
        }

        public void setHarmonicVoltageCu17(String harmonicVoltageCu17) {
            this.harmonicVoltageCu17 = harmonicVoltageCu17;
        }

        public void setHarmonicVoltageCu18(String harmonicVoltageCu18) {
            this.harmonicVoltageCu18 = harmonicVoltageCu18;
        }

        public void setHarmonicVoltageCu19(String harmonicVoltageCu19) {
            this.harmonicVoltageCu19 = harmonicVoltageCu19;
        }

        public void setHarmonicVoltageCu2(String harmonicVoltageCu2) {
            this.harmonicVoltageCu2 = harmonicVoltageCu2;
        }

        public void setHarmonicVoltageCu3(String harmonicVoltageCu3) {
            this.harmonicVoltageCu3 = harmonicVoltageCu3;
        }

        public void setHarmonicVoltageCu4(String harmonicVoltageCu4) {
            this.harmonicVoltageCu4 = harmonicVoltageCu4;
        }

        public void setHarmonicVoltageCu5(String harmonicVoltageCu5) {
            this.harmonicVoltageCu5 = harmonicVoltageCu5;
        }

        public void setHarmonicVoltageCu6(String harmonicVoltageCu6) {
            this.harmonicVoltageCu6 = harmonicVoltageCu6;
        }

        public void setHarmonicVoltageCu7(String harmonicVoltageCu7) {
            this.harmonicVoltageCu7 = harmonicVoltageCu7;
        }

        public void setHarmonicVoltageCu8(String harmonicVoltageCu8) {
            this.harmonicVoltageCu8 = harmonicVoltageCu8;
        }

        public void setHarmonicVoltageCu9(String harmonicVoltageCu9) {
            this.harmonicVoltageCu9 = harmonicVoltageCu9;
        }

        /**
         * From here the setters again cover single readings. Each one replaces exactly one field
         * and has no side effect on datas or on other beans in the list.
         */
        public void setOrNum(String orNum) {
            this.orNum = orNum;
        }

        public void setPlanPower(String planPower) {
            this.planPower = planPower;
        }

        public void setPositiveActivePeak(String positiveActivePeak) {
            this.positiveActivePeak = positiveActivePeak;
        }

        public void setPositiveActivePower(String positiveActivePower) {
            this.positiveActivePower = positiveActivePower;
        }

        public void setPositiveActiveTop(String positiveActiveTop) {
            this.positiveActiveTop = positiveActiveTop;
        }

        public void setPositiveActiveValley(String positiveActiveValley) {
            this.positiveActiveValley = positiveActiveValley;
        }

        public void setPositiveReactivePeak(String positiveReactivePeak) {
            this.positiveReactivePeak = positiveReactivePeak;
        }

        public void setPositiveReactivePower(String positiveReactivePower) {
            this.positiveReactivePower = positiveReactivePower;
        }

        public void setPositiveReactiveTop(String positiveReactiveTop) {
            this.positiveReactiveTop = positiveReactiveTop;
        }

        public void setPositiveReactiveValley(String positiveReactiveValley) {
            this.positiveReactiveValley = positiveReactiveValley;
        }

        public void setPowerFactor(String powerFactor) {
            this.powerFactor = powerFactor;
        }

        public void setReactiveDemand(String reactiveDemand) {
            this.reactiveDemand = reactiveDemand;
        }

        public void setReactivePower(String reactivePower) {
            this.reactivePower = reactivePower;
        }

        public void setReactivePowerA(String reactivePowerA) {
            this.reactivePowerA = reactivePowerA;
        }

        public void setReactivePowerB(String reactivePowerB) {
            this.reactivePowerB = reactivePowerB;
        }

        public void setReactivePowerC(String reactivePowerC) {
            this.reactivePowerC = reactivePowerC;
        }

        public void setResidualCurrent(String residualCurrent) {
            this.residualCurrent = residualCurrent;
        }

        public void setReverseActiveCap(String reverseActiveCap) {
            this.reverseActiveCap = reverseActiveCap;
        }

        public void setReverseActivePeak(String reverseActivePeak) {
            this.reverseActivePeak = reverseActivePeak;
        }

        public void setReverseActivePower(String reverseActivePower) {
            this.reverseActivePower = reverseActivePower;
        }

        public void setReverseActiveTop(String reverseActiveTop) {
            this.reverseActiveTop = reverseActiveTop;
        }

        public void setReverseActiveValley(String reverseActiveValley) {
            this.reverseActiveValley = reverseActiveValley;
        }

        public void setReverseDemand(String reverseDemand) {
            this.reverseDemand = reverseDemand;
        }

        public void setReverseReactiveCap(String reverseReactiveCap) {
            this.reverseReactiveCap = reverseReactiveCap;
        }

        public void setReverseReactiveD(String reverseReactiveD) {
            this.reverseReactiveD = reverseReactiveD;
        }

        public void setReverseReactivePeak(String reverseReactivePeak) {
            this.reverseReactivePeak = reverseReactivePeak;
        }

        public void setReverseReactivePower(String reverseReactivePower) {
            this.reverseReactivePower = reverseReactivePower;
        }

        public void setReverseReactiveTop(String reverseReactiveTop) {
            this.reverseReactiveTop = reverseReactiveTop;
        }

        public void setReverseReactiveValley(String reverseReactiveValley) {
            this.reverseReactiveValley = reverseReactiveValley;
        }

        /**
         * Writing a bucket total here does not recompute anything, because the bean stores only
         * what it is given.
         */
        public void setTotalApparentPower(String totalApparentPower) {
            this.totalApparentPower = totalApparentPower;
        }

        public void setTotalEnergyFlat(String totalEnergyFlat) {
            this.totalEnergyFlat = totalEnergyFlat;
        }

        public void setTotalEnergyPeak(String totalEnergyPeak) {
            this.totalEnergyPeak = totalEnergyPeak;
        }

        public void setTotalEnergyTip(String totalEnergyTip) {
            this.totalEnergyTip = totalEnergyTip;
        }

        public void setTotalEnergyValley(String totalEnergyValley) {
            this.totalEnergyValley = totalEnergyValley;
        }

        public void setUnbalancedCurrent(String unbalancedCurrent) {
            this.unbalancedCurrent = unbalancedCurrent;
        }

        /**
         * Accepts any text. A later check through getValid then sees exactly this string,
         * including null or an unexpected spelling.
         */
        public void setValid(String valid) {
            this.valid = valid;
        }

        public void setVoltageDistortionRateAi(String voltageDistortionRateAi) {
            this.voltageDistortionRateAi = voltageDistortionRateAi;
        }

        public void setVoltageDistortionRateAu(String voltageDistortionRateAu) {
            this.voltageDistortionRateAu = voltageDistortionRateAu;
        }

        public void setVoltageDistortionRateBi(String voltageDistortionRateBi) {
            this.voltageDistortionRateBi = voltageDistortionRateBi;
        }

        public void setVoltageDistortionRateBu(String voltageDistortionRateBu) {
            this.voltageDistortionRateBu = voltageDistortionRateBu;
        }

        public void setVoltageDistortionRateCi(String voltageDistortionRateCi) {
            this.voltageDistortionRateCi = voltageDistortionRateCi;
        }

        public void setVoltageDistortionRateCu(String voltageDistortionRateCu) {
            this.voltageDistortionRateCu = voltageDistortionRateCu;
        }

        public void setVoltageImbalance(String voltageImbalance) {
            this.voltageImbalance = voltageImbalance;
        }

        public void setaI(String aI) {
            this.aI = aI;
        }

        public void setaU(String aU) {
            this.aU = aU;
        }

        public void setbI(String bI) {
            this.bI = bI;
        }

        public void setbU(String bU) {
            this.bU = bU;
        }

        public void setcI(String cI) {
            this.cI = cI;
        }

        public void setcU(String cU) {
            this.cU = cU;
        }

        public void setdId(String dId) {
            this.dId = dId;
        }

        public void setdName(String dName) {
            this.dName = dName;
        }

        public void setsId(String sId) {
            this.sId = sId;
        }

        public void setsName(String sName) {
            this.sName = sName;
        }
    }
}
