/*
 * Holds the editable fields of a person, each with a plain getter and setter and no checks. Any
 * rule on format or required fields lies with the callers that fill and send it.
 */
package com.huawei.solarsafe.bean.personmanagement;

/**
 * A person as PersonInfo sends it, written as JSON by Gson.
 */
public class Person {
    /**
     * Each field name is the JSON key that Gson writes, so renaming a field changes the request it
     * produces.
     */
    private String loginName;
    private String userName;
    private String tel;
    private String mail;
    private String description;
    /**
     * The lowercase domainid is kept as written; it matches the field of the same name in
     * CreatePersonInfo's CreatePerson.
     */
    private String domainid;
    private String userType;
    private String status;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDomainid() {
        return domainid;
    }

    public void setDomainid(String domainid) {
        this.domainid = domainid;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
