// Stand-in for RongCloud push (not served): the conversation types named in push messages.
package io.rong.push;

public class RongPushClient {

    private RongPushClient() {
    }

    public enum ConversationType {
        PRIVATE("private"),
        GROUP("group");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
