/*
 * Binds each defect record to a list row. The row holds a checkbox whose visibility follows the
 * constructor flag, plus the station and device names, source, description and discovery time. It
 * also has two coloured badges, one for urgency level and one for processing status. Missing texts
 * render as empty after their labels. Codes outside 1 to 4 leave a badge untouched.
 */
package com.galtevel.energy.view.maintenance.operationJobs;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.maintenance.DefectItemBean;
import com.galtevel.energy.view.common.ItemDictionary;

import java.util.List;

public class JobsTaskDefectRlvAdapter extends BaseQuickAdapter<DefectItemBean, BaseViewHolder> {

    /**
     * Whether row checkboxes are shown; the fragments pass their newTicket flag here.
     */
    private boolean showCheckbox = true;

    public JobsTaskDefectRlvAdapter(@Nullable List<DefectItemBean> data, boolean showCheckbox) {
        super(R.layout.nx_maintaince_rlv_item_jobs_task_defect, data);
        this.showCheckbox = showCheckbox;
    }

    @Override
    protected void convert(BaseViewHolder helper, DefectItemBean item) {
        // setGone with true makes the view visible, so a showCheckbox of true shows the checkbox.
        // The checkbox id comes from the sdlv library's R class.
        helper.setChecked(com.yydcdut.sdlv.R.id.checkbox, item.isChecked())
                .setGone(com.yydcdut.sdlv.R.id.checkbox, showCheckbox);
        helper.setText(R.id.title_tv, TextUtils.isEmpty(item.getStationName()) ? "" : item.getStationName());
        helper.setText(R.id.equipment_name_tv, mContext.getString(R.string.equipment_name) + (TextUtils.isEmpty(item.getDevName()) ? "" : item.getDevName()));
        // The numeric source is turned into a string key under the "defect_from" dictionary, so
        // source 2 looks up "2".
        helper.setText(R.id.defect_from_tv, mContext.getString(R.string.nx_om_defect_source_) + ItemDictionary.getInstance().getItemName("defect_from", item.getSource() + ""));
        helper.setText(R.id.defect_desc_tv, mContext.getString(R.string.nx_om_defect_desc_) + (TextUtils.isEmpty(item.getDescription()) ? "" : item.getDescription()));
        // A discovery time of zero or less shows the label alone instead of a formatted date.
        if (item.getDiscoverTime() <= 0) {
            helper.setText(R.id.time_tv, mContext.getString(R.string.happen_time));
        } else {
            helper.setText(R.id.time_tv, mContext.getString(R.string.happen_time) + Utils.getTimeYYMMDDHHMMSS(item.getDiscoverTime()));
        }
        //紧急程度 lvl:4-提示 3-从属 2-重要 1-紧急
        switch (item.getLvl()) {
            case 1:
                helper.setBackgroundRes(R.id.status_tv, R.drawable.nx_defect_list_status_yz).
                        setText(R.id.status_tv, mContext.getString(R.string.urgent));
                break;
            case 2:
                helper.setBackgroundRes(R.id.status_tv, R.drawable.nx_defect_list_status_zy).
                        setText(R.id.status_tv, mContext.getString(R.string.important));
                break;
            case 3:
                helper.setBackgroundRes(R.id.status_tv, R.drawable.nx_defect_list_status_cy).
                        setText(R.id.status_tv, mContext.getString(R.string.subordinate));
                break;
            case 4:
                helper.setBackgroundRes(R.id.status_tv, R.drawable.nx_defect_list_status_ts).
                        setText(R.id.status_tv, mContext.getString(R.string.suggestive));
                break;
            // Any other level leaves status_tv with the text and background from the row this
            // holder last showed.
            default:
                break;
        }//status:1-待处理 2-处理中 3-待确认 4-已处理
        // Status badges reuse the level drawables: status 1 shares level 1's, status 2 shares
        // level 2's and status 4 shares level 3's. Only status 3 has its own drawable.
        switch (item.getStatus()) {
            case 1:
                helper.setBackgroundRes(R.id.process_tv, R.drawable.nx_defect_list_status_yz).
                        setText(R.id.process_tv, mContext.getString(R.string.wait_dispose));
                break;
            case 2:
                helper.setBackgroundRes(R.id.process_tv, R.drawable.nx_defect_list_status_zy).
                        setText(R.id.process_tv, mContext.getString(R.string.in_hand));
                break;
            case 3:
                helper.setBackgroundRes(R.id.process_tv, R.drawable.nx_defect_list_status_dfp).
                        setText(R.id.process_tv, mContext.getString(R.string.nx_defect_list_wait_confirm));
                break;
            case 4:
                helper.setBackgroundRes(R.id.process_tv, R.drawable.nx_defect_list_status_cy).
                        setText(R.id.process_tv, mContext.getString(R.string.handled));
                break;
            default:
                break;
        }
    }
}
