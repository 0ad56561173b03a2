/*
 * Lists station filter choices, showing each station name and marking selected entries with a
 * highlight colour and a tag icon.
 */
package com.galtevel.energy.view.home.station.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;

public class StationFilterRlvAdapter extends BaseQuickAdapter<StationFilter, BaseViewHolder> {

    protected StationFilterRlvAdapter() {
        super(R.layout.nx_maintaince_rlv_item_jobs_popupwindow_status);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationFilter item) {
        helper.setText(R.id.tv_status_name, item.getStationName());
        // Both branches reset the colour and the tag because rows are recycled. setVisible makes
        // the tag invisible rather than gone, so names stay aligned whether or not they are
        // selected.
        if(item.isSelected()){
            helper.setTextColor(R.id.tv_status_name, ContextCompat.getColor(mContext, com.obsatro.push.R.color.nx_single_station_survey_007aff));
            helper.setVisible(R.id.iv_status_tag, true);
        } else{
            helper.setTextColor(R.id.tv_status_name, ContextCompat.getColor(mContext, R.color.nx_single_station_survey_8e8e93));
            helper.setVisible(R.id.iv_status_tag, false);
        }
    }
}
