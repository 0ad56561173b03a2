/*
 * Holds three device strings, the ESN code, business name and model version code, behind plain
 * getters and setters with no parcelling or checks. Each field starts null.
 */
package com.huawei.solarsafe.bean.pnlogger;

public class SecondInfo {
    private String esnCode;
    private String busiName;
    private String modelVersionCode;

    public String getEsnCode() {
        return esnCode;
    }

    public void setEsnCode(String esnCode) {
        this.esnCode = esnCode;
    }

    public String getBusiName() {
        return busiName;
    }

    public void setBusiName(String busiName) {
        this.busiName = busiName;
    }

    public String getModelVersionCode() {
        return modelVersionCode;
    }

    public void setModelVersionCode(String modelVersionCode) {
        this.modelVersionCode = modelVersionCode;
    }
}
