/*
 * Turns a server JSON reply holding a total count and a list of entries into an int total and a
 * list of SfListBean objects. parseJson does the work: org.json reads "total" and the "list"
 * array, and Gson maps each array element onto SfListBean by field name. Until parseJson has run,
 * getTotal returns 0 and getListBeen returns null.
 */
package com.galtevel.newPart.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class SFBean extends BaseEntity implements Serializable {

private int total;
private List<SfListBean> listBeen;

public List<SfListBean> getListBeen() {
        return listBeen;
        }

public int getTotal() {
        return total;
        }

@Override public boolean parseJson(JSONObject object) throws Exception {
        Gson gson = new Gson();
        // getInt throws if "total" is absent or not numeric, and the exception propagates out of
        // parseJson because nothing here catches it.
        total = object.getInt("total");
        // The array is re-serialised to a string so Gson can read it, and TypeToken keeps the
        // generic element type. A missing "list" key throws, while an empty array yields an empty
        // list.
        listBeen = gson.fromJson(object.getJSONArray("list").toString(),
        new TypeToken<List<SfListBean>>() {
        }.getType());
        return true;
        }


@Override public void setServerRet(ServerRet serverRet) {

        }

/**
 * Gson fills these fields from JSON keys with exactly the same names, so keys must match spellings
 * such as dominId and payStard; absent keys leave null, 0 or 0L.
 */
public static class SfListBean implements Serializable {

    private String createId;
    private long createDate;
    private String remark;
    private String dominId;
    private String dominName;
    private String payItem;
    private String payStard;
    private int num;
    private int id;

    public String getCreateId() {
        return createId;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getRemark() {
        return remark;
    }

    public String getDominId() {
        return dominId;
    }

    public String getDominName() {
        return dominName;
    }

    public String getPayItem() {
        return payItem;
    }

    public String getPayStard() {
        return payStard;
    }

    public int getNum() {
        return num;
    }

    public int getId() {
        return id;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setDominId(String dominId) {
        this.dominId = dominId;
    }

    public void setDominName(String dominName) {
        this.dominName = dominName;
    }

    public void setPayItem(String payItem) {
        this.payItem = payItem;
    }

    public void setPayStard(String payStard) {
        this.payStard = payStard;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setId(int id) {
        this.id = id;
    }
}
}
