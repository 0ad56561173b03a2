/*
 * Shows an energy dashboard, with cost and usage totals for today, month, year and overall, above
 * a paged, sortable and filterable station list, and feeds the device location to the list
 * adapter. onFirstLoad asks the presenter for the display mode; the response sets powerMode to 1
 * or 2, then binds views (init), requests the power totals and requests the first page of
 * stations. Results come back through getData, which tells the totals apart from a station page by
 * their type. Paging, sorting and filtering share pageIndex, sortType and plantState, so every
 * list reload reads whatever those fields hold at that moment.
 */
package com.galtevel.energymanage.view.home.station;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.HWLocation;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;
import com.huawei.hms.location.LocationUtils;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.support.api.entity.location.coordinate.LonLat;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.home.HomePagePowerBean;
import com.galtevel.energy.bean.home.HomeStationListItem;
import com.galtevel.energy.bean.home.statisticReport.HomeStationListBean;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.view.home.station.adapter.StationFilter;
import com.galtevel.energy.view.index.SelectStationActivity;
import com.galtevel.energy.view.maintenance.filter.StatusPickListener;
import com.galtevel.energymanage.presenter.StationListPresenter2;
import com.galtevel.energymanage.home.view.DataView;
import com.galtevel.energymanage.utils.EMCommonUtils;
import com.galtevel.energymanage.view.home.adapter.EmHomeStationAdapter;
import com.galtevel.energymanage.view.home.popwindow.JobsStatusPopupWindow;
import com.obsatro.baselibrary.utils.AppToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EmHomeMuchFragment extends LazyFragment<StationListPresenter2> implements View.OnClickListener, DataView{

    private TextView todayPowerHead;
    private TextView mthPowerHead;
    private TextView yearPowerHead;
    private TextView totalPowerHead;
    private TextView todayPowerCost;
    private TextView todayPowerUsed;
    private TextView mthPowerCost;
    private TextView mthPowerUsed;
    private TextView yearPowerCost;
    private TextView yearPowerUsed;
    private TextView totalPowerCost;
    private TextView totalPowerUsed;
    private TextView todayContent;
    private TextView statesContent;
    private RecyclerView stationList;
    private AppBarLayout appBar;
    private JobsStatusPopupWindow stationSortPopWindow;
    /**
     * Full collapse distance of the app bar in pixels; 0 means not yet measured, and it is filled
     * on the first offset callback.
     */
    private int appBarScrollRange;
    /**
     * 1-based page number sent as "page"; it is reset to 1 for a new query and stepped back when a
     * later page comes back empty or fails.
     */
    private int pageIndex = 1;
    private int pageSize = 15;
    private String stationFilterName;
    /**
     * Display mode chosen by the server: 1 selects the cost headings and "power" ordering, 2
     * selects the electricity/gas/water layout and "totalUsedEnergyCost" ordering.
     */
    private int powerMode = 1;
    private boolean appBarExpanded = true;
    /**
     * Set when the status filter is tapped, so the popup opens only once the app bar has finished
     * collapsing.
     */
    private boolean statusPending = false;
    /**
     * Station state sent as "plantState"; "-1" is the starting value and also makes the status
     * label fall back to its default text.
     */
    private String plantState="-1";
    private SmartRefreshLayout contentRefreshLayout, refreshLayout;
    private EmHomeStationAdapter stationAdapter;
    private LinearLayout statusLayout, todayPowerLayout, filterLayout;
    private ImageView powerSortIcon;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    private FusedLocationProviderClient fusedLocationClient = null;
    /**
     * Builds the location client and a request for one high-accuracy fix with address, in Chinese;
     * this same request object is later passed to getLastLocationWithAddress.
     */
    private void initLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(baseActivity.getApplicationContext());
        locationRequest = new LocationRequest();
        //设置定位间隔(毫秒)
        locationRequest.setInterval(5000);
        // 设置获取地址信息
        locationRequest.setNeedAddress(true);
        //设置定位次数
        locationRequest.setNumUpdates(1);
        //设置定位优先级
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        //设置返回的地址信息语言，中文
        locationRequest.setLanguage("zh");
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
            }
        };
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
                .addOnSuccessListener(aVoid -> {
                }).addOnFailureListener(e -> {
        });
    }

    /**
     * Runs from the confirm dialog in initData2: it asks for fine location, and on grant reads the
     * last known location and passes it to the adapter.
     */
    private void requestLocation(View v) {
        PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback
                (new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        fusedLocationClient.getLastLocationWithAddress(locationRequest)
                                .addOnSuccessListener(new OnSuccessListener<HWLocation>() {
                                    @Override
                                    public void onSuccess(HWLocation hwLocation) {
                                        // The raw latitude and longitude are converted with
                                        // LocationUtils.convertCoord before being wrapped as a
                                        // LatLng for the adapter.
                                        LonLat lonLat = LocationUtils.convertCoord(hwLocation.getLatitude(), hwLocation.getLongitude(), 1);
                                        // stationAdapter exists only after init, which runs when
                                        // the power-mode response arrives, so a location that
                                        // comes back earlier is not stored.
                                        if (stationAdapter != null) stationAdapter.setStationLocation(new LatLng(lonLat.getLatitude(), lonLat.getLongitude()));
                                    }
                                })
                                .addOnFailureListener(new OnFailureListener() {
                                    @Override
                                    public void onFailure(Exception e) {
                                        AppToast.showToast(getStringRes(R.string.nx_home_location_error));
                                    }
                                });
                    }
                    @Override
                    public void onDenied() {
                        // The toast appears only if the permission is still missing, with "定位"
                        // filled into the nx_no_permissions format string.
                        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            ToastUtils.showShort(
                                    String.format(EmHomeMuchFragment.this.getString(R.string.nx_no_permissions), "定位"));
                        }
                    }
                }).request();
    }

    private int sortOrder = 1; // 0: asc, 1: desc
    /**
     * The string actually sent as "sort"; onClick keeps it in step with sortOrder, so the first
     * tap on the sort header switches from desc to asc.
     */
    private String sortType = "desc";

    /**
     * The arguments bundle is always empty; the fragment takes all its state from server
     * responses.
     */
    public static EmHomeMuchFragment newInstance() {
        EmHomeMuchFragment fragment = new EmHomeMuchFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_em_home_much;
    }

    @Override
    protected void initData2() {
        initLocation();
        // Without the permission, a confirm dialog explains the need before the system prompt;
        // confirming goes through requestLocation.
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            DialogUtils2.showConfirmDialog(context, "",
                    "请允许定位权限，以便定位功能的正常使用",
                    "确认", "取消", v -> requestLocation(v));
        } else {
            // With the permission already held, the same grant callback runs directly, with no
            // dialog.
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback
                    (new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            fusedLocationClient.getLastLocationWithAddress(locationRequest)
                                    .addOnSuccessListener(new OnSuccessListener<HWLocation>() {
                                        @Override
                                        public void onSuccess(HWLocation hwLocation) {
                                            LonLat lonLat = LocationUtils.convertCoord(hwLocation.getLatitude(), hwLocation.getLongitude(), 1);
                                            if (stationAdapter != null) stationAdapter.setStationLocation(new LatLng(lonLat.getLatitude(), lonLat.getLongitude()));
                                        }
                                    })
                                    .addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(Exception e) {
                                            AppToast.showToast(getStringRes(R.string.nx_home_location_error));
                                        }
                                    });
                        }
                        @Override
                        public void onDenied() {
                            if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                ToastUtils.showShort(
                                        String.format(EmHomeMuchFragment.this.getString(R.string.nx_no_permissions), "定位"));
                            }
                        }
                    }).request();
        }
    }

    @Override
    protected void onFirstLoad() {
        loadPowerMode();
    }

    /**
     * Formats a value to two decimals through EMCommonUtils; every number shown on the totals
     * cards goes through here.
     */
    public String formatPower(double power) {
        return EMCommonUtils.formatDouble(power, 2);
    }

    /**
     * Only a response with success true changes powerMode; a false flag or unparsable JSON leaves
     * it at 1.
     */
    public void loadPowerMode() {
        presenter.requestData(new StringCallback() {
            @Override
            public void onResponse(Object response, int id) {
                try {
                    JSONObject responseObj = new JSONObject(response.toString());
                    if (responseObj.getBoolean("success")) {
                        boolean isPurePower = responseObj.getBoolean("data");
                        powerMode = isPurePower ? 1 : 2; // 1功率，2单位用能
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // These calls sit in finally so the views are bound and both loads start even
                    // when parsing fails; init must come first, because loadStationList and
                    // getData use the views and adapter it creates.
                    init();
                    loadHomePower();
                    loadStationList();
                }
            }
        });
    }

    /**
     * In mode 2 the month, year and total cards are relabelled as electricity, gas and water,
     * matching the fields showPowerData writes into them.
     */
    private void updateTitles() {
        if (powerMode == 1) { // 功率
            todayPowerHead.setText("今日电费");
            mthPowerHead.setText("当月电费");
            yearPowerHead.setText("当年电费");
            totalPowerHead.setText("累计电费");
            todayContent.setText("实时负荷");
        } else { // 单位用能
            todayPowerHead.setText("今日用能(元)");
            mthPowerHead.setText("电");
            yearPowerHead.setText("气");
            totalPowerHead.setText("水");
            todayContent.setText("当日用能");
        }
    }

    /**
     * Binds every view, wires the listeners and builds the adapter using the current powerMode, so
     * it has to run after powerMode is settled.
     */
    private void init() {
        todayPowerHead = (TextView) findView(R.id.today_power_head);
        mthPowerHead = (TextView) findView(R.id.mth_power_head);
        yearPowerHead = (TextView) findView(R.id.year_power_head);
        totalPowerHead = (TextView) findView(R.id.total_power_head);
        todayContent = (TextView) findView(R.id.tv_today_content);

        todayPowerCost = (TextView) findView(R.id.today_power_cost);
        todayPowerUsed = (TextView) findView(R.id.today_power_used);
        mthPowerCost = (TextView) findView(R.id.mth_power_cost);
        mthPowerUsed = (TextView) findView(R.id.mth_power_used);
        yearPowerCost = (TextView) findView(R.id.year_power_cost);
        yearPowerUsed = (TextView) findView(R.id.year_power_used);
        totalPowerCost = (TextView) findView(R.id.total_power_cost);
        totalPowerUsed = (TextView) findView(R.id.total_power_used);
         statesContent = (TextView)findView(R.id.tv_states_content);

        powerSortIcon = (ImageView) findView(R.id.iv_power);

        updateTitles();

        stationList = (RecyclerView) findView(R.id.rv_station);

        stationSortPopWindow = new JobsStatusPopupWindow(getActivity(), ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());

        appBar = (AppBarLayout) findView(R.id.app_bar);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The range is measured on the first callback, when layout is done, as height
                // minus 44dp; for example, 300px at density 3 gives 300 - 132 = 168, so fully
                // collapsed means an offset of -168.
                if (appBarScrollRange == 0) {
                    appBarScrollRange = appBarLayout.getHeight() - Utils.dp2Px(appBarLayout.getContext(), 44);
                }
                if (verticalOffset == 0) {
                    appBarExpanded = true;
                } else if (verticalOffset == -appBarScrollRange) {
                    appBarExpanded = false;
                    // A status tap collapses the bar first; the popup opens only when the offset
                    // reaches the full range, and only if that tap is still pending.
                    if (statusPending && !appBarExpanded) showStationPopup();
                }
            }
        });

        statusLayout = (LinearLayout)findView(R.id.tv_status);
        statusLayout.setOnClickListener(this);

        todayPowerLayout = (LinearLayout)findView(R.id.tv_today_power);
        todayPowerLayout.setOnClickListener(this);

        filterLayout = (LinearLayout)findView(R.id.tv_filter);
        filterLayout.setOnClickListener(this);

        refreshLayout = (SmartRefreshLayout)findView(R.id.refresh_layout);
        // The outer layout only does pull-to-refresh: it restarts at page 1 with an empty list,
        // and load-more is turned off here.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                stationAdapter.getData().clear();
                loadStationList();
            }
        });
        refreshLayout.setEnableLoadMore(false);

        contentRefreshLayout = (SmartRefreshLayout)findView(R.id.content_refresh);
        // The inner layout only does load-more, moving to the next page; getData or getDataFail
        // closes the loading state.
        contentRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex += 1;
                loadStationList();
            }
        });
        contentRefreshLayout.setEnableRefresh(false);

        stationAdapter = new EmHomeStationAdapter();
        stationAdapter.setDisplayMode(powerMode);
        stationList.setLayoutManager(new LinearLayoutManager(getActivity()));
        stationList.setNestedScrollingEnabled(false);
        stationList.setAdapter(stationAdapter);
        stationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Opens the detail screen for the tapped row, passing its station code and name.
                HomeStationListItem item = (HomeStationListItem) baseQuickAdapter.getData().get(i);
                Bundle extras = new Bundle();
                extras.putString("station_code", item.getStationCode());
                extras.putString("station_name", item.getStationName());
                SysUtils.startActivity(getActivity(), StationDetailActivity.class, extras);
            }
        });

        // Choosing a status stores its name and id and reloads from page 1; loadStationList then
        // updates the label from these values.
        stationSortPopWindow.setSelectedListener(new StatusPickListener() {
            @Override
            public void onPick(StationFilter data) {
                stationFilterName=data.getStationName();
                plantState=data.getStationId();
                pageIndex = 1;
                loadStationList();
            }
        });
    }

    /**
     * Mode 1 units differ by card: today's cost is in 元 and use in kWh, the month cost in 元, the
     * year and total costs in 万元, and every use after today in MWh. Mode 2 leaves todayPowerUsed
     * unchanged.
     */
    private void showPowerData(HomePagePowerBean bean) {
        if (powerMode == 1) { // 功率
            todayPowerCost.setText(formatPower(bean.getTodayUsePowerCost()) + " 元");
            todayPowerUsed.setText(formatPower(bean.getTodayUsePower()) + " kWh");
            mthPowerCost.setText(formatPower(bean.getCurMonthUsePowerCost()) + " 元");
            mthPowerUsed.setText(formatPower(bean.getCurMonthUsePower()) + " MWh");
            yearPowerCost.setText(formatPower(bean.getCurYearUsePowerCost()) + " 万元");
            yearPowerUsed.setText(formatPower(bean.getCurYearUsePower()) + " MWh");
            totalPowerCost.setText(formatPower(bean.getTotalUsePowerCost()) + " 万元");
            totalPowerUsed.setText(formatPower(bean.getTotalUsePower()) + " MWh");
        } else { // 单位用能
            todayPowerCost.setText(formatPower(bean.getTotalEnergyUseCost()));
            mthPowerCost.setText(formatPower(bean.getTotalUseCost()) + " 元");
            mthPowerUsed.setText(formatPower(bean.getTotalUse()) + " kWh");
            yearPowerCost.setText(formatPower(bean.getStationUseGasCost()) + " 元");
            yearPowerUsed.setText(formatPower(bean.getStationUseGas()) + " m³");
            totalPowerCost.setText(formatPower(bean.getStationUseWaterCost()) + " 元");
            totalPowerUsed.setText(formatPower(bean.getStationUseWater()) + " 吨");
        }
    }

    /**
     * Builds the query from the current paging, sort, mode and filter fields; the reply arrives in
     * getData or getDataFail.
     */
    public void loadStationList() {
        showLoading();

        Map<String, String> params = new HashMap<>();
        params.put("page", pageIndex + "");
        params.put("pageSize", pageSize + "");
        if (powerMode == 1) {
            params.put("orderBy", "power");
        } else {
            params.put("orderBy", "totalUsedEnergyCost");
        }
        // The label changes only after a filter has been picked; if plantState is back at "-1",
        // the default "厂站状态" text overrides the picked name.
        if(!TextUtils.isEmpty(stationFilterName)){
            statesContent.setText(stationFilterName);
            if (plantState.equals("-1")){
                statesContent.setText("厂站状态");
            }
        }
        params.put("plantState",plantState);
        params.put("sort", sortType);
        // Address and name filters are always sent empty.
        params.put("stationAddr", "");
        params.put("stationName", "");
        presenter.loadStationList(params);
    }

    public void loadHomePower() {
        Map<String, Boolean> params = new HashMap<>();
        // The same mode flag loadPowerMode read is sent back, so the totals match the headings
        // updateTitles set.
        Boolean isPurePower = powerMode == 1 ? true : false;
        params.put("isPurePower", isPurePower);
        presenter.loadHomePower(params);
    }

    @Override
    public void getData(BaseEntity data) {
        dismissLoading();

        if (data == null) return;
        if (data instanceof HomeStationListBean) { // 电站列表
            // Both layouts are finished on every list reply, since either one may have started the
            // request.
            refreshLayout.finishRefresh();
            contentRefreshLayout.finishLoadMore();
            List<HomeStationListItem> datas = ((HomeStationListBean) data).getList();
            // Page 1 replaces the list. A later page that comes back empty steps pageIndex back,
            // so the next load-more asks for the same page again; for example, an empty page 3
            // leaves pageIndex at 2, and the next load requests page 3.
            if (pageIndex == 1) {
                stationAdapter.getData().clear();
            } else {
                if (datas == null || datas.size() == 0) pageIndex -= 1;
            }
            if (datas == null) {
                // A null list adds nothing but still refreshes the view, so a page-1 clear shows
                // as an empty list.
                stationAdapter.notifyDataSetChanged();
            } else {
                stationAdapter.addData(datas);
            }
        }
        if (data instanceof HomePagePowerBean) {
            showPowerData((HomePagePowerBean) data);
        }
    }

    @Override
    public void getDataFail(String message) {
        dismissLoading();
        // The page is rolled back only for a failed load-more past the first page, so a retry asks
        // for the same page; a failed refresh keeps pageIndex at 1.
        if (contentRefreshLayout.getState() == RefreshState.Loading && pageIndex > 1) pageIndex -= 1;
        refreshLayout.finishRefresh();
        contentRefreshLayout.finishLoadMore();
    }

    @Override
    protected StationListPresenter2 createPresenter() {
        return new StationListPresenter2();
    }

    public void showStationPopup() {
        // Clears the pending flag so later collapses do not reopen the popup.
        statusPending = false;
        stationSortPopWindow.showByType(appBar, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_status:
                // Sets the flag and collapses the bar; the offset listener shows the popup once
                // collapse completes.
                statusPending = true;
                appBar.setExpanded(false);
                break;
            case R.id.tv_today_power: // 排序
                // Toggles between ascending and descending, updating the sent string and the arrow
                // icon together.
                if (sortOrder == 0) { // asc
                    sortOrder = 1;
                    sortType = "desc";
                    powerSortIcon.setImageResource(R.drawable.em_home_descending);
                } else if (sortOrder == 1) { // desc
                    sortOrder = 0;
                    sortType = "asc";
                    powerSortIcon.setImageResource(R.drawable.em_home_ascending);
                }
                // A new sort starts from page 1; getData clears the old rows when the reply
                // arrives.
                pageIndex = 1;
                loadStationList();
                appBar.setExpanded(false);
                break;
            case R.id.tv_filter:
                // Opens station selection for a result, tagging the request with its source and
                // fragment index.
                Bundle extras = new Bundle();
                extras.putString("from_where", "station_list_map");
                extras.putInt("witch_fragment", 2);
                SysUtils.startActivityForResult(baseActivity, SelectStationActivity.class, extras);
                break;
        }
    }

}
