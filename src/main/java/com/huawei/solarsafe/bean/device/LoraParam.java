/*
 * Holds a settings request for several devices: their ids, a type, one value and a nested ParamSet
 * of seven string settings. Nothing here parses or checks input. Getters and setters store and
 * return values as given, and every field is null until it is set.
 */
package com.huawei.solarsafe.bean.device;

import java.util.List;

public class LoraParam {

    /**
     * Device ids are held as boxed Long values. setDevId stores the caller's list itself, not a
     * copy, so later changes to that list show here too.
     */
    private List<Long> devId;
    private ParamSet paramSet;
    private String setVal;
    private String type;


    /**
     * This class is inner, not static, so code outside LoraParam needs an existing LoraParam to
     * create one, as in outer.new ParamSet().
     */
    public class ParamSet {
        /**
         * All seven settings are Strings, so numeric-looking values are neither checked nor
         * converted here.
         */
        private String address;
        private String bandNumber;
        private String bandWidth;
        private String baudRate;
        private String codingRate;
        private String expandFactor;
        private String pattern;

        public String getAddress() {
            return address;
        }

        public String getBandNumber() {
            return bandNumber;
        }

        public String getBandWidth() {
            return bandWidth;
        }

        public String getBaudRate() {
            return baudRate;
        }

        public String getCodingRate() {
            return codingRate;
        }

        public String getExpandFactor() {
            return expandFactor;
        }

        public String getPattern() {
            return pattern;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBandNumber(String bandNumber) {
            this.bandNumber = bandNumber;
        }

        public void setBandWidth(String bandWidth) {
            this.bandWidth = bandWidth;
        }

        public void setBaudRate(String baudRate) {
            this.baudRate = baudRate;
        }

        public void setCodingRate(String codingRate) {
            this.codingRate = codingRate;
        }

        public void setExpandFactor(String expandFactor) {
            this.expandFactor = expandFactor;
        }

        public void setPattern(String pattern) {
            this.pattern = pattern;
        }
    }


    public List<Long> getDevId() {
        return devId;
    }

    public ParamSet getParamSet() {
        return paramSet;
    }

    public String getSetVal() {
        return setVal;
    }


    public String getType() {
        return type;
    }


    public void setDevId(List<Long> devId) {
        this.devId = devId;
    }

    public void setParamSet(ParamSet paramSet) {
        this.paramSet = paramSet;
    }

    public void setSetVal(String setVal) {
        this.setVal = setVal;
    }


    public void setType(String type) {
        this.type = type;
    }


}
