/*
 * Shows a chat whose title is the peer's name and switches it to a typing or speaking notice while
 * the other side types text or records voice. The conversation type, target id and title come from
 * the launching intent's data URI. A typing-status listener registered with the IM client keeps
 * only events for this conversation and posts message codes to a Handler, whose callback sets the
 * title; onDestroy unregisters the listener if it is still the registered one.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.BaseActivity;

import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.TypingMessage.TypingStatus;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

public class ConversationActivity extends BaseActivity {

    private String mTargetId;// 聊天对象ID
    private Conversation.ConversationType mConversationType;
    private String name;

    /**
     * Message codes handled by mHandler: restore the conversation name, show the text-typing
     * notice, or show the voice notice.
     */
    public static final int SET_TARGET_ID_TITLE = 0;
    public static final int SET_TEXT_TYPING_TITLE = 1;
    public static final int SET_VOICE_TYPING_TITLE = 2;

    private final String TextTypingTitle = "对方正在输入...";
    private final String VoiceTypingTitle = "对方正在讲话...";

    private Handler mHandler;

    private RongIMClient.TypingStatusListener mTypingStatusListener;
    /**
     * Shared across instances: records which listener was last passed to the static setter, so
     * onDestroy can tell whether a newer activity has replaced this one's listener.
     */
    private static RongIMClient.TypingStatusListener sRegisteredTypingStatusListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    protected void initView() {
        tv_title.setText(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The intent data is read before super.onCreate, so name is already set when initView puts
        // it in the title.
        if(getIntent() != null) {
            name = getIntent().getData().getQueryParameter("title");
            // The last path segment is upper-cased with Locale.US to match an enum constant, e.g.
            // "group" becomes GROUP; a segment that names no constant makes valueOf throw
            // IllegalArgumentException.
            mConversationType = Conversation.ConversationType.valueOf(getIntent().getData().getLastPathSegment().toUpperCase(Locale.US));
            mTargetId = getIntent().getData().getQueryParameter("targetId");
        }
        super.onCreate(savedInstanceState);

        // Title changes go through this Handler, so they run on the thread that created it rather
        // than inside the listener callback.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case SET_TARGET_ID_TITLE:
                        tv_title.setText(name);
                        break;
                    case SET_TEXT_TYPING_TITLE:
                        tv_title.setText(TextTypingTitle);
                        break;
                    case SET_VOICE_TYPING_TITLE:
                        tv_title.setText(VoiceTypingTitle);
                        break;
                }
                return true;
            }
        });

        mTypingStatusListener = new RongIMClient.TypingStatusListener() {
            @Override
            public void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet) {
                //当输入状态的会话类型和targetID与当前会话一致时，才需要显示
                if (type.equals(mConversationType) && targetId.equals(mTargetId)) {
                    int count = typingStatusSet.size();
                    //count表示当前会话中正在输入的用户数量
                    if (count > 0) {
                        // Only the first typing status is examined. Its content type is compared
                        // with the MessageTag value declared on TextMessage and on VoiceMessage,
                        // and any other type leaves the title unchanged.
                        Iterator iterator = typingStatusSet.iterator();
                        TypingStatus status = (TypingStatus) iterator.next();
                        String objectName = status.getTypingContentType();

                        MessageTag textTag = TextMessage.class.getAnnotation(MessageTag.class);
                        MessageTag voiceTag = VoiceMessage.class.getAnnotation(MessageTag.class);
                        //匹配对方正在输入的是文本消息还是语音消息
                        if (objectName.equals(textTag.value())) {
                            //显示"对方正在输入"
                            mHandler.sendEmptyMessage(SET_TEXT_TYPING_TITLE);

                        } else if (objectName.equals(voiceTag.value())) {
                            //显示"对方正在讲话"
                            mHandler.sendEmptyMessage(SET_VOICE_TYPING_TITLE);
                        }
                    } else {
                        // An empty status set means nobody is typing, so the title goes back to
                        // the conversation name.
                        mHandler.sendEmptyMessage(SET_TARGET_ID_TITLE);
                    }
                }
            }
        };
        RongIMClient.setTypingStatusListener(mTypingStatusListener);
        sRegisteredTypingStatusListener = mTypingStatusListener;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is registered through a static setter, so it is cleared here, if it is
        // still this activity's, to stop updates reaching this activity after destroy.
        if (sRegisteredTypingStatusListener == mTypingStatusListener) {
            RongIMClient.setTypingStatusListener(null);
            sRegisteredTypingStatusListener = null;
        }
    }

}
