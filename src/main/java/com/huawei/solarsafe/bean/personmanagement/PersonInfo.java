/*
 * Groups a Person, a user id, a list of AreaId entries and an array of role ids.
 */
package com.huawei.solarsafe.bean.personmanagement;

import java.util.List;

public class PersonInfo {

    /**
     * Fields are package-private, so classes in this package can read and write them directly.
     */
    List<AreaId> areaid;

    Person user;
    long userid;

    String[] roleid;

    public List<AreaId> getAreaid() {
        return areaid;
    }

    public Person getUser() {
        return user;
    }

    public long getUserid() {
        return userid;
    }

    public void setAreaid(List<AreaId> areaid) {
        this.areaid = areaid;
    }

    /**
     * Stores a copy so later changes to the caller's array do not reach this object; null stays
     * null, and roleid has no getter.
     */
    public void setRoleid(String[] roleid) {
        this.roleid = roleid == null ? null : roleid.clone();
    }

    public void setUser(Person user) {
        this.user = user;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }
}
