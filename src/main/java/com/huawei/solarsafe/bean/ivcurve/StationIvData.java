/*
 * Holds one IV curve for a PV string of an inverter: identifying fields, plus voltage and current
 * points kept as strings. AllIVData fills these through Gson, so each field name is the JSON key
 * it is read from.
 */
package com.huawei.solarsafe.bean.ivcurve;

import java.util.List;

/**
 * Desc:电站对应的IV曲线Bean
 */

public class StationIvData {

    private String id;
    private String esnCode;
    private String pvIdex;
    private String inverName;
    /**
     * Renaming volltage or pvIdex would stop Gson from filling them, since no other key mapping is
     * declared.
     */
    private List<String> volltage;
    private List<String> current;




    public List<String> getCurrent() {
        return current;
    }

    public String getEsnCode() {
        return esnCode;
    }

    public String getId() {
        return id;
    }

    public String getInverName() {
        return inverName;
    }

    public String getPvIdex() {
        return pvIdex;
    }


    public List<String> getVolltage() {
        return volltage;
    }

    public void setCurrent(List<String> current) {
        this.current = current;
    }

    public void setEsnCode(String esnCode) {
        this.esnCode = esnCode;
    }

    public void setId(String id) {
        this.id = id;
    }
}
