/*
 * Binds one run-statistics row into three or four text views, choosing labels and visibility from
 * two inputs: the adapter's displayMode and the static RunStatisticsActivity.currentTabTitle.
 * displayMode decides whether the first line shows the domain name (mode 1) or the station name.
 * It also decides whether the next two lines show device and signal point (mode 3) or trip and
 * closing counts. The tab title, compared with localized strings, picks the label of the count
 * line and decides whether the trip/closing lines stay visible.
 */
package com.galtevel.energy.view.analysis.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.home.RunStatisticsListItem;
import com.galtevel.energy.view.analysis.RunStatisticsActivity;

import java.util.List;

public class RunStatisticsAdapter extends BaseQuickAdapter<RunStatisticsListItem, BaseViewHolder> {

    /**
     * Starts at 3. Any value other than 1 shows the station name, and any value other than 3
     * switches the two middle lines to trip and closing counts.
     */
    private int displayMode = 3;// 当前列表模式：1 显示域名，3 显示设备名称与信号点

    public RunStatisticsAdapter(@LayoutRes int layoutResId, @Nullable List<RunStatisticsListItem> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, RunStatisticsListItem item) {
        TextView stationName = helper.getView(R.id.station_name_tv);
        TextView equipmentName = helper.getView(R.id.equipment_name_tv);
        TextView signalPoint = helper.getView(R.id.signal_point_tv);

        TextView operationTimes = helper.getView(R.id.operation_times_tv);

        if (displayMode == 1) {
            // Null or empty names become "" so a recycled row does not keep text from an earlier
            // item.
            stationName.setText(TextUtils.isEmpty(item.getDomainName()) ? "" : item.getDomainName());

        } else {
            stationName.setText(TextUtils.isEmpty(item.getStationName()) ? "" : item.getStationName());
        }
        if (displayMode == 3) {
            // Visibility is set in both branches because rows are recycled; a row hidden under
            // another tab would otherwise stay hidden here.
            equipmentName.setVisibility(View.VISIBLE);
            signalPoint.setVisibility(View.VISIBLE);
            equipmentName.setText(mContext.getString(R.string.equipment_name) + (TextUtils.isEmpty(item.getDevName()) ? "" : item.getDevName()));
            signalPoint.setText(mContext.getString(R.string.signal_point_) + (TextUtils.isEmpty(item.getAlarmName()) ? "" : item.getAlarmName()));

        } else {
            equipmentName.setText(mContext.getString(R.string.number_of_trips) + item.getSwitchOffCount());
            signalPoint.setText(mContext.getString(R.string.closing_times) + item.getSwitchOnCount());
            // The counts are hidden only when a tab title is set and differs from the
            // switching/closing title. For example, on the over-limit tab both lines are GONE,
            // while with an empty title they stay visible.
            if (!mContext.getString(R.string.nx_run_statistics_switching_closing).equals(RunStatisticsActivity.currentTabTitle) && !TextUtils.isEmpty(RunStatisticsActivity.currentTabTitle)) {
                equipmentName.setVisibility(View.GONE);
                signalPoint.setVisibility(View.GONE);
            } else {
                equipmentName.setVisibility(View.VISIBLE);
                signalPoint.setVisibility(View.VISIBLE);
            }

        }
        // All three branches show getAlarmCount; only the prefix label changes with the current
        // tab title, and any unmatched title gets the open-and-close label.
        if (mContext.getString(R.string.nx_run_statistics_exceed_limit).equals(RunStatisticsActivity.currentTabTitle)) {
            operationTimes.setText(mContext.getString(R.string.limit_violations) + item.getAlarmCount());

        } else if (mContext.getString(R.string.nx_run_statistics_overload).equals(RunStatisticsActivity.currentTabTitle)) {
            operationTimes.setText(mContext.getString(R.string.overload_times) + item.getAlarmCount());

        } else {
            operationTimes.setText(mContext.getString(R.string.open_and_clos_times) + item.getAlarmCount());
        }
    }

    /**
     * Only rows bound after this call use the new mode; rows already on screen keep their layout
     * until they are rebound.
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }
}
