/*
 * Lets the user pick several devices, optionally narrowed to chosen stations, and then either
 * hands the picked ids back or submits them. Ids arrive in the intent and are parsed into the
 * deviceIds list. That same list object is given to the adapter, which adds and removes ids in
 * place as rows are tapped, so both classes always see one selection. Loading goes through the
 * presenter: with a station set, locations are fetched first and their result then triggers the
 * device request. getData receives every response and branches on its type. Confirming either
 * posts the ids on the event bus or sends them to the server first.
 */
package com.galtevel.energy.view.home.station.assetDevice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevRealInfo;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.DataHolder;
import com.galtevel.energy.bean.common.DomainStaResBean;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.home.station.DeviceRunningDataInfo;
import com.galtevel.energy.view.common.StationPickerActivity;
import com.galtevel.energy.view.home.station.adapter.StationFilter;
import com.galtevel.energymanage.bean.home.HomeBean;
import com.galtevel.energymanage.bean.report.EmElectricitySingleStationLocationNewBean;
import com.galtevel.presenter.device.DevicePresenter;
import com.galtevel.energy.callback.station.StationDataView;
import com.obsatro.baselibrary.utils.AppToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the adapter's selection listener and the select-all checkbox listener, so selection
 * can change from either side; ignoreCheckChange keeps the two from feeding back into each other.
 */
public class DeviceMultipleSelectionActivity extends NxBaseActivity<DevicePresenter> implements StationDataView, DeviceMultipleSelectionAdapter.OnSelectionChangedListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private Bundle extras;
    private List<DeviceRunningDataInfo.DeviceRunningDataBean> deviceList;
    private RecyclerView recyclerView;
    private DeviceMultipleSelectionAdapter adapter;
    private TextView chooseText;
    private CheckBox checkAll;
    private TextView confirmButton;
    private String stationIds;
    /**
     * Shared by reference with the adapter; it is always a growable ArrayList, because the adapter
     * adds to and removes from it.
     */
    private List<String> deviceIds;
    /**
     * Zero-based count of pages already loaded; each request asks for pageIndex + 1.
     */
    private int pageIndex = 0;
    private String chooseTextFormat = MyApplication.getContext().getString(R.string.has_choose_dev);
    private SmartRefreshLayout refreshLayout;
    /**
     * "1" means the confirm button posts the ids and finishes; any other value sends them to the
     * server first.
     */
    private String settingType = "1";
    private boolean ignoreCheckChange = false;
    private ArrayList<DomainStaResBean.DataBean> selectedStations = new ArrayList<>();
    /**
     * Comma-joined location ids for the current stations, or empty when no station is set.
     */
    private String locationIds ;

    @Override
    public void showStationItems(List<StationFilter> stationList, int pageNum) {

    }

    @Override
    public void showStationGrid(List<StationFilter> stationList, int pageNum) {

    }

    @Override
    public void showDeviceRealInfo(List<DevRealInfo> deviceDTOList) {

    }

    @Override
    public void getData(BaseEntity response) {
        // Each response branch below ends a loading state, so it is dismissed once for all of
        // them.
        dismissLoading();
        //设备列表数据
        if (response != null){
            if (response instanceof DeviceRunningDataInfo){
                DeviceRunningDataInfo p = (DeviceRunningDataInfo) response;
                // setNewData replaces the rows rather than appending, so each page shows only the
                // latest result.
                adapter.setNewData(p.getList());
                pageIndex++;
                stopRefreshOrLoadmore(refreshLayout, true);
            }else if (response instanceof HomeBean){
                HomeBean homeBean = (HomeBean)response;
                // Only a successful server reply posts the ids and closes the screen; otherwise
                // the user is shown a hint and stays on the list.
                if (homeBean.isSuccess()){
                    EventBus.getDefault().post(new CommonEvent(EventBusConstant.DEVICE_CHOOSE, joinIds(deviceIds)));
                    finish();
                }else {
                    AppToast.showResToast(R.string.nx_home_selectDeviceMustBeEnergy);
                }
            }else if(response instanceof EmElectricitySingleStationLocationNewBean){
                EmElectricitySingleStationLocationNewBean bean = (EmElectricitySingleStationLocationNewBean) response;
                locationIds = "";
                if (bean.getData()!=null && bean.getData().size()>0){
                    for (EmElectricitySingleStationLocationNewBean.DataBean single:bean.getData()) {
                        // Entries whose model is DOMAIN or STATION are skipped, so only finer
                        // location ids reach the device query.
                        if (!single.getModel().equals("DOMAIN") && !single.getModel().equals("STATION")){
                            locationIds += single.getId() + ",";
                        }
                    }
                    // Drops the trailing comma: "7,9," becomes "7,9". When nothing matched,
                    // locationIds stays empty.
                    if (locationIds!=null && locationIds.length()>1){
                        locationIds = locationIds.substring(0,locationIds.length()-1);
                    }
                }
                // The device request is sent only after locations are known, which sets the order
                // of the two calls made in loadDevices.
                loadDevicePage();
            }
        }else {
            // A null response stops the refresh spinner with failure and leaves the list and
            // pageIndex as they were.
            stopRefreshOrLoadmore(refreshLayout, false);
        }
    }

    //拼接为逗号分隔的字符串
    private String joinIds(List<String> deviceIds){
        // Builds ",a,b" and then cuts the leading comma to get "a,b". It expects a non-empty list,
        // and the confirm button checks the size before it gets here.
        String ids = "";
        for (String s : deviceIds) {
            ids = ids + "," + s;
        }
        ids = ids.substring(1,ids.length());
        return ids;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_activity_device_multiple_selection;
    }

    @Override
    protected void handledIntent(Intent intent) {
        extras = intent.getBundleExtra("b");
        deviceList = new ArrayList<>();
        String ids = extras.getString("key_device_id");
        stationIds = extras.getString("key_station_id");
        // Parses "3,5" into [3, 5] and a single "3" into [3]. The result is copied into a new
        // ArrayList because the list from Arrays.asList has a fixed size, and the adapter must add
        // to and remove from it.
        if (!TextUtils.isEmpty(ids)){
            if (ids.contains(",")){
                String[] idsList = ids.split(",");
                deviceIds = new ArrayList<>(Arrays.asList(idsList));
            }else{
                deviceIds = new ArrayList<>();
                deviceIds.add(ids);
            }
        }else{
            deviceIds = new ArrayList<>();
        }

        // Seeds the picker's preselection with the incoming station id, so opening the station
        // tree shows it already chosen.
        if (!TextUtils.isEmpty(stationIds)){
            DomainStaResBean.DataBean station = new DomainStaResBean.DataBean();
            station.setId(stationIds);
            selectedStations.add(station);
        }

        settingType = extras.getString("key_setting_type", "1");
    }

    @Override
    protected DevicePresenter setPresenter() {
        return new DevicePresenter();
    }

    @Override
    protected void initView() {
        initTitle();
        iv_right_base.setVisibility(View.VISIBLE);
        iv_right_base.setImageResource(R.drawable.em_home_tree);
        iv_right_base.setOnClickListener(this);
        checkAll = findViewById(R.id.cb_check);
        checkAll.setOnCheckedChangeListener(this);
        chooseText = findViewById(R.id.tv_choose_text);
        // The counter starts from the ids passed in, before any device has loaded.
        chooseText.setText(String.format(chooseTextFormat, deviceIds.size()));
        confirmButton = findViewById(R.id.tv_sure);
        confirmButton.setOnClickListener(this);
        refreshLayout = findViewById(R.id.smart_refresh_layout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh starts again from the first page.
                pageIndex = 0;
                loadDevices();
            }
        });

        recyclerView = findViewById(R.id.rlv_device);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new DeviceMultipleSelectionAdapter(deviceList);
        // Passes the same list object, not a copy; the adapter's taps edit deviceIds directly.
        adapter.setSelectedIds(deviceIds);
        adapter.setOnSelectionChangedListener(this);
        adapter.bindToRecyclerView(recyclerView);
        loadDevices();
    }

    private void loadDevices(){
        showLoading();
        // Without stations the device list is requested at once. With stations, loadLocations runs
        // first and getData continues with loadDevicePage.
        if (TextUtils.isEmpty(stationIds)){
            loadDevicePage();
        }else {
            loadLocations();
        }
    }

    private void loadDevicePage(){
        //按电站、位置和设备类型分页加载设备
        Map map = new HashMap();
        map.put("devType", "206");
        String  curLocation = "";
        if (!TextUtils.isEmpty(locationIds)){
            curLocation = locationIds;
        }
        map.put("localtions", curLocation);
        // pageIndex 0 requests page 1; after a successful load pageIndex is 1, so a later call
        // without a refresh asks for page 2.
        map.put("page", pageIndex + 1);
        // The page size is large, so one page is usually the whole list, and setNewData replaces
        // what was shown.
        map.put("pageSize", "2000");
        map.put("_keys", "sName,dName");
        String stationId = "";
        if (!TextUtils.isEmpty(stationIds)){
            stationId = stationIds;
        }
        map.put("sIds", stationId);
        presenter.getDeviceRunningData(map);
    }

    private void loadLocations(){
        Map map = new HashMap();
        map.put("sIds",stationIds);
        map.put("minLevel","LOCATION");
        presenter.getStationLocation(map);
    }

    private void initTitle(){
        tv_title.setText(R.string.select_a_device);
    }

    @Override
    public void onSelectionChanged(List<String> deviceIds) {
        //刷新checkbox状态和已选设备的数量
        chooseText.setText(String.format(chooseTextFormat, deviceIds.size()));
        // Setting the checkbox from code would fire onCheckedChanged, which clears deviceIds and
        // would wipe the user's selection; the flag makes that callback return at once.
        ignoreCheckChange = true;
        // Select-all shows checked only when every loaded device is selected.
        checkAll.setChecked(allLoadedSelected());
        ignoreCheckChange = false;
    }

    /**
     * With no loaded rows the loop never runs and it returns true, so select-all shows as checked
     * on an empty list.
     */
    private boolean allLoadedSelected() {
        for (DeviceRunningDataInfo.DeviceRunningDataBean b : adapter.getData()) {
            if (!deviceIds.contains(b.getdId())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (ignoreCheckChange){
            return;
        }
        // Unchecking clears every id, including preselected ids that are not among the loaded
        // rows. Checking rebuilds the list from the loaded rows only, so no id appears twice.
        deviceIds.clear();
        if (isChecked){
            collectDeviceIds();
        }
        chooseText.setText(String.format(chooseTextFormat, deviceIds.size()));
        // convert reads the checked state from deviceIds, so redrawing every row brings each
        // checkbox in line with the new list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_sure:
                if (deviceIds.size() > 0){
                    //回填
                    if (settingType.equals("1")){
                        EventBus.getDefault().post(new CommonEvent(EventBusConstant.DEVICE_CHOOSE, joinIds(deviceIds)));
                        finish();
                    }else{
                        //设置设备
                        Map deviceMap = new HashMap();
                        deviceMap.put("devIds", joinIds(deviceIds));
                        presenter.getHomeData(deviceMap);
                        showLoading();
                    }
                }else{
                    AppToast.showResToast(R.string.please_select_device);
                }
                break;
            case R.id.iv_right:
                Bundle bundle = new Bundle();
                bundle.putInt("model", 1);
                // The current stations travel to the picker through DataHolder under the picker's
                // key, not in the bundle; the result is read back from the same key.
                DataHolder.getInstance().setData(StationPickerActivity.stationPickKey, selectedStations);
                ActivityUtils.startActivityForResult(bundle, this, StationPickerActivity.class, 100);
                break;
        }
    }

    /**
     * 向ids中添加设备id
     */
    private void collectDeviceIds() {
        for (DeviceRunningDataInfo.DeviceRunningDataBean b : adapter.getData()) {
            deviceIds.add(b.getdId());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null){
            // requestCode is not checked; any result with data replaces the station selection with
            // what the picker left in DataHolder.
            selectedStations = (ArrayList<DomainStaResBean.DataBean>) DataHolder.getInstance().getData(StationPickerActivity.stationPickKey);
            //得到选中的电站ID
            stationIds = "";
            // Clears the old locations so the next device request cannot use locations from the
            // earlier stations.
            locationIds = "";
            if (selectedStations != null){
                StringBuilder ids = new StringBuilder();
                for (DomainStaResBean.DataBean sta : selectedStations){
                    // Only entries whose model is STATION become ids; "STATION".equals also
                    // tolerates a null model.
                    if ("STATION".equals(sta.getModel())) {
                        ids.append(sta.getId()).append(",");
                    }
                }
                if (ids.length() > 0){
                    stationIds = ids.toString().substring(0, ids.toString().length() - 1);
                }
            }
            // autoRefresh runs the refresh listener, which resets pageIndex and goes through
            // loadDevices with the new stations. With no station chosen, stationIds is empty and
            // devices load unfiltered.
            refreshLayout.autoRefresh();
        }
    }
}
