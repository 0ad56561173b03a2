/*
 * Pairs a number with a chosen flag, both package-visible fields with plain accessors.
 */
package com.huawei.solarsafe.bean;

public class StationNum {
    int num;
    boolean isChoose;

    public int getNum() {
        return num;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
