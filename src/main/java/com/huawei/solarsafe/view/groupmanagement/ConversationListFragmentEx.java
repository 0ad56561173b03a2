/*
 * Subclasses the io.rong.imkit conversation list fragment; its constructor and adapter override
 * only delegate to the superclass, so it behaves like the base fragment.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.content.Context;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.widget.adapter.ConversationListAdapter;

public class ConversationListFragmentEx extends ConversationListFragment {

    public ConversationListFragmentEx() {
        super();
    }

    @Override
    public ConversationListAdapter onResolveAdapter(Context context) {
        return super.onResolveAdapter(context);
    }


}
