/*
 * Builds a device details screen from intent extras and the user's permission flags. The device
 * type id picks an init method. That method appends tab labels to tabBarListContent and, in most
 * paths, adds only the fragment for the first permitted tab. The other tab fragments are created
 * lazily when TabBarListView calls selectTab with a label, and every tab switch hides all known
 * fragments before showing one. For type "38" the tabs are built only after the presenter returns
 * parallel-device info to getData. The text of the title-bar right view acts as a state that
 * decides what onClick does, and the presenter's device-change detail gates the replacement
 * button.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevChandeDetailEntity;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.bean.stationmagagement.ParallelInfoEntity;
import com.huawei.solarsafe.logger104.bean.SecondLineDevice;
import com.huawei.solarsafe.presenter.devicemanagement.DevManagementPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.view.pnlogger.BPVSettingActivity;
import com.huawei.solarsafe.view.pnlogger.StationListActivity;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.home.station.assetDevice.DeviceLegderDetailsFragment;
import com.obsatro.baselibrary.utils.AppToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备详情
 */
public class DeviceDetailsActivity extends BaseActivity implements TabBarListView.TabBarListSelect, View.OnClickListener, IDevManagementView {
    private static final String TAG = "DeviceDetailsActivity";
    /**
     * Assigned in initView before the device-type switch, because every init method adds fragments
     * through it; showFragment and hideFragment also tolerate it being null.
     */
    private FragmentManager fragmentManager;
    //标识Fragment Tab 选项卡选择状态
    private TabBarListView tabBarListView;
    /**
     * Tab labels in display order, appended by the init methods and handed to the tab bar by
     * setEmpty; an empty list is what switches the screen to the no-permission panel.
     */
    private List<String> tabBarListContent;
    /**
     * One slot per tab category, typed to a base class so each device type plugs in its own
     * subclass; a slot stays null until its tab is first shown, either at init or lazily in
     * selectTab.
     */
    private BaseDeviceRealTimeInformationFragment deviceRealTimeInformationFragment;
    private SlaveDeviceFragment slaveDeviceFragment;
    private SubordinateDeviceFragment subordinateDeviceFragment;
    private BaseDeviceInformationFragment deviceInformationFragment;
    private BaseDeviceAlarmInformationFragment deviceAlarmInformationFragment;
    private BaseDeviceHistoryInformationFragment deviceHistoryInformationFragment;
    /**
     * Set from getIntent in initView and passed to the fragment factories, so each fragment reads
     * its own extras from it.
     */
    private Intent intent;
    /**
     * devTypeId drives the switch in initView and the type checks in selectTab, getData and
     * setEmpty; devEsn is used for the parallel-info request and the bind-station flow.
     */
    private String devId, devTypeId, devEsn;
    private String invType;
    private String deviceName;
    /**
     * Only consulted when devTypeId is "1", where a value of "38" sends the device down the
     * household inverter path instead of the string inverter path.
     */
    private String displayTypeId;
    /**
     * Read from the "devName" extra; the settings screens opened from onClick are given deviceName
     * under the "devName" key instead.
     */
    public String devName;
    /**
     * Latest device-change detail from the presenter; it stays null until the operation label is
     * tapped with replacement permission and the response reaches getData.
     */
    private DevChandeDetailEntity devChandeDetailEntity;
    private DevManagementPresenter devManagementPresenter;

    /**
     * Set true by getData from the parallel-info response and read by initHouseholdInverterDevice,
     * so it must be set before that method runs for the slave-device tab to appear.
     */
    private boolean isParallelDevice = false;
    /**
     * With type "17" it chooses the household meter path over the gateway meter one; in selectTab
     * it makes the info tab use DevInfoFragment for non-"46" types.
     */
    private boolean isHouseholdHangerDevice = false;
    /**
     * When true the left title-bar view is made invisible in initView, keeping its space in the
     * layout.
     */
    boolean isMain;
    // 只显示实时数据
    private boolean onlyRealTimeInfo;
    /**
     * Created only in selectTab when the info tab is chosen for type "300", and then shown in
     * place of deviceInformationFragment.
     */
    private DeviceLegderDetailsFragment fanInfoFragment;

    /**
     * Permission flags filled once by initData; each init method, showFgJugeFromePermission and
     * the button visibility checks read them, so they must be set before the device-type switch.
     */
    private boolean parameterSetting;
    private boolean equipmentReplacement;
    private boolean devRealTimeInformation;
    private boolean deviceInformation;
    private boolean alarmInformation;
    private boolean historicalData;

    @Override
    protected int getLayoutId() {
        return R.layout.device_details_activity_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }


    @Override
    protected void onDestroy() {
        // Detaches the view from the presenter and from each fragment that was created, then drops
        // the fragment references; subordinate and fan fragments are only hidden elsewhere and are
        // not detached here.
        super.onDestroy();
        //解绑绑定接口
        devManagementPresenter.onViewDetached();
        if (deviceRealTimeInformationFragment != null) {
            deviceRealTimeInformationFragment.onViewDetached();
            deviceRealTimeInformationFragment = null;
        }
        if (slaveDeviceFragment != null) {
            slaveDeviceFragment.onViewDetached();
            slaveDeviceFragment = null;
        }
        if (deviceInformationFragment != null) {
            deviceInformationFragment.onViewDetached();
            deviceInformationFragment = null;
        }
        if (deviceAlarmInformationFragment != null) {
            deviceAlarmInformationFragment.onViewDetached();
            deviceAlarmInformationFragment = null;
        }
        if (deviceHistoryInformationFragment != null) {
            deviceHistoryInformationFragment.onViewDetached();
            deviceHistoryInformationFragment = null;
        }
    }

    @Override
    public void requestData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void getData(BaseEntity baseEntity) {
        // Parallel-info responses arrive after requestParallelDevInfo and finish the deferred
        // setup for type "38"; device-change responses are only stored for the replacement checks.
        if (baseEntity instanceof ParallelInfoEntity) {
            ParallelInfoEntity parallelInfoEntity = (ParallelInfoEntity) baseEntity;
            if (parallelInfoEntity.getParallelInfoList() != null) {
                if (parallelInfoEntity.getParallelInfoList() != null) {
                    // Only ever sets the flag to true here, so an earlier true value is kept even
                    // when this response reports no parallel info.
                    if (parallelInfoEntity.isHaveParallelInfo()) {
                        isParallelDevice = true;
                    }
                }
                // With a non-null list the tabs are built only for type "38"; with a null list the
                // else branch builds the household inverter tabs whatever the type.
                if (devTypeId.equals("38")) {
                    initHouseholdInverterDevice(intent);
                }
            } else {
                // A missing list means no slave-device tab, so the flag is cleared before
                // initHouseholdInverterDevice reads it.
                isParallelDevice = false;
                initHouseholdInverterDevice(intent);
            }
            // Same tail as initView: publish the new tab list, hide every fragment, then show the
            // first permitted one, replacing the empty state initView left for type "38".
            setEmpty();
            hideAllFragment();
            showFgJugeFromePermission();
        } else if (baseEntity instanceof DevChandeDetailEntity) {
            // Kept for the btn_device_replace branch of onClick, which checks its flags before
            // opening the switch screen.
            devChandeDetailEntity = (DevChandeDetailEntity) baseEntity;
        }
    }

    @Override
    public void getHistorySignalData(List<DevHistorySignalData> listResult) {

    }

    @Override
    public void getgetHistoryData(List<SignalData> data) {

    }

    @Override
    public void getOptHistoryData(List<List<SignalData>> data) {

    }

    @Override
    protected void initView() {
        // The presenter is attached first because the switch below may call requestParallelDevInfo
        // for type "38".
        devManagementPresenter = new DevManagementPresenter();
        devManagementPresenter.onViewAttached(this);
        intent = getIntent();
        // getStringExtra returns null for absent keys; if anything here throws, the error is
        // logged and the remaining fields keep their defaults of null or false.
        try {
            devId = intent.getStringExtra("devId");
            devTypeId = intent.getStringExtra("devTypeId");// 设备类型
            invType = intent.getStringExtra("invType");
            deviceName = intent.getStringExtra("deviceName");
            devEsn = intent.getStringExtra("devEsn");
            isHouseholdHangerDevice = intent.getBooleanExtra("isHouseholdHangerDevice", false);
            isMain = intent.getBooleanExtra("isMain", false);
            devName = intent.getStringExtra("devName");
            displayTypeId = intent.getStringExtra("displayTypeId");
            onlyRealTimeInfo = intent.getBooleanExtra("onlyRealTimeInfo", false);
        } catch (Exception e) {
            Log.e(TAG, "initView: " + e.getMessage());
        }
        // Must run before the switch, since every init method decides its tabs from the permission
        // flags.
        initData();
        fragmentManager = getSupportFragmentManager();
        tabBarListContent = new ArrayList<>();
        if (isMain) {
            tv_left.setVisibility(View.INVISIBLE);
        } else {
            tv_left.setVisibility(View.VISIBLE);
        }
        // Styles the right title view as a rounded white pill with blue text, 8 dp horizontal and
        // 4 dp vertical padding and an 8 dp end margin.
        tv_right.setBackgroundResource(R.drawable.shape_round_white);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_right.getLayoutParams();
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.setMarginEnd(ConvertUtils.dp2px(8.0F));
        tv_right.setTextColor(ContextCompat.getColor(mContext, R.color.nx_color_007aff));
        tv_right.setPadding(ConvertUtils.dp2px(8.0F), ConvertUtils.dp2px(4.0F), ConvertUtils.dp2px(8.0F), ConvertUtils.dp2px(4.0F));
        // Hidden by default; only the init paths that need it (inverter, household inverter, fan,
        // data logger and LoRa devices) make it visible and give it a label.
        tv_right.setVisibility(View.GONE);
        // tabBarListView and rlNoAuth must be found before the switch, because
        // initGaltevelDcDevice hides the tab bar and setEmpty toggles the panel.
        tabBarListView = findViewById(R.id.tab_bar_list_view);
        rlNoAuth = findViewById(R.id.rl_no_auth);
        // Each case calls one init method that appends tab labels and adds the first permitted
        // fragment, and sets the title; a case may set the title before or after its init call,
        // since the init methods do not touch tv_title.
        switch (devTypeId) {
            case "1":
                // Household inverter mode under type "1" builds the tabs right away without asking
                // for parallel info, so isParallelDevice is still false and no slave-device tab is
                // added.
                if (null != displayTypeId && displayTypeId.equals("38")) {
                    initHouseholdInverterDevice(intent);
                    tv_title.setText(getResources().getString(R.string.household_inverter_str));
                } else {
                    initInverterDeviceType(intent);
                    tv_title.setText(getResources().getString(R.string.zc_invrter_str));
                }
                break;
            case "2":
                initGaltevelDcDevice(intent);
                tv_title.setText(R.string.huawei_data_machine);
                break;
            case "8":
                initBoxTransformerDevice(intent);
                tv_title.setText(getResources().getString(R.string.packaged_substation));
                break;
            case "10":
                tv_title.setText(getResources().getString(R.string.en_detector));
                initEnvironmentalEetectorDevice(intent);
                break;
            case "14":
                initCenterInverterDevice(intent);
                tv_title.setText(getResources().getString(R.string.centralized_inverter));
                break;
            case "15":
                initDcjsDevice(intent);
                tv_title.setText(getResources().getString(R.string.dc_bus));
                break;
            case "17":
                // Type "17" serves two kinds of meter, told apart only by the
                // isHouseholdHangerDevice extra.
                if (isHouseholdHangerDevice) {
                    tv_title.setText(getResources().getString(R.string.ammeter));
                    initHouseholdMeterEnergyDevice(intent);
                } else {
                    tv_title.setText(getResources().getString(R.string.dev_gatewaymeter));
                    initGatewayMeterDevice(intent);
                }
                break;
            case "16":
                tv_title.setText(getResources().getString(R.string.currency_dev_type));
                initCurrencyDevice(intent);
                break;
            case "38":
                // No tabs are built here; getData builds them when the parallel-info response
                // arrives, and until then the list stays empty.
                requestParallelDevInfo();
                tv_title.setText(getResources().getString(R.string.household_inverter_str));
                break;
            case "39":
                tv_title.setText(getResources().getString(R.string.stored_energy));
                initHouseholdMeterEnergyDevice(intent);
                break;
            case "46":
                tv_title.setText(getResources().getString(R.string.optimity));
                initOptimityDevice(intent);
                break;
            case "47":
                tv_title.setText(getResources().getString(R.string.ammeter));
                initHouseholdMeterEnergyDevice(intent);
                break;
            //数采
            case "63":
                tv_title.setText(getResources().getString(R.string.data_logger));
                initGaltevelDcDevice(intent);
                break;
            case "80":
                initNetworkCabinetData(this.intent);
                tv_title.setText(R.string.grid_con_machine);
                break;
            case "235":
                initGaltevelDcDevice(intent);
                tv_title.setText(R.string.cloud_node_machine);
                break;
            case "81":
                tv_title.setText(getResources().getString(R.string.cleaning_robot));
                initCleaningRobotDevice(intent);
                break;
            case "37":
                initGaltevelDcDevice(intent);
                tv_title.setText(R.string.pin_lian_device);
                break;
            case "256":
                initPreventBackflowDevice(intent);
                tv_title.setText(getResources().getString(R.string.pin_lian_prevent_backflow));
                break;
            case "253":
                tv_title.setText(getResources().getString(R.string.PCS));
                // initStorePcsBms reads the intent field directly, and it serves both "253" and
                // "261", adding a subordinate-device tab for "261".
                initStorePcsBms();
                break;
            case "261":
                tv_title.setText(getResources().getString(R.string.BMS));
                initStorePcsBms();
                break;
            case "257":
                tv_title.setText(getResources().getString(R.string.frequency_converter));
                initFrequencyConverterDevice(intent);
                break;
            case "300":
                tv_title.setText(getResources().getString(R.string.fan));
                // The fan path always shows the parameter-setting label, whatever the permission
                // flags.
                initFanDeviceType();
                break;
            // Any other type adds no tabs, so setEmpty below shows the no-permission panel and
            // title.
            default:
                break;
        }
        // These views are only looked up after the switch, which is fine because no init method
        // uses them; only onClick and invisibleOperationLayout do.
        operationLayout = findViewById(R.id.llyt_dev_household_oper);
        btnDeviceReplace = findViewById(R.id.btn_device_replace);
        btnParameterSetting = findViewById(R.id.btn_parameter_setting);
        btnDeviceReplace.setOnClickListener(this);
        btnParameterSetting.setOnClickListener(this);
        // Buttons of the operation panel are hidden when the matching permission is missing, so
        // the panel can show one, both or neither.
        if (!parameterSetting) {
            btnParameterSetting.setVisibility(View.GONE);
        }
        if (!equipmentReplacement) {
            btnDeviceReplace.setVisibility(View.GONE);
        }

        hideAllFragment();// 隐藏所有Fragment，避免重复创建Fragment
        // For example, type "14" with only alarm and history permissions adds just the alarm
        // fragment, and this call shows it.
        showFgJugeFromePermission();
        // For type "38" the list is still empty here, so the no-permission panel and title appear
        // until getData calls setEmpty again.
        setEmpty();
        // Applies to every device type, and comes after setEmpty so the tab bar stays hidden even
        // though it has been given its content.
        if (onlyRealTimeInfo) {
            tabBarListView.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // Read once per screen; a permission change while the screen is open has no effect until
        // it is recreated.
        parameterSetting = PermissionChecker.getInstance().hasDevParamSetting();
        equipmentReplacement = PermissionChecker.getInstance().hasEquipmentReplacement();
        devRealTimeInformation = PermissionChecker.getInstance().hasDeviceDetails();
        deviceInformation = PermissionChecker.getInstance().hasDeviceInfo();
        alarmInformation = PermissionChecker.getInstance().hasAlarmInfo();
        historicalData = PermissionChecker.getInstance().hasDataQuery(false);
    }

    private void showFgJugeFromePermission() {
        // Checks the permissions in the same order the init methods use to pick their up-front
        // fragment, so it shows the fragment that was added; if that slot is null, showFragment
        // does nothing and the frame stays empty.
        if (devRealTimeInformation) {
            showFragment(deviceRealTimeInformationFragment);
        } else {
            if (deviceInformation) {
                showFragment(deviceInformationFragment);
            } else {
                if (alarmInformation) {
                    showFragment(deviceAlarmInformationFragment);
                } else {
                    if (historicalData) {
                        showFragment(deviceHistoryInformationFragment);
                    }
                }
            }
        }
    }

    /**
     * 初始化数采类设备
     */
    private void initGaltevelDcDevice(Intent intent) {
        // The real-time-only mode hides the tab bar, adds only the real-time tab and returns
        // early, so the info and alarm tabs are skipped; this method never adds a history tab.
        boolean isOnlyShowRealTimeInformation = false;
        if (onlyRealTimeInfo) {
            tabBarListView.setVisibility(View.GONE);
            isOnlyShowRealTimeInformation = true;
            if (devRealTimeInformation) {
                // The bind-station button is only offered when the real-time fragment exists,
                // because its click handlers read second-line devices from that fragment.
                initBindStation();
            }
        }
        if (devRealTimeInformation) {
            tabBarListContent.add(getResources().getString(R.string.real_time_information));
            deviceRealTimeInformationFragment = GaltevelDcFragment.newInstance(intent);
            fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceRealTimeInformationFragment).commit();
        }
        if (isOnlyShowRealTimeInformation) {
            return;
        }
        if (deviceInformation) {
            tabBarListContent.add(getResources().getString(R.string.dev_info));
            if (deviceRealTimeInformationFragment == null) {
                deviceInformationFragment = DevInfoFragment.newInstance(intent);
                fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceInformationFragment).commit();
            }
        }
        if (alarmInformation) {
            tabBarListContent.add(getResources().getString(R.string.alarm_info));
            if (deviceRealTimeInformationFragment == null && deviceInformationFragment == null) {
                deviceAlarmInformationFragment = DeviceAlarmInformationFragment.newInstance(intent);
                fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceAlarmInformationFragment).commit();
            }
        }
    }

    private void initBindStation() {
        // A status of 2 gives the next-step label and 1 the bind-station label; any other value
        // leaves the view visible with whatever text it had, which onClick then treats as a cancel
        // and resets.
        int devBindStatus = LocalData.getInstance().getDevBindStatus();
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setOnClickListener(this);
        if (devBindStatus == 2) {
            tv_right.setText(getString(R.string.next_step_config_string));
        } else if (devBindStatus == 1) { // 未绑定
            tv_right.setText(getString(R.string.nx_bind_station));
        }
    }

    /**
     * 中央逆变器
     */
    private void initCenterInverterDevice(Intent intent) {
        // Same shape as the other simple types: a type-specific real-time fragment, then the
        // shared info, alarm and history tabs.
        if (devRealTimeInformation) {
            tabBarListContent.add(getResources().getString(R.string.real_time_information));
            deviceRealTimeInformationFragment = CenterInvDataFragment.newInstance(intent);
            fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceRealTimeInformationFragment).commit();
        }
        initDeviceAlarmHistoricalInformation(intent);
    }

    private void initDcjsDevice(Intent intent) {
        if (devRealTimeInformation) {
            tabBarListContent.add(getResources().getString(R.string.real_time_information));
            deviceRealTimeInformationFragment = DcBusDataFragment.newInstance(intent);
            fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceRealTimeInformationFragment).commit();
        }
        initDeviceAlarmHistoricalInformation(intent);
    }


    /**
     * 通用设备
     */
    private void initCurrencyDevice(Intent intent) {
        // LoRa devices get a setting label whose click opens NodeDevInfoConfigActivity; this path
        // adds no history tab.
        boolean isLora = intent.getBooleanExtra("isLora", false);
        if (isLora) {
            tv_right.setText(R.string.setting_);
            tv_right.setVisibility(View.VISIBLE);
            tv_right.setOnClickListener(this);
        }

        if (devRealTimeInformation) {//实时数据
            tabBarListContent.add(getResources().getString(R.string.real_time_information));
            deviceRealTimeInformationFragment = CurrencyDevRealTimeFragment.newInstance(intent);
            fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceRealTimeInformationFragment).commit();
        }
        if (deviceInformation) {//设备信息
            tabBarListContent.add(getResources().getString(R.string.dev_info));
            // The info fragment is added only if no real-time fragment was, so just the first
            // permitted tab is created up front.
            if (deviceRealTimeInformationFragment == null) {
                deviceInformationFragment = CurrencyDeviceInformationFragment.newInstance(intent);
                fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceInformationFragment).commit();
            }
        }
        if (alarmInformation) {//告警信息
            tabBarListContent.add(getResources().getString(R.string.alarm_info));
            if (deviceRealTimeInformationFragment == null && deviceInformationFragment == null) {
                deviceAlarmInformationFragment = DeviceAlarmInformationFragment.newInstance(intent);
                fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceAlarmInformationFragment).commit();
            }
        }
    }

    /**
     * 组串逆变器设备
     */
    private void initInverterDeviceType(Intent intent) {
        // Either permission is enough to show the label; onClick routes this label to
        // ParameterSettingActivity.
        if (parameterSetting || equipmentReplacement) {
            tv_right.setText(getResources().getString(R.string.parameter_setting));
            tv_right.setVisibility(View.VISIBLE);
            tv_right.setOnClickListener(this);
        }
        if (devRealTimeInformation) {
            tabBarListContent.add(getResources().getString(R.string.real_time_information));
            deviceRealTimeInformationFragment = CasInvDataFragment.newInstance(intent);
            fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceRealTimeInformationFragment).commit();
        }
        initDeviceAlarmHistoricalInformation(intent);
    }

    /**
     * Shared tail of most init methods. Each fragment is created only when every earlier slot is
     * still null; for example, with real-time denied and info allowed, the info fragment is added
     * and the alarm and history tabs wait for selectTab.
     */
    private void initDeviceAlarmHistoricalInformation(Intent intent) {
        if (deviceInformation) {//设备信息
            tabBarListContent.add(getResources().getString(R.string.dev_info));
            if (deviceRealTimeInformationFragment == null) {
                deviceInformationFragment = DevInfoFragment.newInstance(intent);
                fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceInformationFragment).commit();
            }
        }
        if (alarmInformation) {//告警信息
            tabBarListContent.add(getResources().getString(R.string.alarm_info));
            if (deviceRealTimeInformationFragment == null && deviceInformationFragment == null) {
                deviceAlarmInformationFragment = DeviceAlarmInformationFragment.newInstance(intent);
                fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceAlarmInformationFragment).commit();
            }
        }
        if (historicalData) {//历史数据
            tabBarListContent.add(getResources().getString(R.string.history_imformation));
            if (deviceRealTimeInformationFragment == null && deviceInformationFragment == null && deviceAlarmInformationFragment == null) {
                deviceHistoryInformationFragment = DeviceDataQueryFragment.newInstance(intent);
                fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceHistoryInformationFragment).commit();
            }
        }
    }

    /**
     * 初始化传感器设备
     */
    private void initEnvironmentalEetectorDevice(Intent intent) {
        if (devRealTimeInformation) {
            tabBarListContent.add(getResources().getString(R.string.real_time_information));
            deviceRealTimeInformationFragment = EnvironmentalEetectorFragment.newInstance(intent);
            fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceRealTimeInformationFragment).commit();
        }
        initDeviceAlarmHistoricalInformation(intent);
    }

    /**
     * 初始化箱式变压器设备
     */
    private void initBoxTransformerDevice(Intent intent) {
        if (devRealTimeInformation) {
            tabBarListContent.add(getResources().getString(R.string.real_time_information));
            deviceRealTimeInformationFragment = BoxTransformerDataFragment.newInstance(intent);
            fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceRealTimeInformationFragment).commit();
        }
        initDeviceAlarmHistoricalInformation(intent);
    }

    /**
     * 初始化关口电表设备
     */
    private void initGatewayMeterDevice(Intent intent) {
        if (devRealTimeInformation) {
            tabBarListContent.add(getResources().getString(R.string.real_time_information));
            deviceRealTimeInformationFragment = GatewayMeterRealTimeFragment.newInstance(intent);
            fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceRealTimeInformationFragment).commit();
        }
        initDeviceAlarmHistoricalInformation(intent);
    }

    /**
     * 户用电表和储能设备
     */
    private void initHouseholdMeterEnergyDevice(Intent intent) {
        if (devRealTimeInformation) {
            tabBarListContent.add(getResources().getString(R.string.real_time_information));
            // Type "39" uses the energy real-time fragment; types "17" (household meter) and "47"
            // reuse the gateway meter real-time fragment.
            if (devTypeId.equals("39")) {
                deviceRealTimeInformationFragment = EnergyRealTimeInformationFragment.newInstance(intent);
                fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceRealTimeInformationFragment).commit();
            } else {
                deviceRealTimeInformationFragment = GatewayMeterRealTimeFragment.newInstance(intent);
                fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceRealTimeInformationFragment).commit();
            }
        }
        if (deviceInformation) {//设备信息
            tabBarListContent.add(getResources().getString(R.string.dev_info));
            if (deviceRealTimeInformationFragment == null) {
                deviceInformationFragment = DevInfoFragment.newInstance(intent);
                fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceInformationFragment).commit();
            }
        }
        if (alarmInformation) {//告警信息
            tabBarListContent.add(getResources().getString(R.string.alarm_info));
            if (deviceRealTimeInformationFragment == null && deviceInformationFragment == null) {
                deviceAlarmInformationFragment = DeviceAlarmInformationFragment.newInstance(intent);
                fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceAlarmInformationFragment).commit();
            }
        }
        if (historicalData) {//历史数据
            tabBarListContent.add(getResources().getString(R.string.history_imformation));
            if (deviceRealTimeInformationFragment == null && deviceInformationFragment == null && deviceAlarmInformationFragment == null) {
                deviceHistoryInformationFragment = DeviceDataQueryFragment.newInstance(intent);
                fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceHistoryInformationFragment).commit();
            }
        }
    }

    /**
     * 优化器
     */
    private void initOptimityDevice(Intent intent) {
        // The optimizer info, fault and history fragments start with this screen's devId or ESN.
        // selectTab keeps them in step with the real-time fragment.
        if (devRealTimeInformation) {
            tabBarListContent.add(getResources().getString(R.string.real_time_information));
            deviceRealTimeInformationFragment = OptimizerDeviceRealTimeInformationFragment.newInstance(intent);
            fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceRealTimeInformationFragment).commit();
        }
        if (deviceInformation) {//设备信息
            tabBarListContent.add(getResources().getString(R.string.dev_info));
            if (deviceRealTimeInformationFragment == null) {
                // The optimizer info and history fragments receive devId and the fault list
                // receives devEsn next to the intent.
                deviceInformationFragment = OptimizerDeviceInformationFragment.newInstance(intent, devId);
                fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceInformationFragment).commit();
            }
        }
        if (alarmInformation) {//故障信息
            // Optimizers label this tab with the breakdown string rather than the alarm string, so
            // selectTab routes it to the fault-list branch.
            tabBarListContent.add(getResources().getString(R.string.breakdown_info));
            if (deviceRealTimeInformationFragment == null && deviceInformationFragment == null) {
                deviceAlarmInformationFragment = OptimizerDeviceFaultListFragment.newInstance(intent, devEsn);
                fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceAlarmInformationFragment).commit();
            }
        }
        if (historicalData) {//历史数据
            tabBarListContent.add(getResources().getString(R.string.history_imformation));
            if (deviceRealTimeInformationFragment == null && deviceInformationFragment == null && deviceAlarmInformationFragment == null) {
                deviceHistoryInformationFragment = OptimizerDeviceHistoryFragment.newInstance(intent, devId);
                fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceHistoryInformationFragment).commit();
            }
        }
    }

    private void initNetworkCabinetData(Intent intent) {
        if (devRealTimeInformation) {
            tabBarListContent.add(getResources().getString(R.string.real_time_information));
            deviceRealTimeInformationFragment = NetworkCabinetDataFragment.newInstance(intent);
            fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceRealTimeInformationFragment).commit();
        }
        initDeviceAlarmHistoricalInformation(intent);
    }


    /**
     * 清洗机器人
     */
    private void initCleaningRobotDevice(Intent intent) {
        if (devRealTimeInformation) {
            tabBarListContent.add(getResources().getString(R.string.real_time_information));
            deviceRealTimeInformationFragment = RobotRealTimeInformationFragment.newInstance(intent);
            fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceRealTimeInformationFragment).commit();
        }
        initDeviceAlarmHistoricalInformation(intent);
    }

    /**
     * 防逆流设备
     */
    private void initPreventBackflowDevice(Intent intent) {
        if (devRealTimeInformation) {
            tabBarListContent.add(getResources().getString(R.string.real_time_information));
            deviceRealTimeInformationFragment = PreventBackflowFragment.newInstance(intent);
            fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceRealTimeInformationFragment).commit();
        }
        initDeviceAlarmHistoricalInformation(intent);
    }

    /**
     * 储能PCS/BMS设备
     */
    private void initStorePcsBms() {
        // Same order as the shared tail, but with PCS/BMS-specific real-time and info fragments.
        if (devRealTimeInformation) {
            tabBarListContent.add(getResources().getString(R.string.real_time_information));
            deviceRealTimeInformationFragment = StorePCSBMSRealTimeInformationFragment.newInstance(intent);
            fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceRealTimeInformationFragment).commit();
        }
        if (deviceInformation) {//设备信息
            tabBarListContent.add(getResources().getString(R.string.dev_info));
            if (deviceRealTimeInformationFragment == null) {
                deviceInformationFragment = StorePCSBMSDeviceInformationFragment.newInstance(intent);
                fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceInformationFragment).commit();
            }
        }
        if (alarmInformation) {//告警信息
            tabBarListContent.add(getResources().getString(R.string.alarm_info));
            if (deviceRealTimeInformationFragment == null && deviceInformationFragment == null) {
                deviceAlarmInformationFragment = DeviceAlarmInformationFragment.newInstance(intent);
                fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceAlarmInformationFragment).commit();
            }
        }
        if (historicalData) {//历史数据
            tabBarListContent.add(getResources().getString(R.string.history_imformation));
            if (deviceRealTimeInformationFragment == null && deviceInformationFragment == null && deviceAlarmInformationFragment == null) {
                deviceHistoryInformationFragment = DeviceDataQueryFragment.newInstance(intent);
                // When history is the only fragment added up front, the filter icon is set up
                // here, because selectTab will not run for the first shown tab.
                iv_right_base.setImageResource(R.drawable.nx_filter);
                iv_right_base.setVisibility(View.VISIBLE);
                iv_right_base.setOnClickListener(this);
                fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceHistoryInformationFragment).commit();
            }
        }
        // The subordinate-device tab always comes last, and its fragment is created only when
        // selectTab first gets that label.
        if (devTypeId.equals("261")) {
            tabBarListContent.add(getResources().getString(R.string.subordinate_device));
        }
    }

    /**
     * 变频器
     */
    private void initFrequencyConverterDevice(Intent intent) {
        if (devRealTimeInformation) {
            tabBarListContent.add(getResources().getString(R.string.real_time_information));
            deviceRealTimeInformationFragment = FrequencyConverterRealTimeInformationFragment.newInstance(intent);
            fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceRealTimeInformationFragment).commit();
        }
        initDeviceAlarmHistoricalInformation(intent);
    }

    /**
     * 户用逆变器设备
     */
    private void initHouseholdInverterDevice(Intent intent) {
        // The operation label makes the tv_right click toggle the operation panel that holds the
        // replace and parameter-setting buttons.
        if (parameterSetting || equipmentReplacement) {
            tv_right.setText(getResources().getString(R.string.operation));
            tv_right.setVisibility(View.VISIBLE);
            tv_right.setOnClickListener(this);
        }
        if (devRealTimeInformation) {
            tabBarListContent.add(getResources().getString(R.string.real_time_information));
            HouseholdInvDataFragment householdInvDataFragment = HouseholdInvDataFragment.newInstance(intent);
            deviceRealTimeInformationFragment = householdInvDataFragment;
            // The permission flags are copied into the fragment's public fields before the add is
            // committed.
            householdInvDataFragment.deviceInformation = deviceInformation;
            householdInvDataFragment.historicalData = historicalData;
            fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceRealTimeInformationFragment).commit();
        }
        // The slave-device tab sits between real-time and the shared tabs, giving an order of
        // real-time, slave, info, alarm, history.
        if (isParallelDevice) {
            tabBarListContent.add(getResources().getString(R.string.slave_device));
            // Added only when no real-time fragment was, so it becomes the up-front fragment in
            // that case.
            if (deviceRealTimeInformationFragment == null) {
                slaveDeviceFragment = SlaveDeviceFragment.newInstance(intent);
                fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, slaveDeviceFragment).commit();
            }
        }
        initDeviceAlarmHistoricalInformation(intent);
    }


    private LinearLayout operationLayout;
    private Button btnDeviceReplace;
    private Button btnParameterSetting;
    private RelativeLayout rlNoAuth;

    /**
     * 初始化风机
     */
    private void initFanDeviceType() {
        // Set before any permission check, so the fan's parameter-setting entry is always visible.
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setOnClickListener(this);
        tv_right.setText(getString(R.string.parameter_setting));
        if (devRealTimeInformation) {
            tabBarListContent.add(getResources().getString(R.string.real_time_information));
            deviceRealTimeInformationFragment = FanRealTimeInformationFragment.newInstance(intent);
            fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceRealTimeInformationFragment).commit();
        }
        if (deviceInformation) {
            tabBarListContent.add(getResources().getString(R.string.dev_info));
            if (deviceRealTimeInformationFragment == null) {
                // The fan's info slot uses the PCS/BMS info fragment, but selectTab shows
                // fanInfoFragment for type "300" instead.
                deviceInformationFragment = StorePCSBMSDeviceInformationFragment.newInstance(intent);
                fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceInformationFragment).commit();
            }
        }

        if (alarmInformation) {//告警信息
            tabBarListContent.add(getResources().getString(R.string.alarm_info));
            if (deviceRealTimeInformationFragment == null && deviceInformationFragment == null) {
                deviceAlarmInformationFragment = DeviceAlarmInformationFragment.newInstance(intent);
                fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceAlarmInformationFragment).commit();
            }
        }

        if (historicalData) {//历史数据
            tabBarListContent.add(getResources().getString(R.string.history_imformation));
            if (deviceRealTimeInformationFragment == null && deviceInformationFragment == null && deviceAlarmInformationFragment == null) {
                deviceHistoryInformationFragment = DeviceDataQueryFragment.newInstance(intent);
                iv_right_base.setImageResource(R.drawable.nx_filter);
                iv_right_base.setVisibility(View.VISIBLE);
                iv_right_base.setOnClickListener(this);
                fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceHistoryInformationFragment).commit();
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Shared by the parameter-setting branches, each of which creates a fresh Bundle.
        Bundle bundle;
        switch (v.getId()) {
            case R.id.btn_device_replace:
                // The checks run in order and the first matching flag shows its toast and stops;
                // when no detail has arrived yet, the switch screen opens with no checks at all.
                if (devChandeDetailEntity != null) {
                    if (devChandeDetailEntity.isDevNotFind()) {
                        AppToast.showToast(getString(R.string.get_current_device_info_failed));
                        return;
                    }
                    if (devChandeDetailEntity.isDevTypeError()) {
                        AppToast.showToast(getString(R.string.current_dev_not_string_inv));
                        return;
                    }
                    if (devChandeDetailEntity.isTarDevPinDc()) {
                        AppToast.showToast(getString(R.string.tar_dev_pin_dc));
                        return;
                    }
                    if (devChandeDetailEntity.isTarNeedFE()) {
                        AppToast.showToast(getString(R.string.tar_need_fe));
                        return;
                    }
                    if (devChandeDetailEntity.isDifferentParent()) {
                        AppToast.showToast(getString(R.string.different_parent));
                        return;
                    }
                }
                // This local intent shadows the field, so the fragments' source intent is not
                // touched here.
                Intent intent = new Intent(DeviceDetailsActivity.this, DevSwitchActivity.class);
                intent.putExtra("devId", devId);
                startActivity(intent);
                // After launching, the panel is collapsed and the label reset, the same as
                // invisibleOperationLayout.
                tv_right.setText(getResources().getString(R.string.operation));
                operationLayout.setVisibility(View.GONE);
                break;
            case R.id.btn_parameter_setting:
                bundle = new Bundle();
                bundle.putString("devId", devId);
                bundle.putString("devTypeId", devTypeId);
                bundle.putString("invType", invType);
                bundle.putString("devName", deviceName);
                // The button in the operation panel opens HouseholdDataSettingActivity, while the
                // parameter-setting title label opens ParameterSettingActivity.
                SysUtils.startActivityForResult(this, HouseholdDataSettingActivity.class, bundle);
                tv_right.setText(getResources().getString(R.string.operation));
                operationLayout.setVisibility(View.GONE);
                break;
            case R.id.tv_right:
                // The current label is the state: operation expands, setting, parameter setting,
                // bind station and next step launch screens, and any other text, such as the
                // cancel label, collapses the panel.
                String text = tv_right.getText().toString();
                if (text.equals(getResources().getString(R.string.operation))) {
                    tv_right.setText(getResources().getString(R.string.operation_cancel));
                    operationLayout.setVisibility(View.VISIBLE);
                    if (equipmentReplacement) {
                        Map<String, String> params = new HashMap<>();
                        params.put("devId", devId);
                        // The result reaches getData as a DevChandeDetailEntity and is stored for
                        // the replacement checks.
                        devManagementPresenter.doRequestDevChangeDetail(params);
                    }
                } else if (getString(R.string.setting_).equals(tv_right.getText().toString())) {
                    // This assigns the intent field, so fragments created later in selectTab
                    // receive this intent.
                    intent = new Intent();
                    intent.setClass(DeviceDetailsActivity.this, NodeDevInfoConfigActivity.class);
                    intent.putExtra("devId", devId);
                    startActivity(intent);
                } else if (getString(R.string.parameter_setting).equals(tv_right.getText().toString())) {
                    bundle = new Bundle();
                    bundle.putString("devId", devId);
                    bundle.putString("devTypeId", devTypeId);
                    bundle.putString("invType", invType);
                    bundle.putString("devName", deviceName);
                    SysUtils.startActivityForResult(this,
                            ParameterSettingActivity.class, bundle);
                } else if (getString(R.string.nx_bind_station).equals(tv_right.getText().toString())) {
                    // The ESN is stored in LocalData before the station list opens, and the
                    // second-line devices come from the real-time fragment, which initBindStation
                    // only offers when it exists.
                    LocalData.getInstance().setEsn(devEsn);
                    bundle = new Bundle();
                    bundle.putSerializable("allSecondLineDevices", (Serializable) deviceRealTimeInformationFragment.getSecondLineDevice());
                    SysUtils.startActivity(this, StationListActivity.class, bundle);
                } else if (getString(R.string.next_step_config_string).equals(tv_right.getText().toString())) {
                    // Stores the ESN the same way, then startPVSettingActivity opens the settings
                    // only if the second-line list is non-null.
                    LocalData.getInstance().setEsn(devEsn);
                    startPVSettingActivity();
                } else {
                    tv_right.setText(getResources().getString(R.string.operation));
                    operationLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_right:
                // The filter popup is anchored to the clicked icon and only opens for
                // DeviceDataQueryFragment; the optimizer history fragment is a different class and
                // ignores the click.
                if (deviceHistoryInformationFragment != null) {
                    if (deviceHistoryInformationFragment instanceof DeviceDataQueryFragment) {
                        DeviceDataQueryFragment deviceDataQueryFragment = (DeviceDataQueryFragment) deviceHistoryInformationFragment;
                        deviceDataQueryFragment.showPopWindow(v);
                    }
                }
                break;
        }
    }

    /**
     * Public, so other code can collapse the operation panel and reset the label.
     */
    public void invisibleOperationLayout() {
        tv_right.setText(getResources().getString(R.string.operation));
        operationLayout.setVisibility(View.GONE);
    }

    /**
     * Overwritten by startPVSettingActivity from the real-time fragment just before it is used.
     */
    private List<SecondLineDevice> secondInfoLists = new ArrayList<>();

    /**
     * 隐藏所有Fragment，避免重复创建Fragment
     */
    private void hideAllFragment() {
        // Each hide runs in its own committed transaction; null slots are skipped.
        if (deviceRealTimeInformationFragment != null) {
            hideFragment(deviceRealTimeInformationFragment);
        }
        if (slaveDeviceFragment != null) {
            hideFragment(slaveDeviceFragment);
        }
        if (deviceInformationFragment != null) {
            hideFragment(deviceInformationFragment);
        }
        if (null != fanInfoFragment) {
            hideFragment(fanInfoFragment);
        }

        if (deviceAlarmInformationFragment != null) {
            hideFragment(deviceAlarmInformationFragment);
        }

        if (deviceHistoryInformationFragment != null) {
            // The filter icon is hidden on every switch, and only the history branch of selectTab
            // shows it again.
            iv_right_base.setVisibility(View.INVISIBLE);
            hideFragment(deviceHistoryInformationFragment);
        }

        if (subordinateDeviceFragment != null) {
            hideFragment(subordinateDeviceFragment);
        }
    }

    @Override
    public void selectTab(String tabBarName) {
        // Tabs are matched by comparing the label with the string resources, so a label the init
        // methods add must have a branch here to show anything.
        hideAllFragment();
        if (tabBarName.equals(getResources().getString(R.string.real_time_information))) {
            // The real-time label is only added together with its fragment, so this slot is set
            // whenever this branch runs; the fragment is asked to refresh each time the tab is
            // chosen.
            showFragment(deviceRealTimeInformationFragment);
            deviceRealTimeInformationFragment.requestData();//刷新实时数据
        } else if (tabBarName.equals(getResources().getString(R.string.dev_info))) {
            // For every type except "300", an existing info fragment is reused and refreshed; for
            // "300" reuse also needs fanInfoFragment, so the first selection always goes to the
            // else branch and builds the fan fragment.
            if (deviceInformationFragment != null && (null != fanInfoFragment || !"300".equals(devTypeId))) {
                if (null != devTypeId && devTypeId.equals("46")) {
                    // For optimizers the info fragment follows the real-time fragment's devId; if
                    // they differ, the id is copied and onResume is called to reload.
                    OptimizerDeviceRealTimeInformationFragment optimizerDeviceRealTimeInformationFragment = (OptimizerDeviceRealTimeInformationFragment) deviceRealTimeInformationFragment;
                    OptimizerDeviceInformationFragment optimizerDeviceInformationFragment = (OptimizerDeviceInformationFragment) deviceInformationFragment;
                    if (optimizerDeviceRealTimeInformationFragment != null && optimizerDeviceInformationFragment.getDevId() != null && !optimizerDeviceInformationFragment.getDevId().equals(optimizerDeviceRealTimeInformationFragment.getDevId())) {
                        optimizerDeviceInformationFragment.setDevId(optimizerDeviceRealTimeInformationFragment.getDevId());
                        deviceInformationFragment.onResume();
                    }
                }
                deviceInformationFragment.requestData();//已有设备信息页面，直接请求数据
            } else {//不存在的情况在这里处理
                // Picks the same info fragment class that the device's init method would have
                // used, since this runs when the real-time fragment took the up-front slot.
                if (devTypeId != null && devTypeId.equals("16")) {//通用设备
                    deviceInformationFragment = CurrencyDeviceInformationFragment.newInstance(intent);
                } else if (isHouseholdHangerDevice && (devTypeId != null && !devTypeId.equals("46"))) {//户用电表和储能电表设备
                    deviceInformationFragment = DevInfoFragment.newInstance(intent);
                } else if (null != devTypeId && devTypeId.equals("46")) {
                    OptimizerDeviceRealTimeInformationFragment optimizerDeviceRealTimeInformationFragment = (OptimizerDeviceRealTimeInformationFragment) deviceRealTimeInformationFragment;
                    deviceInformationFragment = OptimizerDeviceInformationFragment.newInstance(intent, optimizerDeviceRealTimeInformationFragment.getDevId());
                } else if (devTypeId != null && (devTypeId.equals("253")
                        || devTypeId.equals("261"))) {
                    deviceInformationFragment = StorePCSBMSDeviceInformationFragment.newInstance(intent);
                } else if ("300".equals(devTypeId)) {
                    // The fan info view gets the device id and a fixed ledger type in its bundle
                    // instead of the intent.
                    Bundle bundle = new Bundle();
                    bundle.putString("key_device_id", devId);
                    bundle.putInt("key_into_ledger_type", 19);
                    fanInfoFragment = DeviceLegderDetailsFragment.newInstance(bundle);
                } else {
                    deviceInformationFragment = DevInfoFragment.newInstance(intent);
                }
                // Exactly one new fragment is added: the fan fragment for "300", the info fragment
                // otherwise.
                if ("300".equals(devTypeId)) {
                    fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, fanInfoFragment).commit();
                } else {
                    fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceInformationFragment).commit();
                }
            }
            if (devTypeId.equals("300")) {
                showFragment(fanInfoFragment);
            } else {
                showFragment(deviceInformationFragment);
            }
        } else if (tabBarName.equals(getResources().getString(R.string.alarm_info))) {
            // A new alarm fragment is just added, while a reused one is asked to refresh with
            // requestData.
            if (deviceAlarmInformationFragment == null) {//告警信息
                deviceAlarmInformationFragment = DeviceAlarmInformationFragment.newInstance(intent);
                fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceAlarmInformationFragment).commit();
            } else {
                deviceAlarmInformationFragment.requestData();
            }
            showFragment(deviceAlarmInformationFragment);
        } else if (tabBarName.equals(getResources().getString(R.string.history_imformation))) {
            if (deviceHistoryInformationFragment == null) {//历史数据
                if (null != devTypeId && devTypeId.equals("46")) {//优化器
                    OptimizerDeviceRealTimeInformationFragment optimizerDeviceRealTimeInformationFragment = (OptimizerDeviceRealTimeInformationFragment) deviceRealTimeInformationFragment;
                    // Without a real-time fragment, the history starts from the activity's devId
                    // instead of the real-time fragment's.
                    deviceHistoryInformationFragment = OptimizerDeviceHistoryFragment.newInstance(intent, optimizerDeviceRealTimeInformationFragment == null ? devId : optimizerDeviceRealTimeInformationFragment.getDevId());
                    fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceHistoryInformationFragment).commit();
                } else if (devTypeId.equals("253") || devTypeId.equals("261") || devTypeId.equals("300")) {
                    iv_right_base.setImageResource(R.drawable.nx_filter);
                    iv_right_base.setVisibility(View.VISIBLE);
                    iv_right_base.setOnClickListener(this);
                    deviceHistoryInformationFragment = DeviceDataQueryFragment.newInstance(intent);
                    fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceHistoryInformationFragment).commit();
                } else {
                    deviceHistoryInformationFragment = DeviceDataQueryFragment.newInstance(intent);
                    fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceHistoryInformationFragment).commit();
                }
            } else {
                if (null != devTypeId && devTypeId.equals("46")) {//优化器
                    OptimizerDeviceRealTimeInformationFragment optimizerDeviceRealTimeInformationFragment = (OptimizerDeviceRealTimeInformationFragment) deviceRealTimeInformationFragment;
                    OptimizerDeviceHistoryFragment optimizerDeviceHistoryFragment = (OptimizerDeviceHistoryFragment) deviceHistoryInformationFragment;
                    // Only the id is updated here, without calling onResume as the info and fault
                    // branches do.
                    if (optimizerDeviceRealTimeInformationFragment != null && optimizerDeviceHistoryFragment.getDevId() != null && !optimizerDeviceHistoryFragment.getDevId().equals(optimizerDeviceRealTimeInformationFragment.getDevId())) {
                        optimizerDeviceHistoryFragment.setDevId(optimizerDeviceRealTimeInformationFragment.getDevId());
                    }
                } else if (devTypeId.equals("253") || devTypeId.equals("261") || devTypeId.equals("300")) {
                    // hideAllFragment hides the filter icon on every switch, so it has to be shown
                    // again whenever the PCS/BMS or fan history tab is selected.
                    iv_right_base.setVisibility(View.VISIBLE);
                    iv_right_base.setOnClickListener(this);
                }
            }
            showFragment(deviceHistoryInformationFragment);
        } else if (tabBarName.equals(getResources().getString(R.string.slave_device))) {
            // Created once on first selection and reused afterwards.
            if (slaveDeviceFragment == null) {// 从设备信息
                slaveDeviceFragment = SlaveDeviceFragment.newInstance(intent);
                fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, slaveDeviceFragment).commit();
            }
            showFragment(slaveDeviceFragment);
        } else if (tabBarName.equals(getResources().getString(R.string.breakdown_info))) {
            // Only the optimizer path adds the breakdown label, so the real-time slot, when set,
            // is an optimizer fragment and the cast holds.
            if (deviceAlarmInformationFragment == null) { // 故障信息
                OptimizerDeviceRealTimeInformationFragment optimizerDeviceRealTimeInformationFragment = (OptimizerDeviceRealTimeInformationFragment) deviceRealTimeInformationFragment;
                // Falls back to the activity's devEsn when real-time permission kept that fragment
                // from being created.
                deviceAlarmInformationFragment = OptimizerDeviceFaultListFragment.newInstance(intent, optimizerDeviceRealTimeInformationFragment == null ? devEsn : optimizerDeviceRealTimeInformationFragment.getDevEsn());
                fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, deviceAlarmInformationFragment).commit();
                showFragment(deviceAlarmInformationFragment);
            } else {
                // Shows the fault list first, then copies the real-time fragment's ESN if it
                // changed and calls onResume to reload.
                showFragment(deviceAlarmInformationFragment);
                OptimizerDeviceRealTimeInformationFragment optimizerDeviceRealTimeInformationFragment = (OptimizerDeviceRealTimeInformationFragment) deviceRealTimeInformationFragment;
                OptimizerDeviceFaultListFragment optimizerDeviceFaultListFragment = (OptimizerDeviceFaultListFragment) deviceAlarmInformationFragment;
                if (optimizerDeviceRealTimeInformationFragment != null && optimizerDeviceFaultListFragment.getDevEsn() != null && !optimizerDeviceFaultListFragment.getDevEsn().equals(optimizerDeviceRealTimeInformationFragment.getDevEsn())) {
                    optimizerDeviceFaultListFragment.setDevEsn(optimizerDeviceRealTimeInformationFragment.getDevEsn());
                    deviceAlarmInformationFragment.onResume();
                }
            }
        } else if (tabBarName.equals(getResources().getString(R.string.subordinate_device))) { // 下属设备
            // The subordinate list is built on first selection only and reused after that.
            if (subordinateDeviceFragment == null) {
                subordinateDeviceFragment = SubordinateDeviceFragment.newInstance(intent);
                fragmentManager.beginTransaction().add(R.id.device_details_frame_layout, subordinateDeviceFragment).commit();
            }
            showFragment(subordinateDeviceFragment);
        }
    }

    /**
     * 显示Fragment
     */
    private void showFragment(Fragment fragment) {
        // Each call commits its own transaction; null fragments and a not-yet-assigned manager are
        // ignored.
        if (fragmentManager != null && fragment != null) {
            fragmentManager.beginTransaction().show(fragment).commit();
        }

    }

    /**
     * 隐藏Fragment
     */
    private void hideFragment(Fragment fragment) {
        if (fragmentManager != null && fragment != null) {
            fragmentManager.beginTransaction().hide(fragment).commit();
        }
    }

    /**
     * 将触摸事件转给当前可见的设备信息或实时数据Fragment
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The activity's normal dispatch runs first and its result is returned unchanged; the
        // fragment calls below only add extra handling.
        boolean dispatch = super.dispatchTouchEvent(ev);
        // The info fragment takes precedence when visible. Among real-time fragments, only
        // GaltevelDcFragment receives touches.
        if (deviceInformationFragment != null && deviceInformationFragment.isVisible()) {
            deviceInformationFragment.dispatchTouchEvent(ev);
        } else if (deviceRealTimeInformationFragment != null && deviceRealTimeInformationFragment.isVisible()) {// 实时数据
            if (deviceRealTimeInformationFragment instanceof GaltevelDcFragment) {
                ((GaltevelDcFragment) deviceRealTimeInformationFragment).dispatchTouchEvent(ev);
            }
        }
        return dispatch;
    }


    /**
     * 进入设置界面
     */
    private void startPVSettingActivity() {
        // The second-line list is taken from the real-time fragment at click time; a null list
        // means nothing is opened.
        secondInfoLists = deviceRealTimeInformationFragment.getSecondLineDevice();
        if (secondInfoLists != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("allSecondLineDevices", (Serializable) secondInfoLists);
            bundle.putBoolean("isGaltevelC", true);
            bundle.putString("devId", devId);
            SysUtils.startActivity(this, BPVSettingActivity.class, bundle);
        }
    }

    /**
     * 请求并机设备信息
     */
    private void requestParallelDevInfo() {
        // Asks for the first page of up to 50 parallel records for this ESN; the answer arrives in
        // getData as a ParallelInfoEntity.
        HashMap<String, String> map = new HashMap<>();
        map.put("esnCode", devEsn);
        map.put("page", "1");
        map.put("pageSize", "50");
        devManagementPresenter.requestParallelDevInfo(map);
    }


    private void setEmpty() {
        // Registers this activity as the selection listener, so taps on the tab bar come back
        // through selectTab.
        tabBarListView.setContentList(tabBarListContent, this);
        // An empty list means every tab was denied, the device type is unknown, or type "38" is
        // still waiting for parallel info.
        if (tabBarListContent.size() == 0) {
            rlNoAuth.setVisibility(View.VISIBLE);
            tv_title.setText(R.string.no_device_detail_permission);
        } else {
            rlNoAuth.setVisibility(View.GONE);
            // Restores the title for type "38", which the first empty call may have replaced with
            // the no-permission text.
            if (devTypeId.equals("38")) {
                tv_title.setText(getResources().getString(R.string.household_inverter_str));
            }
        }
    }
}
