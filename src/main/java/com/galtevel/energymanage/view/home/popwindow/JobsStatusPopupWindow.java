/*
 * Shows a drop-down list used for three separate choices: status, sort order and voltage level.
 * The constructor builds three fixed option lists and one adapter, and showByType swaps which list
 * the adapter shows before anchoring the popup under a view. Selection lives in the StationFilter
 * items themselves, so each list remembers its own pick between showings. Tapping a row marks it
 * selected, reports the item to the StatusPickListener and closes the popup.
 */
package com.galtevel.energymanage.view.home.popwindow;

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
import com.galtevel.energy.view.home.station.adapter.StationFilter;
import com.galtevel.energy.view.maintenance.filter.StatusPickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 功       能：状态、排序、电压等级选择弹出框
 */
public class JobsStatusPopupWindow extends BasePopupWindow {
    private RecyclerView jobsRecyclerView;
    private BaseQuickAdapter<StationFilter, BaseViewHolder> statusAdapter;
    /**
     * The three option lists share one adapter; the first entry of each is an "all" choice that
     * starts selected, with id "-1" in the status list and "0" in the other two.
     */
    private List<StationFilter> statusItems = new ArrayList<>();
    private List<StationFilter> sortItems = new ArrayList<>();
    private List<StationFilter> voltageItems = new ArrayList<>();
    private StatusPickListener selectedListener;

    public JobsStatusPopupWindow(Context context, int width, int height) {
        // contentView and mContext are read right after this call, so the base class must have
        // them ready when its constructor returns.
        super(context, width, height);
        // Any other release, including 7.1 (API 25), gets the drop-from-top animation.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) { // Android 7.0 上不设置弹出动画
            setAnimationStyle(R.style.nx_top_popup_window_animation_display);
        }
        jobsRecyclerView = (RecyclerView) contentView.findViewById(R.id.rlv_jobs_status);
        // Tapping the view_dismiss area closes the popup without changing any selection or calling
        // the listener.
        contentView.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        jobsRecyclerView.setLayoutManager(linearLayoutManager);
        statusItems.add(new StationFilter("-1", "全部", true));
        statusItems.add(new StationFilter("2",
                "故障", false));
        statusItems.add(new StationFilter("1",
                "断连", false));
        statusItems.add(new StationFilter("3",
                "健康", false));
        sortItems.add(new StationFilter("0", "全部", true));
        sortItems.add(new StationFilter("1",
                "从高到低", false));
        sortItems.add(new StationFilter("2",
                "从低到高", false));
        voltageItems.add(new StationFilter("0", "全部", true));
        voltageItems.add(new StationFilter("2","0.4kV", false));
        voltageItems.add(new StationFilter("11","6.3kV", false));
        voltageItems.add(new StationFilter("3","6.6kV", false));
        voltageItems.add(new StationFilter("4","10kV", false));
        voltageItems.add(new StationFilter("5","35kV", false));
        if (statusAdapter == null) {
            // Starts on statusItems; each row shows the item's name, in the highlight colour with
            // the tag icon when selected and in grey without the icon otherwise.
            statusAdapter = new BaseQuickAdapter<StationFilter, BaseViewHolder>(R.layout.nx_maintaince_rlv_item_jobs_popupwindow_status, statusItems) {
                @Override
                protected void convert(BaseViewHolder helper, StationFilter item) {
                    helper.setText(R.id.tv_status_name, item.getStationName());
                    if(item.isSelected()){
                        helper.setTextColor(R.id.tv_status_name, ContextCompat.getColor(mContext,com.obsatro.push.R.color.nx_single_station_survey_007aff));
                        helper.setVisible(R.id.iv_status_tag, true);
                    }else{
                        helper.setTextColor(R.id.tv_status_name, ContextCompat.getColor(mContext,R.color.nx_single_station_survey_8e8e93));
                        helper.setVisible(R.id.iv_status_tag, false);
                    }
                }
            };
            statusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only items of the list currently shown are cleared, so picking "从低到高" in the
                    // sort list deselects its "全部" entry and leaves the status and voltage picks
                    // as they were.
                    for (StationFilter item : statusAdapter.getData()) {
                        item.setSelected(false);
                    }
                    statusAdapter.getData().get(position).setSelected(true);
                    // A full refresh repaints every row, since the previously selected row can be
                    // anywhere in the list.
                    statusAdapter.notifyDataSetChanged();
                    if (selectedListener != null) {
                        selectedListener.onPick(statusAdapter.getData().get(position));
                    }
                    // The popup closes after every pick, whether or not a listener is set.
                    dismiss();
                }
            });
        }
        jobsRecyclerView.setAdapter(statusAdapter);
    }

    @Override
    protected View getView() {
        return LayoutInflater.from(mContext).inflate(R.layout.nx_maintaince_jobs_popupwindow_status, null);
    }

    public void setSelectedListener(StatusPickListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    /**
     * @param view 下拉显示的锚点
     * @param type 0:状态 1:排序 2:电压等级
     */
    public void showByType(View view, int type) {
        switch (type) {
            case 0:
                // setNewData points the adapter at the list itself, so later clicks change the
                // selection flags stored in that list.
                statusAdapter.setNewData(statusItems);
                break;
            case 1:
                statusAdapter.setNewData(sortItems);
                break;
            case 2:
                statusAdapter.setNewData(voltageItems);
                break;
            // An unknown type keeps whatever list the adapter last showed, which is the status
            // list if none was chosen yet.
            default:
                break;
        }
        showAsDropDown(view);
    }

}
