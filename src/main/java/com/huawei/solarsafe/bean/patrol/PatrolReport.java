package com.huawei.solarsafe.bean.patrol;

import java.util.List;
import java.util.Map;

/**
 * A finished patrol as it is submitted: the base info, the steps and the item results.
 */
public class PatrolReport {
    private Map<String, String> baseInfo;
    private List<PatrolStep> steps;
    private List<PatrolItem> items;

    public Map<String, String> getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(Map<String, String> baseInfo) {
        this.baseInfo = baseInfo;
    }

    public List<PatrolStep> getSteps() {
        return steps;
    }

    public void setSteps(List<PatrolStep> steps) {
        this.steps = steps;
    }

    public List<PatrolItem> getItems() {
        return items;
    }

    public void setItems(List<PatrolItem> items) {
        this.items = items;
    }
}
