/*
 * Lets the user set up the PV strings of one or more devices, whose ESNs come in the starting
 * intent, and then posts the result. requestData sends the ESN list through the presenter, and the
 * reply arrives in getData. That reply seeds pvList, and initGroupStringOptionData plus addPvView
 * inflate one row per string into pvContainer, so list index i and child index i always describe
 * the same string. Each row chains manufacturer, model and power spinners; choosing a power
 * requests default module data, which comes back to getData and is applied by changePvMode.
 * Choosing the custom entry switches the row to editable fields, checked by zdyCheckAllSet.
 * savePvData validates every row, builds a SavePvInfoBean, sends it as JSON and closes the screen
 * with result 200 once the server reports success.
 */
package com.huawei.solarsafe.view.stationmanagement.changestationinfo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.bean.device.DefaultModuleRequestInfo;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.InitModuleOptionInfo;
import com.huawei.solarsafe.bean.device.PvData;
import com.huawei.solarsafe.bean.device.PvDataInfo;
import com.huawei.solarsafe.bean.device.PvFactory;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.bean.stationmagagement.ESNArray;
import com.huawei.solarsafe.bean.stationmagagement.Pv;
import com.huawei.solarsafe.bean.stationmagagement.SavePvInfoBean;
import com.huawei.solarsafe.bean.stationmagagement.SubDev;
import com.huawei.solarsafe.presenter.devicemanagement.DevManagementPresenter;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DatePiker.DatePikerDialog;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.view.devicemanagement.IDevManagementView;
import com.huawei.solarsafe.view.login.MyEditText;
import com.obsatro.baselibrary.utils.MySpinner;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 组串配置
 */
public class GroupStringConfigActivityChange extends BaseActivity implements View.OnClickListener, IDevManagementView,
    View.OnFocusChangeListener {
    /**
     * Built in onCreate with this activity as its view. Every server call on this screen goes
     * through it, and every reply comes back through getData.
     */
    private DevManagementPresenter devManagementPresenter;
    private Button btnMidification, btnAllMidification, btnCancel, btnSure;
    /**
     * Entry for the number of strings. Many handlers request focus on it first, so the row field
     * that held focus loses it and its focus listener writes the typed value into pvList before
     * the handler reads that list.
     */
    private MyEditText groupStringSize;
    /**
     * ESNs of the devices being configured, taken from the intent. They are sent both in the
     * option request and in the save request. Existing modules are loaded only when there is
     * exactly one entry.
     */
    private String[] esnList;
    /**
     * Holds one inflated row per string. Handlers find a row with getChildAt(index), so rows must
     * stay in the same order as pvList and must never be inserted in between.
     */
    private LinearLayout pvContainer;
    /**
     * One Pv per string, in row order. It holds the spinner option lists, the chosen names and
     * indexes, the size, the production date and the default module data that savePvData sends.
     */
    private List<Pv> pvList;
    /**
     * 初始组串数量
     */
    private int pvSize = 2;
    /**
     * Reassigned on every addPvView call, so it refers only to the most recently added row.
     * Listeners find their row through view tags instead.
     */
    ViewHolder viewHolder;
    /**
     * Reply to the option request, set in getData. It supplies the factory list used by the
     * manufacturer spinner listener and the current modules that initGroupStringOptionData loads.
     */
    private InitModuleOptionInfo initModuleOptionInfo;
    /**
     * initData gives each Pv fresh lists through these fields, so no two rows share a list.
     * moduleTypes is built once by initModuleTypes and is shared by the type spinner of every row.
     */
    private ArrayList<String> sjStrings, xhStrings, glStrings, moduleTypes;
    /**
     * Last manufacturer chosen in any row. The manufacturer listener compares it with the custom
     * entry and with factory names.
     */
    private String factoryStr;
    /**
     * Model list of the factory found most recently, overwritten by the manufacturer listener and
     * by initGroupStringOptionData while it walks the modules.
     */
    private List<PvFactory.PvModel> pvModelList = new ArrayList<>();
    private String moduleStr;
    private List<PvFactory.PvPower> pvPowerList;
    /**
     * Recreated on every tap of a production date field. It is kept only so the later updateTime
     * and show calls can reach it.
     */
    private DatePikerDialog datePikerDialog;
    List<InitModuleOptionInfo.CurrentModule> currentModuleList;
    /**
     * Devices from the intent. savePvData turns each one into a map entry keyed by its id.
     */
    private List<SubDev> devList = new ArrayList<>();
    /**
     * Last date picked in any row, in the picker's long form. It is also the date the next picker
     * opens on, whichever row opened it.
     */
    long selectedTime = System.currentTimeMillis();
    /**
     * 最大允许的组串数量
     */
    private int maxSize;
    private static final String TAG = "GroupStringConfigActivi";

    /**
     * Creates the presenter before anything else, because requestData uses it at once. A failure
     * while reading extras is only logged, so the fields keep the values they had: two strings, an
     * empty device list and a null maxSize default of 0 until read. When the intent has no maxSize
     * extra, 8 is used. The options are requested only when an intent exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        devManagementPresenter = new DevManagementPresenter();
        devManagementPresenter.setView(this);
        Intent intent = getIntent();
        if (intent != null) {
            try {
                esnList = intent.getStringArrayExtra("esnList");
                pvSize = intent.getIntExtra("pvSize", 2);
                devList = intent.getParcelableArrayListExtra("devList");
                maxSize = intent.getIntExtra("maxSize", 8);
            } catch (Exception e) {
                Log.e(TAG, "onCreate: " + e.getMessage());
            }

            requestData();
        }
    }

    /**
     * On every finger-down, moves focus to the count entry before the touch is dispatched. The row
     * field losing focus then runs its focus listener, for example committing a typed size to
     * pvList, before any click handler runs.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (groupStringSize != null) {
                groupStringSize.requestFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Handles the three reply types from the presenter. A null reply means a network failure and
     * only shows a toast. Options rebuild the rows in load mode (flag 1). Default module data is
     * routed to the row given by the numeric tag; a tag that is not a number is logged and
     * dropped, and a NumberFormatException raised inside changePvMode is caught here too. A save
     * result closes the screen with code 200 on success and shows an error otherwise.
     */
    @Override
    public void getData(BaseEntity baseEntity) {
        if (baseEntity == null) {
            AppToast.showToast(getString(R.string.net_error));
            return;
        }
        if (baseEntity instanceof InitModuleOptionInfo) {
            initModuleOptionInfo = (InitModuleOptionInfo) baseEntity;
            initGroupStringOptionData(1);
        } else if (baseEntity instanceof PvDataInfo) {
            PvDataInfo pvDataInfo = (PvDataInfo) baseEntity;
            try {
                changePvMode(Integer.valueOf(pvDataInfo.getTag()), false, pvDataInfo);
            } catch (NumberFormatException e) {
                Log.e(TAG, "getData: " + e.toString());
            }
        } else if (baseEntity instanceof ResultInfo) {
            if (((ResultInfo) baseEntity).isSuccess()) {
                setResult(200, new Intent());
                this.finish();
            } else {
                DialogUtil.showErrorMsg(this, getResources().getString(R.string.save_failed));
            }
        }
    }

    /**
     * Part of the view interface. History data is never requested from this screen, so these
     * callbacks do nothing.
     */
    @Override
    public void getOptHistoryData(List<List<SignalData>> intent) {

    }

    @Override
    public void getHistorySignalData(List<DevHistorySignalData> intent) {

    }

    @Override
    public void getgetHistoryData(List<SignalData> intent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_string_config;
    }

    /**
     * initModuleTypes must run before any row is inflated, because addPvView builds every type
     * spinner from moduleTypes. The views and click listeners set up here are used by the reply
     * and click handlers that run later.
     */
    @Override
    protected void initView() {

        initModuleTypes();
        arvTitle.setText(R.string.group_string_detail_setting_str);
        tv_left.setOnClickListener(this);
        groupStringSize = (MyEditText) findViewById(R.id.ed_group_string_size);
        btnMidification = (Button) findViewById(R.id.btn_modification);
        btnAllMidification = (Button) findViewById(R.id.btn_all_modification);
        btnMidification.setOnClickListener(this);
        btnAllMidification.setOnClickListener(this);
        pvContainer = (LinearLayout) findViewById(R.id.ll_pv_container);
        btnCancel = (Button) findViewById(R.id.btn_cancel);
        btnSure = (Button) findViewById(R.id.btn_sure);
        btnCancel.setOnClickListener(this);
        btnSure.setOnClickListener(this);
    }

    /**
     * Replaces pvList with pvSize new, collapsed Pv objects named PV1 to PVn; for pvSize 3 these
     * are PV1, PV2 and PV3. Each gets its own manufacturer, model and power lists holding only the
     * custom entry, so index 0 of every spinner always means custom. Factory names are appended
     * after it later.
     */
    private void initData() {
        pvList = new ArrayList<>();
        for (int i = 0; i < pvSize; i++) {
            Pv pv = new Pv();
            pv.setName("PV" + (i + 1));
            pv.setExpand(false);
            sjStrings = new ArrayList<>();
            xhStrings = new ArrayList<>();
            glStrings = new ArrayList<>();
            sjStrings.add(getString(R.string.zdy_str));
            xhStrings.add(getString(R.string.zdy_str));
            glStrings.add(getString(R.string.zdy_str));
            pv.setSjStrings(sjStrings);
            pv.setXhStrings(xhStrings);
            pv.setGlStrings(glStrings);
            pvList.add(pv);
        }
    }

    /**
     * Routes clicks for the title back arrow, the row expand icons and the four buttons. Handlers
     * that read row data first move focus to the count entry so a field being edited commits its
     * value.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Asks for confirmation before leaving without saving; the same dialog is used by the
            // cancel button.
            case R.id.tv_left:
                DialogUtil.showChooseDialog(this, "", getString(R.string.sure_to_cancel_setting),
                    getString(R.string.sure), getString(R.string.cancel_), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GroupStringConfigActivityChange.this.finish();
                        }
                    }
                );
                break;
            // The icon's plain tag is the row index and the tag_child_view tag is the row's detail
            // layout, both set in addPvView. The new state is kept in Pv.isExpand so that
            // rebuilding the row restores it.
            case R.id.iv_open_or_close:
                int position = (int) v.getTag();
                LinearLayout childView = (LinearLayout) v.getTag(R.id.tag_child_view);
                if (pvList.get(position).isExpand) {
                    pvList.get(position).setExpand(false);
                    ((ImageView) v).setImageResource(R.drawable.domain_zk_icon);
                    childView.setVisibility(View.GONE);
                } else {
                    pvList.get(position).setExpand(true);
                    ((ImageView) v).setImageResource(R.drawable.domain_zd_icon);
                    childView.setVisibility(View.VISIBLE);
                }
                break;
            // Changes the number of strings. An empty or non-numeric entry leaves p at 0. Empty
            // text gets an error message, and an unchanged count does nothing. Any other count
            // must lie between 1 and maxSize; with maxSize 8, an entry of 9 shows the 1-8 message.
            case R.id.btn_modification:
                groupStringSize.requestFocus();
                int p = 0;
                try {
                    p = Integer.valueOf(groupStringSize.getText().toString().trim());
                } catch (NumberFormatException e) {
                    Log.e(TAG, "onClick: " + e.getMessage());
                }
                if (TextUtils.isEmpty(groupStringSize.getText().toString().trim())) {
                    DialogUtil.showErrorMsg(this, getString(R.string.setting_gruopstring_null_str));
                    return;
                }
                if (p == this.pvSize) {
                    return;
                }
                try {
                    this.pvSize = Integer.valueOf(groupStringSize.getText().toString().trim());
                } catch (NumberFormatException e) {
                    Log.e(TAG, "onClick: " + e.getMessage());
                }

                if (pvSize <= 0 || pvSize > maxSize) {
                    DialogUtil.showErrorMsg(this, getString(R.string.group_string_install_notice_str)
                        + "1" + "-" + maxSize + getString(R.string.pv_unit_str));
                    return;
                }
                //重置
                initGroupStringOptionData(0);
                pvContainer.removeAllViews();
                for (int i = 0; i < pvSize; i++) {
                    addPvView(i);
                }
                break;
            // Copies string 1's settings onto every other string. It needs at least two strings,
            // and string 1 must pass checkPvAllSet, which for a custom row also writes the row's
            // values into pvList.get(0).
            case R.id.btn_all_modification:
                groupStringSize.requestFocus();
                if (pvList == null || pvList.size() == 0) {
                    DialogUtil.showErrorMsg(this, getString(R.string.not_have_group_string_str));
                    return;
                }
                if (pvList.size() == 1) {   //如果pv为1不让一键修改
                    DialogUtil.showErrorMsg(this, getString(R.string.pvsize_one_not_all_modification));
                    return;
                }
                if (checkPvAllSet(pvList.get(0))) {  //如果第一个pv字段能够通去校验则把数据同步其他的上
                    DialogUtil.showChooseDialog(this, "", getString(R.string.pv_setting_modifaall_notice),
                        getString(R.string.sure), getString(R.string.cancel_), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                allModification();
                            }
                        }
                    );
                } else {     //如果pv1属性不完整不让一键修改
                    DialogUtil.showErrorMsg(this, getString(R.string.cannot_all_modification_notice));
                }
                break;
            case R.id.btn_cancel:
                DialogUtil.showChooseDialog(this, "", getString(R.string.sure_to_cancel_setting),
                    getString(R.string.sure), getString(R.string.cancel_),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GroupStringConfigActivityChange.this.finish();
                        }
                    }
                );
                break;
            // Moving focus first commits the value of the field being edited. savePvData then
            // validates and sends the request.
            case R.id.btn_sure:
                groupStringSize.requestFocus();
                savePvData();
                break;
            default:
                break;
        }
    }

    /**
     * pv属性信息校验
     */
    private boolean checkPvAllSet(Pv pv) {
        if (getString(R.string.zdy_str).equals(pv.getPvcj())) {
            return zdyCheckAllSet(pvContainer.getChildAt(0), new ViewHolder(), 0); //判断自定义pv validation
        } else {
            if (TextUtils.isEmpty(pv.getPvcj())) {
                return false;
            }
            if (TextUtils.isEmpty(pv.getPvXh())) {
                return false;
            }
            if (TextUtils.isEmpty(pv.getPvGl())) {
                return false;
            }
            if (pv.getSize() == Integer.MIN_VALUE) {
                return false;
            }
            if (pv.getModuleProductionDate() == Long.MIN_VALUE) {
                return false;
            }
            return true;
        }
    }

    /**
     * pv属性信息校验
     */
    private boolean checkPvAllSet2() {
        boolean flat = true;
        for (int i = 0; i < pvList.size(); i++) {
            Pv pv = pvList.get(i);
            View v = pvContainer.getChildAt(i);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.pvpSize = v.findViewById(R.id.ed_zczj_size);
            if (getString(R.string.zdy_str).equals(pv.getPvcj())) {
                // A custom row with no modules is accepted as it stands. savePvData leaves custom
                // rows out of the request in any case.
                if (pv.getSize() == 0 || pv.getSize() == Integer.MIN_VALUE) {
                    flat = true;
                } else {
                    flat = zdyCheckAllSet(v, viewHolder, i); //判断自定义pv validation
                }

            } else {
                if (pv.getSize() == Integer.MIN_VALUE) {
                    viewHolder.pvpSize.setError(getString(R.string.intput_fw_0_50));
                    flat = false;
                } else if (pv.getSize() > 200 || pv.getSize() < 0) {
                    viewHolder.pvpSize.setError(getString(R.string.intput_fw_0_50));
                    flat = false;
                }
                if (TextUtils.isEmpty(pv.getPvXh())) {
                    flat = false;
                }
                if (TextUtils.isEmpty(pv.getPvcj())) {
                    flat = false;
                }
                if (TextUtils.isEmpty(pv.getPvGl())) {
                    flat = false;
                }
                if (pv.getModuleProductionDate() == Long.MIN_VALUE) {
                    flat = false;
                }
                if (pv.getData() == null) {
                    flat = false;
                }
            }
            if (!flat) {
                return flat;
            }
        }
        return flat;
    }

    /**
     * 所有修改按钮的点击
     */
    private void allModification() {
        Pv firstPV = pvList.get(0);
        for (int i = 1; i < pvList.size(); i++) {
            if (getString(R.string.zdy_str).equals(firstPV.getPvcj())) {
                View view = pvContainer.getChildAt(i);
                ViewHolder viewHolder = new ViewHolder();
                viewHolder.spinnerType = view.findViewById(R.id.spinner_search_option_zjtype);
                viewHolder.pvpSize = view.findViewById(R.id.ed_zczj_size);
                viewHolder.pvCj = view.findViewById(R.id.ed_zj_cs);
                viewHolder.pvXh = view.findViewById(R.id.ed_zj_xh);
                viewHolder.pvGl = view.findViewById(R.id.ed_zj_gl);
                viewHolder.pvVTemp = view.findViewById(R.id.ed_zj_dywdxs);
                viewHolder.pvITemp = view.findViewById(R.id.ed_zj_dlwdxs);
                viewHolder.pvGlTemp = view.findViewById(R.id.ed_zj_fzglwdxs);
                viewHolder.pvMaxGlPotintV = view.findViewById(R.id.ed_zj_zdglddy);
                viewHolder.pvMaxGlPintI = view.findViewById(R.id.ed_zj_zdgldl);
                viewHolder.firstYear = view.findViewById(R.id.ed_zj_snsjl);
                viewHolder.secondyear = view.findViewById(R.id.ed_zj_znsjl);
                viewHolder.pvDcSize = view.findViewById(R.id.ed_zj_dcpsm);
                viewHolder.pvKlV = view.findViewById(R.id.ed_zj_kldy);
                viewHolder.pvDlI = view.findViewById(R.id.ed_zj_dldl);
                viewHolder.pvCreateDate = view.findViewById(R.id.ed_zj_tcrq);
                viewHolder.pvcap = view.findViewById(R.id.ed_zc_capicity);
                viewHolder.pvNccEfficiency = view.findViewById(R.id.ed_zj_bczjzhxl);
                viewHolder.pvFillFactor = view.findViewById(R.id.ed_zj_tcyz);
                // Not null here, because the button handler opened this path only after
                // zdyCheckAllSet succeeded on row 0 and stored a DataBean.
                PvData.DataBean dataBean = firstPV.getData();
                viewHolder.pvpSize.setText("" + firstPV.getSize());
                viewHolder.pvCj.setText(firstPV.getManufacturer());
                viewHolder.pvXh.setText(firstPV.getModuleVersion());
                viewHolder.pvGl.setText("" + firstPV.getStandardPower());
                viewHolder.pvVTemp.setText("" + firstPV.getVoltageTempCoef());
                viewHolder.pvITemp.setText("" + firstPV.getCurrentTempCoef());
                viewHolder.pvGlTemp.setText("" + firstPV.getMaxPowerTempCoef());
                viewHolder.pvMaxGlPotintV.setText("" + firstPV.getMaxPowerPointVoltage());
                viewHolder.pvMaxGlPintI.setText("" + firstPV.getMaxPowerPointCurrent());
                viewHolder.firstYear.setText("" + firstPV.getFirstDegradationDrate());
                viewHolder.secondyear.setText("" + firstPV.getSecondDegradationDrate());
                viewHolder.pvDcSize.setText("" + firstPV.getCellsNumPerModule());
                viewHolder.pvKlV.setText("" + firstPV.getComponentsNominalVoltage());
                viewHolder.pvDlI.setText("" + firstPV.getNominalCurrentComponent());
                viewHolder.pvCreateDate.setText(Utils.getFormatTimeYYMMDD(firstPV.getModuleProductionDate()));
                viewHolder.pvCreateDate.setTag(firstPV.getModuleProductionDate());
                // The capacity is size times the stored power, a double product; size 20 with
                // power "450" shows "9000.0".
                viewHolder.pvcap.setText("" + firstPV.getSize()
                    * Double.valueOf(dataBean.getStandardPower()));
                viewHolder.pvNccEfficiency.setText(firstPV.getModuleRatio());
                viewHolder.pvFillFactor.setText(firstPV.getFillFactor());
                // Type ids 1 to 26 map to spinner indexes 0 to 25, so id "3" selects index 2. Ids
                // outside that range leave the spinner as it is, and a non-numeric id is logged.
                try {
                    int moduleTypePostion = Integer.valueOf(firstPV.getModuleType());
                    if (moduleTypePostion > 0 && moduleTypePostion < 27) {
                        viewHolder.spinnerType.setSelection(moduleTypePostion - 1, true);
                    }
                } catch (NumberFormatException e) {
                    Log.e(TAG, "allModification: " + e.toString());
                }
            } else {
                View view = pvContainer.getChildAt(i);
                Pv pv = pvList.get(i);
                ViewHolder viewHolder = new ViewHolder();
                viewHolder.spinnerCj = view.findViewById(R.id.spinner_search_option_zjcs);
                viewHolder.spinnerXh = view.findViewById(R.id.spinner_search_option_zjxh);
                viewHolder.spinnerGl = view.findViewById(R.id.spinner_search_option_zjgl);
                viewHolder.pvpSize = view.findViewById(R.id.ed_zczj_size);
                viewHolder.pvcap = view.findViewById(R.id.ed_zc_capicity);
                viewHolder.pvCreateDate = view.findViewById(R.id.ed_zj_tcrq);
                // Indexes are looked up in string 1's own option lists. Every row got the same
                // factory names appended, so the manufacturer index also fits the target row. If a
                // name appears more than once, the last match wins.
                for (int j = 0; j < firstPV.getSjStrings().size(); j++) {
                    if (firstPV.getPvcj().equals(firstPV.getSjStrings().get(j))) {
                        pv.setPvcj(firstPV.getPvcj());
                        pv.setCjPosition(j);
                    }
                }
                for (int j = 0; j < firstPV.getXhStrings().size(); j++) {
                    if (firstPV.getPvXh().equals(firstPV.getXhStrings().get(j))) {
                        pv.setPvXh(firstPV.getPvXh());
                        pv.setXhPosition(j);
                    }
                }
                for (int j = 0; j < firstPV.getGlStrings().size(); j++) {
                    if (firstPV.getPvGl().equals(firstPV.getGlStrings().get(j))) {
                        pv.setPvGl(firstPV.getPvGl());
                        pv.setGlPosition(j);
                    }
                }
                viewHolder.pvpSize.setText("" + firstPV.getSize());
                viewHolder.pvCreateDate.setText(Utils.getFormatTimeYYMMDD(firstPV.getModuleProductionDate()));
                viewHolder.pvCreateDate.setTag(firstPV.getModuleProductionDate());
                pv.setSize(firstPV.getSize());
                pv.setModuleProductionDate(firstPV.getModuleProductionDate());
                // When the selection changes, the manufacturer listener rebuilds this row's model
                // list and selects the stored model index. That in turn leads the model listener
                // to rebuild the power list.
                viewHolder.spinnerCj.setSelection(pv.getCjPosition(), true);
            }
        }
    }

    /**
     * 保存Pv信息
     */
    private void savePvData() {
        if (checkPvAllSet2()) { //属性全部设置才可以保存
            SavePvInfoBean savePvInfoBean = new SavePvInfoBean();
            savePvInfoBean.setBatch(new Object());
            savePvInfoBean.setDevIdList(esnList);
            // DevInfo, Signal and the map beans are inner classes of SavePvInfoBean, so each needs
            // an enclosing instance. A new SavePvInfoBean serves only that purpose.
            SavePvInfoBean.DevInfo devInfo = new SavePvInfoBean().new DevInfo();
            SavePvInfoBean.Signal signal = new SavePvInfoBean().new Signal();
            Map<String, SavePvInfoBean.DevInfoMapBean> devIdMap = new HashMap<>();
            Map<String, SavePvInfoBean.SingleInfoMapBean> singleInfoMap = new HashMap<>();
            for (SubDev dev : devList) {
                SavePvInfoBean.DevInfoMapBean devInfoMapBean = new SavePvInfoBean().new DevInfoMapBean();
                devInfoMapBean.setStationCode(dev.getStationCode());
                devInfoMapBean.setId(dev.getId() + "");
                devInfoMapBean.setBusiCode(dev.getBusiCode());
                devInfoMapBean.setEsnCode(dev.getEsnCode());
                devInfoMapBean.setDevTypeId(dev.getDevTypeId() + "");
                devInfoMapBean.setTwoLevelDomain(dev.getAreaId());
                devIdMap.put(dev.getId() + "", devInfoMapBean);

            }
            devInfo.setMap(devIdMap);
            devInfo.setSize(devList.size());
            savePvInfoBean.setDevInfo(devInfo);
            // Counts the strings written into the signal map. It hides the pvSize field, which
            // stays the row count.
            int pvSize = 0;
            for (int i = 0; i < pvList.size(); i++) {
                SavePvInfoBean.SingleInfoMapBean singleInfoMapBean = new SavePvInfoBean().new SingleInfoMapBean();
                Pv pv = pvList.get(i);
                PvData.DataBean dataBean = pv.getData();
                // Rows whose manufacturer is the custom entry are left out even when
                // zdyCheckAllSet has stored a DataBean for them.
                if (dataBean != null && !getString(R.string.zdy_str).equals(pv.getPvcj())) {
                    pvSize++;
                    singleInfoMapBean.setCellsNumPerModule(dataBean.getCellsNumPerModule() + "");
                    singleInfoMapBean.setComponentsNominalVoltage(dataBean.getComponentsNominalVoltage() + "");
                    singleInfoMapBean.setCurrentTempCoef(dataBean.getCurrentTempCoef() + "");
                    singleInfoMapBean.setFillFactor(dataBean.getFillFactor() + "");
                    singleInfoMapBean.setFirstDegradationDrate(dataBean.getFirstDegradationDrate() + "");
                    singleInfoMapBean.setIsDefault(true);
                    singleInfoMapBean.setManufacturer(dataBean.getManufacturer());
                    singleInfoMapBean.setMaxPowerPointCurrent(dataBean.getMaxPowerPointCurrent() + "");
                    singleInfoMapBean.setMaxPowerPointVoltage(dataBean.getMaxPowerPointVoltage() + "");
                    singleInfoMapBean.setMaxPowerTempCoef(dataBean.getMaxPowerTempCoef() + "");
                    singleInfoMapBean.setModuleRatio(dataBean.getModuleRatio() + "");
                    // Modules per string comes from the row's size and the production date from
                    // the Pv. Every other figure comes from the default DataBean.
                    singleInfoMapBean.setModulesNumPerString(pv.getSize() + "");
                    singleInfoMapBean.setModuleType(dataBean.getModuleType());
                    singleInfoMapBean.setModuleVersion(dataBean.getModuleVersion());
                    singleInfoMapBean.setNominalCurrentComponent(dataBean.getNominalCurrentComponent() + "");
                    singleInfoMapBean.setSecondDegradationDrate(dataBean.getSecondDegradationDrate() + "");
                    singleInfoMapBean.setStandardPower(dataBean.getStandardPower() + "");
                    singleInfoMapBean.setVoltageTempCoef(dataBean.getVoltageTempCoef() + "");
                    singleInfoMapBean.setModuleProductionDate(pv.getModuleProductionDate());
                    // The addition runs before the string concatenation, so i = 1 gives key "2".
                    singleInfoMap.put(i + 1 + "", singleInfoMapBean);
                }
            }
            if (pvSize == 0) {
                AppToast.showToast(getResources().getString(R.string.last_to_save_one));
                return;
            }
            signal.setMap(singleInfoMap);
            signal.setSize(pvSize);
            savePvInfoBean.setSignal(signal);
            // The total number of rows, including rows left out of the signal map.
            savePvInfoBean.setPvNum(pvList.size() + ""); //需要保存Pv的数量
            String postString = new Gson().toJson(savePvInfoBean);
            devManagementPresenter.doRequestSaveModule(postString);
        } else {
            DialogUtil.showErrorMsg(this, getString(R.string.all_pv_set_notice_str));
        }
    }

    /**
     * 自定义模式child布局属性的校验
     */
    private boolean zdyCheckAllSet(View view, ViewHolder viewHolder, int position) {
        // Every field of the holder passed in is replaced with a lookup in the given row. A holder
        // handed in with pvpSize already set is simply reassigned here.
        viewHolder.pvpSize = view.findViewById(R.id.ed_zczj_size);
        viewHolder.pvCj = view.findViewById(R.id.ed_zj_cs);
        viewHolder.pvXh = view.findViewById(R.id.ed_zj_xh);
        viewHolder.pvGl = view.findViewById(R.id.ed_zj_gl);
        viewHolder.pvVTemp = view.findViewById(R.id.ed_zj_dywdxs);
        viewHolder.pvITemp = view.findViewById(R.id.ed_zj_dlwdxs);
        viewHolder.pvGlTemp = view.findViewById(R.id.ed_zj_fzglwdxs);
        viewHolder.pvMaxGlPotintV = view.findViewById(R.id.ed_zj_zdglddy);
        viewHolder.pvMaxGlPintI = view.findViewById(R.id.ed_zj_zdgldl);
        viewHolder.firstYear = view.findViewById(R.id.ed_zj_snsjl);
        viewHolder.secondyear = view.findViewById(R.id.ed_zj_znsjl);
        viewHolder.pvDcSize = view.findViewById(R.id.ed_zj_dcpsm);
        viewHolder.pvKlV = view.findViewById(R.id.ed_zj_kldy);
        viewHolder.pvDlI = view.findViewById(R.id.ed_zj_dldl);
        viewHolder.pvCreateDate = view.findViewById(R.id.ed_zj_tcrq);
        viewHolder.pvcap = view.findViewById(R.id.ed_zc_capicity);
        viewHolder.pvNccEfficiency = view.findViewById(R.id.ed_zj_bczjzhxl);
        viewHolder.pvFillFactor = view.findViewById(R.id.ed_zj_tcyz);
        String size = viewHolder.pvpSize.getText().toString().trim();
        String cj = viewHolder.pvCj.getText().toString().trim();
        String xh = viewHolder.pvXh.getText().toString().trim();
        String gl = viewHolder.pvGl.getText().toString().trim();
        String vTemp = viewHolder.pvVTemp.getText().toString().trim();
        String iTemp = viewHolder.pvITemp.getText().toString().trim();
        String glTemp = viewHolder.pvGlTemp.getText().toString().trim();
        String mglpv = viewHolder.pvMaxGlPotintV.getText().toString().trim();
        String mglpi = viewHolder.pvMaxGlPintI.getText().toString().trim();
        String firtsYear = viewHolder.firstYear.getText().toString().trim();
        String secondYear = viewHolder.secondyear.getText().toString().trim();
        String dcSize = viewHolder.pvDcSize.getText().toString().trim();
        String klv = viewHolder.pvKlV.getText().toString().trim();
        String dli = viewHolder.pvDlI.getText().toString().trim();
        String bczjzhxl = viewHolder.pvNccEfficiency.getText().toString().trim();
        String tcyz = viewHolder.pvFillFactor.getText().toString().trim();
        String date = viewHolder.pvCreateDate.getText().toString().trim();
        try {
            if (TextUtils.isEmpty(size)) {
                viewHolder.pvpSize.setError(getString(R.string.intput_fw_0_50));
                return false;
            } else if (Integer.valueOf(size) > 200 || Integer.valueOf(size) < 0) {
                viewHolder.pvpSize.setError(getString(R.string.intput_fw_0_50));
                return false;
            }
            if (TextUtils.isEmpty(cj)) {
                viewHolder.pvCj.setError(getString(R.string.please_input_factory_name));
                return false;
            }
            if (TextUtils.isEmpty(xh)) {
                viewHolder.pvXh.setError(getString(R.string.please_input_pv_module));
                return false;
            }
            if (TextUtils.isEmpty(gl)) {
                viewHolder.pvGl.setError(getString(R.string.input_fw_gl));
                return false;
            } else if (Double.valueOf(gl) > 500 || Double.valueOf(gl) < 0) {
                viewHolder.pvGl.setError(getString(R.string.input_fw_gl));
                return false;
            }
            if (TextUtils.isEmpty(vTemp)) {
                viewHolder.pvVTemp.setError(getString(R.string.input_fw_1));
                return false;
            } else if (Double.valueOf(vTemp) > 0 || Double.valueOf(vTemp) < -1) {
                viewHolder.pvVTemp.setError(getString(R.string.input_fw_1));
                return false;
            }
            if (TextUtils.isEmpty(iTemp)) {
                viewHolder.pvITemp.setError(getString(R.string.input_fw_0_0_2));
                return false;
            } else if (Double.valueOf(iTemp) > 0.2 || Double.valueOf(iTemp) < 0) {
                viewHolder.pvITemp.setError(getString(R.string.input_fw_0_0_2));
                return false;
            }
            if (TextUtils.isEmpty(glTemp)) {
                viewHolder.pvGlTemp.setError(getString(R.string.input_fw_1));
                return false;
            } else if (Double.valueOf(glTemp) > 0 || Double.valueOf(glTemp) < -1) {
                viewHolder.pvGlTemp.setError(getString(R.string.input_fw_1));
                return false;
            }
            if (TextUtils.isEmpty(mglpv)) {
                viewHolder.pvMaxGlPotintV.setError(getString(R.string.input_fw_1000_1000));
                return false;
            } else if (Double.valueOf(mglpv) > 1000 || Double.valueOf(mglpv) < -1000) {
                viewHolder.pvMaxGlPotintV.setError(getString(R.string.input_fw_1000_1000));
                return false;
            }
            if (TextUtils.isEmpty(mglpi)) {
                viewHolder.pvMaxGlPintI.setError(getString(R.string.input_fw_1000_1000));
                return false;
            } else if (Double.valueOf(mglpi) > 1000 || Double.valueOf(mglpi) < -1000) {
                viewHolder.pvMaxGlPintI.setError(getString(R.string.input_fw_1000_1000));
                return false;
            }
            if (TextUtils.isEmpty(firtsYear)) {
                viewHolder.firstYear.setError(getString(R.string.input_fw_0_100));
                return false;
            } else if (Double.valueOf(firtsYear) > 100 || Double.valueOf(firtsYear) < 0) {
                viewHolder.firstYear.setError(getString(R.string.input_fw_0_100));
                return false;
            }
            if (TextUtils.isEmpty(secondYear)) {
                viewHolder.secondyear.setError(getString(R.string.input_fw_0_100));
                return false;
            } else if (Double.valueOf(secondYear) > 100 || Double.valueOf(secondYear) < 0) {
                viewHolder.secondyear.setError(getString(R.string.input_fw_0_100));
                return false;
            }
            if (TextUtils.isEmpty(dcSize)) {
                viewHolder.pvDcSize.setError(getString(R.string.input_fw_0_200));
                return false;
            } else if (Double.valueOf(dcSize) > 200 || Double.valueOf(dcSize) < 0) {
                viewHolder.pvDcSize.setError(getString(R.string.input_fw_0_200));
                return false;
            }
            if (TextUtils.isEmpty(klv)) {
                viewHolder.pvKlV.setError(getString(R.string.intput_fw_0_80));
                return false;
            } else if (Double.valueOf(klv) > 80 || Double.valueOf(klv) < 0) {
                viewHolder.pvKlV.setError(getString(R.string.intput_fw_0_80));
                return false;
            }
            if (TextUtils.isEmpty(dli)) {
                viewHolder.pvDlI.setError(getString(R.string.input_fw_0_20));
                return false;
            } else if (Double.valueOf(dli) > 20 || Double.valueOf(dli) < 0) {
                viewHolder.pvDlI.setError(getString(R.string.input_fw_0_20));
                return false;
            }
            if (TextUtils.isEmpty(bczjzhxl)) {
                viewHolder.pvNccEfficiency.setError(getString(R.string.input_fw_0_100));
                return false;
            } else if (Double.valueOf(bczjzhxl) > 100 || Double.valueOf(bczjzhxl) < 0) {
                viewHolder.pvNccEfficiency.setError(getString(R.string.input_fw_0_100));
                return false;
            }
            if (TextUtils.isEmpty(tcyz)) {
                viewHolder.pvFillFactor.setError(getString(R.string.input_fw_0_1));
                return false;
            } else if (Double.valueOf(tcyz) > 85 || Double.valueOf(tcyz) < 65) {
                viewHolder.pvFillFactor.setError(getString(R.string.input_fw_0_1));
                return false;
            }
            if (TextUtils.isEmpty(date)) {
                viewHolder.pvCreateDate.setHint(getString(R.string.please_input_date));
                return false;
            }
            Pv pv = pvList.get(position);
            pv.setSize(Integer.valueOf(size));
            pv.setPvGl(gl);
            pv.setManufacturer(cj);
            pv.setModuleVersion(xh);
            pv.setStandardPower(gl);
            pv.setVoltageTempCoef(vTemp);
            pv.setCurrentTempCoef(iTemp);
            pv.setMaxPowerTempCoef(glTemp);
            pv.setMaxPowerPointVoltage(mglpv);
            pv.setMaxPowerPointCurrent(mglpi);
            pv.setFirstDegradationDrate(firtsYear);
            pv.setSecondDegradationDrate(secondYear);
            pv.setCellsNumPerModule(dcSize);
            pv.setComponentsNominalVoltage(klv);
            pv.setNominalCurrentComponent(dli);
            pv.setModuleType(pv.getModuleType());
            pv.setModuleRatio(bczjzhxl);
            pv.setFillFactor(tcyz);
            // The date comes from the field's tag, a long set by the date picker or by loading,
            // and not from the displayed text.
            pv.setModuleProductionDate((Long) viewHolder.pvCreateDate.getTag());
            PvData.DataBean dataBean = new PvData.DataBean();
            dataBean.setManufacturer(cj);
            dataBean.setModuleVersion(xh);
            dataBean.setStandardPower(gl);
            dataBean.setVoltageTempCoef(Double.valueOf(vTemp));
            dataBean.setCurrentTempCoef(Double.valueOf(iTemp));
            dataBean.setMaxPowerTempCoef(Double.valueOf(glTemp));
            dataBean.setMaxPowerPointVoltage(Double.valueOf(mglpv));
            dataBean.setMaxPowerPointCurrent(Double.valueOf(mglpi));
            dataBean.setFirstDegradationDrate(Double.valueOf(firtsYear));
            dataBean.setSecondDegradationDrate(Double.valueOf(secondYear));
            // The cast truncates, so "60.9" cells becomes 60.
            dataBean.setCellsNumPerModule((int) (Double.valueOf(dcSize) / 1));
            dataBean.setComponentsNominalVoltage(Double.valueOf(klv));
            dataBean.setNominalCurrentComponent(Double.valueOf(dli));
            dataBean.setModuleType(pv.getModuleType());
            dataBean.setModuleRatio(Double.valueOf(bczjzhxl));
            dataBean.setFillFactor(Double.valueOf(tcyz));
            dataBean.setCreateTime((Long) viewHolder.pvCreateDate.getTag());
            pv.setData(dataBean);
            // Capacity is size × power as a double, e.g. "20" and "450" show "9000.0".
            viewHolder.pvcap.
                setText("" + (Integer.valueOf(size) * Double.valueOf(gl)));
            return true;
        } catch (NumberFormatException e) {
            Log.e(TAG, "zdyCheckAllSet: " + e.toString());
            return false;
        }
    }

    /**
     * Wraps the ESN list in an ESNArray and requests the module options as JSON. The reply reaches
     * getData as InitModuleOptionInfo.
     */
    @Override
    public void requestData() {
        ESNArray esnArray = new ESNArray();
        esnArray.setEsnList(esnList);
        String postString = new Gson().toJson(esnArray);
        devManagementPresenter.doRequestInitModuleOption(postString);
    }


    /**
     * addPvView registers the activity on the custom fields of each row, and this does nothing for
     * them. The power and size fields are given their own listeners afterwards, which replace this
     * one.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    /**
     * Holds the view lookups for one row. Most instances are temporary and filled only with the
     * fields a method needs; addPvView stores its full holder as the row view's tag.
     */
    class ViewHolder {
        TextView pvName;
        MySpinner spinnerCj;
        Spinner spinnerXh, spinnerGl, spinnerType;
        RelativeLayout zdyType, noZdytype; //自定义布局, 非自定义布局
        MyEditText pvCj, pvXh, pvGl, pvType, pvVTemp, pvITemp, pvGlTemp,
            pvMaxGlPotintV, pvMaxGlPintI, firstYear, secondyear, pvDcSize, pvKlV, pvDlI, pvNccEfficiency, pvFillFactor;
        MyEditText pvpSize;
        ImageView closeOropenImage;
        LinearLayout childItemView;
        TextView pvCreateDate, pvcap;

    }

    /**
     * Inflates the row for pvList.get(position), wires its listeners and appends it to
     * pvContainer. The index is captured by the listeners and stored in tags, which stays correct
     * only while rows are added in order and never reordered. moduleTypes and pvList must be ready
     * before this is called.
     */
    private void addPvView(final int position) {
        viewHolder = new ViewHolder();
        //动态加载一个组串的布局
        View pvItem = LayoutInflater.from(this).inflate(R.layout.group_string_expand_parent_item, null);
        //初始化pv布局的父控件
        viewHolder.closeOropenImage = pvItem.findViewById(R.id.iv_open_or_close);
        viewHolder.spinnerCj = pvItem.findViewById(R.id.spinner_search_option_zjcs);
        viewHolder.spinnerXh = pvItem.findViewById(R.id.spinner_search_option_zjxh);
        viewHolder.spinnerGl = pvItem.findViewById(R.id.spinner_search_option_zjgl);
        viewHolder.pvpSize = pvItem.findViewById(R.id.ed_zczj_size);
        viewHolder.pvcap = pvItem.findViewById(R.id.ed_zc_capicity);
        viewHolder.pvName = pvItem.findViewById(R.id.tv_pv_name);
        viewHolder.childItemView = pvItem.findViewById(R.id.child_item);
        viewHolder.spinnerType = pvItem.findViewById(R.id.spinner_search_option_zjtype);
        viewHolder.zdyType = pvItem.findViewById(R.id.rl_xl_zdy);
        viewHolder.noZdytype = pvItem.findViewById(R.id.rl_xl_no_zdy);
        //初始化pv布局的自定义子控件
        viewHolder.pvCj = pvItem.findViewById(R.id.ed_zj_cs);
        viewHolder.pvXh = pvItem.findViewById(R.id.ed_zj_xh);
        viewHolder.pvGl = pvItem.findViewById(R.id.ed_zj_gl);
        viewHolder.pvType = pvItem.findViewById(R.id.ed_zj_lx);
        viewHolder.pvVTemp = pvItem.findViewById(R.id.ed_zj_dywdxs);
        viewHolder.pvITemp = pvItem.findViewById(R.id.ed_zj_dlwdxs);
        viewHolder.pvGlTemp = pvItem.findViewById(R.id.ed_zj_fzglwdxs);
        viewHolder.pvMaxGlPotintV = pvItem.findViewById(R.id.ed_zj_zdglddy);
        viewHolder.pvMaxGlPintI = pvItem.findViewById(R.id.ed_zj_zdgldl);
        viewHolder.firstYear = pvItem.findViewById(R.id.ed_zj_snsjl);
        viewHolder.secondyear = pvItem.findViewById(R.id.ed_zj_znsjl);
        viewHolder.pvDcSize = pvItem.findViewById(R.id.ed_zj_dcpsm);
        viewHolder.pvKlV = pvItem.findViewById(R.id.ed_zj_kldy);
        viewHolder.pvDlI = pvItem.findViewById(R.id.ed_zj_dldl);
        viewHolder.pvNccEfficiency = pvItem.findViewById(R.id.ed_zj_bczjzhxl);
        viewHolder.pvFillFactor = pvItem.findViewById(R.id.ed_zj_tcyz);
        viewHolder.pvCj.setOnFocusChangeListener(this);
        viewHolder.pvXh.setOnFocusChangeListener(this);
        viewHolder.pvGl.setOnFocusChangeListener(this);
        viewHolder.pvVTemp.setOnFocusChangeListener(this);
        viewHolder.pvITemp.setOnFocusChangeListener(this);
        viewHolder.pvGlTemp.setOnFocusChangeListener(this);
        viewHolder.pvMaxGlPotintV.setOnFocusChangeListener(this);
        viewHolder.pvMaxGlPintI.setOnFocusChangeListener(this);
        viewHolder.firstYear.setOnFocusChangeListener(this);
        viewHolder.secondyear.setOnFocusChangeListener(this);
        viewHolder.pvDcSize.setOnFocusChangeListener(this);
        viewHolder.pvKlV.setOnFocusChangeListener(this);
        viewHolder.pvDlI.setOnFocusChangeListener(this);
        viewHolder.pvNccEfficiency.setOnFocusChangeListener(this);
        viewHolder.pvFillFactor.setOnFocusChangeListener(this);
        // Every row's type spinner uses the shared list of the 26 module type names.
        ArrayAdapter<String> spinnertype = new ArrayAdapter<>(this,
            R.layout.report_spinner_item, moduleTypes);
        viewHolder.spinnerType.setAdapter(spinnertype);
        viewHolder.spinnerType.setTag(position);
        // Spinner index plus one is the module type id, so index 0 stores "1". When nothing is
        // selected, "1" is stored as well. The row index is read from the tag, because the
        // parameter named position here is the item index.
        viewHolder.spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int pvPosition = (int) parent.getTag();
                pvList.get(pvPosition).setModuleType((position + 1) + "");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                int pvPosition = (int) parent.getTag();
                pvList.get(pvPosition).setModuleType("1");
            }
        });
        viewHolder.pvCreateDate = pvItem.findViewById(R.id.ed_zj_tcrq);
        // Opens a date picker that first shows today and then moves to selectedTime. The picked
        // date is written to the row captured at creation: the text, the tag that zdyCheckAllSet
        // reads and the Pv's production date.
        viewHolder.pvCreateDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                groupStringSize.requestFocus();
                datePikerDialog = new DatePikerDialog(GroupStringConfigActivityChange.this,
                    Utils.getFormatTimeYYMMDD(System.currentTimeMillis()), new DatePikerDialog.OnDateFinish() {
                    @Override
                    public void onDateListener(long selectedDate) {
                        selectedTime = selectedDate;
                        View item = pvContainer.getChildAt(position);
                        View childView = item.findViewById(R.id.child_item);
                        TextView pvCreateDate = item.findViewById(R.id.ed_zj_tcrq);
                        pvCreateDate.setText(Utils.getFormatTimeYYMMDD(selectedTime));
                        pvCreateDate.setTag(selectedTime);
                        pvList.get(position).setModuleProductionDate(selectedTime);
                    }

                    @Override
                    public void onSettingClick() {

                    }
                });
                datePikerDialog.updateTime(selectedTime, Color.WHITE);
                datePikerDialog.show(Color.WHITE);

            }
        });


        pvItem.setTag(viewHolder);
        pvContainer.addView(pvItem);
        // The row is already attached, so later listener calls can find it through
        // getChildAt(position).
        Pv pv = pvList.get(position);
        viewHolder.pvName.setText(pv.getName());
        // Restores the expanded or collapsed state stored in the Pv, for rows that are rebuilt.
        if (pv.isExpand) {
            viewHolder.closeOropenImage.setImageResource(R.drawable.domain_zd_icon);
            viewHolder.childItemView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.closeOropenImage.setImageResource(R.drawable.domain_zk_icon);
            viewHolder.childItemView.setVisibility(View.GONE);
        }
        viewHolder.pvpSize.setTag(position);
        viewHolder.pvGl.setTag(position);
        // Replaces the activity listener set on the power field above. On every focus change it
        // shows capacity as the integer part of size × power, so 20 and "450.5" show 9010.
        // Non-numeric text is logged and leaves the capacity as it was. On losing focus, the clear
        // icon is hidden.
        viewHolder.pvGl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                int pvPostion = (int) v.getTag();
                View container = pvContainer.getChildAt(pvPostion);
                View item = container.findViewById(R.id.child_item);
                MyEditText pvpSize = container.findViewById(R.id.ed_zczj_size);
                TextView pvcap = container.findViewById(R.id.ed_zc_capicity);
                MyEditText pvGl = item.findViewById(R.id.ed_zj_gl);
                String pvpSizeStr = pvpSize.getText().toString().trim();
                String pvGlStr = pvGl.getText().toString().trim();
                try {
                    pvcap.setText("" + (int) (Integer.valueOf(pvpSizeStr) * Double.valueOf(pvGlStr)));
                } catch (NumberFormatException e) {
                    Log.e(TAG, "onFocusChange: " + e.toString());
                }
                if (!hasFocus) {
                    pvGl.setClearIconVisible(false);
                }

            }
        });
        // On every focus change, writes the typed size into the Pv and recomputes capacity from
        // the Pv's stored power, so 20 × "450" stores 9000.0 and shows 9000. When that power is
        // the custom entry, parsing fails and is only logged. Gaining focus also expands the row.
        viewHolder.pvpSize.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                int pvPostion = (int) v.getTag();
                View container = pvContainer.getChildAt(pvPostion);
                View item = container.findViewById(R.id.child_item);
                ImageView is = container.findViewById(R.id.iv_open_or_close);
                MyEditText pvpSize = container.findViewById(R.id.ed_zczj_size);
                TextView pvcap = container.findViewById(R.id.ed_zc_capicity);
                String size = pvpSize.getText().toString().trim();
                if (!TextUtils.isEmpty(size)) {
                    try {
                        int p = Integer.valueOf(size);
                        pvList.get(pvPostion).setSize(p);
                        if (!TextUtils.isEmpty(pvList.get(pvPostion).getPvGl())) {
                            pvList.get(pvPostion).setPvcap(p * Double.valueOf(pvList.get(pvPostion).getPvGl()));
                            pvcap.setText("" + (int) (p * Double.valueOf(pvList.get(pvPostion).getPvGl())));
                        }
                    } catch (NumberFormatException e) {
                        Log.e("NumberFormatException", e.toString());
                    }
                }
                if (hasFocus) {
                    pvList.get(pvPostion).setExpand(true);
                    is.setImageResource(R.drawable.domain_zd_icon);
                    item.setVisibility(View.VISIBLE);
                }

            }
        });
        // The expand icon carries the row index and the child layout that onClick reads. The
        // parent tag is not read by this class.
        viewHolder.closeOropenImage.setOnClickListener(this);
        viewHolder.closeOropenImage.setTag(position);
        viewHolder.closeOropenImage.setTag(R.id.tag_parent_view, pvContainer);
        viewHolder.closeOropenImage.setTag(R.id.tag_child_view, viewHolder.childItemView);
        // The adapters wrap the Pv's own lists. The spinner listeners clear and refill those same
        // lists and then attach new adapters, so the spinners show the refilled items.
        ArrayAdapter<String> spinnerCj = new ArrayAdapter<>(this,
            R.layout.report_spinner_item, pv.getSjStrings());
        ArrayAdapter<String> spinnerXh = new ArrayAdapter<>(this,
            R.layout.report_spinner_item, pv.getXhStrings());
        ArrayAdapter<String> spinnerGl = new ArrayAdapter<>(this,
            R.layout.report_spinner_item, pv.getGlStrings());

        viewHolder.spinnerCj.setAdapter(spinnerCj);
        viewHolder.spinnerXh.setAdapter(spinnerXh);
        viewHolder.spinnerGl.setAdapter(spinnerGl);

        viewHolder.spinnerCj.setTag(position);
        viewHolder.spinnerXh.setTag(position);
        viewHolder.spinnerGl.setTag(position);
        // Records the chosen manufacturer. For the custom entry, it shrinks the model and power
        // lists to that entry and shows capacity 0. Unless the row was loaded from an existing
        // custom module, it also zeroes the size and switches the row to editable fields. For a
        // factory name, it rebuilds the model list from that factory and selects the row's stored
        // model index.
        viewHolder.spinnerCj.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int pvPostion = (int) parent.getTag();
                factoryStr = parent.getItemAtPosition(position).toString();
                Pv pv = pvList.get(pvPostion);
                pv.setPvcj(parent.getItemAtPosition(position).toString());
                if (factoryStr != null) {
                    if (factoryStr.equals(getString(R.string.zdy_str))) {
                        List<String> xhStrings = pv.getXhStrings();
                        xhStrings.clear();
                        xhStrings.add(getString(R.string.zdy_str));
                        List<String> glStrings = pv.getGlStrings();
                        glStrings.clear();
                        glStrings.add(getString(R.string.zdy_str));
                        pv.setPvXh(getString(R.string.zdy_str));
                        pv.setPvGl(getString(R.string.zdy_str));
                        View container = pvContainer.getChildAt(pvPostion);
                        ArrayAdapter<String> spinnerXh = new ArrayAdapter<>(GroupStringConfigActivityChange.this,
                            R.layout.report_spinner_item, pv.getXhStrings());
                        ArrayAdapter<String> spinnerGl = new ArrayAdapter<>(GroupStringConfigActivityChange.this,
                            R.layout.report_spinner_item, pv.getGlStrings());
                        Spinner spinner_search_option_zjxh = container.findViewById(R.id.spinner_search_option_zjxh);
                        Spinner spinner_search_option_zjgl = container.findViewById(R.id.spinner_search_option_zjgl);
                        spinner_search_option_zjxh.setAdapter(spinnerXh);
                        spinner_search_option_zjgl.setAdapter(spinnerGl);
                        spinner_search_option_zjxh.setSelection(0, true);
                        spinner_search_option_zjgl.setSelection(0, true);
                        TextView pvcap = container.findViewById(R.id.ed_zc_capicity);
                        pvcap.setText("0");
                        // noClearData is set during loading for rows whose manufacturer left
                        // cjPosition at 0, so the spinner firing for them does not wipe the loaded
                        // values.
                        if (!pv.isNoClearData()) {
                            pv.setSize(0);
                            changePvMode(pvPostion, true, null);
                        }

                    } else {
                        for (PvFactory p : initModuleOptionInfo.getPvFactoryList()) {
                            if (factoryStr.equals(p.getFactotyName())) {
                                pvModelList = p.getPvModelList();
                                pvList.get(pvPostion).setPvModelList(pvModelList);
                                if (pvModelList != null && pvModelList.size() > 0) {
                                    List<String> xhStrings = pv.getXhStrings();
                                    xhStrings.clear();
                                    for (int i = 0; i < pvModelList.size(); i++) {
                                        xhStrings.add(pvModelList.get(i).getModelName());
                                    }
                                    ArrayAdapter<String> spinnerXh = new ArrayAdapter<>(GroupStringConfigActivityChange.this,
                                        R.layout.report_spinner_item, pv.getXhStrings());
                                    View container = pvContainer.getChildAt(pvPostion);
                                    Spinner spinner_search_option_zjxh = container.findViewById(R.id.spinner_search_option_zjxh);
                                    spinner_search_option_zjxh.setAdapter(spinnerXh);
                                    spinner_search_option_zjxh.setSelection(pv.getXhPosition(), true);
                                    // Reads the stored model index from the refilled list; this
                                    // assumes that index still lies within the new list.
                                    moduleStr = pv.getXhStrings().get(pvList.get(pvPostion).getXhPosition());

                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                factoryStr = getString(R.string.zdy_str);
            }
        });
        // Records the chosen model. When the row has a model list from its factory, it rebuilds
        // the power list from that model and selects the row's stored power index, which fires the
        // power listener.
        viewHolder.spinnerXh.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int pvPostion = (int) parent.getTag();
                moduleStr = parent.getItemAtPosition(position).toString();
                pvList.get(pvPostion).setPvXh(parent.getItemAtPosition(position).toString());
                if (moduleStr != null && pvList.get(pvPostion).getPvModelList() != null) {
                    for (PvFactory.PvModel p : pvList.get(pvPostion).getPvModelList()) {
                        if (moduleStr.equals(p.getModelName())) {
                            pvPowerList = p.getPvPowerList();
                            pvList.get(pvPostion).setPvPowerList(pvPowerList);
                            if (pvPowerList != null && pvPowerList.size() > 0) {
                                List<String> glStrings = pvList.get(pvPostion).getGlStrings();
                                glStrings.clear();
                                for (PvFactory.PvPower pp : pvPowerList) {
                                    glStrings.add(pp.getPower());
                                }
                                ArrayAdapter<String> spinnerGl = new ArrayAdapter<>(GroupStringConfigActivityChange.this,
                                    R.layout.report_spinner_item, pvList.get(pvPostion).getGlStrings());
                                View container = pvContainer.getChildAt(pvPostion);
                                Spinner spinner_search_option_zjgl = container.findViewById(R.id.spinner_search_option_zjgl);
                                spinner_search_option_zjgl.setAdapter(spinnerGl);
                                spinner_search_option_zjgl.setSelection(pvList.get(pvPostion).getGlPosition(), true);
                            }
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                moduleStr = getString(R.string.zdy_str);
            }
        });
        // Records the chosen power. For anything but the custom entry, it requests the default
        // module for this manufacturer, model and power, passing the row index. The reply comes
        // back through getData and changePvMode.
        viewHolder.spinnerGl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int pvPostion = (int) parent.getTag();
                pvList.get(pvPostion).setPvGl(parent.getItemAtPosition(position).toString());
                if (!getString(R.string.zdy_str).equals(parent.getItemAtPosition(position).toString())) {
                    DefaultModuleRequestInfo info = new DefaultModuleRequestInfo();
                    info.setManufacturer(pvList.get(pvPostion).getPvcj());
                    info.setModuleVersion(pvList.get(pvPostion).getPvXh());
                    info.setStandardPower(pvList.get(pvPostion).getPvGl());
                    Gson gson = new Gson();
                    String postString = gson.toJson(info);
                    devManagementPresenter.doRequestGetDefaultModule(postString, pvPostion);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                moduleStr = getString(R.string.zdy_str);
            }
        });
    }

    /**
     * 改变pv的类型
     *
     * @param isZdyType 是否是自定义类型
     */
    private void changePvMode(int pvPostion, boolean isZdyType, PvDataInfo pvDataInfo) {
        View container = pvContainer.getChildAt(pvPostion);
        if (container == null) {
            return;
        }
        RelativeLayout zdy = container.findViewById(R.id.rl_xl_zdy);
        RelativeLayout noZdy = container.findViewById(R.id.rl_xl_no_zdy);
        MyEditText pvSize = container.findViewById(R.id.ed_zczj_size);
        MyEditText pvCj = container.findViewById(R.id.ed_zj_cs);
        MyEditText pvXh = container.findViewById(R.id.ed_zj_xh);
        MyEditText pvGl = container.findViewById(R.id.ed_zj_gl);
        MyEditText pvType = container.findViewById(R.id.ed_zj_lx);
        MyEditText pvVTemp = container.findViewById(R.id.ed_zj_dywdxs);
        MyEditText pvITemp = container.findViewById(R.id.ed_zj_dlwdxs);
        MyEditText pvGlTemp = container.findViewById(R.id.ed_zj_fzglwdxs);
        MyEditText pvMaxGlPotintV = container.findViewById(R.id.ed_zj_zdglddy);
        MyEditText pvMaxGlPintI = container.findViewById(R.id.ed_zj_zdgldl);
        MyEditText firstYear = container.findViewById(R.id.ed_zj_snsjl);
        MyEditText secondyear = container.findViewById(R.id.ed_zj_znsjl);
        MyEditText pvDcSize = container.findViewById(R.id.ed_zj_dcpsm);
        MyEditText pvKlV = container.findViewById(R.id.ed_zj_kldy);
        MyEditText pvDlI = container.findViewById(R.id.ed_zj_dldl);
        TextView pvCreateDate = container.findViewById(R.id.ed_zj_tcrq);
        TextView pvcap = container.findViewById(R.id.ed_zc_capicity);
        MyEditText pvNccEfficiency = container.findViewById(R.id.ed_zj_bczjzhxl);
        MyEditText pvFillFactor = container.findViewById(R.id.ed_zj_tcyz);
        // Capacity is always derived from size and power, never typed, so its field is disabled in
        // both modes.
        pvcap.setEnabled(false);

        if (pvDataInfo != null) {
            PvData pvData = pvDataInfo.getPvData();
            if (pvData != null) {
                PvData.DataBean dataBean = pvData.getData();
                if (dataBean != null) {
                    pvCj.setText(dataBean.getManufacturer());
                    pvXh.setText(dataBean.getModuleVersion());
                    if (!TextUtils.isEmpty(dataBean.getStandardPower())) {
                        // A power with exactly one dot shows only its whole part, so "450.0" shows
                        // "450"; text without a dot, or with more than one dot, is shown as it is.
                        if (dataBean.getStandardPower().contains(".")) {
                            String[] glStrings = dataBean.getStandardPower().split("\\.");
                            if (glStrings != null && glStrings.length == 2) {
                                pvGl.setText(glStrings[0]);
                            } else {
                                pvGl.setText(dataBean.getStandardPower());
                            }
                        } else {
                            pvGl.setText(dataBean.getStandardPower());
                        }
                    }
                    pvType.setText(getModuleTypeNameById(dataBean.getModuleType()));
                    pvVTemp.setText("" + dataBean.getVoltageTempCoef());
                    pvITemp.setText("" + dataBean.getCurrentTempCoef());
                    pvGlTemp.setText("" + dataBean.getMaxPowerTempCoef());
                    pvMaxGlPotintV.setText("" + dataBean.getMaxPowerPointVoltage());
                    pvMaxGlPintI.setText("" + dataBean.getMaxPowerPointCurrent());
                    firstYear.setText("" + dataBean.getFirstDegradationDrate());
                    secondyear.setText("" + dataBean.getSecondDegradationDrate());
                    pvDcSize.setText("" + dataBean.getCellsNumPerModule());
                    pvKlV.setText("" + dataBean.getComponentsNominalVoltage());
                    pvDlI.setText("" + dataBean.getNominalCurrentComponent());
                    pvNccEfficiency.setText(dataBean.getModuleRatio() + "");
                    pvFillFactor.setText(dataBean.getFillFactor() + "");
                    // An unset size leaves capacity blank. Otherwise it is the integer part of
                    // size × power, so 20 × "450.0" gives 9000.
                    if (pvList.get(pvPostion).getSize() == Integer.MIN_VALUE) {
                        pvcap.setText("");
                    } else {
                        pvcap.setText("" + (int) (pvList.get(pvPostion).getSize() * Double.valueOf(dataBean.getStandardPower())));
                    }
                    pvCj.setClearIconVisible(false);
                    pvXh.setClearIconVisible(false);
                    pvGl.setClearIconVisible(false);
                    pvType.setClearIconVisible(false);
                    pvVTemp.setClearIconVisible(false);
                    pvITemp.setClearIconVisible(false);
                    pvGlTemp.setClearIconVisible(false);
                    pvMaxGlPotintV.setClearIconVisible(false);
                    pvMaxGlPintI.setClearIconVisible(false);
                    firstYear.setClearIconVisible(false);
                    secondyear.setClearIconVisible(false);
                    pvDlI.setClearIconVisible(false);
                    pvKlV.setClearIconVisible(false);
                    pvNccEfficiency.setClearIconVisible(false);
                    pvFillFactor.setClearIconVisible(false);
                    pvDcSize.setClearIconVisible(false);
                    pvList.get(pvPostion).setData(dataBean);
                }
            }
        }

        // Custom mode: size 0, preset coefficients -0.31, 0.053 and -0.41, degradation 2.5 and
        // 0.7, and every other field cleared for the user to fill in.
        if (isZdyType) {
            zdy.setVisibility(View.VISIBLE);
            noZdy.setVisibility(View.GONE);
            pvCj.setBackgroundResource(R.drawable.login_ed_bg);
            pvXh.setBackgroundResource(R.drawable.login_ed_bg);
            pvGl.setBackgroundResource(R.drawable.login_ed_bg);
            pvType.setBackgroundResource(R.drawable.login_ed_bg);
            pvVTemp.setBackgroundResource(R.drawable.login_ed_bg);
            pvITemp.setBackgroundResource(R.drawable.login_ed_bg);
            pvGlTemp.setBackgroundResource(R.drawable.login_ed_bg);
            pvMaxGlPotintV.setBackgroundResource(R.drawable.login_ed_bg);
            pvMaxGlPintI.setBackgroundResource(R.drawable.login_ed_bg);
            firstYear.setBackgroundResource(R.drawable.login_ed_bg);
            secondyear.setBackgroundResource(R.drawable.login_ed_bg);
            pvDcSize.setBackgroundResource(R.drawable.login_ed_bg);
            pvKlV.setBackgroundResource(R.drawable.login_ed_bg);
            pvDlI.setBackgroundResource(R.drawable.login_ed_bg);
            pvCreateDate.setBackgroundResource(R.drawable.login_ed_bg);
            pvNccEfficiency.setBackgroundResource(R.drawable.login_ed_bg);
            pvFillFactor.setBackgroundResource(R.drawable.login_ed_bg);
            pvCj.setEnabled(true);
            pvXh.setEnabled(true);
            pvGl.setEnabled(true);
            pvType.setEnabled(true);
            pvVTemp.setEnabled(true);
            pvITemp.setEnabled(true);
            pvGlTemp.setEnabled(true);
            pvMaxGlPotintV.setEnabled(true);
            pvMaxGlPintI.setEnabled(true);
            firstYear.setEnabled(true);
            secondyear.setEnabled(true);
            pvDcSize.setEnabled(true);
            pvKlV.setEnabled(true);
            pvDlI.setEnabled(true);
            pvCreateDate.setEnabled(true);
            pvNccEfficiency.setEnabled(true);
            pvFillFactor.setEnabled(true);
            pvCj.setText("");
            pvXh.setText("");
            pvGl.setText("");
            pvType.setText("");
            pvSize.setText("0");
            pvVTemp.setText("-0.31");
            pvITemp.setText("0.053");
            pvGlTemp.setText("-0.41");
            pvMaxGlPotintV.setText("");
            pvMaxGlPintI.setText("");
            firstYear.setText("2.5");
            secondyear.setText("0.7");
            pvDcSize.setText("");
            pvKlV.setText("");
            pvDlI.setText("");
            pvCreateDate.setText("");
            pvNccEfficiency.setText("");
            pvFillFactor.setText("");

        } else {
            zdy.setVisibility(View.GONE);
            noZdy.setVisibility(View.VISIBLE);
            pvCj.setBackgroundResource(R.drawable.edtv_no_ed_bg);
            pvXh.setBackgroundResource(R.drawable.edtv_no_ed_bg);
            pvGl.setBackgroundResource(R.drawable.edtv_no_ed_bg);
            pvType.setBackgroundResource(R.drawable.edtv_no_ed_bg);
            pvVTemp.setBackgroundResource(R.drawable.edtv_no_ed_bg);
            pvITemp.setBackgroundResource(R.drawable.edtv_no_ed_bg);
            pvGlTemp.setBackgroundResource(R.drawable.edtv_no_ed_bg);
            pvMaxGlPotintV.setBackgroundResource(R.drawable.edtv_no_ed_bg);
            pvMaxGlPintI.setBackgroundResource(R.drawable.edtv_no_ed_bg);
            firstYear.setBackgroundResource(R.drawable.edtv_no_ed_bg);
            secondyear.setBackgroundResource(R.drawable.edtv_no_ed_bg);
            pvDcSize.setBackgroundResource(R.drawable.edtv_no_ed_bg);
            pvKlV.setBackgroundResource(R.drawable.edtv_no_ed_bg);
            pvDlI.setBackgroundResource(R.drawable.edtv_no_ed_bg);
            pvNccEfficiency.setBackgroundResource(R.drawable.edtv_no_ed_bg);
            pvFillFactor.setBackgroundResource(R.drawable.edtv_no_ed_bg);
            pvCj.setEnabled(false);
            pvXh.setEnabled(false);
            pvGl.setEnabled(false);
            pvType.setEnabled(false);
            pvVTemp.setEnabled(false);
            pvITemp.setEnabled(false);
            pvGlTemp.setEnabled(false);
            pvMaxGlPotintV.setEnabled(false);
            pvMaxGlPintI.setEnabled(false);
            firstYear.setEnabled(false);
            secondyear.setEnabled(false);
            pvDcSize.setEnabled(false);
            pvKlV.setEnabled(false);
            pvDlI.setEnabled(false);
            pvNccEfficiency.setEnabled(false);
            pvFillFactor.setEnabled(false);
        }
        // When the last row is switched, the stored manufacturer, model and power indexes of every
        // row are reset to 0.
        if (pvPostion == (pvList.size() - 1)) {  //把所有pv的厂商等的位置初始化初始化为0
            initPvListPosition();
        }
    }

    /**
     * Builds pvList and the rows in one of two ways. With flag 1, exactly one ESN and existing
     * modules, the string count becomes the module count and each row is loaded from its module.
     * Otherwise the current pvSize is used and each row gets zero size and preset coefficients.
     * Both ways append the factory names after the custom entry of each manufacturer list.
     */
    private void initGroupStringOptionData(int energyFlag) {
        List<PvFactory> pvFactoryList = initModuleOptionInfo == null ? null : initModuleOptionInfo.getPvFactoryList();
        currentModuleList = initModuleOptionInfo == null ? null : initModuleOptionInfo.getCurrentModuleList();
        if (esnList.length == 1 && currentModuleList != null &&
            currentModuleList.size() > 0 && energyFlag == 1) {
            //设置组串数量
            pvSize = currentModuleList.size();
            groupStringSize.setText(pvSize + "");
            //初始化pv数据
            initData();
            //动态添加pv布局
            for (int i = 0; i < pvSize; i++) {
                addPvView(i);
            }
            //为pv添加厂商选项
            if (pvFactoryList != null) {
                for (Pv pv : pvList) {
                    //为组串设置厂商选项
                    for (int j = 0; j < pvFactoryList.size(); j++) {
                        pv.getSjStrings().add(pvFactoryList.get(j).getFactotyName());
                    }
                }
            }
            // For each loaded module, finds its manufacturer and model indexes in the row's lists,
            // filling the model list from the matching factory first.
            for (int i = 0; i < currentModuleList.size(); i++) {
                InitModuleOptionInfo.CurrentModule currentModule = currentModuleList.get(i); //组串详细信息
                View view = pvContainer.getChildAt(i);
                // A missing row ends the whole loading loop, so the modules after it are not
                // loaded.
                if (view == null) return;
                Pv pv = pvList.get(i);
                ViewHolder viewHolder = new ViewHolder();
                viewHolder.spinnerCj = view.findViewById(R.id.spinner_search_option_zjcs);
                viewHolder.spinnerXh = view.findViewById(R.id.spinner_search_option_zjxh);
                viewHolder.spinnerGl = view.findViewById(R.id.spinner_search_option_zjgl);
                viewHolder.pvpSize = view.findViewById(R.id.ed_zczj_size);
                viewHolder.pvcap = view.findViewById(R.id.ed_zc_capicity);
                viewHolder.pvCreateDate = view.findViewById(R.id.ed_zj_tcrq);
                for (int j = 0; j < pv.getSjStrings().size(); j++) {
                    if (currentModule.getManufacturer().equals(pv.getSjStrings().get(j))) {
                        pv.setPvcj(currentModule.getManufacturer());
                        pv.setCjPosition(j);
                    }
                }
                //为组串设置型号选项
                if (pvFactoryList != null) {
                    for (PvFactory p : pvFactoryList) {
                        if (currentModule.getManufacturer().equals(p.getFactotyName())) {
                            pvModelList = p.getPvModelList();
                            if (pvModelList != null && pvModelList.size() > 0) {
                                List<String> xhStrings = pv.getXhStrings();
                                xhStrings.clear();
                                for (int j = 0; j < pvModelList.size(); j++) {
                                    xhStrings.add(pvModelList.get(j).getModelName());
                                }
                            }
                        }
                    }
                }
                for (int j = 0; j < pv.getXhStrings().size(); j++) {
                    if (currentModule.getModuleVersion().equals(pv.getXhStrings().get(j))) {
                        pv.setPvXh(currentModule.getModuleVersion());
                        pv.setXhPosition(j);
                    }
                }
                // cjPosition still 0 means the loaded manufacturer matched no factory name after
                // the custom entry, so the row is loaded as custom. noClearData keeps the spinner
                // listener from clearing it.
                if (pv.getCjPosition() == 0) {
                    pv.setNoClearData(true);
                    viewHolder.spinnerType = view.findViewById(R.id.spinner_search_option_zjtype);
                    viewHolder.pvpSize = view.findViewById(R.id.ed_zczj_size);
                    viewHolder.pvCj = view.findViewById(R.id.ed_zj_cs);
                    viewHolder.pvXh = view.findViewById(R.id.ed_zj_xh);
                    viewHolder.pvGl = view.findViewById(R.id.ed_zj_gl);
                    viewHolder.pvVTemp = view.findViewById(R.id.ed_zj_dywdxs);
                    viewHolder.pvITemp = view.findViewById(R.id.ed_zj_dlwdxs);
                    viewHolder.pvGlTemp = view.findViewById(R.id.ed_zj_fzglwdxs);
                    viewHolder.pvMaxGlPotintV = view.findViewById(R.id.ed_zj_zdglddy);
                    viewHolder.pvMaxGlPintI = view.findViewById(R.id.ed_zj_zdgldl);
                    viewHolder.firstYear = view.findViewById(R.id.ed_zj_snsjl);
                    viewHolder.secondyear = view.findViewById(R.id.ed_zj_znsjl);
                    viewHolder.pvDcSize = view.findViewById(R.id.ed_zj_dcpsm);
                    viewHolder.pvKlV = view.findViewById(R.id.ed_zj_kldy);
                    viewHolder.pvDlI = view.findViewById(R.id.ed_zj_dldl);
                    viewHolder.pvCreateDate = view.findViewById(R.id.ed_zj_tcrq);
                    viewHolder.pvcap = view.findViewById(R.id.ed_zc_capicity);
                    viewHolder.pvNccEfficiency = view.findViewById(R.id.ed_zj_bczjzhxl);
                    viewHolder.pvFillFactor = view.findViewById(R.id.ed_zj_tcyz);
                    viewHolder.pvpSize.setText(currentModule.getModulesNumPerString() + "");
                    pv.setSize(currentModule.getModulesNumPerString());
                    viewHolder.pvCj.setText(currentModule.getManufacturer());
                    viewHolder.pvXh.setText(currentModule.getModuleVersion());
                    if (!TextUtils.isEmpty(currentModule.getStandardPower())) {
                        viewHolder.pvGl.setText(currentModule.getStandardPower() + "");
                    }
                    // Double.MIN_VALUE is the smallest positive double, and here it marks a value
                    // that is absent. The three temperature coefficients and the two degradation
                    // rates fall back to the same presets as custom mode; the other fields stay
                    // empty.
                    if (currentModule.getVoltageTempCoef() != Double.MIN_VALUE) {
                        viewHolder.pvVTemp.setText("" + currentModule.getVoltageTempCoef());
                    } else {
                        viewHolder.pvVTemp.setText("-0.31");
                    }
                    if (currentModule.getCurrentTempCoef() != Double.MIN_VALUE) {
                        viewHolder.pvITemp.setText("" + currentModule.getCurrentTempCoef());
                    } else {
                        viewHolder.pvITemp.setText("0.053");
                    }
                    if (currentModule.getMaxPowerTempCoef() != Double.MIN_VALUE) {
                        viewHolder.pvGlTemp.setText("" + currentModule.getMaxPowerTempCoef());
                    } else {
                        viewHolder.pvGlTemp.setText("-0.41");
                    }
                    if (currentModule.getMaxPowerPointVoltage() != Double.MIN_VALUE) {
                        viewHolder.pvMaxGlPotintV.setText("" + currentModule.getMaxPowerPointVoltage());
                    }
                    if (currentModule.getMaxPowerPointCurrent() != Double.MIN_VALUE) {
                        viewHolder.pvMaxGlPintI.setText("" + currentModule.getMaxPowerPointCurrent());
                    }
                    if (currentModule.getFirstDegradationDrate() != Double.MIN_VALUE) {
                        viewHolder.firstYear.setText("" + currentModule.getFirstDegradationDrate());
                    } else {
                        viewHolder.firstYear.setText("2.5");
                    }
                    if (currentModule.getSecondDegradationDrate() != Double.MIN_VALUE) {
                        viewHolder.secondyear.setText("" + currentModule.getSecondDegradationDrate());
                    } else {
                        viewHolder.secondyear.setText("0.7");
                    }
                    if (currentModule.getCellsNumPerModule() != Double.MIN_VALUE) {
                        viewHolder.pvDcSize.setText("" + currentModule.getCellsNumPerModule());
                    }
                    if (currentModule.getComponentsNominalVoltage() != Double.MIN_VALUE) {
                        viewHolder.pvKlV.setText("" + currentModule.getComponentsNominalVoltage());
                    }
                    if (currentModule.getNominalCurrentComponent() != Double.MIN_VALUE) {
                        viewHolder.pvDlI.setText("" + currentModule.getNominalCurrentComponent());
                    }
                    // The date is shown and also stored in the tag, because zdyCheckAllSet reads
                    // the date from the tag.
                    viewHolder.pvCreateDate.setText(Utils.getFormatTimeYYMMDD(currentModule.getModuleProductionDate()));
                    viewHolder.pvCreateDate.setTag(currentModule.getModuleProductionDate());
                    // Capacity starts at "0.0" here; the focus listeners recompute it once size or
                    // power is edited.
                    viewHolder.pvcap.setText("0.0");
                    if (currentModule.getModuleRatio() != Double.MIN_VALUE) {
                        viewHolder.pvNccEfficiency.setText(currentModule.getModuleRatio() + "");
                    }
                    if (currentModule.getFillFactor() != Double.MIN_VALUE) {
                        viewHolder.pvFillFactor.setText(currentModule.getFillFactor() + "");
                    }
                    try {
                        // Same mapping as in allModification: id n selects spinner index n - 1 for
                        // ids 1 to 26.
                        int moduleTypePostion = Integer.valueOf(currentModule.getModuleType());
                        if (moduleTypePostion > 0 && moduleTypePostion < 27) {
                            viewHolder.spinnerType.setSelection(moduleTypePostion - 1, true);
                        }
                    } catch (NumberFormatException e) {
                        Log.e(TAG, "initGroupStringOptionData: " + e.toString());
                    }
                } else {
                    //为型号选项设置功率
                    if (pvModelList != null) {
                        for (PvFactory.PvModel p : pvModelList) {
                            if (currentModule.getModuleVersion().equals(p.getModelName())) {
                                pvPowerList = p.getPvPowerList();
                                if (pvPowerList != null && pvPowerList.size() > 0) {
                                    List<String> glStrings1 = pv.getGlStrings();
                                    glStrings1.clear();
                                    for (PvFactory.PvPower pp : pvPowerList) {
                                        glStrings1.add(pp.getPower());
                                    }
                                }
                            }
                        }
                    }
                    for (int j = 0; j < pv.getGlStrings().size(); j++) {
                        // Powers are matched as text, so the module's power must print exactly as
                        // the option does, for example "450" and not "450.0".
                        if ((currentModule.getStandardPower() + "").equals(pv.getGlStrings().get(j))) {
                            pv.setPvGl(currentModule.getStandardPower() + "");
                            pv.setGlPosition(j);
                        }
                    }
                    viewHolder.pvpSize.setText(currentModule.getModulesNumPerString() + "");  //设置
                    viewHolder.pvCreateDate.setText(Utils.getFormatTimeYYMMDD(currentModule.getModuleProductionDate()));
                    pv.setSize(currentModule.getModulesNumPerString());
                    pv.setModuleProductionDate(currentModule.getModuleProductionDate());
                    // When the selection changes, the manufacturer listener rebuilds the model
                    // list and selects the stored indexes. The three names are then set again, so
                    // pvList holds the loaded module's values whatever the listener chain stores.
                    viewHolder.spinnerCj.setSelection(pv.getCjPosition(), true);
                    pv.setPvXh(currentModule.getModuleVersion());
                    pv.setPvcj(currentModule.getManufacturer());
                    pv.setPvGl(currentModule.getStandardPower() + "");
                }
            }
        } else {
            // New-configuration path: rows for the current pvSize, then factory names and preset
            // values for each row.
            groupStringSize.setText(pvSize + "");
            //初始化pv数据
            initData();
            //动态添加pv布局
            for (int i = 0; i < pvSize; i++) {
                addPvView(i);
            }
            //为pv添加厂商选项
            if (pvFactoryList != null) {
                for (int i = 0; i < pvList.size(); i++) {
                    Pv pv = pvList.get(i);
                    for (int j = 0; j < pvFactoryList.size(); j++) {
                        pv.getSjStrings().add(pvFactoryList.get(j).getFactotyName());
                    }
                    View view = pvContainer.getChildAt(i);
                    // A missing row stops the loop, and the later rows get neither factory names
                    // nor presets.
                    if (view == null) return;
                    ViewHolder viewHolder = new ViewHolder();
                    viewHolder.pvpSize = view.findViewById(R.id.ed_zczj_size);
                    viewHolder.pvVTemp = view.findViewById(R.id.ed_zj_dywdxs);
                    viewHolder.pvITemp = view.findViewById(R.id.ed_zj_dlwdxs);
                    viewHolder.pvGlTemp = view.findViewById(R.id.ed_zj_fzglwdxs);
                    viewHolder.firstYear = view.findViewById(R.id.ed_zj_snsjl);
                    viewHolder.secondyear = view.findViewById(R.id.ed_zj_znsjl);
                    // Size 0 plus the same preset coefficients and degradation rates that custom
                    // mode uses.
                    pv.setSize(0);
                    viewHolder.pvpSize.setText("0");
                    viewHolder.pvVTemp.setText("-0.31");
                    viewHolder.pvITemp.setText("0.053");
                    viewHolder.pvGlTemp.setText("-0.41");
                    viewHolder.firstYear.setText("2.5");
                    viewHolder.secondyear.setText("0.7");
                }
            }
        }
    }

    /**
     * 所有厂商的pv position初始化
     */
    private void initPvListPosition() {
        for (Pv pv : pvList) {
            pv.setCjPosition(0);
            pv.setXhPosition(0);
            pv.setGlPosition(0);
        }
    }

    /**
     * Maps a module type id "1" to "26" to its localized name. A null id gives an empty string,
     * and any other id, such as "27", gives the unknown-type name.
     */
    public String getModuleTypeNameById(String deviceTypeId) {
        String cityname = "";
        if (deviceTypeId == null) {
            return cityname;
        }
        cityname = getString(R.string.unknown_device_type);
        switch (deviceTypeId) {
            case "1":
                cityname = getString(R.string.polycrystal);
                break;
            case "2":
                cityname = getString(R.string.monocrystal);
                break;
            case "3":
                cityname = getString(R.string.black_monocrystal);
                break;
            case "4":
                cityname = getString(R.string.black_polycrystal);
                break;
            case "5":
                cityname = getString(R.string.doule_glass_module);
                break;
            case "6":
                cityname = getString(R.string.double_glass_polycrystal);
                break;
            case "7":
                cityname = getString(R.string.double_glass_monocrystal);
                break;
            case "8":
                cityname = getString(R.string.white_doule_glass_moudle);
                break;
            case "9":
                cityname = getString(R.string.transparent_doule_galss_moudle);
                break;
            case "10":
                cityname = getString(R.string.doule_galss_1500_module);
                break;
            case "11":
                cityname = getString(R.string.doule_galss_1501_module);
                break;
            case "12":
                cityname = getString(R.string.doule_galss_1502_module);
                break;
            case "13":
                cityname = getString(R.string.doule_galss_1503_module);
                break;
            case "14":
                cityname = getString(R.string.doule_galss_1504_module);
                break;
            case "15":
                cityname = getString(R.string.doule_galss_1505_module);
                break;
            case "16":
                cityname = getString(R.string.doule_galss_1506_module);
                break;
            case "17":
                cityname = getString(R.string.doule_galss_1507_module);
                break;
            case "18":
                cityname = getString(R.string.doule_galss_1508_module);
                break;
            case "19":
                cityname = getString(R.string.doule_galss_1509_module);
                break;
            case "20":
                cityname = getString(R.string.jap_ver_monocrystal);
                break;
            case "21":
                cityname = getString(R.string.four_wire_monocrystal);
                break;
            case "22":
                cityname = getString(R.string.monocrystal_four_grid_60);
                break;
            case "23":
                cityname = getString(R.string.monocrystal_four_grid_72);
                break;
            case "24":
                cityname = getString(R.string.polycrystal_four_grid_60);
                break;
            case "25":
                cityname = getString(R.string.polycrystal_four_grid_72);
                break;
            case "26":
                cityname = getString(R.string.efficient_moudle);
                break;
        }
        return cityname;
    }

    /**
     * Fills moduleTypes with the names for ids 1 to 26, in order. List index i therefore holds id
     * i + 1, which is why spinner positions are shifted by one and range checks stop below 27.
     */
    private void initModuleTypes() {
        moduleTypes = new ArrayList<>();
        for (int i = 1; i <= 26; i++) {
            moduleTypes.add(getModuleTypeNameById("" + i));
        }
    }

}
