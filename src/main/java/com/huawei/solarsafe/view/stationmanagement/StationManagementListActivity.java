/*
 * Shows the user's stations as a list of names, reloads it each time the screen resumes, and opens
 * the station editor for an existing station (a tap on a row) or for a new one (the add icon in
 * the title bar). initView creates the presenter and attaches this view to it. onResume then sends
 * the list request as JSON, and the reply reaches getData. getData rebuilds two parallel lists:
 * the adapter shows names, and a row click looks up the same position in stations, so both lists
 * must be refilled together. The other ICreateStationView callbacks are empty.
 */
package com.huawei.solarsafe.view.stationmanagement;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.galtevel.energymanage.utils.EMCommonUtils;
import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.station.ChangeStationInfo;
import com.huawei.solarsafe.bean.stationmagagement.StationListRequest;
import com.huawei.solarsafe.bean.stationmagagement.StationManagementListInfo;
import com.huawei.solarsafe.presenter.stationmanagement.CreateStationPresenter;
import com.huawei.solarsafe.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 电站管理列表：列出用户的电站，点击进入修改电站，右上角新建电站。每次回到页面都重新加载。
 */
public class StationManagementListActivity extends BaseActivity implements ICreateStationView, AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Size of the single page requested, always page 1; no other page is ever requested.
     */
    private static final int PAGE_SIZE = 200;

    private CreateStationPresenter createStationPresenter;
    /**
     * Station records in display order; index i matches names index i and the row position passed
     * to onItemClick.
     */
    private final List<ChangeStationInfo> stations = new ArrayList<>();
    /**
     * The adapter is given this list itself, so it is cleared and refilled in place and never
     * replaced.
     */
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_station_management_list;
    }

    @Override
    protected void initView() {
        tv_title.setText(getString(R.string.station_management));
        ListView listView = (ListView) findViewById(R.id.station_management_list);
        emptyView = (TextView) findViewById(R.id.station_management_empty);
        // While names is empty the ListView shows this view instead; its no-data text is set in
        // getData, so before the first reply it shows the layout's text.
        listView.setEmptyView(emptyView);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        iv_right_base.setVisibility(View.VISIBLE);
        iv_right_base.setImageResource(R.drawable.nx_add_powerstation);
        iv_right_base.setOnClickListener(this);
        createStationPresenter = new CreateStationPresenter();
        // requestData, called from onResume, uses this presenter, so it has to exist first.
        createStationPresenter.onViewAttached(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes changes saved in the station editor appear when the user
        // comes back.
        requestData();
    }

    private void requestData() {
        showLoading();
        // Sends a StationListRequest for page 1 and PAGE_SIZE, serialised with Gson; the loading
        // indicator shown above is hidden in getData.
        createStationPresenter.requestStationList(new Gson().toJson(new StationListRequest(1, PAGE_SIZE, null, null)));
    }

    @Override
    public void getData(BaseEntity baseEntity) {
        dismissLoading();
        // The old entries are cleared before the type check, so a reply of another type leaves an
        // empty list rather than stale rows.
        stations.clear();
        if (baseEntity instanceof StationManagementListInfo) {
            StationManagementListInfo info = (StationManagementListInfo) baseEntity;
            // Any null level of the nested reply also gives an empty list.
            if (info.getStationManegementList() != null && info.getStationManegementList().getData() != null
                    && info.getStationManegementList().getData().getList() != null) {
                stations.addAll(info.getStationManegementList().getData().getList());
            }
        }
        names.clear();
        // names is rebuilt from stations in the same order, which keeps positions aligned for
        // onItemClick.
        for (ChangeStationInfo station : stations) {
            names.add(station.getStationName());
        }
        emptyView.setText(getString(R.string.no_data));
        adapter.notifyDataSetChanged();
    }

    // 修改电站
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isNewStation", false);
        // position indexes stations directly; this works because names was built from stations in
        // the same order.
        bundle.putString("stationCode", stations.get(position).getStationCode());
        // Starts the activity class returned by EMCommonUtils.getStationManagerActivity(), with
        // the bundle as extras.
        ActivityUtils.startActivity(bundle, this, EMCommonUtils.getStationManagerActivity());
    }

    // 新建电站
    @Override
    public void onClick(View v) {
        // iv_right_base is the only view registered with this listener, so each click here opens
        // the editor in create mode, with no station code.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isNewStation", true);
        ActivityUtils.startActivity(bundle, this, EMCommonUtils.getStationManagerActivity());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter after the base teardown.
        createStationPresenter.onViewDetached();
    }

    @Override
    public void createStationSuccess() {
    }

    @Override
    public void createStationFail(int errorCode, String msg) {
    }

    @Override
    public void nextStep() {
    }

    @Override
    public void preStep() {
    }

    @Override
    public void cancelStep() {
    }

    @Override
    public void uploadResult(boolean uploadOk, String stationMsg) {
    }
}
