/*
 * Reads the social-contribution block of a server response into three numbers: coal, CO2 and
 * forest. parseJson wraps the response in SafeJson, descends into the SocialContribution object
 * and reads each value with optDouble, while setServerRet stores the return code for getRetCode.
 */
package com.huawei.solarsafe.bean.station.kpi;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONObject;

/**
 * 社会贡献实体类
 */
public class SocialContributionInfo extends BaseEntity {
    ServerRet mRetCode;

    double coal;
    double co2;
    double forest;

    private static final String KEY_SOCIAL_CONTRIBUTION = "SocialContribution";
    private static final String KEY_COAL = "coal";
    /**
     * The key is upper-case CO2 while the field is co2; JSON key lookup is case-sensitive.
     */
    private static final String KEY_CO2 = "CO2";
    private static final String KEY_FOREST = "forest";

    @Override
    public void setServerRet(ServerRet mRetCode) {
        this.mRetCode = mRetCode;
    }

    public ServerRet getRetCode() {
        return mRetCode;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // A null response is the only case that returns false; any other object returns true, even
        // one with no SocialContribution key, and the three values are then whatever SafeJson's
        // optDouble yields.
        if (jsonObject == null) {
            return false;
        }

        SafeJson safeJson = new SafeJson(jsonObject);
        SafeJson socialJson = new SafeJson(safeJson.optJsonObject(KEY_SOCIAL_CONTRIBUTION));
        coal = socialJson.optDouble(KEY_COAL);
        co2 = socialJson.optDouble(KEY_CO2);
        forest = socialJson.optDouble(KEY_FOREST);

        return true;
    }

    @Override
    public String toString() {
        return "SocialContributionInfo{" +
                "coal=" + coal +
                ", co2=" + co2 +
                ", forest=" + forest +
                ", mRetCode=" + mRetCode +
                '}';
    }

    public double getCoal() {
        return coal;
    }

    public double getCo2() {
        return co2;
    }

    public double getForest() {
        return forest;
    }
}
