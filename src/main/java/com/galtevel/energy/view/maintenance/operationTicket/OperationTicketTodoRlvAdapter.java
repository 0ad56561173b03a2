package com.galtevel.energy.view.maintenance.operationTicket;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.maintenance.operationTicket.OperationTicketDetailBean;
import com.galtevel.energy.view.EnergyFileHelper;

import java.util.List;

/**
 * Binds each operation ticket to a list row: code, the getPerName text in the station-name view,
 * task, formatted creation time and the current step name. A current node of -1 shows an empty
 * step instead of looking up a name.
 */
public class OperationTicketTodoRlvAdapter extends BaseQuickAdapter<OperationTicketDetailBean, BaseViewHolder> {


    public OperationTicketTodoRlvAdapter(@Nullable List<OperationTicketDetailBean> data) {
        super(R.layout.nx_maintaince_rlv_item_operation_ticket_todo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OperationTicketDetailBean item) {
        helper.setText(R.id.tv_task_number,item.getOtcode())
                .setText(R.id.tv_task_station_name,item.getPerName())
                .setText(R.id.tv_task,item.getTask())
                .setText(R.id.tv_task_start_time,Utils.getFormatTimeYYMMDDHHmmss2(item.getCreateTime()));
        if(item.getCurrentNode()!=-1){
            // The current node is used directly as an index into EnergyFileHelper.stepNames, so
            // any value other than -1 must fall within that array.
            helper.setText(R.id.tv_task_node, EnergyFileHelper.stepNames[item.getCurrentNode()]);
        }else{
            helper.setText(R.id.tv_task_node,"");
        }
    }
}
