/*
 * Shows the inverter-type devices of a station and lets a user with station-manage permission set
 * per-PV string details or PV capacities for a checked group of them. Devices load along one of
 * two paths. For a station being created, each cached ESN is fetched separately and the results
 * are appended to allDevs; once pendingQueryCount is back to zero, the bound PV capacities are
 * queried and merged in. For an existing station, one paged request replaces allDevs.
 * displayedDevs is the filtered part of allDevs that the adapter renders, and the type radio
 * group, the select-all box and the row checkboxes all act on it. confirmSelection checks the
 * checked devices and derives pvSize and maxSize, which size either the detail screen it starts or
 * the capacity dialog that showCapacityDialog builds; confirmed capacities are stored in the
 * request bean and handed back through finish for a new station, or sent as JSON and followed by a
 * reload for an existing one.
 */
package com.galtevel.energy.view.my.stationmanager;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevTypeConstant;
import com.huawei.solarsafe.bean.device.PvListInfo;
import com.huawei.solarsafe.bean.stationmagagement.BindDevPvInfo;
import com.huawei.solarsafe.bean.stationmagagement.ChangeStationBindInvsBean;
import com.huawei.solarsafe.bean.stationmagagement.ChangeStationBindInvsInfo;
import com.huawei.solarsafe.bean.stationmagagement.DevCapByIdData;
import com.huawei.solarsafe.bean.stationmagagement.DevCapByIdDataBean;
import com.huawei.solarsafe.bean.stationmagagement.DevInfo;
import com.huawei.solarsafe.bean.stationmagagement.SaveCapMassage;
import com.huawei.solarsafe.bean.stationmagagement.SaveDevCapData;
import com.huawei.solarsafe.bean.stationmagagement.SubDev;
import com.huawei.solarsafe.presenter.stationmanagement.ChangeStationPresenter;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.view.stationmanagement.GroupStringConfigActivity;
import com.huawei.solarsafe.view.stationmanagement.changestationinfo.GroupStringConfigActivityChange;
import com.huawei.solarsafe.view.stationmanagement.changestationinfo.IChangeStationView;
import com.galtevel.energy.base.AdaptBaseActivity;
import com.galtevel.energy.bean.my.stationmanager.StationManagerRequestBean;
import com.galtevel.energy.utils.PermissionChecker;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements IChangeStationView so the presenter delivers every response through getData, which
 * dispatches on the runtime class of the entity it receives.
 */
public class StringSetActivity extends AdaptBaseActivity<ChangeStationPresenter> implements IChangeStationView {

    private RecyclerView recyclerView;
    private TextView detailsSetView;
    private TextView capacitySetView;
    private CheckBox selectAllCheck;
    private Group detailGroup;
    private RadioGroup typeRadioGroup;
    /**
     * Kept so getData can re-run the current type filter after the device list changes. It is
     * assigned in initWidgets, so no list response may be handled before initWidgets has run.
     */
    private RadioGroup.OnCheckedChangeListener typeFilterListener;
    private RadioButton householdRadio;
    private RadioButton groupRadio;
    private RadioButton allDeviceRadio;
    /**
     * Created in initWidgets over the displayedDevs list itself, so displayedDevs is always
     * changed with clear and addAll and never reassigned; a new list object would not be the one
     * the adapter renders.
     */
    private StringSetAdapter adapter;
    /**
     * Devices currently rendered: the subset of allDevs whose type id matches the checked type
     * button, or all of them for the all-devices button.
     */
    private List<SubDev> displayedDevs = new ArrayList<>();
    /**
     * Every loaded device of the three accepted types. For a new station it grows by appending
     * each DevInfo response; for an existing station each bind-invs response replaces it.
     */
    private List<SubDev> allDevs = new ArrayList<>();
    /**
     * Device ids from the last PV-capacity response, compared as strings with each SubDev id.
     */
    private List<String> idList;
    /**
     * Count and sum of the capacities merged from the last PV-capacity response; both restart at
     * zero on each such response.
     */
    private int matchedCount = 0;
    private double totalCapacity = 0;
    /**
     * Cleared by confirmSelection when the checked devices do not all share one type id, which
     * blocks both follow-ups.
     */
    private boolean totalCapacityFlag = true;
    /**
     * Type ids of the checked devices and, in esnIds, their getId values as strings; both are
     * rebuilt on each confirmSelection.
     */
    private ArrayList<Integer> devTypeIds = new ArrayList<>();
    private int devType = 0;
    private ArrayList<String> esnIds = new ArrayList<>();
    /**
     * Array copy of esnIds passed to the detail screen; a length of exactly one also makes the
     * capacity dialog fetch that device's stored values.
     */
    private String[] esnArray;
    /**
     * Checked devices from the last confirmSelection; a confirmed capacity save applies to exactly
     * these.
     */
    private List<SubDev> selectedDevs = new ArrayList<>();
    /**
     * Initial PV input count and the upper bound for the dialog's count field. confirmSelection
     * recomputes both, and they keep their last values when the selected type matches none of its
     * branches.
     */
    private int pvSize = 2;
    private int maxSize = 30;
    /**
     * Largest parsed pvNum among the checked devices, or 0 when none of them reports one.
     */
    private int maxPvNum;
    private boolean isNewStation;
    private boolean toDetailMode;//待配置批量组串页面
    private boolean toCapacityMode;//待配置容量页面
    /**
     * Toggled by the right title button and passed to the adapter; a successful save, or storing
     * capacities for a new station, sets it back to false.
     */
    private boolean editMode = false;
    private String stationCode;
    private StationManagerRequestBean requestBean;
    /**
     * Rebuilt on each showCapacityDialog; cancel, a new-station confirm and a successful
     * existing-station save dismiss it.
     */
    private Dialog capacityDialog;
    private LinearLayout popupRootLayout;
    private Button fillAllButton;
    private LinearLayout popupContentLayout;
    private TextView cancelButton;
    private TextView confirmButton;
    private LinearLayout popPvRow1;
    private LinearLayout popPvRow2;
    private LinearLayout popPvRow3;
    private LinearLayout popPvRow4;
    private LinearLayout popPvRow5;
    private LinearLayout popPvRow6;
    private LinearLayout popPvRow7;
    private LinearLayout popPvRow8;
    private LinearLayout popPvRow9;
    private LinearLayout popPvRow10;
    private LinearLayout popPvRow11;
    private LinearLayout popPvRow12;
    private LinearLayout popPvRow13;
    private LinearLayout popPvRow14;
    private LinearLayout popPvRow15;
    private LinearLayout capPvLayout1;
    private LinearLayout capPvLayout2;
    private LinearLayout capPvLayout3;
    private LinearLayout capPvLayout4;
    private LinearLayout capPvLayout5;
    private LinearLayout capPvLayout6;
    private LinearLayout capPvLayout7;
    private LinearLayout capPvLayout8;
    private LinearLayout capPvLayout9;
    private LinearLayout capPvLayout10;
    private LinearLayout capPvLayout11;
    private LinearLayout capPvLayout12;
    private LinearLayout capPvLayout13;
    private LinearLayout capPvLayout14;
    private LinearLayout capPvLayout15;
    private LinearLayout capPvLayout16;
    private LinearLayout capPvLayout17;
    private LinearLayout capPvLayout18;
    private LinearLayout capPvLayout19;
    private LinearLayout capPvLayout20;
    private LinearLayout capPvLayout21;
    private LinearLayout capPvLayout22;
    private LinearLayout capPvLayout23;
    private LinearLayout capPvLayout24;
    private LinearLayout capPvLayout25;
    private LinearLayout capPvLayout26;
    private LinearLayout capPvLayout27;
    private LinearLayout capPvLayout28;
    private LinearLayout capPvLayout29;
    private LinearLayout capPvLayout30;
    /**
     * The 30 per-PV containers, where index i belongs to PV i+1; refilled each time the dialog is
     * built.
     */
    private List<LinearLayout> pvRowLayouts = new ArrayList<>();
    private EditText capPvInput1;
    private EditText capPvInput2;
    private EditText capPvInput3;
    private EditText capPvInput4;
    private EditText capPvInput5;
    private EditText capPvInput6;
    private EditText capPvInput7;
    private EditText capPvInput8;
    private EditText capPvInput9;
    private EditText capPvInput10;
    private EditText capPvInput11;
    private EditText capPvInput12;
    private EditText capPvInput13;
    private EditText capPvInput14;
    private EditText capPvInput15;
    private EditText capPvInput16;
    private EditText capPvInput17;
    private EditText capPvInput18;
    private EditText capPvInput19;
    private EditText capPvInput20;
    private EditText capPvInput21;
    private EditText capPvInput22;
    private EditText capPvInput23;
    private EditText capPvInput24;
    private EditText capPvInput25;
    private EditText capPvInput26;
    private EditText capPvInput27;
    private EditText capPvInput28;
    private EditText capPvInput29;
    private EditText capPvInput30;
    /**
     * The 30 capacity fields in PV order; the fill-all, validation and save loops read indexes 0
     * to pvCount-1 of it.
     */
    private List<EditText> capInputs = new ArrayList<>();
    /**
     * Number of PV inputs currently shown and validated. It starts at pvSize when the dialog opens
     * and then follows the count field or the fetched stored values.
     */
    private int pvCount;
    private EditText capacityCountEdit;
    /**
     * The 15 dialog rows; the visibility code treats each row as holding two PV inputs.
     */
    private List<LinearLayout> popRowLayouts = new ArrayList<>();
    /**
     * Last integer parsed from the count field, clamped to maxSize by refreshPvInputs.
     */
    private int inputPvCount;
    /**
     * Number of non-null PV values in the single-device capacity response; refreshPvInputs
     * restores stored values only while the typed count equals it.
     */
    private int nonNullPvCount;
    private DevCapByIdDataBean devCapData;
    /**
     * All 30 stored PV values in PV order, nulls included, so index i lines up with capInputs
     * index i.
     */
    private List<String> pvCapValues = new ArrayList<>();
    /**
     * Only the non-null stored values; used for counting them.
     */
    private List<String> nonNullPvValues = new ArrayList<>();
    /**
     * Outstanding per-ESN device requests for a new station; the PV-capacity query starts when it
     * drops back to zero.
     */
    private int pendingQueryCount = 0;
    /**
     * PV list returned by the detail screen, forwarded to it on the next new-station launch.
     */
    private PvListInfo selectedPvList;

    @Override
    public void initData(Context context) {
        // Starts the device load; which request path runs depends on isNewStation, read in
        // parseIntent.
        requestBindInvs(isNewStation);
    }

    @Override
    public void parseIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        // Without extras there is no request bean to work on, so the screen closes at once.
        // isNewStation is still false then, so finish sets no result.
        if (extras == null) {
            finish();
            return;
        }
        isNewStation = extras.getBoolean("isNewStation");
        requestBean = extras.getParcelable("stationManagerRequestBean");
        // An existing station must carry a request bean, since its station code drives the
        // bind-invs request; a new station has no code yet.
        if (!isNewStation) {
            stationCode = requestBean.getStationCode();
        }
    }

    @Override
    protected void initView() {
        // Binds the list screen's views; the dialog's views are bound separately each time it
        // opens.
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        detailsSetView = (TextView) findViewById(R.id.tvDetailsSet);
        capacitySetView = (TextView) findViewById(R.id.tvCapcitySet);
        selectAllCheck = (CheckBox) findViewById(R.id.cbAll);
        detailGroup = (Group) findViewById(R.id.gp);
        typeRadioGroup = (RadioGroup) findViewById(R.id.rg);
        householdRadio = (RadioButton) findViewById(R.id.rbHousehold);
        groupRadio = (RadioButton) findViewById(R.id.rbGroup);
        allDeviceRadio = (RadioButton) findViewById(R.id.rbAllDevice);
    }

    @Override
    public void finish() {
        // For a new station, every exit through finish returns RESULT_OK with requestBean, so
        // capacities the dialog stored in it reach the caller even when the user leaves with back.
        if (isNewStation) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("stationManagerRequestBean", requestBean);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    /**
     * Single callback for every presenter response. It hides loading, ignores a null entity, then
     * branches on the entity's class: PV capacities for the list, the existing-station device
     * list, one device's stored capacities, the save result, or one per-ESN device lookup.
     */
    @Override
    public void getData(BaseEntity data) {
        dismissLoading();
        if (data == null) {
            return;
        }
        if (data instanceof BindDevPvInfo) {
            // Totals restart on each response so a repeated load does not add to the previous
            // counts.
            matchedCount = 0;
            totalCapacity = 0;
            BindDevPvInfo bindDevPvInfo = (BindDevPvInfo) data;
            Map<String, String> map = bindDevPvInfo.getMap();
            idList = bindDevPvInfo.getIdList();

            // Each returned id is compared with every loaded device, and only ids with a non-null
            // map value change a device. Example: idList ["12"] with map {"12": "5.5"} sets
            // capacity "5.5" and the set flag on the device with id 12, giving matchedCount 1 and
            // totalCapacity 5.5.
            if (idList != null && map != null) {
                for (int i = 0; i < idList.size(); i++) {
                    for (int j = 0; j < allDevs.size(); j++) {
                        if (idList.get(i).equals("" + allDevs.get(j).getId())) {
                            if (map.get(idList.get(i)) != null) {

                                allDevs.get(j).setCapacity(map.get(idList.get(i)));
                                allDevs.get(j).setSet(true);
                                matchedCount++;
                                // The map values must parse as doubles for this sum.
                                totalCapacity = totalCapacity + Double.valueOf(map.get(idList.get(i)));
                            }
                        }
                    }
                }
            }

            // After capacities are merged, all checks are cleared and the list is shown again
            // through the type filter that is checked.
            for (SubDev dev : allDevs) {
                dev.setCheck(false);
            }
            displayedDevs.clear();
            displayedDevs.addAll(allDevs);
            adapter.setNewData(displayedDevs);
            // Calling the stored listener directly re-applies the current filter, because the
            // checked button itself does not change here.
            if (typeRadioGroup.getCheckedRadioButtonId() != View.NO_ID) {
                typeFilterListener.onCheckedChanged(typeRadioGroup, typeRadioGroup.getCheckedRadioButtonId());
            }
        } else if (data instanceof ChangeStationBindInvsInfo) {
            // Existing-station path: each returned item is copied into a new SubDev. An empty or
            // missing list leaves the current devices untouched.
            ChangeStationBindInvsInfo changeStationBindInvsInfo = (ChangeStationBindInvsInfo) data;
            ChangeStationBindInvsBean changeStationBindInvsBean = changeStationBindInvsInfo.getChangeStationBindInvsBean();
            if (changeStationBindInvsBean != null) {
                ChangeStationBindInvsBean.DataBean changedata = changeStationBindInvsBean.getData();
                if (changedata != null) {
                    List<ChangeStationBindInvsBean.DataBean.ListBean> bindInvList = changedata.getList();
                    if (bindInvList != null && bindInvList.size() > 0) {
                        List<SubDev> list = new ArrayList<>();
                        for (int i = 0; i < bindInvList.size(); i++) {
                            SubDev devInfoBean = new SubDev();
                            devInfoBean.setBusiName(bindInvList.get(i).getBusiName());
                            devInfoBean.setEsnCode(bindInvList.get(i).getEsnCode());
                            devInfoBean.setBusiCode(bindInvList.get(i).getBusiCode());
                            devInfoBean.setModelVersionCode(bindInvList.get(i).getModelVersionCode());
                            devInfoBean.setDevTypeId(bindInvList.get(i).getDevTypeId());
                            devInfoBean.setId(bindInvList.get(i).getId());
                            devInfoBean.setStationCode(bindInvList.get(i).getStationCode());
                            devInfoBean.setAreaId(bindInvList.get(i).getDomainId() + "");
                            devInfoBean.setTwoLevelDomain(bindInvList.get(i).getTwoLevelDomain() + "");
                            devInfoBean.setCapacity(bindInvList.get(i).getCapacity());
                            devInfoBean.setPvNum(bindInvList.get(i).getPvNum());
                            devInfoBean.setSoftwareVersion(bindInvList.get(i).getSoftwareVersion());
                            list.add(devInfoBean);
                        }

                        // The whole list is replaced, so a reload after saving drops stale
                        // entries; the filter is then applied to the new list.
                        allDevs.clear();
                        allDevs.addAll(list);
                        displayedDevs.clear();
                        displayedDevs.addAll(allDevs);
                        adapter.setNewData(displayedDevs);
                        if (typeRadioGroup.getCheckedRadioButtonId() != View.NO_ID) {
                            typeFilterListener.onCheckedChanged(typeRadioGroup, typeRadioGroup.getCheckedRadioButtonId());
                        }
                    }
                }
            }
        } else if (data instanceof DevCapByIdData) {
            DevCapByIdData devCapByIdData = (DevCapByIdData) data;
            // Response to the single-device request sent by showCapacityDialog when exactly one
            // device is selected.
            devCapData = devCapByIdData.getDataBean();
            if (devCapData != null) {
                pvCapValues.clear();
                nonNullPvValues.clear();
                pvCapValues.add(devCapData.getPv1());
                pvCapValues.add(devCapData.getPv2());
                pvCapValues.add(devCapData.getPv3());
                pvCapValues.add(devCapData.getPv4());
                pvCapValues.add(devCapData.getPv5());
                pvCapValues.add(devCapData.getPv6());
                pvCapValues.add(devCapData.getPv7());
                pvCapValues.add(devCapData.getPv8());
                pvCapValues.add(devCapData.getPv9());
                pvCapValues.add(devCapData.getPv10());
                pvCapValues.add(devCapData.getPv11());
                pvCapValues.add(devCapData.getPv12());
                pvCapValues.add(devCapData.getPv13());
                pvCapValues.add(devCapData.getPv14());
                pvCapValues.add(devCapData.getPv15());
                pvCapValues.add(devCapData.getPv16());
                pvCapValues.add(devCapData.getPv17());
                pvCapValues.add(devCapData.getPv18());
                pvCapValues.add(devCapData.getPv19());
                pvCapValues.add(devCapData.getPv20());
                pvCapValues.add(devCapData.getPv21());
                pvCapValues.add(devCapData.getPv22());
                pvCapValues.add(devCapData.getPv23());
                pvCapValues.add(devCapData.getPv24());
                pvCapValues.add(devCapData.getPv25());
                pvCapValues.add(devCapData.getPv26());
                pvCapValues.add(devCapData.getPv27());
                pvCapValues.add(devCapData.getPv28());
                pvCapValues.add(devCapData.getPv29());
                pvCapValues.add(devCapData.getPv30());
                for (int i = 0; i < pvCapValues.size(); i++) {
                    // Concatenating with an empty string turns a null into "null", so this drops
                    // null values as well as a literal "null" string.
                    if (!"null".equals("" + pvCapValues.get(i))) {
                        nonNullPvValues.add(pvCapValues.get(i));
                    }
                }
                nonNullPvCount = nonNullPvValues.size();
                // Setting the count text fires the dialog's TextWatcher, which runs
                // refreshPvInputs with a count equal to nonNullPvCount and so fills the inputs
                // from pvCapValues. A count of zero leaves the dialog at its defaults.
                if (nonNullPvCount != 0) {
                    capacityCountEdit.setText(nonNullPvCount + "");
                    // When the stored count exceeds maxSize, the watcher has already clamped the
                    // field to maxSize and, since that no longer equals nonNullPvCount, filled
                    // zeros; this call then sizes the view to the same clamped count. Example: 10
                    // stored values with maxSize 8 give 8 inputs, all "0".
                    updatePvVisibility(Math.min(nonNullPvCount, maxSize));
                }
            }
        } else if (data instanceof SaveCapMassage) {
            SaveCapMassage saveCapMassage = (SaveCapMassage) data;
            // Only the existing-station save reaches here. Success leaves edit mode and reloads
            // the bind-invs list so the new capacities show.
            if (saveCapMassage.isSuccess()) {
                capacityDialog.dismiss();
                editMode = false;
                rightText.setText(R.string.update);
                detailGroup.setVisibility(View.GONE);
                selectAllCheck.setChecked(false);
                adapter.setEditMode(editMode);
                AppToast.showResToast(com.obsatro.push.R.string.save_success);
                requestBindInvs(isNewStation);
            } else {
                if (TextUtils.isEmpty(saveCapMassage.getMessage())) {
                    AppToast.showResToast(com.obsatro.push.R.string.save_failed);
                } else {
                    AppToast.showToast(saveCapMassage.getMessage());
                }
            }
        } else if (data instanceof DevInfo) {
            // One per-ESN request has finished, which counts down toward the PV-capacity query.
            pendingQueryCount--;
            DevInfo deviceBean = (DevInfo) data;

            if (deviceBean.getSubDevs() != null) {
                // Only inverter, DCJS and household inverter types are kept, both from the
                // sub-devices and from the main device.
                List<SubDev> devs = new ArrayList<>();
                for (int i = 0, len = deviceBean.getSubDevs().length; i < len; i++) {
                    if (deviceBean.getSubDevs()[i].getDevTypeId() == DevTypeConstant.INVERTER_DEV_TYPE || deviceBean.getSubDevs()[i].getDevTypeId() == DevTypeConstant.DCJS_DEV_TYPE || deviceBean.getSubDevs()[i].getDevTypeId() == DevTypeConstant.HOUSEHOLD_INVERTER_DEV_TYPE) {
                        devs.add(deviceBean.getSubDevs()[i]);
                    }
                }
                allDevs.addAll(devs);
            }
            if (deviceBean.getDev() != null) {

                if (deviceBean.getDev().getDevTypeId() == DevTypeConstant.INVERTER_DEV_TYPE || deviceBean.getDev().getDevTypeId() == DevTypeConstant.DCJS_DEV_TYPE || deviceBean.getDev().getDevTypeId() == DevTypeConstant.HOUSEHOLD_INVERTER_DEV_TYPE) {
                    allDevs.add(deviceBean.getDev());
                }
            }

            // Runs after the last outstanding device response, so PV capacities are merged into
            // the complete list rather than a partial one.
            if (pendingQueryCount == 0) {
                queryPvInfo();
            }
        }

    }

    @Override
    public void initWidgets(Bundle savedInstanceState, View view) {
        titleText.setText(R.string.zc_string_config);
        rightText.setText(R.string.update);
        // The edit toggle is hidden without station-manage permission, so the batch actions cannot
        // be reached from the list.
        rightText.setVisibility(PermissionChecker.getInstance().hasStationManage() ? View.VISIBLE : View.GONE);


        // The listener is stored in typeFilterListener in the same step so getData can invoke it
        // later.
        typeRadioGroup.setOnCheckedChangeListener(typeFilterListener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                selectAllCheck.setChecked(false); //过滤时，取消全选
                // Checks on the previously shown devices are cleared before the list changes, so a
                // device does not reappear still checked under another filter.
                for (SubDev dev : displayedDevs) {
                    dev.setCheck(false);
                }
                displayedDevs.clear();
                // An id matching no case leaves the list empty.
                switch (checkedId) {
                    case R.id.rbGroup:
                        for (SubDev dev : allDevs) {
                            if (dev.getDevTypeId().equals(DevTypeConstant.INVERTER_DEV_TYPE)) {
                                displayedDevs.add(dev);
                            }
                        }
                        break;
                    case R.id.rbDcjs:
                        for (SubDev dev : allDevs) {
                            if (dev.getDevTypeId().equals(DevTypeConstant.DCJS_DEV_TYPE)) {
                                displayedDevs.add(dev);
                            }
                        }
                        break;
                    case R.id.rbAllDevice:
                        displayedDevs.addAll(allDevs);
                        break;
                    case R.id.rbHousehold:
                        for (SubDev dev : allDevs) {
                            if (dev.getDevTypeId().equals(DevTypeConstant.HOUSEHOLD_INVERTER_DEV_TYPE)) {
                                displayedDevs.add(dev);
                            }
                        }
                        break;
                }
                adapter.setNewData(displayedDevs);
            }
        });


        selectAllCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Select-all affects only the displayed devices, not those hidden by the filter.
                if (displayedDevs != null) {
                    for (SubDev devBean : displayedDevs) {
                        if (devBean != null) {
                            devBean.setCheck(isChecked);
                        }
                    }
                    adapter.setNewData(displayedDevs);
                }
            }
        });
        detailsSetView.setOnClickListener(this);
        capacitySetView.setOnClickListener(this);

        adapter = new StringSetAdapter(displayedDevs);

        // The empty view stands in for the list when displayedDevs is empty. Load-more is switched
        // off because only one page is ever requested.
        View noView = View.inflate(this, R.layout.nx_empty_view, null);
        adapter.setEmptyView(noView);
        adapter.setEnableLoadMore(false);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the checkbox child toggles a device; position indexes displayedDevs because
                // the adapter renders that list.
                if (view.getId() == R.id.cb) {
                    displayedDevs.get(position).setCheck(!displayedDevs.get(position).isCheck());
                    adapter.notifyItemChanged(position);
                }

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onWidgetClick(View view) {
        // Shared click handler for the list screen and the capacity dialog; the dialog's views
        // register this activity as their listener in initPopupViews.
        switch (view.getId()) {
            case R.id.ivLeft:
                onBackPressed();
                break;
            case R.id.tvDetailsSet:
                // Both batch actions need at least one displayed device; confirmSelection then
                // checks that one is actually checked.
                if (displayedDevs == null || displayedDevs.size() == 0) {
                    DialogUtil.showErrorMsg(this, getString(R.string.no_dev_can_setting_groupstring_str));
                    return;
                }
                // The two mode flags tell confirmSelection which follow-up to open.
                toDetailMode = true;
                toCapacityMode = false;
                confirmSelection();
                break;
            case R.id.tvCapcitySet:
                if (displayedDevs == null || displayedDevs.size() == 0) {
                    DialogUtil.showErrorMsg(this, getString(R.string.have_no_config_zc));
                    return;
                }
                toDetailMode = false;
                toCapacityMode = true;
                confirmSelection();
                break;
            case R.id.tvRight:
                editMode = !editMode;
                rightText.setText(editMode ? R.string.cancel_ : R.string.update);
                // The batch actions group shows only while editing and when there is something to
                // select.
                detailGroup.setVisibility(editMode && !displayedDevs.isEmpty() ? View.VISIBLE : View.GONE);
                selectAllCheck.setChecked(false); //取消全选
                adapter.setEditMode(editMode);
                break;
            case R.id.llContainer:
                InputMethodManager inputMethodManagereq = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManagereq.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.bt_all_popupwindow:
                // Copies the first input into PVs 2 to pvCount. An empty first field copies
                // nothing.
                if (!TextUtils.isEmpty(capInputs.get(0).getText().toString().trim())) {
                    for (int index = 1; index < pvCount; index++) {
                        capInputs.get(index).setText(capInputs.get(0).getText().toString().trim());
                    }
                }

                // Hides the keyboard for both the dialog root and the tapped button's window.
                InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(popupRootLayout.getWindowToken(), 0);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.tv_popupwindow_cancel:
                InputMethodManager inputMethodManagerReq = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManagerReq.hideSoftInputFromWindow(popupRootLayout.getWindowToken(), 0);
                capacityDialog.dismiss();
                break;
            case R.id.tv_popupwindow_confirm:
                // Permission is checked again at save time, independent of the hidden title
                // button.
                if (!PermissionChecker.getInstance().hasStationManage()) {
                    AppToast.showResToast(R.string.no_station_mana_permission);
                    return;
                }
                if (TextUtils.isEmpty(capacityCountEdit.getText().toString().trim())) {
                    AppToast.showToast(getString(R.string.input_pv_count));
                    return;
                }
                // Validation stops at the first bad field among the pvCount visible ones and marks
                // only that field with an error. Example: "05" fails the leading-zero check, "0"
                // passes, and "150001" fails the range check.
                for (int index = 0; index < pvCount; index++) {
                    if (capInputs.get(index).getText().toString().trim().length() > 1 && capInputs.get(index).getText().toString().trim().startsWith("0")) {
                        capInputs.get(index).setError(getString(R.string.not_start_0));
                        return;
                    }
                    if (TextUtils.isEmpty(capInputs.get(index).getText().toString().trim())
                            || Double.valueOf(capInputs.get(index).getText().toString().trim()) < 0
                            || Double.valueOf(capInputs.get(index).getText().toString().trim()) > 150000) {
                        capInputs.get(index).setError(getResources().getString(R.string.cap_hint));
                        return;
                    }
                }
                // New station: nothing is sent here; the values are stored in requestBean and
                // returned to the caller by finish.
                if (isNewStation) {
                    HashMap<String, StationManagerRequestBean.PvCapMapBean> map = new HashMap<>();
                    HashMap<String, String> pvMap = new HashMap<>();
                    float pvCapTotal = 0;
                    // Keys are PV numbers starting at "1". The sum uses Integer.valueOf, so each
                    // input must be a whole number on this path.
                    for (int j = 0; j < pvCount; j++) {
                        pvCapTotal += Integer.valueOf(capInputs.get(j).getText().toString().trim());
                        pvMap.put(j + 1 + "", capInputs.get(j).getText().toString().trim());
                    }


                    // Every selected device gets the same pvMap, and its shown capacity becomes
                    // the sum divided by 1000. Example: two PVs of 5000 give "10.0".
                    for (int i = 0; i < selectedDevs.size(); i++) {
                        StationManagerRequestBean.PvCapMapBean item = new StationManagerRequestBean.PvCapMapBean();
                        item.setId(selectedDevs.get(i).getId() + "");
                        item.setBusiCode(selectedDevs.get(i).getBusiCode());
                        item.setDevTypeId(selectedDevs.get(i).getDevTypeId() + "");
                        item.setEsnCode(selectedDevs.get(i).getEsnCode() + "");
                        item.setPvCapMap(pvMap);
                        selectedDevs.get(i).setCapacity((pvCapTotal / 1000) + "");
                        map.put(selectedDevs.get(i).getId() + "", item);
                    }
                    if (requestBean != null) {
                        requestBean.setPvCapMap(map);
                    }

                    // Leaves edit mode the same way a successful existing-station save does, but
                    // without a reload.
                    capacityDialog.dismiss();
                    editMode = false;
                    rightText.setText(R.string.update);
                    detailGroup.setVisibility(View.GONE);
                    selectAllCheck.setChecked(false);
                    adapter.setEditMode(editMode);
                } else {
                    // Existing station: the PV map, keyed "1" to pvCount, and a per-device field
                    // map keyed by device id are serialized with Gson and saved; the
                    // SaveCapMassage response continues in getData.
                    showLoading();
                    Gson gson = new Gson();
                    SaveDevCapData saveDevCapData = new SaveDevCapData();
                    Map<String, Object> pvCapMap = new HashMap<>();
                    HashMap<String, String> pvMap = new HashMap<>();
                    for (int j = 0; j < pvCount; j++) {
                        pvMap.put(j + 1 + "", capInputs.get(j).getText().toString().trim());
                    }
                    pvCapMap.put("map", pvMap);
                    pvCapMap.put("size", pvCount);
                    Map<String, Object> devInfo = new HashMap<>();
                    HashMap<String, Map<String, String>> mapDatas = new HashMap<>();
                    for (int i = 0; i < selectedDevs.size(); i++) {
                        Map<String, String> map = new HashMap<>();
                        map.put("id", selectedDevs.get(i).getId() + "");
                        map.put("stationCode", selectedDevs.get(i).getStationCode());
                        map.put("busiCode", selectedDevs.get(i).getBusiCode());
                        map.put("devTypeId", selectedDevs.get(i).getDevTypeId() + "");
                        map.put("twoLevelDomain", selectedDevs.get(i).getTwoLevelDomain());
                        map.put("esnCode", selectedDevs.get(i).getEsnCode() + "");
                        mapDatas.put(selectedDevs.get(i).getId() + "", map);
                    }
                    devInfo.put("map", mapDatas);
                    devInfo.put("size", selectedDevs.size());
                    saveDevCapData.setPvCapMap(pvMap);
                    saveDevCapData.setDevInfo(mapDatas);

                    String saveDevCapReq = gson.toJson(saveDevCapData);
                    presenter.saveDevCapData(saveDevCapReq);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Collects the checked displayed devices, rejects an empty or mixed-type selection, derives
     * pvSize and maxSize, then opens the detail screen or the capacity dialog according to the
     * mode flags. All selection state is reset first so nothing from an earlier selection carries
     * over.
     */
    private void confirmSelection() {
        devTypeIds.clear();
        devType = 0;
        maxPvNum = 0;
        esnIds.clear();
        selectedDevs.clear();
        // modelVersionCode holds the previous checked device's model code, and isSameMb turns
        // false on the first mismatch.
        String modelVersionCode = null;
        boolean isSameMb = true;
        for (SubDev devBean : displayedDevs) {
            if (devBean.isCheck()) {
                devTypeIds.add(devBean.getDevTypeId());
                esnIds.add(devBean.getId() + "");
                selectedDevs.add(devBean);
                // pvNum is parsed as an integer; empty values are skipped and never lower
                // maxPvNum.
                if (!TextUtils.isEmpty(devBean.getPvNum())) {
                    if (Integer.valueOf(devBean.getPvNum()) > maxPvNum) {
                        maxPvNum = Integer.valueOf(devBean.getPvNum());
                    }
                }
                // A device with an empty code becomes the comparison base, so the next device is
                // not compared. Example: codes A, empty, B leave isSameMb true.
                if (!TextUtils.isEmpty(modelVersionCode)) {
                    if (!modelVersionCode.equals(devBean.getModelVersionCode())) {
                        isSameMb = false;
                    }
                }
                modelVersionCode = devBean.getModelVersionCode();

            }
        }
        // esnArray mirrors esnIds and is what both follow-ups use.
        esnArray = new String[esnIds.size()];
        for (int i = 0; i < esnIds.size(); i++) {
            esnArray[i] = esnIds.get(i);
        }
        // No checked device: an error dialog shows and nothing opens.
        if (esnArray.length == 0) {
            DialogUtil.showErrorMsg(this, getString(R.string.select_one_item_notice));
            return;
        }
        totalCapacityFlag = true;
        // devType takes the first type id, and any later id that differs clears totalCapacityFlag.
        // Example: types A, A, B fail.
        for (int j = 0; j < devTypeIds.size(); j++) {
            if (j == 0) {
                devType = devTypeIds.get(0);
            } else {
                if (devType == devTypeIds.get(j)) {
                    devType = devTypeIds.get(j);
                } else {
                    totalCapacityFlag = false;
                }
            }
        }
        if (!totalCapacityFlag) {
            DialogUtil.showErrorMsg(this, getString(R.string.please_selecte_dev_eq_notice_str_));
            return;
        }
        // Per-type defaults for the initial PV count; maxSize is 30 in every branch, matching the
        // 30 inputs of the dialog.
        if (devType == DevTypeConstant.INVERTER_DEV_TYPE) {
            // The smaller default of 6 applies only when all checked devices share this one model
            // code.
            if (isSameMb && "SUN2000_1.0".equals(modelVersionCode)) {
                pvSize = 6;
                maxSize = 30;
            } else {
                pvSize = 8;
                maxSize = 30;
            }
        } else if (devType == DevTypeConstant.DCJS_DEV_TYPE) {
            pvSize = 14;
            maxSize = 30;
        } else if (devType == DevTypeConstant.HOUSEHOLD_INVERTER_DEV_TYPE) {
            pvSize = 2;
            maxSize = 30;
        }

        // When every checked device shares a model code and at least one reports a PV count, the
        // type defaults are overridden. The dialog then starts with the largest reported PV count,
        // and the count is capped at it. Example: pvNum 8 and 10 gives pvSize 10,
        // maxSize 10.
        if (isSameMb && maxPvNum != 0 ) {
            pvSize = maxPvNum;
            maxSize = maxPvNum;
        }

        // Request code 100 is matched in onActivityResult to pick up the returned PV list.
        if (toDetailMode) {
            Intent intent = new Intent();
            // A new station passes the type id and any previous PV list; an existing station
            // passes the selected devices themselves.
            if (isNewStation) {
                intent.putExtra("typeId", devType);
                intent.putExtra("pvList", selectedPvList);
                intent.setClass(this, GroupStringConfigActivity.class);
            } else {
                // selectedDevs is declared as a List but created as an ArrayList, which this cast
                // needs.
                intent.putParcelableArrayListExtra("devList", (ArrayList<? extends Parcelable>) selectedDevs);
                intent.setClass(this, GroupStringConfigActivityChange.class);
            }
            intent.putExtra("esnList", esnArray);
            intent.putExtra("pvSize", pvSize);
            intent.putExtra("maxSize", maxSize);

            startActivityForResult(intent, 100);
        }
        if (toCapacityMode) {
            showCapacityDialog();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any failure reading the result, such as a missing "bundle" extra, is caught and logged
        // before the assignment, leaving selectedPvList unchanged.
        if (resultCode == RESULT_OK && requestCode == 100) {
            if (data != null) {
                try {
                    Bundle bundle = data.getBundleExtra("bundle");
                    PvListInfo pvInfo = (PvListInfo) bundle.getSerializable("pvList");
                    selectedPvList = pvInfo;
                    if (pvInfo != null) {
                        pvInfo.getPvList();
                    }
                } catch (Exception e) {
                    Log.e(getLocalClassName(), "onActivityResult: " + e.getMessage());
                }
            }
        }
    }

    /**
     * New station: one device request per cached ESN, counted in pendingQueryCount; with no cached
     * ESNs neither a device request nor the PV query starts. Existing station: one request for the
     * first page of up to 100 bound devices, skipped when the station code is empty.
     */
    private void requestBindInvs(boolean isNewStation) {

        if (isNewStation) {
            List<String> cacheEsnList = requestBean.getCacheEsn();
            for (String item : cacheEsnList) {
                pendingQueryCount++;
                // Each response arrives in getData as DevInfo and decrements the counter.
                presenter.getDevByEsn(item);
            }

        } else {
            if (!TextUtils.isEmpty(stationCode)) {
                Map<String, String> stringMap = new HashMap<>();
                stringMap.put("page", "1");
                stringMap.put("pageSize", "100");
                stringMap.put("stationCode", stationCode);
                showLoading();
                presenter.requestGetBindInvs(stringMap);
            }
        }
    }

    /**
     * Builds {"devIds": [...]} from requestBean's esnlist, taking the text before the first "@@"
     * of each entry as a device id; entries that split into nothing are skipped. The BindDevPvInfo
     * response is merged in getData. A null or empty list skips the query and leaves capacities
     * unmerged.
     */
    private void queryPvInfo() {
        List<String> esnlist = requestBean.getEsnlist();
        if (esnlist != null && !esnlist.isEmpty()) {
            //查询绑定的pv信息
            Map<String, Object> queryParams = new HashMap<>();
            List<String> devIds = new ArrayList<>();
            for (String item : esnlist) {
                String[] split = item.split("@@");
                if (split.length > 0) {
                    devIds.add(split[0]);
                }
            }
            queryParams.put("devIds", devIds);
            String param = new Gson().toJson(queryParams);
            showLoading();
            presenter.queryDevPVInfo(param);
        }
    }

    /**
     * Builds a new dialog each time. The view lists are cleared and refilled by initPopupViews, so
     * indexes 0 to 29 always refer to the current dialog's views.
     */
    private void showCapacityDialog() {
        nonNullPvCount = 0;
        pvCapValues.clear();
        pvRowLayouts.clear();
        popRowLayouts.clear();
        capInputs.clear();
        View view = View.inflate(this, R.layout.capacity_popwindow_layout, null);
        capacityDialog = new Dialog(this, R.style.zxing_help_dilog);
        capacityDialog.setContentView(view);

        capacityCountEdit = view.findViewById(R.id.et_pop_capacity);
        // The hint shows maxSize as the upper bound for the count.
        capacityCountEdit.setHint(String.format(getResources().getString(R.string.pv_size_input_range), maxSize));
        capacityCountEdit.setFilters(new InputFilter[]{Utils.numberZeroFilter()});
        // The initial count is set before the TextWatcher is attached, so refreshPvInputs does not
        // run while the row and input lists are still empty.
        capacityCountEdit.setText(pvSize + "");
        capacityCountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String ss = s.toString().trim();
                // An empty field is ignored, so deleting the count keeps the previous inputs and
                // pvCount.
                if (TextUtils.isEmpty(ss)) {
                    return;
                }
                // Text such as "99999999999" exceeds the int range and lands in the catch.
                try {
                    inputPvCount = Integer.valueOf(ss);
                } catch (NumberFormatException e) {
                    inputPvCount = maxSize + 1;//超出上限，由 refreshPvInputs 截为最大值
                }

                refreshPvInputs();
            }
        });
        initPopupViews(view);
        initPopupState();
        // pvCount must match the initial layout so fill-all and confirm cover exactly the inputs
        // shown.
        pvCount = pvSize;

        capacityDialog.show();
        WindowManager.LayoutParams params = capacityDialog.getWindow().getAttributes();
        // The dialog height is half the screen height.
        params.height = (int) (ScreenUtils.getScreenHeight() * 0.5);
        capacityDialog.getWindow().setAttributes(params);

        // With exactly one selected device, its stored per-PV capacities are fetched and fill the
        // dialog in getData; with several, the inputs stay at "0".
        if (esnArray.length == 1) {
            showLoading();
            Map<String, String> params2 = new HashMap<>();
            params2.put("devId", esnArray[0]);
            presenter.requestDevCapData(params2);
        }
    }

    /**
     * Shows size/2 rows rounded up and the first size inputs, removing later rows and making later
     * inputs invisible so a half-filled row keeps its spacing. Example: 7 leaves rows 1 to 4
     * visible and input 8 invisible in row 4. size must lie within 0 to 30, the sizes of the
     * lists.
     */
    private void updatePvVisibility(int size) {
        pvCount = size;
        int rowNum = pvCount % 2 == 0 ? (pvCount / 2) : (pvCount / 2 + 1);
        for (int i = 0; i < rowNum; i++) {
            popRowLayouts.get(i).setVisibility(View.VISIBLE);
        }
        for (int i = rowNum; i < 15; i++) {
            popRowLayouts.get(i).setVisibility(View.GONE);
        }
        for (int i = 0; i < pvCount; i++) {
            pvRowLayouts.get(i).setVisibility(View.VISIBLE);
        }
        for (int i = pvCount; i < 30; i++) {
            pvRowLayouts.get(i).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Clamps the typed count to maxSize, then lays out rows and inputs the same way as
     * updatePvVisibility.
     */
    private void refreshPvInputs() {
        // Writing the clamped value back re-enters the watcher. Example: with maxSize 8, typing 12
        // shows the range toast, rewrites the field to 8 and lays out 8 inputs.
        if (inputPvCount > maxSize) {
            capacityCountEdit.setText(maxSize + "");
            inputPvCount = maxSize;
            AppToast.showToast(String.format(getResources().getString(R.string.pv_size_input_range_msg), maxSize));
        }
        pvCount = inputPvCount;
        int rowNum = pvCount % 2 == 0 ? (pvCount / 2) : (pvCount / 2 + 1);
        for (int i = 0; i < rowNum; i++) {
            popRowLayouts.get(i).setVisibility(View.VISIBLE);
        }
        for (int i = rowNum; i < 15; i++) {
            popRowLayouts.get(i).setVisibility(View.GONE);
        }
        for (int i = 0; i < inputPvCount; i++) {
            pvRowLayouts.get(i).setVisibility(View.VISIBLE);
        }
        for (int i = inputPvCount; i < 30; i++) {
            pvRowLayouts.get(i).setVisibility(View.INVISIBLE);
        }


        // Stored values are restored only when the count equals the number of stored non-null
        // values; any other count resets the shown inputs to "0". Empty stored entries also show
        // "0".
        if (inputPvCount != nonNullPvCount) {
            for (int i = 0; i < inputPvCount; i++) {
                capInputs.get(i).setText("0");
            }
        } else {
            for (int i = 0; i < inputPvCount; i++) {
                if (TextUtils.isEmpty(pvCapValues.get(i))) {
                    capInputs.get(i).setText("0");
                } else {
                    capInputs.get(i).setText(pvCapValues.get(i));
                }
            }
        }
    }

    /**
     * Binds the dialog's views and fills the three lists in PV order, which every index-based loop
     * relies on.
     */
    private void initPopupViews(View view) {
        popupRootLayout = view.findViewById(R.id.llContainer);
        popupRootLayout.setClickable(true);
        popupRootLayout.setOnClickListener(this);
        fillAllButton = view.findViewById(R.id.bt_all_popupwindow);
        fillAllButton.setOnClickListener(this);
        popupContentLayout = view.findViewById(R.id.ll_pop_contain);
        cancelButton = view.findViewById(R.id.tv_popupwindow_cancel);
        cancelButton.setOnClickListener(this);
        confirmButton = view.findViewById(R.id.tv_popupwindow_confirm);
        confirmButton.setOnClickListener(this);

        popPvRow1 = view.findViewById(R.id.ll_cap_pv2_1);
        popPvRow2 = view.findViewById(R.id.ll_cap_pv2_2);
        popPvRow3 = view.findViewById(R.id.ll_cap_pv2_3);
        popPvRow4 = view.findViewById(R.id.ll_cap_pv2_4);
        popPvRow5 = view.findViewById(R.id.ll_cap_pv2_5);
        popPvRow6 = view.findViewById(R.id.ll_cap_pv2_6);
        popPvRow7 = view.findViewById(R.id.ll_cap_pv2_7);
        popPvRow8 = view.findViewById(R.id.ll_cap_pv2_8);
        popPvRow9 = view.findViewById(R.id.ll_cap_pv2_9);
        popPvRow10 = view.findViewById(R.id.ll_cap_pv2_10);
        popPvRow11 = view.findViewById(R.id.ll_cap_pv2_11);
        popPvRow12 = view.findViewById(R.id.ll_cap_pv2_12);
        popPvRow13 = view.findViewById(R.id.ll_cap_pv2_13);
        popPvRow14 = view.findViewById(R.id.ll_cap_pv2_14);
        popPvRow15 = view.findViewById(R.id.ll_cap_pv2_15);

        popRowLayouts.add(popPvRow1);
        popRowLayouts.add(popPvRow2);
        popRowLayouts.add(popPvRow3);
        popRowLayouts.add(popPvRow4);
        popRowLayouts.add(popPvRow5);
        popRowLayouts.add(popPvRow6);
        popRowLayouts.add(popPvRow7);
        popRowLayouts.add(popPvRow8);
        popRowLayouts.add(popPvRow9);
        popRowLayouts.add(popPvRow10);
        popRowLayouts.add(popPvRow11);
        popRowLayouts.add(popPvRow12);
        popRowLayouts.add(popPvRow13);
        popRowLayouts.add(popPvRow14);
        popRowLayouts.add(popPvRow15);

        capPvLayout1 = view.findViewById(R.id.ll_cap_pv1);
        capPvLayout2 = view.findViewById(R.id.ll_cap_pv2);
        capPvLayout3 = view.findViewById(R.id.ll_cap_pv3);
        capPvLayout4 = view.findViewById(R.id.ll_cap_pv4);
        capPvLayout5 = view.findViewById(R.id.ll_cap_pv5);
        capPvLayout6 = view.findViewById(R.id.ll_cap_pv6);
        capPvLayout7 = view.findViewById(R.id.ll_cap_pv7);
        capPvLayout8 = view.findViewById(R.id.ll_cap_pv8);
        capPvLayout9 = view.findViewById(R.id.ll_cap_pv9);
        capPvLayout10 = view.findViewById(R.id.ll_cap_pv10);
        capPvLayout11 = view.findViewById(R.id.ll_cap_pv11);
        capPvLayout12 = view.findViewById(R.id.ll_cap_pv12);
        capPvLayout13 = view.findViewById(R.id.ll_cap_pv13);
        capPvLayout14 = view.findViewById(R.id.ll_cap_pv14);
        capPvLayout15 = view.findViewById(R.id.ll_cap_pv15);
        capPvLayout16 = view.findViewById(R.id.ll_cap_pv16);
        capPvLayout17 = view.findViewById(R.id.ll_cap_pv17);
        capPvLayout18 = view.findViewById(R.id.ll_cap_pv18);
        capPvLayout19 = view.findViewById(R.id.ll_cap_pv19);
        capPvLayout20 = view.findViewById(R.id.ll_cap_pv20);
        capPvLayout21 = view.findViewById(R.id.ll_cap_pv21);
        capPvLayout22 = view.findViewById(R.id.ll_cap_pv22);
        capPvLayout23 = view.findViewById(R.id.ll_cap_pv23);
        capPvLayout24 = view.findViewById(R.id.ll_cap_pv24);
        capPvLayout25 = view.findViewById(R.id.ll_cap_pv25);
        capPvLayout26 = view.findViewById(R.id.ll_cap_pv26);
        capPvLayout27 = view.findViewById(R.id.ll_cap_pv27);
        capPvLayout28 = view.findViewById(R.id.ll_cap_pv28);
        capPvLayout29 = view.findViewById(R.id.ll_cap_pv29);
        capPvLayout30 = view.findViewById(R.id.ll_cap_pv30);

        pvRowLayouts.add(capPvLayout1);
        pvRowLayouts.add(capPvLayout2);
        pvRowLayouts.add(capPvLayout3);
        pvRowLayouts.add(capPvLayout4);
        pvRowLayouts.add(capPvLayout5);
        pvRowLayouts.add(capPvLayout6);
        pvRowLayouts.add(capPvLayout7);
        pvRowLayouts.add(capPvLayout8);
        pvRowLayouts.add(capPvLayout9);
        pvRowLayouts.add(capPvLayout10);
        pvRowLayouts.add(capPvLayout11);
        pvRowLayouts.add(capPvLayout12);
        pvRowLayouts.add(capPvLayout13);
        pvRowLayouts.add(capPvLayout14);
        pvRowLayouts.add(capPvLayout15);
        pvRowLayouts.add(capPvLayout16);
        pvRowLayouts.add(capPvLayout17);
        pvRowLayouts.add(capPvLayout18);
        pvRowLayouts.add(capPvLayout19);
        pvRowLayouts.add(capPvLayout20);
        pvRowLayouts.add(capPvLayout21);
        pvRowLayouts.add(capPvLayout22);
        pvRowLayouts.add(capPvLayout23);
        pvRowLayouts.add(capPvLayout24);
        pvRowLayouts.add(capPvLayout25);
        pvRowLayouts.add(capPvLayout26);
        pvRowLayouts.add(capPvLayout27);
        pvRowLayouts.add(capPvLayout28);
        pvRowLayouts.add(capPvLayout29);
        pvRowLayouts.add(capPvLayout30);

        capPvInput1 = view.findViewById(R.id.ed_cap_pv1);
        capPvInput2 = view.findViewById(R.id.ed_cap_pv2);
        capPvInput3 = view.findViewById(R.id.ed_cap_pv3);
        capPvInput4 = view.findViewById(R.id.ed_cap_pv4);
        capPvInput5 = view.findViewById(R.id.ed_cap_pv5);
        capPvInput6 = view.findViewById(R.id.ed_cap_pv6);
        capPvInput7 = view.findViewById(R.id.ed_cap_pv7);
        capPvInput8 = view.findViewById(R.id.ed_cap_pv8);
        capPvInput9 = view.findViewById(R.id.ed_cap_pv9);
        capPvInput10 = view.findViewById(R.id.ed_cap_pv10);
        capPvInput11 = view.findViewById(R.id.ed_cap_pv11);
        capPvInput12 = view.findViewById(R.id.ed_cap_pv12);
        capPvInput13 = view.findViewById(R.id.ed_cap_pv13);
        capPvInput14 = view.findViewById(R.id.ed_cap_pv14);
        capPvInput15 = view.findViewById(R.id.ed_cap_pv15);
        capPvInput16 = view.findViewById(R.id.ed_cap_pv16);
        capPvInput17 = view.findViewById(R.id.ed_cap_pv17);
        capPvInput18 = view.findViewById(R.id.ed_cap_pv18);
        capPvInput19 = view.findViewById(R.id.ed_cap_pv19);
        capPvInput20 = view.findViewById(R.id.ed_cap_pv20);
        capPvInput21 = view.findViewById(R.id.ed_cap_pv21);
        capPvInput22 = view.findViewById(R.id.ed_cap_pv22);
        capPvInput23 = view.findViewById(R.id.ed_cap_pv23);
        capPvInput24 = view.findViewById(R.id.ed_cap_pv24);
        capPvInput25 = view.findViewById(R.id.ed_cap_pv25);
        capPvInput26 = view.findViewById(R.id.ed_cap_pv26);
        capPvInput27 = view.findViewById(R.id.ed_cap_pv27);
        capPvInput28 = view.findViewById(R.id.ed_cap_pv28);
        capPvInput29 = view.findViewById(R.id.ed_cap_pv29);
        capPvInput30 = view.findViewById(R.id.ed_cap_pv30);

        capInputs.add(capPvInput1);
        capInputs.add(capPvInput2);
        capInputs.add(capPvInput3);
        capInputs.add(capPvInput4);
        capInputs.add(capPvInput5);
        capInputs.add(capPvInput6);
        capInputs.add(capPvInput7);
        capInputs.add(capPvInput8);
        capInputs.add(capPvInput9);
        capInputs.add(capPvInput10);
        capInputs.add(capPvInput11);
        capInputs.add(capPvInput12);
        capInputs.add(capPvInput13);
        capInputs.add(capPvInput14);
        capInputs.add(capPvInput15);
        capInputs.add(capPvInput16);
        capInputs.add(capPvInput17);
        capInputs.add(capPvInput18);
        capInputs.add(capPvInput19);
        capInputs.add(capPvInput20);
        capInputs.add(capPvInput21);
        capInputs.add(capPvInput22);
        capInputs.add(capPvInput23);
        capInputs.add(capPvInput24);
        capInputs.add(capPvInput25);
        capInputs.add(capPvInput26);
        capInputs.add(capPvInput27);
        capInputs.add(capPvInput28);
        capInputs.add(capPvInput29);
        capInputs.add(capPvInput30);

        for (int i = 0; i < capInputs.size(); i++) {
            capInputs.get(i).setFilters(new InputFilter[]{Utils.numberNumFilter(6)});
        }

    }

    /**
     * Lays out pvSize inputs in the same way as updatePvVisibility. It requires initPopupViews to
     * have filled the lists first.
     */
    private void initPopupState() {
        int rowNum = pvSize % 2 == 0 ? (pvSize / 2) : (pvSize / 2 + 1);
        for (int i = 0; i < rowNum; i++) {
            popRowLayouts.get(i).setVisibility(View.VISIBLE);
        }
        for (int i = rowNum; i < 15; i++) {
            popRowLayouts.get(i).setVisibility(View.GONE);
        }

        for (int i = 0; i < pvSize; i++) {
            pvRowLayouts.get(i).setVisibility(View.VISIBLE);
        }
        for (int i = pvSize; i < 30; i++) {
            pvRowLayouts.get(i).setVisibility(View.INVISIBLE);
        }


        // All 30 fields are reset, visible or not, so every field starts at "0".
        int InputsSize = capInputs.size();
        for (int i = 0; i < InputsSize; i++) {
            capInputs.get(i).setText("0");
        }
    }


    @Override
    protected ChangeStationPresenter setPresenter() {
        return new ChangeStationPresenter();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_string_set;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Left empty; loading starts from initData.
     */
    @Override
    public void requestData() {

    }

}
