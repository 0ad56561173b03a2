/*
 * An adapter that fills one row of the em_use_details_adapter layout per
 * EMUsageTrendListAdapterBean: the name goes into the time cell and three value fields go into the
 * next three cells.
 */
package com.galtevel.energymanage.view.powerforecasting;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.energymanage.bean.home.EMUsageTrendListAdapterBean;

public class PowerForecastingAdapter extends BaseQuickAdapter<EMUsageTrendListAdapterBean, BaseViewHolder> {

    protected PowerForecastingAdapter() {
        super(R.layout.em_use_details_adapter);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, EMUsageTrendListAdapterBean emUsageTrendListAdapterBean) {
        baseViewHolder.setText(R.id.tv_time,emUsageTrendListAdapterBean.getName());
        // An empty or null value is shown as "-", so every cell gets text and no cell keeps a
        // stale value.
        baseViewHolder.setText(R.id.tv_active_power,TextUtils.isEmpty(emUsageTrendListAdapterBean.getFirstYear())?"-":emUsageTrendListAdapterBean.getFirstYear());
        baseViewHolder.setText(R.id.tv_reactive_power,TextUtils.isEmpty(emUsageTrendListAdapterBean.getSecondYear())?"-":emUsageTrendListAdapterBean.getSecondYear());
        baseViewHolder.setText(R.id.tv_power_factor,TextUtils.isEmpty(emUsageTrendListAdapterBean.getThirdYear())?"-":emUsageTrendListAdapterBean.getThirdYear());

    }
}
