/*
 * Binds each electric test record to a row showing station name, ticket code, operation contact
 * and two dates formatted by Utils.getFormatTimeYYMMDD. Clicks on the row body and on the report
 * icon are registered as child clicks, which the record fragment's listener handles.
 */
package com.galtevel.energy.view.maintenance.electricTest;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.maintenance.electricTest.ElectricTestListBean;
import com.galtevel.energy.view.customviews.SwipeMenuLayout;

import java.util.List;

public class ElectricTestRecordRlvAdapter extends BaseQuickAdapter<ElectricTestListBean.ElectricTestItemBean,BaseViewHolder> {

    public ElectricTestRecordRlvAdapter(@Nullable List<ElectricTestListBean.ElectricTestItemBean> data) {
        super(R.layout.nx_maintaince_rlv_item_electric_test_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricTestListBean.ElectricTestItemBean item) {
        SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipe_menu);
        helper.addOnClickListener(R.id.ll_content);
        // The row sits in a SwipeMenuLayout, but swiping is switched off, so its menu cannot be
        // opened here.
        swipeMenuLayout.setSwipeEnable(false);

        helper.setText(R.id.tv_station_name, item.getStationName())                      //电站名称
                .setText(R.id.tv_jobs_number, item.getTicketCode())  //工单号
                .setText(R.id.tv_electric_test_date, Utils.getFormatTimeYYMMDD(item.getValidDate()))  //测电日期
                .setText(R.id.tv_operation_man, item.getOmContactName())  //运维负责人
                .setText(R.id.tv_electric_op_date, Utils.getFormatTimeYYMMDD(item.getFinishedTime()))  //电子报告操作日期
                .setGone(R.id.ivLookReport, item.getUploadStatus() != 0)//上传电子报告按钮控制
                .addOnClickListener(R.id.ivLookReport);
    }



}
