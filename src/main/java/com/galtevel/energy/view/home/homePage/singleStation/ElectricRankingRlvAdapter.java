/*
 * Renders each device ranking row: a rank image picked by the row's position, the device name with
 * its energy in kWh, and that energy's share of the list total as percent text and as a progress
 * bar.
 */
package com.galtevel.energy.view.home.homePage.singleStation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energymanage.bean.home.DeviceRankingBean;

import java.util.List;

public class ElectricRankingRlvAdapter extends BaseQuickAdapter<DeviceRankingBean, BaseViewHolder> {
    public ElectricRankingRlvAdapter() {
        super(R.layout.nx_home_single_station_survey_maintaince_rlv_item_alarm_ranking);
    }

    /**
     * Sums the use energy of every non-null bean in the adapter's data, so each row's share is
     * measured against the whole list. A null or empty list gives 0.
     */
    private double getTotalUseEnergy() {
        double useEnergy = 0;
        if (null != mData) {
            for (DeviceRankingBean bean : mData) {
                if (bean != null) {
                    useEnergy += bean.getUseEnergy();
                }
            }
        }

        return useEnergy;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceRankingBean item) {
        int layoutPosition = helper.getLayoutPosition();
        // Positions 0 to 3 each get their own image, and every later row shares the fifth image.
        switch (layoutPosition) {
            case 0:
                helper.setImageResource(R.id.iv_ranking_num, R.drawable.nx_station_first);
                break;
            case 1:
                helper.setImageResource(R.id.iv_ranking_num, R.drawable.nx_station_second);
                break;
            case 2:
                helper.setImageResource(R.id.iv_ranking_num, R.drawable.nx_station_third);
                break;
            case 3:
                helper.setImageResource(R.id.iv_ranking_num, R.drawable.nx_station_fourth);
                break;
            default:
                helper.setImageResource(R.id.iv_ranking_num, R.drawable.nx_station_fifth);
                break;
        }
        String percent = "0";
        // Skips the division when the total is zero, leaving "0". Example: 30 kWh out of a 120 kWh
        // total gives 25 before Utils.round is applied with 2 places.
        if (getTotalUseEnergy() != 0) {
            percent = Utils.round(item.getUseEnergy() / getTotalUseEnergy() * 100, 2);
        }

        helper.setText(R.id.tv_ranking_name, item.getName() + "   " + item.getUseEnergy() + "kWh")
                .setText(R.id.tv_ranking_times, percent + "%");
        // The bar takes the whole-number part of the percent text, so 12.75 becomes 12.
        helper.setProgress(R.id.prg_ranking, (int) Double.parseDouble(percent));

    }
}
