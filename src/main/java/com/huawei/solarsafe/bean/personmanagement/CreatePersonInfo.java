/*
 * Assembles the request that creates a person. The outer object holds the user, the list of AreaId
 * entries and the role id array, and the inner CreatePerson class holds the user's own fields.
 * Every member has a setter only. Because CreatePerson is an inner, non-static class, each
 * instance needs an enclosing CreatePersonInfo, which newCreatePerson supplies. Fill the new
 * person, then pass it to setUser.
 */
package com.huawei.solarsafe.bean.personmanagement;

import java.util.List;

/**
 * The request that creates a person: the user, its domains and stations, and its roles.
 */
public class CreatePersonInfo {
    private CreatePerson user;
    /**
     * This is null until setAreaid is called. Nothing here checks for an empty list or for
     * duplicate entries.
     */
    private List<AreaId> areaid;
    /**
     * setRoleid keeps the caller's array reference and makes no copy, so later changes to that
     * array show up in this request.
     */
    private String[] roleid;

    public void setUser(CreatePerson user) {
        this.user = user;
    }

    public void setAreaid(List<AreaId> areaid) {
        this.areaid = areaid;
    }

    public void setRoleid(String[] roleid) {
        this.roleid = roleid;
    }

    /**
     * Creates the inner object without the outer.new CreatePerson() form. The new person is not
     * attached to user until setUser is called with it.
     */
    public CreatePerson newCreatePerson() {
        return new CreatePerson();
    }

    public class CreatePerson {
        private String loginName;
        private String userName;
        private String password;
        private String tel;
        private String mail;
        private String description;
        private String domainid;
        private String toSend;
        private String userType;
        private String status;
        private String occupLevel;
        private String userAvatar;

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setMail(String mail) {
            this.mail = mail;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDomainid(String domainid) {
            this.domainid = domainid;
        }

        public void setToSend(String toSend) {
            this.toSend = toSend;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setOccupLevel(String occupLevel) {
            this.occupLevel = occupLevel;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }
    }
}
