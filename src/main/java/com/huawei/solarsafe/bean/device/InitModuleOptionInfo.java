/*
 * Turns a server reply into two lists: the modules already configured, and an option tree of
 * factory, then model, then power, then power code. parseJson builds both in one pass, and the
 * list getters return null until it has run on a non-null object. Each successful call replaces
 * both lists. The reply status comes in separately through setServerRet and is only stored and
 * handed back. Gson fills each CurrentModule record from one element of the currentModule array.
 */
package com.huawei.solarsafe.bean.device;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.netlibrary.net.SafeJsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InitModuleOptionInfo extends BaseEntity {
    /**
     * Filled in array order from currentModule, and it is an empty list, not null, after any parse
     * that gets past the null check.
     */
    private List<CurrentModule> currentModuleList;
    /**
     * One entry per key of options, each carrying its own model and power lists.
     */
    private List<PvFactory> pvFactoryList;
    /**
     * Written only by setServerRet; parseJson leaves it untouched.
     */
    private ServerRet mServerRet;

    public List<CurrentModule> getCurrentModuleList() {
        return currentModuleList;
    }

    public List<PvFactory> getPvFactoryList() {
        return pvFactoryList;
    }

    public ServerRet getServerRet() {
        return mServerRet;
    }

    @Override
    public boolean parseJson(org.json.JSONObject jsonObject) throws Exception {
        // Null input returns false before anything is assigned, so the lists from an earlier
        // parse, or null, stay as they were.
        if (jsonObject == null) {
            return false;
        }

        Gson gson = new Gson();
        SafeJsonObject json = new SafeJsonObject(jsonObject);
        JSONObject optionsJSONObj = json.getJsonObject("options");
        JSONArray currentModuelJSONArray = json.getJsonArray("currentModule");

        // The list is created before the check, so a missing or empty array gives an empty list
        // rather than null.
        currentModuleList = new ArrayList<>();
        if (currentModuelJSONArray != null && currentModuelJSONArray.length() > 0) {
            for (int i = 0; i < currentModuelJSONArray.length(); i++) {
                // getJSONObject throws if an element is not an object, and the exception leaves
                // parseJson through its throws clause.
                JSONObject tempJSONObj = currentModuelJSONArray.getJSONObject(i);
                // Gson matches JSON keys to CurrentModule field names, and a key missing from the
                // element leaves that field at its Java default, 0 or null.
                CurrentModule moduleInfo = gson.fromJson(tempJSONObj.toString(), CurrentModule.class);
                currentModuleList.add(moduleInfo);
            }
        }

        // options: factory name -> model name -> power -> power code
        Iterator itfactory = optionsJSONObj.keys();
        // Example: options {"A":{"M1":{"300":"c1","310":"c2"}}} gives one factory A holding one
        // model M1 with powers 300→c1 and 310→c2. The loops below build this three-level tree and
        // follow the order keys() yields at each level.
        pvFactoryList = new ArrayList<>();
        while (itfactory.hasNext()) {
            PvFactory factoryInfo = new PvFactory();
            // The factory is added before it is filled, and the list holds that same object, so
            // the name and models set below still show through it.
            pvFactoryList.add(factoryInfo);
            String factoryKey = "" + (String) itfactory.next();
            factoryInfo.setFactotyName(factoryKey);
            // getJSONObject throws if a factory's value is not an object, which aborts the whole
            // parse with pvFactoryList only partly built.
            JSONObject pvModelJSObj = optionsJSONObj.getJSONObject(factoryKey);
            Iterator itModelObj = pvModelJSObj.keys();
            List<PvFactory.PvModel> pvModelList = new ArrayList<>();
            factoryInfo.setPvModelList(pvModelList);
            while (itModelObj.hasNext()) {
                // PvModel is an inner class and needs an enclosing PvFactory. A fresh instance is
                // made for that here, so the model's outer instance is not factoryInfo.
                PvFactory pvFactory = new PvFactory();
                PvFactory.PvModel pvModelInfo = pvFactory.new PvModel();
                pvModelList.add(pvModelInfo);

                String pvModelKey = "" + (String) itModelObj.next();
                pvModelInfo.setModelName(pvModelKey);
                // The model name is the key, and its value must be an object that maps power
                // labels to codes.
                JSONObject pvPowerJSObj = pvModelJSObj.getJSONObject(pvModelKey);
                Iterator itPvPowerObj = pvPowerJSObj.keys();
                List<PvFactory.PvPower> pvPowerList = new ArrayList<>();
                pvModelInfo.setPvPowerList(pvPowerList);
                while (itPvPowerObj.hasNext()) {
                    PvFactory pvFactory1 = new PvFactory();
                    // This is the same inner-class construction as for models, with another new
                    // enclosing PvFactory.
                    PvFactory.PvPower pvPowerInfo = pvFactory1.new PvPower();
                    pvPowerList.add(pvPowerInfo);
                    String pvPowerKey = "" + (String) itPvPowerObj.next();
                    // The key string itself is stored as the power, so it is never parsed as a
                    // number.
                    String pvPowerVal = pvPowerJSObj.getString(pvPowerKey);
                    pvPowerInfo.setPower(pvPowerKey);
                    pvPowerInfo.setPowerCode(pvPowerVal);
                }
            }
        }
        // Reached only after every level has parsed, with both the module list and the option tree
        // rebuilt.
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
        // Stores the reply status as given; nothing in parsing reads it.
        mServerRet = serverRet;
    }


    /**
     * Each field name must match a key in a currentModule element, because that is how Gson fills
     * it. Renaming a field loses its value unless the JSON key changes too.
     */
    public class CurrentModule {
        String abbreviation;
        double cellsNumPerModule;
        double componentsNominalVoltage;
        long createTime;
        double currentTempCoef;
        String esnCode;
        double fillFactor;
        double firstDegradationDrate;
        String isDefault;

        public String getManufacturer() {
            return manufacturer;
        }

        String manufacturer;
        double maxPowerPointCurrent;
        double maxPowerPointVoltage;
        double maxPowerTempCoef;
        double maxWorkTemp;
        double minWorkTemp;
        long moduleProductionDate;
        double moduleRatio;
        String moduleType;
        String moduleVersion;
        /**
         * An int field, so Gson throws on a fractional JSON value here, and the exception
         * propagates out of parseJson.
         */
        int modulesNumPerString;
        double nominalCurrentComponent;
        int pvIndex;
        double secondDegradationDrate;
        /**
         * This is a String, unlike the numeric ratings around it, so Gson stores the text of
         * whatever value the reply carries.
         */
        String standardPower;
        long updateTime;
        double voltageTempCoef;

        public void setAbbreviation(String abbreviation) {
            this.abbreviation = abbreviation;
        }

        public void setCellsNumPerModule(double cellsNumPerModule) {
            this.cellsNumPerModule = cellsNumPerModule;
        }

        public void setComponentsNominalVoltage(double componentsNominalVoltage) {
            this.componentsNominalVoltage = componentsNominalVoltage;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCurrentTempCoef(double currentTempCoef) {
            this.currentTempCoef = currentTempCoef;
        }

        public void setEsnCode(String esnCode) {
            this.esnCode = esnCode;
        }

        public void setFillFactor(double fillFactor) {
            this.fillFactor = fillFactor;
        }

        public void setFirstDegradationDrate(double firstDegradationDrate) {
            this.firstDegradationDrate = firstDegradationDrate;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public void setMaxPowerPointCurrent(double maxPowerPointCurrent) {
            this.maxPowerPointCurrent = maxPowerPointCurrent;
        }

        public void setMaxPowerPointVoltage(double maxPowerPointVoltage) {
            this.maxPowerPointVoltage = maxPowerPointVoltage;
        }

        public void setMaxPowerTempCoef(double maxPowerTempCoef) {
            this.maxPowerTempCoef = maxPowerTempCoef;
        }

        public void setMaxWorkTemp(double maxWorkTemp) {
            this.maxWorkTemp = maxWorkTemp;
        }

        public void setMinWorkTemp(double minWorkTemp) {
            this.minWorkTemp = minWorkTemp;
        }

        public void setModuleProductionDate(long moduleProductionDate) {
            this.moduleProductionDate = moduleProductionDate;
        }

        public void setModuleRatio(double moduleRatio) {
            this.moduleRatio = moduleRatio;
        }

        public void setModuleType(String moduleType) {
            this.moduleType = moduleType;
        }

        public void setModuleVersion(String moduleVersion) {
            this.moduleVersion = moduleVersion;
        }

        public void setModulesNumPerString(int modulesNumPerString) {
            this.modulesNumPerString = modulesNumPerString;
        }

        public void setNominalCurrentComponent(double nominalCurrentComponent) {
            this.nominalCurrentComponent = nominalCurrentComponent;
        }

        public void setPvIndex(int pvIndex) {
            this.pvIndex = pvIndex;
        }

        public void setSecondDegradationDrate(double secondDegradationDrate) {
            this.secondDegradationDrate = secondDegradationDrate;
        }

        public void setStandardPower(String standardPower) {
            this.standardPower = standardPower;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setVoltageTempCoef(double voltageTempCoef) {
            this.voltageTempCoef = voltageTempCoef;
        }

        public double getCellsNumPerModule() {

            return cellsNumPerModule;
        }

        public double getComponentsNominalVoltage() {
            return componentsNominalVoltage;
        }

        public long getCreateTime() {
            return createTime;
        }

        public double getCurrentTempCoef() {
            return currentTempCoef;
        }

        public String getEsnCode() {
            return esnCode;
        }

        public double getFillFactor() {
            return fillFactor;
        }

        public double getFirstDegradationDrate() {
            return firstDegradationDrate;
        }

        public double getMaxPowerPointCurrent() {
            return maxPowerPointCurrent;
        }

        public double getMaxPowerPointVoltage() {
            return maxPowerPointVoltage;
        }

        public double getMaxPowerTempCoef() {
            return maxPowerTempCoef;
        }

        public long getModuleProductionDate() {
            return moduleProductionDate;
        }

        public double getModuleRatio() {
            return moduleRatio;
        }

        public String getModuleType() {
            return moduleType;
        }

        public String getModuleVersion() {
            return moduleVersion;
        }

        public int getModulesNumPerString() {
            return modulesNumPerString;
        }

        public double getNominalCurrentComponent() {
            return nominalCurrentComponent;
        }

        public int getPvIndex() {
            return pvIndex;
        }

        public double getSecondDegradationDrate() {
            return secondDegradationDrate;
        }

        public String getStandardPower() {
            return standardPower;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public double getVoltageTempCoef() {
            return voltageTempCoef;
        }
    }

}
