/*
 * Holds five lists read side by side, names with usage and cost values and their percentages;
 * nothing here checks that they share one length or that index i means the same entry in each.
 */
package com.galtevel.energymanage.bean.home;

import java.util.List;

public class EnergyAnalysisBean {
    private List<String> name;
    private List<Double> use;
    private List<Double> useCost;
    private List<Double> useCostPercentage;
    /**
     * Elements are boxed Doubles, so an element can be null and unboxing it throws
     * NullPointerException.
     */
    private List<Double> usePercentage;

    public List<String> getName() {
        return name;
    }

    public List<Double> getUse() {
        return use;
    }

    public List<Double> getUseCost() {
        return useCost;
    }

    public List<Double> getUseCostPercentage() {
        return useCostPercentage;
    }

    public List<Double> getUsePercentage() {
        return usePercentage;
    }

    public void setName(List<String> name) {
        this.name = name;
    }

    public void setUse(List<Double> use) {
        this.use = use;
    }

    public void setUseCost(List<Double> useCost) {
        this.useCost = useCost;
    }

    public void setUseCostPercentage(List<Double> useCostPercentage) {
        this.useCostPercentage = useCostPercentage;
    }

    public void setUsePercentage(List<Double> usePercentage) {
        this.usePercentage = usePercentage;
    }
}
