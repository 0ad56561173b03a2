// Stand-in for RongCloud IMKit (not served): the rows of the conversation list, each a title over
// the latest message.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.model.UIConversation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ConversationListAdapter extends BaseAdapter {

    private final Context context;
    private final List<UIConversation> items = new ArrayList<>();

    public ConversationListAdapter(Context context) {
        this.context = context;
    }

    public void clear() {
        items.clear();
    }

    public void addCollection(Collection<UIConversation> conversations) {
        items.addAll(conversations);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newView(context, position, parent);
        bindView(view, position, getItem(position));
        return view;
    }

    /**
     * A bare two-line row is built in code here. The library's adapter inflates a layout that also
     * shows the portrait, time and unread count.
     */
    protected View newView(Context context, int position, ViewGroup group) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TextView content = new TextView(context);
        content.setSingleLine(true);
        row.addView(title);
        row.addView(content);
        return row;
    }

    protected void bindView(View v, int position, UIConversation data) {
        LinearLayout row = (LinearLayout) v;
        ((TextView) row.getChildAt(0)).setText(data.getUIConversationTitle());
        ((TextView) row.getChildAt(1)).setText(data.getConversationContent());
    }
}
