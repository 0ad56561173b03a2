/*
 * Subclasses the kit's conversation list adapter with getCount and bindView overrides that only
 * delegate to the superclass, so counts and row binding behave as in the base adapter.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.content.Context;
import android.view.View;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;

public class ConversationListAdapterEx extends ConversationListAdapter {

    public ConversationListAdapterEx(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    protected void bindView(View v, int position, UIConversation data) {
        super.bindView(v, position, data);
    }
}
