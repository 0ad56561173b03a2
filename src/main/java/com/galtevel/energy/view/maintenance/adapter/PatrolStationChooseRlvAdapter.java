/*
 * Binds selectable station rows for patrol planning. Each row shows a check box from the item's
 * checked flag, the station name, the last patrol time, and tags for days without patrol and past
 * patrol count. Each tag is hidden when its number is negative.
 */
package com.galtevel.energy.view.maintenance.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.maintenance.inspect.PatrolSurveyListBean;

import java.util.List;

public class PatrolStationChooseRlvAdapter extends BaseQuickAdapter<PatrolSurveyListBean.DataBean.ListBean, BaseViewHolder> {

    public PatrolStationChooseRlvAdapter(@Nullable List<PatrolSurveyListBean.DataBean.ListBean> data) {
        super(R.layout.nx_maintaince_rlv_item_patrol_station_choose, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolSurveyListBean.DataBean.ListBean bean) {

        // The check state comes only from the item, so whatever toggles selection must update the
        // item and refresh the row.
        helper.setChecked(com.yydcdut.sdlv.R.id.checkbox,bean.isChecked());
        helper.setText(R.id.tv_station_name,bean.getSName());

        if(!TextUtils.isEmpty(bean.getLastInspectTime())){
            // The stored time is a string of milliseconds; Long.valueOf throws
            // NumberFormatException on non-numeric text.
            helper.setText(R.id.tv_last_inspect_time, Utils.getFormatTimeYYMMDDHHmmss2(Long.valueOf(bean.getLastInspectTime())));
        }else{
            helper.setText(R.id.tv_last_inspect_time, "");
        }

        //没有巡检天数如果小于0 则不显示tag 否则显示
        if(bean.getLastInspectDay() < 0){
            helper.setGone(R.id.tv_no_inspect_times,false);
        }else{
            helper.setGone(R.id.tv_no_inspect_times,true);
        }
        // The text is formatted whatever the sign of the count, and only the tag's visibility
        // depends on the sign. The same applies to the history count below.
        helper.setText(R.id.tv_no_inspect_times, mContext.getString(R.string.nx_om_no_patrol_days,bean.getLastInspectDay()));


        //历史巡检次数如果小于0 则不显示tag 否则显示
        if(bean.getInspectCount() < 0){
            helper.setGone(R.id.tv_history_inspect_times,false);
        }else{
            helper.setGone(R.id.tv_history_inspect_times,true);
        }
        helper.setText(R.id.tv_history_inspect_times, mContext.getString(R.string.nx_om_history_patrol_times,bean.getInspectCount()));
    }


}
