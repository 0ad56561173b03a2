/*
 * Shows a station detail screen with a badge counting status-1 alarms, which come back from
 * AlarmListPresenter. It reads the station code and name from the host activity's "b" bundle into
 * static fields, then stacks the station info, energy comparison and equipment ranking fragments
 * into one container. A picked station arrives as sticky event 127, which rewrites the static
 * station fields and re-posts sticky event 128; pull-to-refresh also posts 128. The fields are
 * static, so every instance shares them and the last writer wins. The title and tree icon open the
 * station picker, and the bell icon opens the alarm list.
 */
package com.galtevel.energymanage.view.home.station;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.maintenance.alarm.AlarmListBean;
import com.galtevel.energymanage.view.common.StationAndFloorPickerActivity;
import com.galtevel.energy.maintenance.alarm.presenter.AlarmListPresenter;
import com.galtevel.energy.contract.alarm.AlarmView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StationDetailFragment extends BaseFragment<AlarmListPresenter> implements View.OnClickListener, AlarmView {

    /**
     * Defaults to STATION and is replaced by the picked station's model on event 127.
     */
    public static String stationModel = "STATION";
    /**
     * Set only by event 127, so it stays null until a station is picked.
     */
    public static String locIds;
    /**
     * stationId starts equal to stationCode from the bundle, but event 127 updates only stationId
     * and stationName.
     */
    public static String stationId, stationName;
    /**
     * Set only from the launch bundle; it filters the alarm count request and is handed to the
     * picker and the alarm list.
     */
    public static String stationCode;
    private StationInfoFragment stationInfoFragment;
    private EnergyCompareFragment energyCompareFragment;
    private EquipmentEnergyRankingFragment equipmentRankingFragment;

    private FrameLayout titleLayout;
    private ImageView backImage;
    private TextView titleText, alarmCountText;
    private ImageView treeImage;
    private ImageView alarmImage;

    /**
     * Zero-based: a request sends pageIndex + 1, so 0 goes out as page 1.
     */
    private int pageIndex = 0;

    private SmartRefreshLayout refreshLayout;

    public static StationDetailFragment newInstance(Bundle bundle) {
        StationDetailFragment fragment = new StationDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.em_fragment_station_detail;
    }

    @Override
    protected void initData2() {
        // Keys missing from a present bundle become empty strings; with no bundle the static
        // fields keep whatever an earlier instance left.
        Bundle bundle = baseActivity.getIntent().getBundleExtra("b");
        if (bundle != null) {
            stationCode = bundle.getString("station_code", "");
            stationName = bundle.getString("station_name", "");
            stationId = stationCode;
        }

        backImage = findView(R.id.iv_back);
        // The back arrow shows only when hosted by StationDetailActivity, which hides the status
        // bar. On KitKat and later the title layout is then padded by the status bar height.
        if (baseActivity instanceof StationDetailActivity) {
            backImage.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                titleLayout = findView(R.id.title_layout);
                titleLayout.setPadding(0, Utils.getStatusBarHeight(baseActivity), 0, 0);
            }
        } else {
            backImage.setVisibility(View.GONE);
        }
        titleText = findView(R.id.title_tv);
        alarmCountText = findView(R.id.tv_count);
        alarmImage = findView(R.id.alarm_img);
        treeImage = findView(R.id.tree_img);

        backImage.setOnClickListener(this);
        treeImage.setOnClickListener(this);
        alarmImage.setOnClickListener(this);
        titleText.setOnClickListener(this);
        titleText.setText(stationName);

        refreshLayout = findView(R.id.smart_refresh_layout);
        // Only pull-down refresh is used; load-more is disabled and its callback is empty.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                showLoading();
                // event 128 asks the station pages to reload
                EventBus.getDefault().postSticky(new CommonEvent(128));
                // Nothing waits for listeners to finish reloading; the spinner and the refresh
                // indicator are cleared after a fixed 3000 ms.
                StationDetailFragment.this.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        StationDetailFragment.this.refreshLayout.finishRefresh();
                    }
                }, 3000);
            }
        });

        // The three children are added in this order to the same container in one transaction.
        // commitAllowingStateLoss avoids an exception if state was already saved, but the
        // transaction can then be lost.
        stationInfoFragment = StationInfoFragment.newInstance(null);
        energyCompareFragment = EnergyCompareFragment.newInstance(null);
        equipmentRankingFragment = EquipmentEnergyRankingFragment.newInstance(null);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, stationInfoFragment);
        transaction.add(R.id.fragment_container, energyCompareFragment);
        transaction.add(R.id.fragment_container, equipmentRankingFragment);
        transaction.commitAllowingStateLoss();

        // The result only drives the badge, so the first page is enough.
        requestAlarmList(true);
    }

    /**
     * Nothing in this class increments pageIndex, so every request asks for page 1 whether or not
     * isNeedClean is set.
     */
    public void requestAlarmList(boolean isNeedClean) {
        if (isNeedClean) {
            pageIndex = 0;
        }

        Map<String, String> map = new HashMap<>();
        map.put("page", (pageIndex + 1) + "");
        map.put("pageSize", String.valueOf(15));
        // The badge uses the total, so the 15-item page size does not limit the count shown.
        map.put("statusIds", "1");

        // With no station code the stationCodes key is left out rather than sent empty.
        if (!TextUtils.isEmpty(stationCode)) {
            map.put("stationCodes", stationCode);
        }

        showLoading();
        presenter.queryAlarmListBrief(map);
    }

    @Override
    public void showAlarmStatus(BaseEntity baseEntity) {

    }

    @Override
    public void showAlarmList(AlarmListBean alarmListBean) {
        // A null result leaves the badge unchanged. For example, a total of 0 hides it, 42 shows
        // "42", and 150 shows "99+".
        if (alarmListBean != null) {
            if (alarmListBean.getTotal() <= 0) {
                alarmCountText.setVisibility(View.GONE);
            } else if (alarmListBean.getTotal() > 99) {
                alarmCountText.setVisibility(View.VISIBLE);
                alarmCountText.setText("99+");
            } else {
                alarmCountText.setVisibility(View.VISIBLE);
                alarmCountText.setText(alarmListBean.getTotal() + "");
            }
        }
    }

    @Override
    public void showAlarmResult(BaseEntity baseEntity) {

    }

    @Override
    public void showAlarmHistory(AlarmListBean alarmListBean) {

    }

    @Override
    protected AlarmListPresenter createPresenter() {
        return new AlarmListPresenter();
    }

    @Override
    public void onClick(View v) {
        // Tapping the title behaves exactly like tapping the tree icon.
        switch (v.getId()) {
            case R.id.title_tv:
                treeImage.performClick();
                break;
            case R.id.iv_back:
                baseActivity.finish();
                break;
            case R.id.tree_img:
                // Opens a single-selection picker for result, preset to the current station code.
                Bundle bundle = new Bundle();
                bundle.putBoolean("multiple_select", false);
                bundle.putString("station_code", stationCode);
                SysUtils.startActivityForResult(baseActivity, StationAndFloorPickerActivity.class, bundle);
                break;
            case R.id.alarm_img:

                // Uses key_station_id and key_station_name, not the station_code and station_name
                // keys read on launch.
                Bundle b = new Bundle();
                b.putString("key_station_id", stationCode);
                b.putString("key_station_name", stationName);
                SysUtils.startActivity(baseActivity, StationAlarmListActivity.class, b);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    /**
     * Because the subscription is sticky, a 127 posted before registration is still delivered. It
     * runs on the main thread because it updates titleText. Every other code is ignored, including
     * the 128 this method posts, so re-posting cannot loop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshAllPage(CommonEvent event) {
        // event 127 carries the newly picked station
        if (event.getEventCode() == 127) {
            MyStationBean stationBean = event.getStationBean();
            locIds = event.getLocIds();
            stationModel = stationBean.getModel();
            stationId = stationBean.getId();
            stationName = stationBean.getName();
            titleText.setText(stationName);
            // The sticky 128 is also delivered to subscribers that register later; stationCode and
            // the alarm badge are not updated here.
            EventBus.getDefault().postSticky(new CommonEvent(128));
        }
    }
}
