/*
 * Shows alarm statistics for one station, or for all stations when no station id is given:
 * per-type alarm counts as text and a pie chart, plus two ranking lists. Each time the fragment
 * becomes visible, requestData fires three presenter queries, and the presenter answers through
 * the AlarmRankingView callbacks. showLoading and dismissLoading share a counter, so the loading
 * dialog opens on the first request and closes only when the last answer arrives. initViews must
 * run before initRankingLists and the header text, because both use views that initViews looks up.
 */
package com.galtevel.energy.view.home.station.maintaince;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.maintenance.alarm.GetAlarmDevRankingResponseBean;
import com.galtevel.energy.bean.maintenance.alarm.GetAlarmNameRankingResponseBean;
import com.galtevel.energy.bean.maintenance.alarm.GetAlarmTypeCountsResponseBean;
import com.galtevel.energy.view.home.chart.HomeChartBuilder;
import com.galtevel.energy.view.home.station.adapter.StationAlarmRankingRlvAdapter;
import com.galtevel.energy.maintenance.alarm.presenter.AlarmRankingPresenter;
import com.galtevel.energy.contract.alarm.AlarmRankingView;

import java.util.HashMap;
import java.util.Map;

public class StationMaintainceAlarmRecordStatisticFragment extends BaseFragment<AlarmRankingPresenter> implements AlarmRankingView , RadioGroup.OnCheckedChangeListener{

    public static final String TAG = StationMaintainceAlarmRecordStatisticFragment.class.getSimpleName();

    private RadioGroup realtimeAlarmSwitch;
    private RadioGroup deviceRankingSwitch;
    private RadioGroup typeRankingSwitch;

    private String stationId;
    private NestedScrollView nestedScrollView;
    private PieChart pieChart;
    /**
     * Seven pie slots, filled by alarm type code: code 3 goes to slot 0, 2 to 1, 1 to 2, 4 to 3, 5
     * to 4, 7 to 5 and 6 to 6. The slot order matches the labels that refreshCountViews writes.
     */
    private float[] alarmTypeCounts = new float[]{0f, 0f, 0f, 0f, 0f, 0f, 0f,};

    private RecyclerView deviceRankingRecycler;
    private RecyclerView typeRankingRecycler;
    private StationAlarmRankingRlvAdapter deviceAdapter;
    private StationAlarmRankingRlvAdapter typeAdapter;
    private TextView deviceRankingHeader;
    private TextView alarmCountText;
    private TextView protectValueText;
    private TextView abnormalAlarmValueText;
    private TextView changeSignalTitle;
    private TextView communicationStateTitle;
    private TextView informInfoTitle;
    private TextView limitAlarmTitle;
    private TextView soeValueText;

    // Number of pending requests; the loading dialog stays up until all of them have answered.
    private int loadingCount = 0;

    /**
     * Looks up every view the other methods use, so it has to run before them. It draws an
     * all-zero pie and zero labels until the type counts arrive, and it creates the cancelable
     * loading dialog only if none exists yet.
     */
    private void initViews() {
        realtimeAlarmSwitch = findView(R.id.rg_realtime_alarm_switch);
        deviceRankingSwitch = findView(R.id.rg_alarm_device_ranking_switch);
        typeRankingSwitch = findView(R.id.rg_alarm_type_ranking_switch);
        typeRankingSwitch.setOnCheckedChangeListener(this);
        deviceRankingSwitch.setOnCheckedChangeListener(this);
        realtimeAlarmSwitch.setOnCheckedChangeListener(this);
        nestedScrollView = findView(R.id.nsv_single_station_alarm_statistics);

        alarmCountText = findView(R.id.tv_alarm_count);
        protectValueText = findView(R.id.tv_protect_value);
        abnormalAlarmValueText = findView(R.id.tv_abnormal_alarm_value);
        changeSignalTitle = findView(R.id.tv_change_signal_title);
        communicationStateTitle = findView(R.id.tv_communication_state_title);
        informInfoTitle = findView(R.id.tv_inform_info_title);
        limitAlarmTitle = findView(R.id.tv_limit_alarm_title);
        soeValueText = findView(R.id.tv_soe_value);
        deviceRankingRecycler = findView(R.id.rlv_ranking_device);
        typeRankingRecycler = findView(R.id.rlv_ranking_type);

        deviceRankingHeader = findView(R.id.tv_alarm_device_ranking_header);

        pieChart = findView(R.id.piechart_alarm);
        // The pie starts with all seven slots at 0f, so it renders before any data has come back.
        HomeChartBuilder.fillDefaultPie(pieChart, alarmTypeCounts);

        refreshCountViews();

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.setCancelable(true);
        }
    }
    /**
     * The bundle becomes the fragment arguments. handleIntent reads the station id from the bundle
     * it receives, under key_station_id.
     */
    public static StationMaintainceAlarmRecordStatisticFragment newInstance(Bundle data) {
        StationMaintainceAlarmRecordStatisticFragment fragment = new StationMaintainceAlarmRecordStatisticFragment();
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * Needs the recycler views from initViews. Nested scrolling is turned off so the lists scroll
     * with the outer NestedScrollView instead of scrolling on their own.
     */
    private void initRankingLists() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        deviceRankingRecycler.setLayoutManager(linearLayoutManager);
        deviceRankingRecycler.setNestedScrollingEnabled(false);
        deviceAdapter = new StationAlarmRankingRlvAdapter();
        deviceAdapter.bindToRecyclerView(deviceRankingRecycler);

        // The device list's empty text depends on isStationMode: a no-fault-device message for one
        // station, or a no-fault-station message otherwise.
        View emptyView = View.inflate(baseActivity, R.layout.nx_empty_view, null);
        ((TextView)emptyView.findViewById(R.id.tvFailHint)).setText(getStringRes(isStationMode() ? R.string.nx_om_no_fault_device : R.string.nx_om_no_fault_station));
        deviceAdapter.setEmptyView(emptyView);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context);
        linearLayoutManager2.setOrientation(OrientationHelper.VERTICAL);
        typeRankingRecycler.setLayoutManager(linearLayoutManager2);
        typeRankingRecycler.setNestedScrollingEnabled(false);
        typeAdapter = new StationAlarmRankingRlvAdapter();
        typeAdapter.bindToRecyclerView(typeRankingRecycler);

        // A second view is inflated because one view instance cannot be the empty view of two
        // lists at once.
        emptyView = View.inflate(baseActivity, R.layout.nx_empty_view, null);
        ((TextView)emptyView.findViewById(R.id.tvFailHint)).setText(getStringRes(R.string.nx_om_no_active_alarm));
        typeAdapter.setEmptyView(emptyView);
    }

    /**
     * Every label and slot is reset to zero first, so a type code missing from the map shows 0 and
     * not a stale value. A null map counts as empty. For example, {"1":"2","3":"5"} sets slot 2 to
     * 2 and slot 0 to 5, and the total is 7.
     */
    private void showAlarmTypeCounts(Map<String, String> dataMap) {
        abnormalAlarmValueText.setText(String.valueOf(0));
        changeSignalTitle.setText(getResources().getString(R.string.nx_alarm_type_change_signal_) + "0");
        communicationStateTitle.setText(getResources().getString(R.string.nx_alarm_type_communication_) + "0");
        limitAlarmTitle.setText(getStringRes(R.string.nx_alarm_type_limit_) + "0");
        informInfoTitle.setText(getResources().getString(R.string.nx_alarm_type_inform_) + "0");
        protectValueText.setText(String.valueOf(0));
        soeValueText.setText(String.valueOf(0));
        // A fresh array replaces the old one, so counts from an earlier response never carry into
        // this one.
        alarmTypeCounts = new float[]{0f, 0f, 0f, 0f, 0f, 0f, 0f,};
        int total = 0;
        if (dataMap == null) {
            dataMap = new HashMap<>();
        }
        // Keys are alarm type codes; each count goes to its slot of the pie chart data.
        for (Map.Entry<String, String> entry : dataMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Each known code updates one slot and its matching label. Codes outside 1 to 7 fall
            // to the default case and touch neither.
            switch (key) {
                case "1":
                    alarmTypeCounts[2] = Integer.parseInt(value);
                    changeSignalTitle.setText(getResources().getString(R.string.nx_alarm_type_change_signal_) + value);
                    break;
                case "2":
                    alarmTypeCounts[1] = Integer.parseInt(value);
                    abnormalAlarmValueText.setText(value);
                    break;
                case "3":
                    alarmTypeCounts[0] = Integer.parseInt(value);
                    protectValueText.setText(value);
                    break;
                case "4":
                    alarmTypeCounts[3] = Integer.parseInt(value);
                    communicationStateTitle.setText(getResources().getString(R.string.nx_alarm_type_communication_) + value);
                    break;
                case "5":
                    alarmTypeCounts[4] = Integer.parseInt(value);
                    informInfoTitle.setText(getResources().getString(R.string.nx_alarm_type_inform_) + value);
                    break;
                case "6":
                    alarmTypeCounts[6] = Integer.parseInt(value);
                    soeValueText.setText(value);
                    break;
                case "7":
                    alarmTypeCounts[5] = Integer.parseInt(value);
                    limitAlarmTitle.setText(getStringRes(R.string.nx_alarm_type_limit_) + value);
                    break;
                default:
                    break;
            }
            // The total adds every entry, unknown codes included. A value that is not an integer
            // makes parseInt throw partway through, after some labels have already changed.
            total += Integer.parseInt(value);
        }
        alarmCountText.setText(String.valueOf(total));
        HomeChartBuilder.fillDefaultPie(pieChart, alarmTypeCounts);
    }

    /**
     * Writes the labels from the current array. Concatenating a float prints it as a float, so a
     * 0f slot shows as 0.0. The total is always set to "0" here and is not summed.
     */
    private void refreshCountViews(){
        alarmCountText.setText("0");
        protectValueText.setText(alarmTypeCounts[0] + "");
        abnormalAlarmValueText.setText(alarmTypeCounts[1] + "");
        changeSignalTitle.setText(getResources().getString(R.string.nx_alarm_type_change_signal_) + alarmTypeCounts[2]);
        communicationStateTitle.setText(getResources().getString(R.string.nx_alarm_type_communication_) + alarmTypeCounts[3]);
        informInfoTitle.setText(getResources().getString(R.string.nx_alarm_type_inform_) + alarmTypeCounts[4]);
        limitAlarmTitle.setText(getStringRes(R.string.nx_alarm_type_limit_) + alarmTypeCounts[5]);
        soeValueText.setText(alarmTypeCounts[6] + "");
    }

    /**
     * The station id counts as present only when it is non-empty, so a null or "" id still means
     * all-stations mode unless a single-station login is set.
     */
    private boolean isStationMode(){
        return (GlobalConstants.loginSingleStation || !TextUtils.isEmpty(stationId));
    }

    /**
     * Each query is preceded by its own showLoading, so three pending answers push the counter
     * from 0 to 3. Each callback calls dismissLoading once, and the dialog closes when the third
     * answer brings it back to 0.
     */
    private void requestData() {
        showLoading();
        presenter.queryTypeCounts(stationId);
        showLoading();
        presenter.queryDevRanking(stationId);
        showLoading();
        presenter.queryNameRanking(stationId);
    }

    @Override
    protected void initData2() {
        // initViews has to come first, because deviceRankingHeader and the recyclers used by
        // initRankingLists are looked up there.
        initViews();
        deviceRankingHeader.setText(getStringRes(isStationMode() ? R.string.nx_om_top5_fault_device : R.string.nx_om_top5_fault_station));
        initRankingLists();
    }

    @Override
    public void showAlarmTypeCounts(GetAlarmTypeCountsResponseBean typeBean) {
        // The counter goes down before the null check, so an empty answer still counts toward
        // closing the dialog.
        dismissLoading();
        if (typeBean == null || typeBean.getData() == null) {
            return;
        }
        // Passes the type-code map to the overload that fills the labels and the pie.
        showAlarmTypeCounts(typeBean.getData());
    }

    /**
     * Only the answer that finds exactly one request pending closes the dialog. The scroll to the
     * top is posted, so it runs after the current callback has finished, including any list data
     * that callback sets.
     */
    @Override
    public void dismissLoading() {
        if (loadingCount == 1) {
            super.dismissLoading();
            deviceRankingRecycler.post(new Runnable() {
                @Override
                public void run() {
                    nestedScrollView.fullScroll(View.FOCUS_UP);
                }
            });
        }
        loadingCount--;
    }

    @Override
    public void showLoading() {
        // Only the first of several overlapping requests opens the dialog; later ones just add to
        // the count.
        if (loadingCount == 0) {
            super.showLoading();
        }
        loadingCount++;
    }

    @Override
    public void showAlarmDevRanking(GetAlarmDevRankingResponseBean rankingResponse) {
        // The new device list replaces the old one. The adapter's empty view covers the case of an
        // empty list.
        dismissLoading();
        if (rankingResponse == null) {
            return;
        }
        deviceAdapter.setNewData(rankingResponse.getData().getList());
    }

    @Override
    protected AlarmRankingPresenter createPresenter() {
        return new AlarmRankingPresenter();
    }

    @Override
    protected void handleIntent(Bundle bundle) {
        // If the bundle is null, stationId stays unset, so the queries receive null and
        // isStationMode depends only on the login flag.
        super.handleIntent(bundle);
        if (bundle != null){
            stationId = bundle.getString("key_station_id");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_home_single_station_survey_maintaince_fragment_alarm_statistics;
    }

    @Override
    public void showAlarmNameRanking(GetAlarmNameRankingResponseBean rankingResponse) {
        // Here the response data is itself the list handed to the type adapter.
        dismissLoading();
        if (rankingResponse == null) {
            return;
        }
        typeAdapter.setNewData(rankingResponse.getData());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads every time the fragment is shown again after being hidden.
        if(!hidden){
            requestData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests only when the fragment is visible to the user and not hidden. onHiddenChanged
        // covers the show-after-hide case.
        if (getUserVisibleHint() && !isHidden()) {
            requestData();
        }
    }
}
