/*
 * Shows a drop-down list of two choices, the inspection situation and the patrol task, and reports
 * the one the user taps. The constructor builds both rows with the first one selected and attaches
 * a RecyclerView adapter that paints the selected row differently. Its click handler moves the
 * selection, passes the picked item to the registered StatusPickListener and closes the window.
 * Tapping the dismiss view also closes it, without any callback.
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
import com.galtevel.energy.view.home.station.adapter.StationFilter;

import java.util.ArrayList;
import java.util.List;

public class InspectStatusPopupWindow extends BasePopupWindow {
    private RecyclerView statusRecyclerView;
    private BaseQuickAdapter<StationFilter, BaseViewHolder> statusAdapter;
    private List<StationFilter> statusItems = new ArrayList<>();
    private StatusPickListener listener;

    public InspectStatusPopupWindow(Context context, int width, int height) {
        super(context, width, height);
        // The top pop-in animation is set on every API level except 24 (Android 7.0), which keeps
        // the window's default animation.
        if (Build.VERSION.SDK_INT!=Build.VERSION_CODES.N) {
            setAnimationStyle(R.style.nx_top_popup_window_animation_display);
        }
        // contentView and mContext are inherited from BasePopupWindow. Both views looked up here
        // must be in that content view, or findViewById returns null and the calls that follow
        // throw.
        statusRecyclerView=contentView.findViewById(R.id.rlv_jobs_status);
        contentView.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        statusRecyclerView.setLayoutManager(linearLayoutManager);
        // Only the first row starts selected, so a fresh window highlights the inspection
        // situation until the user picks the other row.
        statusItems.add(new StationFilter(mContext.getString(R.string.nx_om_inspection_situation),true));
        statusItems.add(new StationFilter(mContext.getString(R.string.nx_om_patrol_task),false));
        if (statusAdapter == null)
        {
            statusAdapter = new BaseQuickAdapter<StationFilter, BaseViewHolder>(R.layout.nx_maintaince_rlv_item_jobs_popupwindow_status, statusItems) {
                @Override
                protected void convert(BaseViewHolder helper, final StationFilter item) {
                    helper.setText(R.id.tv_status_name, item.getStationName());
                    // A selected row gets the highlight colour and a visible tag icon, and every
                    // other row gets the grey colour and a hidden tag. Because both branches set
                    // both properties, each rebind fully resets a recycled view.
                    if(item.isSelected())
                    {
                        helper.setTextColor(R.id.tv_status_name,ContextCompat
                                .getColor(mContext,com.obsatro.push.R.color.nx_single_station_survey_007aff));
                        helper.setVisible(R.id.iv_status_tag,true);
                    }else {
                        helper.setTextColor(R.id.tv_status_name,ContextCompat
                                .getColor(mContext,R.color.nx_single_station_survey_8e8e93));
                        helper.setVisible(R.id.iv_status_tag,false);
                    }
                }
            };

            statusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Clearing every item first keeps exactly one row selected. For example,
                    // tapping position 1 leaves item 0 false and item 1 true before the list is
                    // redrawn.
                    for(StationFilter x:statusItems)
                    {
                        x.setSelected(false);
                    }
                    statusItems.get(position).setSelected(true);
                    statusAdapter.notifyDataSetChanged();
                    // With no listener set, the pick still updates the highlight and closes the
                    // window, but no callback runs.
                    if(listener!=null)
                    {
                        listener.onPick(statusItems.get(position));
                    }
                    dismiss();
                }
            });
        }
        statusRecyclerView.setAdapter(statusAdapter);
    }
    public void setOnStatusSelectedListener(StatusPickListener listener)
    {
        this.listener=listener;
    }

    @Override
    protected View getView() {
        return LayoutInflater.from(mContext).inflate(R.layout.nx_maintaince_jobs_popupwindow_status, null);
    }
}
