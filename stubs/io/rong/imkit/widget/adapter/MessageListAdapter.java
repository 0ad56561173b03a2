// Stand-in for RongCloud IMKit (not served): the messages of a conversation, oldest first, each
// shown as its sender's name and text.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MessageListAdapter extends BaseAdapter {

    private final Context context;
    private final List<Message> items = new ArrayList<>();

    public MessageListAdapter(Context context) {
        this.context = context;
    }

    public void clear() {
        items.clear();
    }

    public void add(Message message) {
        items.add(message);
    }

    public void addCollection(Collection<Message> messages) {
        items.addAll(messages);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Message getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getMessageId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        Message message = getItem(position);
        UserInfo sender = RongIM.getInstance().getUserInfo(message.getSenderUserId());
        String name = sender != null && sender.getName() != null ? sender.getName() : String.valueOf(message.getSenderUserId());
        // Content that is not text shows only the sender's name here; the library's adapter draws
        // each content type with its own view.
        String text = message.getContent() instanceof TextMessage ? ((TextMessage) message.getContent()).getContent() : "";
        view.setText(name + ": " + text);
        return view;
    }
}
