/*
 * Shows a drop-down list for choosing one overdue filter from "-1" (all), "1" and "0". The
 * constructor sets up the rows and a click handler that keeps exactly one row selected, reports
 * its id and label to FilterSelectListener, and closes the popup. showSelected marks the row that
 * matches a given id before showing the list under an anchor. Tapping the dismiss area closes the
 * popup with no callback.
 */
package com.galtevel.energy.view.maintenance.filter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.base.BasePopupWindow;
import com.galtevel.energy.view.common.FilterSelectListener;
import com.galtevel.energy.view.home.station.adapter.StationFilter;

import java.util.ArrayList;
import java.util.List;

public class JobsOverduePopupWindow extends BasePopupWindow {

    private RecyclerView statusRecycler;
    private BaseQuickAdapter<StationFilter, BaseViewHolder> statusAdapter;
    private FilterSelectListener filterListener;

    /**
     * After a click, exactly one item is selected. After showSelected, one item or none is
     * selected.
     */
    private List<StationFilter> statusItems = new ArrayList<>();

    public JobsOverduePopupWindow(Context context, int width, int height) {
        super(context, width, height);
        // On API level 24 the top animation style is skipped.
        if(Build.VERSION.SDK_INT != 24){
            setAnimationStyle(R.style.nx_top_popup_window_animation_display);
        }
        // contentView is inherited and is looked up here for the list and the dismiss area.
        statusRecycler = contentView.findViewById(R.id.rlv_jobs_status);
        contentView.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        statusRecycler.setLayoutManager(layoutManager);
        statusItems.add(new StationFilter("-1", mContext.getString(R.string.all_of),false));
        statusItems.add(new StationFilter("1", mContext.getString(R.string.nx_om_overdue),false));
        statusItems.add(new StationFilter("0", mContext.getString(R.string.nx_om_no_overdue),false));
        if (statusAdapter == null) {
            statusAdapter = new BaseQuickAdapter<StationFilter, BaseViewHolder>(R.layout.nx_maintaince_rlv_item_jobs_popupwindow_status, statusItems) {
                @Override
                protected void convert(BaseViewHolder helper, StationFilter item) {
                    helper.setText(R.id.tv_status_name, item.getStationName());

                    // Both branches set the color and the tag, so a reused row never keeps the
                    // look of an earlier item.
                    if (item.isSelected()) {
                        helper.setTextColor(R.id.tv_status_name, ContextCompat.getColor(mContext, com.obsatro.push.R.color.nx_single_station_survey_007aff));
                        helper.setVisible(R.id.iv_status_tag, true);
                    } else {
                        helper.setTextColor(R.id.tv_status_name, ContextCompat.getColor(mContext, R.color.nx_single_station_survey_8e8e93));
                        helper.setVisible(R.id.iv_status_tag, false);
                    }
                }
            };
            statusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Every item is cleared first, so only the clicked one stays selected. For
                    // example, clicking position 1 reports "1" with the overdue label and then
                    // dismisses.
                    for (StationFilter statusItem : statusItems) {
                        statusItem.setSelected(false);
                    }
                    statusItems.get(position).setSelected(true);
                    statusAdapter.notifyDataSetChanged();
                    if (filterListener != null) {
                        filterListener.filterResult(statusItems.get(position).getStationId(), statusItems.get(position).getStationName());
                    }
                    dismiss();
                }
            });
        }
        statusRecycler.setAdapter(statusAdapter);

    }

    @Override
    protected View getView() {
        return LayoutInflater.from(mContext).inflate(R.layout.nx_maintaince_jobs_popupwindow_status, null);
    }

    public void setFilterListener(FilterSelectListener listener) {
        this.filterListener = listener;
    }

    /**
     * The ids are matched with equals. A null or unknown id leaves every row unselected. For
     * example, "0" marks only the third row before the list drops down under the anchor.
     */
    public void showSelected(View anchor, String selectedId) {
        for (StationFilter statusItem : statusItems) {
            if (statusItem.getStationId().equals(selectedId)) {
                statusItem.setSelected(true);
            } else {
                statusItem.setSelected(false);
            }
        }
        statusAdapter.notifyDataSetChanged();
        showAsDropDown(anchor);
    }
}
