/*
 * Extends the kit's conversation fragment without changing its behaviour: every override shown
 * calls the superclass with the same arguments and returns its result. The only addition is that
 * onResolveAdapter keeps the adapter it returns in a field, so the message list adapter made by
 * the superclass stays reachable from this fragment.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.fragment.IHistoryDataResultCallback;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

public class ConversationFragmentEx extends ConversationFragment {

    /**
     * Set only by onResolveAdapter; null until the kit resolves the adapter.
     */
    private MessageListAdapter adapter;

    public ConversationFragmentEx() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initFragment(Uri uri) {
        super.initFragment(uri);
    }

    @Override
    public MessageListAdapter onResolveAdapter(Context context) {
        adapter = super.onResolveAdapter(context);
        return adapter;
    }

    @Override
    public void getHistoryMessage(Conversation.ConversationType conversationType, String targetId, int
            oldestMessageId, int count, LoadMessageDirection direction, IHistoryDataResultCallback<List<Message>> callback) {
        super.getHistoryMessage(conversationType, targetId, oldestMessageId, count, direction, callback);
    }


}
