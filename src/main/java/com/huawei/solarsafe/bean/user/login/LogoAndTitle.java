/*
 * Holds branding data from the server. parseJson copies six string fields through SafeJsonObject
 * and reads buildCode from the raw JSONObject. setServerRet stores the response status, and
 * toString prints it together with part of the parsed data.
 */
package com.huawei.solarsafe.bean.user.login;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.netlibrary.net.SafeJsonObject;

import org.json.JSONObject;

/**
 * logo和title
 */
public class LogoAndTitle extends BaseEntity {
    private String logo;
    private String title;
    private String logoTitle;
    private String logoUpdataTime;
    private String filingNo;
    private String installerRegister;
    /**
     * Stays at -1 when the response has no "buildCode" key, so callers can tell that case apart
     * from a parsed value.
     */
    private int buildCode = -1;

    public int getBuildCode() {
        return buildCode;
    }

    public String getFilingNo() {
        return filingNo;
    }

    public String getInstallerRegister() {
        return installerRegister;
    }

    public String getLogo() {
        return logo;
    }

    public String getLogoTitle() {
        return logoTitle;
    }

    public String getLogoUpdataTime() {
        return logoUpdataTime;
    }

    public String getTitle() {
        return title;
    }


    public void setFilingNo(String filingNo) {
        this.filingNo = filingNo;
    }

    public void setInstallerRegister(String installerRegister) {
        this.installerRegister = installerRegister;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLogoTitle(String logoTitle) {
        this.logoTitle = logoTitle;
    }

    public void setLogoUpdataTime(String logoUpdataTime) {
        this.logoUpdataTime = logoUpdataTime;
    }

    /**
     * Despite its name, this setter only writes the title field.
     */
    public void setTitleLogo(String title) {
        this.title = title;

    }

    @Override
    public String toString() {
        // Only logo, title, installerRegister and the stored status appear here; the other fields
        // are left out.
        return "LogoAndTitle{" +
                "logo='" + logo + '\'' +
                ", title='" + title + '\'' +
                ", installerRegister='" + installerRegister + '\'' +
                ", mRetCode=" + mRetCode +
                '}';
    }

    /**
     * Package-private and filled only by setServerRet, so it reads null until that method is
     * called.
     */
    ServerRet mRetCode;

    @Override
    public void setServerRet(ServerRet serverRet) {
        this.mRetCode = serverRet;
    }

    @Override
    public boolean parseJson(JSONObject json) throws Exception {
        // The six string fields below are read through this wrapper, while buildCode is read from
        // the raw object.
        SafeJsonObject safeJsonObject = new SafeJsonObject(json);
        this.logo = safeJsonObject.getString("logo");
        this.title = safeJsonObject.getString("title");
        this.logoTitle = safeJsonObject.getString("logoTitle");
        this.logoUpdataTime = safeJsonObject.getString("logoUpdataTime");
        this.filingNo = safeJsonObject.getString("filingNo");
        this.installerRegister = safeJsonObject.getString("installerRegister");
        // Parsed only when the key is present. The value must arrive as a JSON string of digits,
        // for example "3" gives 3. Any exception from the cast or parse leaves parseJson through
        // its throws clause.
        if (json.has("buildCode")) {
            buildCode = Integer.valueOf((String) json.get("buildCode"));
        }

        return true;
    }

}
