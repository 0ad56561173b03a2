/*
 * List adapter that shows each Google address result as its name above its formatted address,
 * using the address list item layout.
 */
package com.huawei.solarsafe.view.pnlogger;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.stationmagagement.GoogleAddress;

public class GoogleSearchAdapter extends BaseQuickAdapter<GoogleAddress.Address, BaseViewHolder> {
    public GoogleSearchAdapter() {
        super(R.layout.address_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoogleAddress.Address item) {
        // setText returns the holder, so both rows are filled in one chained call.
        helper.setText(R.id.address_name, item.getName()).setText(R.id.address_detail, item.getFormattedAddress());
    }
}
