/*
 * Binds patrol station rows into a layout chosen by the caller. Each row shows the name, a status
 * tag for the last patrol result, tags for days without patrol and patrol count, and the last
 * patrol time and person. Taps on the content area come back through the adapter's child-click
 * listener.
 */
package com.galtevel.energy.view.maintenance.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.maintenance.inspect.PatrolSurveyListBean;

import java.util.List;

public class PatrolStationRlvAdapter extends BaseQuickAdapter<PatrolSurveyListBean.DataBean.ListBean, BaseViewHolder> {

    public PatrolStationRlvAdapter(@LayoutRes int layoutResId, @Nullable List<PatrolSurveyListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolSurveyListBean.DataBean.ListBean item) {
        helper.addOnClickListener(R.id.rl_content);
        helper.setText(R.id.tv_jobs_name, item.getSName());
        // The tag is shown first and hidden only for a result outside 1 to 3. 1 shows finished on
        // green, 2 shows discarded on red, and 3 shows to-be-determined on blue.
        helper.setGone(R.id.tv_patrol_status,true);
        if (item.getLastInspectResult()== 2)
            helper.setText(R.id.tv_patrol_status, R.string.discarded).setBackgroundRes(R.id.tv_patrol_status,R.drawable.nx_station_survey_tag_bg_red);
        else if (item.getLastInspectResult() == 1)
            helper.setText(R.id.tv_patrol_status, R.string.finished).setBackgroundRes(R.id.tv_patrol_status,R.drawable.nx_station_survey_tag_bg_green);
        else if (item.getLastInspectResult() == 3)
            helper.setText(R.id.tv_patrol_status, R.string.to_be_determined).setBackgroundRes(R.id.tv_patrol_status,R.drawable.nx_station_survey_tag_bg_blue);
        else
            helper.setGone(R.id.tv_patrol_status,false);

        // A negative day count hides the tag and leaves its text unset. Otherwise the count fills
        // the format string's placeholder; a count of 5 is inserted as 5. Unlike the choose
        // adapter, text is set only when the tag is shown.
        if(item.getLastInspectDay() < 0){
            helper.setGone(R.id.tv_no_inspect,false);
        }else{
            helper.setGone(R.id.tv_no_inspect,true);
            helper.setText(R.id.tv_no_inspect, String.format(mContext.getString(R.string.nx_om_no_patrol_days),item.getLastInspectDay()));
        }

        // The patrol count follows the same rule: negative hides the tag, otherwise the count is
        // formatted into it.
        if(item.getInspectCount() < 0){
            helper.setGone(R.id.tv_history_count,false);
        }else{
            helper.setGone(R.id.tv_history_count,true);
            helper.setText(R.id.tv_history_count, String.format(mContext.getString(R.string.nx_om_history_patrol_times),item.getInspectCount()));
        }

        // Null and empty are checked. A non-numeric string makes parseLong throw.
        if (item.getLastInspectTime() != null && !item.getLastInspectTime().isEmpty())helper.setText(R.id.tv_time, Utils.getFormatTimeYYMMDDHHmmss2(Long.parseLong(item.getLastInspectTime())));
        else  helper.setText(R.id.tv_time, "");

        // Any non-null value is shown through its own toString form; null gives an empty name.
        if (item.getLastInspectPerson() != null)helper.setText(R.id.tv_name, item.getLastInspectPerson().toString());
        else  helper.setText(R.id.tv_name, "");
    }



}
