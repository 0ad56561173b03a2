/*
 * Carries a list of message ids with a message type and a read flag, all set through setters; only
 * the ids can be read back through a method, and the other two appear only in toString.
 */
package com.huawei.solarsafe.bean.notice;

import java.util.List;

public class MarkMessageInfo {
    private List<String> id;
    private String msgType;
    private int isRead;

    public List<String> getIds() {
        return id;
    }

    public void setIds(List<String> id) {
        this.id = id;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    @Override
    public String toString() {
        return "MarkMessageInfo{"
                + "id=" + id
                + ", isRead=" + isRead
                + ", msgType='" + msgType + '\''
                + '}';
    }
}
