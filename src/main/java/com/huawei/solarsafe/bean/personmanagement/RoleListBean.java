/*
 * Mirrors a role page. Gson matches total and list by name, and each ListBean gives one role's id
 * and name.
 */
package com.huawei.solarsafe.bean.personmanagement;

import java.util.List;

/**
 * The roles a person can be given, filled by Gson.
 */
public class RoleListBean {
    /**
     * Reads 0 if the reply lacks total. Nothing here ties it to the size of list.
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String roleName;

        public int getId() {
            return id;
        }

        public String getRoleName() {
            return roleName;
        }
    }
}
