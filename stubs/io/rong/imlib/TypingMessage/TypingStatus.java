// Stand-in for RongCloud IMLib (not served): someone typing in a conversation, with the object
// name (MessageTag value) of what is typed.
package io.rong.imlib.TypingMessage;

public class TypingStatus {

    private final String typingContentType;

    public TypingStatus(String typingContentType) {
        this.typingContentType = typingContentType;
    }

    public String getTypingContentType() {
        return typingContentType;
    }
}
