/*
 * Lists the devices bound to a station and lets the user filter them by type, check some, and then
 * either open a string-configuration screen or edit per-string capacities in a dialog. requestData
 * asks ChangeStationPresenter for the bound devices, and getData turns the reply into SubDev
 * objects that setDevList puts into devList and the filtered devListCurrent shown by
 * DevListAdapter. Both action buttons go through getChackedData, which requires one device type
 * among the checked devices and derives the default and maximum string counts. The capacity
 * dialog's confirm sends a Gson-built payload to the presenter, and a successful save reloads the
 * list. validateAndSetArgs copies the device list into CreateStationArgs only when every device
 * reports its strings as set.
 */
package com.huawei.solarsafe.view.stationmanagement.changestationinfo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevTypeConstant;
import com.huawei.solarsafe.bean.station.ChangeStationInfo;
import com.huawei.solarsafe.bean.stationmagagement.ChangeStationBindInvsBean;
import com.huawei.solarsafe.bean.stationmagagement.ChangeStationBindInvsInfo;
import com.huawei.solarsafe.bean.stationmagagement.CreateStationArgs;
import com.huawei.solarsafe.bean.stationmagagement.DevCapByIdData;
import com.huawei.solarsafe.bean.stationmagagement.DevCapByIdDataBean;
import com.huawei.solarsafe.bean.stationmagagement.SaveCapMassage;
import com.huawei.solarsafe.bean.stationmagagement.SaveDevCapData;
import com.huawei.solarsafe.bean.stationmagagement.SubDev;
import com.huawei.solarsafe.presenter.stationmanagement.ChangeStationPresenter;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.stationmanagement.CreateBaseFragmnet;
import com.obsatro.baselibrary.utils.MySpinner;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 组串配置
 **/
public class GroupStringSettingFragment extends CreateBaseFragmnet implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2,IChangeStationView {
    private static final String TAG = "GroupStringSettingFragm";
    /**
     * Set together with isCheckMore by onClick, exactly one of the two true per button press;
     * getChackedData reads them to choose between the capacity dialog and the configuration
     * screen.
     */
    private boolean isCheckCap;
    private boolean isCheckMore;

    private View mainView;
    private PullToRefreshListView devListView;
    private DevListAdapter adapter;
    /**
     * Every device from the latest server reply; the spinner filter and validateAndSetArgs read
     * from it.
     */
    private List<SubDev> devList = new ArrayList<>();
    /**
     * The filtered subset on screen. It holds the same SubDev objects as devList, so a check made
     * here is also seen through devList.
     */
    private List<SubDev> devListCurrent = new ArrayList<>();
    private ChangeStationPresenter changeStationPresenter;
    private View emptyView;
    /**
     * Read by DevListAdapter on every bind to show or hide the row check boxes; set only through
     * canEdt.
     */
    private boolean canEdt;
    private CheckBox cbCheckAll;
    private Button btnSetting;
    private MySpinner mySpinner;
    private ChangeStationInfo changeStationInfo;
    private String[] devLxStrings;
    /**
     * False after getChackedData finds two checked devices of different types.
     */
    private boolean isOkToSetting = true;
    private ArrayList<Integer> typeIds = new ArrayList<>() ;
    private int typeId = 0;
    /**
     * Holds each checked device's id as a string, not its ESN code.
     */
    private ArrayList<String> ensList = new ArrayList<>();
    private List<SubDev> devListCheck = new ArrayList<>();
    /**
     * Default string count shown in the capacity dialog and passed to the configuration screen;
     * getChackedData rewrites it for each known device type.
     */
    private int pvSize = 2;
    /**
     * Upper bound for the string count the user may type; showUserSetStringSize clamps to it.
     */
    private int maxSize = 20;
    /**
     * Array copy of ensList. A length of exactly 1 makes the capacity dialog load that device's
     * stored capacities.
     */
    private String[] esnStrings;
    /**
     * A Dialog, not a PopupWindow, rebuilt each time showCapacityPopupWindow runs.
     */
    private Dialog popupWindow;
    /**
     * Ten row containers in the capacity dialog; row k holds the fields for strings 2k-1 and 2k,
     * so n strings need ceil(n/2) rows.
     */
    private LinearLayout llCap2_1, llCap2_2, llCap2_3, llCap2_4, llCap2_5, llCap2_6, llCap2_7, llCap2_8, llCap2_9, llCap2_10;
    private LinearLayout llContainer;
    private LinearLayout llPopContain;
    private EditText etPopCapacity;
    private TextView tvPopCancel, tvPopConfirm;
    private Button btAllPop;


    /**
     * One container per string field, in string order 1 to 20.
     */
    private LinearLayout llCap_pv1, llCap_pv2, llCap_pv3, llCap_pv4, llCap_pv5, llCap_pv6,
            llCap_pv7, llCap_pv8, llCap_pv9, llCap_pv10, llCap_pv11, llCap_pv12,
            llCap_pv13, llCap_pv14, llCap_pv15, llCap_pv16, llCap_pv17, llCap_pv18,
            llCap_pv19, llCap_pv20;
    private EditText edCap_pv1, edCap_pv2, edCap_pv3, edCap_pv4, edCap_pv5, edCap_pv6,
            edCap_pv7, edCap_pv8, edCap_pv9, edCap_pv10, edCap_pv11, edCap_pv12,
            edCap_pv13, edCap_pv14, edCap_pv15, edCap_pv16, edCap_pv17, edCap_pv18,
            edCap_pv19, edCap_pv20;
    /**
     * llList, llListCap and edList are filled in string order by initPopupwindow, so index i means
     * string i+1. They are cleared before each new dialog so the indices point at the newly
     * inflated views.
     */
    private List<LinearLayout> llList = new ArrayList<>();
    private List<LinearLayout> llListCap = new ArrayList<>();
    private List<EditText> edList = new ArrayList<>();
    /**
     * Last count parsed from etPopCapacity; a parse failure stores maxSize+1 so the clamp in
     * showUserSetStringSize resets the text.
     */
    private int etidText;
    /**
     * Number of capacity fields that confirm validates and sends, and that "apply to all" fills.
     */
    private int saveNum;
    /**
     * The 20 stored capacities of a single device, in string order, as loaded by getData;
     * noNullList keeps only the entries that are not null.
     */
    private List<String> sList = new ArrayList<>();
    private List<String> noNullList = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private Button btnCapacitySetting;
    /**
     * How many stored capacities were loaded, or 0; showUserSetStringSize refills from sList only
     * when the typed count equals it.
     */
    private int dataNum;
    /**
     * Largest pvNum among the checked devices, or 0 when none has one.
     */
    private int pvNumMax;
    private DevCapByIdDataBean devCapByIdDataBean;
    private Map<String, CreateStationArgs.PvinfoMChildBean> pvinfoMMap = new HashMap<>();
    private CreateStationArgs.PvinfoMChildBean pvinfoMChildBean = new CreateStationArgs().new PvinfoMChildBean();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is created and given this view before any request, so its replies reach
        // getData.
        super.onCreate(savedInstanceState);
        changeStationPresenter = new ChangeStationPresenter();
        changeStationPresenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.fragment_group_string_setting, container, false);
        devListView = (PullToRefreshListView) mainView.findViewById(R.id.dev_listview);
        //注册监听器
        devListView.setOnRefreshListener(this);
        //设置拉动刷新的模式
        devListView.setMode(PullToRefreshBase.Mode.BOTH);

        emptyView = View.inflate(getActivity(), R.layout.empty_view, null);
        TextView emptyTextView = (TextView) emptyView.findViewById(R.id.tv_empty);
        emptyTextView.setText(R.string.no_dev_can_setting_groupstring_str);
        devListView.setEmptyView(emptyView);

        // The first adapter wraps devList; setDevList and the spinner later replace it with
        // adapters over devListCurrent.
        adapter = new DevListAdapter(devList);
        devListView.setAdapter(adapter);

        cbCheckAll = (CheckBox) mainView.findViewById(R.id.cb_check_all);
        // Hidden until canEdt(true), like the two buttons below.
        cbCheckAll.setVisibility(View.GONE);
        cbCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a click the box has already toggled, so isChecked gives the new state and the
                // setChecked calls keep it. The state is copied to every device on screen, not to
                // devices the filter hides.
                if (cbCheckAll.isChecked()) {
                    cbCheckAll.setChecked(true);

                    for (SubDev subDev : devListCurrent) {
                        subDev.setCheck(true);
                    }
                } else {
                    cbCheckAll.setChecked(false);
                    for (SubDev subDev : devListCurrent) {
                        subDev.setCheck(false);
                    }
                }

                adapter.notifyDataSetChanged();
            }
        });


        btnSetting = (Button) mainView.findViewById(R.id.btn_setting);
        btnSetting.setVisibility(View.GONE);

        btnSetting.setOnClickListener(this);
        btnCapacitySetting = (Button) mainView.findViewById(R.id.btn_capacity_setting);
        btnCapacitySetting.setVisibility(View.GONE);

        btnCapacitySetting.setOnClickListener(this);

        mySpinner = (MySpinner) mainView.findViewById(R.id.spinner_search_option_sblx);
        // The order of these labels fixes the spinner positions 0 to 3 that the filter below
        // tests.
        devLxStrings = new String[]{getString(R.string.all_of), getString(R.string.zc_invrter_str), getString(R.string.dcjs_str), getString(R.string.household_inverter_str)};
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.custom_spiner_text_item, devLxStrings);
        arrayAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        mySpinner.setAdapter(arrayAdapter);
        mySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The box was just cleared, so only the else branch runs and every device of the
                // old filter is unchecked before the list is rebuilt; checks never carry over to a
                // new filter.
                cbCheckAll.setChecked(false);
                if (cbCheckAll.isChecked()) {
                    cbCheckAll.setChecked(true);

                    for (SubDev subDev : devListCurrent) {
                        subDev.setCheck(true);
                    }
                } else {
                    cbCheckAll.setChecked(false);
                    for (SubDev subDev : devListCurrent) {
                        subDev.setCheck(false);
                    }
                }
                // Position 0 shows all devices; positions 1 to 3 keep only string inverters, the
                // type tested at position 2, or household inverters. A new adapter is set each
                // time so the list rebinds from devListCurrent.
                if (position == 0) {
                    devListCurrent.clear();
                    devListCurrent.addAll(devList);
                    adapter = new DevListAdapter(devListCurrent);
                    devListView.setAdapter(adapter);
                } else if (position == 1) {
                    devListCurrent.clear();
                    for (SubDev subDev : devList) {
                        if (subDev.getDevTypeId().equals(DevTypeConstant.INVERTER_DEV_TYPE)) {
                            devListCurrent.add(subDev);
                        }
                    }
                    adapter = new DevListAdapter(devListCurrent);
                    devListView.setAdapter(adapter);
                } else if (position == 2) {
                    devListCurrent.clear();
                    for (SubDev subDev : devList) {
                        if (subDev.getDevTypeId() == DevTypeConstant.DCJS_DEV_TYPE) {
                            devListCurrent.add(subDev);
                        }
                    }
                    adapter = new DevListAdapter(devListCurrent);
                    devListView.setAdapter(adapter);
                } else if (position == 3) {
                    devListCurrent.clear();
                    for (SubDev subDev : devList) {
                        if (subDev.getDevTypeId() == DevTypeConstant.HOUSEHOLD_INVERTER_DEV_TYPE) {
                            devListCurrent.add(subDev);
                        }
                    }
                    adapter = new DevListAdapter(devListCurrent);
                    devListView.setAdapter(adapter);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The host must be ChangeStationInfoActivity or this cast throws. When its isOneKey flag
        // is set, its doOnekey runs once this view exists.
        ChangeStationInfoActivity activity = (ChangeStationInfoActivity) getActivity();
        if (activity.isOneKey) {
            activity.doOnekey();
        }
        return mainView;
    }

    @Override
    public void onClick(View v) {
        // Handles the two fragment buttons and also the capacity dialog's controls, which
        // initPopupwindow registers with this same listener.
        switch (v.getId()) {
            case R.id.btn_setting:
                // Only the string button checks for an empty list here; the capacity button relies
                // on the "select one" error in getChackedData.
                if (devListCurrent==null || devListCurrent.size()==0){
                    DialogUtil.showErrorMsg(getActivity(), getString(R.string.no_dev_can_setting_groupstring_str));
                    return;
                }
                isCheckMore = true;
                isCheckCap = false;
                getChackedData();
                break;
            case R.id.btn_capacity_setting:
                isCheckMore = false;
                isCheckCap = true;
                getChackedData();
                break;
            case R.id.llContainer:
                /*弹框*/
                InputMethodManager imm1 = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            case R.id.tv_popupwindow_confirm:
                /*弹框*/
                if (TextUtils.isEmpty(etPopCapacity.getText().toString().trim())) {
                    AppToast.showToast(getString(R.string.input_pv_count));
                    return;
                }

                // Stops at the first bad field among the first saveNum. Text longer than one
                // character that starts with "0" is rejected, so "05" and also "0.5" fail while
                // "0" passes; then empty text or a value below 0 or above 150000 fails.
                for (int i = 0; i < saveNum; i++) {
                    if (edList.get(i).getText().toString().trim().length() > 1 && edList.get(i).getText().toString().trim().startsWith("0")) {
                        edList.get(i).setError(getString(R.string.not_start_0));
                        return;
                    }
                    if (TextUtils.isEmpty(edList.get(i).getText().toString().trim())
                            || Double.valueOf(edList.get(i).getText().toString().trim()) < 0
                            || Double.valueOf(edList.get(i).getText().toString().trim()) > 150000) {
                        edList.get(i).setError(getResources().getString(R.string.cap_hint));
                        return;
                    }
                }

                // The loading dialog stays up until getData receives the SaveCapMassage reply.
                showLoading();
                Gson gson = new Gson();
                SaveDevCapData saveDevCapData = new SaveDevCapData();
                HashMap<String,Object> capMap = new HashMap<>();

                // Capacities are keyed by 1-based string number and wrapped with a count; saveNum
                // 2 with fields "3" and "4" gives map {"1":"3","2":"4"} and size 2.
                Map<String,String> pvCap = new HashMap<>();
                for (int i = 0; i < saveNum; i++) {
                    pvCap.put(""+(i+1),edList.get(i).getText().toString().trim());
                }

                capMap.put("map",pvCap);
                capMap.put("size",saveNum);

                HashMap<String,Object> devInfoMap = new HashMap<>();
                Map<String,Object> devMap = new HashMap<>();
                // Each checked device is described by id, station, business code, type, two-level
                // domain and ESN code, keyed by its id; the same capacity map is applied to all of
                // them.
                for (int i = 0; i < devListCheck.size(); i++) {
                    Map<String,String> devItemMap = new HashMap<>();

                    devItemMap.put("id",""+devListCheck.get(i).getId());
                    devItemMap.put("stationCode",devListCheck.get(i).getStationCode());
                    devItemMap.put("busiCode",devListCheck.get(i).getBusiCode());
                    devItemMap.put("devTypeId",""+devListCheck.get(i).getDevTypeId());
                    devItemMap.put("twoLevelDomain",devListCheck.get(i).getTwoLevelDomain());
                    devItemMap.put("esnCode",""+devListCheck.get(i).getEsnCode());
                    devMap.put(""+devListCheck.get(i).getId(),devItemMap);
                }
                devInfoMap.put("map",devMap);
                devInfoMap.put("size",devListCheck.size());
                saveDevCapData.setPvCapMap(capMap);
                saveDevCapData.setDevInfo(devInfoMap);


                String capDataJson = gson.toJson(saveDevCapData);

                changeStationPresenter.saveDevCapData(capDataJson);
                break;
            case R.id.tv_popupwindow_cancel:
                /*弹框*/
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before the dialog closes, using a view inside the dialog
                // for the window token.
                imm.hideSoftInputFromWindow(llContainer.getWindowToken(), 0);
                popupWindow.dismiss();
                break;
            case R.id.bt_all_popupwindow:
                // Copies the first field into fields 2 to saveNum; nothing changes when the first
                // field is empty.
                if (!TextUtils.isEmpty(edList.get(0).getText().toString().trim())) {
                    for (int i = 1; i < saveNum; i++)
                        edList.get(i).setText(edList.get(0).getText().toString().trim());
                }
                InputMethodManager imm2 = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm2.hideSoftInputFromWindow(llContainer.getWindowToken(), 0);
                break;
        }
    }

    /**
     * Rebuilds all selection state from scratch on each press, so earlier presses leave nothing
     * behind except pvSize and maxSize, which are only overwritten for known types.
     */
    private void getChackedData() {
        typeIds.clear();
        typeId = 0;
        pvNumMax = 0;
        ensList.clear();
        devListCheck.clear();
        String lastModeCode = null;
        // 是否为同一机型
        boolean isSameModeCode = true;
        // Scans the on-screen list only; devices hidden by the filter are ignored even if checked.
        for (int i = 0; i < devListCurrent.size(); i++) {
            SubDev subDev = devListCurrent.get(i);
            if (subDev.isCheck()) {
                typeIds.add(subDev.getDevTypeId());
                ensList.add(subDev.getId()+"");
                devListCheck.add(subDev);
                // 找出设备组串数中的最大值
                if (!TextUtils.isEmpty(subDev.getPvNum()) && Integer.valueOf(subDev.getPvNum()) > pvNumMax){
                    pvNumMax = Integer.valueOf(subDev.getPvNum());
                }
                // 判断是不是为同一机型
                if (!TextUtils.isEmpty(lastModeCode) && !lastModeCode.equals(subDev.getModelVersionCode())){
                    isSameModeCode = false;
                }
                lastModeCode = subDev.getModelVersionCode();
            }
        }
        esnStrings = new String[ensList.size()];
        for (int j = 0; j < ensList.size(); j++) {
            esnStrings[j] = ensList.get(j);
        }
        // No checked device means no dialog or screen opens.
        if (esnStrings.length == 0) {
            DialogUtil.showErrorMsg(getActivity(), getString(R.string.select_one_item_notice));
            return;
        }


        isOkToSetting = true;
        // The first checked type becomes typeId and any later different type clears isOkToSetting;
        // types [A, A, B] fail.
        for (int i = 0; i < typeIds.size(); i++) {
            if (i == 0) {
                typeId = typeIds.get(0);
            } else if (typeId == typeIds.get(i)) {
                typeId = typeIds.get(i);
            } else {
                isOkToSetting = false;
            }
        }
        if (!isOkToSetting) {
            DialogUtil.showErrorMsg(getActivity(), getString(R.string.please_selecte_dev_eq_notice_str_));
        } else {
            // Defaults per type: one specific model code shared by all checked string inverters
            // gives 6 and 6, other string inverters 8 and 14, the type tested in the second branch
            // 14 and 20, household inverters 2 and 8. Any other type keeps the values left from
            // the previous call.
            if (typeId == DevTypeConstant.INVERTER_DEV_TYPE) {
                if (isSameModeCode && "SUN2000_1.0".equals(lastModeCode)){
                    pvSize = 6;
                    maxSize = 6;
                }else {
                    pvSize = 8;
                    maxSize = 14;
                }
            } else if (typeId == DevTypeConstant.DCJS_DEV_TYPE) {
                pvSize = 14;
                maxSize = 20;
            } else if (typeId == DevTypeConstant.HOUSEHOLD_INVERTER_DEV_TYPE){
                pvSize = 2;
                maxSize = 8;
            }

            // 如果是同一个机型，将原来组串数的最大值作为最大默认值
            if (isSameModeCode && pvNumMax != 0){
                maxSize = pvNumMax;
                pvSize = pvNumMax;
            }

            if (isCheckMore) { //是组串配置

                // Passes the ids, both counts and the checked SubDev objects, which the cast
                // requires to be Parcelable. onResume calls requestData, so the list reloads when
                // this fragment resumes after that screen.
                Intent intent = new Intent(getActivity(), GroupStringConfigActivityChange.class);
                intent.putExtra("esnList", esnStrings);
                intent.putExtra("pvSize", pvSize);
                intent.putExtra("maxSize",maxSize);
                intent.putParcelableArrayListExtra("devList", (ArrayList<? extends Parcelable>) devListCheck);
                startActivityForResult(intent, 100);
            }

            if (isCheckCap) { //是容量设置
                showCapacityPopupWindow();

            }
        }
    }


    /**
     * Must run on a freshly inflated dialog view after the three view lists are cleared, because
     * fields and rows are appended in string order and later code indexes them by position.
     */
    private void initPopupwindow(View view) {
        llContainer = (LinearLayout) view.findViewById(R.id.llContainer);
        llContainer.setClickable(true);
        llContainer.setOnClickListener(this);
        btAllPop = (Button) view.findViewById(R.id.bt_all_popupwindow);
        btAllPop.setOnClickListener(this);

        llPopContain = (LinearLayout) view.findViewById(R.id.ll_pop_contain);

        tvPopCancel = (TextView) view.findViewById(R.id.tv_popupwindow_cancel);
        tvPopCancel.setOnClickListener(this);

        tvPopConfirm = (TextView) view.findViewById(R.id.tv_popupwindow_confirm);
        tvPopConfirm.setOnClickListener(this);

        llCap2_1 = (LinearLayout) view.findViewById(R.id.ll_cap_pv2_1);
        llCap2_2 = (LinearLayout) view.findViewById(R.id.ll_cap_pv2_2);
        llCap2_3 = (LinearLayout) view.findViewById(R.id.ll_cap_pv2_3);
        llCap2_4 = (LinearLayout) view.findViewById(R.id.ll_cap_pv2_4);
        llCap2_5 = (LinearLayout) view.findViewById(R.id.ll_cap_pv2_5);
        llCap2_6 = (LinearLayout) view.findViewById(R.id.ll_cap_pv2_6);
        llCap2_7 = (LinearLayout) view.findViewById(R.id.ll_cap_pv2_7);
        llCap2_8 = (LinearLayout) view.findViewById(R.id.ll_cap_pv2_8);
        llCap2_9 = (LinearLayout) view.findViewById(R.id.ll_cap_pv2_9);
        llCap2_10 = (LinearLayout) view.findViewById(R.id.ll_cap_pv2_10);
        llListCap.add(llCap2_1);
        llListCap.add(llCap2_2);
        llListCap.add(llCap2_3);
        llListCap.add(llCap2_4);
        llListCap.add(llCap2_5);
        llListCap.add(llCap2_6);
        llListCap.add(llCap2_7);
        llListCap.add(llCap2_8);
        llListCap.add(llCap2_9);
        llListCap.add(llCap2_10);
        llCap_pv1 = (LinearLayout) view.findViewById(R.id.ll_cap_pv1);
        llCap_pv2 = (LinearLayout) view.findViewById(R.id.ll_cap_pv2);
        llCap_pv3 = (LinearLayout) view.findViewById(R.id.ll_cap_pv3);
        llCap_pv4 = (LinearLayout) view.findViewById(R.id.ll_cap_pv4);
        llCap_pv5 = (LinearLayout) view.findViewById(R.id.ll_cap_pv5);
        llCap_pv6 = (LinearLayout) view.findViewById(R.id.ll_cap_pv6);
        llCap_pv7 = (LinearLayout) view.findViewById(R.id.ll_cap_pv7);
        llCap_pv8 = (LinearLayout) view.findViewById(R.id.ll_cap_pv8);
        llCap_pv9 = (LinearLayout) view.findViewById(R.id.ll_cap_pv9);
        llCap_pv10 = (LinearLayout) view.findViewById(R.id.ll_cap_pv10);
        llCap_pv11 = (LinearLayout) view.findViewById(R.id.ll_cap_pv11);
        llCap_pv12 = (LinearLayout) view.findViewById(R.id.ll_cap_pv12);
        llCap_pv13 = (LinearLayout) view.findViewById(R.id.ll_cap_pv13);
        llCap_pv14 = (LinearLayout) view.findViewById(R.id.ll_cap_pv14);
        llCap_pv15 = (LinearLayout) view.findViewById(R.id.ll_cap_pv15);
        llCap_pv16 = (LinearLayout) view.findViewById(R.id.ll_cap_pv16);
        llCap_pv17 = (LinearLayout) view.findViewById(R.id.ll_cap_pv17);
        llCap_pv18 = (LinearLayout) view.findViewById(R.id.ll_cap_pv18);
        llCap_pv19 = (LinearLayout) view.findViewById(R.id.ll_cap_pv19);
        llCap_pv20 = (LinearLayout) view.findViewById(R.id.ll_cap_pv20);
        llList.add(llCap_pv1);
        llList.add(llCap_pv2);
        llList.add(llCap_pv3);
        llList.add(llCap_pv4);
        llList.add(llCap_pv5);
        llList.add(llCap_pv6);
        llList.add(llCap_pv7);
        llList.add(llCap_pv8);
        llList.add(llCap_pv9);
        llList.add(llCap_pv10);
        llList.add(llCap_pv11);
        llList.add(llCap_pv12);
        llList.add(llCap_pv13);
        llList.add(llCap_pv14);
        llList.add(llCap_pv15);
        llList.add(llCap_pv16);
        llList.add(llCap_pv17);
        llList.add(llCap_pv18);
        llList.add(llCap_pv19);
        llList.add(llCap_pv20);

        edCap_pv1 = (EditText) view.findViewById(R.id.ed_cap_pv1);
        edCap_pv2 = (EditText) view.findViewById(R.id.ed_cap_pv2);
        edCap_pv3 = (EditText) view.findViewById(R.id.ed_cap_pv3);
        edCap_pv4 = (EditText) view.findViewById(R.id.ed_cap_pv4);
        edCap_pv5 = (EditText) view.findViewById(R.id.ed_cap_pv5);
        edCap_pv6 = (EditText) view.findViewById(R.id.ed_cap_pv6);
        edCap_pv7 = (EditText) view.findViewById(R.id.ed_cap_pv7);
        edCap_pv8 = (EditText) view.findViewById(R.id.ed_cap_pv8);
        edCap_pv9 = (EditText) view.findViewById(R.id.ed_cap_pv9);
        edCap_pv10 = (EditText) view.findViewById(R.id.ed_cap_pv10);
        edCap_pv11 = (EditText) view.findViewById(R.id.ed_cap_pv11);
        edCap_pv12 = (EditText) view.findViewById(R.id.ed_cap_pv12);
        edCap_pv13 = (EditText) view.findViewById(R.id.ed_cap_pv13);
        edCap_pv14 = (EditText) view.findViewById(R.id.ed_cap_pv14);
        edCap_pv15 = (EditText) view.findViewById(R.id.ed_cap_pv15);
        edCap_pv16 = (EditText) view.findViewById(R.id.ed_cap_pv16);
        edCap_pv17 = (EditText) view.findViewById(R.id.ed_cap_pv17);
        edCap_pv18 = (EditText) view.findViewById(R.id.ed_cap_pv18);
        edCap_pv19 = (EditText) view.findViewById(R.id.ed_cap_pv19);
        edCap_pv20 = (EditText) view.findViewById(R.id.ed_cap_pv20);
        edList.add(edCap_pv1);
        edList.add(edCap_pv2);
        edList.add(edCap_pv3);
        edList.add(edCap_pv4);
        edList.add(edCap_pv5);
        edList.add(edCap_pv6);
        edList.add(edCap_pv7);
        edList.add(edCap_pv8);
        edList.add(edCap_pv9);
        edList.add(edCap_pv10);
        edList.add(edCap_pv11);
        edList.add(edCap_pv12);
        edList.add(edCap_pv13);
        edList.add(edCap_pv14);
        edList.add(edCap_pv15);
        edList.add(edCap_pv16);
        edList.add(edCap_pv17);
        edList.add(edCap_pv18);
        edList.add(edCap_pv19);
        edList.add(edCap_pv20);

        // Every capacity field gets the same Utils.numberNumFilter(6) input filter.
        for (int i=0;i<edList.size();i++){
            edList.get(i).setFilters(new InputFilter[]{Utils.numberNumFilter(6)});
        }
    }

    /**
     * Prefills "0" and hides rows past ceil(pvSize / 2): 2 gives row 1, 6 gives rows 1–3, 8 gives
     * rows 1–4, and 12 gives rows 1–6. Every other value, such as 4, 10 or 20, takes the last
     * branch, which prefills and shows exactly pvSize fields.
     */
    private void initPopupwindowPv() {
        if (pvSize == 2){
            edList.get(0).setText("0");
            edList.get(1).setText("0");
            llCap2_2.setVisibility(View.GONE);
            llCap2_3.setVisibility(View.GONE);
            llCap2_4.setVisibility(View.GONE);
            llCap2_5.setVisibility(View.GONE);
            llCap2_6.setVisibility(View.GONE);
            llCap2_7.setVisibility(View.GONE);
            llCap2_8.setVisibility(View.GONE);
            llCap2_9.setVisibility(View.GONE);
            llCap2_10.setVisibility(View.GONE);
        }else if(pvSize == 8){
            for (int i = 0; i < 8; i++) {
                edList.get(i).setText("0");
            }
            llCap2_5.setVisibility(View.GONE);
            llCap2_6.setVisibility(View.GONE);
            llCap2_7.setVisibility(View.GONE);
            llCap2_8.setVisibility(View.GONE);
            llCap2_9.setVisibility(View.GONE);
            llCap2_10.setVisibility(View.GONE);

        }else if(pvSize == 6){
            for (int i = 0; i < 6; i++) {
                edList.get(i).setText("0");
            }
            llCap2_4.setVisibility(View.GONE);
            llCap2_5.setVisibility(View.GONE);
            llCap2_6.setVisibility(View.GONE);
            llCap2_7.setVisibility(View.GONE);
            llCap2_8.setVisibility(View.GONE);
            llCap2_9.setVisibility(View.GONE);
            llCap2_10.setVisibility(View.GONE);
        }else if(pvSize == 12){
            for (int i = 0; i < 12; i++) {
                edList.get(i).setText("0");
            }
            llCap2_7.setVisibility(View.GONE);
            llCap2_8.setVisibility(View.GONE);
            llCap2_9.setVisibility(View.GONE);
            llCap2_10.setVisibility(View.GONE);
        }else{
            // showDataCapItem also sets saveNum and switches per-field containers between VISIBLE
            // and INVISIBLE, which the fixed branches above leave as laid out.
            for (int i = 0; i < pvSize; i++) {
                edList.get(i).setText("0");
            }
            showDataCapItem(pvSize);
        }
    }

    /**
     * Order matters here: the lists are cleared, a new dialog is inflated and bound, its fields
     * are prefilled, and only then does saveNum take pvSize and the dialog show.
     */
    private void showCapacityPopupWindow() {
        llList.clear();
        llListCap.clear();
        edList.clear();
        sList.clear();
        dataNum = 0;
        View view = View.inflate(getContext(), R.layout.capacity_popwindow_layout, null);
        popupWindow = new Dialog(getContext(),R.style.zxing_help_dilog);
        popupWindow.setContentView(view);
        etPopCapacity = (EditText) view.findViewById(R.id.et_pop_capacity);

        // The hint shows the allowed maximum, formatted from maxSize.
        etPopCapacity.setHint(String.format(getContext().getResources().getString(R.string.pv_size_input_range),maxSize));
        etPopCapacity.setFilters(new InputFilter[]{Utils.numberZeroFilter()});
        // The default count is set before the TextWatcher is attached, so it does not trigger
        // showUserSetStringSize while llList is still empty.
        etPopCapacity.setText("" + pvSize);


        etPopCapacity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is ignored, so clearing the field leaves the layout unchanged. Typing
                // 30 with maxSize 14 sets the text back to "14", which runs the watcher again with
                // 14.
                String str = s.toString().trim();
                if (!TextUtils.isEmpty(str)) {
                    try {
                        etidText = Integer.valueOf(str);
                    } catch (NumberFormatException e){
                        etidText = maxSize+1;
                        Log.e(TAG, "afterTextChanged: " + e.getMessage());
                    }
                    showUserSetStringSize();
                }
            }
        });
        initPopupwindow(view);
        initPopupwindowPv();
        saveNum = pvSize;
        popupWindow.show();

        // Only a single checked device has its stored capacities loaded; the reply arrives in
        // getData as DevCapByIdData and fills this dialog.
        if (esnStrings.length == 1) { // 只选中一台设备时加载其已有容量
            showLoading();
            HashMap<String, String> map = new HashMap<>();
            // esnStrings holds device ids, which is what the "devId" key receives.
            map.put("devId", esnStrings[0]);
            changeStationPresenter.requestDevCapData(map);
        }

    }

    /**
     * The parameter shadows the field and is written into it. Rows shown are ceil(saveNum/2), so 7
     * strings show 4 rows with the eighth slot invisible. Loops assume saveNum is at most 20 and
     * rows at most 10.
     */
    private void showDataCapItem(int saveNum) {
        this.saveNum = saveNum;

        final int num = (saveNum % 2) == 0 ? (saveNum / 2) : ((saveNum / 2) + 1);


        for (int i = 0; i < num; i++) {
            llListCap.get(i).setVisibility(View.VISIBLE);
        }
        for (int i = num; i < 10; i++) {
            llListCap.get(i).setVisibility(View.GONE);
        }
        for (int i = 0; i < saveNum; i++) {
            llList.get(i).setVisibility(View.VISIBLE);
        }
        for (int i = saveNum; i < 20; i++) {
            // INVISIBLE, unlike GONE, keeps the field's space, so a half-filled row keeps its
            // layout.
            llList.get(i).setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Lays out the typed count like showDataCapItem, after clamping it to maxSize, and then
     * refills the fields.
     */
    private void showUserSetStringSize() {


        if (etidText > maxSize) {
            etPopCapacity.setText("" + maxSize);
            etidText = maxSize;
            AppToast.showToast(String.format(getContext().getResources().getString(R.string.pv_size_input_range_msg),maxSize));
        }

        saveNum = etidText;

        final int num = (saveNum % 2) == 0 ? (saveNum / 2) : ((saveNum / 2) + 1);


        for (int i = 0; i < num; i++) {
            llListCap.get(i).setVisibility(View.VISIBLE);
        }
        for (int i = num; i < 10; i++) {
            llListCap.get(i).setVisibility(View.GONE);
        }

        for (int i = 0; i < etidText; i++) {
            llList.get(i).setVisibility(View.VISIBLE);
        }
        for (int i = etidText; i < 20; i++) {
            llList.get(i).setVisibility(View.INVISIBLE);
        }
        // A count that differs from the number of loaded values resets every shown field to "0"
        // and drops user edits. With 8 loaded values, typing 6 gives zeros; typing 8 again
        // restores the loaded values, with "0" for any empty one.
        if (etidText != dataNum) {
            for (int i = 0; i < etidText; i++) {
                edList.get(i).setText("0");
            }
        } else {
            for (int i = 0; i < etidText; i++) {
                if (TextUtils.isEmpty(sList.get(i))) {
                    edList.get(i).setText("0");
                } else {
                    edList.get(i).setText(sList.get(i));
                }
            }
        }
    }

    public void updateInfo() {

    }

    /**
     * 判断设备是否设置组串
     */
    private boolean checkDevAllset() {
        // Starts true, so an empty device list counts as all set; any device whose isSet is false
        // makes the result false.
        boolean isAll = true;
        for (int i = 0; i < devList.size(); i++) {
            SubDev subDev = devList.get(i);
            // 判断是否设置组串
            if (!subDev.isSet()) {
                isAll = false;
            }
        }
        return isAll;
    }

    @Override
    public void onResume() {
        // Reloads each time the fragment resumes; requestData does nothing until
        // setChangeStationInfo has supplied a station.
        super.onResume();
        requestData();
    }

    /**
     * canEdt touches the buttons and the adapter, so this must be called after onCreateView. The
     * loading dialog shown here closes when getData receives the reply.
     */
    public void setChangeStationInfo(ChangeStationInfo changeStationInfo) {
        this.changeStationInfo = changeStationInfo;
        if (changeStationInfo != null) {
            canEdt(false);
            showLoading();
            requestData();
            if (mySpinner != null) {
                // Resets the filter to "all" when the view exists; setDevList would otherwise
                // reapply the old filter.
                mySpinner.setSelection(0);
            }
        }
    }

    public void canEdt(boolean canEdt) {
        this.canEdt = canEdt;
        if (canEdt) {
            btnSetting.setVisibility(View.VISIBLE);
            cbCheckAll.setVisibility(View.VISIBLE);
            btnCapacitySetting.setVisibility(View.VISIBLE);

        } else {
            btnSetting.setVisibility(View.GONE);
            btnCapacitySetting.setVisibility(View.GONE);
            cbCheckAll.setVisibility(View.GONE);
        }
        // Rebinds the rows so their check boxes follow the new canEdt value.
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Closing the indicator does not wait for the reply; the background thread sleeps about a
        // second and then posts onRefreshComplete back to the UI thread, which owns the view.
        requestData();

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    Log.e(TAG, "run: "+e.getMessage());
                }
                devListView.post(new Runnable() {
                    @Override
                    public void run() {
                        devListView.onRefreshComplete();
                    }
                });
            }
        }).start();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Pulling up loads no further page; it only closes the indicator after the same delay.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    Log.e(TAG, "run: " + e.getMessage());
                }
                devListView.post(new Runnable() {
                    @Override
                    public void run() {
                        devListView.onRefreshComplete();
                    }
                });
            }
        }).start();
    }

    /**
     * Replaces the list, unchecks every device and clears check-all. devListCurrent is then
     * refiltered by the type the spinner shows.
     */
    public void setDevList(List<SubDev> devList) {
        this.devList = devList;
        cbCheckAll.setChecked(false);
        for (SubDev subDev : this.devList) {
            subDev.setCheck(false);
        }

        devListCurrent.clear();
        devListCurrent.addAll(devList);
        for (SubDev subDev : devListCurrent) {
            subDev.setCheck(false);
        }

        // A new adapter over devListCurrent is set so the list binds the new objects.
        adapter = new DevListAdapter(devListCurrent);
        if (devListView != null) {
            devListView.setAdapter(adapter);
        }
        // The selection listener is called by hand because the spinner's position has not changed
        // and so will not fire again; position 0 is skipped since devListCurrent already holds
        // every device.
        if (mySpinner != null && mySpinner.getSelectedItemPosition() > 0) {
            mySpinner.getOnItemSelectedListener().onItemSelected(mySpinner, null, mySpinner.getSelectedItemPosition(), 0);
        }
    }

    @Override
    public boolean validateAndSetArgs(CreateStationArgs createStationArgs) {

        // When any device is not set, a toast is shown, false is returned and createStationArgs is
        // not modified.
        if (checkDevAllset()) {

            CreateStationArgs.PvinfoMBean pvinfoMBean = new CreateStationArgs().new PvinfoMBean();
            pvinfoMBean.setSize(devList.size());
            pvinfoMBean.setMap(pvinfoMMap);
            CreateStationArgs.DevinfoMBean devinfoMBean = new CreateStationArgs().new DevinfoMBean();
            Map<String, CreateStationArgs.DevItemBean> devMap = new HashMap<>();
            devinfoMBean.setSize(devList.size());
            // Every device entry gets its business code, type and id as strings and the same
            // pvinfoMChildBean instance, keyed by id.
            for (SubDev subDev : devList) {
                CreateStationArgs.DevItemBean devItemBean = new CreateStationArgs().new DevItemBean();
                devItemBean.setBusiCode(subDev.getBusiCode());
                devItemBean.setDevTypeId(subDev.getDevTypeId() + "");
                devItemBean.setId(subDev.getId() + "");
                devItemBean.setPvInfoMap(pvinfoMChildBean);
                devMap.put(subDev.getId()+"",devItemBean);
            }
            devinfoMBean.setMap(devMap);
            createStationArgs.setDevinfoM(devinfoMBean);
        } else {
            AppToast.showToast(getString(R.string.have_net_setpv_dev_notice_str));
            return false;
        }


        return true;
    }

    /**
     * Keeps the list it is given, not a copy, so changes to devListCurrent followed by
     * notifyDataSetChanged show in the list.
     */
    class DevListAdapter extends BaseAdapter {
        private List<SubDev> devList;

        public DevListAdapter(List<SubDev> devList) {
            this.devList = devList;
        }

        @Override
        public int getCount() {
            return devList == null ? 0 : devList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.dev_setting_item, null);
                holder.devName = (TextView) convertView.findViewById(R.id.dev_name);
                holder.devLx = (TextView) convertView.findViewById(R.id.dev_lx);
                holder.devSN = (TextView) convertView.findViewById(R.id.dev_sn);
                holder.devModeNo = (TextView) convertView.findViewById(R.id.dev_mode_no);
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_check);
                holder.devCap = (TextView) convertView.findViewById(R.id.dev_string_cap);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final SubDev subDev = devList.get(position);
            holder.devName.setText(subDev.getBusiName());
            holder.devModeNo.setText(subDev.getSoftwareVersion());
            holder.devSN.setText(subDev.getEsnCode());
            holder.devCap.setText(subDev.getCapacity());
            if (DevTypeConstant.INVERTER_DEV_TYPE.equals(subDev.getDevTypeId())) {
                holder.devLx.setText(getString(R.string.zc_invrter_str));
            } else if (DevTypeConstant.HOUSEHOLD_INVERTER_DEV_TYPE.equals(subDev.getDevTypeId())){
                holder.devLx.setText(getString(R.string.household_inverter_str));
            } else if (DevTypeConstant.DCJS_DEV_TYPE.equals(subDev.getDevTypeId())) {
                holder.devLx.setText(getString(R.string.dcjs_str));
            }
            if (canEdt) {
                holder.checkBox.setVisibility(View.VISIBLE);
            } else {
                holder.checkBox.setVisibility(View.GONE);
            }
            // The box shows the model's state, and a new listener is set on each bind so a
            // recycled row acts on its current position.
            holder.checkBox.setChecked(subDev.isCheck());
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unchecking always clears check-all. Checking scans the adapter's list, which
                    // stops at the first unchecked device and reaches the last index only when all
                    // are checked; with three devices, checking the third while the first two are
                    // checked sets check-all.
                    if (subDev.isCheck()) {
                        devList.get(position).setCheck(false);
                        cbCheckAll.setChecked(false);
                    } else {
                        devList.get(position).setCheck(true);
                        for (int i = 0; i < devList.size(); i++) {
                            if (!devList.get(i).isCheck()) {
                                break;
                            }
                            if (i == devList.size() - 1) {
                                cbCheckAll.setChecked(true);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            });
            return convertView;
        }


        class ViewHolder {
            TextView devName;
            TextView devLx;
            TextView devSN;
            TextView devModeNo;
            CheckBox checkBox;
            TextView devCap;
        }
    }

    public void showLoading() {
        // The loading dialog is created on first use and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        // Creates the dialog if needed so the dismiss call always has an object, even when no show
        // came first.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.dismiss();
    }

    @Override
    public void getData(BaseEntity baseEntity) {
        // Replies that arrive after the fragment is detached are ignored, since the branches below
        // need the activity and resources.
        if(isAdded())
        {
            // Any reply, even null, closes the loading dialog.
            dismissLoading();

            if(baseEntity == null)
            {
                return;
            }
            if(baseEntity instanceof ChangeStationBindInvsInfo)
            {
                ChangeStationBindInvsBean changeStationBindInvsBean = ((ChangeStationBindInvsInfo) baseEntity).getChangeStationBindInvsBean();

                if(changeStationBindInvsBean!=null)
                {
                    ChangeStationBindInvsBean.DataBean dataBean = changeStationBindInvsBean.getData();
                    if(dataBean!=null)
                    {
                        List<ChangeStationBindInvsBean.DataBean.ListBean> list = dataBean.getList();
                        if(list!=null)
                        {
                            List<SubDev> subDevList = new ArrayList<>();
                            for(ChangeStationBindInvsBean.DataBean.ListBean listBean:list)
                            {
                                // Copies the fields this screen uses; domainId and twoLevelDomain
                                // become strings by concatenation.
                                SubDev subDev = new SubDev();
                                subDev.setBusiName(listBean.getBusiName());
                                subDev.setEsnCode(listBean.getEsnCode());
                                subDev.setBusiCode(listBean.getBusiCode());
                                subDev.setModelVersionCode(listBean.getModelVersionCode());
                                subDev.setDevTypeId(listBean.getDevTypeId());
                                subDev.setId(listBean.getId());
                                subDev.setStationCode(listBean.getStationCode());
                                subDev.setAreaId(listBean.getDomainId()+"");
                                subDev.setTwoLevelDomain(listBean.getTwoLevelDomain()+"");
                                subDev.setCapacity(listBean.getCapacity());
                                subDev.setPvNum(listBean.getPvNum());
                                subDev.setSoftwareVersion(listBean.getSoftwareVersion());
                                subDevList.add(subDev);
                            }
                            // Any returned list replaces the current one; a missing list leaves
                            // the previous devices on screen.
                            setDevList(subDevList);
                        }
                    }
                }
            }
            if(baseEntity instanceof DevCapByIdData)
            {
                // This reply only comes from the single-device request in showCapacityPopupWindow,
                // so etPopCapacity and the field lists belong to the dialog that is open.
                devCapByIdDataBean = ((DevCapByIdData) baseEntity).getDataBean();

                if(devCapByIdDataBean!=null)
                {
                    sList.clear();
                    noNullList.clear();
                    sList.add(devCapByIdDataBean.getPv1());
                    sList.add(devCapByIdDataBean.getPv2());
                    sList.add(devCapByIdDataBean.getPv3());
                    sList.add(devCapByIdDataBean.getPv4());
                    sList.add(devCapByIdDataBean.getPv5());
                    sList.add(devCapByIdDataBean.getPv6());
                    sList.add(devCapByIdDataBean.getPv7());
                    sList.add(devCapByIdDataBean.getPv8());
                    sList.add(devCapByIdDataBean.getPv9());
                    sList.add(devCapByIdDataBean.getPv10());
                    sList.add(devCapByIdDataBean.getPv11());
                    sList.add(devCapByIdDataBean.getPv12());
                    sList.add(devCapByIdDataBean.getPv13());
                    sList.add(devCapByIdDataBean.getPv14());
                    sList.add(devCapByIdDataBean.getPv15());
                    sList.add(devCapByIdDataBean.getPv16());
                    sList.add(devCapByIdDataBean.getPv17());
                    sList.add(devCapByIdDataBean.getPv18());
                    sList.add(devCapByIdDataBean.getPv19());
                    sList.add(devCapByIdDataBean.getPv20());
                    for (int i = 0; i < sList.size(); i++) {
                        // The "" + prefix makes a null reference read as "null", so both null
                        // values and the literal text "null" are skipped.
                        if (!"null".equals("" + sList.get(i))) {
                            noNullList.add(sList.get(i));
                        }
                    }
                    // dataNum is set before the count text changes, so the watcher's
                    // showUserSetStringSize sees the equal count and fills the fields from sList.
                    // With pv1 to pv4 stored and the rest null, the count becomes 4 and fields 1
                    // to 4 take the stored values.
                    dataNum = noNullList.size();
                    if (noNullList.size() != 0) {
                        etPopCapacity.setText("" + noNullList.size());
                        int saveNum = noNullList.size();
                        showDataCapItem(saveNum);

                    }
                }
            }
            if (baseEntity instanceof SaveCapMassage)
            {
                SaveCapMassage saveCapMassage = (SaveCapMassage) baseEntity;

                String msg = saveCapMassage.getMessage();
                boolean isSucc = saveCapMassage.isSuccess();


                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(MyApplication.getContext().getString(R.string.hint));
                if(isSucc)
                {
                    // On success an empty or "null" message is replaced by the standard save text,
                    // and the device list is reloaded to show the new capacities.
                    if(TextUtils.isEmpty(msg) || "null".equals(msg))
                    {
                        builder.setMessage(MyApplication.getContext().getString(R.string.save_success));
                    }else {
                        builder.setMessage(msg);
                    }

                    requestData();
                }else {
                    builder.setMessage(msg);
                }
                // The OK button closes the capacity dialog on either outcome, so a failed save
                // also discards the entered values.
                builder.setPositiveButton(MyApplication.getContext().getString(R.string.sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        popupWindow.dismiss();
                    }
                });
                builder.show();
            }
        }
    }

    @Override
    public void requestData() {
        // Nothing is requested until setChangeStationInfo has supplied the station.
        if(this.changeStationInfo==null)
        {
            return;
        }
        HashMap<String,String> params = new HashMap<>();
        // Always asks for page 1 with 15 entries; no other page is requested by this class.
        params.put("page","1");
        params.put("pageSize","15");
        params.put("stationCode",changeStationInfo.getStationCode());
        changeStationPresenter.requestGetBindInvs(params);
    }
}
