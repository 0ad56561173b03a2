/*
 * Binds rows of a four-column usage table, a name plus three year values, into the item layout the
 * caller passes to BaseQuickAdapter. convert colors the row at adapter position 0 in the accent
 * color and every other row gray, then writes the name and the three values, padding a bare zero
 * to two decimals.
 */
package com.galtevel.energymanage.view.home.adapter;

import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.energymanage.bean.home.EMUsageTrendListAdapterBean;

import java.util.ArrayList;

public class EMUseDetailsAdapter extends BaseQuickAdapter<EMUsageTrendListAdapterBean, BaseViewHolder> {

    public EMUseDetailsAdapter(@LayoutRes int layoutResId, @Nullable ArrayList<EMUsageTrendListAdapterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EMUsageTrendListAdapterBean data) {
        TextView timeTextView = holder.getView(R.id.tv_time);
        TextView activePowerTextView = holder.getView(R.id.tv_active_power);
        TextView reactivePowerTextView = holder.getView(R.id.tv_reactive_power);
        TextView powerFactorTextView = holder.getView(R.id.tv_power_factor);


        // Only position 0 is highlighted. Both branches set all four views because a recycled
        // holder would otherwise keep the color of the row it showed before.
        if (holder.getAdapterPosition() < 1) {
            timeTextView.setTextColor(mContext.getResources().getColor(R.color.nx_statistics_report_35aff8));
            activePowerTextView.setTextColor(mContext.getResources().getColor(R.color.nx_statistics_report_35aff8));
            reactivePowerTextView.setTextColor(mContext.getResources().getColor(R.color.nx_statistics_report_35aff8));
            powerFactorTextView.setTextColor(mContext.getResources().getColor(R.color.nx_statistics_report_35aff8));
        } else {
            timeTextView.setTextColor(mContext.getResources().getColor(R.color.nx_color_666666));
            activePowerTextView.setTextColor(mContext.getResources().getColor(R.color.nx_color_666666));
            reactivePowerTextView.setTextColor(mContext.getResources().getColor(R.color.nx_color_666666));
            powerFactorTextView.setTextColor(mContext.getResources().getColor(R.color.nx_color_666666));
        }

        holder.setText(R.id.tv_time, data.getName());
        // Only the exact string "0.0" is rewritten to "0.00"; values such as "0" or "1.5" pass
        // through unchanged. The getters must not return null, because equals is called on their
        // result.
        holder.setText(R.id.tv_active_power, data.getFirstYear().equals("0.0")?"0.00"  :data.getFirstYear());
        holder.setText(R.id.tv_reactive_power, data.getSecondYear().equals("0.0")?"0.00" : data.getSecondYear());
        holder.setText(R.id.tv_power_factor, data.getThirdYear().equals("0.0")? "0.00" :data.getThirdYear());
    }
}
