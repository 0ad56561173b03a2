/*
 * Models a catalogue tree: a maker holds a list of module models, and each model holds a list of
 * rated powers, each paired with a code. The lists are stored and returned as the same references,
 * with no copy, so every holder shares them and can change them.
 */
package com.huawei.solarsafe.bean.device;

import java.util.List;

/**
 * A PV module maker with its models, each model with its powers and their codes.
 */
public class PvFactory {
    private String factotyName;
    private List<PvModel> pvModelList;

    public String getFactotyName() {
        return factotyName;
    }

    public void setFactotyName(String factotyName) {
        this.factotyName = factotyName;
    }

    public List<PvModel> getPvModelList() {
        return pvModelList;
    }

    public void setPvModelList(List<PvModel> pvModelList) {
        this.pvModelList = pvModelList;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing PvFactory, and code
     * outside this class must build it with factory.new PvModel().
     */
    public class PvModel {
        private String modelName;
        private List<PvPower> pvPowerList;

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public List<PvPower> getPvPowerList() {
            return pvPowerList;
        }

        public void setPvPowerList(List<PvPower> pvPowerList) {
            this.pvPowerList = pvPowerList;
        }
    }

    /**
     * Also an inner class, tied to an enclosing PvFactory in the same way as PvModel.
     */
    public class PvPower {
        private String power;
        private String powerCode;

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getPowerCode() {
            return powerCode;
        }

        public void setPowerCode(String powerCode) {
            this.powerCode = powerCode;
        }
    }
}
