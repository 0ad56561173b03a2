/*
 * Registers a single instance with RongIM as the user-info provider, the conversation click
 * listener and the connection-status listener, and records in LocalData whether the connection is
 * up. Construction happens only through init: it registers the listeners, creates a fresh
 * YunUserInfoManager, then turns on the new-message and unread-message icons. Calling init
 * therefore also prepares YunUserInfoManager for getInstance. The click callbacks all return
 * false, and the group provider returns null.
 */
package com.huawei.solarsafe.utils;

import android.content.Context;
import android.view.View;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class YunAppContext implements RongIM.UserInfoProvider,
        RongIM.ConversationClickListener, RongIM.GroupInfoProvider, RongIMClient.ConnectionStatusListener {

    private static YunAppContext mRongCloudInstance;
    private Context mContext;

    private YunAppContext(Context context) {
        mContext = context;
        initListener();
        YunUserInfoManager.init();
        RongIMSetting();

    }

    /**
     * Only the first call builds the instance; later calls and their contexts are ignored.
     */
    public static void init(Context context) {
        if (mRongCloudInstance == null) {

            synchronized (YunAppContext.class) {

                if (mRongCloudInstance == null) {
                    mRongCloudInstance = new YunAppContext(context);
                }
            }
        }

    }

    private void initListener() {
        RongIM.setUserInfoProvider(this, true);
        RongIM.setConversationClickListener(this);
        RongIM.setConnectionStatusListener(this);
    }


    public void RongIMSetting() {
        //新消息提示图标
        RongIM.getInstance().enableNewComingMessageIcon(true);
        //未读消息提示图标
        RongIM.getInstance().enableUnreadMessageIcon(true);
    }


    public UserInfo findUserById(String id) {
        return YunUserInfoManager.getInstance().getUserInfoById(id);
    }


    @Override
    public UserInfo getUserInfo(String userId) {
        // The result is not used; the lookup's only effect is that a cache hit is pushed into
        // RongIM's user cache.
        findUserById(userId);

        return null;

    }

    @Override
    public void onChanged(ConnectionStatus connectionStatus) {
        // Only CONNECTED sets the flag to true; each other listed status sets it to false, and
        // unlisted statuses leave it unchanged.
        switch (connectionStatus) {
            case CONNECTED://连接成功。

                LocalData.getInstance().setRongIMConnect(true);
                break;
            case DISCONNECTED://断开连接。

                LocalData.getInstance().setRongIMConnect(false);

                break;
            case CONNECTING://连接中。

                LocalData.getInstance().setRongIMConnect(false);

                break;
            case NETWORK_UNAVAILABLE://网络不可用。

                LocalData.getInstance().setRongIMConnect(false);

                break;
            case KICKED_OFFLINE_BY_OTHER_CLIENT://用户账户在其他设备登录，本机会被踢掉线
                LocalData.getInstance().setRongIMConnect(false);


                break;
        }
    }

    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String targetId) {
        return false;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String targetId) {
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String link, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public Group getGroupInfo(String groupId) {
        return null;
    }

}
