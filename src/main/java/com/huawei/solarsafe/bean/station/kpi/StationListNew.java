/*
 * Turns a server response holding a station count and a station array into a list of
 * StationInfoNew objects, each filled field by field. The caller passes the JSON body to parseJson
 * and hands the result code in separately through setServerRet; the getters then expose the total,
 * the list and that code. Text fields are copied as they arrive. Numeric fields fall back to zero
 * when the server sends an empty string or a null.
 */
package com.huawei.solarsafe.bean.station.kpi;

import android.text.TextUtils;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.netlibrary.net.SafeJsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StationListNew extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 7398966183546069254L;
    private static final String KEY_TOTAL = "total";
    private static final String KEY_LIST = "list";

    private ServerRet retCode;
    /**
     * Copied from the "total" key as sent and never checked against the number of elements parsed
     * into the list.
     */
    private int total;
    /**
     * Replaced by a new list on every parseJson call, so parsing twice never appends to an earlier
     * result.
     */
    private List<StationInfoNew> stationInfoList;

    public ServerRet getRetCode() {
        return retCode;
    }

    public List<StationInfoNew> getStationInfoList() {
        return stationInfoList;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Returns false only for a null argument. A missing key or an array element that is not a JSON
     * object ends in an exception instead, which leaves the list holding only the elements read
     * before it.
     */
    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null)
            return false;

        SafeJsonObject safeJsonObject = new SafeJsonObject(jsonObject);

        total = safeJsonObject.getInt(KEY_TOTAL);
        JSONArray jsonArray = safeJsonObject.getJsonArray(KEY_LIST);
        stationInfoList = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++) {
            StationInfoNew stationInfo = new StationInfoNew();
            JSONObject stationInfoJson = (JSONObject) jsonArray.get(i);
            // Each getString call requires its key, and org.json throws a JSONException when the
            // key is absent. A JSON null comes back as the text "null", which is why the numeric
            // fields below test for that word.
            stationInfo.setStationCode(stationInfoJson.getString("stationCode"));
            stationInfo.setEnergyStorage(stationInfoJson.getString("energyStorage"));
            stationInfo.setStationPic(stationInfoJson.getString("stationPic"));
            stationInfo.setStationDevoteDate(stationInfoJson.getString("stationDevoteDate"));
            stationInfo.setStationName(stationInfoJson.getString("stationName"));
            stationInfo.setStationAddr(stationInfoJson.getString("stationAddr"));
            stationInfo.setState(stationInfoJson.getString("state"));

            // Numbers are first read as text so that an empty value or a null, in either letter
            // case, can be mapped to zero. For example "daycapacity": null gives "null" and so
            // 0.00, while "daycapacity": 3.5 or "3.5" reaches getDouble and gives 3.5. Non-numeric
            // text such as "abc" passes the test, and getDouble then throws.
            String daycapacityStr = stationInfoJson.getString("daycapacity");
            if (TextUtils.isEmpty(daycapacityStr) || "null".equals(daycapacityStr) || "NULL".equals(daycapacityStr)) {
                stationInfo.setDaycapacity(0.00);
            } else {
                stationInfo.setDaycapacity(stationInfoJson.getDouble("daycapacity"));
            }

            // Same fallback pattern as the capacity field, but the value is read with getLong and
            // the default is 0L.
            String  numberOfOptStr = stationInfoJson.getString("numberOfOptimizer");
            if (TextUtils.isEmpty(numberOfOptStr) || "null".equals(numberOfOptStr) || "NULL".equals(numberOfOptStr)) {
                stationInfo.setNumberOfOptimizer(0L);
            } else {
                stationInfo.setNumberOfOptimizer(stationInfoJson.getLong("numberOfOptimizer"));
            }

            String  realCapacityStr = stationInfoJson.getString("realcapacity");
            if (TextUtils.isEmpty(realCapacityStr) || "null".equals(realCapacityStr) || "NULL".equals(realCapacityStr)) {
                stationInfo.setRealcapacity(0.00);
            } else {
                stationInfo.setRealcapacity(stationInfoJson.getDouble("realcapacity"));
            }

            String  daySelfCapStr = stationInfoJson.getString("daySelfCap");
            if (TextUtils.isEmpty(daySelfCapStr) || "null".equals(daySelfCapStr) || "NULL".equals(daySelfCapStr)) {
                stationInfo.setDaySelfCap(0.00);
            } else {
                stationInfo.setDaySelfCap(stationInfoJson.getDouble("daySelfCap"));
            }

            String  latitudeStr = stationInfoJson.getString("latitude");
            if (TextUtils.isEmpty(latitudeStr) || "null".equals(latitudeStr) || "NULL".equals(latitudeStr)) {
                stationInfo.setLatitude(0.00);
            } else {
                stationInfo.setLatitude(stationInfoJson.getDouble("latitude"));
            }

            String  eqNumOfHoursStr = stationInfoJson.getString("eqNumOfHours");
            if (TextUtils.isEmpty(eqNumOfHoursStr) || "null".equals(eqNumOfHoursStr) || "NULL".equals(eqNumOfHoursStr)) {
                stationInfo.setEqNumOfHours(0.00);
            } else {
                stationInfo.setEqNumOfHours(stationInfoJson.getDouble("eqNumOfHours"));
            }

            // The server key is "allCapacity", but its value is stored through setTotalcapacity.
            String  totalCapacityStr = stationInfoJson.getString("allCapacity");
            if (TextUtils.isEmpty(totalCapacityStr) || "null".equals(totalCapacityStr) || "NULL".equals(totalCapacityStr)) {
                stationInfo.setTotalcapacity(0.00);
            } else {
                stationInfo.setTotalcapacity(stationInfoJson.getDouble("allCapacity"));
            }

            String  totalincomeStr = stationInfoJson.getString("totalincome");
            if (TextUtils.isEmpty(totalincomeStr) || "null".equals(totalincomeStr) || "NULL".equals(totalincomeStr)) {
                stationInfo.setTotalincome(0.00);
            } else {
                stationInfo.setTotalincome(stationInfoJson.getDouble("totalincome"));
            }

            String  powerStr = stationInfoJson.getString("power");
            if (TextUtils.isEmpty(powerStr) || "null".equals(powerStr) || "NULL".equals(powerStr)) {
                stationInfo.setPower(0.00);
            } else {
                stationInfo.setPower(stationInfoJson.getDouble("power"));
            }

            // Read as a long like the optimizer count, with 0 standing for an empty or null value.
            String  picLastModifyStr = stationInfoJson.getString("picLastModify");
            if (TextUtils.isEmpty(picLastModifyStr) || "null".equals(picLastModifyStr) || "NULL".equals(picLastModifyStr)) {
                stationInfo.setPicLastModify(0L);
            } else {
                stationInfo.setPicLastModify(stationInfoJson.getLong("picLastModify"));
            }

            String  longitudeStr = stationInfoJson.getString("longitude");
            if (TextUtils.isEmpty(longitudeStr) || "null".equals(longitudeStr) || "NULL".equals(longitudeStr)) {
                stationInfo.setLongitude(0.00);
            } else {
                stationInfo.setLongitude(stationInfoJson.getDouble("longitude"));
            }

            // Added only after every field of the element was read, so an element that throws
            // midway never enters the list.
            stationInfoList.add(stationInfo);
        }

        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
        this.retCode = serverRet;
    }

    @Override
    public String toString() {
        return "StationList{" +
                "total=" + total +
                ", stationInfoList=" + stationInfoList.toString() +
                ", retCode=" + retCode +
                '}';
    }
}
