// Stand-in for RongCloud IMLib (not served): a conversation (its type and target) with its latest
// message.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only the type, target and latest message are held and parcelled; the library's class also
 * carries the unread count, title and top state.
 */
public class Conversation implements Parcelable {

    private final ConversationType conversationType;
    private final String targetId;
    private Message latestMessage;

    public Conversation(ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public Message getLatestMessage() {
        return latestMessage;
    }

    public void setLatestMessage(Message latestMessage) {
        this.latestMessage = latestMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(conversationType.name());
        dest.writeString(targetId);
        dest.writeParcelable(latestMessage, flags);
    }

    public static final Creator<Conversation> CREATOR = new Creator<Conversation>() {
        @Override
        public Conversation createFromParcel(Parcel source) {
            Conversation conversation = new Conversation(ConversationType.valueOf(source.readString()), source.readString());
            conversation.latestMessage = source.readParcelable(Message.class.getClassLoader());
            return conversation;
        }

        @Override
        public Conversation[] newArray(int size) {
            return new Conversation[size];
        }
    };

    /**
     * Only PRIVATE and GROUP are defined here; the library's enum also has types such as
     * DISCUSSION, CHATROOM and SYSTEM.
     */
    public enum ConversationType {
        PRIVATE(1, "private"),
        GROUP(3, "group");

        private final int value;
        private final String name;

        ConversationType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }
}
