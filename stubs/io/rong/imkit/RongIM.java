// Stand-in for RongCloud IMKit (not served): the chat UI kit's entry point. It keeps the listeners
// and the user and group caches the app gives it and opens conversations through the rong://
// URIs the app's chat activities read.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class RongIM {

    private static final RongIM INSTANCE = new RongIM();

    private static ConversationListBehaviorListener conversationListBehaviorListener;
    private static ConversationClickListener conversationClickListener;
    private static UserInfoProvider userInfoProvider;
    private static boolean cacheUserInfo;

    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    private final Map<String, Group> groupInfoCache = new HashMap<>();

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        conversationListBehaviorListener = listener;
    }

    public static ConversationListBehaviorListener getConversationListBehaviorListener() {
        return conversationListBehaviorListener;
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public static ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }

    /**
     * With isCacheUserInfo the provider's answers are kept in the user cache.
     */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
        cacheUserInfo = isCacheUserInfo;
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.setConnectionStatusListener(listener);
    }

    /**
     * The plain conversation view of this stand-in draws no new-message icon.
     */
    public void enableNewComingMessageIcon(boolean enable) {
    }

    /**
     * The plain conversation view of this stand-in draws no unread-message icon.
     */
    public void enableUnreadMessageIcon(boolean enable) {
    }

    /**
     * Only the map changes here; views already showing the user are not redrawn, unlike IMKit,
     * where a cache refresh also updates the name and portrait in open conversation and list
     * views.
     */
    public synchronized void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo != null) {
            userInfoCache.put(userInfo.getUserId(), userInfo);
        }
    }

    public synchronized void refreshGroupInfoCache(Group group) {
        if (group != null) {
            groupInfoCache.put(group.getId(), group);
        }
    }

    /**
     * From the cache, else from the provider; null when neither knows the user.
     */
    public UserInfo getUserInfo(String userId) {
        synchronized (this) {
            UserInfo cached = userInfoCache.get(userId);
            if (cached != null) {
                return cached;
            }
        }
        // On a cache miss the provider is asked at once, on the caller's thread, whereas IMKit
        // asks it away from the main thread and shows the answer when it arrives.
        UserInfo info = userInfoProvider != null ? userInfoProvider.getUserInfo(userId) : null;
        if (info != null && cacheUserInfo) {
            refreshUserInfoCache(info);
        }
        return info;
    }

    /**
     * Only groups passed to refreshGroupInfoCache are found; no GroupInfoProvider is asked here,
     * unlike IMKit, which asks the provider set through setGroupInfoProvider for a group it does
     * not know.
     */
    public synchronized Group getGroupInfo(String groupId) {
        return groupInfoCache.get(groupId);
    }

    /**
     * Opens rong://<package>/conversation/<type>?targetId=..&title=.. with ACTION_VIEW.
     */
    public void startConversation(Context context, Conversation.ConversationType conversationType, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation")
                .appendPath(conversationType.getName().toLowerCase(Locale.US))
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public interface ConversationListBehaviorListener {
        boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId);

        boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String targetId);

        boolean onConversationLongClick(Context context, View view, UIConversation conversation);

        boolean onConversationClick(Context context, View view, UIConversation conversation);
    }

    public interface ConversationClickListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link, Message message);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }
}
