/*
 * Lists a station's sub-devices, lets the user filter them by type and tick a selection, then
 * either opens GroupStringConfigActivity for detailed PV string setup or shows a dialog where one
 * capacity per string is typed in. setDevList stores the devices and asks ChangeStationPresenter
 * for their bound PV data. getData takes the reply, marks devices already set, adds up the
 * capacity in use and derives a default string count and per-string value. Dialog entries go into
 * devItemMap by device id, and results from the config activity reach devMmap through
 * onActivityResult and setFlashData. validateAndSetArgs copies both maps into CreateStationArgs,
 * but only once every device is marked set.
 */
package com.huawei.solarsafe.view.stationmanagement;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.bean.device.DevTypeConstant;
import com.huawei.solarsafe.bean.device.PvBean2;
import com.huawei.solarsafe.bean.device.PvListInfo;
import com.huawei.solarsafe.bean.stationmagagement.BindDevPvInfo;
import com.huawei.solarsafe.bean.stationmagagement.CreateStationArgs;
import com.huawei.solarsafe.bean.stationmagagement.DevCapByIdData;
import com.huawei.solarsafe.bean.stationmagagement.DevCapByIdDataBean;
import com.huawei.solarsafe.bean.stationmagagement.SubDev;
import com.huawei.solarsafe.presenter.stationmanagement.ChangeStationPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.stationmanagement.changestationinfo.IChangeStationView;
import com.obsatro.baselibrary.utils.MySpinner;
import com.obsatro.baselibrary.utils.AppToast;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as click handler for the two main buttons and every dialog control, as the pull-to-refresh
 * listener, and as the view that ChangeStationPresenter calls back through getData.
 */
public class GroupStringSettingFragment extends CreateBaseFragmnet implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2, IChangeStationView {

    private static final String TAG = "GroupStringSettingFragm";
    private View mainView;
    private View emptyView;
    private PullToRefreshListView devListView;
    private DevListAdapter adapter;
    /**
     * Full device list from setDevList; the set, checked and capacity flags live on these SubDev
     * objects and are shared with devListCurrent.
     */
    private List<SubDev> devList = new ArrayList<>();
    /**
     * Subset of devList shown under the current spinner filter; it holds the same SubDev objects,
     * so ticking a row here also changes the flag seen through devList.
     */
    private List<SubDev> devListCurrent = new ArrayList<>();
    private CheckBox cbCheckAll;
    private Button btnSetting;
    private Button btnCapacitySetting;
    /**
     * Records which button started getChackedData; onClick sets exactly one of this and isCheckCap
     * to true before each call.
     */
    private boolean isCheckMore = false;
    private boolean isCheckCap = false;
    /**
     * Rebuilt on every getChackedData call from the ticked devices in devListCurrent, kept in list
     * order, together with ensList and typeIds.
     */
    private List<SubDev> devListCheck = new ArrayList<>();
    private ArrayList<String> ensList = new ArrayList<String>();
    private ArrayList<Integer> typeIds = new ArrayList<Integer>();
    /**
     * String lists cached in LocalData per type and passed to the config activity; each is loaded
     * only until that type has been set once in this fragment.
     */
    private PvListInfo pvCasListInfo;
    private PvListInfo pvDcListInfo;
    /**
     * Largest pvNum among the ticked devices; it can raise maxSize above the type's default.
     */
    private int v3MaxSize;
    /**
     * Upper limit for the string count typed into the dialog; a larger value is clamped to it.
     */
    private int maxSize;
    private Dialog popupWindow;
    private LinearLayout llContainer;
    private EditText edCap_pv1, edCap_pv2, edCap_pv3, edCap_pv4, edCap_pv5, edCap_pv6, edCap_pv7, edCap_pv8, edCap_pv9, edCap_pv10, edCap_pv11, edCap_pv12, edCap_pv13, edCap_pv14, edCap_pv15, edCap_pv16, edCap_pv17, edCap_pv18, edCap_pv19, edCap_pv20;
    private Button btAllPop;
    /**
     * Default string count for the selected type (2, 8 or 14); it seeds the dialog's count field.
     */
    private int pvSize = 2;
    /**
     * Each of these rows holds two string fields, so row n shows strings 2n-1 and 2n.
     */
    private LinearLayout llCap2_1, llCap2_2, llCap2_3, llCap2_4, llCap2_5, llCap2_6, llCap2_7, llCap2_8, llCap2_9, llCap2_10;
    private EditText etPopCapacity;
    private TextView tvPopCancel;
    private TextView tvPopConfirm;
    /**
     * Last string count parsed from the dialog's count field.
     */
    private int etidText;
    private LinearLayout llCap_pv1;
    private LinearLayout llCap_pv10;
    private LinearLayout llCap_pv11;
    private LinearLayout llCap_pv12;
    private LinearLayout llCap_pv13;
    private LinearLayout llCap_pv14;
    private LinearLayout llCap_pv15;
    private LinearLayout llCap_pv16;
    private LinearLayout llCap_pv17;
    private LinearLayout llCap_pv18;
    private LinearLayout llCap_pv19;
    private LinearLayout llCap_pv2;
    private LinearLayout llCap_pv20;
    private LinearLayout llCap_pv3;
    private LinearLayout llCap_pv4;
    private LinearLayout llCap_pv5;
    private LinearLayout llCap_pv6;
    private LinearLayout llCap_pv7;
    private LinearLayout llCap_pv8;
    private LinearLayout llCap_pv9;
    /**
     * Holds all 20 string cells of the open dialog in string order; emptied and refilled each time
     * the dialog is built.
     */
    private List<LinearLayout> llList = new ArrayList<LinearLayout>();
    private List<LinearLayout> llListCap = new ArrayList<LinearLayout>();
    /**
     * Number of string fields currently shown in the dialog; confirm and "apply to all" work only
     * on the first saveNum fields.
     */
    private int saveNum;
    private List<EditText> edList = new ArrayList<>();
    private PvBean2[] pvList;
    /**
     * Device ids returned by the config activity; if the next selection equals it, the saved
     * pvListInfo is reused.
     */
    private String[] idList;
    /**
     * Count of distinct devices set through the config activity; sent as the size of devinfoM.
     */
    private int saveDetailNum;
    /**
     * Per-string values by position (index 0 is string 1), used to prefill the fields when the
     * typed count matches dataNum.
     */
    private List<String> sList = new ArrayList<String>();
    private List<String> noNullList = new ArrayList<String>();
    private List<Integer> intTagLis;
    private List<Integer> stringCap;
    private PvListInfo pvListInfo;
    private ChangeStationPresenter changeStationPresenter;
    private DevCapByIdDataBean devCapByIdDataBean;
    /**
     * String count from the server data or from the computed default; showUserSetStringSize
     * restores sList only when the typed count equals it.
     */
    private int dataNum;
    private List<SubDev> noSetIdList = new ArrayList<SubDev>();
    /**
     * The selection at the last dialog confirm; when the next selection has the same members, the
     * dialog restores the stored values and does not reset them.
     */
    private List<SubDev> devListCheckStro = new ArrayList<SubDev>();
    /**
     * Ids the server reports as already holding a capacity, from the BindDevPvInfo reply.
     */
    private List<String> haveSetIdList;
    /**
     * Ids of devices set through the config activity; each id is stored once.
     */
    private List<String> haveDetailId = new ArrayList<>();
    /**
     * Set per type once the config activity returns for it; while still false, the cached
     * LocalData list for that type is loaded again.
     */
    private boolean isSetCasInv = false;
    private boolean isSetHousInv = false;
    private boolean isSetDcInv = false;
    private boolean isHouseholdInverter = false; //当前选中的设备是否为户用逆变器
    private int householdInverterCount;  //户用逆变器设备数
    private int alreadySetingHouseholdInverterCount = 0;  //已经设置逆变器容量的户用逆变器设备数
    private double usedCapacity = 0; //已经使用的容量（将已经设置容量的设备容量相加）
    /**
     * Last average capacity per remaining inverter; multiplied by 1000 and divided by the string
     * count to give meanCapacity.
     */
    double temp;
    /**
     * -1 means no default string count has been derived; otherwise it holds 2, 3, 8 or 12.
     */
    int defaultPvSize = -1;
    private PvListInfo pvHousListInfo;
    private LoadingDialog loadingDialog;
    private String[] devLxStrings;
    private MySpinner mySpinner;

    private String[] esnStrings;
    private boolean isAllHuaweiInverter = false; //当前是否所有户用逆变器都带有PV容量信息
    public boolean isStartPvArithmetic = true; //是否启动pv算法（推荐组串）

    /**
     * devinfoM and devMmap carry the detailed setup from the config activity, keyed by device id.
     */
    CreateStationArgs.DevinfoMBean devinfoM = new CreateStationArgs().new DevinfoMBean();
    Map<String, CreateStationArgs.DevItemBean> devMmap = new HashMap<String, CreateStationArgs.DevItemBean>();
    CreateStationArgs.PvCapMapBean pvBean = new CreateStationArgs().new PvCapMapBean();
    /**
     * Device id string mapped to a HashMap with id, busiCode, devTypeId, esnCode and pvCapMap,
     * where pvCapMap holds "map" (string number "1".."n" to value string) and "size" (n).
     */
    HashMap devItemMap = new HashMap();
    /**
     * Formats with no decimal places; used for the per-string watt values.
     */
    private DecimalFormat decimalFormat;
    private Map<String, PvBean2> pvinfoMChildBeanMap;
    private HashMap<String, ArrayList<String>> yetConfigDevicePVDatasMap;
    String meanCapacity; //pv平均值

    /**
     * Returns true only if every device in devList is flagged set; an empty list also gives true,
     * since the loop never runs.
     */
    private boolean checkDevAllset() {
        boolean isAllSet = true;
        for (SubDev subDev : devList) {
            if (!subDev.isSet()) {
                isAllSet = false;
            }
        }
        return isAllSet;
    }

    /**
     * Collects the ticked devices, checks that they share one type, chooses that type's limits,
     * then opens the config activity or the capacity dialog according to which button was pressed.
     */
    private void getChackedData() {
        devListCheck.clear();
        ensList.clear();
        typeIds.clear();
        v3MaxSize = 0;
        // Cached lists are looked up by the user id joined to a fixed suffix for each type.
        LocalData localData = LocalData.getInstance();
        long userAccountId = GlobalConstants.userId;
        for (SubDev subDev : devListCurrent) {
            if (subDev.isCheck()) {
                typeIds.add(subDev.getDevTypeId());
                ensList.add(subDev.getId() + "");
                devListCheck.add(subDev);
                // pvNum, when not empty, has to parse as an integer here.
                if (!TextUtils.isEmpty(subDev.getPvNum())) {
                    if (Integer.valueOf(subDev.getPvNum()) > v3MaxSize) {
                        v3MaxSize = Integer.valueOf(subDev.getPvNum());
                    }
                }
            }
        }
        // The id array goes to the config activity and is later compared with idList to decide
        // whether the last result can be reused.
        esnStrings = new String[ensList.size()];
        for (int i = 0; i < ensList.size(); i++) {
            esnStrings[i] = ensList.get(i);
        }
        // An empty selection stops here with an error, before any type checks.
        if (esnStrings.length == 0) {
            DialogUtil.showErrorMsg(getActivity(), getString(R.string.select_one_item_notice));
            return;
        }
        // Every ticked device must have the first one's type; for example types [A, A, B] clear
        // doChackType and show an error.
        int typeId = 0;
        boolean doChackType = true;
        for (int j = 0; j < typeIds.size(); j++) {
            if (j == 0) {
                typeId = typeIds.get(0);
            } else {
                if (typeId == typeIds.get(j)) {
                    typeId = typeIds.get(j);
                } else {
                    doChackType = false;
                }
            }
        }
        if (!doChackType) {
            DialogUtil.showErrorMsg(getActivity(), getString(R.string.please_selecte_dev_eq_notice_str_));
            return;
        }
        // The type sets the default string count and the limit: 8 and 14 for this type, 14 and 20
        // for DCJS, 2 and 8 for household inverters. Any other type keeps the values from the
        // previous call.
        if (typeId == DevTypeConstant.INVERTER_DEV_TYPE) { //集中式
            isHouseholdInverter = true;
            pvSize = 8;
            maxSize = 14;
            // The cached list is read only for the detailed-setup path and only until this type
            // has been set once.
            if (!isSetCasInv && isCheckMore) {
                pvCasListInfo = (PvListInfo) localData.getCasInvBean(userAccountId + "pvCasListInfo");
            }
        } else if (typeId == DevTypeConstant.DCJS_DEV_TYPE) { //组串式
            isHouseholdInverter = false;
            pvSize = 14;
            maxSize = 20;
            if (!isSetDcInv && isCheckMore) {
                pvDcListInfo = (PvListInfo) localData.getDcInvBean(userAccountId + "pvDcListInfo");
            }
        } else if (typeId == DevTypeConstant.HOUSEHOLD_INVERTER_DEV_TYPE) { //户用逆变器
            isHouseholdInverter = true;
            pvSize = 2;
            maxSize = 8;
            if (!isSetHousInv && isCheckMore) {
                pvHousListInfo = (PvListInfo) localData.getHouseInvBean(userAccountId + "pvHousListInfo");
            }
        } else {
            isHouseholdInverter = false;
        }
        // A device that reports more strings raises the limit; for example pvNum 16 on a type with
        // limit 14 gives maxSize 16.
        if (v3MaxSize > maxSize) {
            maxSize = v3MaxSize;
        }
        if (isCheckMore) {
            Intent intent = new Intent(getActivity(), GroupStringConfigActivity.class);
            // Arrays.equals checks order too, so the last result is reused only when the same ids
            // come in the same order.
            if (idList != null && Arrays.equals(idList, esnStrings)) {
                intent.putExtra("pvList", pvListInfo);
                // pvSize passed on is the length of the saved list when there is one, otherwise
                // the type default.
                if (pvListInfo.getPvList() != null && pvListInfo.getPvList().length > 0) {
                    intent.putExtra("pvSize", pvListInfo.getPvList().length);
                } else {
                    intent.putExtra("pvSize", pvSize);
                }
            } else if (typeId == DevTypeConstant.INVERTER_DEV_TYPE) { // 集中式
                if (pvCasListInfo != null) {
                    intent.putExtra("pvList", pvCasListInfo);
                    if (pvCasListInfo.getPvList() != null && pvCasListInfo.getPvList().length > 0) {
                        intent.putExtra("pvSize", pvCasListInfo.getPvList().length);
                    } else {
                        intent.putExtra("pvSize", pvSize);
                    }
                } else {
                    intent.putExtra("pvSize", pvSize);
                }
            } else if (typeId == DevTypeConstant.DCJS_DEV_TYPE) {// 组串/直流接口
                if (pvDcListInfo != null) {
                    intent.putExtra("pvList", pvDcListInfo);
                    if (pvDcListInfo.getPvList() != null && pvDcListInfo.getPvList().length > 0) {
                        intent.putExtra("pvSize", pvDcListInfo.getPvList().length);
                    } else {
                        intent.putExtra("pvSize", pvSize);
                    }
                } else {
                    intent.putExtra("pvSize", pvSize);
                }
            } else if (typeId == DevTypeConstant.HOUSEHOLD_INVERTER_DEV_TYPE) { // 户用逆变器
                if (pvHousListInfo != null) {
                    intent.putExtra("pvList", pvHousListInfo);
                    if (pvHousListInfo.getPvList() != null && pvHousListInfo.getPvList().length > 0) {
                        intent.putExtra("pvSize", pvHousListInfo.getPvList().length);
                    } else {
                        intent.putExtra("pvSize", pvSize);
                    }
                } else {
                    intent.putExtra("pvSize", pvSize);
                }
            }
            intent.putExtra("esnList", esnStrings);
            intent.putExtra("typeId", typeId);
            intent.putExtra("maxSize", maxSize);
            // Request code 100 is the one onActivityResult handles.
            startActivityForResult(intent, 100);
        }
        if (isCheckCap) {
            showCapacityPopupWindow();
        }
    }

    /**
     * Binds the views of a freshly inflated capacity dialog and appends them to llListCap, llList
     * and edList in string order, so index i is string i+1. The lists have to be empty first, or
     * the indexes would point at an older dialog's views.
     */
    private void initPopupwindow(View view) {
        llContainer = (LinearLayout) view.findViewById(R.id.llContainer);
        llContainer.setOnClickListener(this);
        btAllPop = (Button) view.findViewById(R.id.bt_all_popupwindow);
        btAllPop.setOnClickListener(this);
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
        // Each string field is held to at most six characters by the shared number filter.
        for (int i = 0; i < edList.size(); i++) {
            edList.get(i).setFilters(new InputFilter[]{Utils.numberNumFilter(6)});
        }
    }

    /**
     * Either fills the dialog with defaults or restores what was last confirmed. It resets when
     * nothing is ticked or when the ticked devices differ from the last confirmed ones in count or
     * members. For example, confirming [A, B] and reopening with [B, A] restores, but reopening
     * with [A] resets.
     */
    private void initPopupwindowPv() {
        if (devListCheck.size() == 0 || (!(devListCheck.size() == devListCheckStro.size()) || !(devListCheck.containsAll(devListCheckStro)))) {
            // Zeroes the first pvSize fields and hides the rows after the first pvSize/2; rows not
            // named here keep the visibility they already have.
            if (pvSize == 2) {
                for (int i = 0; i < 2; i++) {
                    edList.get(i).setText("0");
                }
                llCap2_2.setVisibility(View.GONE);
                llCap2_3.setVisibility(View.GONE);
                llCap2_4.setVisibility(View.GONE);
                llCap2_5.setVisibility(View.GONE);
                llCap2_6.setVisibility(View.GONE);
                llCap2_7.setVisibility(View.GONE);
                llCap2_8.setVisibility(View.GONE);
                llCap2_9.setVisibility(View.GONE);
                llCap2_10.setVisibility(View.GONE);
            } else if (pvSize == 8) {
                for (int i = 0; i < 8; i++) {
                    edList.get(i).setText("0");
                }
                llCap2_5.setVisibility(View.GONE);
                llCap2_6.setVisibility(View.GONE);
                llCap2_7.setVisibility(View.GONE);
                llCap2_8.setVisibility(View.GONE);
                llCap2_9.setVisibility(View.GONE);
                llCap2_10.setVisibility(View.GONE);
            } else {
                for (int i = 0; i < 14; i++) {
                    edList.get(i).setText("0");
                }
                llCap2_8.setVisibility(View.GONE);
                llCap2_9.setVisibility(View.GONE);
                llCap2_10.setVisibility(View.GONE);
            }
            // Household and centralized selections both set this flag, so a derived default can
            // replace the zeros.
            if (isHouseholdInverter) {

                setDefaultHouseholdInverterCapacity();
            }
        } else {
            if (devListCheck.size() != 0) {
                // All devices confirmed together store the same pvCapMap object, so the first
                // selected device is enough to restore from.
                HashMap o = (HashMap) devItemMap.get(devListCheck.get(0).getId() + "");
                if (o != null) {
                    HashMap o3 = (HashMap) o.get("pvCapMap");
                    if (o3 != null) {
                        HashMap onlyMap = (HashMap) o3.get("map");
                        int saveSize = (Integer) o3.get("size");

                        // The layout is set first because writing the count fires the text
                        // watcher, which may zero the fields; the stored values are then written
                        // over them.
                        showUserHaveSetString(saveSize);
                        for (int i = 0; i < saveSize; i++) {
                            edList.get(i).setText((String) onlyMap.get(String.valueOf(i + 1)));
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a new dialog for every opening, so the view lists are cleared before initPopupwindow
     * adds the new views.
     */
    private void showCapacityPopupWindow() {
        llList.clear();
        llListCap.clear();
        edList.clear();
        View view = View.inflate(getContext(), R.layout.capacity_popwindow_layout, null);
        popupWindow = new Dialog(getContext(), R.style.zxing_help_dilog);
        popupWindow.setContentView(view);
        etPopCapacity = (EditText) view.findViewById(R.id.et_pop_capacity);
        etPopCapacity.setFilters(new InputFilter[]{Utils.numberZeroFilter()});
        // The count is written before the watcher is attached; attached earlier, it would run
        // showUserSetStringSize while the view lists are still empty.
        etPopCapacity.setText(pvSize + "");
        etPopCapacity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String trim = editable.toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    try {
                        etidText = Integer.valueOf(trim);
                    } catch (NumberFormatException e) {
                        etidText = maxSize + 1;
                        Log.e(TAG, "afterTextChanged: " + e.getMessage());
                    }
                    showUserSetStringSize();
                }
            }
        });
        // Starts at the type default; initPopupwindowPv may change it through the show methods.
        saveNum = pvSize;
        initPopupwindow(view);
        // Has to run after initPopupwindow, since it reads edList and the row lists.
        initPopupwindowPv();
        popupWindow.show();
    }

    /**
     * Shows the first dataCount string cells in ceil(dataCount/2) rows; for example 5 shows rows 1
     * to 3 and cells 1 to 5. Cells past the count are INVISIBLE, not GONE, so a lone fifth cell
     * keeps its half-row width. The count must not be above 20.
     */
    private void showDataCapItem(int dataCount) {
        saveNum = dataCount;
        int i;
        if (dataCount % 2 == 0) {
            i = dataCount / 2;
        } else {
            i = dataCount / 2 + 1;
        }
        for (int j = 0; j < i; j++) //从下标 0 开始到 ( i - 1 )
        {
            llListCap.get(j).setVisibility(View.VISIBLE);
        }
        for (int j = i; j < 10; j++) //从行数 i 到 (总行数 - 1 )
        {
            llListCap.get(j).setVisibility(View.GONE);
        }

        for (int k = 0; k < dataCount; k++) {
            llList.get(k).setVisibility(View.VISIBLE);
        }
        for (int k = dataCount; k < 20; k++) {
            llList.get(k).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same row and cell layout as showDataCapItem, but the count is first clamped to maxSize and
     * written into the count field, which also fires the watcher.
     */
    private void showUserHaveSetString(int count) {
        int setSize = count;
        if (setSize > maxSize) {
            setSize = maxSize;
        }
        etPopCapacity.setText(setSize + "");
        saveNum = setSize;
        int i;
        if (setSize % 2 == 0) {
            i = setSize / 2;
        } else {
            i = setSize / 2 + 1;
        }
        for (int j = 0; j < i; j++) //从下标 0 开始到 ( i - 1 )
        {
            llListCap.get(j).setVisibility(View.VISIBLE);
        }
        for (int j = i; j < 10; j++) //从行数 i 到 (总行数 - 1 )
        {
            llListCap.get(j).setVisibility(View.GONE);
        }

        for (int k = 0; k < setSize; k++) {
            llList.get(k).setVisibility(View.VISIBLE);
        }
        for (int k = setSize; k < 20; k++) {
            llList.get(k).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Runs from the watcher. It clamps the count to maxSize, and writing the clamped value runs
     * the watcher once more, this time without clamping. It then lays out rows as in
     * showDataCapItem. If the count equals dataNum, fields are filled from sList with empty
     * entries shown as "0"; otherwise all shown fields become "0". For example, with dataNum 3,
     * typing 3 restores three values and typing 4 gives four zeros.
     */
    private void showUserSetStringSize() {
        if (etidText > maxSize) {
            etPopCapacity.setText(maxSize + "");
            etidText = maxSize;
        }
        saveNum = etidText;
        int i;
        if (etidText % 2 == 0) {
            i = etidText / 2;
        } else {
            i = etidText / 2 + 1;
        }
        for (int j = 0; j < i; j++) //从下标 0 开始到 ( i - 1 )
        {
            llListCap.get(j).setVisibility(View.VISIBLE);
        }
        for (int j = i; j < 10; j++) //从行数 i 到 (总行数 - 1 )
        {
            llListCap.get(j).setVisibility(View.GONE);
        }

        for (int k = 0; k < etidText; k++) {
            llList.get(k).setVisibility(View.VISIBLE);
        }
        for (int k = etidText; k < 20; k++) {
            llList.get(k).setVisibility(View.INVISIBLE);
        }

        if (etidText != dataNum) {
            for (int k = 0; k < etidText; k++) {
                edList.get(k).setText("0");
            }
        } else {
            for (int k = 0; k < etidText; k++) {
                // sList must have at least etidText entries when the count matches dataNum.
                if (TextUtils.isEmpty(sList.get(k))) {
                    edList.get(k).setText("0");
                } else {
                    edList.get(k).setText(sList.get(k));
                }
            }
        }
    }

    /**
     * Wires the presenter to this view so that query results come back through getData.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeStationPresenter = new ChangeStationPresenter();
        changeStationPresenter.setView(this);
        yetConfigDevicePVDatasMap = new HashMap<>();
        decimalFormat = new DecimalFormat("0");
    }

    /**
     * Inflates the list with pull-to-refresh in both directions and an empty view, then sets up
     * "check all", the two action buttons and the type filter spinner.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.fragment_group_string_setting, container, false);
        devListView = (PullToRefreshListView) mainView.findViewById(R.id.dev_listview);
        devListView.setOnRefreshListener(this);
        devListView.setMode(PullToRefreshBase.Mode.BOTH);
        emptyView = View.inflate(getActivity(),R.layout.empty_view,null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText(R.string.no_dev_can_setting_groupstring_str);
        devListView.setEmptyView(emptyView);
        adapter = new DevListAdapter(devList);
        devListView.setAdapter(adapter);
        cbCheckAll = (CheckBox) mainView.findViewById(R.id.cb_check_all);
        // Ticks or unticks only the devices in the current filter; devices hidden by the filter
        // keep their flags.
        cbCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        btnSetting.setOnClickListener(this);
        btnCapacitySetting = (Button) mainView.findViewById(R.id.btn_capacity_setting);
        btnCapacitySetting.setOnClickListener(this);
        mySpinner = (MySpinner) mainView.findViewById(R.id.spinner_search_option_sblx);
        // The order of these labels fixes the filter indexes used in onItemSelected: 0 all, 1
        // centralized, 2 household, 3 DCJS.
        devLxStrings = new String[]{getString(R.string.all_of), getString(R.string.zc_invrter_str),
                getString(R.string.household_inverter_str),
                getString(R.string.dcjs_str)};
        ArrayAdapter adapterLx = new ArrayAdapter(getActivity(), R.layout.custom_spiner_text_item,
                devLxStrings);
        adapterLx.setDropDownViewResource(
                R.layout.custom_spinner_dropdown_item);
        mySpinner.setAdapter(adapterLx);
        mySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Clears "check all" and unticks the devices of the filter being left, so no
                // hidden device stays ticked after the switch.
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
                // Each filter rebuilds devListCurrent from devList and sets a new adapter on it.
                if (i == 0) {  //所有设备
                    devListCurrent.clear();
                    devListCurrent.addAll(devList);
                    adapter = new DevListAdapter(devListCurrent);
                    devListView.setAdapter(adapter);
                }
                if (i == 1) {  //集中式
                    devListCurrent.clear();
                    for (SubDev subDev : devList) {
                        if (subDev.getDevTypeId().equals(DevTypeConstant.INVERTER_DEV_TYPE)) {
                            devListCurrent.add(subDev);
                        }
                    }
                    adapter = new DevListAdapter(devListCurrent);
                    devListView.setAdapter(adapter);
                } else if (i == 2) {  //户用逆变器
                    devListCurrent.clear();
                    for (SubDev subDev : devList) {
                        if (subDev.getDevTypeId() == DevTypeConstant.HOUSEHOLD_INVERTER_DEV_TYPE) {
                            devListCurrent.add(subDev);
                        }
                    }
                    adapter = new DevListAdapter(devListCurrent);
                    devListView.setAdapter(adapter);
                } else if (i == 3) {  //组串式
                    devListCurrent.clear();
                    for (SubDev subDev : devList) {
                        if (subDev.getDevTypeId() == DevTypeConstant.DCJS_DEV_TYPE) {
                            devListCurrent.add(subDev);
                        }
                    }
                    adapter = new DevListAdapter(devListCurrent);
                    devListView.setAdapter(adapter);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        return mainView;
    }

    /**
     * Takes the result of the config activity: string numbers and capacities for
     * validateAndSetArgs, the PV list, and the ids it was opened with. It records the setup
     * through setFlashData and gives the list to the host activity for the type. Any exception is
     * logged and the remaining steps are skipped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                if (data != null) {
                    try {
                        Bundle bundle = data.getBundleExtra("bundle");
                        stringCap = bundle.getIntegerArrayList("stringCap");
                        intTagLis = bundle.getIntegerArrayList("intTagList");
                        pvListInfo = (PvListInfo) bundle.getSerializable("pvList");
                        PvBean2[] beans = null;
                        if (pvListInfo != null) {
                            beans = pvListInfo.getPvList();
                        }
                        String[] esnStrings = data.getStringArrayExtra("esnList");
                        idList = esnStrings;
                        if (esnStrings != null) {
                            setFlashData(beans, esnStrings);
                        }
                        // The host must be CreateStationActivity.
                        CreateStationActivity activity = (CreateStationActivity) getActivity();
                        // typeIds still holds the selection that opened the activity, and all of
                        // its entries share one type, so the first is enough.
                        if (typeIds.get(0) == DevTypeConstant.INVERTER_DEV_TYPE) {
                            activity.setCasPvListInfo(pvListInfo);
                            isSetCasInv = true;
                        } else if (typeIds.get(0) == DevTypeConstant.DCJS_DEV_TYPE) {
                            activity.setDcPvListInfo(pvListInfo);
                            isSetDcInv = true;
                        } else if (typeIds.get(0) == DevTypeConstant.HOUSEHOLD_INVERTER_DEV_TYPE) {
                            activity.setHousPvListInfo(pvListInfo);
                            isSetHousInv = true;
                        }

                    } catch (Exception e) {
                        Log.e(TAG, "onActivityResult: " + e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Handles the main buttons and every control of the capacity dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_setting:
                List<SubDev> devListCurrent = this.devListCurrent;
                if (devListCurrent != null && devListCurrent.size() != 0) { // 点击设置，表示不是设置容量
                    isCheckMore = true;
                    isCheckCap = false;
                    getChackedData();
                } else {
                    DialogUtil.showErrorMsg(getActivity(), getString(R.string.no_dev_can_setting_groupstring_str));
                }
                break;
            // No empty-list check here; getChackedData reports an empty selection itself.
            case R.id.btn_capacity_setting: // 点击设置容量
                isCheckMore = false;
                isCheckCap = true;
                getChackedData();
                break;
            case R.id.llContainer:
                InputMethodManager imm1 = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            case R.id.bt_all_popupwindow:
                // Copies string 1's value into strings 2 to saveNum, but only when string 1 is not
                // empty, then hides the keyboard.
                if (!TextUtils.isEmpty(edList.get(0).getText().toString().trim())) {
                    for (int i = 1; i < saveNum; i++) {
                        edList.get(i).setText(edList.get(0).getText().toString().trim());
                    }
                }
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(llContainer.getWindowToken(), 0);
                break;
            case R.id.tv_popupwindow_cancel:
                popupWindow.dismiss();
                break;
            case R.id.tv_popupwindow_confirm:
                // Checks each shown field before anything is stored. A value longer than one
                // character may not start with "0", so "05" and "0.5" are both rejected while "0"
                // is accepted. The value must lie in 0 to 150000, so "150001" is rejected. The
                // first bad field gets an error and the dialog stays open.
                if (TextUtils.isEmpty(etPopCapacity.getText().toString().trim())) {
                    AppToast.showToast(getString(R.string.input_pv_count));
                    return;
                }
                for (int i = 0; i < saveNum; i++) {//判断容量输入合法性
                    if (!TextUtils.isEmpty(edList.get(i).getText().toString().trim())) {
                        if (edList.get(i).getText().toString().trim().length() > 1) {
                            if (edList.get(i).getText().toString().trim().startsWith("0")) {
                                edList.get(i).setError(getString(R.string.not_start_0));
                                return;
                            }
                        }
                    }
                    if (TextUtils.isEmpty(edList.get(i).getText().toString().trim()) || Double.valueOf(edList.get(i).getText().toString().trim()) < 0 || Double.valueOf(edList.get(i).getText().toString().trim()) > 150000) {
                        edList.get(i).setError(getResources().getString(R.string.cap_hint));
                        return;
                    }
                }
                // Remembers this selection so that reopening with the same devices restores these
                // values.
                devListCheckStro.clear();
                if (devListCheck.size() != 0) {
                    devListCheckStro.addAll(devListCheck);
                }


                noSetIdList.clear();
                if (haveSetIdList == null || haveSetIdList.size() == 0) {                  //如果没有已经配置的设备列表，则提交其所有即将需要配置的设备
                    noSetIdList.addAll(devListCheck);
                } else {
                    for (int i = 0; i < devListCheck.size(); i++) {   //如果有已经配置的设备列表
                        for (int j = 0; j < haveSetIdList.size(); j++) {
                            if (!(haveSetIdList.get(j).equals(devListCheck.get(i).getId() + "")) && (!noSetIdList.contains(devListCheck.get(i)))) {  //且判断当前需要提交的设备id不等于已经配置的设备列表的设备id且 判断设备未重复存入新集合
                                noSetIdList.add(devListCheck.get(i));  //则提交该设备
                            }
                        }
                    }
                }
                // Devices collected in noSetIdList are flagged set in devList by matching id.
                for (int i = 0; i < noSetIdList.size(); i++) {
                    for (int j = 0; j < devList.size(); j++) {
                        if (noSetIdList.get(i).getId() == devList.get(j).getId()) {
                            devList.get(j).setSet(true);                 //设置好数据之后，将该设备id提交的设备存储为已经配置容量的设备
                        }
                    }
                }
                // One pvCapMap object is built and shared by every selected device; for example
                // three fields with 100, 200 and 300 give map {"1":"100","2":"200","3":"300"} and
                // size 3.
                HashMap pvCapMap = new HashMap();
                HashMap map = new HashMap();
                for (int i = 0; i < saveNum; i++) {
                    map.put((i + 1) + "", edList.get(i).getText().toString().trim());
                }
                pvCapMap.put("map", map);
                pvCapMap.put("size", saveNum);
                for (int i = 0; i < devListCheck.size(); i++) {
                    HashMap o = new HashMap();
                    o.put("id", "" + devListCheck.get(i).getId());
                    o.put("busiCode", devListCheck.get(i).getBusiCode());
                    o.put("devTypeId", "" + devListCheck.get(i).getDevTypeId());
                    o.put("esnCode", "" + devListCheck.get(i).getEsnCode());
                    o.put("pvCapMap", pvCapMap);
                    // Replaces any earlier entry for the same device id.
                    devItemMap.put(devListCheck.get(i).getId() + "", o);
                }
                popupWindow.dismiss();
                break;
        }
    }

    @Override
    public void requestData() {

    }

    /**
     * Receives presenter results. It returns early when the fragment is detached or the entity is
     * null, and dismisses the loading dialog otherwise.
     */
    @Override
    public void getData(BaseEntity entity) {
        if (isAdded()) {
            dismissLoading();
        } else {
            return;
        }
        if (entity == null) {
            return;
        }
        if (entity instanceof DevCapByIdData) {
            // Reads up to 20 per-string values; entries whose string form is "null" are left out
            // of the count. For example, values only in pv1 to pv4 give dataNum 4, and writing
            // that count makes the watcher refill the fields from sList.
            devCapByIdDataBean = ((DevCapByIdData) entity).getDataBean();
            if (devCapByIdDataBean != null) {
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
                for (int k = 0; k < sList.size(); k++) {
                    if (!"null".equals("" + sList.get(k))) {
                        noNullList.add(sList.get(k));
                    }
                }
                dataNum = noNullList.size();
                if (dataNum != 0) {
                    etPopCapacity.setText(dataNum + "");
                    showDataCapItem(dataNum);
                }
            }
        }
        // The reply maps device id to capacity string. Each listed id that matches a device and
        // has a value sets that device's capacity and set flag, raises the counter and adds to
        // usedCapacity. For example ids 7 and 9 with "5" and "3.5" give a count of 2 and a used
        // capacity of 8.5. Every matched device with a value is counted, whatever its type.
        if (entity instanceof BindDevPvInfo) {              //动态查询容量值   重要
            alreadySetingHouseholdInverterCount = 0; //已经设置的户用逆变器个数
            usedCapacity = 0;
            BindDevPvInfo pvInfo = (BindDevPvInfo) entity;
            Map map = pvInfo.getMap();
            haveSetIdList = pvInfo.getIdList();
            if ((haveSetIdList != null && map != null)) {
                for (int i = 0; i < haveSetIdList.size(); i++) {
                    for (int j = 0; j < devList.size(); j++) {
                        if (haveSetIdList.get(i).equals(devList.get(j).getId() + "")) {
                            if (map.get(haveSetIdList.get(i)) != null) {
                                devList.get(j).setCapacity((String) map.get(haveSetIdList.get(i)));
                                devList.get(j).setSet(true);
                                alreadySetingHouseholdInverterCount++; //已经设置的户用逆变器个数 + 1
                                usedCapacity += Double.valueOf((String) map.get(haveSetIdList.get(i))); //已经使用的容量数
                            }
                        }
                    }
                }
            }
            // Shows all devices again, none ticked, then derives the default from the new totals.
            devListCurrent.clear();
            devListCurrent.addAll(devList);
            for (SubDev subDev : devListCurrent) {
                subDev.setCheck(false);
            }
            adapter.setDevList(devListCurrent);
            adapter.notifyDataSetChanged();
            computeDefaultHouseholdInverterCapacity();
        }
    }

    /**
     * Splits the station capacity left over among the inverters not yet set and picks a string
     * count from the average: up to 10 gives 2, up to 20 gives 3, up to 40 gives 8, up to 60 gives
     * 12. Example: total 100, used 40, 5 inverters of which 2 are set, average 60/3 = 20, so 3
     * strings and meanCapacity 20/3*1000 formatted as "6667". When the guard fails or the average
     * is above 60, defaultPvSize keeps whatever value it already held.
     */
    public void computeDefaultHouseholdInverterCapacity() {
        // The station capacity string from the host must parse as a number.
        double totalStationCapacity = Double.valueOf(((CreateStationActivity) getActivity()).getStationBean().getCapacity());
        householdInverterCount = ((CreateStationActivity) getActivity()).getStationBean().getHouseholdInverterCount(); //户用逆变器总个数
        double availableCapacity = totalStationCapacity - usedCapacity; //获取当前可用容量
        int availableHouseholdInvtereCount = householdInverterCount - alreadySetingHouseholdInverterCount; //获取后面能使用的户用逆变器个数
        if (availableHouseholdInvtereCount > 0 && availableCapacity > 0) {
            double averageHouseholdInverterCapacity = availableCapacity / availableHouseholdInvtereCount;
            temp = averageHouseholdInverterCapacity;
            if (averageHouseholdInverterCapacity > 0 && averageHouseholdInverterCapacity <= 10) {
                defaultPvSize = 2;
            } else if (averageHouseholdInverterCapacity > 10 && averageHouseholdInverterCapacity <= 20) {
                defaultPvSize = 3;
            } else if (averageHouseholdInverterCapacity > 20 && averageHouseholdInverterCapacity <= 40) {
                defaultPvSize = 8;
            } else if (averageHouseholdInverterCapacity > 40 && averageHouseholdInverterCapacity <= 60) {
                defaultPvSize = 12;
            }
        }
        if (defaultPvSize != -1) {
            dataNum = defaultPvSize;
            meanCapacity = decimalFormat.format(temp / dataNum *1000); //每个pv的平均容量，单位是W
        } else {
            // With no default available, the string algorithm is switched off for
            // setAllDeviceDefaultCapacity.
            isStartPvArithmetic = false;
        }
    }

    /**
     * Fills sList with meanCapacity for each default string, then writes the count. The watcher
     * then sees the count equal to dataNum, which computeDefaultHouseholdInverterCapacity set, and
     * fills the fields with the mean. If the default is above maxSize, the watcher clamps the
     * count, which then differs from dataNum, so the fields are zeroed.
     */
    public void setDefaultHouseholdInverterCapacity() {
        if (defaultPvSize != -1) {
            sList.clear();
            for (int i = 0; i < defaultPvSize; i++) {
                sList.add(meanCapacity);
            }
            etPopCapacity.setText(defaultPvSize + "");
            showDataCapItem(defaultPvSize);
        }

    }

    /**
     * Binds devices to rows; it reads whichever list it was given, and setDevList switches that
     * list without making a new adapter.
     */
    class DevListAdapter extends BaseAdapter {
        private List<SubDev> devList;

        public DevListAdapter(List<SubDev> devList) {
            this.devList = devList;
        }

        public void setDevList(List<SubDev> devList) {
            this.devList = devList;
        }

        @Override
        public int getCount() {
            return devList == null ? 0 : devList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        class ViewHolder {
            TextView devName;
            TextView devLx;
            TextView devSN;
            TextView devModeNo;
            TextView devCap;

            CheckBox checkBox;
        }

        /**
         * Reuses row views through the ViewHolder tag. The checkbox listener is set again on each
         * bind so that a reused row acts on its current device.
         */
        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;
            if (view == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(getActivity()).inflate(R.layout.dev_setting_item, null);
                holder.devName = (TextView) view.findViewById(R.id.dev_name);
                holder.devLx = (TextView) view.findViewById(R.id.dev_lx);
                holder.devSN = (TextView) view.findViewById(R.id.dev_sn);
                holder.devModeNo = (TextView) view.findViewById(R.id.dev_mode_no);
                holder.checkBox = (CheckBox) view.findViewById(R.id.cb_check);
                holder.devCap = (TextView) view.findViewById(R.id.dev_string_cap);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            final SubDev subDev = devList.get(position);
            holder.devName.setText(subDev.getBusiName());
            holder.devModeNo.setText(subDev.getSoftwareVersion());
            holder.devSN.setText(subDev.getEsnCode());
            holder.devCap.setText(subDev.getCapacity());
            if (DevTypeConstant.INVERTER_DEV_TYPE.equals(subDev.getDevTypeId())) {
                holder.devLx.setText(getString(R.string.zc_invrter_str));
            } else if (DevTypeConstant.HOUSEHOLD_INVERTER_DEV_TYPE.equals(subDev.getDevTypeId())) {
                holder.devLx.setText(getString(R.string.household_inverter_str));
            } else if (DevTypeConstant.DCJS_DEV_TYPE.equals(subDev.getDevTypeId())) {
                holder.devLx.setText(getString(R.string.dcjs_str));
            }
            holder.checkBox.setChecked(subDev.isCheck());
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unticking a row also clears "check all"; ticking a row never sets it.
                    if (subDev.isCheck()) {
                        subDev.setCheck(false);
                        cbCheckAll.setChecked(false);
                    } else {
                        subDev.setCheck(true);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
            return view;
        }
    }

    /**
     * Gives every device a default entry in devItemMap and flags it set. DCJS devices get 14
     * strings of "0". Centralized devices get the derived default, or 8 zeros when none is
     * available. Household inverters get 2 zeros unless the algorithm applies; other types get no
     * entry.
     */
    public void setAllDeviceDefaultCapacity() {
        isStartPvArithmetic = true;
        isAllHuaweiInverter = true; // 默认所有户用逆变器都带有PV容量信息
        if (devList.isEmpty()) {
            return;
        }
        int firstDevId=devList.get(0).getDevTypeId();
        // The algorithm stays on only if all devices share the first device's type; for a
        // household list, one device without PV capacity data sends the household branch to the
        // station-wide default.
        for (SubDev subDev : devList) { //设备类型不全相同时不启动pv算法
            if(firstDevId!=subDev.getDevTypeId()){
                isStartPvArithmetic = false;
            }
            if (DevTypeConstant.HOUSEHOLD_INVERTER_DEV_TYPE.toString().equals(String.valueOf(firstDevId))) { //如果设备类型为户用逆变器
                if (subDev.getPvCapacity() == null) {
                    isAllHuaweiInverter = false; //存在没有PV容量信息的逆变器
                }
            }
        }
        // A DCJS list never uses the algorithm.
        if(firstDevId==DevTypeConstant.DCJS_DEV_TYPE){
            isStartPvArithmetic = false;
        }
        for (SubDev subDev : devList) {
            // Local count and value for this device, separate from the field dataNum.
            int dataNum = 0;
            String pvValue = "0";
            if (subDev.getDevTypeId().toString().equals(DevTypeConstant.DCJS_DEV_TYPE.toString())) { //如果设备类型为组串式设备
                subDev.setSet(true);
                HashMap pvCapMap = new HashMap();
                HashMap map = new HashMap();
                for (int i = 0; i < 14; i++) {
                    map.put((i + 1) + "", "0");
                }
                pvCapMap.put("map", map);
                pvCapMap.put("size", 14);
                HashMap o = new HashMap();
                o.put("id", "" + subDev.getId());
                o.put("busiCode", subDev.getBusiCode());
                o.put("devTypeId", "" + subDev.getDevTypeId());
                o.put("esnCode", "" + subDev.getEsnCode());
                o.put("pvCapMap", pvCapMap);
                devItemMap.put(subDev.getId() + "", o);
            } else if (subDev.getDevTypeId().toString().equals(DevTypeConstant.INVERTER_DEV_TYPE.toString())) {//集中式逆变器
                // When the algorithm is on and a default exists, its count and meanCapacity are
                // used; otherwise 8 strings of "0".
                if (isStartPvArithmetic) {
                    computeDefaultHouseholdInverterCapacity(); //根据户用逆变器容量推算出默认的字段数和容量值
                    if (defaultPvSize != -1) {
                        dataNum = defaultPvSize;
                        pvValue = meanCapacity;
                    } else {
                        dataNum = 8;
                    }
                } else {
                    dataNum = 8;
                    pvValue = "0";
                }
                subDev.setSet(true);
                HashMap pvCapMap = new HashMap();
                HashMap map = new HashMap();
                for (int i = 0; i < dataNum; i++) {
                    map.put((i + 1) + "", pvValue);
                }
                pvCapMap.put("map", map);
                pvCapMap.put("size", dataNum);
                HashMap o = new HashMap();
                o.put("id", "" + subDev.getId());
                o.put("busiCode", subDev.getBusiCode());
                o.put("devTypeId", "" + subDev.getDevTypeId());
                o.put("esnCode", "" + subDev.getEsnCode());
                o.put("pvCapMap", pvCapMap);
                devItemMap.put(subDev.getId() + "", o);
            } else if (subDev.getDevTypeId().toString().equals(DevTypeConstant.HOUSEHOLD_INVERTER_DEV_TYPE.toString())) { //户用逆变器
                dataNum = 2;
                if (isStartPvArithmetic) {  //如果当前设备满足启动算法的条件
                    if (isAllHuaweiInverter) {
                        // The device's PV data must contain an entry for its own esnCode here.
                        SubDev.PvCapacity pvCapacity = subDev.getPvCapacity().get(subDev.getEsnCode());
                        dataNum = pvCapacity.getCapNum(); //组串个数
                        // Splits rated capacity in watts evenly over the strings and caps each at
                        // 150000; for example rated 10 with 4 strings gives 2500 per string.
                        double square = pvCapacity.getRatedCapacity() * 1000; //额定容量，由KW转成W
                        double v = square / dataNum; //每个组串的容量
                        if (v > 150000) {
                            pvValue = "150000";
                        } else {
                            pvValue = decimalFormat.format(v);
                        }
                    } else {
                        computeDefaultHouseholdInverterCapacity(); //根据户用逆变器容量推算出默认的字段数和容量值
                        // The station-wide default is taken only when it has at most 8 strings;
                        // otherwise the algorithm is switched off and this and later household
                        // devices keep 2 zeros.
                        if (defaultPvSize != -1 && defaultPvSize <= 8) {
                            dataNum = defaultPvSize;
                            pvValue = meanCapacity;
                        } else {
                            isStartPvArithmetic = false;
                        }
                    }
                }
                subDev.setSet(true);
                HashMap pvCapMap = new HashMap();
                HashMap map = new HashMap();
                for (int i = 0; i < dataNum; i++) {
                    map.put((i + 1) + "", pvValue);
                }
                pvCapMap.put("map", map);
                pvCapMap.put("size", dataNum);
                HashMap o = new HashMap();
                o.put("id", "" + subDev.getId());
                o.put("busiCode", subDev.getBusiCode());
                o.put("devTypeId", "" + subDev.getDevTypeId());
                o.put("esnCode", "" + subDev.getEsnCode());
                o.put("pvCapMap", pvCapMap);
                devItemMap.put(subDev.getId() + "", o);
            }
        }
    }


    /**
     * Replaces the device list, unticks everything, resets the filter to all devices, and asks the
     * server for bound PV data. cbCheckAll is used without a null check, so the view must already
     * be created.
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
        adapter = new DevListAdapter(devListCurrent);
        if (devListView != null) {
            devListView.setAdapter(adapter);
        }
        if (mySpinner != null) {
            mySpinner.setSelection(0);
        }
        // Sends {"devIds":[...]} with ids as strings, such as {"devIds":["7","9"]}; an empty list
        // sends nothing and shows no loading dialog.
        HashMap p = new HashMap();
        List idList = new ArrayList();
        if (devList.size() != 0) {
            for (int i = 0; i < devList.size(); i++) {
                idList.add(devList.get(i).getId() + "");
            }
            p.put("devIds", idList);
            showLoading();
            Gson gson = new Gson();
            String json = gson.toJson(p);
            changeStationPresenter.queryDevPVInfo(json);
        }
    }

    /**
     * Nothing is reloaded; a background thread waits one second and then posts onRefreshComplete,
     * so the view is only touched on the UI thread.
     */
    @Override
    public void onPullDownToRefresh(final PullToRefreshBase refreshView) {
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
     * Same one-second delay as pull-down, only to end the refresh animation.
     */
    @Override
    public void onPullUpToRefresh(final PullToRefreshBase refreshView) {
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
     * Fails with a toast unless every device is flagged set. Otherwise it puts devinfoM and the
     * capacity map into args.
     */
    @Override
    public boolean validateAndSetArgs(CreateStationArgs args) {
        boolean isSet = checkDevAllset();
        if (isSet) {
            devinfoM.setSize(saveDetailNum);
            devinfoM.setMap(devMmap);
            args.setDevinfoM(devinfoM);
            HashMap devPvItem = new HashMap();
            HashMap pMap = new HashMap();
            // Once the config activity has returned, each of its devices gets a fresh devItemMap
            // entry built from paired string numbers and capacities; for example [1, 2] with [300,
            // 400] gives {"1":"300","2":"400"} and size 2. stringCap must be at least as long as
            // intTagLis.
            if (intTagLis != null) {           //全部设置【保存】
                for (int i = 0; i < intTagLis.size(); i++) {
                    pMap.put(intTagLis.get(i) + "", stringCap.get(i) + "");
                }
                devPvItem.put("map", pMap);
                devPvItem.put("size", intTagLis.size());
                for (int i = 0; i < haveDetailId.size(); i++) {
                    for (int j = 0; j < devItemMap.size(); j++) {
                        if (devItemMap.containsKey(haveDetailId.get(i))) {
                            devItemMap.remove(haveDetailId.get(i));
                        }
                    }
                    for (int k = 0; k < devList.size(); k++) {
                        if (haveDetailId.get(i).equals(devList.get(k).getId() + "")) {
                            HashMap o = new HashMap();
                            o.put("id", "" + devList.get(k).getId());
                            o.put("busiCode", devList.get(k).getBusiCode());
                            o.put("devTypeId", "" + devList.get(k).getDevTypeId());
                            o.put("esnCode", "" + devList.get(k).getEsnCode());
                            o.put("pvCapMap", devPvItem);
                            devItemMap.put(haveDetailId.get(i), o);
                        }
                    }
                }
            }
            // The size sent is the number of device entries in devItemMap.
            pvBean.setMap(devItemMap);
            pvBean.setSize(devItemMap.size());
            args.setPvCapMap(pvBean);
        } else {
            AppToast.showToast(getString(R.string.have_net_setpv_dev_notice_str));
            return false;
        }
        return true;
    }

    /**
     * Records a result from the config activity. Each returned id that matches a device flags it
     * set and is counted once in haveDetailId and saveDetailNum. Each such device then gets a
     * devMmap entry that shares one PV map keyed "1" to "n". A null list stores nothing beyond
     * clearing pvList, and idList must be non-null whenever pvList is.
     */
    public void setFlashData(PvBean2[] pvList, String[] idList) {
        if (pvList != null) {
            this.pvList = pvList.clone();
        } else {
            this.pvList = null;
        }
        if (pvList != null) {
            CreateStationArgs.PvinfoMChildBean pvInfoMap = new CreateStationArgs().new PvinfoMChildBean();
            for (int i = 0; i < idList.length; i++) {
                for (int j = 0; j < devList.size(); j++) {
                    if (idList[i].equals(devList.get(j).getId() + "")) {
                        devList.get(j).setSet(true);
                        if (!haveDetailId.contains(idList[i])) {  //已经保存的详细设备id
                            haveDetailId.add(idList[i]);
                            saveDetailNum++; //详细设备个数+1
                        }
                    }
                }
                pvInfoMap.setSize(pvList.length);
                // Rebuilt on each pass over idList, always with the same contents from pvList.
                pvinfoMChildBeanMap = new HashMap<String, PvBean2>();
                for (int k = 0; k < pvList.length; k++) {
                    pvinfoMChildBeanMap.put((k + 1) + "", pvList[k]);
                }
                pvInfoMap.setMap(pvinfoMChildBeanMap);
            }
            for (int j = 0; j < idList.length; j++) {
                for (int k = 0; k < devList.size(); k++) {
                    if (idList[j].equals(devList.get(k).getId() + "")) {
                        CreateStationArgs.DevItemBean devItemBean = new CreateStationArgs().new DevItemBean();
                        devItemBean.setBusiCode(devList.get(k).getBusiCode());
                        devItemBean.setDevTypeId(devList.get(k).getDevTypeId() + "");
                        devItemBean.setId(devList.get(k).getId() + "");
                        devItemBean.setEsnCode(devList.get(k).getStationCode()); //esnCode传入的是电站编码
                        devItemBean.setPvInfoMap(pvInfoMap);
                        devMmap.put(devList.get(k).getId() + "", devItemBean);
                    }
                }
            }
        }
    }

    /**
     * Creates the loading dialog the first time it is needed and reuses it afterwards.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    /**
     * Creates the dialog if none exists, so it can be called before showLoading without a null
     * check.
     */
    public void dismissLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.dismiss();
    }
}
