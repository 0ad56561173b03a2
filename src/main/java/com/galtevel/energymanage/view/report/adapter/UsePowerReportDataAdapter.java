/*
 * Binds each item, a list of strings, by filling a nested horizontal RecyclerView inside the row
 * with one table cell per string. The nested list's layout manager refuses scrolling in both
 * directions and nested scrolling is turned off, so the inner list never scrolls on its own. Its
 * width wraps the cells and its height is fixed at 40dp.
 */
package com.galtevel.energymanage.view.report.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;

import java.util.List;

/**
 * @Description 用于展示电量报告中 单个用电指标的数据
 */
public class UsePowerReportDataAdapter extends BaseQuickAdapter<List<String>, BaseViewHolder> {

    protected UsePowerReportDataAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<String> item) {
        RecyclerView componentRecyclerView = helper.getView(R.id.rclv_power_use_value_item);
        // If the item layout has no view with this id, the row is left unbound.
        if (componentRecyclerView != null) {
            // A fresh layout manager and inner adapter are created on every bind, replacing those
            // left by the holder's previous row.
            componentRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                // 禁止上下滚动
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // Uses LinearLayout.LayoutParams, which suits a LinearLayout parent. The height is
            // 40dp converted to pixels for the current screen density.
            componentRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, Utils.dp2Px(mContext, 40)));
            // 关闭RV 滚动触发事件
            componentRecyclerView.setNestedScrollingEnabled(false);
            // The inner adapter is handed the row's own list, so each string becomes one cell in
            // order.
            componentRecyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.nx_me_table_view_item_one, item) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    helper.setText(R.id.tv_table_view_item_one_content, item);
                }
            });
        }

    }
}
