/*
 * Binds one row of an energy-use ranking: a rank badge, the item name, the value with a unit
 * suffix, and a progress bar scaled against the first item of the list. On every bind, convert
 * rereads that first item to refresh maxEnergy, so a bar reaches 100 only for a value equal to the
 * first item's. The unit key set through setUnit chooses the suffix.
 */
package com.galtevel.energymanage.view.home.adapter;

import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.energymanage.bean.home.UseEnergyRankingDetailBean;

import java.util.List;

public class UsageEnergyRankingAdapter extends BaseQuickAdapter<UseEnergyRankingDetailBean.DataBean.ListBean,BaseViewHolder>{

    private double energyScale=1;
    private String unit="kWh";
    private double maxEnergy=1;


    public UsageEnergyRankingAdapter(@Nullable List<UseEnergyRankingDetailBean.DataBean.ListBean> data) {
        super(R.layout.em_adapter_equipment_ranking, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UseEnergyRankingDetailBean.DataBean.ListBean item) {
        TextView rankNumTv=helper.getView(R.id.rank_num_tv);
        TextView rightTv=helper.getView(R.id.right_tv);
        TextView titleTv=helper.getView(R.id.title_tv);
        ProgressBar progressBar=helper.getView(R.id.prg_ranking);
        // The first item of the data sets maxEnergy, which every row reads. A negative or unparsable first
        // value keeps the previous maximum, which starts at 1.
        try {
            String firstEnergy=getData().get(0).getUseEnergy();
            maxEnergy=Double.parseDouble(firstEnergy)>=0?Double.parseDouble(firstEnergy):maxEnergy;
        }catch (Exception e){
            Log.e("UsageEnergyRankingAdapt",String.valueOf(e.getMessage()));
        }
        // Positions 0, 1 and 2 each get their own badge background, and all later ranks share one.
        // The number shown is the position plus one, so position 0 reads 1.
        if(helper.getAdapterPosition()==0){
            rankNumTv.setBackgroundResource(R.drawable.em_home_first);
        }else if(helper.getAdapterPosition()==1){
            rankNumTv.setBackgroundResource(R.drawable.em_home_second);
        }else if(helper.getAdapterPosition()==2){
            rankNumTv.setBackgroundResource(R.drawable.em_home_third);
        }else {
            rankNumTv.setBackgroundResource(R.drawable.em_home_bg_ranking);
        }
        rankNumTv.setText((helper.getAdapterPosition()+1)+"");
        titleTv.setText(item.getName());
        // rightTv is written only for the keys power, water and gas, which append kWh, 吨 and m³;
        // for any other unit string the text is not set here.
        if(unit.equals("power")){
            rightTv.setText(item.getUseEnergy() + "kWh");
        }else if(unit.equals("water")){
            rightTv.setText(item.getUseEnergy() + "吨");
        }else if(unit.equals("gas")){
            rightTv.setText(item.getUseEnergy() + "m³");
        }
        // Percent of the first row: 45 against a maximum of 180 gives 25. A non-numeric value
        // shows an empty bar.
        try {
            progressBar.setProgress((int)(Double.parseDouble(item.getUseEnergy())/maxEnergy*100));
        }catch (Exception e){
            progressBar.setProgress(0);
            Log.e("UsageEnergyRankingAdapt",String.valueOf(e.getMessage()));
        }
    }

    /**
     * Sets the key compared in convert; rows already on screen change only when they are bound
     * again.
     */
    public void setUnit(String unit){
        this.unit=unit;
    }
}
