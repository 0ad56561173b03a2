/*
 * Holds one station node of a tree, with name, id and pid marked by the tree-node annotations as
 * the label, the node key and the parent key, so tree code can read them without knowing this
 * class. Instances are serializable. getName swaps one placeholder name for a localized string,
 * and setPid keeps the parent key from becoming null.
 */
package com.huawei.solarsafe.bean.defect;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.customview.treeview.TreeNodeId;
import com.huawei.solarsafe.utils.customview.treeview.TreeNodeLabel;
import com.huawei.solarsafe.utils.customview.treeview.TreeNodePid;

import java.io.Serializable;

/**
 * 电站列表的bean
 */
public class StationBean implements Serializable {
    /**
     * A fixed version id keeps serialized instances readable after the class changes; without it
     * the JVM would compute one from the class shape, and any field change would break reading old
     * data.
     */
    private static final long serialVersionUID = 3677841014356910541L;
    private String check;
    private String level;
    private String model;
    @TreeNodeLabel
    private String name;
    @TreeNodeId
    private String id = "-1";
    @TreeNodePid
    private String pid = "0";
    private String sort;
    private String supportPoor;
    private String sysid;
    private String text;
    private String url;

    public String getCheck() {
        return check;
    }

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        // Only the exact name "Msg.&topdomain" is replaced, by the app's topdomain string resource
        // read through the application context; any other name, null included, is returned
        // unchanged.
        if ("Msg.&topdomain".equals(name)) {
            return MyApplication.getContext().getString(R.string.topdomain);
        }
        return name;
    }

    public String getPid() {
        return pid;
    }

    public String getSort() {
        return sort;
    }

    public String getSupportPoor() {
        return supportPoor;
    }

    public String getSysid() {
        return sysid;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPid(String pid) {
        this.pid = pid == null ? "0" : pid;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSupportPoor(String supportPoor) {
        this.supportPoor = supportPoor;
    }

    public void setSysid(String sysid) {
        this.sysid = sysid;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Prints the raw name field, so the placeholder shows here untranslated; level, sort,
        // supportPoor, sysid and url are left out.
        return "StationBean{" +
                "text='" + text + '\'' +
                ", check='" + check + '\'' +
                ", model='" + model + '\'' +
                ", name='" + name + '\'' +
                ", pid='" + pid + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
