/*
 * Binds patrol task rows: task name, abnormal count, a localized state label, the current user,
 * and start and end times. Taps on the content area are reported as child clicks.
 */
package com.galtevel.energy.view.maintenance.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.maintenance.inspect.PatrolTaskBean;

import java.util.List;

public class PatrolTaskRlvAdapter extends BaseQuickAdapter<PatrolTaskBean.DataBean.UserObjectsBean, BaseViewHolder> {

    public PatrolTaskRlvAdapter(@LayoutRes int layoutResId, @Nullable List<PatrolTaskBean.DataBean.UserObjectsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolTaskBean.DataBean.UserObjectsBean item) {
        helper.addOnClickListener(R.id.rl_content);
        // getInspectTask and getCurrentUser are dereferenced without checks, so both must be
        // non-null for every item.
        helper.setText(R.id.tv_jobs_name, item.getInspectTask().getProcName());
        // The abnormal count fills the placeholder of the abnormal-count string.
        helper.setText(R.id.tv_exeption,mContext.getString(R.string.nx_om_abnormal_num,item.getExeptionCount()));
        // Known state codes are replaced by localized text. A code that matches no case stays
        // unchanged and is shown raw on screen. A null state throws NullPointerException at the
        // switch.
        String status = item.getInspectTask().getProcState();
        switch (status) {
            case "all":
                status = mContext.getString(R.string.all_of);
                break;
            case "createInspect":
                status = mContext.getString(R.string.undistributed);
                break;
            case "confirmInspect":
                status = mContext.getString(R.string.to_be_determined);
                break;
            case "startInspect":
                status = mContext.getString(R.string.unopened);
                break;
            case "finished":
                status = mContext.getString(R.string.completed);
                break;
            case "excuteInspect":
                //巡检中
                status = mContext.getString(R.string.in_patrol);
                break;

        }
        helper.setText(R.id.tv_status, status);
        helper.setText(R.id.tv_name, item.getCurrentUser().getUserName());
        helper.setText(R.id.tv_time, Utils.getFormatTimeYYMMDDHHmmss2(item.getInspectTask().getStartTime()));
        helper.setText(R.id.tv_end_time, Utils.getFormatTimeYYMMDDHHmmss2(item.getInspectTask().getEndTime()));
    }



}
