/*
 * Renders a ranked device list. The badge shows the adapter position plus one, with a distinct
 * background for each of the top three, the title joins the name and the energy value in kWh, and
 * the right text and the progress bar both show the item's percentage.
 */
package com.galtevel.energymanage.view.home.adapter;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.energymanage.bean.home.DeviceRankingBean;
import com.galtevel.energymanage.utils.EMCommonUtils;

import java.util.List;

public class EnergyRankingListAdapter extends BaseQuickAdapter<DeviceRankingBean, BaseViewHolder> {

    public EnergyRankingListAdapter(@Nullable List<DeviceRankingBean> datas) {
        super(R.layout.em_adapter_equipment_ranking, datas);
    }

    /**
     * The progress bar casts the percent to int, dropping the fraction, so a percent of 37.86
     * fills the bar to 37 while the right text shows it at one decimal.
     */
    @Override
    protected void convert(BaseViewHolder holder, DeviceRankingBean bean) {
        TextView rankTextView = holder.getView(R.id.rank_num_tv);
        TextView rightTextView = holder.getView(R.id.right_tv);
        TextView nameTitleTextView = holder.getView(R.id.title_tv);
        ProgressBar progressBar = holder.getView(R.id.prg_ranking);


        // Every branch sets a background so a recycled holder does not keep a top-three badge.
        if(holder.getAdapterPosition() == 0) {
            rankTextView.setBackgroundResource(R.drawable.em_home_first);
        }else if(holder.getAdapterPosition() == 1){
            rankTextView.setBackgroundResource(R.drawable.em_home_second);
        }else if(holder.getAdapterPosition() == 2){
            rankTextView.setBackgroundResource(R.drawable.em_home_third);
        }else {
            rankTextView.setBackgroundResource(R.drawable.em_home_bg_ranking);
        }

        //设置名次
        rankTextView.setText((holder.getAdapterPosition() + 1) + "");
        //设置排名项名称及用能值
        nameTitleTextView.setText(bean.getName()+"   "+bean.getUseEnergy()+"kWh");
        //设置右边排名项占比百分值
        rightTextView.setText(EMCommonUtils.formatDouble(bean.getPercent(),1) + "%");
        //进度条的值
        progressBar.setProgress((int) bean.getPercent());
    }
}
