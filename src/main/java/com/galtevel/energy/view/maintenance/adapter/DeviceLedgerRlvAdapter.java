/*
 * A String-item adapter whose binding only registers rl_content clicks for the adapter's
 * child-click listener. The item text is never shown, and the constructor passes layout id 0.
 */
package com.galtevel.energy.view.maintenance.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;

public class DeviceLedgerRlvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.rl_content);
    }

    protected DeviceLedgerRlvAdapter() {
        super(0);
    }
}
