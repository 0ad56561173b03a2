// Stand-in for RongCloud IMKit (not served): the chat view of one conversation, a message list
// over a text field with a send button. The conversation comes from setUri or the activity's
// rong://<package>/conversation/<type>?targetId=.. data.
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongIM;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ConversationFragment extends Fragment {

    private static final int HISTORY_COUNT = 20;

    private Uri uri;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private MessageListAdapter adapter;
    private ListView listView;

    public enum LoadMessageDirection {
        FRONT,
        BACK
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(context);
        adapter = onResolveAdapter(context);
        listView.setAdapter(adapter);
        // Only onMessageClick of the ConversationClickListener is ever called here; IMKit also
        // reports portrait clicks, long clicks and link clicks to that listener.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
                if (listener != null) {
                    listener.onMessageClick(view.getContext(), view, adapter.getItem(position));
                }
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        // The input bar is just a text field and a send button, so only TextMessage can be sent;
        // IMKit's conversation view also offers voice, emoji and plugin panels.
        LinearLayout inputBar = new LinearLayout(context);
        inputBar.setOrientation(LinearLayout.HORIZONTAL);
        final EditText input = new EditText(context);
        ImageButton send = new ImageButton(context);
        send.setImageResource(android.R.drawable.ic_menu_send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                if (text.trim().isEmpty() || conversationType == null) {
                    return;
                }
                sendText(input, text);
            }
        });
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        inputBar.addView(send);
        root.addView(inputBar);

        Uri data = uri;
        if (data == null && getActivity() != null && getActivity().getIntent() != null) {
            data = getActivity().getIntent().getData();
        }
        if (data != null) {
            initFragment(data);
        }
        return root;
    }

    /**
     * Reads the conversation from the URI (last path segment: type, query "targetId") and loads
     * its latest messages.
     */
    protected void initFragment(Uri uri) {
        String type = uri.getLastPathSegment();
        targetId = uri.getQueryParameter("targetId");
        if (type == null || targetId == null) {
            return;
        }
        try {
            conversationType = Conversation.ConversationType.valueOf(type.toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            conversationType = null;
            return;
        }
        adapter.clear();
        adapter.notifyDataSetChanged();
        // The latest messages load only once, when the fragment opens; nothing older loads later,
        // and no incoming messages are added while the view is open, unlike IMKit, which loads
        // earlier history when the list is pulled down and shows new messages as they arrive.
        getHistoryMessage(conversationType, targetId, -1, HISTORY_COUNT, LoadMessageDirection.FRONT,
                new IHistoryDataResultCallback<List<Message>>() {
                    @Override
                    public void onResult(List<Message> messages) {
                        // History comes newest first; the list shows the oldest on top.
                        Collections.reverse(messages);
                        adapter.addCollection(messages);
                        adapter.notifyDataSetChanged();
                        listView.setSelection(adapter.getCount() - 1);
                    }

                    @Override
                    public void onError() {
                    }
                });
    }

    public MessageListAdapter onResolveAdapter(Context context) {
        return new MessageListAdapter(context);
    }

    /**
     * Up to count messages before oldestMessageId (-1: the newest), newest first.
     */
    public void getHistoryMessage(Conversation.ConversationType conversationType, String targetId, int oldestMessageId,
                                  int count, LoadMessageDirection direction, final IHistoryDataResultCallback<List<Message>> callback) {
        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, oldestMessageId, count,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        callback.onResult(messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        callback.onError();
                    }
                });
    }

    private void sendText(final EditText input, String text) {
        RongIMClient.getInstance().sendMessage(conversationType, targetId, TextMessage.obtain(text), null, null,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    // A message is added to the list only once it has been sent; on failure only a
                    // toast appears, whereas IMKit shows the message while it sends and keeps a
                    // failed one in the list with a resend mark.
                    @Override
                    public void onSuccess(Message message) {
                        input.setText("");
                        adapter.add(message);
                        adapter.notifyDataSetChanged();
                        listView.setSelection(adapter.getCount() - 1);
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        if (getContext() != null) {
                            Toast.makeText(getContext(), errorCode.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
