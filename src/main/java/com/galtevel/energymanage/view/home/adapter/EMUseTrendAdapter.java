/*
 * Binds usage-trend rows, a name and three yearly values per item, into the layout the caller
 * passes, through BaseQuickAdapter's convert callback. The first three adapter positions are drawn
 * in the accent color and the rest in gray, and the four strings are shown exactly as the item
 * holds them, with no zero padding.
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

public class EMUseTrendAdapter extends BaseQuickAdapter<EMUsageTrendListAdapterBean, BaseViewHolder> {

    public EMUseTrendAdapter(@LayoutRes int layoutResId, @Nullable ArrayList<EMUsageTrendListAdapterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EMUsageTrendListAdapterBean data) {
        TextView timeTextView = holder.getView(R.id.tv_time);
        TextView activePowerTextView = holder.getView(R.id.tv_active_power);
        TextView reactivePowerTextView = holder.getView(R.id.tv_reactive_power);
        TextView powerFactorTextView = holder.getView(R.id.tv_power_factor);


        // Positions 0, 1 and 2 get the accent color. Both branches set every view because a
        // recycled holder would otherwise keep the color of its previous row.
        if (holder.getAdapterPosition() < 3) {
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
        // Values go to the views unformatted, so "0.0" stays "0.0" here, unlike in
        // EMUseDetailsAdapter.
        holder.setText(R.id.tv_active_power, data.getFirstYear());
        holder.setText(R.id.tv_reactive_power, data.getSecondYear());
        holder.setText(R.id.tv_power_factor, data.getThirdYear());
    }
}
