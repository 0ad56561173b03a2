/*
 * Shows the top five stations by energy consumption for the day, month or year tab. handleIntent
 * stores the station id, and initData2 builds the list with its empty hint and then calls
 * onDateChanged. onDateChanged sends requestRanking through the presenter, whose result comes back
 * to showPowerRanking. showPowerRanking takes the first row as the adapter's maximum and replaces
 * the rows.
 */
package com.galtevel.energy.view.home.homePage.pvMixture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.presenter.car.UsePowerRankingPresenter;
import com.galtevel.energy.callback.data.UsePowerRankingView;
import com.galtevel.energy.bean.home.UsePowerRankingBean;
import com.galtevel.energy.view.home.homePage.singleStation.BaseHomeItemFragment;
import com.galtevel.energymanage.view.home.station.StationEquipmentEnergyRankingActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页
 * 光储 处理
 * 电能耗能排行
 */
public class UsePowerRankingFragment extends BaseHomeItemFragment<UsePowerRankingPresenter> implements UsePowerRankingView {
    public static final String TAG = UsePowerRankingFragment.class.getSimpleName();

    private RecyclerView recyclerView;
    private UsePoweRankingRlvAdapter adapter;
    private TextView titleView;
    /**
     * Station id from the intent's "key_station_id", sent as stationCode in every ranking request;
     * the more link uses the inherited stationId instead.
     */
    private String stationId3;

    public static UsePowerRankingFragment newInstance(Bundle bundle) {
        UsePowerRankingFragment fragment = new UsePowerRankingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData2() {
        // initViews runs first, so that only the day, month and year tabs are offered when the
        // first request is sent.
        initViews();
        // 查看更多事件
        findView(R.id.tv_look_more).setOnClickListener(this);

        recyclerView = findView(R.id.rlv_electric_ranking);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // Starts with no rows; setNewData fills it once a ranking arrives.
        adapter = new UsePoweRankingRlvAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        // Shown in place of the rows whenever the list is empty, with the no-ranking hint text.
        View footView = LayoutInflater.from(context).inflate(R.layout.nx_empty_view, null);
        TextView tvFailHint = footView.findViewById(R.id.tvFailHint);
        tvFailHint.setText(getString(R.string.nx_home_no_power_rating));
        adapter.setEmptyView(footView);
        titleView = findView(io.rong.imkit.R.id.tv_title);

        onDateChanged();
    }

    @Override
    protected void initViews() {
        super.initViews();
        weekRadio.setVisibility(View.GONE);
        totalRadio.setVisibility(View.GONE);
    }

    @Override
    protected UsePowerRankingPresenter createPresenter() {
        return new UsePowerRankingPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ce_home_fragment_item_use_power_ranking;
    }

    @Override
    public void showPowerRanking(UsePowerRankingBean bean) {
        // A null bean or null list leaves the rows on screen unchanged. The first row is taken as
        // the maximum, which matches the descending sort that requestRanking asks for; an empty
        // list keeps the previous maximum and shows the empty view.
        if (bean != null && bean.getList() != null) {
            if (bean.getList().size() >= 1) {
                adapter.setMaxUsePower(bean.getList().get(0).getTotalUsePower());
            }
            adapter.setNewData(bean.getList());
        }
    }

    @Override
    protected void onDateChanged() {
        super.onDateChanged();

        // Each tab or date change requests the ranking again with the stored station id.
        requestRanking(stationId3);
    }

    @Override
    protected void handleIntent(Bundle intent) {
        super.handleIntent(intent);
        // Null when the bundle lacks the key; it is then sent as-is in the stationCode parameter.
        stationId3 = intent.getString("key_station_id");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Opens the full ranking screen for the inherited stationId.
        if (v.getId() == R.id.tv_look_more) {
            Bundle bundle = new Bundle();
            bundle.putString("key_station_id", stationId);
            SysUtils.startActivity(baseActivity, StationEquipmentEnergyRankingActivity.class, bundle);
        }
    }

    public void requestRanking(String stationId) {
        // Requests only the top 5 rows of the first page, sorted descending, with statDim 1, 2 or
        // 3 for the day, month or year tab, starting at the start of the selected period.
        Map<String, Object> params = new HashMap<>(5);
        // Any tab other than year or month, including day, maps to 1.
        int statDim = selectedModular == R.id.rb_modular_year ? 3 : selectedModular == R.id.rb_modular_month ? 2 : 1;
        params.put("statDim", statDim);
        params.put("statTime", statDim == 3 ? Utils.getYearStartMonthTime(currentTime)
                : statDim == 2 ? Utils.getMonthStartTime(currentTime) : Utils.getDayStartTime(currentTime));
        params.put("page", 1);
        params.put("pageSize", 5);
        params.put("sort", "desc");
        // HashMap accepts a null stationId, so the presenter receives it unchanged.
        params.put("stationCode", stationId);

        presenter.getUsePowerRanking(params);
    }
}
