/*
 * Quick adapter over String items whose protected constructor passes layout resource id 0 to the
 * base class.
 */
package com.galtevel.energymanage.view.analysis.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class EMEnergyAnalysisRightAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    protected EMEnergyAnalysisRightAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {


    }
}
