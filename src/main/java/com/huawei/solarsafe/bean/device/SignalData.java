/*
 * Plain holder for five signal strings plus tag, time and salesman values. Every field has a
 * setter and all but salesman have a getter, so salesman can be written but not read back through
 * this class.
 */
package com.huawei.solarsafe.bean.device;

public class SignalData {
    /**
     * All fields are strings and start out null. Nothing here converts them or replaces null with
     * a default.
     */
    private String salesman, signal1, signal2, signal3, signal4, signal5, tag, time;

    public String getSignal1() {
        return signal1;
    }

    public String getSignal2() {
        return signal2;
    }

    public String getSignal3() {
        return signal3;
    }

    public String getSignal4() {
        return signal4;
    }

    public String getSignal5() {
        return signal5;
    }

    public String getTag() {
        return tag;
    }

    public String getTime() {
        return time;
    }

    public void setSalesman(String salesman) {
        this.salesman = salesman;
    }

    public void setSignal1(String signal1) {
        this.signal1 = signal1;
    }

    public void setSignal2(String signal2) {
        this.signal2 = signal2;
    }

    public void setSignal3(String signal3) {
        this.signal3 = signal3;
    }

    public void setSignal4(String signal4) {
        this.signal4 = signal4;
    }

    public void setSignal5(String signal5) {
        this.signal5 = signal5;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
