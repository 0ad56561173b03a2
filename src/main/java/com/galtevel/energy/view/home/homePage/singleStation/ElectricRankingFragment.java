/*
 * Lists the five highest electricity-consuming devices of a station for the selected day, month,
 * year or custom range. The station id arrives through handleIntent and is stored in stationId4.
 * initData2 sets up the list and calls onDateChanged, which loads the first ranking, and later
 * date changes reload it. The presenter answers through showDeviceRanking, and the "look more"
 * link opens the full ranking screen.
 */
package com.galtevel.energy.view.home.homePage.singleStation;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.TimeUtils;
import com.galtevel.energymanage.bean.home.DeviceRankingBean;
import com.galtevel.energymanage.presenter.DeviceRankingPresenter;
import com.galtevel.energymanage.home.view.DeviceRankingView;
import com.galtevel.energymanage.view.home.station.StationEquipmentEnergyRankingActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ElectricRankingFragment extends BaseHomeItemFragment<DeviceRankingPresenter> implements DeviceRankingView {

    public static final String TAG = ElectricRankingFragment.class.getSimpleName();

    private RecyclerView rankingList;
    private ElectricRankingRlvAdapter adapter;
    /**
     * Set from the "key_station_id" intent extra and sent as the station code in every ranking
     * request.
     */
    private String stationId4;
    private TextView titleText;

    @Override
    protected void initData2() {
        initViews();
        findView(R.id.tv_look_more).setOnClickListener(this);
        rankingList = (RecyclerView) findView(R.id.rlv_electric_ranking);
        // Nested scrolling is turned off, so the list scrolls with its enclosing page instead of
        // on its own.
        rankingList.setNestedScrollingEnabled(false);
        rankingList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new ElectricRankingRlvAdapter();
        adapter.bindToRecyclerView(rankingList);
        // The empty-state layout appears whenever the adapter holds no items, including after a
        // null result.
        adapter.setEmptyView(R.layout.ce_electric_ranking_empty_view);
        titleText = (TextView) findView(io.rong.imkit.R.id.tv_title); //标题
        // This call triggers the first load after the views exist.
        onDateChanged();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The week and total options are hidden because loadRanking maps no time type for them.
        weekRadio.setVisibility(View.GONE);
        totalRadio.setVisibility(View.GONE);
    }

    @Override
    protected void onDateChanged() {
        super.onDateChanged();
        loadRanking(stationId4);
    }

    @Override
    protected void handleIntent(Bundle data) {
        super.handleIntent(data);
        this.stationId4 = data.getString("key_station_id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ce_home_fragment_item_electric_ranking;
    }

    @Override
    protected DeviceRankingPresenter createPresenter() {
        return new DeviceRankingPresenter();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_look_more:
                Bundle bundle = new Bundle();
                // The activity receives the base class's stationId, not stationId4.
                bundle.putString("key_station_id", stationId); // stationId
                SysUtils.startActivity(baseActivity, StationEquipmentEnergyRankingActivity.class, bundle);
                break;
        }
    }

    public void loadRanking(String stationId4) {
        java.util.Map<String, String> param = new HashMap<>();
        param.put("isElectricityOnly", "true");
        param.put("stationCode", stationId4);
        if (SingleStationHomeActivity.isLocationMode()) {
            param.put("locId", SingleStationHomeActivity.getLocationId());
        }
        // A custom range sends both of its bounds as dates, while every other period sends the
        // date label's current text as the start time.
        if (selectedModular == R.id.rb_modular_custom) {
            final String startTimeString = TimeUtils.millis2String(rangeStart, TimeUtils.DATA_FORMAT_YYYY_MM_DD);
            final String endTimeString = TimeUtils.millis2String(rangeEnd, TimeUtils.DATA_FORMAT_YYYY_MM_DD);
            param.put("statTime", startTimeString);
            param.put("endTime", endTimeString);
        } else {
            param.put("statTime", currentDateText.getText().toString()); // 时间
        }
        // Day and custom ranges both use "day", month uses "month" and year uses "year".
        if (selectedModular == R.id.rb_modular_day) {
            param.put("timeType", "day");
        } else if (selectedModular == R.id.rb_modular_month) {
            param.put("timeType", "month");
        } else if (selectedModular == R.id.rb_modular_year) {
            param.put("timeType", "year");
        } else if (selectedModular == R.id.rb_modular_custom) {
            param.put("timeType", "day");
        }
        presenter.loadDeviceRanking(param);
    }

    @Override
    public void showDeviceRanking(List<DeviceRankingBean> list) {
        if (list != null) {
            // The list is capped at five. For example, eight results show the first five, which
            // subList returns as a view over the original list.
            if (list.size() < 5) {
                adapter.setNewData(list);
            } else {
                adapter.setNewData(list.subList(0, 5));
            }
        } else {
            // A null result is passed straight to the adapter.
            adapter.setNewData(list);
        }

    }
}
