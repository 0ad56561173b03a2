/*
 * Carries a name and value pair that Gson reads and writes; the edit flag is marked to be skipped
 * both ways.
 */
package com.galtevel.energy.view.statusfilling;

import com.google.gson.annotations.Expose;
import com.huawei.solarsafe.bean.BaseBean;

public class Dev4m1eDataBean implements BaseBean {

    @Expose
    public String name;
    @Expose
    public String value;
    @Expose(serialize = false, deserialize = false)
    public boolean isEdit;

    /**
     * Defaults the edit flag to true.
     */
    public Dev4m1eDataBean(String name, String content) {
        this(name, content, true);
    }

    /**
     * A null isEdit throws when it is unboxed into the primitive field.
     */
    public Dev4m1eDataBean(String name, String content, Boolean isEdit) {
        this.name = name;
        this.value = content;
        this.isEdit = isEdit;
    }

}
