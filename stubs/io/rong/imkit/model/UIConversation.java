// Stand-in for RongCloud IMKit (not served): a row of the conversation list.
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;

/**
 * Only these four values are held; the library's row model also carries the unread count, portrait
 * and time.
 */
public class UIConversation {

    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final String title;
    private final String content;

    public UIConversation(Conversation.ConversationType conversationType, String targetId, String title, String content) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.title = title;
        this.content = content;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getConversationTargetId() {
        return targetId;
    }

    public String getUIConversationTitle() {
        return title;
    }

    public String getConversationContent() {
        return content;
    }
}
