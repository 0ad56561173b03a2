/*
 * Shows a grid of station-type filters as check boxes in a drop-down popup and lets the user pick
 * exactly one. The filter list is a single ArrayList that the adapter also renders, so updateData,
 * showSelected and the click handler all edit it in place and then call notifyDataSetChanged. A
 * tap ticks only the tapped entry, reports its id and name to the FilterSelectListener and the
 * whole entry to the OnItemSelectListener, and then closes the popup. showWithData is the combined
 * entry point: it loads a list, ticks the entry whose id matches, and shows the popup under an
 * anchor view.
 */
package com.galtevel.energy.view.maintenance.distributedMap;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.base.BasePopupWindow;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.view.common.FilterSelectListener;
import com.galtevel.energy.view.home.station.adapter.StationFilter;

import java.util.ArrayList;
import java.util.List;

public class JobsStatusPopupWindow extends BasePopupWindow {
    private static final String TAG = JobsStatusPopupWindow.class.getSimpleName();

    private OnItemSelectListener itemSelectListener;
    private RecyclerView recyclerView;
    /**
     * The adapter holds this same list by reference, so it must be changed with clear and addAll
     * rather than reassigned, or the grid keeps showing the old entries.
     */
    private List<StationFilter> stationTypes = new ArrayList<>();
    private BaseQuickAdapter<StationFilter, BaseViewHolder> adapter;
    private FilterSelectListener filterListener;

    public JobsStatusPopupWindow(Context context, int width, int height, int spanCount) {
        super(context, width, height);
        // The open and close animation style is applied on every API level except 24, where the
        // popup is shown without it.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            setAnimationStyle(R.style.nx_top_popup_window_animation_display);
        }
        recyclerView = contentView.findViewById(R.id.rlv_jobs_status);
        int pad = Utils.dp2Px(mContext, 10);
        recyclerView.setPadding(pad, pad, pad, pad);
        contentView.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // spanCount is the number of grid columns; the three-argument constructor passes 4.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        if (adapter == null) {
            adapter = new BaseQuickAdapter<StationFilter, BaseViewHolder>(R.layout.cb_map_station_type, stationTypes) {
                @Override
                protected void convert(BaseViewHolder holder, StationFilter stationType) {
                    holder.setText(R.id.check_box, stationType.getStationName());
                    holder.setChecked(R.id.check_box, stationType.isSelected());
                }
            };
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Single selection: every flag is cleared first and then only the tapped
                    // position is set. The position indexes stationTypes directly because the
                    // adapter renders that same list.
                    for (StationFilter stationFilter : stationTypes) {
                        stationFilter.setSelected(false);
                    }
                    stationTypes.get(position).setSelected(true);
                    JobsStatusPopupWindow.this.adapter.notifyDataSetChanged();
                    // Both listeners are optional and independent; either, both or neither may be
                    // set, and the popup is dismissed in every case.
                    if (filterListener != null) {
                        filterListener.filterResult(stationTypes.get(position).getStationId(),
                                stationTypes.get(position).getStationName());
                    }
                    if (itemSelectListener != null) {
                        itemSelectListener.onItemSelected(stationTypes.get(position));
                    }
                    dismiss();
                }
            });
        }
        recyclerView.setAdapter(adapter);
    }

    /**
     * Replaces the contents in place. Selection flags come from the passed entries until
     * showSelected resets them.
     */
    public void updateData(List<StationFilter> stationFilters) {
        stationTypes.clear();
        stationTypes.addAll(stationFilters);
        adapter.notifyDataSetChanged();
    }

    public void setFilterListener(FilterSelectListener listener) {
        filterListener = listener;
    }

    public void setItemSelectListener(OnItemSelectListener listener) {
        itemSelectListener = listener;
    }

    public JobsStatusPopupWindow(Context context, int width, int height) {
        this(context, width, height, 4);
    }

    @Override
    protected View getView() {
        return LayoutInflater.from(mContext).inflate(R.layout.nx_maintaince_jobs_popupwindow_status, null);
    }

    public interface OnItemSelectListener {
        void onItemSelected(StationFilter data);
    }

    public void showSelected(View anchor, String stationTypeId){
        for (StationFilter stationFilter : stationTypes) {
            // Matching is by id, so every filter needs a non-null id. A null or unknown
            // stationTypeId leaves nothing ticked.
            if (stationFilter.getStationId().equals(stationTypeId)) {
                stationFilter.setSelected(true);
            }else {
                stationFilter.setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
        showAsDropDown(anchor);
    }

    /**
     * Loading comes first so that the selection pass runs over the new entries. For example,
     * passing id "2" ticks only the new entry whose id is "2".
     */
    public void showWithData(View anchor, List<StationFilter> stationTypes, String stationTypeId){
        updateData(stationTypes);
        showSelected(anchor, stationTypeId);
    }



}
