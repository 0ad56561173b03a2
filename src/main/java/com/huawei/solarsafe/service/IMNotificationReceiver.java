package com.huawei.solarsafe.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.rong.imlib.model.Conversation;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import java.util.HashMap;
import java.util.Map;

public class IMNotificationReceiver extends PushMessageReceiver{
    @Override
    public boolean onNotificationMessageArrived(Context context, PushNotificationMessage message) {
        // Returning false leaves arrival handling to the push library.
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushNotificationMessage message) {
        // Only group notifications are handled here; every other conversation type returns false.
        if (message.getConversationType().getName().equals(RongPushClient.ConversationType.GROUP.getName())) {
            Map<String, Boolean> supportedConversations = new HashMap<>();
            supportedConversations.put(Conversation.ConversationType.PRIVATE.getName(), false);
            supportedConversations.put(Conversation.ConversationType.GROUP.getName(), false);
            // The query loop adds one parameter per map entry, each set to "false". The HashMap
            // gives no fixed order, so the query can read either type first.
            Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                    .appendPath("conversationlist")
                    .build();
            if (supportedConversations.size() > 0)
            {
                Uri.Builder builder = uri.buildUpon();

                for (String conversation_type : supportedConversations.keySet())
                {
                    builder.appendQueryParameter(conversation_type, supportedConversations.get(conversation_type) ? "true" : "false");
                }
                uri = builder.build();
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK is needed because this context is the receiver's context, not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // Returning true tells the library that this click has been handled.
            return true;
        }
        return false;
    }
}
