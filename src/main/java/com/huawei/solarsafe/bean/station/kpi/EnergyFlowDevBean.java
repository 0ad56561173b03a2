/*
 * Describes one device in a station's energy-flow chart: its ids, business name, power and ESN
 * codes, model version, assembly type and an operation flag. StationEnergyFlowInfo fills it
 * through Gson as an element of StationEnergyFlowBean's devs list, so Gson matches JSON keys to
 * these field names, and renaming a field breaks that mapping unless the JSON changes too.
 */
package com.huawei.solarsafe.bean.station.kpi;

public class EnergyFlowDevBean {
    private String assemblyType;
    private String modelVersionCode;

    private String busiName;
    private String powerCode;
    private int displayTypeId;
    private int devTypeId;
    private String esnCode;
    private long id;
    /**
     * The boolean field is named isOperation while its accessors are isOperation and setOperation;
     * Gson binds the JSON key to the field name, not to the accessors.
     */
    private boolean isOperation;
    public void setAssemblyType(String assemblyType)
    {
        this.assemblyType=assemblyType;
    }

    public String getAssemblyType()
    {
        return  assemblyType;
    }


    public long getId() {
        return id;
    }

    public void setBusiName(String busiName) {
        this.busiName = busiName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setDevTypeId(int devTypeId) {
        this.devTypeId = devTypeId;
    }

    public int getDevTypeId() {
        return devTypeId;
    }

    public void setDisplayTypeId(int displayTypeId) {
        this.displayTypeId = displayTypeId;
    }

    public int getDisplayTypeId() {
        return displayTypeId;
    }

    public String getBusiName() {
        return busiName;
    }

    public String getEsnCode() {
        return esnCode;
    }

    public void setEsnCode(String esnCode) {
        this.esnCode = esnCode;
    }

    public String getPowerCode() {
        return powerCode;
    }

    public void setPowerCode(String powerCode) {
        this.powerCode = powerCode;
    }

    public boolean isOperation() {
        return isOperation;
    }

    public void setOperation(boolean operation) {
        isOperation = operation;
    }

    public String getModelVersionCode() {
        return modelVersionCode;
    }

    public void setModelVersionCode(String modelVersionCode) {
        this.modelVersionCode = modelVersionCode;
    }
}
