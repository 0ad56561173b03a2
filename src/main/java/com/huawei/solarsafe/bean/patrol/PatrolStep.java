/*
 * Carries one patrol step's code, time and remark through plain getters and setters, with no check
 * on any value.
 */
package com.huawei.solarsafe.bean.patrol;

/**
 * One step of a patrol with its time and remark.
 */
public class PatrolStep {
    private int stepCode;
    /**
     * A long, so the step time can exceed the int range; it reads 0 until set.
     */
    private long stepTime;
    private String stepRemark;

    public int getStepCode() {
        return stepCode;
    }

    public void setStepCode(int stepCode) {
        this.stepCode = stepCode;
    }

    public long getStepTime() {
        return stepTime;
    }

    public void setStepTime(long stepTime) {
        this.stepTime = stepTime;
    }

    public String getStepRemark() {
        return stepRemark;
    }

    public void setStepRemark(String stepRemark) {
        this.stepRemark = stepRemark;
    }
}
