/*
 * One selectable item: an id, its display text, an optional parent id and a checked state.
 */
package com.galtevel.energy.bean.common;

/**
 * 类描述：对应一个数据，最简单的数据类型
 */
public class SimpleData{
    private String pid;
    private String id;
    private String showStr;
    private boolean checked;

    /**
     * Leaves checked false; no constructor sets pid, which stays null until setPid is called.
     */
    public SimpleData(String id, String showStr) {
        this.id = id;
        this.showStr = showStr;
    }

    /**
     * Same as the two-argument form but sets the initial checked state; pid still starts null.
     */
    public SimpleData(String id, String showStr, boolean checked) {
        this.id = id;
        this.showStr = showStr;
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShowStr(String showStr) {
        this.showStr = showStr;
    }

    public String getId() {
        return id;
    }

    public String getPid() {
        return pid;
    }

    public String getShowStr() {
        return showStr;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

}
