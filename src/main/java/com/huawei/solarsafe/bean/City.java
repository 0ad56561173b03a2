/*
 * City entry whose name and first letter can only be read here, while setIsHead alone changes the
 * head flag.
 */
package com.huawei.solarsafe.bean;

public class City {

    private String cityName;

    private String firstLetter;

    private boolean isHead;

    public String getCityName() {
        return cityName;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public boolean isHead() {
        return isHead;
    }

    public void setIsHead(boolean head) {
        isHead = head;
    }

}
