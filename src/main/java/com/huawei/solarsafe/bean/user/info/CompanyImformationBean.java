/*
 * parseJson fills four company strings from a JSON object through SafeJson, reading each under a
 * key equal to its field name. A null object returns false and leaves every field null; otherwise
 * the method returns true after the four reads. With only getters, parseJson is the one place
 * these values are set, and setServerRet ignores the server return.
 */
package com.huawei.solarsafe.bean.user.info;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONObject;

/**
 * The user's company: name, address, phone and e-mail.
 */
public class CompanyImformationBean extends BaseEntity {
    private String companyName;
    private String companyAddr;
    private String companyTel;
    private String companyEmail;

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyAddr() {
        return companyAddr;
    }

    public String getCompanyTel() {
        return companyTel;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);
        companyName = safeJson.optString("companyName");
        companyAddr = safeJson.optString("companyAddr");
        companyTel = safeJson.optString("companyTel");
        companyEmail = safeJson.optString("companyEmail");
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
