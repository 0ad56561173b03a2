/*
 * Home page card that lists stations ranked by equivalent hours. initData2 builds a vertical
 * RecyclerView with PoweRankingRlvAdapter and an empty view showing a "no ranking" hint, then
 * calls onDateChanged, which sends the equivalent-hour request. getData receives an
 * EquivalentHourList, uses the first entry's hours as the bar scale and hands the list to the
 * adapter. handleIntent stores the station id from the bundle, and "look more" opens the equipment
 * energy ranking screen with a bundle carrying a station id.
 */
package com.galtevel.energy.view.home.homePage.pvMixture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.station.EquivalentHourInfo;
import com.huawei.solarsafe.bean.station.EquivalentHourList;
import com.huawei.solarsafe.presenter.homepage.StationHomePresenter;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.view.homepage.station.IStationView;
import com.galtevel.energy.view.home.homePage.singleStation.BaseHomeItemFragment;
import com.galtevel.energymanage.view.home.station.StationEquipmentEnergyRankingActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PowerRankingFragment extends BaseHomeItemFragment<StationHomePresenter> implements IStationView {

    public static final String TAG = PowerRankingFragment.class.getSimpleName();

    public static PowerRankingFragment newInstance(Bundle bundle) {
        PowerRankingFragment fragment = new PowerRankingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Read from the "key_station_id" argument in handleIntent; it stays null if that key is
     * absent.
     */
    private String stationId2;
    private RecyclerView recyclerView;
    private PoweRankingRlvAdapter adapter;
    private TextView titleView;

    @Override
    protected void initData2() {
        initViews();
        findView(R.id.tv_look_more).setOnClickListener(this);
        recyclerView = (RecyclerView) findView(R.id.rlv_electric_ranking);
        // The list does not take part in nested scrolling, so an enclosing scroll container
        // handles the scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with no data, so the empty view shows until the first result arrives.
        adapter = new PoweRankingRlvAdapter(null, false);
        adapter.bindToRecyclerView(recyclerView);
        // Inflated without a parent; the adapter places it when the list is empty.
        View view = LayoutInflater.from(context).inflate(R.layout.nx_empty_view, null);
        TextView tvFailHint = view.findViewById(R.id.tvFailHint);//layout里的错误提示
        tvFailHint.setText(getString(R.string.nx_home_no_power_generation_ranking));
        adapter.setEmptyView(view);
        titleView = (TextView) findView(io.rong.imkit.R.id.tv_title);
        onDateChanged();//日期改变
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Only the remaining period choices of the base card apply to this ranking.
        weekRadio.setVisibility(View.GONE);
        totalRadio.setVisibility(View.GONE);
    }

    @Override
    protected void onDateChanged() {
        super.onDateChanged();
        requestEquivalentHour(stationId2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ce_home_fragment_item_power_ranking;
    }

    @Override
    public void getData(BaseEntity baseEntity) {
        if (baseEntity == null) {
            return;
        }
        if (baseEntity instanceof EquivalentHourList) {
            List<EquivalentHourInfo> equivalentHourInfoList = ((EquivalentHourList) baseEntity).getEquivalentHourInfoList();
            // The first entry is taken as the maximum, so the list is expected in descending
            // order. For example, hours 120 and 90 give bars of 100 and 75. For a null or empty
            // list, setMaxHour is skipped and the earlier maximum is kept.
            if(equivalentHourInfoList != null && equivalentHourInfoList.size() >= 1){
                adapter.setMaxHour(equivalentHourInfoList.get(0).getEquivalentHour());
            }
            // setNewData runs after setMaxHour, so the rows bind against the new scale.
            adapter.setNewData(equivalentHourInfoList);
        }
    }

    @Override
    protected void handleIntent(Bundle bundle) {
        super.handleIntent(bundle);
        stationId2 = bundle.getString("key_station_id");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_look_more:
                Bundle bundle = new Bundle();
                bundle.putString("key_station_id", stationId);
                SysUtils.startActivity(baseActivity, StationEquipmentEnergyRankingActivity.class, bundle);
                break;
        }
    }

    /**
     * Intentionally empty: loading is done by requestEquivalentHour, which onDateChanged calls.
     */
    @Override
    public void requestData() {

    }

    /**
     * Sends the equivalent-hour request through the presenter with an empty parameter map; the
     * result comes back through getData.
     */
    public void requestEquivalentHour(String sysId) {
        Map<String, String> params = new HashMap(5);
        presenter.doRequestEquivalentHour(params);
    }

    @Override
    protected StationHomePresenter createPresenter() {
        return new StationHomePresenter();
    }
}
