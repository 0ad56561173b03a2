/*
 * Plain data holder for a forward server's domain name, port, mode and network, all kept as
 * strings; parseJson fills the four fields from a JSON object and the setters can overwrite them
 * afterwards.
 */
package com.huawei.solarsafe.bean.pnlogger;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class BMoreAisleInfo extends BaseEntity{

    public String forwardDomainName;     //转发服务器地址域名
    public String forwardPort;
    public String forwardMode;
    public String forwardNetwork;


    public String getForwardDomainName() {
        return forwardDomainName;
    }

    public String getForwardMode() {
        return forwardMode;
    }

    public String getForwardNetwork() {
        return forwardNetwork;
    }

    public String getForwardPort() {
        return forwardPort;
    }

    /**
     * The server result passed in here is not stored, so this object carries only the four forward
     * fields.
     */
    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    /**
     * Returns false and leaves every field untouched when given null; otherwise it fills all four
     * fields and always returns true.
     */
    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null){
            return false;
        }
        // optString yields an empty string for a missing key and turns a non-string value into
        // text, so a numeric port 8080 is stored as "8080".
        forwardDomainName = jsonObject.optString("forwardDomainName");
        forwardPort = jsonObject.optString("forwardPort");
        forwardMode = jsonObject.optString("forwardMode");
        forwardNetwork = jsonObject.optString("forwardNetwork");
        return true;
    }

    public void setForwardDomainName(String forwardDomainName) {
        this.forwardDomainName = forwardDomainName;
    }

    public void setForwardMode(String forwardMode) {
        this.forwardMode = forwardMode;
    }

    public void setForwardNetwork(String forwardNetwork) {
        this.forwardNetwork = forwardNetwork;
    }

    public void setForwardPort(String forwardPort) {
        this.forwardPort = forwardPort;
    }
}
