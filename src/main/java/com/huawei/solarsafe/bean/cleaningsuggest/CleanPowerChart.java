/*
 * Parses three power curves from one response into PowerChartItem objects, each decoded by Gson
 * from the text under its own key. The middle curve has two possible keys: "BestReferenceSpot"
 * wins when its text is non-empty, otherwise "NewBestDatumSpot" is used, and either way the result
 * lands in newBestDatumSpot. The getters expose the three items after parseJson returns true,
 * while a null object returns false and changes nothing.
 */
package com.huawei.solarsafe.bean.cleaningsuggest;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONObject;

public class CleanPowerChart extends BaseEntity {

    private Gson gson;
    private PowerChartItem afterJudgmentDay;
    private PowerChartItem beforeJudgmentDay;
    private PowerChartItem newBestDatumSpot;
    private ServerRet serverRet;

    public PowerChartItem getAfterJudgmentDay() {
        return afterJudgmentDay;
    }

    public PowerChartItem getBeforeJudgmentDay() {
        return beforeJudgmentDay;
    }

    public PowerChartItem getNewBestDatumSpot() {
        return newBestDatumSpot;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        gson = new Gson();
        SafeJson profitBackground = new SafeJson(jsonObject);
        beforeJudgmentDay = gson.fromJson(profitBackground.optString("BeforeJudgmentDay"), PowerChartItem.class);
        // TextUtils.isEmpty is true for both null and "", so a missing or blank
        // "BestReferenceSpot" falls back. Any other text, even "{}", is decoded instead of the
        // fallback.
        if(TextUtils.isEmpty(profitBackground.optString("BestReferenceSpot")))
        {
            newBestDatumSpot = gson.fromJson(profitBackground.optString("NewBestDatumSpot"), PowerChartItem.class);
        }else {
            newBestDatumSpot = gson.fromJson(profitBackground.optString("BestReferenceSpot"), PowerChartItem.class);
        }
        afterJudgmentDay = gson.fromJson(profitBackground.optString("AfterJudgmentDay"), PowerChartItem.class);
        return true;
    }

    public void setAfterJudgmentDay(PowerChartItem afterJudgmentDay) {
        this.afterJudgmentDay = afterJudgmentDay;
    }

    public void setBeforeJudgmentDay(PowerChartItem beforeJudgmentDay) {
        this.beforeJudgmentDay = beforeJudgmentDay;
    }

    public void setNewBestDatumSpot(PowerChartItem newBestDatumSpot) {
        this.newBestDatumSpot = newBestDatumSpot;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
        this.serverRet = serverRet;
    }
}
