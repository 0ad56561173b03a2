/*
 * Binds operation-ticket task items to rows showing a number, a task text and a check box, and
 * keeps each item's mark string in step with its check box so the list can be tested for
 * completion. A checked box writes "√" into the item and an unchecked one writes an empty string.
 * isAllChecked reads those marks back across the whole data list. The two flags set through the
 * setters affect only rows bound after they change.
 */
package com.galtevel.energy.view.maintenance.operationTicket;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.maintenance.operationTicket.OperTkDyItemListBean;

import java.util.List;

public class OperateTaskRlvAdapter extends BaseQuickAdapter<OperTkDyItemListBean, BaseViewHolder> {
    private boolean editable = true;
    private boolean checkVisible = false;

    public OperateTaskRlvAdapter(@Nullable List<OperTkDyItemListBean> data) {
        super(R.layout.nx_maintaince_rlv_item_opreate_task_check, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OperTkDyItemListBean item) {
        CheckBox mCheckBox = helper.getView(R.id.cb_check);
        helper.setVisible(R.id.cb_check, checkVisible);
        mCheckBox.setEnabled(editable);
        helper.setText(R.id.tv_opreate_number, item.getOtiNo());
        // The listener is cleared before setChecked because a recycled holder still carries the
        // listener of the item it showed before. Without this, restoring the state would overwrite
        // that older item's mark.
        mCheckBox.setOnCheckedChangeListener(null);
        mCheckBox.setChecked("√".equals(item.getOtiMark()));
        helper.setText(R.id.tv_opreate_task, item.getOtiItem());
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    item.setOtiMark("√");
                } else {
                    item.setOtiMark("");
                }
            }
        });
    }

    /**
     * An empty or unfilled list returns true, because the loop finds no unmarked item.
     */
    public boolean isAllChecked() {
        for (OperTkDyItemListBean item : mData) {
            if (!"√".equals(item.getOtiMark())) {
                return false;
            }
        }
        return true;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setCheckVisible(boolean checkVisible) {
        this.checkVisible = checkVisible;
    }
}
