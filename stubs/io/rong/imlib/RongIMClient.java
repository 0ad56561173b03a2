// Stand-in for RongCloud IMLib (not served): the chat client. There is no chat server: the client
// never connects, so sending fails with IPC_DISCONNECT; the messages of each conversation are kept
// in memory and history is read from there. Callbacks run on the main thread.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.TypingMessage.TypingStatus;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RongIMClient {

    private static final RongIMClient INSTANCE = new RongIMClient();

    /**
     * The typing and connection listeners are stored but never called here, whereas the library
     * calls them when a conversation's typing status or the connection status changes.
     */
    private static TypingStatusListener typingStatusListener;
    private static ConnectionStatusListener connectionStatusListener;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Messages per conversation ("type/targetId"), oldest first. */
    private final Map<String, List<Message>> store = new LinkedHashMap<>();
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    /** The user the client is connected as; null while not connected. */
    private String currentUserId;
    private int nextMessageId = 1;

    private RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void setTypingStatusListener(TypingStatusListener listener) {
        typingStatusListener = listener;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    /**
     * The newest count messages, newest first.
     */
    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count,
                                  ResultCallback<List<Message>> callback) {
        getHistoryMessages(type, targetId, -1, count, callback);
    }

    /**
     * Up to count messages older than oldestMessageId (-1: from the newest), newest first.
     */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId,
                                   int count, final ResultCallback<List<Message>> callback) {
        final List<Message> result = new ArrayList<>();
        synchronized (store) {
            List<Message> messages = store.get(key(type, targetId));
            if (messages != null) {
                for (int i = messages.size() - 1; i >= 0 && result.size() < count; i--) {
                    Message message = messages.get(i);
                    if (oldestMessageId < 0 || message.getMessageId() < oldestMessageId) {
                        result.add(message);
                    }
                }
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
            }
        });
    }

    /**
     * onAttached with the new message, then onSuccess once it is stored, or onError while the
     * client is not connected.
     */
    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, final IRongCallback.ISendMessageCallback callback) {
        final Message message;
        synchronized (store) {
            // pushContent and pushData are never read here; in the library they set the text and
            // data of the push notification sent to a recipient who is offline.
            message = new Message(type, targetId, nextMessageId++, currentUserId, System.currentTimeMillis(), content);
            if (currentUserId != null) {
                String key = key(type, targetId);
                List<Message> messages = store.get(key);
                if (messages == null) {
                    messages = new ArrayList<>();
                    store.put(key, messages);
                    conversations.put(key, new Conversation(type, targetId));
                }
                messages.add(message);
                conversations.get(key).setLatestMessage(message);
            }
        }
        final boolean sent = currentUserId != null;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                callback.onAttached(message);
                if (sent) {
                    callback.onSuccess(message);
                } else {
                    callback.onError(message, ErrorCode.IPC_DISCONNECT);
                }
            }
        });
    }

    /**
     * The conversations that hold messages, in the order they began.
     */
    public List<Conversation> getConversationList() {
        synchronized (store) {
            return new ArrayList<>(conversations.values());
        }
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getName() + "/" + targetId;
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public enum ErrorCode {
        /**
         * Only IPC_DISCONNECT is defined here, unlike the library's ErrorCode, which lists many
         * codes.
         */
        IPC_DISCONNECT(-2, "IPC is not connected");

        private final int code;
        private final String message;

        ErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        /**
         * Only five statuses are defined here; the library's enum has more, such as
         * TOKEN_INCORRECT.
         */
        enum ConnectionStatus {
            CONNECTED,
            DISCONNECTED,
            CONNECTING,
            NETWORK_UNAVAILABLE,
            KICKED_OFFLINE_BY_OTHER_CLIENT
        }
    }
}
