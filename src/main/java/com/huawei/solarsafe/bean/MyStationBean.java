/*
 * Serializable tree node for stations, holding id, pid, name, model, sort and queryName, a
 * children list, a MyStationBean field p, and expanded and checked flags. equals and hashCode both
 * key on id, pid, model and name. Beans that agree on those four therefore collapse together in
 * hash sets and maps even when their children, sort or flags differ. setName replaces one marker
 * value with a localized resource string before storing it.
 */
package com.huawei.solarsafe.bean;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;

import java.io.Serializable;
import java.util.ArrayList;

public class MyStationBean implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 5658756103546649863L;
    public String id;
    public String sort;
    public String pid;
    public String model;
    public String name;//电站名字
    public String queryName;
    public ArrayList<MyStationBean> children;
    public boolean isExpanded;
    public boolean isChecked;
    public MyStationBean p;
    public String getSysid() {
        return sysid;
    }

    public void setSysid(String sysid) {
        this.sysid = sysid;
    }

    private String sysid;

    @Override
    public boolean equals(Object o) {
        boolean result;
        if (o instanceof MyStationBean) {
            MyStationBean bean = (MyStationBean) o;
            // This bean's id, pid, model and name must be non-null here because each is
            // dereferenced in turn. A null field on the other bean just makes the result false.
            result = this.id.equals(bean.id)
                    && this.pid.equals(bean.pid)
                    && this.getModel().equals(bean.getModel())
                    && this.getName().equals(bean.getName());
        } else {
            // Any other type, including null, falls to Object identity, which is always false here
            // since this is a MyStationBean.
            result = super.equals(o);
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields as equals with multiplier 31, counting null as 0. With
        // only id set, the result is id.hashCode() * 31^3, wrapping on int overflow.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (pid != null ? pid.hashCode() : 0);
        result = 31 * result + (model != null ? model.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    public ArrayList<MyStationBean> getChildren() {
        return children;
    }

    public String getId() {
        return id;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public MyStationBean getP() {
        return p;
    }

    public String getPid() {
        return pid;
    }

    public String getQueryName() {
        return queryName;
    }

    public String getSort() {
        return sort;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }

    public void setChildren(ArrayList<MyStationBean> children) {
        this.children = children;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        // The exact literal "Msg.&topdomain" is swapped for the topdomain string resource via
        // MyApplication's context, so getName() returns localized text. Any other value, null
        // included, is stored as given.
        if ("Msg.&topdomain".equals(name)) {
            this.name = MyApplication.getContext().getString(R.string.topdomain);
        } else {
            this.name = name;
        }
    }

    public void setP(MyStationBean p) {
        this.p = p;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setQueryName(String queryName) {
        this.queryName = queryName;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
