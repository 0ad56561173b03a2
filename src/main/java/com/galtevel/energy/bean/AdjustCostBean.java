/*
 * Holds one sample of power readings with its time label: active power, reactive power, power
 * factor and a sanction amount, all as float. The constructor fills every field at once, and each
 * setter replaces one value without checks, so any float is kept as given, negative or NaN
 * included.
 */
package com.galtevel.energy.bean;

public class AdjustCostBean {
    /**
     * The time is kept as plain text; nothing here parses or validates its format.
     */
    private String time;
    private float activePower;
    private float reactivePower;
    private float powerFactor;
    private float sanction;

    public AdjustCostBean(String time, float activePower, float reactivePower, float powerFactor, float sanction) {
        this.time = time;
        this.activePower = activePower;
        this.reactivePower = reactivePower;
        this.powerFactor = powerFactor;
        this.sanction = sanction;
    }

    public float getActivePower() {
        return activePower;
    }

    public float getPowerFactor() {
        return powerFactor;
    }

    public float getReactivePower() {
        return reactivePower;
    }

    public float getSanction() {
        return sanction;
    }

    public String getTime() {
        return time;
    }

    public void setActivePower(float activePower) {
        this.activePower = activePower;
    }

    public void setPowerFactor(float powerFactor) {
        this.powerFactor = powerFactor;
    }

    public void setReactivePower(float reactivePower) {
        this.reactivePower = reactivePower;
    }

    public void setSanction(float sanction) {
        this.sanction = sanction;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
