/*
 * Drives the station create-or-edit form: it gathers base information, joined devices and other
 * settings into one StationManagerRequestBean and submits it through StationManagerPresenter. The
 * flow is parseIntent (mode and option labels), initView (views, request bean, input filters, area
 * popup), initWidgets (listeners and default values) and initData (domain list, then for editing
 * loadStationInfo, onGetStationInfo and loadStationCameras). Sub-screens for devices, strings,
 * prices, display and other information each get the current request bean as a Parcelable.
 * onActivityResult takes their returned copy back, so requestBean is shared state that each screen
 * in turn replaces. Confirming calls renameStation first and then, by the result in
 * onUpdateResult, either create or modify; both finish or re-run a station search through
 * queryParams.
 */
package com.galtevel.energy.view.my.stationmanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.bean.UMPageCount;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.bean.common.ResultBean;
import com.huawei.solarsafe.bean.common.RetMsg;
import com.huawei.solarsafe.bean.defect.StationBean;
import com.huawei.solarsafe.bean.defect.WorkerBean;
import com.huawei.solarsafe.bean.station.StationListBeanForPerson;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.OnItemClickListener;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.huawei.solarsafe.view.pnlogger.GMapPlacePickerActivity;
import com.huawei.solarsafe.view.pnlogger.HMSMapActivity;
import com.huawei.solarsafe.view.pnlogger.StationListActivity;
import com.huawei.solarsafe.view.stationmanagement.ResDomainSelectActivity;
import com.galtevel.stationmanager.presenter.DeviceStatusPresenter;
import com.galtevel.stationmanager.presenter.StationManagerPresenter;
import com.galtevel.energy.my.stationmanager.PriceAdjustView;
import com.galtevel.energy.base.AdaptBaseActivity;
import com.galtevel.energy.bean.my.stationmanager.AddStationResponseBean;
import com.galtevel.energy.bean.my.stationmanager.CameraInfoListBean;
import com.galtevel.energy.bean.my.stationmanager.DevBean;
import com.galtevel.energy.bean.my.stationmanager.GetChineseCityInfoResponseBean;
import com.galtevel.energy.bean.my.stationmanager.GetClosestAddressInfoResponseBean;
import com.galtevel.energy.bean.my.stationmanager.GetStationCamerasResponseBean;
import com.galtevel.energy.bean.my.stationmanager.GetStationInfoResponseBean;
import com.galtevel.energy.bean.my.stationmanager.QueryDomainByUserIdResponseBean;
import com.galtevel.energy.bean.my.stationmanager.StationManagerRequestBean;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.maintenance.operationJobs.OperationJobChoosePersonActivity;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view callback and as the shared checked-change listener for the two
 * collapsible section checkboxes; click handling is routed through onWidgetClick.
 */
public class StationManagerActivityNew extends AdaptBaseActivity<StationManagerPresenter> implements StationManagerView,
        CompoundButton.OnCheckedChangeListener {

    /**
     * Holds this activity so anonymous listeners can pass the activity, not themselves, as the
     * Context or caller.
     */
    private StationManagerActivityNew activity3 = this;

    /**
     * The picked position p is stored as tag p + 1 and read back as voltageLevelNames[tag - 1], so
     * the default tag 2 shows "0.4kV".
     */
    private String[] voltageLevelNames;
    private String[] planNames;
    private String[] synTypeNames;
    private String[] stationTypeNames;
    private String[] plan2Names;

    /**
     * Filled only in edit mode from the "stationCode" extra; when creating it stays null and is
     * still passed to renameStation.
     */
    private String stationCode;
    /**
     * 电站类型
     */
    private int stationType = 2;
    /**
     * 电站类型是否是光伏
     */
    private boolean isPv = true;

    private ConstraintLayout rootLayout;

    //*底部确认
    private TextView confirmText;
    private View bigDivider3;

    //*其他信息
    private Barrier otherInfoBarrier;
    private TextView elseInfoText;
    private View visualSetDivider;
    private TextView visualSetText;
    private View priceSetDivider;
    private TextView priceSetText;
    private View stringSetDivider;
    private TextView stringSetText;
    private CheckBox otherInfoCheckBox;
    private Group otherInfoGroup;
    private View otherInfoDivider;

    //*加入设备
    private TextView addDeviceFalseText;
    private TextView addDeviceTrueText;
    private TextView addDeviceHintText;
    private ImageButton addDeviceButton;
    private Group joinDeviceGroup;
    private View joinDeviceDivider;
    private CheckBox joinDeviceCheckBox;
    private View joinDeviceBigDivider;
    private Barrier joinDeviceBarrier;


    //*基本信息
    private Barrier baseInfoBarrier;
    private TextView safeTimeText;
    private TextView safeTimeHintText;
    private View voltageDivider;
    private TextView voltageText;
    private TextView voltageHintText;
    private Group voltageGroup;
    private TextView planText;
    private TextView planHintText;
    private View planDivider;
    private TextView synTypeText;
    private TextView synTypeHintText;
    private View synTypeDivider;
    private TextView synTimeText;
    private TextView synTimeHintText;
    private View synTimeDivider;
    private EditText capacityEdit;
    private TextView capacityHintText;
    private Group pvGroup;
    private View pvDivider;
    private TextView stationTypeHintText;
    private TextView stationTypeText;
    private View stationTypeDivider;
    private EditText phoneEdit;
    private TextView phoneHintText;
    private View phoneDivider;
    private EditText contactsEdit;
    private TextView contactsHintText;
    private View contactsDivider;
    private EditText addressEdit;
    private TextView addressHintText;
    private View addressDivider;
    private TextView responserText;
    private TextView locationText;
    private ImageButton locationButton;
    private TextView locationHintText;
    private View locationDivider;
    private EditText stationNameEdit;
    private EditText stationFullNameEdit;
    private TextView stationNameHintText;
    private View companyNameDivider;
    private TextView companyNameText;
    private TextView companyNameHintText;
    private Group baseInfoGroup;
    private Group plan2Group;
    private TextView plan2HintText;
    private TextView plan2Text;
    private View plan2Divider;
    private View baseInfoDivider;
    private View baseInfoBigDivider;
    private CheckBox baseInfoCheckBox;
    private Guideline verticalGuideline;

    /**
     * 修改和创建
     */
    private boolean isNewStation = true;

    /**
     * *AreaPopup
     */
    private PopupWindow areaPopup;
    private TabLayout areaTabLayout;
    /**
     * Snapshot of the last fully chosen province/city/county tabs; the popup's dismiss listener
     * rebuilds the live TabLayout from it, so a half-finished choice is dropped when the popup
     * closes.
     */
    private ArrayList<TabLayout.Tab> areaTabs = new ArrayList<>();
    private RecyclerView areaRecyclerView;
    private PickerAreaAdapter areaAdapter;

    /**
     * Read only when creating; on a successful create it decides between going back to
     * StationListActivity and opening AddStationSucceedActivity.
     */
    private boolean isCloudNode = false;
    /**
     * Devices chosen on JoinDeviceActivity; whether it is empty decides whether the join-device
     * checkbox opens that screen or only toggles its group.
     */
    private ArrayList<DevBean> joinDevices = new ArrayList<>();
    /**
     * The domain list from initData or onDomainResult; it is passed to ResDomainSelectActivity and
     * replaced by that screen's result under request code 6.
     */
    private StationListBeanForPerson domainListBean;

    /**
     * 添加电站的request bean
     */
    private StationManagerRequestBean requestBean;
    /**
     * 电站信息
     */
    private StationManagerRequestBean.StationBean stationBean;

    /*
     * 修改电站的Detail
     * */
    private GetStationInfoResponseBean.DataBean.ListBean stationDetail;
    /**
     * A second presenter, used only by searchStationByCode; its results arrive at viewCallback,
     * not at this activity's view methods.
     */
    private DeviceStatusPresenter stationPresenter;

    /**
     * 电站列表过滤
     */
    public static Map<String, Object> queryParams = null;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_station_manager;
    }

    @Override
    public void parseIntent(Intent intent) {
        // Runs after initView, because it writes to joinDeviceCheckBox, joinDeviceGroup and
        // requestBean, which initView assigns. It must also run before initWidgets, which reads
        // the label arrays built here. A missing extras bundle closes the screen at once.
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            finish();
            return;
        }

        // Creating is the default, so a bundle without the key opens the create form with the
        // join-device section expanded.
        isNewStation = bundle.getBoolean("isNewStation", true);
        if (isNewStation) {
            titleText.setText(getReplaceString(R.string.ce_create_station));
            joinDeviceCheckBox.setChecked(true);
            joinDeviceGroup.setVisibility(View.VISIBLE);
            isCloudNode = bundle.getBoolean("isCloudNode", false);
        } else {
            titleText.setText(getReplaceString(R.string.ce_modify_station));
            joinDeviceCheckBox.setChecked(false);
            joinDeviceGroup.setVisibility(View.GONE);
            stationCode = bundle.getString("stationCode");
            // Editing keeps the code both in the field, for later loads, and in requestBean, which
            // is sent on submit.
            requestBean.setStationCode(stationCode);
        }

        /**
         * 并网电压
         */
        voltageLevelNames = new String[]{
                getString(R.string.unknown), "0.4kV", "6.6kV", "10kV", "35kV", "110kV",
                "220kV", "500kV", "20kV", "0.68kV", "6.3kV", "750kV"};
        /**
         * 建设状态
         */
        planNames = new String[]{
                getString(R.string.nx_station_grid),
                getString(R.string.power_plant_under_construction),
                getString(R.string.hydropower_station)};
        /**
         * 并网状态
         */
        plan2Names = new String[]{getString(R.string.connectted),
                getString(R.string.plan_connect)};
        /**
         * 组合类型
         */
        synTypeNames = new String[]{
                getString(R.string.household_string),
                getString(R.string.distributed),
                getString(R.string.nx_station_ground),
                getString(R.string.poverty),
                getString(R.string.other_station),
                getString(R.string.Industrial_and_commercial_roof)};
        /**
         * 电站类型
         */
        stationTypeNames = new String[]{
                getString(R.string.photovoltaic),
                getString(R.string.use_energy),
                getString(R.string.pv_pumping)
        };
    }

    @Override
    protected StationManagerPresenter setPresenter() {
        return new StationManagerPresenter();
    }

    @Override
    protected void initView() {
        // viewCallback is a field initializer, so it already exists when this runs.
        stationPresenter = new DeviceStatusPresenter();
        stationPresenter.setView(viewCallback);

        rootLayout = findViewById(R.id.cl);

        confirmText = findViewById(com.obsatro.push.R.id.tvConfirm);
        bigDivider3 = findViewById(R.id.bigDiv3);

        otherInfoBarrier = findViewById(R.id.barrierOtherInfo);
        elseInfoText = findViewById(R.id.tvElseInfo);
        visualSetDivider = findViewById(R.id.div18);
        visualSetText = findViewById(R.id.tvVisualSet);
        priceSetDivider = findViewById(R.id.div17);
        priceSetText = findViewById(R.id.tvPriceSet);
        stringSetDivider = findViewById(R.id.div16);
        stringSetText = findViewById(R.id.tvStringSet);
        otherInfoGroup = findViewById(R.id.gpOtherInfo);
        otherInfoDivider = findViewById(R.id.div15);
        otherInfoCheckBox = findViewById(R.id.cbOtherInfo);

        joinDeviceBigDivider = findViewById(R.id.bigDiv2);
        joinDeviceBarrier = findViewById(R.id.barrierJoinDevice);
        addDeviceFalseText = findViewById(R.id.tvAddDeviceFalse);
        addDeviceTrueText = findViewById(R.id.tvAddDeviceTrue);
        addDeviceHintText = findViewById(R.id.tvAddDeviceHint);
        addDeviceButton = findViewById(R.id.ibAddDevice);
        joinDeviceGroup = findViewById(R.id.gpJoinDevice);
        joinDeviceDivider = findViewById(R.id.div14);
        joinDeviceCheckBox = findViewById(R.id.cbJoinDevice);

        baseInfoBigDivider = findViewById(R.id.bigDiv1);
        baseInfoBarrier = findViewById(R.id.barrierBaseInfo);
        safeTimeText = findViewById(R.id.tvSafeTime);
        safeTimeHintText = findViewById(R.id.tvSafeTimeHint);
        voltageDivider = findViewById(R.id.div12);
        voltageText = findViewById(R.id.tvKV);
        voltageHintText = findViewById(R.id.tvKVHint);
        voltageGroup = findViewById(R.id.gpEL);
        planText = findViewById(R.id.tvPlan);
        planHintText = findViewById(R.id.tvPlanHint);
        planDivider = findViewById(R.id.div11);
        synTypeText = findViewById(R.id.tvSynType);
        synTypeHintText = findViewById(R.id.tvSynTypeHint);
        synTypeDivider = findViewById(R.id.div10);
        synTimeText = findViewById(R.id.tvSynTime);
        synTimeHintText = findViewById(R.id.tvSynTimeHint);
        synTimeDivider = findViewById(R.id.div9);
        capacityEdit = findViewById(R.id.etCapcity);
        capacityHintText = findViewById(R.id.tvCapcityHint);
        pvGroup = findViewById(R.id.gpPV);
        pvDivider = findViewById(R.id.div8);
        stationTypeHintText = findViewById(R.id.tvStationTypeHint);
        stationTypeText = findViewById(R.id.tvStationType);
        stationTypeDivider = findViewById(R.id.div7);
        phoneEdit = findViewById(R.id.etPhone);
        phoneHintText = findViewById(R.id.tvPhoneHint);
        phoneDivider = findViewById(R.id.div6);
        contactsEdit = findViewById(R.id.etContacts);
        contactsHintText = findViewById(R.id.tvContactsHint);
        contactsDivider = findViewById(R.id.div5);
        addressEdit = findViewById(R.id.etAddress);
        addressHintText = findViewById(R.id.tvAddressHint);
        addressDivider = findViewById(R.id.div4);
        responserText = findViewById(R.id.tvStationResponser);
        locationText = findViewById(R.id.tvLocation);
        locationButton = findViewById(R.id.ivLocation);
        locationHintText = findViewById(R.id.tvLocationHint);
        locationDivider = findViewById(R.id.div3);
        stationNameEdit = findViewById(R.id.etStationName);
        stationFullNameEdit = findViewById(R.id.etStationFullName);
        stationNameHintText = findViewById(R.id.tvStationNameHint);
        companyNameDivider = findViewById(R.id.div2);
        companyNameText = findViewById(R.id.tvCompanyName);
        companyNameHintText = findViewById(R.id.tvCompanyNameHint);
        baseInfoGroup = findViewById(R.id.gpBaseInfo);
        baseInfoDivider = findViewById(R.id.div1);
        baseInfoCheckBox = findViewById(R.id.cbBaseInfo);
        verticalGuideline = findViewById(R.id.glVertical);
        plan2Group = findViewById(R.id.gpBase2);
        plan2HintText = findViewById(R.id.tvPlan2Hint);
        plan2Text = findViewById(R.id.tvPlan2);
        plan2Divider = findViewById(R.id.div20);

        stationNameHintText.setText(getReplaceString(R.string.nx_home_station_name));
        addressHintText.setText(getReplaceString(R.string.nx_home_station_address));
        stationTypeHintText.setText(getReplaceString(R.string.nx_home_station_type));

        // requestBean is created here and stationBean points at its nested station;
        // fillStationRequest re-reads that nested bean each time, because onActivityResult may
        // swap requestBean for a copy returned by a sub-screen.
        requestBean = new StationManagerRequestBean();
        stationBean = requestBean.getStation();

        // In this mode the phone field accepts only digits, '-' and ';', so several numbers can be
        // entered.
        if (GlobalConstants.isPv()) {
            contactsEdit.setHint(R.string.sep_contacts_with_a_sem);
            phoneEdit.setKeyListener(DigitsKeyListener.getInstance("0123456789-;"));
            phoneEdit.setHint(R.string.sep_phone_with_a_sem);
        }

        // Only for English locales, each section checkbox gets 10dp of right padding.
        if ("en".equals(MyApplication.getContext().getResources().getConfiguration().locale.getLanguage())) {
            baseInfoCheckBox.setPadding(0, 0, (int) getResources().getDimension(R.dimen.size_10dp), 0);
            joinDeviceCheckBox.setPadding(0, 0, (int) getResources().getDimension(R.dimen.size_10dp), 0);
            otherInfoCheckBox.setPadding(0, 0, (int) getResources().getDimension(R.dimen.size_10dp), 0);
        }

        // The length filter caps the name at 30 characters. The second filter rejects a whole
        // insertion if it holds any listed character, and the emoji filter runs after it.
        stationNameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The loop checks only the inserted range source[start, end), not text already in
                // the field.
                for (int index = start; index < end; index++) {
                    if (Character.toString(source.charAt(index)).equals(",") ||
                            Character.toString(source.charAt(index)).equals("<") ||
                            Character.toString(source.charAt(index)).equals(">") ||
                            Character.toString(source.charAt(index)).equals("/") ||
                            Character.toString(source.charAt(index)).equals("&") ||
                            Character.toString(source.charAt(index)).equals("\'") ||
                            Character.toString(source.charAt(index)).equals("\"") ||
                            Character.toString(source.charAt(index)).equals("，")) {
                        // Returning "" drops the whole inserted chunk, so pasting "ab,cd" inserts
                        // nothing, not "abcd".
                        return "";
                    }
                }
                // null tells the framework to keep the insertion as it is.
                return null;
            }
        }, Utils.getEmojiFilter()});

        // Same rules as the short name: at most 30 characters, the same forbidden characters, and
        // no emoji.
        stationFullNameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int index = start; index < end; index++) {
                    if (Character.toString(source.charAt(index)).equals(",") ||
                            Character.toString(source.charAt(index)).equals("<") ||
                            Character.toString(source.charAt(index)).equals(">") ||
                            Character.toString(source.charAt(index)).equals("/") ||
                            Character.toString(source.charAt(index)).equals("&") ||
                            Character.toString(source.charAt(index)).equals("\'") ||
                            Character.toString(source.charAt(index)).equals("\"") ||
                            Character.toString(source.charAt(index)).equals("，")) {
                        return "";
                    }
                }
                return null;
            }
        }, Utils.getEmojiFilter()});
        // Builds the popup once; showAreaPicker only re-selects a tab and shows it.
        initAreaPopup();
    }

    @Override
    public void initWidgets(Bundle savedInstanceState, View convertView) {
        // queryParams is static, so it is cleared on each launch and only code outside this class
        // can set it again. searchStationByCode is reached only while it is non-null.
        queryParams = null;

        baseInfoCheckBox.setOnCheckedChangeListener(this);
        companyNameText.setOnClickListener(this);
        locationText.setOnClickListener(this);
        locationButton.setOnClickListener(this);
        addressEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                String address = v.getText().toString().trim();
                // Only the IME Done action with a non-blank address starts the lookup, which
                // answers in onClosestAddress.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!TextUtils.isEmpty(address)) {
                        showLoading();
                        presenter.queryClosestAddress(address);
                    }
                }
                // Returning false leaves the default Done handling, such as closing the keyboard,
                // in place.
                return false;
            }
        });
        synTimeText.setOnClickListener(this);
        stationTypeText.setOnClickListener(this);
        synTypeText.setOnClickListener(this);
        planText.setOnClickListener(this);
        plan2Text.setOnClickListener(this);
        responserText.setOnClickListener(this);
        voltageText.setOnClickListener(this);
        safeTimeText.setOnClickListener(this);

        addDeviceButton.setOnClickListener(this);
        addDeviceTrueText.setOnClickListener(this);
        addDeviceFalseText.setOnClickListener(this);

        stringSetText.setOnClickListener(this);
        priceSetText.setOnClickListener(this);
        visualSetText.setOnClickListener(this);
        elseInfoText.setOnClickListener(this);

        // Both date rows start at today's day-start millis. showDatePicker casts the tag to long,
        // so these tags must be set before any date click.
        long defaultDateTime = TimeUtils.getThisDayZeroNoTimeZone(TimeUtils.getNowMills());
        safeTimeText.setTag(defaultDateTime);
        safeTimeText.setText(Utils.getFormatTimeYYMMDD2(defaultDateTime));
        synTimeText.setTag(defaultDateTime);
        synTimeText.setText(Utils.getFormatTimeYYMMDD2(defaultDateTime));
        // Tags hold the codes sent to the server, not list positions: synType and plan tag 3 both
        // match position 0 (see showOptionPicker), and plan2 tag 3 matches plan2Names[0].
        synTypeText.setTag(3);
        synTypeText.setText(synTypeNames[0]);
        planText.setTag(3);
        planText.setText(planNames[0]);
        plan2Text.setTag(3);
        plan2Text.setText(plan2Names[0]);
        // Voltage tag 2 matches position 1, "0.4kV".
        voltageText.setTag(2);
        voltageText.setText(voltageLevelNames[1]);

        joinDeviceCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox has already toggled when onClick runs. When editing, or once
                // devices are chosen, it is forced unchecked and the click only opens
                // JoinDeviceActivity, and that only if the form validates.
                if (!isNewStation || joinDevices.size() != 0) {
                    joinDeviceCheckBox.setChecked(false);
                    if (fillStationRequest()) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isNewStation", isNewStation);
                        bundle.putParcelable("stationManagerRequestBean", requestBean);
                        bundle.putSerializable("joinDeviceList", joinDevices);
                        ActivityUtils.startActivityForResult(bundle, activity3, JoinDeviceActivity.class, 1);
                    }
                    return;
                }
                // Only when creating with no devices chosen does the click just show or hide the
                // join-device group to match the new check state.
                Log.i("ttt", String.valueOf(joinDeviceCheckBox.isChecked()));
                joinDeviceGroup.setVisibility(joinDeviceCheckBox.isChecked() ? View.VISIBLE : View.GONE);
            }
        });

        otherInfoCheckBox.setOnCheckedChangeListener(this);
        confirmText.setOnClickListener(this);

        // stationType starts at 2, so the form opens with the voltage and plan2 rows and isPv
        // becomes false here.
        updateStationTypeViews(stationType);
        updateOtherInfoViews();
        // Without station-manage permission the main input fields are disabled; the confirm button
        // still checks the permission on its own.
        setFieldsEnabled(PermissionChecker.getInstance().hasStationManageManage());
    }

    @Override
    public void initData(Context context) {
        // The loading indicator stays up for edit mode until onGetCameras, the end of the chain
        // domains → station info → cameras.
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("userid", String.valueOf(GlobalConstants.userId));

        // The body is {"userid": <current user id>}. The reply is parsed as
        // RetMsg<List<StationBean>>, and any parsing exception is only logged.
        HttpClient.refreshUrls().postJsonWithToken(HttpClient.apiUrl + "/domain/queryUserDomains", map, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                dismissLoading();
            }

            @Override
            protected void onSuccess(String t) {
                try {
                    dismissLoading();
                    Gson gson = new Gson();
                    RetMsg<List<StationBean>> retMsg = gson.fromJson(t, new TypeToken<RetMsg<List<StationBean>>>() {
                    }.getType());
                    // An empty or missing list stops the chain here; in edit mode loadStationInfo
                    // is then never called.
                    final List<StationBean> list = retMsg.getData();
                    if (list == null || list.size() <= 0) {
                        runOnUiThread(() -> dismissLoading());
                        return;
                    }

                    domainListBean = new StationListBeanForPerson();
                    domainListBean.setStationBeans(list);

                    if (isNewStation) {
                        runOnUiThread(() -> dismissLoading());
                        StationBean bean = list.get(0);
                        // When creating, the first domain becomes the default company unless its
                        // id is 1. The tag keeps the Integer id, which fillStationRequest needs
                        // before the form can be submitted.
                        if (Integer.valueOf(bean.getId()) != 1) {
                            companyNameText.setText("Msg.&topdomain".equals(bean.getName()) ? getString(R.string.topdomain) : bean.getName());
                            companyNameText.setTag(Integer.valueOf(bean.getId()));
                        }
                    } else {
                        // Edit mode loads the station only after domainListBean exists, because
                        // onGetStationInfo walks that list to mark the station's domain.
                        presenter.loadStationInfo(stationCode);
                    }
                } catch (Exception e) {
                    Log.e("error", e.toString());
                }
            }
        });
    }

    @Override
    public void onDomainResult(QueryDomainByUserIdResponseBean bean) {
        // Presenter path that does the same as the HTTP callback in initData: store the domains,
        // then pick a default company or load the station.
        if (bean != null) {
            domainListBean = new StationListBeanForPerson();
            domainListBean.setStationBeans(bean.getData());
            if (isNewStation) {
                dismissLoading();
                // An empty domain list leaves the company unset, so fillStationRequest refuses to
                // submit until one is chosen.
                if (bean.getData().size() == 0) {
                    return;
                }
                StationBean stationBean = bean.getData().get(0);
                if (Integer.valueOf(stationBean.getId()) != 1) {
                    companyNameText.setText("Msg.&topdomain".equals(stationBean.getName()) ? getString(R.string.topdomain) : stationBean.getName());
                    companyNameText.setTag(Integer.valueOf(stationBean.getId()));
                }
            } else {
                presenter.loadStationInfo(stationCode);
            }
        } else {
            dismissLoading();
        }
    }

    @Override
    public void onCreateResult(ResultBean bean) {
        // Ends the loading started on confirm; a null result stops silently.
        dismissLoading();
        if (bean == null) {
            return;
        }

        if (bean.isSuccess()) {
            if (isCloudNode) {
                showToast(getReplaceString(R.string.ce_create_station_success));
                ActivityUtils.finishToActivity(StationListActivity.class, false);
            } else {
                // The result is turned into JSON and back into AddStationResponseBean to reach the
                // new stationCode.
                AddStationResponseBean responseBean = GsonUtils.fromJson(GsonUtils.toJson(bean), AddStationResponseBean.class);
                Bundle bundle = new Bundle();
                bundle.putString("stationCode", responseBean.getData().getStationCode());
                ActivityUtils.startActivity(bundle, activity3, AddStationSucceedActivity.class);
                // The success screen is started first; the search then adds the new code to
                // queryParams, and the activity finishes when that search reports success.
                if (null != queryParams) {
                    searchStationByCode(responseBean.getData().getStationCode());
                } else {
                    finish();
                }
            }
        } else {
            showToast(getReplaceString(R.string.ce_create_station_failed));
        }
    }

    @Override
    public void onCityInfo(GetChineseCityInfoResponseBean bean) {
        if (bean != null) {
            // While the popup is open the reply is a list for the selected tab. The entry whose id
            // equals that tab's tag is pre-checked; an untagged placeholder tab reads as 0, so
            // nothing is checked.
            if (areaPopup.isShowing()) {
                int selectedId = (Integer) ObjectUtils.getOrDefault(areaTabLayout.getTabAt(areaTabLayout.getSelectedTabPosition()).getTag(), 0);
                if (selectedId != 0) {
                    for (GetChineseCityInfoResponseBean.DataBean city : bean.getData()) {
                        if (selectedId == city.getId()) {
                            city.setChecked(true);
                        }
                    }
                }
                // Replaces the list and scrolls to the top, because each level's list differs.
                areaAdapter.setNewData(bean.getData());
                areaRecyclerView.scrollToPosition(0);
            } else if (areaTabLayout.getTabCount() != 3 && locationText.getTag() != null) {
                // 按已保存的省市区逐级恢复标签
                int[] areaIds = (int[]) locationText.getTag();
                for (GetChineseCityInfoResponseBean.DataBean city : bean.getData()) {
                    // Restore path: the current tab count is the level being rebuilt, so with 0
                    // tabs areaIds[0] is matched against the first-level list. The matching entry
                    // becomes a tab and is also copied into the areaTabs snapshot.
                    if (areaIds[areaTabLayout.getTabCount()] == city.getId()) {
                        areaTabLayout.addTab(areaTabLayout.newTab()
                                .setTag(Integer.valueOf(city.getId()))
                                .setText(city.getAreaName()));
                        areaTabs.add(areaTabLayout.newTab()
                                .setTag(Integer.valueOf(city.getId()))
                                .setText(city.getAreaName()));
                        break;
                    }
                }
                // After the third level is restored, the location label is rebuilt from the tab
                // texts, each followed by a space.
                if (areaTabLayout.getTabCount() == 3) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < areaTabLayout.getTabCount(); i++) {
                        stringBuilder.append(areaTabLayout.getTabAt(i).getText()).append(" ");
                    }
                    locationText.setText(stringBuilder.toString());
                    dismissLoading();
                    return;
                }
                // Otherwise the next level is requested, using the id just restored as parent; for
                // example, with 1 tab it asks level 2 under areaIds[0].
                presenter.loadCityInfo(areaTabLayout.getTabCount() + 1, areaIds[areaTabLayout.getTabCount() - 1]);
            }
        } else {
            dismissLoading();
        }
    }

    @Override
    public void onUpdateResult(ResultBean resultBean) {
        // A successful rename check is taken to mean the name is already used: a toast is shown
        // and submission stops.
        if (resultBean != null) {
            if (resultBean.isSuccess()) {
                showToast(getReplaceString(R.string.ce_station_name_already_exist));
                dismissLoading();
            } else {
                // Only a non-success reply goes on to the real request, which answers in
                // onCreateResult or onModifyStationResult.
                if (isNewStation) {
                    presenter.requestStationManager(requestBean);
                } else {
                    presenter.requestStationOperation(requestBean);
                }
            }
        } else {
            dismissLoading();
        }
    }

    @Override
    public void onGetStationInfo(GetStationInfoResponseBean bean) {
        if (bean != null) {
            List<GetStationInfoResponseBean.DataBean.ListBean> list = bean.getData().getList();
            // Only the first station in the returned list is used, and its id is copied into the
            // outgoing station bean.
            stationDetail = list.get(0);
            stationBean.setId(String.valueOf(stationDetail.getId()));

            // Marks the station's domain as checked in domainListBean, so the domain picker opens
            // with it selected.
            for (StationBean station : domainListBean.getStationBeans()) {
                if (String.valueOf(stationDetail.getDomainId()).equals(station.getId())) {
                    station.setCheck("true");
                }
            }
            // Here the company tag is set from getDomainId, which is also passed to putInt for the
            // price screen.
            companyNameText.setTag(stationDetail.getDomainId());
            companyNameText.setText(stationDetail.getDomainName());
            stationNameEdit.setText(stationDetail.getStationName());
            stationFullNameEdit.setText(stationDetail.getStationFullName());

            // The address tag is kept as "longitude,latitude", the format fillStationRequest
            // splits on the comma.
            addressEdit.setTag(stationDetail.getLongitude() + "," + stationDetail.getLatitude());
            addressEdit.setText(stationDetail.getStationAddr());

            responserText.setText(stationDetail.getChargeUserName());
            if (stationDetail.getChargeUserId() != null) {
                stationBean.setChargeUserName(stationDetail.getChargeUserName());
                stationBean.setChargeUserId(String.valueOf(stationDetail.getChargeUserId()));
            }

            contactsEdit.setText(stationDetail.getStationLinkman());
            phoneEdit.setText(stationDetail.getLinkmanPho());
            stationBean.setImage(stationDetail.getStationPic());
            stationBean.setIntroduction(stationDetail.getStationBriefing());
            // A day-start of 0 keeps today's default safe-run date.
            long safeTime = TimeUtils.getThisDayZeroNoTimeZone(stationDetail.getSafeBeginDate());
            if (safeTime != 0) {
                safeTimeText.setTag(safeTime);
                safeTimeText.setText(Utils.getFormatTimeYYMMDD2(safeTime));
            }

            // Maps the server system type to the form type: 1 → 1 with filter ICLEAN, 8 → 3 with
            // SP, and any other → 2 with IE; fillStationRequest keeps the same pairs.
            switch (stationDetail.getStationWebSystemType()) {
                case 1:
                    stationType = 1;
                    stationBean.setFilterType("ICLEAN");
                    break;
                case 8:
                    stationType = 3;
                    stationBean.setFilterType("SP");
                    break;
                default:
                    stationType = 2;
                    stationBean.setFilterType("IE");
                    break;
            }
            updateStationTypeViews(stationType);
            if (stationType == 1) {
                capacityEdit.setText(stationDetail.getCapacity());
                long gridTime = TimeUtils.getThisDayZeroNoTimeZone(stationDetail.getGridTime());
                if (gridTime != 0) {
                    synTimeText.setTag(gridTime);
                    synTimeText.setText(Utils.getFormatTimeYYMMDD2(gridTime));
                }
                // Reverse of the synType picker: codes 1 to 3 go to index 3 - code and codes above
                // 3 to code - 1. Code 2 shows synTypeNames[1], and code 5 shows synTypeNames[4].
                int combineType = TextUtils.isEmpty(stationDetail.getCombineType()) ? 0 : Integer.valueOf(stationDetail.getCombineType());
                if (combineType != 0) {
                    synTypeText.setTag(combineType);
                    if (combineType <= 3) {
                        synTypeText.setText(synTypeNames[3 - combineType]);
                    } else {
                        synTypeText.setText(synTypeNames[combineType - 1]);
                    }
                }
                // Build state b is shown as planNames[3 - b], so 3 shows index 0 and 1 shows index
                // 2; an empty value (0) keeps the default.
                int buildState = TextUtils.isEmpty(stationDetail.getBuildState()) ? 0 : Integer.valueOf(stationDetail.getBuildState());
                if (buildState != 0) {
                    planText.setTag(buildState);
                    planText.setText(planNames[3 - buildState]);
                }
                stationBean.setStationAltitude(stationDetail.getMeanAltitude().toString());
                stationBean.setStationTimeZone(String.valueOf(stationDetail.getTimeZone()));
                if (stationDetail.getGenerateUserCode() != null) {
                    stationBean.setGenerateUserCode(stationDetail.getGenerateUserCode().toString());
                }
                if (stationDetail.getCustomerCode() != null) {
                    stationBean.setStationUserCode(stationDetail.getCustomerCode().toString());
                }
            } else {
                int buildState = TextUtils.isEmpty(stationDetail.getBuildState()) ? 0 : Integer.valueOf(stationDetail.getBuildState());
                // Only codes 2 and 3 are shown, as plan2Names[3 - b] (3 → index 0, 2 → index 1);
                // code 1 or an empty value keeps the default.
                if (buildState > 1) {
                    plan2Text.setTag(buildState);
                    plan2Text.setText(plan2Names[3 - buildState]);
                }
                if (stationType == 2) {
                    // Only type 2 has a voltage row; code v is shown as voltageLevelNames[v - 1].
                    int voltageClass = TextUtils.isEmpty(stationDetail.getVoltageClass()) ? 0 : Integer.valueOf(stationDetail.getVoltageClass());
                    if (voltageClass != 0) {
                        voltageText.setTag(voltageClass);
                        voltageText.setText(voltageLevelNames[voltageClass - 1]);
                    }
                }
            }
            // Last link of the edit load chain; onGetCameras ends the loading.
            presenter.loadStationCameras(stationCode);
        } else {
            dismissLoading();
        }
    }

    @Override
    public void onModifyStationResult(ResultBean bean) {
        dismissLoading();
        if (bean == null) {
            return;
        }

        if (bean.isSuccess()) {
            showToast(getReplaceString(R.string.ce_modify_station_sucess));
            // With a search filter set, the list is searched again with no extra code and the
            // activity closes when the search succeeds; otherwise it closes right away.
            if (null != queryParams) {
                searchStationByCode(null);
            } else {
                finish();
            }
        } else {
            showToast(getReplaceString(R.string.ce_modify_station_failed));
        }
    }

    @Override
    public void onGetCameras(GetStationCamerasResponseBean bean) {
        dismissLoading();
        // The camera list is copied into a new ArrayList before it goes on the request bean, so
        // the list that is sent does not depend on the response object.
        if (bean != null && bean.getData() != null && bean.getData().getCameraInfoList() != null) {
            ArrayList<CameraInfoListBean> list = new ArrayList<>();
            list.addAll(bean.getData().getCameraInfoList());
            requestBean.setCameraInfoList(list);
        }
    }

    @Override
    public void onClosestAddress(GetClosestAddressInfoResponseBean bean) {
        dismissLoading();
        if (bean != null && bean.isSuccess()) {
            ArrayList<GetClosestAddressInfoResponseBean.DataBeanX.DataBean.TipsBean> tips = bean.getData().getData().getTips();
            // An empty tip list shows a message. Otherwise a picker opens, and a tip without a
            // usable location (null or "[]") is refused with a toast.
            if (tips.size() == 0) {
                showToastRes(R.string.no_search_address_msg);
            } else {
                DialogUtils.showListPickerDialog(activity3, tips, new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        GetClosestAddressInfoResponseBean.DataBeanX.DataBean.TipsBean tipsBean =
                                (GetClosestAddressInfoResponseBean.DataBeanX.DataBean.TipsBean) item;
                        if (tipsBean != null && tipsBean.getLocation() != null && !"[]".equals(tipsBean.getLocation().toString())) {
                            // The chosen tip's location becomes the address tag that
                            // fillStationRequest reads as "longitude,latitude".
                            addressEdit.setTag(tipsBean.getLocation());
                            addressEdit.setText(tipsBean.getName().toString());
                            dialog.dismiss();
                        } else showToastRes(R.string.has_no_lat_lon);
                    }
                });
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page counting uses the class name, with "_add" appended in create mode, and is paired
        // with the same key in onResume.
        if (isNewStation)
            UMPageCount.getIntence().onCountDetached(getClass().getSimpleName() + "_add");
        else
            UMPageCount.getIntence().onCountDetached(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isNewStation)
            UMPageCount.getIntence().onCountAttached(getClass().getSimpleName() + "_add");
        else
            UMPageCount.getIntence().onCountAttached(getClass().getSimpleName());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1://加入设备
                    // Sub-screens 1 to 5 return the full request bean; taking it back keeps what
                    // the user changed there. stationBean is re-read from it by
                    // fillStationRequest.
                    requestBean = data.getExtras().getParcelable("stationManagerRequestBean");
                    joinDevices = (ArrayList<DevBean>) data.getExtras().getSerializable("joinDeviceList");
                    // With devices chosen, the join-device group hides, and for a new station the
                    // checkbox unchecks, so later clicks open JoinDeviceActivity.
                    joinDeviceGroup.setVisibility(joinDevices.size() == 0 ? View.VISIBLE : View.GONE);
                    if (isNewStation)
                        joinDeviceCheckBox.setChecked(joinDevices.size() == 0);
                    break;
                case 2:
                    requestBean = data.getExtras().getParcelable("stationManagerRequestBean");
                    break;
                case 3:
                    requestBean = data.getExtras().getParcelable("stationManagerRequestBean");
                    break;
                case 4:
                    requestBean = data.getExtras().getParcelable("stationManagerRequestBean");
                    break;
                case 5:
                    requestBean = data.getExtras().getParcelable("stationManagerRequestBean");
                    break;
                case 6:
                    // The domain marked "true" in the returned list becomes the company. Its tag
                    // is a String id here, unlike the Integer set elsewhere, which is why the
                    // price-set branch handles both types.
                    domainListBean = (StationListBeanForPerson) data.getSerializableExtra("stationList");
                    for (StationBean station : domainListBean.getStationBeans()) {
                        if ("true".equals(station.getCheck())) {
                            companyNameText.setText(station.getName());
                            companyNameText.setTag(station.getId());
                        }
                    }
                    break;
                default:
                    break;
            }
        } else if ((resultCode == 31 || resultCode == 30)) {
            // The map pickers report with result codes 30 or 31, not RESULT_OK, so they are
            // handled outside the branch above.
            switch (requestCode) {
                case 7:
                    if (data != null) {
                        // A missing coordinate defaults to 0, and the pair is stored as "lon,lat"
                        // for fillStationRequest.
                        double setLon = data.getDoubleExtra("setLon", 0);
                        double setLat = data.getDoubleExtra("setLat", 0);
                        addressEdit.setTag(setLon + "," + setLat);
                        addressEdit.setText(data.getStringExtra("adress"));
                    }
                    break;
                default:
                    break;
            }
        }

        // The person picker is recognised only by result code 74565 together with request code 8;
        // the first worker returned becomes the person in charge.
        if (resultCode == 74565 && requestCode == 8) {
            if (data.getSerializableExtra("addWarnChoosePerson") != null) {
                ArrayList<WorkerBean> list = (ArrayList<WorkerBean>) data.getSerializableExtra("addWarnChoosePerson");
                if (list.size() >= 1) {
                    WorkerBean bean = list.get(0);
                    stationBean.setChargeUserId(String.valueOf(bean.getUserid()));
                    stationBean.setChargeUserName(bean.getUserName());
                    responserText.setText(bean.getUserName());
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Clearing focus first takes it off any edit field that is about to be hidden.
        rootLayout.clearFocus();
        switch (buttonView.getId()) {
            case R.id.cbBaseInfo:
                // The group shows all base rows, so on expand updateStationTypeViews hides the
                // rows that do not fit the type. On collapse the three sub-groups are hidden
                // explicitly.
                baseInfoGroup.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (isChecked) {
                    updateStationTypeViews(stationType);
                } else {
                    pvGroup.setVisibility(View.GONE);
                    voltageGroup.setVisibility(View.GONE);
                    plan2Group.setVisibility(View.GONE);
                }
                break;

            case R.id.cbOtherInfo:
                // updateOtherInfoViews runs after the group change so the string-setting row's own
                // visibility is applied last.
                otherInfoGroup.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                updateOtherInfoViews();
                break;

            default:
                break;
        }
    }

    @Override
    public void onWidgetClick(View view) {
        // One bundle with the mode and the current request bean is built for each click; only the
        // sub-screen branches use it.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isNewStation", isNewStation);
        bundle.putParcelable("stationManagerRequestBean", requestBean);
        switch (view.getId()) {
            case R.id.tvStationResponser:
                // Answers with result code 74565, handled at the end of onActivityResult.
                SysUtils.startActivityForResult(activity3, OperationJobChoosePersonActivity.class, 8);
                break;
            case R.id.tvCompanyName:
                Intent intent = new Intent(activity3, ResDomainSelectActivity.class);
                intent.putExtra("stationList", domainListBean);
                intent.putExtra("rootCanSelected", false);
                // Sent with the current domain list, with the root not selectable; the answer
                // comes back under request code 6.
                ActivityUtils.startActivityForResult(activity3, intent, 6);
                break;
            case R.id.ivLocation: //定位
                // One of two map pickers is used, by Utils.googleMapCanUse(); either one answers
                // under request code 7.
                if (Utils.googleMapCanUse()) {
                    ActivityUtils.startActivityForResult(activity3, GMapPlacePickerActivity.class, 7);
                } else {
                    ActivityUtils.startActivityForResult(activity3, HMSMapActivity.class, 7);
                }
                break;
            case R.id.ivLeft:
                onBackPressed();
                break;
            case R.id.tvSynTime:
            case R.id.tvSafeTime:
                showDatePicker((TextView) view);
                break;
            case R.id.tvSynType:
            case R.id.tvKV:
            case R.id.tvPlan:
            case R.id.tvStationType:
            case R.id.tvPlan2:
                showOptionPicker((TextView) view);
                break;
            case R.id.tvLocation:
                showAreaPicker();
                break;
            case R.id.ivClose:
                areaPopup.dismiss();
                break;
            //*底部确认
            case com.obsatro.push.R.id.tvConfirm:
                // Permission and form checks come before the loading indicator, so a refusal
                // leaves no loading shown.
                if (!PermissionChecker.getInstance().hasStationManageManage()) {
                    AppToast.showResToast(R.string.no_station_mana_permission);
                    return;
                }
                if (!fillStationRequest()) {
                    return;
                }
                showLoading();
                // Submitting starts with the name check; onUpdateResult then decides whether to
                // create or modify.
                presenter.renameStation(stationCode, stationBean.getStationName());
                break;

            //*其他信息
            case R.id.tvElseInfo:
                if (!fillStationRequest()) {
                    return;
                }
                // The other-information screen gets isPV as false only for type 2, the same as
                // isPv for types 1 to 3.
                bundle.putBoolean("isPV", stationType != 2);
                ActivityUtils.startActivityForResult(bundle, activity3, ElseInfoActivity.class, 5);
                break;
            case R.id.tvVisualSet:
                if (!fillStationRequest()) {
                    return;
                }
                ActivityUtils.startActivityForResult(bundle, activity3, VisualSetActivity.class, 4);
                break;
            case R.id.tvPriceSet:
                if (!fillStationRequest()) {
                    return;
                }

                // When editing, the domain and code come from the loaded detail. When creating,
                // the company tag may be an Integer (set from initData) or a String (set from the
                // domain picker).
                if (!isNewStation) {
                    bundle.putInt("domainId", stationDetail.getDomainId());
                    bundle.putString("stationCode", stationDetail.getStationCode());
                } else {
                    if (companyNameText.getTag() instanceof Integer){
                        bundle.putInt("domainId", (Integer) companyNameText.getTag());
                    }else {
                        bundle.putInt("domainId", Integer.valueOf((String) companyNameText.getTag()));
                    }
                }
                bundle.putBoolean("isPV", isPv);
                bundle.putInt("stationType", stationType);
                ActivityUtils.startActivityForResult(bundle, activity3, PriceSetActivityNew.class, 3);
                break;
            case R.id.tvStringSet:
                if (!fillStationRequest()) {
                    return;
                }
                // Only a new station gets the device list and a result back under code 2; in edit
                // mode the string screen is opened without a result.
                if (isNewStation) {
                    bundle.putSerializable("joinDeviceList", joinDevices);
                    ActivityUtils.startActivityForResult(bundle, activity3, StringSetActivity.class, 2);
                } else {
                    ActivityUtils.startActivity(bundle, activity3, StringSetActivity.class);
                }
                break;

            //*加入设备
            case R.id.tvAddDeviceFalse:
                // Declining to add devices unchecks the box and hides the group, which the
                // checkbox's own click handler would otherwise toggle.
                joinDeviceCheckBox.setChecked(false);
                joinDeviceGroup.setVisibility(View.GONE);
                break;
            case R.id.tvAddDeviceTrue:
            case R.id.ibAddDevice:
                if (!fillStationRequest()) {
                    return;
                }
                bundle.putSerializable("joinDeviceList", joinDevices);
                ActivityUtils.startActivityForResult(bundle, activity3, JoinDeviceActivity.class, 1);
                break;

            default:
                break;
        }
    }

    private boolean fillStationRequest() {
        // Copies the form into requestBean's station. It returns false after the first toast for a
        // missing company, name, area (only when the location row is visible), address, or
        // capacity for type 1; contact and phone are optional.
        stationBean = requestBean.getStation();

        if (companyNameText.getTag() == null) {
            showToastRes(R.string.stationname_not_empty);
            return false;
        }
        // String.valueOf accepts both the Integer and the String forms of the company tag.
        stationBean.setDomainId(String.valueOf(companyNameText.getTag()));

        String stationName = stationNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(stationName)) {
            showToast(getReplaceString(R.string.ce_station_name_no_empty));
            return false;
        }
        stationBean.setStationName(stationName);
        stationBean.setStationFullName(stationFullNameEdit.getText().toString().trim());

        // The area array is read only while the location row is visible: index 0 is the province,
        // 1 the city and 2 the county.
        if (locationText.getVisibility() == View.VISIBLE) {
            int[] area = (int[]) locationText.getTag();
            if (area == null) {
                showToastRes(R.string.area_not_empty);
                return false;
            }
            stationBean.setProvinceId(String.valueOf(area[0]));
            stationBean.setCityId(String.valueOf(area[1]));
            stationBean.setCountyId(String.valueOf(area[2]));
        }

        // The address tag, not the typed text, must be set; it comes only from the address lookup,
        // the map picker or a loaded station. "120.1,30.2" gives longitude "120.1" and latitude
        // "30.2".
        String address = (String) addressEdit.getTag();
        if (TextUtils.isEmpty(address)) {
            showToast(getReplaceString(R.string.ce_station_address_no_empty));
            return false;
        }
        String[] location = address.split(",");
        stationBean.setLongitude(location[0]);
        stationBean.setLatitude(location[1]);
        stationBean.setStationAddress(addressEdit.getText().toString().trim());

        String contact = contactsEdit.getText().toString().trim();
        // A blank contact is not written, so any contact already on the bean is kept.
        if (!TextUtils.isEmpty(contact)) {
            stationBean.setContact(contact);
        }
        String phoneStr = phoneEdit.getText().toString().trim();
        stationBean.setPhone(phoneStr);

        // Type 1 sends capacity, grid time, combine type and build state from the plan row. Other
        // types send build state from the plan2 row, and only type 2 also sends voltage.
        if (stationType == 1) {
            String capacity = capacityEdit.getText().toString().trim();
            if (TextUtils.isEmpty(capacity)) {
                showToastRes(R.string.planning_capacity_empty);
                return false;
            }
            stationBean.setCapacity(capacity);
            stationBean.setGridTime(String.valueOf(synTimeText.getTag()));
            stationBean.setCombinedType(String.valueOf(synTypeText.getTag()));
            stationBean.setBuildState(String.valueOf(planText.getTag()));
        } else {
            stationBean.setBuildState(String.valueOf(plan2Text.getTag()));
            if (stationType == 2) {
                stationBean.setVoltageClass(String.valueOf(voltageText.getTag()));
            }
        }
        // Tags already hold the codes and millis the request needs, so String.valueOf is enough
        // here; the labels are never parsed.
        stationBean.setSafeRunningDate(String.valueOf(safeTimeText.getTag()));
        requestBean.setStation(stationBean);

        // The filter type is set again from the current form type, because the picker can change
        // it after the station was loaded.
        if (stationType == 1) {
            stationBean.setFilterType("ICLEAN");
        } else if (stationType == 2) {
            stationBean.setFilterType("IE");
        } else if (stationType == 3) {
            stationBean.setFilterType("SP");
        }

        return true;
    }

    private void initAreaPopup() {
        View contentView = View.inflate(activity3, R.layout.pw_picker_area, null);

        // The popup is 375 x 400 dp and focusable. The transparent background together with
        // outside-touchable lets a tap outside dismiss it.
        areaPopup = new PopupWindow(contentView, ConvertUtils.dp2px(375f), ConvertUtils.dp2px(400f), true);
        areaPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        areaPopup.setOutsideTouchable(true);
        areaPopup.setAnimationStyle(R.style.pw_bottom_anim);
        areaPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The live tabs are rebuilt from the areaTabs snapshot, so the next opening starts
                // from the last completed choice. The window dim set in showAreaPicker is then
                // undone.
                areaTabLayout.removeAllTabs();
                for (int i = 0; i < areaTabs.size(); i++) {
                    TabLayout.Tab sourceTab = areaTabs.get(i);
                    areaTabLayout.addTab(areaTabLayout.newTab()
                            .setTag(sourceTab.getTag())
                            .setText(sourceTab.getText()));
                }
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        });

        ImageView ivClose = contentView.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(this);

        areaTabLayout = contentView.findViewById(R.id.tl);
        areaTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position p loads level p + 1. Its parent is the previous tab's tag, or 0 for
                // the first level; for example, selecting the third tab loads level 3 under the
                // city id.
                int selectedTabPosition = tab.getPosition();
                int parentId = 0;
                if (selectedTabPosition != 0) {
                    parentId = (int) areaTabLayout.getTabAt(selectedTabPosition - 1).getTag();
                }
                presenter.loadCityInfo(selectedTabPosition + 1, parentId);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        areaRecyclerView = contentView.findViewById(R.id.rv);
        areaRecyclerView.setLayoutManager(new LinearLayoutManager(activity3, RecyclerView.VERTICAL, false));

        areaAdapter = new PickerAreaAdapter();
        areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's checkbox is checked by hand so the choice shows before the next level
                // loads.
                CheckBox cbItem = (CheckBox) adapter.getViewByPosition(position, R.id.cb);
                cbItem.setChecked(true);

                GetChineseCityInfoResponseBean.DataBean bean = (GetChineseCityInfoResponseBean.DataBean) adapter.getItem(position);
                int selectedTabPosition = areaTabLayout.getSelectedTabPosition();
                TabLayout.Tab currentTab = areaTabLayout.getTabAt(selectedTabPosition);

                // Choosing on the third tab ends the pick: the three tab ids go into an int[3] on
                // locationText, the texts each followed by a space form the label, the snapshot is
                // rebuilt, and the popup closes.
                if (selectedTabPosition == 2) {
                    currentTab.setTag(bean.getId()).setText(bean.getAreaName());

                    int[] areaIds = new int[3];
                    StringBuilder stringBuilder = new StringBuilder();
                    areaTabs.clear();
                    for (int i = 0; i < areaTabLayout.getTabCount(); i++) {
                        TabLayout.Tab tempTab = areaTabLayout.getTabAt(i);
                        areaIds[i] = (int) tempTab.getTag();
                        stringBuilder.append(tempTab.getText()).append(" ");
                        areaTabs.add(areaTabLayout.newTab()
                                .setTag(tempTab.getTag())
                                .setText(tempTab.getText()));
                    }
                    locationText.setTag(areaIds);
                    locationText.setText(stringBuilder.toString());
                    areaPopup.dismiss();
                } else {
                    // An untagged tab is the "please choose" placeholder: it takes the choice and
                    // one new placeholder is appended for the next level.
                    if (currentTab.getTag() == null) {
                        currentTab.setTag(bean.getId()).setText(bean.getAreaName());
                        areaTabLayout.addTab(areaTabLayout.newTab().setText(R.string.pls_choose));
                    } else {
                        // Choosing a different name on an earlier level removes every deeper tab
                        // before the new placeholder is added. Picking the same name keeps the
                        // deeper choices.
                        if (!bean.getAreaName().equals(currentTab.getText())) {
                            currentTab.setTag(bean.getId()).setText(bean.getAreaName());
                            // Tabs are removed from the highest index down, so index 1 is still
                            // valid after index 2 is removed.
                            if (selectedTabPosition == 0) {
                                if (areaTabLayout.getTabCount() == 2) {
                                    areaTabLayout.removeTabAt(1);
                                } else if (areaTabLayout.getTabCount() == 3) {
                                    areaTabLayout.removeTabAt(2);
                                    areaTabLayout.removeTabAt(1);
                                }
                            } else if (selectedTabPosition == 1) {
                                areaTabLayout.removeTabAt(2);
                            }
                            areaTabLayout.addTab(areaTabLayout.newTab().setText(R.string.pls_choose));
                        }
                    }
                    // Selecting the next tab fires onTabSelected, which loads the next level's
                    // list.
                    areaTabLayout.getTabAt(selectedTabPosition + 1).select();
                }
            }
        });

        // Binding lets getViewByPosition find the row's checkbox in the item click handler.
        areaAdapter.bindToRecyclerView(areaRecyclerView);
        areaRecyclerView.setAdapter(areaAdapter);
    }

    private void showAreaPicker() {
        KeyboardUtils.hideSoftInput(activity3);
        // Without a prior choice one placeholder tab is added and selected, which loads the first
        // level. Otherwise three tabs are expected from the snapshot, and the third is selected.
        if (locationText.getTag() == null) {
            areaTabLayout.addTab(areaTabLayout.newTab().setText(R.string.pls_choose));
            areaTabLayout.getTabAt(0).select();
        } else {
            areaTabLayout.getTabAt(2).select();
        }

        areaPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        // The window is dimmed to 0.3 alpha behind the popup; the dismiss listener puts it back to
        // 1.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
    }

    private void showDatePicker(TextView textView) {

        // The tag must already hold a long; initWidgets gives both date rows a default.
        long selectedMills = (long) textView.getTag();

        DialogUtils.showYMDTimePickerDialog(activity3, selectedMills, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date is stored at its day start, the same form as the default and
                // loaded values.
                long newSelectedMills = TimeUtils.getThisDayZeroNoTimeZone(date.getTime());
                textView.setTag(newSelectedMills);
                textView.setText(Utils.getFormatTimeYYMMDD2(newSelectedMills));
            }
        });
    }

    private void showOptionPicker(final TextView textView) {
        // Only the five picker rows reach this method, so each id matches one of the cases.
        String[] itemTitles = null;
        switch (textView.getId()) {
            case R.id.tvSynType:
                itemTitles = synTypeNames;
                break;
            case R.id.tvPlan:
                itemTitles = planNames;
                break;
            case R.id.tvKV:
                itemTitles = voltageLevelNames;
                break;
            case R.id.tvStationType:
                itemTitles = stationTypeNames;
                break;
            case R.id.tvPlan2:
                itemTitles = plan2Names;
                break;
        }
        DialogUtils.showListPickerDialog(activity3, itemTitles, new OnItemClickListener() {
            @Override
            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                String selectedItem = item.toString();
                switch (textView.getId()) {
                    case R.id.tvSynType:
                        // Positions 0 to 2 store 3 - p (0 → 3, 2 → 1) and higher positions store p
                        // + 1 (3 → 4, 5 → 6), the reverse of the mapping in onGetStationInfo.
                        if (position < 3) {
                            textView.setTag(3 - position);
                        } else {
                            textView.setTag(position + 1);
                        }
                        break;
                    case R.id.tvPlan:
                    case R.id.tvPlan2:
                        // Both build-state rows store 3 - p, so the first item is code 3.
                        textView.setTag(3 - position);
                        break;
                    case R.id.tvKV:
                        textView.setTag(position + 1);
                        break;
                    case R.id.tvStationType:
                        // The type row tags the raw position, while stationType is one higher
                        // (position 0 → type 1). Both section layouts are refreshed, because the
                        // type decides the rows and the string-setting entry.
                        stationTypeText.setTag(position);
                        stationType = position + 1;
                        updateStationTypeViews(stationType);
                        updateOtherInfoViews();
                        break;
                }
                // The label is set after the tag, for every row type.
                textView.setText(selectedItem);
                dialog.dismiss();
            }
        });
    }

    /**
     * 更新电站基础信息模块
     */
    private void updateStationTypeViews(int stationTypeIndex) {
        // isPv is true for types 1 and 3 and false for 2. Type 1 shows the PV rows, type 2 the
        // voltage and plan2 rows, and type 3 only plan2.
        switch (stationTypeIndex) {
            case 1:
                isPv = true;
                pvGroup.setVisibility(View.VISIBLE);
                voltageGroup.setVisibility(View.GONE);
                plan2Group.setVisibility(View.GONE);
                break;
            case 2:
                isPv = false;
                pvGroup.setVisibility(View.GONE);
                voltageGroup.setVisibility(View.VISIBLE);
                plan2Group.setVisibility(View.VISIBLE);
                break;
            case 3:
                isPv = true;
                pvGroup.setVisibility(View.GONE);
                voltageGroup.setVisibility(View.GONE);
                plan2Group.setVisibility(View.VISIBLE);
                break;
            default:
                pvGroup.setVisibility(View.VISIBLE);
                voltageGroup.setVisibility(View.VISIBLE);
                plan2Group.setVisibility(View.VISIBLE);
                break;
        }
        // Expects a type from 1 to 3, because the label is looked up at index type - 1.
        stationTypeText.setText(stationTypeNames[stationTypeIndex - 1]);
    }

    /**
     * 组串设置仅在展开其他信息且不是用能电站时显示
     */
    private void updateOtherInfoViews() {
        // The string-setting row is kept apart from the group so it can be hidden for type 2 even
        // when the section is expanded.
        if (otherInfoCheckBox.isChecked() && stationType != 2) {
            stringSetText.setVisibility(View.VISIBLE);
            stringSetDivider.setVisibility(View.VISIBLE);
        } else {
            stringSetText.setVisibility(View.GONE);
            stringSetDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Only the listed rows change; the confirm button keeps its own permission check.
     */
    private void setFieldsEnabled(boolean enabled) {
        companyNameText.setEnabled(enabled);
        stationNameEdit.setEnabled(enabled);//*电站名称
        stationFullNameEdit.setEnabled(enabled);//*电站全称
        addressEdit.setEnabled(enabled);//*电站位置
        locationButton.setEnabled(enabled);//*地图定位选择
        contactsEdit.setEnabled(enabled);//*联系人
        phoneEdit.setEnabled(enabled);//*联系电话
        capacityEdit.setEnabled(enabled);
        synTimeText.setEnabled(enabled);
        synTypeText.setEnabled(enabled);
        planText.setEnabled(enabled);
        safeTimeText.setEnabled(enabled);
        stationTypeText.setEnabled(enabled);
        plan2Text.setEnabled(enabled);
    }

    /**
     * 开始搜索电站
     */
    private void searchStationByCode(String stationCode) {
        // A new station's code is added to the shared filter. A null or empty code, used after a
        // modify, leaves the filter as it is.
        if (null != stationCode && stationCode.length() > 0) {
            queryParams.put("stationCode", stationCode);
        }
        // The outcome comes back through viewCallback.showPriceSaveState, not through this
        // activity's view methods.
        stationPresenter.verifyDevices(queryParams);
    }

    /**
     * Only the save-state callback acts: a successful search closes this activity. The other
     * callbacks are left empty.
     */
    private PriceAdjustView viewCallback = new PriceAdjustView() {
        @Override
        public void showPriceSaveState(boolean isSuccess) {
            if (isSuccess) {
                finish();
            }
        }

        @Override
        public void showAdjustedPrices(List<StationManagerRequestBean.PriceItemBean> priceItemBeans, int[] periods, boolean deviceRelated) {

        }

        @Override
        public void showLoading() {
        }

        @Override
        public void dismissLoading() {
        }
    };


    /**
     * In the mode where GlobalConstants.isPv() is true, each "电站" in the resource text is replaced
     * with "厂站"; otherwise the text is used as it is.
     */
    private String getReplaceString(@StringRes int id) {
        if (GlobalConstants.isPv()) {
            return getResources().getString(id).replace("电站", "厂站");
        } else {
            return getResources().getString(id);
        }
    }
}
