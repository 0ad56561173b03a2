/*
 * Turns a JSON object into a page of contact entries. parseJson reads an integer total and hands
 * the list array to Gson, which builds one ListBean per element. The class extends BaseEntity and
 * overrides its parseJson and setServerRet hooks, leaving the second empty. Both this class and
 * ListBean implement Serializable, and the accessors store and return the same references without
 * copying.
 */
package com.galtevel.newPart.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class ContactBean extends BaseEntity implements Serializable{

    /**
     * total is read from the JSON separately from list, so it need not equal list.size().
     */
    private int total;
    private List<ListBean> list;


    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public boolean parseJson(JSONObject json) throws Exception {
        // A Gson with default settings maps each element's keys onto ListBean fields by exact
        // field name.
        Gson gson = new Gson();
        // getInt throws if total is missing or not numeric. Because total is assigned before list,
        // a later failure on the array leaves the new total beside the old list.
        total = json.getInt("total");
        // The array is turned back into a string and parsed again by Gson. The anonymous TypeToken
        // subclass keeps the List<ListBean> element type that erasure would otherwise drop. An
        // empty array gives an empty list, and a missing array throws.
        list = gson.fromJson(json.getJSONArray("list").toString(), new TypeToken<List<ListBean>>() {
        }.getType());
        // Always returns true; every failure leaves through an exception instead.
        return true;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * The ServerRet passed in is ignored.
     */
    @Override
    public void setServerRet(ServerRet ret) {

    }

    /**
     * Gson fills these fields from keys of the same name. Keys absent from an element leave the
     * Strings null and leave id and createDate at 0.
     */
    public static class ListBean implements Serializable{

        private String address;
        private long createDate;
        private String createId;
        private String customerEmail;
        private String customerName;
        private String descs;
        private String dominId;
        private String dominName;
        private String firstContact;
        private String firstContactPhone;
        private int id;
        private String sencodContact;
        private String sencodContactPhone;
        private String sortLetters;

        public String getAddress() {
            return address;
        }

        public long getCreateDate() {
            return createDate;
        }

        public String getCreateId() {
            return createId;
        }

        public String getCustomerEmail() {
            return customerEmail;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getDescs() {
            return descs;
        }

        public String getDominId() {
            return dominId;
        }

        public String getDominName() {
            return dominName;
        }

        public String getFirstContact() {
            return firstContact;
        }

        public String getFirstContactPhone() {
            return firstContactPhone;
        }

        public int getId() {
            return id;
        }

        public String getSencodContact() {
            return sencodContact;
        }

        public String getSencodContactPhone() {
            return sencodContactPhone;
        }

        public String getSortLetters() {
            return sortLetters;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public void setCustomerEmail(String customerEmail) {
            this.customerEmail = customerEmail;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setDescs(String descs) {
            this.descs = descs;
        }

        public void setDominId(String dominId) {
            this.dominId = dominId;
        }

        public void setDominName(String dominName) {
            this.dominName = dominName;
        }

        public void setFirstContact(String firstContact) {
            this.firstContact = firstContact;
        }

        public void setFirstContactPhone(String firstContactPhone) {
            this.firstContactPhone = firstContactPhone;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSencodContact(String sencodContact) {
            this.sencodContact = sencodContact;
        }

        public void setSencodContactPhone(String sencodContactPhone) {
            this.sencodContactPhone = sencodContactPhone;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }
    }
}
