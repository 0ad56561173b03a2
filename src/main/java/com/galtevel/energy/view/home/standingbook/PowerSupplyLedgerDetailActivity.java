/*
 * Shows, edits and creates power-supply ledger records as a form of 25 field rows: nine basic rows
 * and sixteen extended rows. Intent extras choose detail or add mode and the station whose ledgers
 * are loaded through the presenter. Presenter callbacks chain to fill the options: loading a
 * ledger requests the station list, which requests that station's breaker list, which marks the
 * ledger's stored breakers. The editing flag, currentLedger and currentItem are shared by the
 * pickers and callbacks. Submitting gathers every row into a map keyed by row tag, and a success
 * result closes the screen.
 */
package com.galtevel.energy.view.home.standingbook;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.OnClickListener;
import com.galtevel.ledger.presenter.PowerLedgerPresenter;
import com.galtevel.energy.contract.standingbook.CircuitBreakerLedgerView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.DataHolder;
import com.galtevel.energy.bean.home.standingBook.LedgerCircuitBreakerListBean;
import com.galtevel.energy.bean.home.standingBook.LedgerStateBean;
import com.galtevel.energy.bean.home.standingBook.OtherLedgerInfoListBean;
import com.galtevel.energy.bean.home.standingBook.PowerLedgerDetailBean;
import com.galtevel.energy.bean.home.standingBook.PowerLedgerListBean;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.common.DevicePickerActivity;
import com.galtevel.energy.view.customviews.DetailItemView;
import com.galtevel.energy.view.customviews.ItemListPopup;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.huawei.solarsafe.utils.ToastUtil;
import com.obsatro.baselibrary.utils.constant.Level;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter results arrive through the CircuitBreakerLedgerView callbacks. Field rows report taps
 * through onItemClick, and title taps come through onClick.
 */
public class PowerSupplyLedgerDetailActivity extends NxBaseActivity<PowerLedgerPresenter> implements DetailItemView.ItemClickListener,
        CircuitBreakerLedgerView, View.OnClickListener {

    /**
     * Ledger name passed by the caller; it picks which loaded ledger is shown first and is used as
     * the initial title.
     */
    private String defaultLedgerName;
    /**
     * Station whose ledgers are fetched in initView; when empty, no ledger list is requested.
     */
    private String stationId;
    private View emptyView;
    /**
     * Ledgers returned for the station; the index of each one is used as the id of its entry in
     * ledgerNameOptions.
     */
    private  List<PowerLedgerListBean.PowerLedgerBean> powerLedgerList;
    /**
     * Entries for the title dropdown, with ids "0", "1", … matching powerLedgerList positions.
     * ledgerPicker holds this same list, so it is refilled in place rather than replaced.
     */
    private List<Itembean> ledgerNameOptions = new ArrayList<>();
    private LinearLayout baseInfoLayout, expandInfoLayout;
    private TextView submitButton;
    private DetailItemView powerNameItem, powerNumberItem, stationItem, circuitBreakerItem, cutOffSwitchItem, transformerStationItem;
    private DetailItemView maxCutOffCapacityItem, minCutOffCapacityItem, installCapacityItem, powerMeterIdItem, powerMeterMagnificationItem;
    private DetailItemView priceSchemeItem, powerUseSchemeItem, transformer1CapacityItem, transformer1StateItem;
    private DetailItemView transformer2CapacityItem, transformer2StateItem, transformer3CapacityItem, transformer3StateItem, transformer4CapacityItem;
    /**
     * currentItem is the row whose picker was opened last; optionPicker writes its choice into
     * this row.
     */
    private DetailItemView transformer4StateItem, wireTypeItem, wireTypeWidthItem, cutOffSwitchTypeItem, joinWireNameItem, currentItem;
    /**
     * Every row, basic first and then extended; used for validation, building the request and
     * edit-mode refresh.
     */
    private List<DetailItemView> allItems = new ArrayList<>();
    // 基础信息项
    private List<DetailItemView> baseItems = new ArrayList<>();
    /**
     * Extended rows, appended to allItems after baseItems has copied the basic ones.
     */
    private List<DetailItemView> expandItems = new ArrayList<>();
    //控制显示和新增
    private boolean editing;
    //17：详情，18：新增
    private int ledgerType = 17;
    /**
     * Ledger bound to the form. It comes from the intent or from the loaded list and stays null
     * for a fresh add form. Detail-mode submit reads its power id.
     */
    private PowerLedgerListBean.PowerLedgerBean currentLedger;
    /**
     * Station choices filled by showCircuitOtherInfo and shown by the station picker.
     */
    private List<Itembean> stationOptions = new ArrayList<>();
    /**
     * optionPicker is shared by the station, price scheme, power-use scheme and transformer state
     * rows. ledgerPicker switches between ledgers of the station.
     */
    private ItemListPopup optionPicker, ledgerPicker;
    /**
     * Breakers of the chosen station, used only to turn the ledger's stored breaker ids into
     * names.
     */
    private List<Itembean> circuitBreakerOptions = new ArrayList<>();
    /**
     * Devices picked in the device picker. They are handed to it through DataHolder so earlier
     * choices return with it, and are reset when the station changes.
     */
    private ArrayList<EmLocationPickerBean.DataBean> selectedDevices = new ArrayList();

    /**
     * Appends each row's view in list order, so the on-screen order follows the order of the list.
     */
    private void addItemViews(List<DetailItemView> list, LinearLayout linearLayout) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            linearLayout.addView(list.get(i).getView());
        }
    }

    /**
     * Returns null at the first required row that is empty, after a toast naming it. For example,
     * an empty station makes the result null even if later rows are filled. Otherwise each row's
     * result value is stored under its tag.
     */
    private Map<String, String> collectFormData() {
        Map<String, String> params = new HashMap<>();
        for (DetailItemView item : allItems) {
            if (item.isMust() && TextUtils.isEmpty(item.getResultValue())) {
                ToastUtil.showMessage(item.getTitle() + getString(R.string.nx_om_cannot_empty));
                return null;
            }
            params.put(item.getTag(), item.getResultValue());
        }
        // Add mode sends an empty power id. Detail mode needs currentLedger to be set so its id
        // can be sent.
        params.put("powerId", isAddMode() ? "" : currentLedger.getPowerId());
        return params;
    }

    /**
     * Must run after initView has found baseInfoLayout and expandInfoLayout, since it adds the row
     * views to them.
     */
    private void initDetailItems() {
        powerNameItem = new DetailItemView("powerName", getString(R.string.nx_shortcut_powerPointName), "", DetailItemView.ItemType.EDIT_INPUT);
        powerNameItem.setMustTag(true);
        powerNumberItem = new DetailItemView("powerNumber", getString(R.string.nx_shortcut_powerNumber), "", DetailItemView.ItemType.EDIT_INPUT);
        //17：选择所属站点
        stationItem = new DetailItemView("ledgerStationId", getString(R.string.nx_belongs_station), "", DetailItemView.ItemType.EDIT_CHOOSE, this, 17);
        // Station and circuit breaker are required along with the power name. collectFormData
        // rejects the form if any of them is empty.
        stationItem.setMustTag(true);
        //16：选择断路器设备
        circuitBreakerItem = new DetailItemView("ledgerCircuitBreakerId", getString(R.string.nx_shortcut_ledgerCircuitBreaker), "", DetailItemView.ItemType.EDIT_CHOOSE, this, 16);
        circuitBreakerItem.setMustTag(true);
        cutOffSwitchItem = new DetailItemView("cutOffSwitch", getString(R.string.nx_shortcut_cutOffSwitch), "", DetailItemView.ItemType.EDIT_INPUT);
        transformerStationItem = new DetailItemView("transformerStation", getString(R.string.nx_shortcut_transformerStation), "", DetailItemView.ItemType.EDIT_INPUT);
        // The two cut-off capacity rows use MVA as the unit and the install and transformer
        // capacity rows use kVA, all with numeric input.
        maxCutOffCapacityItem = new DetailItemView("maxCutOffCapacity", getString(R.string.nx_shortcut_maxCutOffCapacity), "", "MVA", DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        minCutOffCapacityItem = new DetailItemView("minCutOffCapacity", getString(R.string.nx_shortcut_minCutOffCapacity), "", "MVA", DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        installCapacityItem = new DetailItemView("installCapacity", getString(R.string.nx_shortcut_installCapacity), "", "kVA", DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        allItems.add(powerNameItem);
        allItems.add(powerNumberItem);
        allItems.add(stationItem);
        allItems.add(circuitBreakerItem);
        allItems.add(cutOffSwitchItem);
        allItems.add(transformerStationItem);
        allItems.add(maxCutOffCapacityItem);
        allItems.add(minCutOffCapacityItem);
        allItems.add(installCapacityItem);
        //基本信息
        baseItems.addAll(allItems);
        powerMeterIdItem = new DetailItemView("powerMeterId", getString(R.string.nx_shortcut_powerMeterId), "", DetailItemView.ItemType.EDIT_INPUT);
        powerMeterMagnificationItem = new DetailItemView("powerMeterMagnification", getString(R.string.nx_shortcut_powerMeterMagnification), "", DetailItemView.ItemType.EDIT_INPUT);
        //19：选择电价方案，18：选择用电方案，20：选择变压器状态
        priceSchemeItem = new DetailItemView("priceScheme", getString(R.string.nx_shortcut_ElectricityType), "", DetailItemView.ItemType.EDIT_CHOOSE, this, 19);
        powerUseSchemeItem = new DetailItemView("powerUseScheme", getString(R.string.nx_shortcut_powerUseScheme), "", DetailItemView.ItemType.EDIT_CHOOSE, this, 18);
        transformer1CapacityItem = new DetailItemView("transformer1Capacity", getString(R.string.nx_shortcut_transformer1Capacity), "", "kVA", DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        transformer1StateItem = new DetailItemView("transformer1State", getString(R.string.nx_shortcut_transformer1State), "", DetailItemView.ItemType.EDIT_CHOOSE, this, 20);
        transformer2CapacityItem = new DetailItemView("transformer2Capacity", getString(R.string.nx_shortcut_transformer2Capacity), "", "kVA", DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        transformer2StateItem = new DetailItemView("transformer2State", getString(R.string.nx_shortcut_transformer2State), "", DetailItemView.ItemType.EDIT_CHOOSE, this, 20);
        transformer3CapacityItem = new DetailItemView("transformer3Capacity", getString(R.string.nx_shortcut_transformer3Capacity), "", "kVA", DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        transformer3StateItem = new DetailItemView("transformer3State", getString(R.string.nx_shortcut_transformer3State), "", DetailItemView.ItemType.EDIT_CHOOSE, this, 20);
        transformer4CapacityItem = new DetailItemView("transformer4Capacity", getString(R.string.nx_shortcut_transformer4Capacity), "", "kVA", DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        transformer4StateItem = new DetailItemView("transformer4State", getString(R.string.nx_shortcut_transformer4State), "", DetailItemView.ItemType.EDIT_CHOOSE, this, 20);
        wireTypeItem = new DetailItemView("wireType", getString(R.string.nx_shortcut_wireType), "", DetailItemView.ItemType.EDIT_INPUT);
        wireTypeWidthItem = new DetailItemView("wireTypeWidth", getString(R.string.nx_shortcut_wireTypeWidth), "", DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        cutOffSwitchTypeItem = new DetailItemView("cutOffSwitchType", getString(R.string.nx_shortcut_cutOffSwitchType), "", DetailItemView.ItemType.EDIT_INPUT);
        joinWireNameItem = new DetailItemView("joinWireName", getString(R.string.nx_shortcut_joinWireName), "", DetailItemView.ItemType.EDIT_INPUT);
        expandItems.add(powerMeterIdItem);
        expandItems.add(powerMeterMagnificationItem);
        expandItems.add(priceSchemeItem);
        expandItems.add(powerUseSchemeItem);
        expandItems.add(transformer1CapacityItem);
        expandItems.add(transformer1StateItem);
        expandItems.add(transformer2CapacityItem);
        expandItems.add(transformer2StateItem);
        expandItems.add(transformer3CapacityItem);
        expandItems.add(transformer3StateItem);
        expandItems.add(transformer4CapacityItem);
        expandItems.add(transformer4StateItem);
        expandItems.add(wireTypeItem);
        expandItems.add(wireTypeWidthItem);
        expandItems.add(cutOffSwitchTypeItem);
        expandItems.add(joinWireNameItem);
        //扩展信息
        allItems.addAll(expandItems);
        //绑定数据 新增模式下为空，编辑模式下初始化为对应信息
        bindLedgerDetail();
        //基本信息栏设置
        addItemViews(baseItems, baseInfoLayout);
        //扩展信息栏设置
        addItemViews(expandItems, expandInfoLayout);
    }
    private void initPickers() {
        // Built with one default option list; each onItemClick call passes the list the tapped row
        // needs.
        optionPicker = new ItemListPopup(this.mContext, StandingBookOptions.getInstance().buildStateList);
        optionPicker.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean bean, Itembean previousItem, boolean isSame) {
                // The choice goes to whichever row opened the picker; with no row recorded, the
                // tap is ignored.
                if (currentItem != null) {
                    //选择站点后查询该站点的断路器
                    if (currentItem.position == 17) {
                        // Breakers belong to a station, so the list for the newly chosen station
                        // is requested at once.
                        presenter.queryCircuitBreakerList(bean.getId());
                        // Checked before setValueAndImage so the row still holds the old station
                        // id. Choosing station B after A clears the chosen breakers and
                        // selectedDevices, while picking A again keeps them.
                        if (!bean.getId().equals(currentItem.getResultValue())) {
                            selectedDevices = new ArrayList<>();
                            circuitBreakerItem.setPickedValue(-1);
                            circuitBreakerItem.setImagePath("");
                            circuitBreakerItem.setDefaultValue("");
                            circuitBreakerItem.updateVisibility();
                        }
                    }
                    currentItem.setValueAndImage(bean.getName(), bean.getId());
                }
            }
        });


        ledgerPicker = new ItemListPopup(this.mContext, ledgerNameOptions);
        ledgerPicker.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean bean, Itembean previousItem, boolean isSame) {
                // The option id is the ledger's index, for example "2" selects
                // powerLedgerList.get(2). The form is then rebound and the current edit mode
                // applied to every row again.
                currentLedger = powerLedgerList.get(Integer.parseInt(bean.getId()));
                tv_title.setText(bean.getName());
                bindLedgerDetail();
                refreshItemsState();
            }
        });
    }
    private boolean isAddMode() {
        return this.ledgerType == 18;
    }

    /**
     * Applies the shared editing flag to every row and redraws it; called after rebinding and
     * after each edit toggle.
     */
    private void refreshItemsState() {
        for (DetailItemView detailItemView : allItems) {
            detailItemView.setEditMode(editing);
            detailItemView.updateVisibility();
        }
    }

    /**
     * Builds one dropdown entry per ledger. The title shows defaultLedgerName if given, else the
     * last ledger's name, which is the same ledger that showPowerLedgerDetail picks when no name
     * is given.
     */
    private void setupLedgerNames() {
        ledgerNameOptions.clear();
        for (int i = 0; i < powerLedgerList.size(); i++) {
            ledgerNameOptions.add(new Itembean(String.valueOf(i), powerLedgerList.get(i).getPowerName()));
        }
        if (!TextUtils.isEmpty(defaultLedgerName)) {
            tv_title.setText(defaultLedgerName);
        } else {
            tv_title.setText(ledgerNameOptions.get(ledgerNameOptions.size() - 1).getName());
        }
    }
    /**
     * Does nothing when no ledger is set. Choice rows keep the stored id as their image path and
     * show a name looked up in the matching StandingBookOptions list.
     */
    private void bindLedgerDetail() {
        if (currentLedger != null) {
            powerNameItem.setDefaultValue(currentLedger.getPowerName());
            powerNumberItem.setDefaultValue(currentLedger.getPowerNumber());
            stationItem.setImagePath(currentLedger.getLedgerStationId());
            stationItem.setDefaultValue(currentLedger.getLedgerStationIdStr());
            circuitBreakerItem.setImagePath(currentLedger.getLedgerCircuitBreakerId());
            circuitBreakerItem.setDefaultValue(currentLedger.getLedgerCircuitBreakerIdStr());
            cutOffSwitchItem.setDefaultValue(currentLedger.getCutOffSwitch());
            transformerStationItem.setDefaultValue(currentLedger.getTransformerStation());
            maxCutOffCapacityItem.setDefaultValue(currentLedger.getMaxCutOffCapacity());
            minCutOffCapacityItem.setDefaultValue(currentLedger.getMinCutOffCapacity());
            installCapacityItem.setDefaultValue(String.valueOf(currentLedger.getInstallCapacity()));
            powerMeterIdItem.setDefaultValue(currentLedger.getPowerMeterId());
            powerMeterMagnificationItem.setDefaultValue(currentLedger.getPowerMeterMagnification());
            priceSchemeItem.setImagePath(currentLedger.getPriceScheme());
            priceSchemeItem.setDefaultValue(StandingBookOptions.getInstance().getNameByStringId(StandingBookOptions.getInstance().priceSchemeOptions, currentLedger.getPriceScheme()));
            powerUseSchemeItem.setImagePath(currentLedger.getPowerUseScheme());
            powerUseSchemeItem.setDefaultValue(StandingBookOptions.getInstance().getNameByStringId(StandingBookOptions.getInstance().powerUseSchemeList, currentLedger.getPowerUseScheme()));
            transformer1CapacityItem.setDefaultValue(String.valueOf(currentLedger.getTransformer1Capacity()));
            transformer1StateItem.setImagePath(currentLedger.getTransformer1State());
            transformer1StateItem.setDefaultValue(StandingBookOptions.getInstance().getNameByStringId(StandingBookOptions.getInstance().transformerStateList, currentLedger.getTransformer1State()));
            transformer2CapacityItem.setDefaultValue(String.valueOf(currentLedger.getTransformer2Capacity()));
            transformer2StateItem.setImagePath(currentLedger.getTransformer2State());
            transformer2StateItem.setDefaultValue(StandingBookOptions.getInstance().getNameByStringId(StandingBookOptions.getInstance().transformerStateList, currentLedger.getTransformer2State()));
            transformer3CapacityItem.setDefaultValue(String.valueOf(currentLedger.getTransformer3Capacity()));
            transformer3StateItem.setImagePath(currentLedger.getTransformer3State());
            transformer3StateItem.setDefaultValue(StandingBookOptions.getInstance().getNameByStringId(StandingBookOptions.getInstance().transformerStateList, currentLedger.getTransformer3State()));
            transformer4CapacityItem.setDefaultValue(String.valueOf(currentLedger.getTransformer4Capacity()));
            transformer4StateItem.setImagePath(currentLedger.getTransformer4State());
            transformer4StateItem.setDefaultValue(StandingBookOptions.getInstance().getNameByStringId(StandingBookOptions.getInstance().transformerStateList, currentLedger.getTransformer4State()));
            // Starts the chain that loads station options: showCircuitOtherInfo then corrects the
            // station name and requests the breakers that resolve the breaker ids.
            presenter.queryStationInfo();
            wireTypeItem.setDefaultValue(currentLedger.getWireType());
            wireTypeWidthItem.setDefaultValue(currentLedger.getWireTypeWidth());
            cutOffSwitchTypeItem.setDefaultValue(currentLedger.getCutOffSwitchType());
            joinWireNameItem.setDefaultValue(currentLedger.getJoinWireName());
        }
    }
    /**
     * Validation failure stops here before the loading indicator is shown. Detail mode and add
     * mode send the same map through different presenter calls.
     */
    private void requestData() {
        Map<String, String> params = collectFormData();
        if (params == null) {
            return;
        }
        showLoading();
        if (!isAddMode()) {
            presenter.queryPowerLedgerState(params);
            return;
        }
        presenter.queryCircuitBreakerState(params);
    }

    /**
     * Opens the device picker with multiple selection, limited to breaker devices at device level
     * under the given station. The current selection goes through DataHolder under the same key
     * that onActivityResult reads back.
     */
    private void openDevicePicker(String stationId) {
        Bundle b = new Bundle();
        b.putBoolean("multiple_select", true);
        b.putString("sId",stationId);
        b.putBoolean("isSelectDevice", true);
        b.putBoolean("isSingle", false);
        DataHolder.getInstance().setData("device_pick_key", selectedDevices);
        b.putString("devTypes", DeviceType.Breaker.getId());
        b.putStringArrayList("selectableLevels", new ArrayList<String>(Collections.singletonList(Level.device.getModel())));
        SysUtils.startActivityForResult(mActivity, DevicePickerActivity.class, b);
    }
    /**
     * Flips between viewing and editing: the right title button shows cancel or edit, and the
     * submit button is shown or hidden. Success callbacks call it before finishing.
     */
    private void toggleEditMode() {
        editing = !editing;
        if (editing) {
            tv_right.setText(R.string.cancel);
            submitButton.setVisibility(View.VISIBLE);
        } else {
            tv_right.setText(R.string.nx_editor);
            submitButton.setVisibility(View.GONE);
        }
        refreshItemsState();
    }

    @Override
    public void showCircuitBreakerList(LedgerCircuitBreakerListBean circuitBreakerListBean) {
        // Rebuilt on each response; a null data list leaves no options.
        circuitBreakerOptions.clear();
        if (circuitBreakerListBean.getData() != null) {
            for (int i = 0; i < circuitBreakerListBean.getData().size(); i++) {
                circuitBreakerOptions.add(new Itembean(circuitBreakerListBean.getData().get(i).getId(), circuitBreakerListBean.getData().get(i).getName()));
            }
        }
        // Only a stored ledger has breaker ids to show; on the add form nothing is marked here.
        if (!isAddMode() && currentLedger != null) {
            StringBuilder breakerNames = new StringBuilder();
            StringBuilder breakerIds = new StringBuilder();
            for (Itembean option : circuitBreakerOptions) {
                // Breakers whose id is one of the ledger's stored comma-separated breaker ids are
                // shown as selected.
                if (currentLedger.getLedgerCircuitBreakerId() != null && Arrays.asList(currentLedger.getLedgerCircuitBreakerId().split(",")).contains(option.getId())) {
                    // For stored ids "b1,b3" and options b1, b2 and b3, this builds "N1,N3," and
                    // "b1,b3,", and the trailing comma is cut below.
                    breakerNames.append(option.getName()).append(",");
                    breakerIds.append(option.getId()).append(",");
                }
            }
            // If no option matches, the row keeps the text bindLedgerDetail gave it.
            if (breakerNames.length() > 0) {
                circuitBreakerItem.setPickedValue(-1);
                circuitBreakerItem.setDefaultValue(breakerNames.toString().substring(0, breakerNames.toString().length() - 1));
                circuitBreakerItem.setImagePath(breakerIds.toString().substring(0, breakerIds.toString().length() - 1));
                circuitBreakerItem.updateVisibility();
            }
        }
    }

    @Override
    public void showCircuitBreakerResult(BaseEntity baseEntity) {
        // On success the screen leaves edit mode and closes. On failure, a LedgerStateBean's own
        // data text is shown, and any other result shows the generic update-failure text.
        if (baseEntity.isSuccess()) {
            toggleEditMode();
            finish();
        } else {
            if (baseEntity instanceof LedgerStateBean){
                ToastUtil.showMessage(((LedgerStateBean) baseEntity).getData());
            }else
                ToastUtil.showMessage(R.string.nx_shortcut_updateFail);

        }
    }

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        // Extras are read from the bundle stored under "b". Without that bundle the screen stays
        // in detail mode with no ledger or station set.
        Bundle bundleExtra = intent.getBundleExtra("b");
        if (bundleExtra != null) {
            if (bundleExtra.getSerializable("key_power_ledger_detail") != null) {
                currentLedger = (PowerLedgerListBean.PowerLedgerBean) bundleExtra.getSerializable("key_power_ledger_detail");
            }
            defaultLedgerName = bundleExtra.getString("defaultLedgerName");
            stationId = bundleExtra.getString("key_station_id");
            // A missing type falls back to 17, so the screen opens in detail mode.
            ledgerType = bundleExtra.getInt("key_into_ledger_type", 17);
        }
    }

    @Override
    protected void initView() {
        baseInfoLayout = findViewById(R.id.ll_base_info);
        expandInfoLayout = findViewById(R.id.ll_expand_info);
        emptyView = findViewById(R.id.ll_empty);
        submitButton = findViewById(R.id.tv_submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
        //初始化控件
        initDetailItems();
        //初始化下拉框
        initPickers();
        //详情模式
        if (!isAddMode()) {
            //编辑页面的编辑按钮是否展示
            if (PermissionChecker.getInstance().hasLedgerTabPowerSupplyManage(StandingBookManageActivity.isSingleStation)) {
                tv_right.setVisibility(View.VISIBLE);
                tv_right.setText(R.string.nx_editor);
                tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggleEditMode();
                    }
                });
            }
            tv_title.setText(R.string.nx_home_standing_book_power_ledger);
            // Title taps open the ledger switcher. showPowerLedgerDetail later turns clickability
            // off when one ledger or none is loaded.
            tv_title.setOnClickListener(this);
            tv_title.setCompoundDrawablePadding(SysUtils.dp2Px(mContext, 4));
        } else {
            tv_right.setVisibility(View.GONE);
            tv_title.setText(R.string.nx_home_standing_book_power_ledger_add);
            // Requests stations so the station picker has options. The toggle then puts the add
            // form straight into edit mode with submit shown.
            presenter.queryStationInfo();
            toggleEditMode();
        }
        if (!TextUtils.isEmpty(stationId)) {
            // Loads every ledger of the given station; the result arrives in
            // showPowerLedgerDetail.
            showLoading();
            presenter.queryPowerLedgerDetail(stationId);
        }
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onItemClick(DetailItemView detailItemView, int ledgerItemType) {
        // Recorded before any picker opens so that the shared optionPicker callback knows which
        // row to update.
        currentItem = detailItemView;
        switch (ledgerItemType) {
            case 17:
                optionPicker.showAtBottomWithTitle(tv_title, stationOptions, getString(R.string.nx_shortcut_selectBelongStation));
                break;
            case 16:
                // The device picker is scoped to a station, so it is refused until a station id is
                // chosen; the row's result value is that id.
                if (TextUtils.isEmpty(stationItem.getResultValue())) {
                    ToastUtil.showMessage(R.string.nx_shortcut_firstSelectStation);
                } else {
                    openDevicePicker(stationItem.getResultValue());
                }
                break;
            case 19:
                optionPicker.showAtBottomWithTitle(tv_title, StandingBookOptions.getInstance().priceSchemeOptions, getString(R.string.nx_shortcut_selectPriceScheme));
                break;
            case 18:
                optionPicker.showAtBottomWithTitle(tv_title, StandingBookOptions.getInstance().powerUseSchemeList, getString(R.string.nx_shortcut_selectPowerUseScheme));
                break;
            case 20:
                optionPicker.showAtBottomWithTitle(tv_title, StandingBookOptions.getInstance().transformerStateList, getString(R.string.nx_shortcut_selectTransformerState));
                break;
        }
    }

    @Override
    public void showCircuitOtherInfo(OtherLedgerInfoListBean otherLedgerInfoListBean) {
        // Rebuilt from each response; a null data list leaves the station picker empty.
        stationOptions.clear();
        if (otherLedgerInfoListBean.getData()!=null) {
            for (int i = 0; i < otherLedgerInfoListBean.getData().size(); i++) {
                stationOptions.add(new Itembean(otherLedgerInfoListBean.getData().get(i).getId(), otherLedgerInfoListBean.getData().get(i).getName()));
            }
        }
        if (!isAddMode() && currentLedger != null) {
            // The station list is ready at this point, so the stored station's breaker list is
            // requested to resolve its breaker names.
            presenter.queryCircuitBreakerList(currentLedger.getLedgerStationId());
            for (Itembean station : stationOptions) {
                // Replaces the station row's text with the name from the fetched list when the
                // stored id matches. With no match, the bound text stays.
                if (station.getId().equals(currentLedger.getLedgerStationId())) {
                    stationItem.setDefaultValue(station.getName());
                    stationItem.setImagePath(station.getId());
                    stationItem.updateVisibility();
                    break;
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result that carries data is handled. A cancelled picker leaves the
        // breaker row as it was.
        if (data != null && resultCode == RESULT_OK) {
            selectedDevices = (ArrayList<EmLocationPickerBean.DataBean>) DataHolder.getInstance().getData("device_pick_key");
            StringBuilder breakerNames = new StringBuilder();
            StringBuilder breakerIds = new StringBuilder();
            // For devices d1 "Main" and d2 "Aux", the row gets text "Main,Aux" and id "d1,d2" once
            // the trailing commas are cut.
            for (EmLocationPickerBean.DataBean device : selectedDevices) {
                breakerNames.append(device.getName()).append(",");
                breakerIds.append(device.getId()).append(",");
            }
            if (breakerNames.length() > 0) {
                circuitBreakerItem.setPickedValue(-1);
                circuitBreakerItem.setImagePath(breakerIds.toString().substring(0, breakerIds.toString().length() - 1));
                circuitBreakerItem.setDefaultValue(breakerNames.toString().substring(0, breakerNames.toString().length() - 1));
            } else {
                circuitBreakerItem.setPickedValue(-1);
                circuitBreakerItem.setImagePath("");
                circuitBreakerItem.setDefaultValue("");
            }
            circuitBreakerItem.updateVisibility();
        }
    }


    @Override
    public void onBackPressed() {
        // Asks for confirmation whenever input could be lost, in edit mode or on the add form.
        // Otherwise back leaves at once.
        if (editing || isAddMode()) {
            DialogUtils.showTwoBtnDialog(PowerSupplyLedgerDetailActivity.this, getString(R.string.nx_shortcut_whether_to_exit_editing), new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    PowerSupplyLedgerDetailActivity.this.finish();
                    dialog.dismiss();
                }
            });
        } else
            super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Only the title is handled here; the other buttons have their own listeners.
        if (view.getId() == R.id.tv_title) {
            ledgerPicker.showAtBottom(view, ledgerNameOptions);
        }
    }

    @Override
    protected PowerLedgerPresenter setPresenter() {
        return new PowerLedgerPresenter();
    }

    @Override
    public void showPowerLedgerDetail(PowerLedgerDetailBean powerLedgerDetailBean) {
        powerLedgerList = powerLedgerDetailBean.getData();
        // The title gets a dropdown arrow and becomes tappable only when there is more than one
        // ledger to switch between.
        if (powerLedgerList != null && powerLedgerList.size() > 1) {
            setupLedgerNames();
            this.tv_title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.nx_station_dropdown, 0);
            this.tv_title.setClickable(true);
        } else {
            this.tv_title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            this.tv_title.setClickable(false);
        }
        // A default name picks the first ledger with that power name; if none matches,
        // currentLedger stays as it was. With no default name the last ledger is used, for example
        // index 2 of three.
        if (powerLedgerDetailBean.getData() != null && powerLedgerDetailBean.getData().size() >= 1) {
            if (!TextUtils.isEmpty(defaultLedgerName)) {
                int size = powerLedgerList.size();
                for (int i = 0; i < size; i++) {
                    if (powerLedgerList.get(i).getPowerName().equals(defaultLedgerName)) {
                        currentLedger = powerLedgerList.get(i);
                        break;
                    }
                }
            } else {
                currentLedger = powerLedgerList.get(powerLedgerList.size() - 1);
            }
            bindLedgerDetail();
            refreshItemsState();
        } else {
            // An empty or missing list shows the empty view and leaves the form unbound.
            this.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_home_activity_power_supply_ledger_detail;
    }

    @Override
    public void showCircuitSaved(BaseEntity baseEntity) {
        // After a successful add, the screen leaves edit mode, confirms with a toast and closes.
        // On failure, a LedgerStateBean's own text is shown, and any other result shows the
        // generic add-failure text.
        if (baseEntity.isSuccess()) {
            toggleEditMode();
            ToastUtil.showMessage(R.string.nx_om_new_success);
            finish();
        } else {
            if (baseEntity instanceof LedgerStateBean) {
                ToastUtil.showMessage(((LedgerStateBean) baseEntity).getData());
            } else {
                ToastUtil.showMessage(R.string.nx_tip_add_failed);
            }
        }
    }
}
