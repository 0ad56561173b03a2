/*
 * Binds each fault bean to a list row showing station name, device name, description, find time
 * and a coloured status badge. The fault source is shown by converting the numeric faultOrigin to
 * a string and looking it up in the fault_from dictionary. The checkbox state comes from the bean,
 * and its visibility from a constructor flag.
 */
package com.galtevel.energy.view.maintenance.operationJobs;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.TimeUtils;
import com.galtevel.energy.bean.maintenance.FaultItemBean;
import com.galtevel.energy.view.common.ItemDictionary;

import java.util.List;

public class JobsTaskFaultRlvAdapter extends BaseQuickAdapter<FaultItemBean, BaseViewHolder> {
    /**
     * When true, the checkbox is removed from the layout with setGone; the value is fixed for the
     * adapter's lifetime.
     */
    private boolean hideCheckbox;

    public JobsTaskFaultRlvAdapter(@Nullable List<FaultItemBean> data, boolean hideCheckbox) {
        super(R.layout.nx_maintaince_rlv_item_jobs_task_fault, data);
        this.hideCheckbox = hideCheckbox;
    }

    @Override
    protected void convert(BaseViewHolder helper, FaultItemBean item) {
        // A null or empty station name, device name or description shows as empty text after its
        // label, so the label still appears on its own.
        helper.setChecked(R.id.checkbox, item.isChecked())
                .setGone(R.id.checkbox, hideCheckbox)
                .setText(R.id.title_tv, TextUtils.isEmpty(item.getStationName()) ? "" : item.getStationName())
                .setText(R.id.equipment_name_tv, mContext.getString(R.string.equipment_name) + (TextUtils.isEmpty(item.getDeviceName()) ? "" : item.getDeviceName()));

        // 故障来源
        helper.setText(R.id.fault_from_tv, mContext.getString(R.string.nx_om_fault_source_) + ItemDictionary.getInstance().getItemName("fault_from", item.getFaultOrigin() + ""));

        // 故障描述
        helper.setText(R.id.fault_desc_tv, mContext.getString(R.string.nx_om_fault_desc_) + (TextUtils.isEmpty(item.getFaultDescription()) ? "" : item.getFaultDescription()));

        // A find time of zero or below counts as unset and shows only the label. Positive values
        // are treated as milliseconds and formatted with TimeUtils.DEFAULT_FORMAT.
        if (item.getFindTime() <= 0) {
            helper.setText(R.id.time_tv, R.string.nx_om_find_time_);
        } else {
            helper.setText(R.id.time_tv, mContext.getString(R.string.nx_om_find_time_) + TimeUtils.millis2String(item.getFindTime(), TimeUtils.DEFAULT_FORMAT));
        }


        // Status codes 1 to 4 each set their own badge background and label; any other code leaves
        // process_tv as it was last bound on this recycled holder.
        switch (item.getFaultStatus()) {
            case 1:
                helper.setBackgroundRes(R.id.process_tv, R.drawable.nx_defect_list_status_dfp)
                        .setText(R.id.process_tv, mContext.getString(R.string.wait_dispose));
                break;
            case 2:
                helper.setBackgroundRes(R.id.process_tv, R.drawable.nx_defect_list_status_zy)
                        .setText(R.id.process_tv, mContext.getString(R.string.in_hand));
                break;
            case 3:
                helper.setBackgroundRes(R.id.process_tv, R.drawable.nx_defect_list_status_ts)
                        .setText(R.id.process_tv, mContext.getString(R.string.to_be_determined));
                break;
            case 4:
                helper.setBackgroundRes(R.id.process_tv, R.drawable.nx_defect_list_status_cy)
                        .setText(R.id.process_tv, mContext.getString(R.string.handled));
                break;
        }
    }
}
