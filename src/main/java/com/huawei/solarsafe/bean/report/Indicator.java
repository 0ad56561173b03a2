package com.huawei.solarsafe.bean.report;

/**
 * One indicator of a report filter: its index, its label and whether it is checked, now and
 * by default.
 */
public class Indicator {
    private int index;
    private String item;
    private boolean checked;
    private boolean defaultChecked;

    public Indicator(int index, String item) {
        this.index = index;
        this.item = item;
    }

    public Indicator(int index, String item, boolean checked) {
        this.index = index;
        this.item = item;
        this.checked = checked;
    }

    public int getIndex() {
        return index;
    }

    public String getItem() {
        return item;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isDefaultChecked() {
        return defaultChecked;
    }

    public void setDefaultChecked(boolean defaultChecked) {
        this.defaultChecked = defaultChecked;
    }
}
