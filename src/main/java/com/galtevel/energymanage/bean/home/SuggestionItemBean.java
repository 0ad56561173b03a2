/*
 * Holds one suggestion record with its author, station, text, type, counts and creation time;
 * accessors read and write fields with no validation.
 */
package com.galtevel.energymanage.bean.home;

public class SuggestionItemBean {
    // id
    private String id;
    // 建议所属的电站id
    private String stationCode;
    // 建议所属的电站名
    private String stationName;
    // 建议内容
    private String suggestion;
    // 建议类型
    private String suggestionType;
    // 用户的id
    private String userId;
    // 用户名称
    private String userName;
    // 用户头像
    private String userAvatar;
    // 拥护人数
    private String advocates;
    // 点赞的次数
    private int likes;
    // 评论
    private String comments;
    // 创建的时间
    private long createTime;


    /**
     * The supporter count is a String while likes is an int, so it must be parsed before comparing
     * or adding.
     */
    public String getAdvocates() {
        return advocates;
    }

    /**
     * One String, not a list of comments.
     */
    public String getComments() {
        return comments;
    }

    /**
     * A raw long; this class fixes no unit or time zone, and an unset value reads as 0.
     */
    public long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    /**
     * Unset likes read as 0, whereas unset String fields such as advocates read as null.
     */
    public int getLikes() {
        return likes;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public String getSuggestionType() {
        return suggestionType;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAdvocates(String advocates) {
        this.advocates = advocates;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * No check is made that the time is positive or in the past.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Any int is stored, negatives included; no bound is checked.
     */
    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public void setSuggestionType(String suggestionType) {
        this.suggestionType = suggestionType;
    }

    /**
     * Stored as given; nothing here checks the avatar string's form.
     */
    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
