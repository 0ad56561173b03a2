/*
 * Holds the energy saving analysis results for a building. parseJson hands the whole JSON object
 * it receives to Gson and keeps the result as data: a DataBean of text fields plus one nested
 * DemandAnalysisBean. The outer buildCode, params, success and message fields are set only through
 * setters, and setServerRet ignores its argument.
 */
package com.galtevel.energymanage.bean.analysis;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class EmEnergySavingAnalysisBean extends BaseEntity {


    private String buildCode;
    private String params;
    /**
     * Filled by parseJson from the object passed in itself, not from a "data" key inside it, so
     * the caller must pass the object whose top-level keys are the DataBean field names.
     */
    private DataBean data;
    private boolean success;
    private String message;

    public String getBuildCode() {
        return buildCode;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override public boolean isSuccess() {
        return success;
    }

    @Override public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override public void setServerRet(ServerRet retBean) {

    }

    /**
     * Gson matches JSON keys to these field names exactly, including spellings such as peakPinggu
     * and lowAdivce, so renaming a field stops its value from being read. A key with no matching
     * field is skipped, and a missing key leaves its field null.
     */
    public static class DataBean {

        /**
         * Kept as String because Gson's string reading also accepts JSON numbers and booleans, so
         * a value such as 0.95 arrives as the text "0.95".
         */
        private String currentImbalance;
        private String equipmentPerformance;
        private String harmonicAnalysis;
        /**
         * The only member that is not text. A JSON object under demandAnalysis becomes a
         * DemandAnalysisBean, and Gson fails with an exception if that key holds anything other
         * than an object or null.
         */
        private DemandAnalysisBean demandAnalysis;
        private String lineLoss;
        private String peakPinggu;
        private String powerFactor;
        private String transformerLoss;
        private String transformerOperation;

        public String getCurrentImbalance() {
            return currentImbalance;
        }

        public void setCurrentImbalance(String currentImbalance) {
            this.currentImbalance = currentImbalance;
        }

        public String getEquipmentPerformance() {
            return equipmentPerformance;
        }

        public void setEquipmentPerformance(String equipmentPerformance) {
            this.equipmentPerformance = equipmentPerformance;
        }

        public String getHarmonicAnalysis() {
            return harmonicAnalysis;
        }

        public void setHarmonicAnalysis(String harmonicAnalysis) {
            this.harmonicAnalysis = harmonicAnalysis;
        }

        public DemandAnalysisBean getDemandAnalysis() {
            return demandAnalysis;
        }

        public void setDemandAnalysis(DemandAnalysisBean demandAnalysis) {
            this.demandAnalysis = demandAnalysis;
        }

        public String getLineLoss() {
            return lineLoss;
        }

        public void setLineLoss(String lineLoss) {
            this.lineLoss = lineLoss;
        }

        public String getPeakPinggu() {
            return peakPinggu;
        }

        public void setPeakPinggu(String peakPinggu) {
            this.peakPinggu = peakPinggu;
        }

        public String getPowerFactor() {
            return powerFactor;
        }

        public void setPowerFactor(String powerFactor) {
            this.powerFactor = powerFactor;
        }

        public String getTransformerLoss() {
            return transformerLoss;
        }

        public void setTransformerLoss(String transformerLoss) {
            this.transformerLoss = transformerLoss;
        }

        public String getTransformerOperation() {
            return transformerOperation;
        }

        public void setTransformerOperation(String transformerOperation) {
            this.transformerOperation = transformerOperation;
        }

        /**
         * Its four text fields are filled from the nested demandAnalysis object by the same name
         * matching as the outer bean.
         */
        public static class DemandAnalysisBean {

            private String powerId;
            private String lowAdivce;
            private String lowerAdivce;
            private String upperAdivce;

            public String getPowerId() {
                return powerId;
            }

            public void setPowerId(String powerId) {
                this.powerId = powerId;
            }

            public String getLowAdivce() {
                return lowAdivce;
            }

            public void setLowAdivce(String lowAdivce) {
                this.lowAdivce = lowAdivce;
            }

            public String getLowerAdivce() {
                return lowerAdivce;
            }

            public void setLowerAdivce(String lowerAdivce) {
                this.lowerAdivce = lowerAdivce;
            }

            public String getUpperAdivce() {
                return upperAdivce;
            }

            public void setUpperAdivce(String upperAdivce) {
                this.upperAdivce = upperAdivce;
            }
        }
    }

    /**
     * Returns false only for a null argument. Any non-null object is converted and true is
     * returned, and Gson exceptions for mistyped values pass on to the caller.
     */
    @Override public boolean parseJson(JSONObject data) throws Exception {
        if(data == null){
            return false;
        }
        // A default Gson is created on each call, so only Gson's default naming and type rules
        // apply here.
        Gson gson = new Gson();
        EmEnergySavingAnalysisBean.DataBean bean = gson.fromJson(data.toString(), EmEnergySavingAnalysisBean.DataBean.class);
        // Replaces any earlier DataBean rather than merging into it.
        this.data = bean;
        return true;
    }
}
