/*
 * Collects the settings for a new data-limit warning and sends them through the presenter. Each
 * picker feeds the next: the device-type list arrives in showStationAdapters, choosing a type
 * requests versions (showDataLimitCode), choosing a version requests grouped signal points
 * (showSinglePoints), and a signal-type choice narrows those points to one group. Devices come
 * back from a picker activity through DataHolder in onActivityResult. Each upstream choice resets
 * the fields below it. The confirm button runs validateForm and then checkLimitOrder before
 * submitLimit, and onLimitAdded broadcasts a sticky EventBus event and closes the screen.
 */
package com.galtevel.energy.view.index;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.device.HistorySignalName;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.device.ExtraVoiceDBManager;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.OnClickListener;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.presenter.radar.HomeDataPresenter;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.DataHolder;
import com.galtevel.energy.bean.DataLimitCodeBean;
import com.galtevel.energy.bean.JobPersonInfo;
import com.galtevel.energy.bean.SinglePointInfo;
import com.galtevel.energy.bean.common.SimpleData;
import com.galtevel.energy.contract.home.HomeView;
import com.galtevel.energy.view.common.IWDevicePickerActivity;
import com.galtevel.energy.view.customviews.SingleSelectPopup;
import com.galtevel.energy.view.customviews.ValueSelectListener;
import com.galtevel.energy.view.home.standingbook.DeviceType;
import com.galtevel.energy.view.home.station.adapter.StationFilter;
import com.galtevel.energy.view.maintenance.operationJobs.OperationJobChoosePersonActivity;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.obsatro.baselibrary.utils.AppToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 新建预警
 */

public class IntelligentWarnAddActivity extends NxBaseActivity<HomeDataPresenter> implements View.OnClickListener, HomeView {

    private RelativeLayout testNameLayout;  //测点名称布局
    private RelativeLayout operatorLayout;  //操作人布局
    private RelativeLayout timeLayout;  //时间布局
    private TextView confirmText;   //确认
    // 设备类型，版本和设备选择布局
    private RelativeLayout deviceTypeLayout, versionLayout, stationLayout;
    private TextView deviceTypeText, versionText, stationText;
    // 详情文字（测点名称，操作人，时间，测试类型）
    private TextView testNameText, operatorText, timeText, testTypeText;
    // 设备类型选择弹窗
    private SingleSelectPopup deviceTypePicker;
    private SingleSelectPopup versionPicker;    //版本号选择
    private SingleSelectPopup testNamePicker;   //测试名称选择
    private SingleSelectPopup testTypePicker;   //信号点类型选择


    private RelativeLayout startTimeLayout;   //开始时间布局
    private RelativeLayout endTimeLayout;   //结束时间布局
    private TextView startTimeText, endTimeText;    //时间选择文字
    //输入框
    private EditText highLimitInput, higherLimitInput, lowLimitInput, lowerLimitInput;
    private String versionCode;     //版本号
    private List<SimpleData> versionList = new ArrayList<>();   //版本号列表
    private String language;
    private ExtraVoiceDBManager dbManager;
    /**
     * Shared by the version and signal-group requests: requestSignalPoints clears it and sets
     * devTypeId, and requestSignalPointGroups then adds modelVersionCode to the same map, so the
     * group request carries both keys only when a device type was chosen first.
     */
    private Map<String, String> requestParams = new ArrayMap<>();
    /**
     * Signal points per group as returned by the presenter; the list index plus one matches a
     * signal-type id, so type "1" reads element 0.
     */
    List<List<SinglePointInfo>> signalPointGroups;
    /**
     * Options for the signal-name popup, each with the signal address as id; replaced from
     * background threads in showSinglePoints and the signal-type listener, and read again each
     * time the popup opens.
     */
    List<SimpleData> signalPoints;
    private String signalPointName;     //测点
    private List<SimpleData> testTypeList = new ArrayList<>();
    private List<SimpleData> humitureSignals = new ArrayList<>();
    private List<SimpleData> waterMeterSignals = new ArrayList<>();
    private List<SimpleData> gasMeterSignals = new ArrayList<>();
    private List<SimpleData> cableTempSignals = new ArrayList<>();
    /**
     * Also used as the 1-based group number passed to getSignalPointsByType.
     */
    private String signalType;      //测点类型,发送给服务器
    private TimePickerView rangePicker; //时间范围选择
    /**
     * One rangePicker instance serves both the start and end fields, so this is set before each
     * show to tell its listener which text to update.
     */
    private int timeMode; //时间选择模式: 0-开始时间, 1-结束时间, 2-时间节点
    private String startTime;   //开始时间
    private String endTime;     //结束时间
    private String deviceType;      //设备类型，发送给服务器
    /**
     * Device-type options built from StationFilter entries in showStationAdapters; the popup reads
     * this list when opened, so it stays empty until the presenter has answered.
     */
    private List<SimpleData> deviceTypes = new ArrayList<>();
    private TimePickerView dateTimePicker;  //日期时间选择
    /**
     * Devices picked in the device picker; null until a result arrives and reset to null whenever
     * the device type or version changes, so devices of an earlier choice are not submitted with a
     * new one.
     */
    private ArrayList<EmLocationPickerBean.DataBean> selectedDevices;
    /**
     * Optional code forwarded to the device picker only when non-empty.
     */
    private String stationCode;

    private TextView deviceNameText;

    @Override
    protected void initView() {
        // The language code picks between the English and the other localized signal names in
        // convertSignalPoints and getSignalPointsByType.
        language = Locale.getDefault().getLanguage();
        dbManager = ExtraVoiceDBManager.getInstance();
        tv_title.setText(getString(R.string.nx_shortcut_newLimitSet));
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setOnClickListener(this);

        deviceTypeLayout = findViewById(R.id.rl_device_type);
        deviceTypeLayout.setOnClickListener(this);
        versionLayout = findViewById(R.id.rl_version);
        versionLayout.setOnClickListener(this);
        testNameLayout = findViewById(R.id.rl_test_name);
        testNameLayout.setOnClickListener(this);
        findViewById(R.id.rl_test_type).setOnClickListener(this);
        operatorLayout = findViewById(R.id.rl_operator);
        operatorLayout.setOnClickListener(this);
        timeLayout = findViewById(R.id.rl_time);
        timeLayout.setOnClickListener(this);
        // 设备选择布局的 id 为 rl_station
        stationLayout = findViewById(R.id.rl_station);
        stationLayout.setOnClickListener(this);

        deviceTypeText = findViewById(R.id.tv_device_type);
        deviceNameText = findViewById(R.id.tv_device_name);
        versionText = findViewById(R.id.tv_version);
        testNameText = findViewById(R.id.tv_test_name);
        testTypeText = findViewById(R.id.tv_test_type);
        operatorText = findViewById(R.id.tv_operator);
        timeText = findViewById(R.id.tv_time);
        stationText = findViewById(R.id.tv_station);
        confirmText = findViewById(R.id.tv_sure);
        confirmText.setOnClickListener(this);

        highLimitInput = findViewById(R.id.et_top_limit);
        higherLimitInput = findViewById(R.id.et_top_top_limit);
        lowLimitInput = findViewById(R.id.et_bottom_limit);
        lowerLimitInput = findViewById(R.id.et_bottom_bottom_limit);


        startTimeLayout = findViewById(R.id.rl_start_time);
        startTimeLayout.setOnClickListener(this);
        endTimeLayout = findViewById(R.id.rl_end_time);
        endTimeLayout.setOnClickListener(this);
        startTimeText = findViewById(R.id.tv_start_time);
        endTimeText = findViewById(R.id.tv_end_time);

        // Defaults cover the whole day; submitLimit reads the text views, so these are sent unless
        // the user picks other times.
        startTime = "00:00:00";
        endTime = "23:59:59";
        startTimeText.setText(startTime);
        endTimeText.setText(endTime);


        // Device types are requested at once so the first popup has data; the signal-type lists
        // are local strings and need no request.
        requestStations();
        initTestTypes();

        // The toolbar back icon asks for confirmation before leaving; unlike onBackPressed it
        // leaves HomeDataPresenter.domainId as it is.
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showTwoBtnDialog(mActivity, getString(R.string.nx_shortcut_whether_to_exit_editing), new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        finish();
                        dialog.dismiss();
                    }
                });
            }
        });

        // The station code arrives inside a nested Bundle under key "b"; without it stationCode
        // stays null and is not forwarded to the device picker.
        Intent intent = getIntent();
        if (intent != null && intent.getBundleExtra("b") != null) {
            stationCode = intent.getBundleExtra("b").getString("stationCode");
        }
    }

    /**
     * 检查edit text是否全部为空
     * @param editTexts
     * @return true表示有输入，false表示全部为空
     */
    private boolean isAnyFilled(TextView... editTexts) {
        // Returns at the first input whose text is non-empty; whitespace counts as input because
        // TextUtils.isEmpty checks only for null or length zero.
        for (TextView view : editTexts) {
            if (!TextUtils.isEmpty(view.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 表单验证，提交数据前检查
     */
    private boolean validateForm() {
        // Checks run in form order and stop at the first missing value, so only one toast appears;
        // signalType is not required here.
        if (deviceType == null) {
            AppToast.showResToast(R.string.dev_type_not_null);
            return false;
        }
        if (versionCode == null) {
            AppToast.showResToast(R.string.nx_shortcut_versionNumNotNull);
            return false;
        }
        if (signalPointName == null) {
            AppToast.showResToast(R.string.nx_shortcut_signalPointNameNotNull);
            return false;
        }
        // getDeviceIds yields an empty string when no device was picked, which this check catches.
        if (TextUtils.isEmpty(getDeviceIds())) {
            AppToast.showResToast(R.string.nx_shortcut_devNotNull);
            return false;
        }
        // At least one of the four limits must be filled; their relative order is checked later in
        // checkLimitOrder.
        if (!isAnyFilled(higherLimitInput, highLimitInput, lowLimitInput, lowerLimitInput)) {
            AppToast.showResToast(R.string.limit_value_not_all_empty);
            return false;
        }
        return true;
    }

    /**
     * Joins the ids of the picked devices with commas in selection order, e.g. ids 12 and 15 give
     * "12,15"; a null or empty selection gives "".
     */
    private String getDeviceIds() {
        StringBuffer deviceIds = new StringBuffer();

        if (selectedDevices != null && selectedDevices.size() > 0) {
            for (EmLocationPickerBean.DataBean data : selectedDevices) {
                // A comma goes before every item except the first, detected by the buffer still
                // being empty.
                if (!deviceIds.toString().equals("")) {
                    deviceIds.append(",");
                }
                deviceIds.append(data.getId());
            }
        }

        return deviceIds.toString();
    }

    /**
     * Same joining as getDeviceIds but over names, for showing the selection in stationText.
     */
    private String getDeviceNames() {
        StringBuffer deviceNames = new StringBuffer();

        if (selectedDevices != null && selectedDevices.size() > 0) {
            for (EmLocationPickerBean.DataBean data : selectedDevices) {
                if (!deviceNames.toString().equals("")) {
                    deviceNames.append(",");
                }
                deviceNames.append(data.getName());
            }
        }

        return deviceNames.toString();
    }

    /**
     * 转换信号点
     * @param allSignals 原始信号点集合
     * @return 测点名称集合
     */
    private List<SimpleData> convertSignalPoints(List<SinglePointInfo> allSignals) {
        // Returns a new list in every case, empty when the input is null or empty, so callers
        // never receive null.
        List<SimpleData> options = new ArrayList<>();
        if (allSignals == null || allSignals.size() == 0) {
            return options;
        }

        for (SinglePointInfo item : allSignals) {
            // Each signal name is looked up in the local translation database once per signal,
            // which is why showSinglePoints calls this off the UI thread.
            HistorySignalName signalName = dbManager.getHistorySignalName(item.getSignalName());
            // With no database entry the raw signal name is shown, so untranslated signals stay
            // selectable.
            if (signalName == null) {
                SimpleData simpleData = new SimpleData(String.valueOf(item.getSignalAddress()), item.getSignalName());
                options.add(simpleData);
            } else {
                String name;
                if (language.contains("en")) {
                    name = signalName.getEnName();
                } else {
                    name = signalName.getzName();
                }
                // A database entry whose name for the current language is empty drops the signal
                // from the list.
                if (!TextUtils.isEmpty(name)) {
                    SimpleData simpleData = new SimpleData(String.valueOf(item.getSignalAddress()), name);
                    options.add(simpleData);
                }
            }
        }
        return options;
    }

    /**
     * Returns the translated signal points of one group, where type is a 1-based group number;
     * e.g. with three groups, "2" reads group index 1 and "4" returns an empty list.
     */
    private List<SimpleData> getSignalPointsByType(String type) {
        List<SimpleData> result = new ArrayList<>();

        // Returns an empty list when the groups have not loaded yet or the type number lies past
        // the last group.
        if (signalPointGroups == null
                || Integer.valueOf(type) - 1 >= signalPointGroups.size()) {
            return result;
        }


        int index = Integer.valueOf(type);
        // After the guard above, index is at most the group count, so this condition holds for
        // every type that reaches it.
        if (index < signalPointGroups.size() + 1) {
            List<SinglePointInfo> allData = signalPointGroups.get(index - 1);
            for (SinglePointInfo item : allData) {
                HistorySignalName singalName = dbManager.getHistorySignalName(item.getSignalName());
                // Unlike convertSignalPoints, signals without a translation entry are skipped
                // here, so a filtered list can be shorter than its group.
                if (singalName == null) {
                    continue;
                }
                String name;
                if (language.contains("en")) {
                    name = singalName.getEnName();
                } else {
                    name = singalName.getzName();
                }
                if (!TextUtils.isEmpty(name)) {
                    result.add(new SimpleData(String.valueOf(item.getSignalAddress()), name));
                }
            }
        }

        return result;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intelligent_warn_add;
    }

    @Override
    protected HomeDataPresenter setPresenter() {
        return new HomeDataPresenter();
    }

    /**
     * Builds eleven general signal types with ids "1" to "11"; each id doubles as the 1-based
     * group number used by getSignalPointsByType.
     */
    private void initTestTypes() {
        String[] testNames = new String[11];
        testNames[0] = getString(R.string.electricity_str);
        testNames[1] = getString(R.string.active_power__);
        testNames[2] = getString(R.string.reactive_power__);
        testNames[3] = getString(R.string.nx_shortcut_powerFactor);
        testNames[4] = getString(R.string.nx_home_type_power_quality);
        testNames[5] = getString(R.string.nx_home_type_voltage);
        testNames[6] = getString(R.string.nx_home_type_current);
        testNames[7] = getString(R.string.nx_home_type_unbalance);
        testNames[8] = getString(R.string.nx_home_type_demand);
        testNames[9] = getString(R.string.nx_home_type_frequency);
        testNames[10] = getString(R.string.other);
        // i runs from 1 to 11 and testNames[i-1] maps it onto the array, e.g. id "1" gets the
        // electricity label and id "11" the other label.
        for(int i = 1; i< 12; i++) {
            SimpleData simpleData = new SimpleData(String.valueOf(i), testNames[i-1]);
            testTypeList.add(simpleData);
        }

        // Humiture, water, gas and cable-temperature devices each get a single type with id "1",
        // which selects the first signal group.
        humitureSignals.add(new SimpleData("1", getString(R.string.nx_shortcut_humiture)));
        waterMeterSignals.add(new SimpleData("1", getString(R.string.nx_alarm_dev_name_201)));
        gasMeterSignals.add(new SimpleData("1", getString(R.string.nx_alarm_dev_name_200)));
        cableTempSignals.add(new SimpleData("1", getString(R.string.nx_shortcut_cableTemperature)));
    }

    private void submitLimit(){
        Map<String, Object> requestMap = new ArrayMap<>();
        // The arguments go from highest to lowest (higher, high, low, lower), matching the
        // descending order checkLimitOrder enforces; a failed check has already shown its toast,
        // or none for unparsable text.
        boolean isNormal = checkLimitOrder(higherLimitInput, highLimitInput, lowLimitInput, lowerLimitInput);
        if (!isNormal) {
            return;
        }

        // Unfilled inputs are sent as empty strings, not null, because each value is taken from
        // getText().toString().
        LimitClass limitClass = new LimitClass(highLimitInput.getText().toString(), higherLimitInput.getText().toString(),
                lowLimitInput.getText().toString(), lowerLimitInput.getText().toString());

        requestMap.put("data", limitClass);
        requestMap.put("devIds", getDeviceIds());
        requestMap.put("devSignalID", signalPointName);
        requestMap.put("signalType", signalType);
        requestMap.put("devType", deviceType);
        requestMap.put("devVersionID", versionCode);
        // The times are read from the text views rather than startTime and endTime; both hold the
        // same value because the picker listener updates them together.
        requestMap.put("startTime", startTimeText.getText().toString());
        requestMap.put("endTime", endTimeText.getText().toString());

        // A domain id set on the presenter takes precedence; otherwise the one stored in LocalData
        // is sent.
        if (!TextUtils.isEmpty(HomeDataPresenter.domainId)) {
            requestMap.put("curDomainId",
                    HomeDataPresenter.domainId);
        } else {
            requestMap.put("curDomainId",
                    LocalData.getInstance().getDomainId());
        }

        presenter.submitDataLimit(requestMap);
    }

    /**
     * 新建数据限值编码的时候，需要选择所属的设备类型，不是位置！！！
     */
    private void requestStations() {
        // Requests the device-type list, which comes back as StationFilter entries in
        // showStationAdapters.
        Map<String, String> param = new HashMap<>();
        param.put("filterByUser", "true");
        param.put("isNode", "2");
        presenter.loadDeviceTypes(param);
    }

    @Override
    public void showStationAdapters(List<StationFilter> stationFilters) {
        // Each station id and name becomes a device-type id and label; entries are appended to
        // deviceTypes without clearing, and a null list adds nothing.
        if (stationFilters != null) {
            for (StationFilter sf : stationFilters) {
                deviceTypes.add(new SimpleData(sf.getStationId(), sf.getStationName()));
            }
        }
    }

    /*
    * 刷新弹窗选项
    * */
    private void requestSignalPoints() {
        // Clearing first drops a modelVersionCode left from an earlier version choice, so the
        // version request carries only the device type.
        requestParams.clear();
        requestParams.put("devTypeId", deviceType + "");
        presenter.loadDataLimitCode(requestParams);
    }

    /**
     * Clears the previous group list in place and shows the loading view, which showSinglePoints
     * dismisses once conversion finishes.
     */
    private void requestSignalPointGroups() {
        if (signalPointGroups != null) {
            signalPointGroups.clear();
        }
        showLoading();
        requestParams.put("modelVersionCode", versionCode);
        presenter.loadGroupSignals(requestParams);
    }

    @Override
    public void showSinglePoints(List<List<SinglePointInfo>> groupList) {
        // The raw groups are kept for later filtering by signal type, while all non-empty groups
        // are flattened into allSignals for the unfiltered name list.
        signalPointGroups = groupList;
        final List<SinglePointInfo> allSignals = new ArrayList<>();
        if (groupList != null && groupList.size() > 0) {

            for (int i = 0; i < groupList.size(); i++) {
                if (groupList.get(i) != null && groupList.get(i).size() > 0) {
                    allSignals.addAll(groupList.get(i));
                }
            }
        }

        // Conversion hits the database once per signal, so it runs on a plain thread and only the
        // loading dismissal goes back to the UI thread; signalPoints stays as it was when no
        // signals arrived.
        new Thread() {
            @Override
            public void run() {
                super.run();
                if (allSignals.size() > 0) {
                    signalPoints = convertSignalPoints(allSignals);
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                    }
                });
            }
        }.start();
    }

    @Override
    public void showDataLimitCode(DataLimitCodeBean data) {
        // A null response or null data leaves the previous version list; otherwise the list is
        // rebuilt with the code as id and the model name as label.
        if (data != null && data.getData() != null) {
            versionList.clear();
            for (DataLimitCodeBean.DataBean item : data.getData()) {
                SimpleData simpleData = new SimpleData(item.getCode(), item.getDataModelName());
                versionList.add(simpleData);
            }
        }
    }

    @Override
    public void onLimitAdded(boolean isSuccess) {
        // The event is posted sticky so a subscriber that registers after this screen finishes
        // still receives it; on failure the screen stays open with the form intact.
        if (isSuccess) {
            AppToast.showResToast(R.string.added_success);
            EventBus.getDefault().postSticky(new CommonEvent(EventBusConstant.UPDATE_INTELLINGENT_WARN));
            finish();
        }
    }

    /**
     * 检查数据参数大小顺序
     *
     * @param texts 数据参数, 顺序必须为降序
     * @return false表示不合格
     */
    private boolean checkLimitOrder(TextView... texts) {
        // Compares every pair (i, j) with i before j, so the inputs must be non-increasing in the
        // order given; e.g. 100, 80, 20 passes, while 80 before 90 fails with a toast naming both.
        int length = texts.length;
        for (int i = 0; i < length - 1; i++) {
            int nextPosition = i + 1;
            for (int j = nextPosition; j < length; j++) {
                // Empty inputs are skipped, so any subset of limits can be filled and only the
                // filled ones are compared.
                if (TextUtils.isEmpty(texts[i].getText().toString())
                        || TextUtils.isEmpty(texts[j].getText().toString())) {
                    continue;
                }

                double first;
                double second;
                try {
                    first = Double.parseDouble(texts[i].getText().toString());
                    second = Double.parseDouble(texts[j].getText().toString());
                } catch (NumberFormatException e) {
                    return false;
                }
                if (first < second) {
                    // Each input's view tag supplies its label for the message.
                    AppToast.showToast(texts[i].getTag().toString()
                            + getString(R.string.nx_shortcut_notLessThan)
                            + texts[j].getTag().toString());
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without an Intent are ignored.
        if (data == null) {
            return;
        }

        // The person picker returns a list under this key; only the first person's name is shown.
        if (data.getSerializableExtra("addWarnChoosePerson") != null) {
            ArrayList pickedPersons = (ArrayList)data.getSerializableExtra("addWarnChoosePerson");
            if (pickedPersons.size() > 0) {
                operatorText.setText(((JobPersonInfo)pickedPersons.get(0)).getName());
            }
        }

        // The device picker hands its selection over through DataHolder rather than the result
        // Intent; this check runs for every result, whatever the request code.
        if (!DataHolder.getInstance().objectIsNull("warn_device_pick")) {
            selectedDevices = (ArrayList)DataHolder.getInstance().getData("warn_device_pick");
            stationText.setText(getDeviceNames());
        }
    }

    @Override
    public void onBackPressed() {
        // Confirming exit also clears the static domain id, so the next submission falls back to
        // the LocalData domain id unless it is set again.
        DialogUtils.showTwoBtnDialog(mActivity, getString(R.string.nx_shortcut_whether_to_exit_editing), new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                finish();
                HomeDataPresenter.domainId = "";
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_device_type:   //设备类型
                // The popup is built once; its listener is reattached on every open and the
                // current deviceTypes list is passed to showWithTitle.
                if (deviceTypePicker == null) {
                    deviceTypePicker = new SingleSelectPopup(mActivity, deviceTypes);
                }

                deviceTypePicker.setOnItemSelectListener(new ValueSelectListener() {
                    @Override
                    public void onValueSelected(String title, int position, String selectId) {
                        // Choosing a type invalidates everything below it: version, signal name,
                        // signal type and devices are cleared before versions for the new type are
                        // requested.
                        deviceType = selectId;
                        deviceTypeText.setText(title);

                        // 清空下面已选项
                        versionText.setText(R.string.please_select);
                        versionCode = null;
                        testNameText.setText(R.string.please_select);
                        signalPointName = null;
                        testTypeText.setText(R.string.please_select);
                        signalType = null;

                        selectedDevices = null;
                        stationText.setText(R.string.please_select);
                        requestSignalPoints();
                    }
                });

                deviceTypePicker.showWithTitle(view, deviceTypes, getString(R.string.nx_om_select_device_type));
                break;
            case R.id.rl_version:   //版本号
                if (versionPicker == null) {
                    // On later opens setItems refreshes the popup with versionList, which
                    // showDataLimitCode refills after each device-type choice.
                    versionPicker = new SingleSelectPopup(mContext, versionList);
                } else {
                    versionPicker.setItems(versionList);
                }

                versionPicker.setOnItemSelectListener(new ValueSelectListener() {
                    @Override
                    public void onValueSelected(String title, int position, String selectId) {
                        versionText.setText(title);
                        // A new version clears the signal name, type and devices, and starts
                        // loading signal groups for this version.
                        versionCode = selectId;

                        testNameText.setText(R.string.please_select);
                        signalPointName = null;
                        testTypeText.setText(R.string.please_select);
                        signalType = null;

                        selectedDevices = null;
                        stationText.setText("");
                        requestSignalPointGroups();
                    }
                });

                versionPicker.showWithTitle(view, versionList, getString(R.string.nx_shortcut_selectVersionNum));
                break;
            case R.id.rl_test_name: //测点名称
                // Opening before any signals arrive shows an empty popup instead of failing on
                // null.
                if (signalPoints == null) {
                    signalPoints = new ArrayList<>();
                }
                if (testNamePicker == null) {
                    // setItems passes the current signalPoints, which may have been replaced by a
                    // background thread since the last open.
                    testNamePicker = new SingleSelectPopup(mContext, signalPoints);
                } else {
                    testNamePicker.setItems(signalPoints);
                }

                testNamePicker.setOnItemSelectListener(new ValueSelectListener() {
                    @Override
                    public void onValueSelected(String title, int position, String selectId) {
                        testNameText.setText(title);
                        signalPointName = selectId;
                    }
                });

                testNamePicker.showWithTitle(view, signalPoints, getString(R.string.nx_shortcut_selectSignalPointName));
                break;
            case R.id.rl_test_type: //信号点类型
                if (testTypePicker == null) {
                    testTypePicker = new SingleSelectPopup(mContext);
                }

                testTypePicker.setOnItemSelectListener(new ValueSelectListener() {
                    @Override
                    public void onValueSelected(String title, int position, String selectId) {
                        testTypeText.setText(title);
                        // A new type clears the chosen signal and rebuilds signalPoints from the
                        // matching group on a background thread; until that finishes signalPoints
                        // is null and the name popup opens empty.
                        signalType = selectId;

                        testNameText.setText("");
                        signalPointName = null;
                        signalPoints = null;

                        showLoading();
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                if (!TextUtils.isEmpty(signalType)) {
                                    signalPoints = getSignalPointsByType(signalType);
                                }

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissLoading();
                                    }
                                });
                            }
                        }.start();
                    }
                });

                // The type list depends on the device type: four special device types get their
                // single-entry list and all others the eleven general types; with no device type
                // the popup is not shown.
                if (!TextUtils.isEmpty(deviceType)) {
                    if (deviceType.equals(DeviceType.HumitureCollecter.getId())) {
                        testTypePicker.showWithTitle(view, humitureSignals, getString(R.string.nx_shortcut_selectSignalPointType));
                    } else if (deviceType.equals(DeviceType.WaterMeter.getId())) {
                        testTypePicker.showWithTitle(view, waterMeterSignals, getString(R.string.nx_shortcut_selectSignalPointType));
                    } else if (deviceType.equals(DeviceType.GasMeter.getId())) {
                        testTypePicker.showWithTitle(view, gasMeterSignals, getString(R.string.nx_shortcut_selectSignalPointType));
                    } else if (deviceType.equals(DeviceType.CableTemperature.getId())) {
                        testTypePicker.showWithTitle(view, cableTempSignals, getString(R.string.nx_shortcut_selectSignalPointType));
                    } else {
                        testTypePicker.showWithTitle(view, testTypeList, getString(R.string.nx_shortcut_selectSignalPointType));
                    }
                }

                break;
            case R.id.rl_operator:
                Bundle bundle = new Bundle();
                bundle.putBoolean("addWarnChoosePerson", false);
                // Request code 600; the chosen person comes back under "addWarnChoosePerson" in
                // onActivityResult.
                startActivityForResult(new Intent(mContext, OperationJobChoosePersonActivity.class), 600);
                break;
            case R.id.rl_time:
                // Mode 2 marks the single date-time field, which uses its own picker below.
                timeMode = 2;
                showDateTimePicker();
                break;
            case R.id.rl_start_time:
                timeMode = 0;
                showStartEndPicker();
                break;
            case R.id.rl_end_time:
                timeMode = 1;
                showStartEndPicker();
                break;
            case R.id.tv_sure:  //提交
                // submitLimit runs only after validateForm passes and then applies its own order
                // check.
                if (validateForm()) {
                    submitLimit();
                }
                break;
            case R.id.rl_station:   //选择设备
                // A device type is required before picking devices; the version code is passed as
                // is and may still be null.
                if(TextUtils.isEmpty(deviceType)) {
                    AppToast.showResToast(R.string.dev_type_not_null);
                    return;
                }
                Bundle b = new Bundle();
                b.putString("devTypes", deviceType);
                b.putString("modelVersionCode", versionCode);
                b.putBoolean("isSelectDevice", true);
                b.putBoolean("isFromDataQuery", true);
                if(!TextUtils.isEmpty(stationCode)) {
                    b.putString("stationCode", stationCode);
                }
                // The selection returns through DataHolder under "warn_device_pick", read in
                // onActivityResult.
                SysUtils.startActivityForResult(mActivity, IWDevicePickerActivity.class, b);
                break;
            default:
                break;

        }
    }

    /**
     * 显示开始结束时间选择
     */
    private void showStartEndPicker() {
        // Built once and shared by the start and end fields; timeMode, set just before show, tells
        // the listener which one to update.
        if (rangePicker == null) {
            rangePicker = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    long time = date.getTime();
                    // Mode 0 updates the start time and mode 1 the end time, each formatted as
                    // hours, minutes and seconds.
                    if (timeMode == 0) {
                        startTime = Utils.getFormatTimeHHMMSS(time);
                        startTimeText.setText(startTime);
                    } else if (timeMode == 1) {
                        endTime = Utils.getFormatTimeHHMMSS(time);
                        endTimeText.setText(endTime);
                    } else {
                        timeText.setText(Utils.getFormatTimeYYMMDDHHMMSS(time));
                    }
                }
            }).setTitleText(getResources().getString(R.string.choice_time))
                    .setTitleColor(Color.BLACK)
                    .setCancelColor(Color.parseColor("#007aff"))
                    .setSubmitColor(Color.parseColor("#007aff"))
                    .setTextColorCenter(Color.parseColor("#007aff"))//设置选中项文字颜色
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(true)//是否循环滚动
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setCancelText(getResources().getString(R.string.cancel_))
                    .setLabel("", "", "", "", "", "") //设置空字符串以隐藏单位提示   hide label
                    .setType(new boolean[]{false, false, false, true, true, true})
                    .setTextXOffset(-30, 0, 30, 0, 0, 0)
                    .build();
        }

        rangePicker.show();
    }

    /**
     * 时间节点选择，年月日时分秒
     */
    private void showDateTimePicker() {
        // Built once; all six columns from year to second are shown, and the chosen value goes
        // only to timeText.
        if (dateTimePicker == null) {
            dateTimePicker = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    long time = date.getTime();
                    timeText.setText(Utils.getFormatTimeYYMMDDHHMMSS(time));
                }
            }).setTitleText(getResources().getString(R.string.choice_time))
                    .setTitleColor(Color.BLACK)
                    .setCancelColor(Color.parseColor("#007aff"))
                    .setSubmitColor(Color.parseColor("#007aff"))
                    .setTextColorCenter(Color.parseColor("#007aff"))//设置选中项文字颜色
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(true)//是否循环滚动
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setCancelText(getResources().getString(R.string.cancel_))
                    .setLabel("", "", "", "", "", "") //设置空字符串以隐藏单位提示   hide label
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTextXOffset(-30, 0, 30, 0, 0, 0)
                    .build();
        }

        dateTimePicker.show();
    }

    /**
     * Serializable payload put under "data" in the submit request; it holds the four limits as the
     * raw text entered.
     */
    private static class LimitClass implements Serializable{
        private String high;
        private String higher;
        private String low;
        private String lower;

        /**
         * Parameters come in the order high, higher, low, lower, which differs from the order
         * passed to checkLimitOrder, so callers must match them by name.
         */
        public LimitClass(String high, String higher, String low, String lower) {
            this.high = high;
            this.higher = higher;
            this.low = low;
            this.lower = lower;
        }

        public String getHigh() {
            return this.high;
        }

        public String getHigher() {
            return this.higher;
        }

        public String getLow() {
            return this.low;
        }

        public String getLower() {
            return this.lower;
        }

        public void setHigh(String high) {
            this.high = high;
        }

        public void setHigher(String higher) {
            this.higher = higher;
        }

        public void setLow(String low) {
            this.low = low;
        }

        public void setLower(String lower) {
            this.lower = lower;
        }
    }
}
