/*
 * Holds a dispatch number, a value and an index. Both string getters return an empty string in
 * place of null, so callers never receive null.
 */
package com.huawei.solarsafe.bean.device;

public class WiringDataBean {
    private String dispatchNumber;
    private String value;
    private int index;

    public String getDispatchNumber() {
        return dispatchNumber==null?"":dispatchNumber;
    }

    public int getIndex() {
        return index;
    }

    public String getValue() {
        return value==null?"":value;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
