/*
 * Lists workers with name, phone, running and overdue ticket counts, a level label and an avatar,
 * each with a check box. selectItem keeps at most one worker checked by toggling the tapped one.
 * getCheckedWorkers returns the checked workers in list order. Flags set before binding decide
 * whether login names replace the task counts and which level field is read.
 */
package com.galtevel.energy.view.maintenance.adapter;

import android.net.Uri;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.defect.WorkerBean;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.List;

public class JobsPersonAdapter extends BaseQuickAdapter<WorkerBean, BaseViewHolder> {

    /**
     * Only stored and read back through isCheckable; binding does not use it.
     */
    private boolean checkable = true;

    private boolean showLoginName = false;

    /**
     * -1 reads the numeric occupation level; any other value reads the string user level.
     */
    private int levelMode = -1;

    public JobsPersonAdapter(List<WorkerBean> data, boolean checkable) {
        super(R.layout.item_jobs_person, data);
        this.checkable = checkable;
    }

    public JobsPersonAdapter(List<WorkerBean> data, boolean checkable,int levelMode) {
        super(R.layout.item_jobs_person, data);
        this.checkable = checkable;
        this.levelMode = levelMode;
    }



    @Override
    protected void convert(BaseViewHolder helper, WorkerBean item) {
        // The check box id comes from another library's resources, so the row layout must use that
        // id.
        helper.setText(R.id.tv_user_name, item.getUserName())
                .setText(R.id.tv_task, String.valueOf(item.getRunningTicketNum()))
                .setText(R.id.tv_jobs, String.valueOf(item.getOverdueTicketNum()))
                .setText(R.id.tv_phone, item.getTel())
                .setChecked(com.yydcdut.sdlv.R.id.checkbox, item.isChecked());
        // Login-name mode shows the login name and hides the task-count block; otherwise the login
        // name is hidden and the task counts are shown.
        if(showLoginName) {
            helper.setGone(R.id.tv_login_name,true);
            helper.setText(R.id.tv_login_name,item.getLoginName());
            helper.setGone(R.id.ll_task,false);
        } else {
            helper.setGone(R.id.tv_login_name,false);
            helper.setGone(R.id.ll_task,true);
        }

        //等级显示的模式 -1 表示《初级高级》模式
        if(levelMode == -1) {
            // 1 maps to primary, 2 to intermediate, and any other number to advanced.
            if (item.getOccupLevel() == 1) {
                helper.setText(R.id.tv_level, mContext.getString(R.string.nx_person_level_primary));
            } else if (item.getOccupLevel() == 2) {
                helper.setText(R.id.tv_level, mContext.getString(R.string.nx_person_level_intermediate));
            } else {
                helper.setText(R.id.tv_level, mContext.getString(R.string.nx_person_level_advanced));
            }
        } else {
            if ("1".equals(item.getUserLevel())) {
                helper.setText(R.id.tv_level,mContext.getString(R.string.nx_person_level_primary));
            }else if ("2".equals(item.getUserLevel())) {
                helper.setText(R.id.tv_level,mContext.getString(R.string.nx_person_level_intermediate));
            }else{
                helper.setText(R.id.tv_level , mContext.getString(R.string.nx_person_level_primary));
            }
        }

        SimpleDraweeView sdImage = helper.getView(R.id.iv_small_img);
        // The timestamp parameter gives a different URL on each bind, so a cache keyed by URL does
        // not reuse an earlier avatar.
        sdImage.setImageURI(Uri.parse(HttpClient.apiUrl + "/user/getImage?userId=" + item.getUserid()+"&t="+System.currentTimeMillis()));
    }

    /**
     * Null data gives an empty list rather than an exception.
     */
    public ArrayList<WorkerBean> getCheckedWorkers() {
        ArrayList<WorkerBean> workerBeans = new ArrayList<>();
        int size = mData == null ? 0 : mData.size();
        for (int i = 0; i < size; i++) {
            if (mData.get(i).isChecked()) {
                workerBeans.add(mData.get(i));
            }
        }
        return workerBeans;
    }

    public boolean isCheckable() {
        return checkable;
    }

    /**
     * Clears every worker, then sets the tapped one to the opposite of its old state. Tapping a
     * checked worker leaves none checked; tapping an unchecked one leaves only that worker
     * checked. Every row is refreshed because any of them may have lost its check. The position
     * must lie within the data.
     */
    public void selectItem(int position) {
        boolean isChecked = getData().get(position).isChecked();

        for (WorkerBean worker : getData()) {
            worker.setChecked(false);
        }
        getData().get(position).setChecked(!isChecked);
        notifyItemRangeChanged(0, mData.size());
    }

    /**
     * Read at bind time, so rows already shown change only after a refresh.
     */
    public void setShowLoginName(boolean showLoginName) {
        this.showLoginName = showLoginName;
    }
}
