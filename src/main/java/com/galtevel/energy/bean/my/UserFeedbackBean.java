/*
 * Carries one feedback item and its reply between Android components as a Parcelable. Fourteen
 * string fields describe the question and its answer, and two Uri fields hold images.
 * writeToParcel and the Parcel constructor must handle these fields in the same order, because the
 * parcel stores values without names. The only constructor reads from a Parcel, so instances come
 * from CREATOR, and the getters and setters just read and replace single fields.
 */
package com.galtevel.energy.bean.my;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class UserFeedbackBean implements Parcelable {
    private String id;//问题反馈ID
    private String enterpriseName; //发起方用户所属企业名称
    private String feedbackMsg;  //反馈信息
    private String feedbackImg;//图片地址
    private String createUserName;//问题发起者名称
    private String createUserId;//问题发起者ID
    private String createTime;//发起时间
    private String replyMsg; //回复信息
    private String replyImg;//回复图片地址
    private String replyenterpriseName;//回复方用户所属企业名称
    private String replyUserName;//回复者名称
    private String replyUserId;//回复者ID
    private String replyTime;//回复时间
    private String isReply; //是否回复过
    /**
     * Written and read as a Parcelable after all fourteen strings, ahead of replierImage in both
     * directions.
     */
    private Uri createUserImage;
    private Uri replierImage;//回复方用户头像

    /**
     * Reads the fields in exactly the order writeToParcel writes them: fourteen strings, then two
     * Uri values. The parcel holds no field names, so adding, removing or moving a field here
     * without the same change in writeToParcel shifts every later value into the wrong field.
     */
    protected UserFeedbackBean(Parcel in) {
        id = in.readString();
        enterpriseName = in.readString();
        feedbackMsg = in.readString();
        feedbackImg = in.readString();
        createUserName = in.readString();
        createUserId = in.readString();
        createTime = in.readString();
        replyMsg = in.readString();
        replyImg = in.readString();
        replyenterpriseName = in.readString();
        replyUserName = in.readString();
        replyUserId = in.readString();
        replyTime = in.readString();
        isReply = in.readString();
        // readParcelable finds the Uri class through the thread's context class loader; a null
        // written by writeParcelable comes back as null, so either image may be absent.
        createUserImage = (Uri) in.readParcelable(Thread.currentThread().getContextClassLoader());
        replierImage = (Uri) in.readParcelable(Thread.currentThread().getContextClassLoader());
    }

    /**
     * Android looks up this public static field by name when unparcelling; newArray returns a
     * sized array of nulls for typed array reads.
     */
    public static final Creator<UserFeedbackBean> CREATOR = new Creator<UserFeedbackBean>() {
        @Override
        public UserFeedbackBean createFromParcel(Parcel in) {
            return new UserFeedbackBean(in);
        }

        @Override
        public UserFeedbackBean[] newArray(int size) {
            return new UserFeedbackBean[size];
        }
    };

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public Uri getCreateUserImage() {
        return createUserImage;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getFeedbackImg() {
        return feedbackImg;
    }

    public String getFeedbackMsg() {
        return feedbackMsg;
    }

    public String getId() {
        return id;
    }

    public String getIsReply() {
        return isReply;
    }

    public Uri getReplierImage() {
        return replierImage;
    }

    public String getReplyImg() {
        return replyImg;
    }

    public String getReplyMsg() {
        return replyMsg;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public String getReplyenterpriseName() {
        return replyenterpriseName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserImage(Uri createUserImage) {
        this.createUserImage = createUserImage;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public void setFeedbackImg(String feedbackImg) {
        this.feedbackImg = feedbackImg;
    }

    public void setFeedbackMsg(String feedbackMsg) {
        this.feedbackMsg = feedbackMsg;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * isReply is kept as text rather than a boolean, so callers must compare its string value.
     */
    public void setIsReply(String isReply) {
        this.isReply = isReply;
    }

    public void setReplierImage(Uri replierImage) {
        this.replierImage = replierImage;
    }

    public void setReplyImg(String replyImg) {
        this.replyImg = replyImg;
    }

    public void setReplyMsg(String replyMsg) {
        this.replyMsg = replyMsg;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public void setReplyenterpriseName(String replyenterpriseName) {
        this.replyenterpriseName = replyenterpriseName;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order of the Parcel constructor; for example, feedbackMsg
     * is the third string on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(enterpriseName);
        dest.writeString(feedbackMsg);
        dest.writeString(feedbackImg);
        dest.writeString(createUserName);
        dest.writeString(createUserId);
        dest.writeString(createTime);
        dest.writeString(replyMsg);
        dest.writeString(replyImg);
        dest.writeString(replyenterpriseName);
        dest.writeString(replyUserName);
        dest.writeString(replyUserId);
        dest.writeString(replyTime);
        dest.writeString(isReply);
        // flags are passed unchanged to each Uri's own writing step.
        dest.writeParcelable(createUserImage, flags);
        dest.writeParcelable(replierImage, flags);
    }
}
