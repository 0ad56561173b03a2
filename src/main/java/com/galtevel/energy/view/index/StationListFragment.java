/*
 * Loads every station once in initData2, asking the presenter for them ordered by name ascending,
 * and keeps them in stations in that order. Each time the list arrives (showHomeStations) or the
 * location changes (updateLocation), showSortedStations puts a distance-sorted copy into the
 * adapter. Either call can come first, because the latest location is kept in currentLatLng and
 * applied once data exists. Tapping a row opens SingleStationHomeActivity with that row's fields
 * in a Bundle, and only when the permission check passes. The map and patrol callbacks of
 * StationListView do nothing here.
 */
package com.galtevel.energy.view.index;

import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.patrol.PatrolMapInfoBig;
import com.huawei.solarsafe.utils.SysUtils;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.home.HomeStationListItem;
import com.galtevel.energy.bean.home.StationListBean;
import com.galtevel.energy.bean.home.statisticReport.HomeStationListBean;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.home.StationListView;
import com.galtevel.energy.view.home.homePage.PvEsStationListRlvAdapter;
import com.galtevel.energy.view.home.homePage.singleStation.SingleStationHomeActivity;
import com.galtevel.presenter.home.HomeStationPresenter;
import com.obsatro.baselibrary.bean.common.ResultTBean;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 厂站地图页的列表模式：全部厂站，按与当前位置的距离由近到远排列，点击进入单站首页
 */
public class StationListFragment extends BaseFragment<HomeStationPresenter> implements StationListView {
    /**
     * Number of stations in the last response. It stays 0 until showHomeStations runs, and becomes
     * 0 again when a response has no list.
     */
    public int stationCount;
    private PvEsStationListRlvAdapter stationAdapter;
    /**
     * Stays null until updateLocation is called. While it is null the list keeps the name order of
     * the request.
     */
    private LatLng currentLatLng;
    /**
     * Always kept in server order and never sorted in place, so every new location sorts from the
     * same base list.
     */
    private List<HomeStationListItem> stations = new ArrayList<>();

    public static StationListFragment newInstance(Bundle args) {
        StationListFragment fragment = new StationListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ce_home_fragment_pves_list_station;
    }

    @Override
    protected HomeStationPresenter createPresenter() {
        return new HomeStationPresenter();
    }

    @Override
    protected void initData2() {
        RecyclerView recyclerView = findView(R.id.rlv_station_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Starts with no data, so the empty view set below shows until showHomeStations fills the
        // list.
        stationAdapter = new PvEsStationListRlvAdapter(null);
        stationAdapter.bindToRecyclerView(recyclerView);
        stationAdapter.setEmptyView(R.layout.nx_empty_view);
        stationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without this permission the tap shows a toast and opens nothing.
                if (!PermissionChecker.getInstance().hasSingleStationDetail()) {
                    AppToast.showToast(getString(R.string.nx_home_no_station_detail_check_auth));
                    return;
                }
                // The row is read from the adapter, so the position matches the sorted list on
                // screen and not stations.
                HomeStationListItem item = stationAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putLong("key_station_valid_date", item.getValidDate());
                bundle.putString("key_station_id", item.getStationCode());
                bundle.putString("key_station_name", item.getStationName());
                bundle.putInt("key_station_system_type", item.getItemType());
                bundle.putDouble("lat", item.getLatitude());
                bundle.putDouble("lon", item.getLongitude());
                SysUtils.startActivity(baseActivity, SingleStationHomeActivity.class, bundle);
            }
        });
        showLoading();
        Map<String, String> params = new HashMap<>();
        // Name ascending is the order users see while no location is known.
        params.put("orderBy", "stationName");
        params.put("sort", "asc");
        presenter.loadHomeStationList(params);
    }

    /**
     * 位置变化后重新按距离排序
     */
    public void updateLocation(LatLng latLng) {
        currentLatLng = latLng;
        showSortedStations();
    }

    private void showSortedStations() {
        List<HomeStationListItem> sorted = sortByDistance(stations, currentLatLng);
        // updateLocation can run before initData2 has created the adapter; the location is still
        // stored and used when the data arrives.
        if (stationAdapter != null) {
            stationAdapter.setNewData(sorted);
        }
    }

    /**
     * 按与 from 的距离由近到远排序；from 为 null 时保持原顺序
     */
    static List<HomeStationListItem> sortByDistance(List<HomeStationListItem> items, final LatLng from) {
        // Sorting a copy leaves the input untouched. Collections.sort is stable, so stations at
        // equal distance keep their name order.
        List<HomeStationListItem> sorted = new ArrayList<>(items);
        if (from != null) {
            Collections.sort(sorted, new Comparator<HomeStationListItem>() {
                @Override
                public int compare(HomeStationListItem a, HomeStationListItem b) {
                    // Distances are recomputed on each comparison. For example, from (0, 0) a
                    // station at (0, 0.5) is about 55 km away and one at (0, 1) about 111 km away,
                    // so the nearer one is listed first.
                    return Float.compare(distance(from, a), distance(from, b));
                }
            });
        }
        return sorted;
    }

    private static float distance(LatLng from, HomeStationListItem item) {
        float[] result = new float[1];
        // distanceBetween writes the distance in metres into result[0], measured on the WGS84
        // ellipsoid.
        Location.distanceBetween(from.latitude, from.longitude, item.getLatitude(), item.getLongitude(), result);
        return result[0];
    }

    @Override
    public void showHomeStations(HomeStationListBean stationListBean) {
        // Each response replaces the list. A null bean or a null list leaves it empty, which sets
        // stationCount to 0 and shows the empty view.
        stations.clear();
        if (stationListBean != null && stationListBean.getList() != null) {
            stations.addAll(stationListBean.getList());
        }
        stationCount = stations.size();
        showSortedStations();
    }

    @Override
    public void showStations(StationListBean stationListBean) {
    }

    @Override
    public void getStationMapListData(BaseEntity responseJsonString) {
    }

    @Override
    public void showPatrolMap(ResultTBean<PatrolMapInfoBig> bodyBean) {
    }
}
