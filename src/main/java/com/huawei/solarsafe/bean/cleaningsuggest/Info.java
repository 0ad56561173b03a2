package com.huawei.solarsafe.bean.cleaningsuggest;

/**
 * One cleaning parameter sent back to the server as {id, value}.
 */
public class Info {
    private Integer id;
    private String value;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
