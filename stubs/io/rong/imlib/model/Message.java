// Stand-in for RongCloud IMLib (not served): one message of a conversation.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only six fields are held and parcelled here. The library's message also has an object name, sent
 * and received status, and extra data.
 */
public class Message implements Parcelable {

    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final int messageId;
    private final String senderUserId;
    private final long sentTime;
    private final MessageContent content;

    public Message(Conversation.ConversationType conversationType, String targetId, int messageId,
                   String senderUserId, long sentTime, MessageContent content) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.messageId = messageId;
        this.senderUserId = senderUserId;
        this.sentTime = sentTime;
        this.content = content;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public int getMessageId() {
        return messageId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public MessageContent getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(conversationType.name());
        dest.writeString(targetId);
        dest.writeInt(messageId);
        dest.writeString(senderUserId);
        dest.writeLong(sentTime);
        dest.writeParcelable(content, flags);
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel source) {
            return new Message(Conversation.ConversationType.valueOf(source.readString()), source.readString(),
                    source.readInt(), source.readString(), source.readLong(),
                    source.<MessageContent>readParcelable(MessageContent.class.getClassLoader()));
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
