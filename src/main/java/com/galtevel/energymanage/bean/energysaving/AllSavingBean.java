/*
 * Holds one energy saving suggestion: the station it belongs to, the posting user, a creation
 * time, the suggestion text and type, like and comment counts, two flags, and a list of
 * EnergyDiscussBean comments. EnergySavingBean fills a list of these with Gson from a response's
 * "list" array, and Gson matches by field name, so renaming a field can stop its value from being
 * filled. Beyond getters and setters there is no logic.
 */
package com.galtevel.energymanage.bean.energysaving;

import java.io.Serializable;
import java.util.List;

public class AllSavingBean implements Serializable{

    private String id;
    private String stationCode;
    private String stationName;
    private int userId;
    private String userName;
    private String userAvatar;
    private long createTime;
    private String suggestion;
    private int suggestionType;
    private String advocates;
    private int likes;
    /**
     * A separate count that is not derived from commentList, so the two can differ, and nothing
     * here keeps them in step.
     */
    private int comments;
    private boolean isLike;
    private boolean isExpand;
    /**
     * Stays null when the response has no matching key, so callers of getList should check before
     * iterating.
     */
    private List<EnergyDiscussBean> commentList;

    public String getId() {
        return id;
    }

     public String getStationCode() {
         return stationCode;
     }

     public String getStationName() {
         return stationName;
     }

     public int getUserId() {
         return userId;
     }

     public String getUserName() {
         return userName;
     }

     public String getUserAvatar() {
         return userAvatar;
     }

     public long getCreateTime() {
         return createTime;
     }

     public String getSuggestion() {
         return suggestion;
     }

     public int getSuggestionType() {
         return suggestionType;
     }

     public String getAdvocates() {
         return advocates;
     }

     public int getLikes() {
         return likes;
     }

     public int getComments() {
         return comments;
     }

     /**
      * The accessor names getList and setList differ from the field name commentList. Gson reads
      * and writes the field directly and does not use these methods.
      */
     public List<EnergyDiscussBean> getList() {
         return commentList;
     }

     public boolean isLike() {
         return isLike;
     }

     public boolean isExpand() {
         return isExpand;
     }

     public void setId(String id) {
         this.id = id;
     }

     public void setStationCode(String stationCode) {
         this.stationCode = stationCode;
     }

     public void setStationName(String stationName) {
         this.stationName = stationName;
     }

     public void setUserId(int userId) {
         this.userId = userId;
     }

     public void setUserName(String userName) {
         this.userName = userName;
     }

     public void setUserAvatar(String userAvatar) {
         this.userAvatar = userAvatar;
     }

     public void setCreateTime(long createTime) {
         this.createTime = createTime;
     }

     public void setSuggestion(String suggestion) {
         this.suggestion = suggestion;
     }

     public void setSuggestionType(int suggestionType) {
         this.suggestionType = suggestionType;
     }

     public void setAdvocates(String advocates) {
         this.advocates = advocates;
     }

     public void setLikes(int likes) {
         this.likes = likes;
     }

     public void setComments(int comments) {
         this.comments = comments;
     }

     public void setList(List<EnergyDiscussBean> commentList) {
         this.commentList = commentList;
     }

     /**
      * Writes the isLike field and nothing else; it changes only local state, not the likes count.
      */
     public void setLike(boolean like) {
         isLike = like;
     }

     public void setExpand(boolean expand) {
         isExpand = expand;
     }
}
