/*
 * Holds one notification message for a user: its identifiers, text, type, send time and read
 * state. It is filled through setters and read back through getters, with no checks or derived
 * values. InforMationList builds one per entry of a server reply and copies each JSON field into
 * it.
 */
package com.huawei.solarsafe.bean.notice;

public class InforMationInfo {

    /**
     * 信息id
     */
    private String id;
    /**
     * Second identifier of the message, set from the entry's "keyId" field; it is kept apart from
     * id, and neither is checked for null.
     */
    private String keyId;
    /**
     * 用户id
     */
    private long userId;
    /**
     * 通知消息
     */
    private String message;
    /**
     * 通知消息类型
     */
    private String msgType;
    /**
     * 消息发送时间
     */
    private long sendTime;
    /**
     * 是否已读 0代表未读 1代表已读
     */
    private int readflag;

    public String getId() {
        return id;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getMessage() {
        return message;
    }

    public String getMsgType() {
        return msgType;
    }

    public int getReadflag() {
        return readflag;
    }

    /**
     * Returns whatever number the parse stored, either the nested time value or the plain sendTime
     * number, with no unit conversion.
     */
    public long getSendTime() {
        return sendTime;
    }

    public long getUserId() {
        return userId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setReadflag(int readflag) {
        this.readflag = readflag;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "InforMationInfo{"
                + "id='" + id + '\''
                + ", userId=" + userId
                + ", keyId='" + keyId + '\''
                + ", message='" + message + '\''
                + ", msgType='" + msgType + '\''
                + ", sendTime=" + sendTime
                + ", readflag=" + readflag
                + '}';
    }


}
