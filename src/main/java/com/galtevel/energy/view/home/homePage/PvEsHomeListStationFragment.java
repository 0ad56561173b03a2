/*
 * Shows a vertical list of stations and opens the single-station screen for a tapped row.
 * initData2 sets up the RecyclerView with an adapter and an empty view, setStationData replaces or
 * appends pages, and hasMoreData compares the loaded count against a page multiple. Taps are
 * refused without the single-station-detail permission and ignored within one second of the
 * previous accepted tap.
 */
package com.galtevel.energy.view.home.homePage;

import com.huawei.solarsafe.presenter.BasePresenter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.home.HomeStationListItem;
import com.galtevel.energy.bean.home.statisticReport.HomeStationListBean;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.home.homePage.singleStation.SingleStationHomeActivity;
import com.obsatro.baselibrary.utils.AppToast;

public class PvEsHomeListStationFragment extends BaseFragment<BasePresenter> {
    private RecyclerView recyclerView;
    private PvEsStationListRlvAdapter stationAdapter;
    private long currentClickTime;
    private long lastClickTime;

    /**
     * Creates the fragment and attaches the bundle as its arguments.
     */
    public  static PvEsHomeListStationFragment newInstance(Bundle bundle) {
        PvEsHomeListStationFragment fragment = new PvEsHomeListStationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.ce_home_fragment_pves_list_station;
    }

    @Override
    protected void initData2() {
        recyclerView = findView(R.id.rlv_station_list);
        // The list does not take part in nested scrolling with its parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false));
        // Starts with no data, so the empty layout shows until setStationData supplies rows.
        stationAdapter = new PvEsStationListRlvAdapter(null);
        stationAdapter.bindToRecyclerView(recyclerView);
        stationAdapter.setEmptyView(R.layout.nx_empty_view);
        stationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The permission check comes before the debounce, so refused taps do not update
                // lastClickTime.
                if (!PermissionChecker.getInstance().hasSingleStationDetail()) {
                    AppToast.showToast(getString(R.string.nx_home_no_station_detail_check_auth));
                    return;
                }
                currentClickTime = System.currentTimeMillis();
                // A tap within 1000 ms of the last accepted one is ignored: taps at 0 ms and 600
                // ms open one screen; lastClickTime starts at 0, so the first tap passes.
                if (currentClickTime - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = currentClickTime;

                // Passes the tapped station's valid date, code, name, system type and coordinates
                // to SingleStationHomeActivity under these keys.
                Bundle bundle = new Bundle();
                bundle.putLong("key_station_valid_date", stationAdapter.getItem(position).getValidDate());
                bundle.putString("key_station_id", stationAdapter.getItem(position).getStationCode());
                bundle.putString("key_station_name", stationAdapter.getItem(position).getStationName());
                bundle.putInt("key_station_system_type", stationAdapter.getItem(position).getItemType());
                bundle.putDouble("lat", stationAdapter.getItem(position).getLatitude());
                bundle.putDouble("lon", stationAdapter.getItem(position).getLongitude());
                SysUtils.startActivity(baseActivity,SingleStationHomeActivity.class,bundle);
            }
        });

    }

    /**
     * 设置厂站数据
     * @param data 厂站数据列表
     * @param isFirstPage 是否为第一页
     */
    public void setStationData(HomeStationListBean data, boolean isFirstPage) {
        // The first page replaces the adapter data and later pages are appended; data must be
        // non-null and initData2 must already have run.
        if (isFirstPage) {
            stationAdapter.setNewData(data.getList());
        } else {
            stationAdapter.addData(data.getList());
        }
    }

    public boolean hasMoreData(int pageSize) {
        // True when the loaded count is at least pageSize times 15, so a pageSize of 2 needs 30
        // items; false before the adapter exists.
        return stationAdapter != null && stationAdapter.getData() != null 
            && stationAdapter.getData().size() >= pageSize * 15; // 每页加载15条数据
    }
}
