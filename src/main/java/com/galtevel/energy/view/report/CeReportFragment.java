/*
 * Hosts a tabbed energy report screen whose tabs depend on permission checks, and keeps a title
 * bar showing the current station, event or device name. The station comes either from the
 * fragment arguments or from the first entry of the station list that the base presenter loads. It
 * is then pushed into a SharedStationModel scoped to the activity. Sticky EventBus events from the
 * picker screens update the station, event and device fields. Tapping the title opens a station
 * picker or a device picker, depending on which electricity sub-page is visible. When no device
 * ids are known yet, a second presenter loads inverter locations and broadcasts their ids as one
 * comma-joined string.
 */
package com.galtevel.energy.view.report;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.DataHolder;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.common.DevicePickerActivity;
import com.galtevel.energy.view.common.EmptyFragment;
import com.galtevel.energy.view.common.StationPickerActivity;
import com.galtevel.energy.view.home.standingbook.DeviceType;
import com.galtevel.energy.view.maintenance.adapter.MaintainceVpAdapter;
import com.galtevel.energy.view.report.power.InverterReportFragment;
import com.galtevel.energy.view.report.power.ReportPowerFragment;
import com.galtevel.energymanage.bean.EmStationBean;
import com.galtevel.energymanage.bean.analysis.EMEnergyAnalysisStationBean;
import com.galtevel.energymanage.bean.analysis.EmEnergySavingAnalysisBean;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.galtevel.energymanage.presenter.report.EmLocationPickerPresenter;
import com.galtevel.energymanage.contract.workshopsetting.EnergySavingView;
import com.galtevel.energymanage.view.report2.LocationPickerView;
import com.galtevel.energymanage.mvp.model.analysis.EnergySavingPresenter;
import com.galtevel.energymanage.mvp.model.analysis.SharedStationModel;
import com.galtevel.energymanage.view.report.EMGasReportFragment;
import com.galtevel.energymanage.view.report.EMTotalEnergyReportFragment;
import com.galtevel.energymanage.view.report.EMWaterReportFragment;
import com.obsatro.baselibrary.bean.common.ResultTBean;
import com.obsatro.baselibrary.utils.TabLayoutUtils;
import com.obsatro.baselibrary.utils.constant.Level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for two presenters: the base EnergySavingPresenter, which loads the station
 * list, and EmLocationPickerPresenter, which loads device locations.
 */
public class CeReportFragment extends BaseFragment<EnergySavingPresenter>
        implements View.OnClickListener, EnergySavingView, LocationPickerView {
    public static final String TAG = CeReportFragment.class.getSimpleName();

    /**
     * titles and fragments are parallel lists. Index i of titles labels fragment i, and ViewPager
     * positions index into fragments.
     */
    private MaintainceVpAdapter pagerAdapter;
    private List<String> titles = new ArrayList<>();
    private ArrayList<BaseFragment> fragments = new ArrayList<>();


    private TabLayout tabLayout;
    private SharedStationModel stationModel;
    private String stationId;

    private MyStationBean station;

    private String stationName;
    private String eventId;
    private String eventString;
    /**
     * Holds ids joined with commas and no trailing comma, as built in showLocationPicker or
     * received with event 127.
     */
    private String selectedDeviceIds;

    private String selectedDeviceName;
    private boolean isNewActivity;

    /**
     * Stays null when the electricity permission is missing, which is why every use below checks
     * it first.
     */
    private ReportPowerFragment powerFragment;

    private EmLocationPickerPresenter reportPresenter;
    /**
     * Handed to the device picker through DataHolder under "device_pick_key".
     */
    private ArrayList<EmLocationPickerBean.DataBean> selectedDevices = new ArrayList<>();
    private boolean isFirstEnter = true;

    public static CeReportFragment newInstance(final Bundle bundle) {
        final CeReportFragment fragment = new CeReportFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each permission check adds one title and one fragment together, so the two lists keep equal
     * length, and the order of the checks is the tab order. Water, gas and integrated tabs each
     * need two permissions.
     */
    private void initFragments() {

        if (PermissionChecker.getInstance().hasEnergyUsePlanningPower()) {
            titles.add(getString(R.string.nx_home_electricity));
            powerFragment = ReportPowerFragment.newInstance(null);
            fragments.add(powerFragment);
        }

        if (PermissionChecker.getInstance().hasEnergyUsePlanningWater() && PermissionChecker.getInstance().hasWaterReport()) {
            titles.add(getString(R.string.nx_home_water));
            fragments.add(EMWaterReportFragment.newInstance(null));
        }

        if (PermissionChecker.getInstance().hasEnergyUsePlanningGas() && PermissionChecker.getInstance().hasGasReport()) {
            titles.add(getString(R.string.nx_home_gas));
            fragments.add(EMGasReportFragment.newInstance(null));
        }

        if (PermissionChecker.getInstance().hasEnergyUsePlanningCold()) {
            titles.add(getString(R.string.nx_home_cold));
            fragments.add(EmptyFragment.newInstance(null));
        }

        if (PermissionChecker.getInstance().hasEnergyUsePlanningThermal()) {
            titles.add(getString(R.string.nx_home_hot));
            fragments.add(EmptyFragment.newInstance(null));
        }


        if (PermissionChecker.getInstance().hasEnergyUsePlanningIntegrated() && PermissionChecker.getInstance().hasIntegratedReport()) {
            titles.add(getString(R.string.complex_str));
            fragments.add(EMTotalEnergyReportFragment.newInstance(null));
        }
        //初始化
        initViewPager();
        // The pager must exist before this call, because initTabLayout binds the tab bar to it.
        initTabLayout();
    }


    private TextView titleView;

    /**
     * Order matters here. The presenter and title view are prepared first, then the shared model
     * is fetched, and tabs are built before the station is resolved, because later callbacks read
     * viewPager and powerFragment.
     */
    @Override
    protected void initData2() {

        reportPresenter = new EmLocationPickerPresenter();
        reportPresenter.setView(this);


        titleView = (TextView) findView(io.rong.imkit.R.id.tv_title);
        titleView.setOnClickListener(this);
        // Scoping to the activity lets other fragments in the same activity read the same station.
        stationModel = ViewModelProviders.of(getActivity()).get(SharedStationModel.class);

        initFragments();


        Bundle args = getArguments();

        // With arguments the station is known at once. Without them, the title stays unset until
        // showSavingStations picks the first station of the loaded list.
        if (args != null) {
            // Missing keys default to "", so the TextUtils.isEmpty checks in showSavingStations
            // treat them as absent.
            stationId = args.getString("station_id", "");
            stationName = args.getString("station_name", "");
            isNewActivity = args.getBoolean("new_activity");

            updateTitle(stationName);
            stationModel.setStation(new EmStationBean(stationId, stationName));

        } else {
            showLoading();
            presenter.loadUserStationList(null);

        }
        // 设置箭头
        Drawable drawable = getResources().getDrawable(R.drawable.em_home_dropdown_white);
        // setCompoundDrawables draws nothing for a drawable without bounds, so they are set to its
        // minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        titleView.setCompoundDrawablePadding(Utils.dp2Px(context, 8.0F));
        titleView.setCompoundDrawables(null, null, drawable, null);

        leftIcon = (ImageView) findView(R.id.iv_left);

        // Opened as its own activity, the left icon closes that activity, and the station list is
        // loaded even when arguments supplied a station. In that case showSavingStations keeps the
        // given id and name and only fills the event and device fields.
        if (isNewActivity) {
            leftIcon.setVisibility(View.VISIBLE);
            leftIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    baseActivity.finish();
                }
            });
            presenter.loadUserStationList(null);

        } else {
            leftIcon.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void showLocationPicker(final EmLocationPickerBean bean) {
        dismissLoading();
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            final List<EmLocationPickerBean.DataBean> data = bean.getData();

            selectedDeviceIds = "";
            StringBuilder stringBuilder = new StringBuilder();
            for (final EmLocationPickerBean.DataBean d : data) {
                if (Level.device.getModel().equals(d.getModel())) {
                    if (!TextUtils.isEmpty(d.getId())) {
                        stringBuilder.append(d.getId());
                        stringBuilder.append(",");
                    }

                }
            }
            selectedDeviceIds = stringBuilder.toString();
            // Drops the separator appended after the last id. If no entry qualified, the string
            // stays "" and that empty value is still posted.
            if (selectedDeviceIds.endsWith(",")) {
                selectedDeviceIds = selectedDeviceIds.substring(0, selectedDeviceIds.length() - 1);
            }

            EventBus.getDefault().post(new CommonEvent(EventBusConstant.DEVICE_MULTI_CHOOSE, selectedDeviceIds, selectedDeviceName));

        }

    }

    /**
     * Being sticky, the last event of each type posted with postSticky is also delivered when this
     * fragment registers. MAIN delivery lets the handler touch views directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getCommonEvent(CommonEvent commonEvent) {
        switch (commonEvent.getEventCode()) {
            case 104:
                //多个电站id用逗号隔开
                if (!commonEvent.getEventId().contains(",")) {
                    station = new MyStationBean();
                    station.setId(commonEvent.getEventId());
                    station.setName(commonEvent.getEventString());
                    stationId = station.getId();
                    stationName = station.getName();
                    // The marker literal is shown as the localized topdomain string, while
                    // stationName itself keeps the literal.
                    if ("Msg.&topdomain".equals(stationName)) {
                        updateTitle(getResources().getString(R.string.topdomain));
                    } else {
                        updateTitle(stationName);
                    }
                    stationModel.setStation(new EmStationBean(stationId, stationName));

                } else {//多个电站的逻辑
                    if ("Msg.&topdomain".equals("" + commonEvent.getEventString())) {
                        stationName = getResources().getString(R.string.topdomain);
                        updateTitle(getResources().getString(R.string.topdomain));
                    } else {
                        stationName = commonEvent.getEventString();
                        updateTitle(stationName);
                    }
                }
                break;

            //设备选择变化
            case 127:
                // The title only follows device changes while the electricity tab shows its
                // inverter sub-page; in any other state the event is ignored.
                Fragment currentFragment = fragments.get(viewPager.getCurrentItem());
                if (currentFragment == powerFragment && powerFragment.getCurrentFragment() instanceof InverterReportFragment) {
                    selectedDeviceIds = commonEvent.getEventId();
                    selectedDeviceName = commonEvent.getEventString();
                    // A name longer than 100 characters is cut to its first 99. For example, 150
                    // characters become 99.
                    if (!TextUtils.isEmpty(selectedDeviceName) && selectedDeviceName.length() > 100) {
                        selectedDeviceName = selectedDeviceName.substring(0, 99);
                    }
                    updateTitle(selectedDeviceName);
                }
                break;

            // Stores the event id and name for later use by showSavingStations and
            // refreshEventTitle, but re-shows stationName rather than the event name.
            case EventBusConstant.STATION_CHOOSE_NOT_SINGLE:
                eventId = commonEvent.getEventId();
                eventString = commonEvent.getEventString();
                if ("Msg.&topdomain".equals(stationName)) {
                    updateTitle(getResources().getString(R.string.topdomain));
                } else {
                    updateTitle(stationName);
                }
                break;
        }
    }


    @Override
    public void getDataFail(String msg) {
        dismissLoading();
    }

    @Override
    public void showSavingAnalysis(EmEnergySavingAnalysisBean savingAnalysis) {

    }


    @Override
    public void showSavingStations(ResultTBean<List<EMEnergyAnalysisStationBean.DataBean>> bean) {
        dismissLoading();
        if (bean.getData() != null && bean.getData().size() > 0) {
            //电站id为空时，默认取电站列表中的第一个
            if (TextUtils.isEmpty(stationId)) {
                stationId = bean.getData().get(0).getStationCode();
            }
            //当没有带来station 名称时，默认取电站列表中的第一个
            if (TextUtils.isEmpty(stationName)) {
                stationName = TextUtils.isEmpty(bean.getData().get(0).getStationName()) ? "empty"
                        : bean.getData().get(0).getStationName();
            }
            stationModel.setStation(new EmStationBean(stationId, stationName));
            //当前按电站展示数据
            if (TextUtils.isEmpty(eventId)) {
                eventId = stationId;
                eventString = stationName;
            }

            // With no device ids yet, this requests locations of string inverters down to device
            // level for the current station. The answer arrives in showLocationPicker, which
            // builds selectedDeviceIds.
            if (TextUtils.isEmpty(selectedDeviceIds)) {
                selectedDeviceName = stationName;
                HashMap<String, String> map = new HashMap<>();
                map.put("minLevel", Level.device.getModel());
                map.put("sIds", stationId);
                map.put("devTypes", DeviceType.StringInverter.getId());
                reportPresenter.loadLocationPicker(map);
                showLoading();
            }


            //获取到station发送通知事件
            if (powerFragment != null && powerFragment.getView() != null) {

                if (powerFragment.isDataReady()) {
                    // postSticky keeps the event so subscribers that register later still receive
                    // the station.
                    EventBus.getDefault().postSticky(new CommonEvent(EventBusConstant.STATION_CHOOSE, eventId, eventString));

                    //拿到电站后刷新当前页
                    powerFragment.getView().post(new Runnable() {
                        @Override
                        public void run() {
                            powerFragment.getCurrentFragment().onHiddenChanged(false);
                        }
                    });

                }

            }

        }
    }


    private void initTabLayout() {
        tabLayout = (TabLayout) findView(R.id.tab_bar);//tab
        // Exactly one title hides the tab bar. Zero or several titles take the binding branch
        // instead.
        if (titles != null && titles.size() == 1) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setupWithViewPager(viewPager);//绑定ViewPager
            TabLayoutUtils.setTabsFromList(context, tabLayout, titles);
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.postDelayed(new Runnable() {

                @Override
                public void run() {
                    TabLayoutUtils.adjustTabWidths(context, tabLayout, 16);
                }
            }, 500);
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int position = tab.getPosition();
                    // The electricity tab restores its own inner tab selection; every other tab
                    // resets the title to the station name.
                    if (fragments.get(position) instanceof ReportPowerFragment) {
                        ((ReportPowerFragment) fragments.get(position)).restoreCheckedTab();
                    } else {
                        refreshTitle();
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    private void initViewPager() {
        viewPager = (NoScrollViewPager) findView(R.id.vp_content);
        viewPager.setNoScroll(true);
        pagerAdapter = new MaintainceVpAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Does nothing until initData2 has looked up titleView, so events delivered earlier change
     * fields but not the text.
     */
    private void updateTitle(String stationName) {
        if (titleView != null) {
            if ("Msg.&topdomain".equals(stationName)) {
                titleView.setText(getResources().getString(R.string.topdomain));
            } else {
                titleView.setText(stationName);
            }
        }
    }

    private ImageView leftIcon;
    private NoScrollViewPager viewPager;


    /**
     * The three refresh methods below each re-show one stored name: the station, the device or the
     * event.
     */
    public void refreshTitle() {
        updateTitle(stationName);
    }

    public void refreshDeviceTitle() {
        // Applies the same 100-character rule as event 127.
        if (!TextUtils.isEmpty(selectedDeviceName) && selectedDeviceName.length() > 100) {
            selectedDeviceName = selectedDeviceName.substring(0, 99);
        }
        updateTitle(selectedDeviceName);
    }

    public void refreshEventTitle() {
        updateTitle(eventString);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ce_report_fragment;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == io.rong.imkit.R.id.tv_title) {
            DataHolder.getInstance().getData(StationPickerActivity.stationPickKey);
            Bundle bundle = new Bundle();

            if (powerFragment != null && powerFragment.isDataReady()) {
                if (powerFragment.getGeneratePowerFragment() != null && powerFragment.getGeneratePowerFragment().isVisible()) {
                    bundle.putInt("model", 21);
                    bundle.putBoolean("canReturnDomain", false);
                    bundle.putBoolean("noEmptyDomain", true);
                    ActivityUtils.startActivity(bundle, baseActivity, StationPickerActivity.class);
                } else if (powerFragment.getInverterFragment() != null && powerFragment.getInverterFragment().isVisible()) {
                    Intent intent = new Intent(context, DevicePickerActivity.class);
                    DataHolder.getInstance().setData("device_pick_key", selectedDevices);
                    bundle.putBoolean("isSelectDevice", true);
                    bundle.putBoolean("isOnlyLeaf", true);
                    bundle.putBoolean("getTopNames", true);
                    // Requests both inverter types as one comma-joined id string.
                    bundle.putString("devTypes", DeviceType.StringInverter.getId() + "," + DeviceType.CollectInverter.getId());
                    intent.putExtra("b", bundle);
                    intent.putExtra("isFirstEnter", isFirstEnter);
                    startActivity(intent);
                } else {
                    bundle.putInt("model", 21);
                    bundle.putBoolean("noEmptyDomain", true);
                    bundle.putBoolean("isSingle", true);
                    bundle.putBoolean("onlyLeafEnable", true);
                    ActivityUtils.startActivity(bundle, baseActivity, StationPickerActivity.class);
                }

            } else {
                bundle.putInt("model", 21);
                bundle.putBoolean("noEmptyDomain", true);
                bundle.putBoolean("isSingle", true);
                bundle.putBoolean("onlyLeafEnable", true);
                ActivityUtils.startActivity(bundle, baseActivity, StationPickerActivity.class);
            }
        }
    }

    @Override
    protected EnergySavingPresenter createPresenter() {
        return new EnergySavingPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        reportPresenter.onViewDetached();
    }
}
