package com.huawei.solarsafe.bean.pnlogger;

import java.util.ArrayList;

/**
 * A domain or station of the logger's domain tree, filled by Gson; childDomains links the tree.
 */
public class DomainInfo {
    private String id;
    private String pid;
    private String name;
    private String level;
    private String model;
    private ArrayList<DomainInfo> childDomains;

    public String getId() {
        return id;
    }

    public String getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public String getLevel() {
        return level;
    }

    public String getModel() {
        return model;
    }

    public ArrayList<DomainInfo> getChildDomains() {
        return childDomains;
    }

    public void setChildDomains(ArrayList<DomainInfo> childDomains) {
        this.childDomains = childDomains;
    }
}
