/*
 * Carries one discussion entry and its replies as Gson builds them from JSON, matching each key to
 * a field of exactly the same name. The outer bean and CommentResponsesBean hold the same ten
 * scalar fields with getters and setters, so code can read or adjust an entry after parsing. Only
 * the outer bean has a reply list, and that list has a getter but no setter, so it is filled only
 * by parsing.
 */
package com.galtevel.energymanage.bean.energysaving;

import java.util.List;

/**
 * A comment of an energy saving plan with its replies, filled by Gson. type tells a comment
 * (1) from a reply (2).
 */
public class EnergyDiscussBean {
    private String id;
    /**
     * Gson matches the key "pId" case by case, so a key spelled "pid" leaves this null.
     */
    private String pId;
    private String relateId;
    private String relateUserId;
    private String relateUserName;
    /**
     * When the key is missing this stays 0, and a value that is not a whole number makes Gson
     * throw instead.
     */
    private int userId;
    private String userName;
    private String comment;
    private long createTime;
    /**
     * A missing key leaves 0 here, which is neither of the two kinds.
     */
    private int type;
    /**
     * Null when the JSON has no commentResponses key; an empty JSON array gives an empty list
     * instead.
     */
    private List<CommentResponsesBean> commentResponses;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPId() {
        return pId;
    }

    public void setPId(String pId) {
        this.pId = pId;
    }

    public String getRelateId() {
        return relateId;
    }

    public void setRelateId(String relateId) {
        this.relateId = relateId;
    }

    public String getRelateUserId() {
        return relateUserId;
    }

    public void setRelateUserId(String relateUserId) {
        this.relateUserId = relateUserId;
    }

    public String getRelateUserName() {
        return relateUserName;
    }

    public void setRelateUserName(String relateUserName) {
        this.relateUserName = relateUserName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the field itself, so when the key was absent callers get null, not an empty list.
     */
    public List<CommentResponsesBean> getCommentResponses() {
        return commentResponses;
    }

    /**
     * A reply shares the outer bean's keys but has no list of its own, so Gson drops any replies
     * nested under a reply.
     */
    public static class CommentResponsesBean {
        private String id;
        /**
         * Same case-exact key rule as the outer pId.
         */
        private String pId;
        private String relateId;
        private String relateUserId;
        private String relateUserName;
        private int userId;
        private String userName;
        private String comment;
        /**
         * A missing key reads as 0.
         */
        private long createTime;
        private int type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPId() {
            return pId;
        }

        public void setPId(String pId) {
            this.pId = pId;
        }

        public String getRelateId() {
            return relateId;
        }

        public void setRelateId(String relateId) {
            this.relateId = relateId;
        }

        public String getRelateUserId() {
            return relateUserId;
        }

        public void setRelateUserId(String relateUserId) {
            this.relateUserId = relateUserId;
        }

        public String getRelateUserName() {
            return relateUserName;
        }

        public void setRelateUserName(String relateUserName) {
            this.relateUserName = relateUserName;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
