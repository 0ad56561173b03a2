/*
 * Displays one device ledger record as rows of DetailItemView and submits it as a new record when
 * intoLedgerType is 18, or as an update otherwise. The rows shown depend on deviceType.
 * rebuildLayouts empties allItems and the section layouts, then the build methods pick rows for
 * the base, extra, grid, off-grid and apply sections, reusing the objects made once in
 * initDetailItems. In edit mode the record is loaded, the form is rebuilt for its type and its
 * values are bound; station-scoped option lists arrive later through the showOtherInfoFor
 * callbacks. Row clicks reach onItemClick by code and open pickers that write into clickedItem,
 * and buildSubmitParams turns allItems into the request map.
 */
package com.galtevel.energy.view.home.station.assetDevice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.presenter.devicemanagement.DevManagementPresenter;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.ledger.presenter.StandingBookPresenter;
import com.galtevel.energy.contract.standingbook.LedgerInfoView;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.DataHolder;
import com.galtevel.energy.bean.StateBean;
import com.galtevel.energy.bean.home.standingBook.DeviceLedgerDetailBean;
import com.galtevel.energy.bean.home.standingBook.DeviceLedgerListBean;
import com.galtevel.energy.bean.home.standingBook.OtherLedgerInfoListBean;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energy.view.common.MyWarnStationPickerActivity;
import com.galtevel.energy.view.customviews.DetailItemView;
import com.galtevel.energy.view.customviews.ItemListPopup;
import com.galtevel.energy.view.home.standingbook.BreakChooseActivity;
import com.galtevel.energy.view.home.standingbook.LedgerDeviceType;
import com.galtevel.energy.view.home.standingbook.StandingBookOptions;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.obsatro.baselibrary.utils.AppToast;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceLegderDetailsFragment
    extends BaseFragment<StandingBookPresenter>
    implements DetailItemView.ItemClickListener, LedgerInfoView
{
    /**
     * Options for the associateBMS row (code 87), filled by loadBmsItems from the station's
     * device_261 list. The list stays empty until a request for a station succeeds, so the picker
     * can open with no entries.
     */
    private List<Itembean> bmsItems = new ArrayList<>();

    /**
     * Id of the record to show. It comes from the key_device_id argument or from a station or
     * floor event in refreshDevice. initData2 only queries when it is non-empty, and a null read
     * from the bundle counts as empty there because TextUtils.isEmpty accepts null.
     */
    private String deviceId = "";

    /**
     * Record returned by the detail query. It stays null in create mode, so bindLedgerDetail does
     * nothing and the list callbacks skip echoing saved choices. submitUpdate reads its dId, so an
     * update needs the record loaded first.
     */
    private DeviceLedgerListBean.DeviceLedgerBean ledgerDevice;

    /**
     * Entry mode, where 18 is the only value treated as create mode. handleIntent replaces it and
     * uses 19 when the bundle has no key_into_ledger_type, so this initial 17 only stays when
     * handleIntent receives no bundle.
     */
    private int intoLedgerType = 17;

    /**
     * Section containers, found in initData2. rebuildLayouts keeps child 0 of each and removes the
     * rest before refilling, so the ledger rows are always the children from index 1 on.
     */
    private LinearLayout baseInfoLayout;

    /**
     * Extra section. It is hidden for PCS and BMS, and buildExpandItems and bindExtraFields also
     * hide it for any ordinal they do not handle.
     */
    private LinearLayout expandInfoLayout;

    /**
     * Apply section. buildApplyItems and bindLedgerFieldsByType hide it for any ordinal they do
     * not handle.
     */
    private LinearLayout applyInfoLayout;

    /**
     * Grid and off-grid parameter sections. Only the PCS branch of rebuildLayouts makes them
     * visible and fills them through buildGridItems and buildOffGridItems.
     */
    private LinearLayout gridParamsLayout;

    private LinearLayout offGridParamsLayout;

    /**
     * Submit button. setEditableMode shows it only when editable, and its click calls submitCreate
     * in create mode and submitUpdate otherwise.
     */
    private TextView submitView;

    /**
     * All rows currently placed in any section. rebuildLayouts clears it and each build method
     * appends its rows. refreshItemsEditable and buildSubmitParams walk this list, so a row that
     * is not in it is neither toggled nor submitted, even if its value was bound.
     */
    private List<DetailItemView> allItems = new ArrayList<>();

    private List<DetailItemView> offGridItems = new ArrayList<>();

    /**
     * Rows of the base section for the current type, cleared and refilled by buildTypeItems. The
     * neighbouring lists hold the rows of the extra, apply, grid and off-grid sections.
     */
    private List<DetailItemView> typeItems = new ArrayList<>();

    private List<DetailItemView> expandItems = new ArrayList<>();

    private List<DetailItemView> applyItems = new ArrayList<>();

    private List<DetailItemView> gridItems = new ArrayList<>();

    /**
     * Type whose form is shown. It is set from the record's devTypeId, from the device-type
     * picker, and reset to Breaker in initData2. Several switches test its ordinal rather than the
     * constant, so reordering LedgerDeviceType changes which extra and apply rows a type gets.
     */
    private LedgerDeviceType deviceType = LedgerDeviceType.Breaker;

    /**
     * Popup for most choose rows. Its listener writes the picked name and id into clickedItem. For
     * the station row (code 57) and the DIDO row (code 77) it also starts the lookups that depend
     * on that choice.
     */
    private ItemListPopup optionPicker;

    /**
     * Second popup, used for the device type list (code 65) and the cabinet list (code 80). A pick
     * from it rebuilds the whole form unless the clicked row has code 80.
     */
    private ItemListPopup deviceTypePicker;

    /**
     * Row whose click opened the current picker or chooser. onItemClick sets it before showing
     * anything, and every picker callback writes its result into it, so a result always lands in
     * the row that was last tapped.
     */
    private DetailItemView clickedItem;

    /**
     * Builders and pickers for dates are made on first use and then reused. Their settings are
     * therefore fixed at that first call, including the upper bound of the range picker.
     */
    private TimePickerView.Builder dateBuilder;

    private TimePickerView datePicker;

    private TimePickerView.Builder rangeDateBuilder;

    private TimePickerView rangeDatePicker;

    /**
     * Last picked date in epoch milliseconds, shared by both date pickers and by every date row. 0
     * means nothing has been picked yet.
     */
    private long selectedTime;

    // 基础
    private DetailItemView devType;

    private DetailItemView devName;

    private DetailItemView devNumber;

    private DetailItemView devSpec;

    private DetailItemView devManufacturers;

    private DetailItemView devExfactoryDate;

    private DetailItemView devInstallDate;

    private DetailItemView ratedVoltage;

    private DetailItemView ratedCurrent;

    private DetailItemView ratedCapacity;

    private DetailItemView ratedPower;

    private DetailItemView ratedSpeed;

    private DetailItemView ratedGroupCapacity;

    private DetailItemView ratedBreakingCurrent;

    private DetailItemView nominalVoltage;

    /**
     * Station row. It is required and scopes the loop, cabinet, breaker and power choices, and its
     * value forms curNodeId and sId on submit. initDetailItems makes it pickable only in create
     * mode.
     */
    private DetailItemView ledgerStationId;

    /**
     * Loop row (code 56). Its options come from loopItems and can only be opened after a station
     * is chosen. buildTypeItems resets its title and keeps it optional on every rebuild.
     */
    private DetailItemView ledgerLoopId;

    /**
     * Cabinet row (code 80). It is opened through deviceTypePicker, whose listener skips the form
     * rebuild for this code.
     */
    private DetailItemView ledgerCabinetId;

    /**
     * Low side breaker row (code 73). It can hold several breakers: the value is a comma-joined id
     * list and the text the matching comma-joined names, both produced from the checked entries of
     * selectedBreakers.
     */
    private DetailItemView ledgerBreakerId;

    /**
     * High side counterpart of ledgerBreakerId (code 81), produced from the checked entries of
     * selectedBreakersBefore.
     */
    private DetailItemView ledgerBreakerIdBefore;

    /**
     * Power row (code 74). Its options come from powerItems and can only be opened after a station
     * is chosen.
     */
    private DetailItemView ledgerPowerId;

    private DetailItemView voltageLevel;

    private DetailItemView equipmentUse;

    private DetailItemView equipmentState;

    /**
     * Category row shared by the Cabinet and Station_Outfit forms. buildTypeItems sets its title,
     * click code and required flag per type: code 32 and required for Cabinet, code 53 and
     * optional for Station_Outfit.
     */
    private DetailItemView devCategory;

    /**
     * QR code row for the mapping id. The bind methods set only its value. For an update,
     * submitUpdate afterwards overwrites the dId entry of the map with the loaded record's dId.
     */
    private DetailItemView dId;

    private DetailItemView sysCode;

    private DetailItemView windingType;

    private DetailItemView highSideRatedVoltage;

    private DetailItemView mediumSideRatedVoltage;

    private DetailItemView lowSideRatedVoltage;

    private DetailItemView primaryRatedVoltage;

    private DetailItemView secondaryRatedVoltage;

    private DetailItemView primaryRatedCurrent;

    private DetailItemView secondaryRatedCurrent;

    private DetailItemView ratedDcVoltage;

    private DetailItemView dcOutputCurrent;

    private DetailItemView batteryCapacity;

    private DetailItemView singleBatteryVoltage;

    private DetailItemView batteryNum;

    private DetailItemView workspace;

    private DetailItemView cableProtectionType;

    private DetailItemView allowWorkTemperature;

    private DetailItemView level;

    private DetailItemView arcExtinguishingMedium;

    private DetailItemView tripUnitModel;

    private DetailItemView installType;

    private DetailItemView insulationType;

    private DetailItemView coolingType;

    private DetailItemView phaseType;

    private DetailItemView connGroupType;

    private DetailItemView usingType;

    /**
     * Two rows share the key wiringType. wiringType is a choose row (code 40) in the extra
     * section, while wiringTypeDisplay is a plain input in the Voltage base section that shows the
     * stored text without any list lookup.
     */
    private DetailItemView wiringType;

    private DetailItemView wiringTypeDisplay;

    private DetailItemView devExfactoryNum;

    private DetailItemView validityPeriod;

    private DetailItemView annualInspectionCycle;

    private DetailItemView equipmentUse223;

    private DetailItemView devType223;

    private DetailItemView leakageProtectionLevel;

    private DetailItemView meltRatedCurrent;

    private DetailItemView pollutionLevel;

    private DetailItemView groundingBodyModelSpecification;

    private DetailItemView groundingBodyCrossSectionalArea;

    private DetailItemView width;

    private DetailItemView groundingBodyLength;

    private DetailItemView soilResistivity;

    private DetailItemView measuredGroundResistance;

    private DetailItemView groundResistanceAllowableValue;

    private DetailItemView installationLocation;

    private DetailItemView transferCurrent;

    private DetailItemView overloadCurrentUpperLimit;

    private DetailItemView groundResistance;

    private DetailItemView lightningVoltage;

    private DetailItemView bendingDamageLoad;

    private DetailItemView interphaseSpacing;

    private DetailItemView insulatorSpacing;

    private DetailItemView casingSpacing;

    private DetailItemView allowShortPeakCurrent;

    private DetailItemView wireModelSpecification;

    private DetailItemView loopNums;

    private DetailItemView conductorCrossSectionalArea;

    private DetailItemView allowableCurrentCarryingCapacity;

    private DetailItemView copperLoss;

    private DetailItemView ironLoss;

    private DetailItemView tapAndGear;

    private DetailItemView impedanceVoltage;

    private DetailItemView noLoadCurrent;

    private DetailItemView highVCurrent;

    private DetailItemView lowerVCurrent;

    private DetailItemView highVoltageTapRange;

    private DetailItemView currentGear;

    private DetailItemView shortCircuitImpedance;

    private DetailItemView insulationGrade;

    private DetailItemView phaseVoltageOverlimitLower;

    private DetailItemView phaseVoltageOverlimitUpper;

    private DetailItemView shortToleranceCurrent;

    private DetailItemView shortToleranceTime;

    private DetailItemView topToleranceCurrent;

    private DetailItemView longToleranceCurrent;

    private DetailItemView longToleranceTime;

    private DetailItemView shortDelayCurrent;

    private DetailItemView shortDelayTime;

    private DetailItemView instantaneousActiveCurrent;

    private DetailItemView conductorCrossSection;

    private DetailItemView allowShortCircuitInrushCurrent;

    private DetailItemView reactancePercentage;

    private DetailItemView shortCircuitCurrentMaxValue;

    private DetailItemView layingMethod;

    private DetailItemView ipAddress;

    private DetailItemView snCode;

    private DetailItemView changeHistory;

    private DetailItemView deviceAddress;

    private DetailItemView lon;

    private DetailItemView lat;

    private DetailItemView warrantyDate;

    private DetailItemView remark;

    /**
     * DIDO row (code 77). Picking a value reloads the tele adjust and tele indication options for
     * the current station.
     */
    private DetailItemView associatedDIDO;

    private DetailItemView teleAdjust;

    private DetailItemView teleIndication;

    private DetailItemView maxDCPower;

    private DetailItemView maxDCVoltage;

    private DetailItemView maxDCCurrent;

    private DetailItemView dCVoltageRange;

    private DetailItemView dCVoltageRipple;

    private DetailItemView regulatedVoltagePrecision;

    private DetailItemView ratedACPower;

    private DetailItemView maxACPower;

    private DetailItemView ratedACCurrent;

    /**
     * Yes/no row for PCS (code 86). buildSubmitParams sends its chosen id inverted.
     */
    private DetailItemView hasBuiltInTransformer;

    private DetailItemView size;

    private DetailItemView weight;

    private DetailItemView protectionLevel;

    private DetailItemView cooling;

    private DetailItemView ambientTemperature;

    private DetailItemView phaseVoltageRange;

    private DetailItemView frequencyRange;

    private DetailItemView onGridPowerFactor;

    private DetailItemView maxOutputReactivePower;

    private DetailItemView THDi;

    private DetailItemView ratedPhaseVoltage;

    private DetailItemView voltageAccuracy;

    private DetailItemView THDu;

    private DetailItemView ratedFrequency;

    private DetailItemView crestFactorRatio;

    private DetailItemView resistiveLoadOverloadCapability;

    private DetailItemView offGridPowerFactor;

    private DetailItemView outputVoltageImbalance;

    private DetailItemView outputDynamicVoltageStability;

    private DetailItemView maxAllowableVoltageForCharging;

    private DetailItemView minAllowableVoltageForCharging;

    /**
     * BMS row (code 87). loadAssociatedBms sets its shown name from the station's device_261 list
     * and loadBmsItems fills its options.
     */
    private DetailItemView associateBMS;

    private DetailItemView operatingTemperatureRange;

    private DetailItemView storageTemperatureRange;

    private DetailItemView singleVoltageSamplingAccuracy;

    private DetailItemView totalVoltageSamplingAccuracy;

    private DetailItemView totalVoltageDetectionRange;

    private DetailItemView currentSamplingAccuracy;

    private DetailItemView currentDetectionRange;

    private DetailItemView temperatureSamplingAccuracy;

    private DetailItemView temperatureSamplingRange;

    private DetailItemView socEstimationAccuracy;

    /**
     * Capacity row shown only in the Fan form, bound from the record's windCapacity field.
     */
    private DetailItemView windCapacity;

    /**
     * Whether rows accept input. It is set only through setEditableMode and pushed to each row of
     * allItems by refreshItemsEditable. It starts false, so the form is read-only until a caller
     * enables editing.
     */
    private boolean editable;

    /**
     * Every breaker of the station with its checked flag for the low side row. It is handed to
     * BreakChooseActivity through DataHolder and replaced by the list read back in
     * onActivityResult.
     */
    private List<OtherLedgerInfoListBean.OtherLedgerInfoBean> selectedBreakers = new ArrayList<>();

    /**
     * Same as selectedBreakers but for the high side row. It holds deep clones of the same
     * breakers, so the checked flags of the two sides stay independent.
     */
    private List<OtherLedgerInfoListBean.OtherLedgerInfoBean> selectedBreakersBefore = new ArrayList<>();

    /**
     * Which list the open chooser edits: 1 for the low side, 2 for the high side, and -1 before
     * any chooser was opened. onActivityResult needs it because both launches use request code
     * 100.
     */
    private int breakChooseType = -1;

    /**
     * The arguments carry key_device_id and key_into_ledger_type, the keys handleIntent reads.
     */
    public static DeviceLegderDetailsFragment newInstance(Bundle bundle) {
        DeviceLegderDetailsFragment fragment = new DeviceLegderDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Attaches each row's view only when it has no parent. A row listed twice, or one already
     * placed in an earlier section, is therefore not added again, which also avoids the exception
     * addView throws for a view that already has a parent.
     */
    private void addViewsToLayout(List<DetailItemView> items, LinearLayout layout) {
        for (int i = 0, size = items.size(); i < size; i++) {
            View view = items.get(i).getView();
            if (view.getParent() == null) layout.addView(view);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_home_activity_device_ledger_detail;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    /**
     * Adds the use, state and voltage level rows to the apply section and gives equipmentUse the
     * click code that chooses its list in onItemClick. For example, 22 opens breakerDeviceUseList
     * and 39 opens transformerDeviceUseList.
     */
    private void addEquipmentItems(int position) {
        // 设备用途、设备状态、电压等级
        equipmentUse.setPosition(position);
        applyItems.add(equipmentUse);
        applyItems.add(equipmentState);
        applyItems.add(voltageLevel);
    }

    /**
     * Adds the station, loop, cabinet and mapping id rows to the apply section. A row already
     * placed in the base section stays there, because addViewsToLayout skips attached views.
     */
    private void addLedgerItems() {
        applyItems.add(ledgerStationId);
        applyItems.add(ledgerLoopId);
        applyItems.add(ledgerCabinetId);
        applyItems.add(dId);
    }

    /**
     * True in create mode. In that mode the station row is pickable, the device type row is shown
     * and required, the submit button creates a record, and the list callbacks skip echoing saved
     * values.
     */
    private boolean isIntoLedgerStationMode() {
        return intoLedgerType == 18;
    }

    /**
     * Sets only the loop id. The loop name is filled in when showOtherInfoForCompany finds the
     * same id in the loop list.
     */
    private void applyLedgerLoop() {
        ledgerLoopId.setValue(ledgerDevice.getLedgerLoopId());
    }

    /**
     * Sets only the station id. The station name appears when showOtherInfoForPowerLedger finds
     * that id in the station list.
     */
    private void applyLedgerStation() {
        ledgerStationId.setValue(ledgerDevice.getLedgerStationId());
    }

    /**
     * Pushes the current editable flag into each row of allItems and redraws it. Rows not in
     * allItems keep whatever state they last had.
     */
    private void refreshItemsEditable() {
        for (DetailItemView item : allItems) {
            item.setEditable(editable);
            item.refresh();
        }
    }

    /**
     * Fills the form from ledgerDevice and does nothing while it is null. The station-scoped
     * lookups are started before the rows are bound, and their results come back through the
     * showOtherInfoFor callbacks, which fill the option lists and set the names of saved choices.
     */
    private void bindLedgerDetail() {
        // 数据初始化
        if (ledgerDevice != null) {
            // Lookups only run when the record has a station id. Without one, the option lists
            // keep whatever they held before.
            if (!TextUtils.isEmpty(ledgerDevice.getLedgerStationId())) {
                presenter.loadDevice209Info(ledgerDevice.getLedgerStationId());
                presenter.loadStationInfo(ledgerDevice.getLedgerStationId());
                presenter.loadDevice207Info(ledgerDevice.getLedgerStationId());
                presenter.loadDevice206Info(ledgerDevice.getLedgerStationId());

                presenter.loadPowerInfo(ledgerDevice.getLedgerStationId());
                presenter.loadDevice258Info(ledgerDevice.getLedgerStationId());

                // Tele adjust and tele indication lookups are keyed by the station and the
                // record's meterId. This is the same id that showOtherInfoForStation compares
                // against when it echoes the DIDO choice.
                presenter.loadTeleAdjustInfo(ledgerDevice.getLedgerStationId(),ledgerDevice.getMeterId());
                presenter.loadTeleIndicationInfo(ledgerDevice.getLedgerStationId(),ledgerDevice.getMeterId());
            }
            // Base rows are bound first, then the PCS grid and off-grid values, then the extra and
            // apply rows. refreshItemsEditable runs last, so every row redraws with the values set
            // above.
            bindDetailFieldsByType();
            if (deviceType == LedgerDeviceType.PCS) {
                bindGridPowerParams();
                bindPcsParams();
            }
            bindExtraFields();
            bindLedgerFieldsByType();
            refreshItemsEditable();
        }
    }

    /**
     * Copies the base section values for deviceType from ledgerDevice. Each case mirrors the same
     * case in buildTypeItems. A value bound here for a row that buildTypeItems did not place stays
     * off screen and is not submitted, because only rows in allItems are read.
     */
    private void bindDetailFieldsByType() {
        switch (deviceType) {
            case Breaker:
                bindBasicInfo();
                bindRatedVoltage();
                bindRatedCurrent();
                // 开断电流
                ratedBreakingCurrent.setText(ledgerDevice.getRatedBreakingCurrent());
                // 额定电压
                nominalVoltage.setText(ledgerDevice.getNominalVoltage());
                // 相电压过限下限
                phaseVoltageOverlimitLower.setText(ledgerDevice.getPhaseVoltageOverlimitLower());
                // 相电压过限上限
                phaseVoltageOverlimitUpper.setText(ledgerDevice.getPhaseVoltageOverlimitUpper());
                // 短延容差电流
                shortToleranceCurrent.setText(ledgerDevice.getShortToleranceCurrent());
                // 短延容差时间
                shortToleranceTime.setText(ledgerDevice.getShortToleranceTime());
                // 顶溢容差电流
                topToleranceCurrent.setText(ledgerDevice.getTopToleranceCurrent());
                // 长延容差电流
                longToleranceCurrent.setText(ledgerDevice.getLongToleranceCurrent());
                // 长延容差时间
                longToleranceTime.setText(ledgerDevice.getLongToleranceTime());
                // 短延时电流
                shortDelayCurrent.setText(ledgerDevice.getShortDelayCurrent());
                // 短延时间
                shortDelayTime.setText(ledgerDevice.getShortDelayTime());
                // 瞬动电流
                instantaneousActiveCurrent.setText(ledgerDevice.getInstantaneousActiveCurrent());
                // 污秽程度
                bindPollutionLevel();
                break;
            case Switch:
                bindBasicInfo();
                bindRatedVoltage();
                bindRatedCurrent();
                // 短延容差电流
                shortToleranceCurrent.setText(ledgerDevice.getShortToleranceCurrent());
                // 短延容差时间
                shortToleranceTime.setText(ledgerDevice.getShortToleranceTime());
                // 顶溢容差电流
                topToleranceCurrent.setText(ledgerDevice.getTopToleranceCurrent());
                // 过载电流上限
                overloadCurrentUpperLimit.setText(ledgerDevice.getOverloadCurrentUpperLimit());
                // 污秽程度
                bindPollutionLevel();
                break;
            case Loop:
                bindBasicInfo();
                // 归属站
                ledgerStationId.setValue(ledgerDevice.getLedgerStationId());
                // 上级回路
                ledgerLoopId.setValue(ledgerDevice.getLedgerLoopId());
                // 电压等级
                bindVoltageLevel();
                // 设备用途
                equipmentUse.setValue(ledgerDevice.getEquipmentUse());
                // Choose rows hold two things: the option id in the value, which is what gets
                // submitted, and the display name in the text. The name is looked up by id in the
                // same list that the row's click code opens, here code 24 and loopDeviceUseList.
                equipmentUse.setText(StandingBookOptions.getInstance()
                    .getNameByStringId(StandingBookOptions.getInstance().loopDeviceUseList, ledgerDevice.getEquipmentUse()));
                // 所属开关柜
                ledgerCabinetId.setText(ledgerDevice.getLedgerCabinetName());
                // Only the value is set for the QR row; no text is bound.
                dId.setValue(ledgerDevice.getDId());
                break;
            case Cabinet:
                bindBasicInfo();
                // 电压等级
                bindVoltageLevel();
                // 归属站
                ledgerStationId.setValue(ledgerDevice.getLedgerStationId());
                // 装置类别
                devCategory.setValue(ledgerDevice.getDevCategory());
                // Category id with its name looked up in cabinetSortList, the list that code 32
                // opens for this row.
                devCategory.setText(StandingBookOptions.getInstance()
                    .getNameByStringId(StandingBookOptions.getInstance().cabinetSortList, ledgerDevice.getDevCategory()));
                dId.setValue(ledgerDevice.getDId());
                break;
            case Bus:
                bindBasicInfo();
                // 额定绝缘电压
                bindRatedVoltage();
                // 额定电流
                bindRatedCurrent();
                // 导体截面
                conductorCrossSection.setText(ledgerDevice.getConductorCrossSection());
                // 允许短路冲击电流
                allowShortCircuitInrushCurrent.setText(ledgerDevice.getAllowShortCircuitInrushCurrent());
                // 过载电流上限
                overloadCurrentUpperLimit.setText(ledgerDevice.getOverloadCurrentUpperLimit());
                dId.setValue(ledgerDevice.getDId());
                break;
            case Transformer:
                bindBasicInfo();
                // 额定容量
                bindRatedCapacity();
                // 高压侧额定电压
                highSideRatedVoltage.setText(ledgerDevice.getHighSideRatedVoltage());
                // 中压侧额定电压
                mediumSideRatedVoltage.setText(ledgerDevice.getMediumSideRatedVoltage());
                // 低压侧额定电压
                lowSideRatedVoltage.setText(ledgerDevice.getLowSideRatedVoltage());
                // 绕组型式
                windingType.setValue(ledgerDevice.getWindingType());
                // Winding type id with its name from transformerWindingTypeList, the list code 55
                // opens.
                windingType.setText(
                    StandingBookOptions.getInstance().getNameByStringId(StandingBookOptions.getInstance().transformerWindingTypeList, ledgerDevice.getWindingType()));
                // 铜损
                copperLoss.setText(ledgerDevice.getCopperLoss());
                // 铁损
                ironLoss.setText(ledgerDevice.getIronLoss());
                // 分接档位
                tapAndGear.setText(ledgerDevice.getTapAndGear());
                // 阻抗电压
                impedanceVoltage.setText(ledgerDevice.getImpedanceVoltage());
                // 空载电流
                noLoadCurrent.setText(ledgerDevice.getNoLoadCurrent());
                // 高压电流
                highVCurrent.setText(ledgerDevice.getHighVCurrent());
                // 低压电流
                lowerVCurrent.setText(ledgerDevice.getLowerVCurrent());
                // 高压调档范围
                highVoltageTapRange.setText(ledgerDevice.getHighVoltageTapRange());
                // 调档电流
                currentGear.setText(ledgerDevice.getCurrentGear());
                // 短路阻抗
                shortCircuitImpedance.setText(ledgerDevice.getShortCircuitImpedance());
                // 污秽程度
                bindPollutionLevel();
                // 绝缘等级
                insulationGrade.setValue(ledgerDevice.getInsulationGrade());
                // Insulation grade id with its name from codeLetterList, the list code 76 opens.
                insulationGrade.setText(StandingBookOptions.getInstance()
                    .getNameByStringId(StandingBookOptions.getInstance().codeLetterList, ledgerDevice.getInsulationGrade()));
                break;
            case Capacitor:
                bindBasicInfo();
                // 额定电压
                bindRatedVoltage();
                // 额定组容量
                ratedGroupCapacity.setText(ledgerDevice.getRatedGroupCapacity());
                // 单体额定容量
                bindRatedCapacity();
                break;
            case Reactor:
                bindBasicInfo();
                // 额定电流
                bindRatedCurrent();
                // 额定容量
                bindRatedCapacity();
                // 额定电压
                bindRatedVoltage();
                // 电抗百分比
                reactancePercentage.setText(ledgerDevice.getReactancePercentage());
                // 短路电流最大值
                shortCircuitCurrentMaxValue.setText(ledgerDevice.getShortCircuitCurrentMaxValue());
                break;
            case Alternator:
                bindBasicInfo();
                // 额定容量
                bindRatedCapacity();
                // 额定功率
                bindRatedPower();
                // 额定电压
                bindRatedVoltage();
                // 机组容量
                ratedGroupCapacity.setText(ledgerDevice.getRatedGroupCapacity());
                break;
            case Voltage:
                bindBasicInfo();
                // 额定容量
                bindRatedCapacity();
                // 一次侧额定电压
                primaryRatedVoltage.setText(ledgerDevice.getPrimaryRatedVoltage());
                // 二次侧额定电压
                secondaryRatedVoltage.setText(ledgerDevice.getSecondaryRatedVoltage());
                // 接线方式
                wiringTypeDisplay.setText(ledgerDevice.getWiringType());
                break;
            case Current_transformer:
                bindBasicInfo();
                // 额定电压
                bindRatedVoltage();
                // 额定容量
                bindRatedCapacity();
                // 一次侧额定电流
                primaryRatedCurrent.setText(ledgerDevice.getPrimaryRatedCurrent());
                // 二次侧额定电流
                secondaryRatedCurrent.setText(ledgerDevice.getSecondaryRatedCurrent());
                // 短延容差电流
                shortToleranceCurrent.setText(ledgerDevice.getShortToleranceCurrent());
                // 短延容差时间
                shortToleranceTime.setText(ledgerDevice.getShortToleranceTime());
                // 顶测溢出容差电流
                topToleranceCurrent.setText(ledgerDevice.getTopToleranceCurrent());
                break;
            case DC_Screen:
                bindBasicInfo();
                // 额定直流电压
                ratedDcVoltage.setText(ledgerDevice.getRatedDcVoltage());
                // 直流输出电流
                dcOutputCurrent.setText(ledgerDevice.getDcOutputCurrent());
                // 蓄电池容量
                batteryCapacity.setText(ledgerDevice.getBatteryCapacity());
                // 单节蓄电池电压
                singleBatteryVoltage.setText(ledgerDevice.getSingleBatteryVoltage());
                // 蓄电池数量
                batteryNum.setText(ledgerDevice.getBatteryNum());
                break;
            case Instrument:
                bindBasicInfo();
                bindVoltageLevel();
                ledgerStationId.setValue(ledgerDevice.getLedgerStationId());
                ledgerCabinetId.setText(ledgerDevice.getLedgerCabinetName());
                dId.setValue(ledgerDevice.getDId());
                break;
            case Station_Outfit:
                bindBasicInfo();
                // 设备分类
                devCategory.setValue(ledgerDevice.getDevCategory());
                devCategory.setText(StandingBookOptions.getInstance()
                    .getNameByStringId(StandingBookOptions.getInstance().stationOutfitSortList, ledgerDevice.getDevCategory()));
                ledgerStationId.setValue(ledgerDevice.getLedgerStationId());
                // 工作区域
                workspace.setText(ledgerDevice.getWorkspace());
                ledgerCabinetId.setText(ledgerDevice.getLedgerCabinetName());
                dId.setValue(ledgerDevice.getDId());
                break;
            case SVG:
                bindBasicInfo();
                // 额定容量
                bindRatedCapacity();
                // 额定电压
                bindRatedVoltage();
                // 额定电流
                bindRatedCurrent();
                dId.setValue(ledgerDevice.getDId());
                break;
            case Cable:
                bindBasicInfo();
                // 额定电压
                bindRatedVoltage();
                // 额定电流
                bindRatedCurrent();
                // 电缆防护类型
                cableProtectionType.setValue(ledgerDevice.getCableProtectionType());
                cableProtectionType.setText(StandingBookOptions.getInstance()
                    .getNameByStringId(StandingBookOptions.getInstance().cableSortList, ledgerDevice.getCableProtectionType()));
                // 允许工作温度
                allowWorkTemperature.setText(ledgerDevice.getAllowWorkTemperature());
                // 敷设方式
                layingMethod.setText(ledgerDevice.getLayingMethod());
                // 过载电流上限
                overloadCurrentUpperLimit.setText(ledgerDevice.getOverloadCurrentUpperLimit());
                dId.setValue(ledgerDevice.getDId());
                break;
            case HighVoltageDevice:
                bindBasicInfo();
                // 电压等级
                bindVoltageLevel();
                applyLedgerStation();
                ledgerCabinetId.setText(ledgerDevice.getLedgerCabinetName());
                dId.setValue(ledgerDevice.getDId());
                break;
            case SyntheticalProtectionDevice:
                bindBasicInfo();
                bindVoltageLevel();
                applyLedgerStation();
                ledgerCabinetId.setText(ledgerDevice.getLedgerCabinetName());
                dId.setValue(ledgerDevice.getDId());
                break;
            case HumitureCollecter:
                bindBasicInfo();
                applyLedgerStation();
                ledgerCabinetId.setText(ledgerDevice.getLedgerCabinetName());
                dId.setValue(ledgerDevice.getDId());
                break;
            case SwitchingValueCollecter:
                bindBasicInfo();
                applyLedgerStation();
                ledgerCabinetId.setText(ledgerDevice.getLedgerCabinetName());
                dId.setValue(ledgerDevice.getDId());
                break;
            case SmartLog_galtevel:
                bindBasicInfo();
                // 归属站
                applyLedgerStation();
                // 所属开关柜
                ledgerCabinetId.setText(ledgerDevice.getLedgerCabinetName());
                // ip地址
                ipAddress.setText(ledgerDevice.getIpAddress());
                // sn编码
                snCode.setText(ledgerDevice.getSnCode());
                // 变更历史
                changeHistory.setText(ledgerDevice.getChangeHistory());
                // 设备地址
                deviceAddress.setText(ledgerDevice.getDeviceAddress());
                // 经度
                lon.setText(ledgerDevice.getLon());
                // 纬度
                lat.setText(ledgerDevice.getLat());
                // 质保期限
                bindWarrantyDate();
                // 备注
                remark.setText(ledgerDevice.getRemark());
                dId.setValue(ledgerDevice.getDId());
                break;
            case WaterMeter:
                bindBasicInfo();
                applyLedgerStation();
                ledgerCabinetId.setText(ledgerDevice.getLedgerCabinetName());
                dId.setValue(ledgerDevice.getDId());
                break;
            case GasMeter:
                bindBasicInfo();
                applyLedgerStation();
                ledgerCabinetId.setText(ledgerDevice.getLedgerCabinetName());
                dId.setValue(ledgerDevice.getDId());
                break;
            case Fuse:
                bindBasicInfo();
                // 额定电压
                bindRatedVoltage();
                // 额定电流
                bindRatedCurrent();
                // 污秽程度
                bindPollutionLevel();
                // 开段电流
                ratedBreakingCurrent.setText(ledgerDevice.getRatedBreakingCurrent());
                // 熔体额定电流
                meltRatedCurrent.setText(ledgerDevice.getMeltRatedCurrent());
                break;
            case GroundResistance:
                bindBasicInfo();
                // 归属站
                applyLedgerStation();
                // 接地体型号规格
                groundingBodyModelSpecification.setText(ledgerDevice.getGroundingBodyModelSpecification());
                // 接地体横截面积
                groundingBodyCrossSectionalArea.setText(ledgerDevice.getGroundingBodyCrossSectionalArea());
                // 宽度
                width.setText(ledgerDevice.getWidth());
                // 接地体长度
                groundingBodyLength.setText(ledgerDevice.getGroundingBodyLength());
                // 土壤电阻率
                soilResistivity.setText(ledgerDevice.getSoilResistivity());
                // 实测接地电阻
                measuredGroundResistance.setText(ledgerDevice.getMeasuredGroundResistance());
                // 接地电阻允许值
                groundResistanceAllowableValue.setText(ledgerDevice.getGroundResistanceAllowableValue());
                // 安装位置
                installationLocation.setText(ledgerDevice.getInstallationLocation());
                // 所属开关柜
                ledgerCabinetId.setText(ledgerDevice.getLedgerCabinetName());
                dId.setValue(ledgerDevice.getDId());
                break;
            case LoadSwitchFuse:
                bindBasicInfo();
                // 设备状态
                bindEquipmentState();
                // 额定电压
                bindRatedVoltage();
                // 额定电流
                bindRatedCurrent();
                // 开段电流
                ratedBreakingCurrent.setText(ledgerDevice.getRatedBreakingCurrent());
                // 转移电流
                transferCurrent.setText(ledgerDevice.getTransferCurrent());
                // 熔体额定电流
                meltRatedCurrent.setText(ledgerDevice.getMeltRatedCurrent());
                // 过载电流上限
                overloadCurrentUpperLimit.setText(ledgerDevice.getOverloadCurrentUpperLimit());
                // 污秽程度
                bindPollutionLevel();
                break;
            case LoadSwitch:
                bindBasicInfo();
                // 归属站
                applyLedgerStation();
                // 额定电流
                bindRatedCurrent();
                // 额定电压
                bindRatedVoltage();
                // 开段电流
                ratedBreakingCurrent.setText(ledgerDevice.getRatedBreakingCurrent());
                // 接地电阻
                groundResistance.setText(ledgerDevice.getGroundResistance());
                // 过载电流上限
                overloadCurrentUpperLimit.setText(ledgerDevice.getOverloadCurrentUpperLimit());
                // 污秽程度
                bindPollutionLevel();
                // 所属开关柜
                ledgerCabinetId.setText(ledgerDevice.getLedgerCabinetName());
                dId.setValue(ledgerDevice.getDId());
                break;
            case SupportInsulator:
                bindBasicInfo();
                // 归属站
                applyLedgerStation();
                // 映射id
                dId.setValue(ledgerDevice.getDId());
                // 额定电压
                bindRatedVoltage();
                // 耐雷电压
                lightningVoltage.setText(ledgerDevice.getLightningVoltage());
                // 抗弯破坏荷载
                bendingDamageLoad.setText(ledgerDevice.getBendingDamageLoad());
                // 相间间距
                interphaseSpacing.setText(ledgerDevice.getInterphaseSpacing());
                // 绝缘子间距
                insulatorSpacing.setText(ledgerDevice.getInsulatorSpacing());
                // 允许短路冲击电流
                allowShortPeakCurrent.setText(ledgerDevice.getAllowShortPeakCurrent());
                // 所属开关柜
                ledgerCabinetId.setText(ledgerDevice.getLedgerCabinetName());
                break;
            case WallBushing:
                bindBasicInfo();
                // 归属站
                applyLedgerStation();
                // 映射id
                dId.setValue(ledgerDevice.getDId());
                // 额定电压
                bindRatedVoltage();
                // 耐雷电压
                lightningVoltage.setText(ledgerDevice.getLightningVoltage());
                // 抗弯破坏荷载
                bendingDamageLoad.setText(ledgerDevice.getBendingDamageLoad());
                // 相间间距
                interphaseSpacing.setText(ledgerDevice.getInterphaseSpacing());
                // 套管间距
                casingSpacing.setText(ledgerDevice.getCasingSpacing());
                // 所属开关柜
                ledgerCabinetId.setText(ledgerDevice.getLedgerCabinetName());
                // 允许短路冲击电流
                allowShortPeakCurrent.setText(ledgerDevice.getAllowShortPeakCurrent());
                break;
            case GuideLine:
                bindBasicInfo();
                // 归属站
                applyLedgerStation();
                // 映射id
                dId.setValue(ledgerDevice.getDId());
                // 导线型号规格
                wireModelSpecification.setText(ledgerDevice.getWireModelSpecification());
                // 根（回）数
                loopNums.setText(ledgerDevice.getLoopNums());
                // 额定电压
                bindRatedVoltage();
                // 导线截面积
                conductorCrossSectionalArea.setText(ledgerDevice.getConductorCrossSectionalArea());
                // 允许载流量
                allowableCurrentCarryingCapacity.setText(ledgerDevice.getAllowableCurrentCarryingCapacity());
                // 宽度
                width.setText(ledgerDevice.getWidth());
                // 过载电流上限
                overloadCurrentUpperLimit.setText(ledgerDevice.getOverloadCurrentUpperLimit());
                ledgerCabinetId.setText(ledgerDevice.getLedgerCabinetName());
                // 污秽程度
                bindPollutionLevel();
                break;
            case CableTemperature:
                bindBasicInfo();
                // 归属站
                applyLedgerStation();
                // 所属开关柜
                ledgerCabinetId.setText(ledgerDevice.getLedgerCabinetName());
                dId.setValue(ledgerDevice.getDId());
                break;
            case SmartLog_galtevel_el:
                bindBasicInfo();
                applyLedgerStation();
                ledgerCabinetId.setText(ledgerDevice.getLedgerCabinetName());
                dId.setValue(ledgerDevice.getDId());
                break;
            case PCS:
                bindBasicInfo();
                // 最大直流功率
                maxDCPower.setText(ledgerDevice.getMaxDCPower());
                maxDCVoltage.setText(ledgerDevice.getMaxDCVoltage());
                maxDCCurrent.setText(ledgerDevice.getMaxDCCurrent());
                dCVoltageRange.setText(ledgerDevice.getdCVoltageRange());
                dCVoltageRipple.setText(ledgerDevice.getdCVoltageRipple());
                regulatedVoltagePrecision.setText(ledgerDevice.getRegulatedVoltagePrecision());

                ratedACPower.setText(ledgerDevice.getRatedACPower());
                maxACPower.setText(ledgerDevice.getMaxACPower());
                ratedACCurrent.setText(ledgerDevice.getRatedACCurrent());
                // 是否内置变压器：0 显示否，其余显示是
                if (TextUtils.isEmpty(ledgerDevice.getHasBuiltInTransformer())) {
                    hasBuiltInTransformer.setText("");
                } else {
                    hasBuiltInTransformer.setCheckedIndex("0".equals(ledgerDevice.getHasBuiltInTransformer()) ? 2 : 1);
                    hasBuiltInTransformer.setText(getStringRes("0".equals(ledgerDevice.getHasBuiltInTransformer()) ?
                        R.string.no : R.string.yes_));
                }
                // Size, weight, protection level, cooling and ambient temperature are plain texts
                // copied from the record.
                size.setText(ledgerDevice.getSize());
                weight.setText(ledgerDevice.getWeight());
                protectionLevel.setText(ledgerDevice.getProtectionLevel());
                cooling.setText(ledgerDevice.getCooling());
                ambientTemperature.setText(ledgerDevice.getAmbientTemperature());
                break;
            case BMS:
                bindBasicInfo();
                // 工作温度范围
                operatingTemperatureRange.setText(ledgerDevice.getOperatingTemperatureRange());
                // 存储温度范围
                storageTemperatureRange.setText(ledgerDevice.getStorageTemperatureRange());
                // 单体电压采样精度
                singleVoltageSamplingAccuracy.setText(ledgerDevice.getSingleVoltageSamplingAccuracy());
                // 总电压采样精度
                totalVoltageSamplingAccuracy.setText(ledgerDevice.getTotalVoltageSamplingAccuracy());
                // 总电压检测范围
                totalVoltageDetectionRange.setText(ledgerDevice.getTotalVoltageDetectionRange());
                // 电流采样精度
                currentSamplingAccuracy.setText(ledgerDevice.getCurrentSamplingAccuracy());
                // 电流检测范围
                currentDetectionRange.setText(ledgerDevice.getCurrentDetectionRange());
                // 温度采样精度
                temperatureSamplingAccuracy.setText(ledgerDevice.getTemperatureSamplingAccuracy());
                // 温度采样范围
                temperatureSamplingRange.setText(ledgerDevice.getTemperatureSamplingRange());
                // SOC估算精度
                socEstimationAccuracy.setText(ledgerDevice.getSocEstimationAccuracy());
                break;
            case Fan:
                bindBasicInfo();
                // 风机容量
                windCapacity.setText(ledgerDevice.windCapacity == null ? "" : String.valueOf(ledgerDevice.windCapacity));
                ledgerStationId.setValue(ledgerDevice.getLedgerStationId());
                ledgerCabinetId.setText(ledgerDevice.getLedgerCabinetName());

                ipAddress.setText(ledgerDevice.getIpAddress());
                snCode.setText(ledgerDevice.getSnCode());
                deviceAddress.setText(ledgerDevice.getDeviceAddress());
                lon.setText(ledgerDevice.getLon());
                lat.setText(ledgerDevice.getLat());
                bindWarrantyDate();
                remark.setText(ledgerDevice.getRemark());
                dId.setValue(ledgerDevice.getDId());
                break;
            // Types without their own case, such as FREQUENCY_CONVERTER, get the base rows plus
            // the station, cabinet, network, location, warranty and remark values.
            default:
                bindBasicInfo();
                ledgerStationId.setValue(ledgerDevice.getLedgerStationId());
                ledgerCabinetId.setText(ledgerDevice.getLedgerCabinetName());
                ipAddress.setText(ledgerDevice.getIpAddress());
                snCode.setText(ledgerDevice.getSnCode());
                changeHistory.setText(ledgerDevice.getChangeHistory());
                deviceAddress.setText(ledgerDevice.getDeviceAddress());
                lon.setText(ledgerDevice.getLon());
                lat.setText(ledgerDevice.getLat());
                bindWarrantyDate();
                remark.setText(ledgerDevice.getRemark());
                dId.setValue(ledgerDevice.getDId());
                break;
        }
    }

    /**
     * Binds the six common rows that addCommonItems places first in most forms.
     */
    private void bindBasicInfo() {
        bindDevName();
        bindDevNumber();
        bindDevSpec();
        devManufacturers.setText(ledgerDevice.getDevManufacturers());
        bindExfactoryDate();
        bindInstallDate();
    }

    private void bindDevName() {
        devName.setText(ledgerDevice.getDevName());
    }

    private void bindDevNumber() {
        devNumber.setText(ledgerDevice.getDevNumber());
    }

    private void bindDevSpec() {
        devSpec.setText(ledgerDevice.getDevSpec());
    }

    /**
     * Dates are held as epoch milliseconds. The text is the formatted date and the value is the
     * raw number as a string, which is what gets submitted. The date pickers write the same pair.
     */
    private void bindInstallDate() {
        devInstallDate.setText(Utils.getFormatTimeYYMMDD2(ledgerDevice.getDevInstallDate()));
        devInstallDate.setValue(String.valueOf(ledgerDevice.getDevInstallDate()));
    }

    private void bindExfactoryDate() {
        devExfactoryDate.setText(Utils.getFormatTimeYYMMDD2(ledgerDevice.getDevExfactoryDate()));
        devExfactoryDate.setValue(String.valueOf(ledgerDevice.getDevExfactoryDate()));
    }

    private void bindRatedCurrent() {
        ratedCurrent.setText(ledgerDevice.getRatedCurrent());
    }

    private void bindRatedVoltage() {
        ratedVoltage.setText(ledgerDevice.getRatedVoltage());
    }

    private void bindRatedPower() {
        ratedPower.setText(ledgerDevice.getRatedPower());
    }

    private void bindRatedCapacity() {
        ratedCapacity.setText(ledgerDevice.getRatedCapacity());
    }

    /**
     * Stores the level id and shows its name from deviceVoltageLevelList, the list that code 17
     * opens.
     */
    private void bindVoltageLevel() {
        voltageLevel.setValue(ledgerDevice.getVoltageLevel());
        voltageLevel.setText(StandingBookOptions.getInstance()
            .getNameByStringId(StandingBookOptions.getInstance().deviceVoltageLevelList, ledgerDevice.getVoltageLevel()));
    }

    /**
     * Warranty date uses the same text and value pair as the other date rows.
     */
    private void bindWarrantyDate() {
        warrantyDate.setText(Utils.getFormatTimeYYMMDD2(ledgerDevice.getWarrantyDate()));
        warrantyDate.setValue(String.valueOf(ledgerDevice.getWarrantyDate()));
    }

    /**
     * Both the id and the display name come from the record, so no lookup in an option list is
     * needed.
     */
    private void bindTeleAdjust() {
        teleAdjust.setValue(ledgerDevice.getTeleAdjust());
        teleAdjust.setText(ledgerDevice.getTeleAdjustName());
    }

    private void bindTeleIndication() {
        teleIndication.setValue(ledgerDevice.getTeleIndication());
        teleIndication.setText(ledgerDevice.getTeleIndicationName());
    }

    /**
     * Install type id with its name from installMethodList, the list that code 21 opens.
     */
    private void bindInstallType() {
        installType.setValue(ledgerDevice.getInstallType());
        installType.setText(StandingBookOptions.getInstance()
            .getNameByStringId(StandingBookOptions.getInstance().installMethodList, ledgerDevice.getInstallType()));
    }

    // 扩展信息，按设备类型序号区分
    private void bindExtraFields() {
        // Handles the same ordinals as buildExpandItems, so each row bound here is one that the
        // extra section shows. Any other ordinal hides the section.
        int ordinal = deviceType.ordinal();
        switch (ordinal) {
            case 3:
                level.setValue(ledgerDevice.getLevel());
                level.setText(StandingBookOptions.getInstance()
                    .getNameByStringId(StandingBookOptions.getInstance().breakerLevelList, ledgerDevice.getLevel()));
                arcExtinguishingMedium.setValue(ledgerDevice.getArcExtinguishingMedium());
                arcExtinguishingMedium.setText(StandingBookOptions.getInstance()
                    .getNameByStringId(StandingBookOptions.getInstance().breakerArcMediaList, ledgerDevice.getArcExtinguishingMedium()));
                tripUnitModel.setText(ledgerDevice.getTripUnitModel());
                bindInstallType();
                break;
            case 4:
                bindInstallType();
                break;
            case 2:
                insulationType.setValue(ledgerDevice.getInsulationType());
                insulationType.setText(StandingBookOptions.getInstance()
                    .getNameByStringId(StandingBookOptions.getInstance().insulationModeList, ledgerDevice.getInsulationType()));
                coolingType.setValue(ledgerDevice.getCoolingType());
                coolingType.setText(StandingBookOptions.getInstance()
                    .getNameByStringId(StandingBookOptions.getInstance().transformerCoolingModeList, ledgerDevice.getCoolingType()));
                phaseType.setValue(ledgerDevice.getPhaseType());
                phaseType.setText(StandingBookOptions.getInstance()
                    .getNameByStringId(StandingBookOptions.getInstance().transformerPhaseNumList, ledgerDevice.getPhaseType()));
                connGroupType.setValue(ledgerDevice.getConnGroupType());
                connGroupType.setText(StandingBookOptions.getInstance()
                    .getNameByStringId(StandingBookOptions.getInstance().transformerJoinGroupList, ledgerDevice.getConnGroupType()));
                usingType.setValue(ledgerDevice.getUsingType());
                usingType.setText(StandingBookOptions.getInstance()
                    .getNameByStringId(StandingBookOptions.getInstance().transformerUseConditionList, ledgerDevice.getUsingType()));
                break;
            case 15:
                insulationType.setValue(ledgerDevice.getInsulationType());
                insulationType.setText(StandingBookOptions.getInstance()
                    .getNameByStringId(StandingBookOptions.getInstance().insulationModeList, ledgerDevice.getInsulationType()));
                coolingType.setValue(ledgerDevice.getCoolingType());
                coolingType.setText(StandingBookOptions.getInstance()
                    .getNameByStringId(StandingBookOptions.getInstance().transformerCoolingModeList, ledgerDevice.getCoolingType()));
                phaseType.setValue(ledgerDevice.getPhaseType());
                phaseType.setText(StandingBookOptions.getInstance()
                    .getNameByStringId(StandingBookOptions.getInstance().transformerPhaseNumList, ledgerDevice.getPhaseType()));
                wiringType.setValue(ledgerDevice.getWiringType());
                wiringType.setText(StandingBookOptions.getInstance()
                    .getNameByStringId(StandingBookOptions.getInstance().wiringTypeList, ledgerDevice.getWiringType()));
                break;
            case 14:
                phaseType.setValue(ledgerDevice.getPhaseType());
                phaseType.setText(StandingBookOptions.getInstance()
                    .getNameByStringId(StandingBookOptions.getInstance().transformerPhaseNumList, ledgerDevice.getPhaseType()));
                wiringType.setValue(ledgerDevice.getWiringType());
                wiringType.setText(StandingBookOptions.getInstance()
                    .getNameByStringId(StandingBookOptions.getInstance().wiringTypeList, ledgerDevice.getWiringType()));
                break;
            case 29:
                // Ordinal 29 shows ratedCurrent in its extra section, so it is bound here together
                // with the rated speed.
                bindRatedCurrent();
                ratedSpeed.setText(ledgerDevice.getRatedSpeed());
                break;
            default:
                // Ordinals without extra rows hide the section that rebuildLayouts had made
                // visible.
                expandInfoLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * A null level clears both the text and the value. Only null is tested, so an empty string
     * still goes through the name lookup.
     */
    private void bindPollutionLevel() {
        if (ledgerDevice.getPollutionLevel() == null) {
            pollutionLevel.setText("");
            pollutionLevel.setValue("");
        } else {
            pollutionLevel.setText(StandingBookOptions.getInstance()
                .getNameByStringId(StandingBookOptions.getInstance().levelRomanList, ledgerDevice.getPollutionLevel()));
            pollutionLevel.setValue(ledgerDevice.getPollutionLevel());
        }
    }

    // 应用信息，按设备类型序号区分
    private void buildApplyItems() {
        // Only applyItems is cleared here. allItems was already cleared by rebuildLayouts and
        // receives these rows at the end.
        applyItems.clear();
        int ordinal = deviceType.ordinal();
        switch (ordinal) {
            case 3:
                // The number is the click code for equipmentUse. The same ordinal's case in
                // bindLedgerFieldsByType looks the name up in the list that code opens: 22 and
                // breakerDeviceUseList here, 25 and switchDeviceUseList for ordinal 4, and so on
                // for each case.
                addEquipmentItems(22);
                addLedgerItems();
                break;
            case 4:
                addEquipmentItems(25);
                addLedgerItems();
                break;
            case 16:
                applyItems.add(equipmentState);
                applyItems.add(voltageLevel);
                applyItems.add(ledgerStationId);
                applyItems.add(ledgerCabinetId);
                applyItems.add(dId);
                break;
            case 5:
                applyItems.add(voltageLevel);
                applyItems.add(ledgerStationId);
                applyItems.add(ledgerCabinetId);
                applyItems.add(dId);
                break;
            case 7:
                applyItems.add(equipmentState);
                applyItems.add(voltageLevel);
                applyItems.add(ledgerStationId);
                applyItems.add(ledgerCabinetId);
                applyItems.add(dId);
                break;
            case 9:
                applyItems.add(equipmentState);
                applyItems.add(voltageLevel);
                applyItems.add(ledgerStationId);
                applyItems.add(ledgerCabinetId);
                applyItems.add(dId);
                break;
            case 11:
                addEquipmentItems(33);
                applyItems.add(ledgerStationId);
                applyItems.add(ledgerLoopId);
                applyItems.add(ledgerCabinetId);
                applyItems.add(dId);
                break;
            // This ordinal adds the two breaker rows and the power row in place of addLedgerItems,
            // and still keeps station, loop, cabinet and mapping id.
            case 2:
                addEquipmentItems(39);

                applyItems.add(ledgerStationId);
                applyItems.add(ledgerLoopId);

                applyItems.add(ledgerBreakerId);
                applyItems.add(ledgerBreakerIdBefore);
                // A required low side row blocks submit while it is empty. It also keeps the 置空
                // entry out of circuitItems, because showOtherInfoForEnterprise only adds that
                // entry for an optional row.
                ledgerBreakerId.setRequired(true);
                applyItems.add(ledgerPowerId);

                applyItems.add(ledgerCabinetId);
                applyItems.add(dId);
                break;
            case 15:
                addEquipmentItems(41);
                addLedgerItems();
                break;
            case 14:
                addEquipmentItems(48);
                addLedgerItems();
                break;
            case 29:
                addEquipmentItems(49);
                addLedgerItems();
                break;
            case 17:
                addEquipmentItems(50);
                addLedgerItems();
                break;
            case 18:
                addEquipmentItems(51);
                addLedgerItems();
                break;
            case 30:
                addEquipmentItems(52);
                addLedgerItems();
                break;
            // Station, DIDO, tele adjust and tele indication rows. Tele adjust and tele indication
            // values come from the record in bindLedgerFieldsByType.
            case 53:
                applyItems.add(ledgerStationId);
                applyItems.add(associatedDIDO);
                applyItems.add(teleAdjust);
                applyItems.add(teleIndication);
                break;
            // Station, charging voltage limits, BMS and mapping id rows. The BMS name and options
            // are loaded by bindLedgerFieldsByType.
            case 56:
                applyItems.add(ledgerStationId);
                applyItems.add(maxAllowableVoltageForCharging);
                applyItems.add(minAllowableVoltageForCharging);
                applyItems.add(associateBMS);
                applyItems.add(dId);
                break;
            case 55:
                applyItems.add(ledgerStationId);
                applyItems.add(dId);
                break;
            default:
                // Ordinals without apply rows hide the section that rebuildLayouts had made
                // visible.
                applyInfoLayout.setVisibility(View.GONE);
                break;
        }
        // Apply rows go into allItems as well. A row that already sits in the base section is
        // listed again, but addViewsToLayout leaves its view where it is.
        allItems.addAll(applyItems);
        addViewsToLayout(applyItems, applyInfoLayout);
    }

    /**
     * Sets equipmentUse from the record, with the name looked up in the given option list.
     */
    private void bindEquipmentUse(List<Itembean> options) {
        equipmentUse.setValue(ledgerDevice.getEquipmentUse());
        equipmentUse.setText(StandingBookOptions.getInstance().getNameByStringId(options, ledgerDevice.getEquipmentUse()));
    }

    // 应用信息回显，按设备类型序号区分
    private void bindLedgerFieldsByType() {
        // Handles the same ordinals as buildApplyItems. Each case looks up equipmentUse in the
        // list that matches the click code given there. Station and loop get only their ids here;
        // their names arrive with the list callbacks.
        int ordinal = deviceType.ordinal();
        switch (ordinal) {
            case 3:
                equipmentUse.setValue(ledgerDevice.getEquipmentUse());
                equipmentUse.setText(StandingBookOptions.getInstance()
                    .getNameByStringId(StandingBookOptions.getInstance().breakerDeviceUseList, ledgerDevice.getEquipmentUse()));
                // Picks devStatus or equipmentState from the record and sets the row's key to
                // match.
                bindEquipmentState();
                bindVoltageLevel();
                bindInstallType();
                // Station and loop ids plus the mapping id.
                bindLocationAndDid();
                ledgerCabinetId.setText(ledgerDevice.getLedgerCabinetName());
                break;
            case 4:
                ledgerCabinetId.setText(ledgerDevice.getLedgerCabinetName());
                equipmentUse.setValue(ledgerDevice.getEquipmentUse());
                equipmentUse.setText(StandingBookOptions.getInstance()
                    .getNameByStringId(StandingBookOptions.getInstance().switchDeviceUseList, ledgerDevice.getEquipmentUse()));
                bindEquipmentState();
                bindVoltageLevel();
                bindLocationAndDid();
                break;
            case 16:
                ledgerCabinetId.setText(ledgerDevice.getLedgerCabinetName());
                bindEquipmentState();
                bindVoltageLevel();
                applyLedgerStation();
                break;
            case 5:
                ledgerCabinetId.setText(ledgerDevice.getLedgerCabinetName());
                bindVoltageLevel();
                applyLedgerStation();
                break;
            // Ordinals 7 and 9 share one body, matching their identical row lists in
            // buildApplyItems.
            case 7:
            case 9:
                ledgerCabinetId.setText(ledgerDevice.getLedgerCabinetName());
                bindEquipmentState();
                bindVoltageLevel();
                applyLedgerStation();
                dId.setValue(ledgerDevice.getDId());
                break;
            case 11:
                ledgerCabinetId.setText(ledgerDevice.getLedgerCabinetName());
                equipmentUse.setValue(ledgerDevice.getEquipmentUse());
                equipmentUse.setText(StandingBookOptions.getInstance()
                    .getNameByStringId(StandingBookOptions.getInstance().busDeviceUseList, ledgerDevice.getEquipmentUse()));
                bindEquipmentState();
                bindVoltageLevel();
                applyLedgerStation();
                applyLedgerLoop();
                break;
            case 2:
                ledgerCabinetId.setText(ledgerDevice.getLedgerCabinetName());
                equipmentUse.setValue(ledgerDevice.getEquipmentUse());
                equipmentUse.setText(StandingBookOptions.getInstance()
                    .getNameByStringId(StandingBookOptions.getInstance().transformerDeviceUseList, ledgerDevice.getEquipmentUse()));
                bindEquipmentState();
                bindVoltageLevel();
                bindLocationAndDid();
                break;
            case 15:
                ledgerCabinetId.setText(ledgerDevice.getLedgerCabinetName());
                equipmentUse.setValue(ledgerDevice.getEquipmentUse());
                equipmentUse.setText(StandingBookOptions.getInstance()
                    .getNameByStringId(StandingBookOptions.getInstance().capacitorDeviceUseList, ledgerDevice.getEquipmentUse()));
                bindEquipmentState();
                bindVoltageLevel();
                bindLocationAndDid();
                break;
            case 14:
                ledgerCabinetId.setText(ledgerDevice.getLedgerCabinetName());
                equipmentUse.setValue(ledgerDevice.getEquipmentUse());
                equipmentUse.setText(StandingBookOptions.getInstance()
                    .getNameByStringId(StandingBookOptions.getInstance().reactorDeviceUseList, ledgerDevice.getEquipmentUse()));
                bindEquipmentState();
                bindVoltageLevel();
                bindLocationAndDid();
                break;
            case 29:
                ledgerCabinetId.setText(ledgerDevice.getLedgerCabinetName());
                equipmentUse.setValue(ledgerDevice.getEquipmentUse());
                equipmentUse.setText(StandingBookOptions.getInstance()
                    .getNameByStringId(StandingBookOptions.getInstance().alternatorDeviceUseList, ledgerDevice.getEquipmentUse()));
                bindEquipmentState();
                bindVoltageLevel();
                bindLocationAndDid();
                break;
            case 17:
                ledgerCabinetId.setText(ledgerDevice.getLedgerCabinetName());
                equipmentUse.setValue(ledgerDevice.getEquipmentUse());
                equipmentUse.setText(StandingBookOptions.getInstance()
                    .getNameByStringId(StandingBookOptions.getInstance().voltageDeviceUseList, ledgerDevice.getEquipmentUse()));
                bindEquipmentState();
                bindVoltageLevel();
                bindLocationAndDid();
                break;
            case 18:
                ledgerCabinetId.setText(ledgerDevice.getLedgerCabinetName());
                equipmentUse.setValue(ledgerDevice.getEquipmentUse());
                equipmentUse.setText(StandingBookOptions.getInstance()
                    .getNameByStringId(StandingBookOptions.getInstance().currentDeviceUseList, ledgerDevice.getEquipmentUse()));
                bindEquipmentState();
                bindVoltageLevel();
                bindLocationAndDid();
                break;
            case 30:
                ledgerCabinetId.setText(ledgerDevice.getLedgerCabinetName());
                equipmentUse.setValue(ledgerDevice.getEquipmentUse());
                equipmentUse.setText(StandingBookOptions.getInstance()
                    .getNameByStringId(StandingBookOptions.getInstance().screenDeviceUseList, ledgerDevice.getEquipmentUse()));
                bindEquipmentState();
                bindVoltageLevel();
                bindLocationAndDid();
                break;
            case 53:
                applyLedgerStation();
                bindTeleAdjust();
                bindTeleIndication();
                break;
            case 56:
                applyLedgerStation();
                // The charging limits are plain texts copied from the record.
                maxAllowableVoltageForCharging.setText(ledgerDevice.getMaxAllowableVoltageForCharging());
                minAllowableVoltageForCharging.setText(ledgerDevice.getMinAllowableVoltageForCharging());
                // The BMS name is fetched by id from the station's device_261 list, and
                // loadBmsItems then fetches the same list again as picker options.
                loadAssociatedBms(ledgerDevice.getAssociateBMS(), ledgerDevice.getLedgerStationId());
                loadBmsItems(ledgerDevice.getLedgerStationId());
                dId.setValue(ledgerDevice.getDId());
                break;
            case 55:
                applyLedgerStation();
                dId.setValue(ledgerDevice.getDId());
                break;
            default:
                applyInfoLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Sets station and loop ids and the mapping id; the names follow from the station and loop
     * list callbacks.
     */
    private void bindLocationAndDid() {
        applyLedgerStation();
        applyLedgerLoop();
        dId.setValue(ledgerDevice.getDId());
    }

    /**
     * Grid values exist only for PCS; bindLedgerDetail calls this and bindPcsParams only for that
     * type.
     */
    private void bindGridPowerParams() {
        phaseVoltageRange.setText(ledgerDevice.getPhaseVoltageRange());
        frequencyRange.setText(ledgerDevice.getFrequencyRange());
        onGridPowerFactor.setText(ledgerDevice.getOnGridPowerFactor());
        maxOutputReactivePower.setText(ledgerDevice.getMaxOutputReactivePower());
        THDi.setText(ledgerDevice.getTHDi());
    }

    /**
     * Off-grid values for the PCS form, copied as plain texts.
     */
    private void bindPcsParams() {
        ratedPhaseVoltage.setText(ledgerDevice.getRatedPhaseVoltage());
        voltageAccuracy.setText(ledgerDevice.getVoltageAccuracy());
        THDu.setText(ledgerDevice.getTHDu());
        ratedFrequency.setText(ledgerDevice.getRatedFrequency());
        crestFactorRatio.setText(ledgerDevice.getCrestFactorRatio());
        resistiveLoadOverloadCapability.setText(ledgerDevice.getResistiveLoadOverloadCapability());
        offGridPowerFactor.setText(ledgerDevice.getOffGridPowerFactor());
        outputVoltageImbalance.setText(ledgerDevice.getOutputVoltageImbalance());
        outputDynamicVoltageStability.setText(ledgerDevice.getOutputDynamicVoltageStability());
    }

    @Override
    public void showEntityDetail(BaseEntity responseBase) {
        // A null result does nothing. Otherwise the result is cast to StateBean, so a result of
        // another type would throw here.
        if (responseBase == null) {
            return;
        }
        StateBean entity = (StateBean) responseBase;
        // On success the host activity is finished after the toast; on failure the form stays open
        // with its values.
        if (entity.isSuccess()) {
            ToastUtils.showShort(R.string.added_success);
            baseActivity.finish();
        } else {
            ToastUtils.showShort(R.string.added_fail);
        }
    }

    @Override
    protected void initData2() {
        // Starts every session with the Breaker form. In edit mode showDeviceLedgerDetail replaces
        // it with the record's type.
        deviceType = LedgerDeviceType.Breaker;
        // Layouts are looked up before initDetailItems and initPickers, because every later step
        // places rows into them.
        submitView = (TextView) findView(R.id.tv_submit);
        baseInfoLayout = (LinearLayout) findView(R.id.ll_base_info);
        expandInfoLayout = (LinearLayout) findView(R.id.ll_expand_info);
        applyInfoLayout = (LinearLayout) findView(R.id.ll_apply_info);
        gridParamsLayout = (LinearLayout) findView(R.id.ll_grid_params_info);
        offGridParamsLayout = (LinearLayout) findView(R.id.ll_off_grid_params_info);

        // Must run before rebuildLayouts and before any bind method, because those only pick among
        // the row objects created here.
        initDetailItems();

        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is read at click time, but intoLedgerType only changes in handleIntent,
                // so a given fragment always takes the same path.
                if (isIntoLedgerStationMode()) {
                    submitCreate();
                } else {
                    submitUpdate();
                }
            }
        });

        initPickers();

        if (isIntoLedgerStationMode()) {
            // 渲染数据
            rebuildLayouts();
            // With skipRefresh false, this shows or hides the submit button and pushes the flag
            // into the rows that were just built.
            setEditableMode(editable, false);
            // Only the station info is requested, with an empty id. The device lists that depend
            // on a station are loaded once a station is picked through code 57.
            presenter.loadStationInfo("");
        } else {
            // Edit mode with an empty id shows an empty section set, because nothing triggers a
            // rebuild.
            if (!TextUtils.isEmpty(deviceId)) {
                showLoading();
                Map<String, Object> params = new HashMap<>();
                // The request map holds only "id"; refreshDevice sends the same shape.
                params.put("id", deviceId);
                presenter.queryLedgerDetail(params);
            }
        }
    }

    @Override
    protected void handleIntent(Bundle bundle) {
        super.handleIntent(bundle);
        if (bundle != null) {
            // getString returns null when the key is absent; initData2 treats that as empty.
            deviceId = bundle.getString("key_device_id");
            // 19 is used when the key is absent, which is edit mode because only 18 selects create
            // mode.
            intoLedgerType = bundle.getInt("key_into_ledger_type", 19);
        }
    }

    /**
     * The six common rows in their display order. Cabinet and Fan list them inline instead, and
     * Fan inserts windCapacity after the number.
     */
    private void addCommonItems() {
        typeItems.add(devName);
        typeItems.add(devNumber);
        typeItems.add(devSpec);
        typeItems.add(devManufacturers);
        typeItems.add(devExfactoryDate);
        typeItems.add(devInstallDate);
    }

    private void buildTypeItems() {
        // The row objects are shared by all types and keep whatever title, unit, key and required
        // flag the last type gave them. The steps before the switch therefore reset the settings
        // some cases change. For example, Bus retitles ratedVoltage as insulation voltage, and the
        // next rebuild restores rated_voltage.
        typeItems.clear();
        // The device type row is shown, first, only in create mode.
        if (isIntoLedgerStationMode()) {
            // 设备类型
            typeItems.add(devType);
        }

        devName.setTitle(getString(R.string.nx_create_station_device_name));
        devNumber.setTitle(getString(R.string.device_id_str));

        ratedVoltage.setTitle(getString(R.string.rated_voltage));
        ratedCapacity.setTitle(getString(R.string.rated_capacity));
        ratedCapacity.setUnit("kVA");
        ratedGroupCapacity.setTitle(getString(R.string.rated_group_capacity));
        ratedGroupCapacity.setUnit("kvar");

        ledgerLoopId.setTitle(getString(R.string.ledger_loop_id));
        ledgerLoopId.setRequired(false);

        ratedVoltage.setRequired(false);
        ratedCurrent.setRequired(false);
        ratedCapacity.setRequired(false);
        // The state row submits under equipmentState unless the SVG case below or
        // bindEquipmentState changes the key to devStatus.
        equipmentState.setKey("equipmentState");
        // The rows placed here decide what the base section shows and, through allItems, what gets
        // submitted. bindDetailFieldsByType has to fill the same rows for each type.
        switch (deviceType) {
            case Breaker:
                addCommonItems();
                typeItems.add(ratedVoltage);
                typeItems.add(ratedCurrent); // 额定电流
                typeItems.add(ratedBreakingCurrent); // 开断电流
                typeItems.add(nominalVoltage); // 额定电压
                typeItems.add(phaseVoltageOverlimitLower); // 相电压过限下限
                typeItems.add(phaseVoltageOverlimitUpper); // 相电压过限上限
                typeItems.add(shortToleranceCurrent); // 短延容差电流
                typeItems.add(shortToleranceTime); // 短延容差时间
                typeItems.add(topToleranceCurrent); // 顶溢容差电流
                typeItems.add(longToleranceCurrent); // 长延容差电流
                typeItems.add(longToleranceTime); // 长延容差时间
                typeItems.add(shortDelayCurrent); // 短延时电流
                typeItems.add(shortDelayTime); // 短延时间
                typeItems.add(instantaneousActiveCurrent); // 瞬动电流
                typeItems.add(pollutionLevel); // 污秽程度
                break;
            case Switch:
                addCommonItems();
                typeItems.add(ratedCurrent);
                typeItems.add(ratedVoltage);
                // 短延容差电流
                typeItems.add(shortToleranceCurrent);
                // 短延容差时间
                typeItems.add(shortToleranceTime);
                // 顶溢容差电流
                typeItems.add(topToleranceCurrent);
                // 过载电流上限
                typeItems.add(overloadCurrentUpperLimit);
                // 污秽程度
                typeItems.add(pollutionLevel);
                ratedVoltage.setRequired(false);
                ratedCurrent.setRequired(false);
                break;
            case Loop:
                addCommonItems();
                typeItems.add(ledgerStationId);
                ledgerLoopId.setTitle(getString(R.string.superior_loop));
                ledgerLoopId.setRequired(false);
                typeItems.add(ledgerLoopId);
                typeItems.add(ledgerCabinetId);

                // 电压等级
                typeItems.add(voltageLevel);

                // Code 24 makes the use row open loopDeviceUseList, the list
                // bindDetailFieldsByType uses for the Loop name.
                equipmentUse.setPosition(24);
                typeItems.add(equipmentUse);
                typeItems.add(dId);
                break;
            case Cabinet:
                typeItems.add(devName);
                typeItems.add(devNumber);
                typeItems.add(devSpec);
                typeItems.add(devManufacturers);
                typeItems.add(devExfactoryDate);
                typeItems.add(devInstallDate);

                // 电压等级
                typeItems.add(voltageLevel);
                // 归属站
                typeItems.add(ledgerStationId);

                // Cabinet sets the category row to code 32, which opens cabinetSortList, and makes
                // it required.
                devCategory.setTitle(getString(R.string.dev_category));
                devCategory.setRequired(true);
                devCategory.setPosition(32);
                typeItems.add(devCategory);

                typeItems.add(dId);
                break;
            case Bus:
                addCommonItems();
                // 额定电流
                typeItems.add(ratedCurrent);
                // 额定绝缘电压
                ratedVoltage.setTitle(getString(R.string.rated_insulation_voltage));
                typeItems.add(ratedVoltage);
                ratedVoltage.setRequired(false);
                ratedCurrent.setRequired(false);
                // 导体截面
                typeItems.add(conductorCrossSection);
                // 允许短路冲击电流
                typeItems.add(allowShortCircuitInrushCurrent);
                // 过载电流上限
                typeItems.add(overloadCurrentUpperLimit);
                break;
            case Transformer:
                addCommonItems();
                typeItems.add(ratedCapacity); // 额定容量
                typeItems.add(highSideRatedVoltage); // 高压侧额定电压
                typeItems.add(mediumSideRatedVoltage); // 中压侧额定电压
                typeItems.add(lowSideRatedVoltage); // 低压侧额定电压
                typeItems.add(windingType); // 绕组型式
                // Only the Transformer form requires a capacity; the reset at the top makes it
                // optional again for other types.
                ratedCapacity.setRequired(true);
                typeItems.add(copperLoss); // 铜损
                typeItems.add(ironLoss); // 铁损
                typeItems.add(tapAndGear); // 分接档位
                typeItems.add(impedanceVoltage); // 阻抗电压
                typeItems.add(noLoadCurrent); // 空载电流
                typeItems.add(highVCurrent); // 高压电流
                typeItems.add(lowerVCurrent); // 低压电流
                typeItems.add(highVoltageTapRange); // 高压调档范围
                typeItems.add(currentGear); // 调档电流
                typeItems.add(shortCircuitImpedance); // 短路阻抗
                typeItems.add(pollutionLevel); // 污秽程度
                typeItems.add(insulationGrade); // 绝缘等级
                break;
            case Capacitor:
                addCommonItems();
                // 额定电压
                typeItems.add(ratedVoltage);
                // 额定组容量
                typeItems.add(ratedGroupCapacity);
                // Capacitor shows group and single capacity in kVar, overriding the kvar and kVA
                // units set at the top.
                ratedGroupCapacity.setUnit("kVar");

                // 单体额定容量
                ratedCapacity.setTitle(getString(R.string.single_rated_capacity));
                ratedCapacity.setUnit("kVar");
                typeItems.add(ratedCapacity);

                ratedVoltage.setRequired(false);
                ratedCurrent.setRequired(false);
                break;
            case Reactor:
                addCommonItems();
                // 额定电流
                typeItems.add(ratedCurrent);
                // 额定容量
                typeItems.add(ratedCapacity);
                // 额定电压
                typeItems.add(ratedVoltage);
                ratedCapacity.setUnit("kVA");

                ratedVoltage.setRequired(false);
                ratedCurrent.setRequired(false);
                // 电抗百分比
                typeItems.add(reactancePercentage);
                // 短路电流最大值
                typeItems.add(shortCircuitCurrentMaxValue);
                break;
            case Alternator:
                addCommonItems();
                // 额定容量
                typeItems.add(ratedCapacity);
                // 额定功率
                typeItems.add(ratedPower);
                // 额定电压
                typeItems.add(ratedVoltage);
                // 机组容量
                ratedGroupCapacity.setTitle(getString(R.string.unit_capacity));
                ratedGroupCapacity.setUnit("kVA");
                typeItems.add(ratedGroupCapacity);

                ratedVoltage.setRequired(false);
                ratedCurrent.setRequired(false);
                break;
            case Voltage:
                addCommonItems();
                // 额定容量
                typeItems.add(ratedCapacity);
                // 一次侧额定电压
                typeItems.add(primaryRatedVoltage);
                // 二次侧额定电压
                typeItems.add(secondaryRatedVoltage);
                // 接线方式
                typeItems.add(wiringTypeDisplay);

                ratedVoltage.setRequired(false);
                ratedCurrent.setRequired(false);
                break;
            case Current_transformer:
                addCommonItems();
                // 额定电压
                typeItems.add(ratedVoltage);
                // 额定容量
                typeItems.add(ratedCapacity);
                // 一次侧额定电流
                typeItems.add(primaryRatedCurrent);
                // 二次侧额定电流
                typeItems.add(secondaryRatedCurrent);

                ratedVoltage.setRequired(false);
                ratedCurrent.setRequired(false);
                // 短延容差电流
                typeItems.add(shortToleranceCurrent);
                // 短延容差时间
                typeItems.add(shortToleranceTime);
                // 顶测溢出容差电流
                typeItems.add(topToleranceCurrent);
                break;
            case DC_Screen:
                addCommonItems();
                // 直流输出电流
                typeItems.add(dcOutputCurrent);
                // 蓄电池容量
                typeItems.add(batteryCapacity);
                // 单节蓄电池电压
                typeItems.add(singleBatteryVoltage);
                // 蓄电池数量
                typeItems.add(batteryNum);
                // 额定直流电压
                typeItems.add(ratedDcVoltage);
                break;
            case Instrument:
                addCommonItems();
                typeItems.add(voltageLevel);

                typeItems.add(ledgerStationId);
                typeItems.add(ledgerCabinetId);
                typeItems.add(dId);
                break;
            case Station_Outfit:
                addCommonItems();
                typeItems.add(ledgerStationId);
                typeItems.add(workspace);
                // Station_Outfit gives the category row code 53, which opens
                // stationOutfitSortList, and leaves it optional.
                devCategory.setTitle(getString(R.string.device_classification));
                devCategory.setPosition(53);
                devCategory.setRequired(false);
                typeItems.add(devCategory);
                typeItems.add(ledgerCabinetId);
                typeItems.add(dId);
                break;
            case SVG:
                // SVG submits the state row under devStatus; this is set before the rows are
                // listed so it is in place when the form is read.
                equipmentState.setKey("devStatus");
                addCommonItems();
                // 额定容量
                typeItems.add(ratedCapacity);
                // 额定电压
                typeItems.add(ratedVoltage);
                // 额定电流
                typeItems.add(ratedCurrent);
                ratedVoltage.setRequired(false);
                ratedCurrent.setRequired(false);
                break;
            case Cable:
                addCommonItems();
                // 额定电压
                typeItems.add(ratedVoltage);
                typeItems.add(ratedCurrent);
                // 电缆防护类型
                typeItems.add(cableProtectionType);
                // 允许工作温度
                typeItems.add(allowWorkTemperature);
                ratedVoltage.setRequired(false);
                ratedCurrent.setRequired(false);
                // 敷设方式
                typeItems.add(layingMethod);
                // 过载电流上限
                typeItems.add(overloadCurrentUpperLimit);
                break;
            case HighVoltageDevice:
                addCommonItems();
                // 电压等级
                typeItems.add(voltageLevel);
                // 归属站
                typeItems.add(ledgerStationId);

                typeItems.add(ledgerCabinetId);

                // 映射id
                typeItems.add(dId);
                break;
            case SyntheticalProtectionDevice:
                addCommonItems();
                // 电压等级
                typeItems.add(voltageLevel);
                // 归属站
                typeItems.add(ledgerStationId);

                typeItems.add(ledgerCabinetId);

                // 映射id
                typeItems.add(dId);
                break;
            case HumitureCollecter:
                addCommonItems();

                typeItems.add(ledgerStationId);

                typeItems.add(ledgerCabinetId);

                // 映射id
                typeItems.add(dId);
                break;
            case SwitchingValueCollecter:
                addCommonItems();

                typeItems.add(ledgerStationId);

                typeItems.add(ledgerCabinetId);

                // 映射id
                typeItems.add(dId);
                break;
            case SmartLog_galtevel:
                addCommonItems();
                typeItems.add(ledgerStationId);
                typeItems.add(ledgerCabinetId);
                typeItems.add(dId);
                // ip地址
                typeItems.add(ipAddress);
                // sn编码
                typeItems.add(snCode);

                // 变更历史
                typeItems.add(changeHistory);
                // 设备地址
                typeItems.add(deviceAddress);

                // 经度
                typeItems.add(lon);
                // 纬度
                typeItems.add(lat);
                // 质保期限
                typeItems.add(warrantyDate);
                // 备注
                typeItems.add(remark);
                break;
            case WaterMeter:
                addCommonItems();

                typeItems.add(ledgerStationId);

                typeItems.add(ledgerCabinetId);

                // 映射id
                typeItems.add(dId);
                break;
            case GasMeter:
                addCommonItems();

                typeItems.add(ledgerStationId);
                typeItems.add(ledgerCabinetId);

                typeItems.add(dId);
                break;
            case Fuse:
                addCommonItems();
                // 额定电压
                typeItems.add(ratedVoltage);
                // 额定电流
                typeItems.add(ratedCurrent);
                ratedVoltage.setRequired(false);
                ratedCurrent.setRequired(false);
                // 开段电流
                typeItems.add(ratedBreakingCurrent);
                // 熔体额定电流
                typeItems.add(meltRatedCurrent);
                // 污秽程度
                typeItems.add(pollutionLevel);
                break;
            case GroundResistance:
                addCommonItems();
                // 接地体型号规格
                typeItems.add(groundingBodyModelSpecification);
                // 接地体横截面积
                typeItems.add(groundingBodyCrossSectionalArea);
                // 宽度
                typeItems.add(width);
                // 接地体长度
                typeItems.add(groundingBodyLength);
                // 土壤电阻率
                typeItems.add(soilResistivity);
                // 实测接地电阻
                typeItems.add(measuredGroundResistance);
                // 接地电阻允许值
                typeItems.add(groundResistanceAllowableValue);
                // 安装位置
                typeItems.add(installationLocation);

                // 归属站
                typeItems.add(ledgerStationId);
                // 所属开关柜
                typeItems.add(ledgerCabinetId);
                typeItems.add(dId);
                break;
            case LoadSwitchFuse:
                addCommonItems();
                // 额定电压、额定电流
                typeItems.add(ratedVoltage);
                typeItems.add(ratedCurrent);
                ratedVoltage.setRequired(false);
                ratedCurrent.setRequired(false);
                // 开段电流
                typeItems.add(ratedBreakingCurrent);
                // 转移电流
                typeItems.add(transferCurrent);
                // 熔体额定电流
                typeItems.add(meltRatedCurrent);
                // 过载电流上限
                typeItems.add(overloadCurrentUpperLimit);
                // 污秽程度
                typeItems.add(pollutionLevel);
                break;
            case LoadSwitch:
                addCommonItems();
                // 额定电压
                typeItems.add(ratedVoltage);
                // 额定电流
                typeItems.add(ratedCurrent);
                ratedVoltage.setRequired(false);
                ratedCurrent.setRequired(false);
                // 开段电流
                typeItems.add(ratedBreakingCurrent);
                // 接地电阻
                typeItems.add(groundResistance);
                // 过载电流上限
                typeItems.add(overloadCurrentUpperLimit);
                // 污秽程度
                typeItems.add(pollutionLevel);
                // 归属站
                typeItems.add(ledgerStationId);
                // 所属开关柜
                typeItems.add(ledgerCabinetId);
                typeItems.add(dId);
                break;
            case SupportInsulator:
                addCommonItems();
                // 额定电压
                typeItems.add(ratedVoltage);
                ratedVoltage.setRequired(false);
                // 耐雷电压
                typeItems.add(lightningVoltage);
                // 抗弯破坏荷载
                typeItems.add(bendingDamageLoad);
                // 相间间距
                typeItems.add(interphaseSpacing);
                // 绝缘子间距
                typeItems.add(insulatorSpacing);
                // 允许短路冲击电流
                typeItems.add(allowShortPeakCurrent);

                // 归属站
                typeItems.add(ledgerStationId);
                // 所属开关柜
                typeItems.add(ledgerCabinetId);
                typeItems.add(dId);
                break;
            case WallBushing:
                addCommonItems();
                // 额定电压
                typeItems.add(ratedVoltage);
                ratedVoltage.setRequired(false);
                // 耐雷电压
                typeItems.add(lightningVoltage);
                // 抗弯破坏荷载
                typeItems.add(bendingDamageLoad);
                // 相间间距
                typeItems.add(interphaseSpacing);
                // 套管间距
                typeItems.add(casingSpacing);
                // 允许短路冲击电流
                typeItems.add(allowShortPeakCurrent);
                // 归属站
                typeItems.add(ledgerStationId);
                // 所属开关柜
                typeItems.add(ledgerCabinetId);
                typeItems.add(dId);
                break;
            case GuideLine:
                addCommonItems();
                // 导线型号规格
                typeItems.add(wireModelSpecification);
                // 根（回）数
                typeItems.add(loopNums);
                // 额定电压
                typeItems.add(ratedVoltage);
                ratedVoltage.setRequired(false);
                // 导线截面积
                typeItems.add(conductorCrossSectionalArea);
                // 允许载流量
                typeItems.add(allowableCurrentCarryingCapacity);
                // 宽度
                typeItems.add(width);
                // 过载电流上限
                typeItems.add(overloadCurrentUpperLimit);
                // 污秽程度
                typeItems.add(pollutionLevel);

                // 归属站
                typeItems.add(ledgerStationId);
                // 所属开关柜
                typeItems.add(ledgerCabinetId);
                typeItems.add(dId);
                break;
            case CableTemperature:
                addCommonItems();
                typeItems.add(ledgerStationId);
                typeItems.add(ledgerCabinetId);
                typeItems.add(dId);
                break;
            case SmartLog_galtevel_el:
                addCommonItems();
                typeItems.add(ledgerStationId);
                typeItems.add(ledgerCabinetId);
                typeItems.add(dId);
                break;
            // This type lists cabinet but not station among its base rows. bindDetailFieldsByType
            // has no case for it and uses its default branch.
            case FREQUENCY_CONVERTER:
                addCommonItems();
                typeItems.add(ledgerCabinetId);

                typeItems.add(ipAddress);
                typeItems.add(snCode);
                typeItems.add(changeHistory);
                typeItems.add(deviceAddress);
                typeItems.add(lon);
                typeItems.add(lat);
                typeItems.add(warrantyDate);
                typeItems.add(remark);
                typeItems.add(dId);
                break;
            case PCS:
                addCommonItems();
                // 最大直流功率
                typeItems.add(maxDCPower);
                typeItems.add(maxDCVoltage);
                typeItems.add(maxDCCurrent);
                typeItems.add(dCVoltageRange);

                typeItems.add(dCVoltageRipple);

                typeItems.add(regulatedVoltagePrecision);

                typeItems.add(ratedACPower);
                typeItems.add(maxACPower);
                typeItems.add(ratedACCurrent);
                // The yes/no row that buildSubmitParams sends inverted.
                typeItems.add(hasBuiltInTransformer);
                typeItems.add(size);
                typeItems.add(weight);
                typeItems.add(protectionLevel);
                typeItems.add(cooling);
                typeItems.add(ambientTemperature);
                break;
            case BMS:
                addCommonItems();
                // 工作温度范围
                typeItems.add(operatingTemperatureRange);
                // 存储温度范围
                typeItems.add(storageTemperatureRange);
                // 单体电压采样精度
                typeItems.add(singleVoltageSamplingAccuracy);
                // 总电压采样精度
                typeItems.add(totalVoltageSamplingAccuracy);
                // 总电压检测范围
                typeItems.add(totalVoltageDetectionRange);
                // 电流采样精度
                typeItems.add(currentSamplingAccuracy);
                // 电流检测范围
                typeItems.add(currentDetectionRange);
                // 温度采样精度
                typeItems.add(temperatureSamplingAccuracy);
                // 温度采样范围
                typeItems.add(temperatureSamplingRange);
                // SOC估算精度
                typeItems.add(socEstimationAccuracy);
                break;
            case Fan:
                // Fan lists the common rows inline so that the capacity row can sit right after
                // the device number.
                typeItems.add(devName);
                typeItems.add(devNumber);
                // 风机容量
                typeItems.add(windCapacity);

                typeItems.add(devSpec);
                typeItems.add(devManufacturers);
                typeItems.add(devExfactoryDate);
                typeItems.add(devInstallDate);

                typeItems.add(ledgerStationId);
                typeItems.add(ledgerCabinetId);

                typeItems.add(ipAddress);
                typeItems.add(snCode);
                typeItems.add(deviceAddress);
                typeItems.add(lon);
                typeItems.add(lat);
                typeItems.add(warrantyDate);
                typeItems.add(remark);
                typeItems.add(dId);
                break;
            default:
                // Types without their own case get the common rows plus station, cabinet, network,
                // location, warranty and remark rows.
                addCommonItems();
                typeItems.add(ledgerStationId);
                typeItems.add(ledgerCabinetId);

                typeItems.add(ipAddress);
                typeItems.add(snCode);
                typeItems.add(changeHistory);
                typeItems.add(deviceAddress);
                typeItems.add(lon);
                typeItems.add(lat);
                typeItems.add(warrantyDate);
                typeItems.add(remark);

                typeItems.add(dId);
                break;
        }
        // Base rows go into allItems and their section first. Any row the later sections list
        // again keeps its place here.
        allItems.addAll(typeItems);
        addViewsToLayout(typeItems, baseInfoLayout);
    }

    private void buildGridItems() {
        // PCS grid parameter rows, placed in their own section.
        gridItems.add(phaseVoltageRange);
        gridItems.add(frequencyRange);
        gridItems.add(onGridPowerFactor);
        gridItems.add(maxOutputReactivePower);
        gridItems.add(THDi);
        allItems.addAll(gridItems);
        addViewsToLayout(gridItems, gridParamsLayout);
    }

    private void buildOffGridItems() {
        // PCS off-grid parameter rows, placed in their own section.
        offGridItems.add(ratedPhaseVoltage);
        offGridItems.add(voltageAccuracy);
        offGridItems.add(THDu);
        offGridItems.add(ratedFrequency);
        offGridItems.add(crestFactorRatio);
        offGridItems.add(resistiveLoadOverloadCapability);
        offGridItems.add(offGridPowerFactor);
        offGridItems.add(outputVoltageImbalance);
        offGridItems.add(outputDynamicVoltageStability);
        allItems.addAll(offGridItems);
        addViewsToLayout(offGridItems, offGridParamsLayout);
    }

    // 扩展信息项，按设备类型序号区分
    private void buildExpandItems() {
        // Handles the same ordinals as bindExtraFields. Case 29 puts ratedCurrent in this section;
        // for a type whose base list also has ratedCurrent, its view stays in the base section,
        // which is built first.
        expandItems.clear();
        int ordinal = deviceType.ordinal();
        switch (ordinal) {
            case 3:
                expandItems.add(level);
                expandItems.add(arcExtinguishingMedium);
                expandItems.add(tripUnitModel);
                expandItems.add(installType);
                break;
            case 4:
                expandItems.add(installType);
                break;
            case 2:
                expandItems.add(insulationType);
                expandItems.add(coolingType);
                expandItems.add(phaseType);
                expandItems.add(connGroupType);
                expandItems.add(usingType);
                break;
            case 15:
                expandItems.add(insulationType);
                expandItems.add(coolingType);
                expandItems.add(phaseType);
                expandItems.add(wiringType);
                break;
            case 14:
                expandItems.add(phaseType);
                expandItems.add(wiringType);
                break;
            case 29:
                expandItems.add(ratedCurrent);
                expandItems.add(ratedSpeed);
                break;
            default:
                // Ordinals without extra rows hide the section.
                expandInfoLayout.setVisibility(View.GONE);
                break;
        }
        allItems.addAll(expandItems);
        addViewsToLayout(expandItems, expandInfoLayout);
    }

    @Override
    protected StandingBookPresenter createPresenter() {
        return new StandingBookPresenter();
    }

    private void initPickers() {
        // Both popups start with defaultList and are given the real list each time they open
        // through showAtBottom.
        optionPicker = new ItemListPopup(context, StandingBookOptions.getInstance().defaultList);
        optionPicker.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean item, Itembean item2, boolean b) {
                if (clickedItem != null) {
                    // The text becomes the option name and the value its id. A pick that arrives
                    // while clickedItem is null is dropped.
                    clickedItem.setTextAndValue(item.getName(), item.getId());
                    // 当点击归属站时
                    if (clickedItem.position == 57) {
                        presenter.loadDevice209Info(item.getId());
                        presenter.loadDevice207Info(item.getId());
                        presenter.loadDevice206Info(item.getId());
                        presenter.loadPowerInfo(item.getId());
                        presenter.loadDevice258Info(item.getId());
                        if (deviceType == LedgerDeviceType.PCS) {
                            loadBmsItems(item.getId());
                        }
                    } else if (clickedItem.position == 77) {
                        // 关联DIDO变更时刷新遥调、遥信
                        String stationId = ledgerStationId.getValue();
                        if (!TextUtils.isEmpty(stationId)) {
                            presenter.loadTeleAdjustInfo(stationId,item.getId());
                            presenter.loadTeleIndicationInfo(stationId,item.getId());
                        }
                    }
                }
            }
        });

        // Serves the device type row (code 65) and the cabinet row (code 80).
        deviceTypePicker = new ItemListPopup(context, StandingBookOptions.getInstance().defaultList);
        deviceTypePicker.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean item, Itembean item2, boolean b) {
                if (clickedItem != null) {
                    clickedItem.setTextAndValue(item.getName(), item.getId());
                    if (clickedItem.position != 80) {
                        // 只有当点击设备类型选择项时才执行
                        deviceType = LedgerDeviceType.getValueById(item.getId());
                        rebuildLayouts();
                        // Rebuilding makes new row lists, so the editable flag has to be pushed
                        // again.
                        setEditableMode(editable, false);
                    }
                }
            }
        });
    }

    private void loadAssociatedBms(final String associateBmsId, String stationId) {
        // The shown name is cleared first, so an empty id, the "-" marker or a failed lookup
        // leaves the row blank. Only the text is cleared; the row's value is not touched here.
        associateBMS.setText("");
        if (TextUtils.isEmpty(associateBmsId) || associateBmsId.equals("-")) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("dynamicType", "device_261");
        // A separate DevManagementPresenter makes this request; the local variable shadows the
        // fragment's presenter field.
        DevManagementPresenter presenter = new DevManagementPresenter();
        params.put("reUnionKey", stationId);
        presenter.doRequestUserPowerLedgerInfo(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    // getBoolean, getJSONArray and getString throw JSONException when a key is
                    // missing or has the wrong type. The catch below only prints the exception, so
                    // a bad response leaves the row blank.
                    if (object.getBoolean("success")) {
                        JSONArray jsonArray = object.getJSONArray("data");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject bmsJson = jsonArray.getJSONObject(i);
                                String itemId = bmsJson.getString("id");
                                String name = bmsJson.getString("name");
                                // The first entry whose id equals the record's BMS id sets the
                                // row's value and name, and the loop stops there.
                                if (itemId.equals(associateBmsId)) {
                                    associateBMS.setValue(itemId);
                                    associateBMS.setText(name);
                                    associateBMS.refresh();
                                    break;
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fills the options that the associateBMS item (code 87) offers for the given station. Each
     * successful response replaces the entries of bmsItems.
     */
    private void loadBmsItems(String stationId) {
        // Uses its own DevManagementPresenter with the same device_261 request as
        // loadAssociatedBms.
        DevManagementPresenter presenter = new DevManagementPresenter();
        HashMap<String, String> params = new HashMap<>();
        params.put("dynamicType", "device_261");
        params.put("reUnionKey", stationId);
        presenter.doRequestUserPowerLedgerInfo(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getBoolean("success")) {
                        // The list is cleared before "data" is read. A success response without a
                        // data array therefore empties the options and then lands in the catch,
                        // while a failed request keeps the earlier options.
                        bmsItems.clear();
                        JSONArray jsonArray = object.getJSONArray("data");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject bmsJson = jsonArray.getJSONObject(i);
                                String itemId = bmsJson.getString("id");
                                String name = bmsJson.getString("name");
                                // Each option keeps the BMS id and name, so a pick writes the id
                                // as the row's value.
                                Itembean itembean = new Itembean(itemId, name);
                                bmsItems.add(itembean);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setEditableMode(boolean editable, boolean skipRefresh) {
        // With skipRefresh true, only the flag is stored; the button and rows pick it up on the
        // next refresh, for example at the end of bindLedgerDetail.
        this.editable = editable;
        if (!skipRefresh) {
            if (editable) {
                submitView.setVisibility(View.VISIBLE);
            } else {
                submitView.setVisibility(View.GONE);
            }
            refreshItemsEditable();
        }
    }

    @Override
    public void showEntitySaved(BaseEntity baseEntity) {
        // A null result does nothing. Otherwise the result is cast to StateBean, like in
        // showEntityDetail.
        if (baseEntity == null) {
            return;
        }
        StateBean entity = (StateBean) baseEntity;
        if (entity.isSuccess()) {
            ToastUtils.showShort(R.string.update_success);
            // On success the host activity gets result code 344 before it finishes, so the opener
            // can tell that an update happened.
            baseActivity.setResult(344);
            baseActivity.finish();
        } else {
            ToastUtils.showShort(R.string.update_fail);
        }
    }

    /**
     * 遥信
     *
     * @param bean
     */
    @Override
    public void showOtherInfoForCircuit(OtherLedgerInfoListBean bean) {
        // Fills teleIndicationItems. A null data leaves the old list. A non-null one rebuilds it,
        // starting with a blanking entry, whose id and name are both the blanking_str text, when
        // associatedDIDO is optional. Nothing is echoed here; the saved value comes from
        // bindTeleIndication.
        if (bean.getData() != null) {
            teleIndicationItems.clear();
            if (!associatedDIDO.isRequired()) {
                teleIndicationItems.add(new Itembean(getString(R.string.blanking_str), getString(R.string.blanking_str)));
            }
            // An empty list keeps only the blanking entry, if one was added.
            if (CollectionUtils.isEmpty(bean.getData())) {
                return;
            }
            for (OtherLedgerInfoListBean.OtherLedgerInfoBean item : bean.getData()) {
                teleIndicationItems.add(new Itembean(item.getId(), item.getName()));
            }
        }
    }

    /**
     * 关联DIDO
     *
     * @param bean
     */
    @Override
    public void showOtherInfoForStation(OtherLedgerInfoListBean bean) {
        // Fills didoItems the same way. In edit mode, when the record has an associatedDIDO, the
        // option whose id equals the record's meterId is echoed into the DIDO row.
        if (bean.getData() != null) {
            didoItems.clear();
            if (!associatedDIDO.isRequired()) {
                didoItems.add(new Itembean(getString(R.string.blanking_str), getString(R.string.blanking_str)));
            }
            if (CollectionUtils.isEmpty(bean.getData())) {
                return;
            }
            for (OtherLedgerInfoListBean.OtherLedgerInfoBean item : bean.getData()) {
                didoItems.add(new Itembean(item.getId(), item.getName()));
                // 编辑已有设备时回显默认数据
                if (!isIntoLedgerStationMode()) {
                    if (ledgerDevice != null && !TextUtils.isEmpty(ledgerDevice.getAssociatedDIDO()) &&
                        item.getId().equals(ledgerDevice.getMeterId())) {
                        associatedDIDO.setValue(item.getId());
                        associatedDIDO.setText(item.getName());
                        associatedDIDO.refresh();
                    }
                }
            }
        }
    }

    /**
     * 遥调
     *
     * @param bean
     */
    @Override
    public void showOtherInfoForDevice(OtherLedgerInfoListBean bean) {
        // Fills teleAdjustItems, with a blanking entry first when teleAdjust is optional. The
        // saved value comes from bindTeleAdjust.
        if (bean.getData() != null) {
            teleAdjustItems.clear();
            if (!teleAdjust.isRequired()) {
                teleAdjustItems.add(new Itembean(getString(R.string.blanking_str), getString(R.string.blanking_str)));
            }
            if (CollectionUtils.isEmpty(bean.getData())) {
                return;
            }
            for (OtherLedgerInfoListBean.OtherLedgerInfoBean item : bean.getData()) {
                teleAdjustItems.add(new Itembean(item.getId(), item.getName()));
            }
        }
    }

    /**
     * 所属保控装置
     *
     * @param bean
     */
    @Override
    public void showOtherInfoForUser(OtherLedgerInfoListBean bean) {
        // Fills powerItems and, in edit mode, echoes the option whose id matches the record's
        // ledgerPowerId. An empty list simply adds nothing after the optional blanking entry.
        if (bean.getData() != null) {
            powerItems.clear();
            if (!ledgerPowerId.isRequired()) {
                powerItems.add(new Itembean(getString(R.string.blanking_str), getString(R.string.blanking_str)));
            }
            for (int i = 0, size = bean.getData().size(); i < size; i++) {
                OtherLedgerInfoListBean.OtherLedgerInfoBean item = bean.getData().get(i);
                powerItems.add(new Itembean(item.getId(), item.getName()));
                // 编辑已有设备时回显默认数据
                if (!isIntoLedgerStationMode()) {
                    if (ledgerDevice != null && !TextUtils.isEmpty(ledgerDevice.getLedgerPowerId()) &&
                        item.getId().equals(ledgerDevice.getLedgerPowerId())) {
                        ledgerPowerId.setValue(item.getId());
                        ledgerPowerId.setText(item.getName());
                        ledgerPowerId.refresh();
                    }
                }
            }
        }
    }

    /**
     * 回路
     *
     * @param bean
     */
    @Override
    public void showOtherInfoForCompany(OtherLedgerInfoListBean bean) {
        // Fills loopItems and, in edit mode, echoes the option that matches the record's loop id.
        // This is where the loop row gets its name, since the bind methods set only its id.
        if (bean.getData() != null) {
            loopItems.clear();
            if (!ledgerLoopId.isRequired()) {
                loopItems.add(new Itembean(getString(R.string.blanking_str), getString(R.string.blanking_str)));
            }
            for (int i = 0, size = bean.getData().size(); i < size; i++) {
                OtherLedgerInfoListBean.OtherLedgerInfoBean item = bean.getData().get(i);
                loopItems.add(new Itembean(item.getId(), item.getName()));
                // 编辑已有设备时回显默认数据
                if (!isIntoLedgerStationMode()) {
                    if (ledgerDevice != null && !TextUtils.isEmpty(ledgerDevice.getLedgerLoopId()) &&
                        item.getId().equals(ledgerDevice.getLedgerLoopId())) {
                        ledgerLoopId.setValue(item.getId());
                        ledgerLoopId.setText(item.getName());
                        ledgerLoopId.refresh();
                    }
                }
            }
        }
    }

    @Override
    public void showOtherInfoForPowerLedger(OtherLedgerInfoListBean bean) {
        // Fills stationItems without a blanking entry, because the station row is always required.
        // There is no mode check, but ledgerDevice is null in create mode, so the echo only
        // happens once a record is loaded.
        if (bean.getData() != null) {
            stationItems.clear();
            for (int i = 0, size = bean.getData().size(); i < size; i++) {
                OtherLedgerInfoListBean.OtherLedgerInfoBean item = bean.getData().get(i);
                stationItems.add(new Itembean(item.getId(), item.getName()));
                if (ledgerDevice != null && !TextUtils.isEmpty(ledgerDevice.getLedgerStationId()) &&
                    item.getId().equals(ledgerDevice.getLedgerStationId())) {
                    ledgerStationId.setValue(item.getId());
                    ledgerStationId.setText(item.getName());
                    ledgerStationId.refresh();
                }
            }
        }
    }

    @Override
    public void showOtherInfoForEnterprise(OtherLedgerInfoListBean bean) {
        // Rebuilds circuitItems and both breaker lists from scratch. Checked flags made earlier in
        // the chooser start over whenever this list reloads.
        if (bean.getData() != null) {
            circuitItems.clear();
            selectedBreakers.clear(); // 清空已选列表
            selectedBreakersBefore.clear();
            if (!ledgerBreakerId.isRequired()) {
                // The blank entry is only offered when the low side row is optional;
                // buildApplyItems makes it required for ordinal 2.
                circuitItems.add(new Itembean("置空", "置空"));
            }
            int size = bean.getData().size();
            StringBuilder ledgerBreakerIds = new StringBuilder();
            StringBuilder ledgerBreakerIdsBefore = new StringBuilder();
            StringBuilder ledgerBreakerNames = new StringBuilder();
            StringBuilder ledgerBreakerNamesBefore = new StringBuilder();
            // For each breaker of the station, item tracks the low side selection and itemBefore
            // the high side selection. In edit mode a breaker is checked when its id is one of the
            // record's comma-separated ids. Both objects are added to their lists
            // whether checked or not, so the chooser shows every breaker.
            for (int i = 0; i < size; i++) {
                OtherLedgerInfoListBean.OtherLedgerInfoBean item = bean.getData().get(i);
                // deepClone gives the high side list its own objects, so checking a breaker on one
                // side does not check it on the other.
                OtherLedgerInfoListBean.OtherLedgerInfoBean itemBefore = CloneUtils.deepClone(item, OtherLedgerInfoListBean.OtherLedgerInfoBean.class);
                circuitItems.add(new Itembean(item.getId(), item.getName()));
                if (!isIntoLedgerStationMode()) {
                    if (ledgerDevice != null && !TextUtils.isEmpty(ledgerDevice.getLedgerBreakerId())) {
                        // The stored ids are split on commas and matched exactly. For example, a
                        // stored "a1,b2" checks the breakers with ids a1 and b2; an id written
                        // with a space after the comma would not match.
                        if (Arrays.asList(ledgerDevice.getLedgerBreakerId().split(",")).contains(item.getId())) {
                            item.setChecked(true);
                            ledgerBreakerIds.append(item.getId());
                            ledgerBreakerIds.append(",");
                            ledgerBreakerNames.append(item.getName());
                            ledgerBreakerNames.append(",");
                        } else {
                            item.setChecked(false);
                        }
                    }
                }
                if (!isIntoLedgerStationMode()) {
                    if (ledgerDevice != null && !TextUtils.isEmpty(ledgerDevice.getLedgerBreakerIdBefore())) {
                        if (Arrays.asList(ledgerDevice.getLedgerBreakerIdBefore().split(",")).contains(itemBefore.getId())) {
                            itemBefore.setChecked(true);
                            ledgerBreakerIdsBefore.append(itemBefore.getId());
                            ledgerBreakerIdsBefore.append(",");
                            ledgerBreakerNamesBefore.append(itemBefore.getName());
                            ledgerBreakerNamesBefore.append(",");
                        } else {
                            itemBefore.setChecked(false);
                        }
                    }
                }
                // Both objects are kept whether checked or not, so the chooser lists every breaker
                // of the station.
                selectedBreakers.add(item);
                selectedBreakersBefore.add(itemBefore);
            }
            // Each builder ends with a trailing comma, which substring drops; for example, "7,9,"
            // becomes "7,9". The row is only set when at least one breaker matched, so a record
            // whose ids match none keeps its previous text and value.
            if (ledgerBreakerIds.length() > 0) {
                ledgerBreakerId.setCheckedIndex(-1);
                ledgerBreakerId.setValue(ledgerBreakerIds.toString().substring(0, ledgerBreakerIds.toString().length() - 1));
                ledgerBreakerId.setText(ledgerBreakerNames.toString().substring(0, ledgerBreakerNames.toString().length() - 1));
                ledgerBreakerId.refresh();
            }
            if (ledgerBreakerIdsBefore.length() > 0) {
                ledgerBreakerIdBefore.setCheckedIndex(-1);
                ledgerBreakerIdBefore.setValue(ledgerBreakerIdsBefore.toString().substring(0, ledgerBreakerIdsBefore.toString().length() - 1));
                ledgerBreakerIdBefore.setText(ledgerBreakerNamesBefore.toString().substring(0, ledgerBreakerNamesBefore.toString().length() - 1));
                ledgerBreakerIdBefore.refresh();
            }
        }
    }

    @Override
    public void showOtherInfoForDomain(OtherLedgerInfoListBean bean) {
        if (bean.getData() != null) {
            cabinetItems.clear();
            // The cabinet list always starts with a blanking entry, whatever the cabinet row's
            // required flag.
            cabinetItems.add(new Itembean(getString(R.string.blanking_str), getString(R.string.blanking_str)));
            for (int i = 0, size = bean.getData().size(); i < size; i++) {
                OtherLedgerInfoListBean.OtherLedgerInfoBean item = bean.getData().get(i);
                cabinetItems.add(new Itembean(item.getId(), item.getName()));
                // In edit mode the option matching the record's cabinet id sets the cabinet row's
                // value and name; the bind methods set only the cabinet name.
                if (!isIntoLedgerStationMode()) {
                    if (ledgerDevice != null && !TextUtils.isEmpty(ledgerDevice.getLedgerCabinetId()) &&
                        item.getId().equals(ledgerDevice.getLedgerCabinetId())) {
                        ledgerCabinetId.setValue(item.getId());
                        ledgerCabinetId.setText(item.getName());
                        ledgerCabinetId.refresh();
                    }
                }
            }
        }
    }

    @Override
    public void showDeviceLedgerDetail(DeviceLedgerDetailBean bean) {
        // A null data leaves the form unchanged.
        if (bean.getData() != null) {
            ledgerDevice = bean.getData();
            deviceType = LedgerDeviceType.getValueById(ledgerDevice.getDevTypeId());
            // Rebuilding before binding matters: the bind methods write into the row objects, and
            // the rebuilt lists decide which of them are shown and submitted for the new type.
            rebuildLayouts();
            bindLedgerDetail();
        }
    }

    private void rebuildLayouts() {
        // allItems is emptied before any builder runs, so it ends up holding only the rows of the
        // new form.
        allItems.clear();

        // PCS shows the base, grid, off-grid and apply sections and hides the extra one. BMS shows
        // only base and apply. Every other type shows base, extra and apply.
        if (deviceType == LedgerDeviceType.PCS) {
            baseInfoLayout.setVisibility(View.VISIBLE);
            expandInfoLayout.setVisibility(View.GONE);
            gridParamsLayout.setVisibility(View.VISIBLE);
            offGridParamsLayout.setVisibility(View.VISIBLE);
            applyInfoLayout.setVisibility(View.VISIBLE);

            // removeViews(1, count - 1) keeps each section's first child and removes all rows
            // after it, so the section must already hold that child.
            baseInfoLayout.removeViews(1, baseInfoLayout.getChildCount() - 1);
            gridParamsLayout.removeViews(1, gridParamsLayout.getChildCount() - 1);
            offGridParamsLayout.removeViews(1, offGridParamsLayout.getChildCount() - 1);
            applyInfoLayout.removeViews(1, applyInfoLayout.getChildCount() - 1);

            buildTypeItems();
            buildGridItems();
            buildOffGridItems();
            buildApplyItems();
        } else if (deviceType == LedgerDeviceType.BMS) {
            baseInfoLayout.setVisibility(View.VISIBLE);
            baseInfoLayout.removeViews(1, baseInfoLayout.getChildCount() - 1);
            applyInfoLayout.setVisibility(View.VISIBLE);
            // The BMS branch leaves the grid sections' rows in place and only hides those
            // sections.
            applyInfoLayout.removeViews(1,applyInfoLayout.getChildCount()-1);
            expandInfoLayout.setVisibility(View.GONE);
            gridParamsLayout.setVisibility(View.GONE);
            offGridParamsLayout.setVisibility(View.GONE);

            buildTypeItems();
            buildApplyItems();
        } else {
            baseInfoLayout.setVisibility(View.VISIBLE);
            // Sections are made visible before the builders run, so that their default branches
            // can hide them again for types without rows there.
            expandInfoLayout.setVisibility(View.VISIBLE);
            applyInfoLayout.setVisibility(View.VISIBLE);

            baseInfoLayout.removeViews(1, baseInfoLayout.getChildCount() - 1);
            expandInfoLayout.removeViews(1, expandInfoLayout.getChildCount() - 1);
            applyInfoLayout.removeViews(1, applyInfoLayout.getChildCount() - 1);

            buildTypeItems();
            buildExpandItems();
            buildApplyItems();
        }
    }

    private Map<String, Object> buildSubmitParams() {
        // Returns null when validation fails, which makes both submit paths stop before showing
        // the loading state.
        Map<String, Object> params = new HashMap<>();
        params.put("curNodeType", "DEV_TYPE");
        // 设备类型id + 归属站的id
        if (isIntoLedgerStationMode()) {
            // curNodeId joins the type id and the station id with an underscore. For example, type
            // id 3 and station s1 give 3_s1. Both modes build it the same way.
            params.put("curNodeId", deviceType.getId() + "_" + ledgerStationId.getValue());
        } else {
            params.put("curNodeId", deviceType.getId() + "_" + ledgerStationId.getValue());
        }
        // 自动提取所有项，验证必填项
        for (DetailItemView item : allItems) {
            if (null == item && TextUtils.isEmpty(item.getKey())) continue;
            // Validation stops at the first required row whose value is empty, in allItems order
            // with base rows before apply rows. It shows that row's title followed by the
            // can_not_empty text.
            if (item.isRequired() && TextUtils.isEmpty(item.getValue())) {
                AppToast.showToast(item.getTitle() + getString(R.string.can_not_empty));
                return null;
            }
            String value = item.getValue();
            // This item is sent inverted relative to the chosen option id. The option with id "1"
            // is sent as "0", and any other chosen value is sent as "1". An empty value or the
            // blanking_str text is sent as an empty string.
            if (item.getKey().equals("hasBuiltInTransformer")) {
                if (TextUtils.isEmpty(value) || getString(R.string.blanking_str).equals(value)) {
                    params.put(item.getKey(), "");
                } else {
                    if ("1".equals(value)) {
                        params.put(item.getKey(), "0");
                    } else {
                        params.put(item.getKey(), "1");
                    }
                }
            } else {
                // 置空特殊处理
                if (getString(R.string.blanking_str).equals(value)) {
                    params.put(item.getKey(), "");
                } else {
                    params.put(item.getKey(), value);
                }
            }
        }
        // The station id is added after the loop, so it replaces any row value stored under sId.
        params.put("sId", ledgerStationId.getValue());
        return params;
    }

    private void submitCreate() {
        // No request is sent when validation fails.
        Map<String, Object> params = buildSubmitParams();
        if (params == null) return;
        showLoading();
        presenter.queryLedgerState(params);
    }

    private void submitUpdate() {
        Map<String, Object> params = buildSubmitParams();
        if (params == null) return;
        showLoading();
        // The record's dId is put after the form is read. It overwrites the dId entry collected
        // from the mapping id row.
        params.put("dId", ledgerDevice.getDId());
        presenter.updateLedgerState(params);
    }

    public void bindEquipmentState() {
        String value;
        // devStatus wins when the record has one, and otherwise equipmentState is used. For
        // example, an empty devStatus with equipmentState "2" gives the key equipmentState and the
        // value "2".
        if (TextUtils.isEmpty(ledgerDevice.getDevStatus())) {
            value = ledgerDevice.getEquipmentState();
        } else {
            value = ledgerDevice.getDevStatus();
        }
        // The key follows the field the value came from, so the update is sent under that same
        // field name.
        equipmentState.setKey(TextUtils.isEmpty(ledgerDevice.getDevStatus()) ? "equipmentState" : "devStatus");
        equipmentState.setValue(value);
        // The name is looked up in breakerDeviceStateList for every type, the same list that code
        // 23 opens.
        equipmentState.setText(StandingBookOptions.getInstance().getNameByStringId(StandingBookOptions.getInstance().breakerDeviceStateList, value));
    }

    private void showTimePickerView() {
        if (dateBuilder == null) {
            Calendar startDate = Calendar.getInstance();
            // Calendar months start at 0, so this is 1 January 2000. The builder uses it as its
            // initial date, but the picker's date is set again on every show.
            startDate.set(2000, 0, 1);

            dateBuilder = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The pick is stored as epoch milliseconds and written into clickedItem as
                    // formatted text plus the millisecond value, the same pair the bind methods
                    // use.
                    selectedTime = date.getTime();
                    if (clickedItem != null)
                        clickedItem.setTextAndValue(Utils.getFormatTimeYYMMDD2(selectedTime), String.valueOf(selectedTime));
                }
            }).setTitleText(getString(R.string.select_start_time))
                .setDate(startDate)
                .setTitleColor(ContextCompat.getColor(context, R.color.nx_single_station_survey_8e8e93))
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setSubmitText(getResources().getString(R.string.confirm))
                .setCancelText(getResources().getString(R.string.cancel_))
                .setLabel("", "", "", "", "", "");
        }
        if (datePicker == null) {
            // The first three flags show the year, month and day wheels and hide the time wheels.
            datePicker = dateBuilder.setType(new boolean[] {true, true, true, false, false, false})
                .setTextXOffset(-30, 0, 30, 0, 0, 0)
                .build();
        }
        Calendar selectedDate = Calendar.getInstance();
        // selectedTime is not reset per row, so opening another date row starts from the last date
        // picked anywhere in the form, or from today if nothing was picked yet.
        if (selectedTime == 0) {
            selectedDate.setTimeInMillis(System.currentTimeMillis());
        } else {
            selectedDate.setTimeInMillis(selectedTime);
        }
        datePicker.setDate(selectedDate);
        datePicker.show();
    }

    private void showRangeTimePicker() {
        if (rangeDateBuilder == null) {
            Calendar startDate = Calendar.getInstance();
            startDate.set(2000, 0, 1);

            Calendar endDate = Calendar.getInstance();
            // The upper bound is taken once, when the builder is first made, and stays fixed for
            // later shows.
            endDate.setTimeInMillis(System.currentTimeMillis());

            rangeDateBuilder = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    selectedTime = date.getTime();
                    if (clickedItem != null)
                        clickedItem.setTextAndValue(Utils.getFormatTimeYYMMDD2(selectedTime), String.valueOf(selectedTime));
                }
            }).setTitleText(getString(R.string.select_start_time))
                .setTitleColor(ContextCompat.getColor(context, R.color.nx_single_station_survey_8e8e93))
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setRangDate(startDate, endDate)
                .setSubmitText(getResources().getString(R.string.confirm))
                .setCancelText(getResources().getString(R.string.cancel_))
                .setLabel("", "", "", "", "", "");
        }

        if (rangeDatePicker == null) {
            rangeDatePicker = rangeDateBuilder.setType(new boolean[] {true, true, true, false, false, false})
                .setTextXOffset(-30, 0, 30, 0, 0, 0)
                .build();
        }
        Calendar selectedDate = Calendar.getInstance();
        // The picker opens on selectedTime as it is; there is no fallback to today here.
        selectedDate.setTimeInMillis(selectedTime);
        rangeDatePicker.setDate(selectedDate);
        rangeDatePicker.show();
    }

    /**
     * code is the click code passed to the item's constructor or set with setPosition. clickedItem is
     * stored first because every picker callback writes the chosen text and id into it.
     */
    @Override
    public void onItemClick(DetailItemView detailItemView, int code) {
        clickedItem = detailItemView;
        // Codes come from initDetailItems and from setPosition in addEquipmentItems and
        // buildTypeItems. Most codes open optionPicker with a fixed list from StandingBookOptions.
        // Codes 56, 57, 73, 74 and 77 to 81 use lists filled by the lookup callbacks instead.
        switch (code) {
            case 83:
                // Code 83 belongs to the factory date and install date rows, which use the range
                // picker limited to dates from 2000 up to the time the picker was built.
                showRangeTimePicker();
                break;
            case 86:
                // yesOrNoList for the built-in transformer row; buildSubmitParams sends the chosen
                // id inverted.
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().yesOrNoList);
                break;
            case 87:
                // The BMS options are whatever loadBmsItems last stored, and may still be empty.
                optionPicker.showAtBottom(baseInfoLayout, bmsItems);
                break;
            case 17:
                // 电压等级
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().deviceVoltageLevelList);
                break;
            case 18:
                // Code 18 is the warranty date row, which uses the picker without a range limit.
                showTimePickerView();
                break;
            case 19:
                // 级数
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().breakerLevelList);
                break;
            case 20:
                // 灭弧介质
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().breakerArcMediaList);
                break;
            case 21:
                // 安装方式
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().installMethodList);
                break;
            case 22:
                // 设备用途
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().breakerDeviceUseList);
                break;
            case 23:
                // 设备状态
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().breakerDeviceStateList);
                break;
            case 24:
                // 设备用途
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().loopDeviceUseList);
                break;
            case 25:
                // 设备用途
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().switchDeviceUseList);
                break;
            case 32:
                // 装置类别
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().cabinetSortList);
                break;
            case 33:
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().busDeviceUseList);
                break;
            case 34:
                // 绝缘类型
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().insulationModeList);
                break;
            case 35:
                // 冷却类型
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().transformerCoolingModeList);
                break;
            case 36:
                // 相号
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().transformerPhaseNumList);
                break;
            case 37:
                // 接线组类型
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().transformerJoinGroupList);
                break;
            case 38:
                // 使用类型
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().transformerUseConditionList);
                break;
            case 39:
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().transformerDeviceUseList);
                break;
            case 40:
                // 接线形式
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().wiringTypeList);
                break;
            case 41:
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().capacitorDeviceUseList);
                break;
            case 48:
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().reactorDeviceUseList);
                break;
            case 49:
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().alternatorDeviceUseList);
                break;
            case 50:
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().voltageDeviceUseList);
                break;
            case 51:
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().currentDeviceUseList);
                break;
            case 52:
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().screenDeviceUseList);
                break;
            case 53:
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().stationOutfitSortList);
                break;
            case 54:
                // 电缆防护类型
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().cableSortList);
                break;
            case 55:
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().transformerWindingTypeList);
                break;
            case 56:
                // 所属回路点击
                if (TextUtils.isEmpty(ledgerStationId.getValue())) {
                    AppToast.showResToast(R.string.pls_select_station_first);
                } else {
                    optionPicker.showAtBottomWithTitle(baseInfoLayout, loopItems, getString(R.string.pls_choose_owned_circuit));
                }
                break;
            case 57:
                // 进入台账类型是归属站时才可选择
                if (isIntoLedgerStationMode()) {
                    // The title prefix switches between the stage area and station wording
                    // according to AppSettings.
                    optionPicker.showAtBottomWithTitle(baseInfoLayout, stationItems,
                        getString(R.string.choose_str) + (AppSettings.getInstance().isAgriculture() ?
                            getString(R.string.nx_belongs_stage_areas) : getString(R.string.nx_belongs_station)));
                }
                break;
            case 65:
                // Picking a type here goes through deviceTypePicker, which rebuilds the form for
                // the new type.
                deviceTypePicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().deviceTypeList);
                break;
            case 66:
                // 有效期
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().validityPeriodList);
                break;
            case 67:
                // 检定周期
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().inspectionCycleList);
                break;
            case 68:
                // 使用范围(223)
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().deviceUseList);
                break;
            case 69:
                // 设备类型(223)
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().notCoveredTypeList);
                break;
            case 70:
                // 漏保级别(223)
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().notCoveredLevelList);
                break;
            case 71:
                SysUtils.startActivityForResult(baseActivity, MyWarnStationPickerActivity.class);
                break;
            case 73:
                // Requires a chosen station and at least one breaker from
                // showOtherInfoForEnterprise.
                if (TextUtils.isEmpty(ledgerStationId.getValue())) {
                    AppToast.showToast(getString(R.string.pls_choose_first) + " " + (AppSettings.getInstance().isAgriculture() ?
                        getString(R.string.nx_belongs_stage_areas) : getString(R.string.nx_belongs_station)));
                } else {
                    if (selectedBreakers.size() == 0) {
                        AppToast.showResToast(R.string.nx_no_data);
                    } else {
                        // The low side list goes through DataHolder under break_choose. The
                        // chooser is started from this fragment with request code 100, so its
                        // result comes back to onActivityResult below.
                        breakChooseType = 1;
                        DataHolder.getInstance().setData("break_choose", selectedBreakers);
                        startActivityForResult(new Intent(getActivity(), BreakChooseActivity.class), 100);
                    }
                }
                break;
            case 74:
                // 所属保控装置点击
                if (TextUtils.isEmpty(ledgerStationId.getValue())) {
                    AppToast.showToast(getString(R.string.pls_choose_first) + " " + (AppSettings.getInstance().isAgriculture() ?
                        getString(R.string.nx_belongs_stage_areas) : getString(R.string.nx_belongs_station)));
                } else {
                    // The power list depends on the station, so the station has to be chosen
                    // first.
                    optionPicker.showAtBottomWithTitle(baseInfoLayout, powerItems, getString(R.string.pls_choose_power_point));
                }
                break;
            case 75:
                // 污秽程度
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().levelRomanList);
                break;
            case 76:
                // 绝缘等级
                optionPicker.showAtBottom(baseInfoLayout, StandingBookOptions.getInstance().codeLetterList);
                break;
            case 77:
                // The DIDO options come from showOtherInfoForStation and may begin with a blanking
                // entry.
                optionPicker.showAtBottom(baseInfoLayout, didoItems);
                break;
            case 78:
                optionPicker.showAtBottom(baseInfoLayout, teleAdjustItems);
                break;
            case 79:
                optionPicker.showAtBottom(baseInfoLayout, teleIndicationItems);
                break;
            case 80:
                if (TextUtils.isEmpty(ledgerStationId.getValue())) {
                    AppToast.showToast(getString(R.string.pls_choose_first) + " " + (AppSettings.getInstance().isAgriculture() ?
                        getString(R.string.nx_belongs_stage_areas) : getString(R.string.nx_belongs_station)));
                } else {
                    // The cabinet list opens through deviceTypePicker, whose listener skips the
                    // rebuild for code 80.
                    deviceTypePicker.showAtBottom(baseInfoLayout, cabinetItems);
                }
                break;
            case 81:
                if (TextUtils.isEmpty(ledgerStationId.getValue())) {
                    AppToast.showToast(getString(R.string.pls_choose_first) + " " + (AppSettings.getInstance().isAgriculture() ?
                        getString(R.string.nx_belongs_stage_areas) : getString(R.string.nx_belongs_station)));
                } else {
                    if (selectedBreakersBefore.size() == 0) {
                        AppToast.showResToast(R.string.nx_no_data);
                    } else {
                        // The same DataHolder key and request code as code 73; breakChooseType 2
                        // tells onActivityResult to update the high side row.
                        breakChooseType = 2;
                        DataHolder.getInstance().setData("break_choose", selectedBreakersBefore);
                        startActivityForResult(new Intent(getActivity(), BreakChooseActivity.class), 100);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Option lists filled by the lookup callbacks and shown by onItemClick. Each callback clears
     * and refills its own list. As fields, they are initialized before any method runs, even
     * though they are declared here.
     */
    private List<Itembean> stationItems = new ArrayList<>();
    private List<Itembean> loopItems = new ArrayList<>();
    private List<Itembean> circuitItems = new ArrayList<>();
    private List<Itembean> powerItems = new ArrayList<>();
    private List<Itembean> cabinetItems = new ArrayList<>();
    private List<Itembean> didoItems = new ArrayList<>();
    private List<Itembean> teleAdjustItems = new ArrayList<>();
    private List<Itembean> teleIndicationItems = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1002 is handled, and the request code is not checked; breakChooseType
        // alone decides which side the result belongs to.
        if (resultCode == 1002) {
            if (breakChooseType == 1) {
                // The list read back from DataHolder replaces the field, so the chooser's checked
                // flags become the new state for the next launch.
                selectedBreakers = (List<OtherLedgerInfoListBean.OtherLedgerInfoBean>) DataHolder.getInstance().getData("break_choose");
                StringBuilder ledgerBreakerIds = new StringBuilder();
                StringBuilder ledgerBreakerNames = new StringBuilder();
                for (int i = 0; i < selectedBreakers.size(); i++) {
                    OtherLedgerInfoListBean.OtherLedgerInfoBean breaker = selectedBreakers.get(i);
                    if (breaker.isChecked()) {
                        ledgerBreakerIds.append(breaker.getId());
                        ledgerBreakerIds.append(",");
                        ledgerBreakerNames.append(breaker.getName());
                        ledgerBreakerNames.append(",");
                    }
                }
                // Checked entries are joined with their trailing comma dropped; for example,
                // checked ids 7 and 9 give the value "7,9". If no entry is checked, the row's
                // value and text are cleared.
                if (ledgerBreakerIds.length() > 0) {
                    ledgerBreakerId.setCheckedIndex(-1);
                    ledgerBreakerId.setValue(ledgerBreakerIds.toString().substring(0, ledgerBreakerIds.toString().length() -
                        1));
                    ledgerBreakerId.setText(ledgerBreakerNames.toString().substring(0, ledgerBreakerNames.toString().length() - 1));
                } else {
                    ledgerBreakerId.setCheckedIndex(-1);
                    ledgerBreakerId.setValue("");
                    ledgerBreakerId.setText("");
                }
                ledgerBreakerId.refresh();
            } else if (breakChooseType == 2) {
                // Same steps for the high side row, using the high side list.
                selectedBreakersBefore = (List<OtherLedgerInfoListBean.OtherLedgerInfoBean>) DataHolder.getInstance().getData("break_choose");
                StringBuilder ledgerBreakerIds = new StringBuilder();
                StringBuilder ledgerBreakerNames = new StringBuilder();
                for (int i = 0; i < selectedBreakersBefore.size(); i++) {
                    OtherLedgerInfoListBean.OtherLedgerInfoBean breaker = selectedBreakersBefore.get(i);
                    if (breaker.isChecked()) {
                        ledgerBreakerIds.append(breaker.getId());
                        ledgerBreakerIds.append(",");
                        ledgerBreakerNames.append(breaker.getName());
                        ledgerBreakerNames.append(",");
                    }
                }
                if (ledgerBreakerIds.length() > 0) {
                    ledgerBreakerIdBefore.setCheckedIndex(-1);
                    ledgerBreakerIdBefore.setValue(ledgerBreakerIds.toString().substring(0, ledgerBreakerIds.toString().length() -
                        1));
                    ledgerBreakerIdBefore.setText(ledgerBreakerNames.toString().substring(0, ledgerBreakerNames.toString().length() - 1));
                } else {
                    ledgerBreakerIdBefore.setCheckedIndex(-1);
                    ledgerBreakerIdBefore.setValue("");
                    ledgerBreakerIdBefore.setText("");
                }
                ledgerBreakerIdBefore.refresh();
            }
        }
    }

    /**
     * As a sticky subscriber on the main thread, it also receives a station or floor selection
     * event that was posted before registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshDevice(CommonEvent event) {
        if (event.getEventCode() == EventBusConstant.SELECT_STATION_OR_FLOOR) {
            EmLocationPickerBean.DataBean dataBean = event.getDataBean();
            if (dataBean != null) {
                // The event's id replaces deviceId and the detail is reloaded, which rebuilds the
                // form for that record.
                deviceId = dataBean.getId();
                showLoading();
                Map<String, Object> params = new HashMap<>();
                params.put("id", deviceId);
                presenter.queryLedgerDetail(params);
            }
        }
    }

    private void initDetailItems() {
        // 设备类型
        devType = new DetailItemView("devType", getString(R.string.nx_push_alarm_device_type), "", DetailItemView
            .ItemType.EDIT_CHOOSE, this, 65);
        // The device type row is required only in create mode, the only mode that shows it.
        devType.setRequired(isIntoLedgerStationMode());
        // 设备名称
        devName = new DetailItemView("devName", getString(R.string.nx_create_station_device_name), "", DetailItemView
            .ItemType.EDIT_INPUT);
        devName.setRequired(true);
        // 设备编号
        devNumber = new DetailItemView("devNumber", getString(R.string.device_id_str), "", DetailItemView.ItemType
            .EDIT_INPUT);
        // 设备规格
        devSpec = new DetailItemView("devSpec", getString(R.string.dev_model_title), "", DetailItemView.ItemType
            .EDIT_INPUT);
        // 制造商
        devManufacturers = new DetailItemView("devManufacturers", getString(R.string.manufacturer_str), "", DetailItemView
            .ItemType.EDIT_INPUT);
        // 出厂日期
        devExfactoryDate = new DetailItemView("devExfactoryDate", getString(R.string.nx_car_manage_detail_tv_ccrq),
            "", DetailItemView.ItemType
            .EDIT_CHOOSE, this, 83);
        // 投运日期
        devInstallDate = new DetailItemView("devInstallDate", getString(R.string.nx_car_manage_detail_tv_tyrq), "",
            DetailItemView.ItemType
                .EDIT_CHOOSE, this, 83);
        // 额定电压
        ratedVoltage = new DetailItemView("ratedVoltage", getString(R.string.rated_voltage), "", "kV",
            DetailItemView.ItemType
                .EDIT_INPUT_DOUBLE);
        // Rated voltage and current start optional, and buildTypeItems keeps them optional on
        // every rebuild.
        ratedVoltage.setRequired(false);
        // 额定电流
        ratedCurrent = new DetailItemView("ratedCurrent", getString(R.string.rated_current), "", "A",
            DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        ratedCurrent.setRequired(false);
        // 额定容量
        ratedCapacity = new DetailItemView("ratedCapacity", getString(R.string.rated_capacity), "", "kVA",
            DetailItemView.ItemType
                .EDIT_INPUT_DOUBLE);

        // 额定功率
        ratedPower = new DetailItemView("ratedPower", getString(R.string.rated_power), "", DetailItemView
            .ItemType.EDIT_INPUT_DOUBLE);
        // 额定转速
        ratedSpeed = new DetailItemView("ratedSpeed", getString(R.string.rated_speed), "", "rpm/min", DetailItemView
            .ItemType.EDIT_INPUT_DOUBLE);

        // 额定组容量
        ratedGroupCapacity = new DetailItemView("ratedGroupCapacity", getString(R.string.rated_group_capacity), "",
            "kvar", DetailItemView.ItemType
            .EDIT_INPUT_DOUBLE);

        // Breaking current is a decimal input in A, shown by the Breaker, Fuse, LoadSwitchFuse and
        // LoadSwitch forms.
        ratedBreakingCurrent = new DetailItemView("ratedBreakingCurrent", getString(R.string.rated_breaking_current),
            "", "A", DetailItemView.ItemType
            .EDIT_INPUT_DOUBLE);

        // 额定电压
        nominalVoltage = new DetailItemView("nominalVoltage", getString(R.string.nominal_voltage), "", "kV",
            DetailItemView.ItemType.EDIT_INPUT_DOUBLE);

        // 一次侧额定电压
        primaryRatedVoltage = new DetailItemView("primaryRatedVoltage", getString(R.string
            .primary_rated_voltage), "", "kV", DetailItemView.ItemType
            .EDIT_INPUT_DOUBLE);
        // 二次侧额定电压
        secondaryRatedVoltage = new DetailItemView("secondaryRatedVoltage", getString(R.string
            .second_rated_voltage), "", "V", DetailItemView.ItemType
            .EDIT_INPUT_DOUBLE);
        // 一次侧额定电流
        primaryRatedCurrent = new DetailItemView("primaryRatedCurrent", getString(R.string
            .primary_rated_current), "", "A", DetailItemView.ItemType
            .EDIT_INPUT_DOUBLE);
        // 二次侧额定电流
        secondaryRatedCurrent = new DetailItemView("secondaryRatedCurrent", getString(R.string
            .second_rated_current), "", "A", DetailItemView.ItemType
            .EDIT_INPUT_DOUBLE);

        // 额定直流电压
        ratedDcVoltage = new DetailItemView("ratedDcVoltage", getString(R.string.rated_dc_voltage), "", "V",
            DetailItemView.ItemType
                .EDIT_INPUT_DOUBLE);
        // 直流输出电流
        dcOutputCurrent = new DetailItemView("dcOutputCurrent", getString(R.string.dc_output_current), "", "A",
            DetailItemView.ItemType
                .EDIT_INPUT_DOUBLE);
        // 蓄电池容量
        batteryCapacity = new DetailItemView("batteryCapacity", getString(R.string.battery_capacity_str), "", "AH",
            DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        // 单节蓄电池电压
        singleBatteryVoltage = new DetailItemView("singleBatteryVoltage", getString(R.string
            .single_battery_voltage), "", "V",
            DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        // 蓄电池数量
        batteryNum = new DetailItemView("batteryNum", getString(R.string
            .battery_num), "",
            DetailItemView.ItemType.EDIT_INPUT_INT);
        // 工作区域
        workspace = new DetailItemView("workspace", getString(R.string.workspace_str), "", DetailItemView.ItemType
            .EDIT_INPUT);

        // Cable protection type uses code 54, which opens cableSortList, the list
        // bindDetailFieldsByType uses for its name.
        cableProtectionType = new DetailItemView("cableProtectionType", getString(R.string.cable_protection_type),
            "", DetailItemView.ItemType
            .EDIT_CHOOSE, this, 54);
        // Allowed working temperature is the only row created with EDIT_INPUT_DOUBLE_SIGNED.
        allowWorkTemperature = new DetailItemView("allowWorkTemperature", getString(R.string
            .allow_work_temperature), "", "°C",
            DetailItemView.ItemType.EDIT_INPUT_DOUBLE_SIGNED);

        // 归属站：仅从归属站进入时可选择
        if (isIntoLedgerStationMode()) {
            // In create mode the station row is a choose row with code 57, which opens
            // stationItems.
            ledgerStationId = new DetailItemView("ledgerStationId",
                AppSettings.getInstance().isAgriculture() ? getString(R.string.nx_belongs_stage_areas) :
                    getString(R.string.nx_belongs_station), "", DetailItemView.ItemType.EDIT_CHOOSE,
                this, 57);
        } else {
            // In edit mode the station row is NORMAL with no listener or code, so the station
            // shown comes only from the record.
            ledgerStationId = new DetailItemView("ledgerStationId",
                AppSettings.getInstance().isAgriculture() ? getString(R.string.nx_belongs_stage_areas) :
                    getString(R.string.nx_belongs_station), "", DetailItemView.ItemType.NORMAL);
        }
        // Required in both modes, so submit stops while no station is set.
        ledgerStationId.setRequired(true);

        // Loop row with code 56.
        ledgerLoopId = new DetailItemView("ledgerLoopId", getString(R.string.ledger_loop_id), "", DetailItemView
            .ItemType.EDIT_CHOOSE, this, 56);
        ledgerLoopId.setRequired(false);

        // Voltage level row with code 17, which opens deviceVoltageLevelList.
        voltageLevel = new DetailItemView("voltageLevel", getString(R.string.nx_spare_part_detail_tv_dydj), "",
            DetailItemView.ItemType
                .EDIT_CHOOSE, this, 17);

        // Code 24 is only the starting value; addEquipmentItems and the Loop case of
        // buildTypeItems set the code each form needs.
        equipmentUse = new DetailItemView("equipmentUse", getString(R.string.equipment_use), "", DetailItemView
            .ItemType
            .EDIT_CHOOSE, this, 24);

        // State row with code 23, which opens breakerDeviceStateList. Its key can be switched to
        // devStatus later.
        equipmentState = new DetailItemView("equipmentState", getString(R.string.device_connect_status), "",
            DetailItemView.ItemType.EDIT_CHOOSE, this, 23);

        // Category row; buildTypeItems gives it its title, code and required flag for each form
        // that shows it.
        devCategory = new DetailItemView("devCategory", getString(R.string.dev_category), "", DetailItemView
            .ItemType.EDIT_CHOOSE, this, 32);
        devCategory.setRequired(true);

        // QR code row for the mapping id, created with the VISIBLE type.
        dId = new DetailItemView("dId", getString(R.string.scan_qrcode), "", DetailItemView.ItemType
            .EDIT_QRCODE, DetailItemView.VisibleType.VISIBLE);

        sysCode = new DetailItemView("sysCode", getString(R.string.sys_code), "", DetailItemView.ItemType.NORMAL);

        // Winding type row with code 55.
        windingType = new DetailItemView("windingType", getString(R.string.winding_type), "", DetailItemView
            .ItemType.EDIT_CHOOSE, this, 55);
        highSideRatedVoltage = new DetailItemView("highSideRatedVoltage", getString(R.string.high_side_rated_voltage), "", "kV",
            DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        mediumSideRatedVoltage = new DetailItemView("mediumSideRatedVoltage", getString(R.string
            .medium_side_rated_voltage), "", "kV",
            DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        lowSideRatedVoltage = new DetailItemView("lowSideRatedVoltage", getString(R.string.low_side_rated_voltage),
            "", "kV", DetailItemView.ItemType.EDIT_INPUT_DOUBLE);

        // ---------------------------------------
        level = new DetailItemView("level", getString(R.string.level_number), "", DetailItemView.ItemType
            .EDIT_CHOOSE, this, 19);
        // Arc extinguishing medium row with code 20, which opens breakerArcMediaList.
        arcExtinguishingMedium = new DetailItemView("arcExtinguishingMedium", getString(R.string
            .arc_exting_uishing_medium), "", DetailItemView.ItemType.EDIT_CHOOSE, this, 20);
        tripUnitModel = new DetailItemView("tripUnitModel", getString(R.string.trip_unit_model), "", DetailItemView
            .ItemType.EDIT_INPUT);
        // Install type row with code 21, which opens installMethodList.
        installType = new DetailItemView("installType", getString(R.string.install_type), "", DetailItemView
            .ItemType.EDIT_CHOOSE, this, 21);
        devExfactoryNum = new DetailItemView("devExfactoryNum", getString(R.string.nx_spare_part_detail_tv_ccbh),
            "", DetailItemView.ItemType.EDIT_INPUT);
        // Codes 34 to 38 open the insulation, cooling, phase, join group and use condition lists
        // that bindExtraFields uses for these rows' names.
        insulationType = new DetailItemView("insulationType", getString(R.string.insulation_type), "", DetailItemView
            .ItemType.EDIT_CHOOSE, this, 34);
        coolingType = new DetailItemView("coolingType", getString(R.string.cooling_type), "", DetailItemView.ItemType
            .EDIT_CHOOSE, this, 35);
        phaseType = new DetailItemView("phaseType", getString(R.string.phase_type), "", DetailItemView.ItemType
            .EDIT_CHOOSE, this, 36);
        connGroupType = new DetailItemView("connGroupType", getString(R.string.conn_group_type), "", DetailItemView
            .ItemType.EDIT_CHOOSE, this, 37);
        usingType = new DetailItemView("usingType", getString(R.string.using_type), "", DetailItemView.ItemType
            .EDIT_CHOOSE, this, 38);

        // Choose variant of the wiring row with code 40, which opens wiringTypeList.
        wiringType = new DetailItemView("wiringType", getString(R.string.wiring_type), "", DetailItemView.ItemType
            .EDIT_CHOOSE, this, 40);
        // Input variant of the wiring row; it shares the key wiringType with the choose variant
        // above.
        wiringTypeDisplay = new DetailItemView("wiringType", getString(R.string.wiring_type), "", DetailItemView
            .ItemType.EDIT_INPUT_DOUBLE);

        // 223特有start
        // 有效期
        validityPeriod = new DetailItemView("validityPeriod", getString(R.string.validity_period), "", DetailItemView
            .ItemType.EDIT_CHOOSE, this, 66);
        // 年度检定周期
        annualInspectionCycle = new DetailItemView("annualInspectionCycle", getString(R.string
            .annual_inspection_cycle), "", DetailItemView.ItemType.EDIT_CHOOSE, this, 67);
        // 使用范围
        equipmentUse223 = new DetailItemView("equipmentUse223", getString(R.string.equipment_use), "", DetailItemView
            .ItemType.EDIT_CHOOSE, this, 68);
        // 设备类型
        devType223 = new DetailItemView("devType223", getString(R.string.missing_insurance_type), "", DetailItemView
            .ItemType.EDIT_CHOOSE, this, 69);
        // 漏保级别
        leakageProtectionLevel = new DetailItemView("leakageProtectionLevel", getString(R.string
            .leakage_protection_level), "", DetailItemView.ItemType.EDIT_CHOOSE, this, 70);
        // 223特有end
        // 熔体额定电流
        meltRatedCurrent = new DetailItemView("meltRatedCurrent", getString(R.string.melt_rated_current), "", "A",
            DetailItemView.ItemType
                .EDIT_INPUT_DOUBLE);

        // 污秽程度
        pollutionLevel = new DetailItemView("pollutionLevel", getString(R.string.pollution_level), "", DetailItemView
            .ItemType.EDIT_CHOOSE, this, 75);
        // 接地体型号规格
        groundingBodyModelSpecification = new DetailItemView("groundingBodyModelSpecification", getString(R.string
            .ground_body_model_spec), "", DetailItemView.ItemType.EDIT_INPUT);
        // 接地体横截面积
        groundingBodyCrossSectionalArea = new DetailItemView("groundingBodyCrossSectionalArea", getString(R.string
            .ground_body_cross_area), "", "mm²",
            DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        // 宽度
        width = new DetailItemView("width", getString(R.string
            .width), "", "m",
            DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        // 接地体长度
        groundingBodyLength = new DetailItemView("groundingBodyLength", getString(R.string.ground_body_length), "",
            "m",
            DetailItemView.ItemType
                .EDIT_INPUT_DOUBLE);
        // 土壤电阻率
        soilResistivity = new DetailItemView("soilResistivity", getString(R.string.soil_resistivity), "", "Ω·m",
            DetailItemView.ItemType
                .EDIT_INPUT_DOUBLE);
        // 实测接地电阻
        measuredGroundResistance = new DetailItemView("measuredGroundResistance", getString(R.string
            .measured_ground_resistance), "", "Ω", DetailItemView.ItemType
            .EDIT_INPUT_DOUBLE);
        // 接地电阻允许值
        groundResistanceAllowableValue = new DetailItemView("groundResistanceAllowableValue", getString(R.string
            .ground_resistance_value), "", "Ω",
            DetailItemView.ItemType
                .EDIT_INPUT_DOUBLE);
        // 安装位置
        installationLocation = new DetailItemView("installationLocation", getString(R.string
            .installation_location_str), "",
            DetailItemView.ItemType.EDIT_INPUT);
        // 转移电流
        transferCurrent = new DetailItemView("transferCurrent", getString(R.string
            .transfer_current), "", "A",
            DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        // 过载电流上限
        overloadCurrentUpperLimit = new DetailItemView("overloadCurrentUpperLimit", getString(R.string
            .overload_current_upperLimit), "",
            "A", DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        // 接地电阻
        groundResistance = new DetailItemView("groundResistance", getString(R.string
            .ground_resistance), "", "Ω",
            DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        // 耐雷电压
        lightningVoltage = new DetailItemView("lightningVoltage", getString(R.string
            .lightning_voltage), "", "kV",
            DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        // 抗弯破坏荷载
        bendingDamageLoad = new DetailItemView("bendingDamageLoad", getString(R.string
            .bending_damage_load), "", "kN",
            DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        // 相间间距
        interphaseSpacing = new DetailItemView("interphaseSpacing", getString(R.string
            .interphase_spacing), "", "mm",
            DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        // 绝缘子间距（支柱绝缘子）
        insulatorSpacing = new DetailItemView("insulatorSpacing", getString(R.string
            .insulator_spacing), "", "mm",
            DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        // 套管间距 （穿墙套管）
        casingSpacing = new DetailItemView("casingSpacing", getString(R.string
            .casing_spacing), "", "mm",
            DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        // 允许短路冲击电流
        allowShortPeakCurrent = new DetailItemView("allowShortPeakCurrent", getString(R.string
            .allow_short_peak_current), "", "kA",
            DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        // 导线型号
        wireModelSpecification = new DetailItemView("wireModelSpecification", getString(R.string
            .wire_model_specification), "", DetailItemView.ItemType.EDIT_INPUT);
        // 根（回）数
        loopNums = new DetailItemView("loopNums", getString(R.string
            .loop_nums), "",
            DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        // 导线截面积
        conductorCrossSectionalArea = new DetailItemView("conductorCrossSectionalArea", getString(R.string
            .conductor_cross_sectional_area), "", "mm²",
            DetailItemView.ItemType
                .EDIT_INPUT_DOUBLE);
        // 允许载流量
        allowableCurrentCarryingCapacity = new DetailItemView("allowableCurrentCarryingCapacity", getString(R.string
            .allowable_carrying_capacity), "", "A",
            DetailItemView.ItemType
                .EDIT_INPUT_DOUBLE);

        // 铜损
        copperLoss = new DetailItemView("copperLoss", getString(R.string.copper_loss), "", "kW", DetailItemView
            .ItemType.EDIT_INPUT_DOUBLE);
        // 铁损
        ironLoss = new DetailItemView("ironLoss", getString(R.string.iron_loss), "", "kW", DetailItemView.ItemType
            .EDIT_INPUT_DOUBLE);
        // 分接档位
        tapAndGear = new DetailItemView("tapAndGear", getString(R.string.tap_and_gear), "", DetailItemView.ItemType
            .EDIT_INPUT);
        // 阻抗电压
        impedanceVoltage = new DetailItemView("impedanceVoltage", getString(R.string.impedance_voltage), "", "V",
            DetailItemView.ItemType
                .EDIT_INPUT_DOUBLE);
        // 空载电流
        noLoadCurrent = new DetailItemView("noLoadCurrent", getString(R.string
            .no_load_current), "", "%",
            DetailItemView.ItemType.EDIT_INPUT);
        // 高压电流
        highVCurrent = new DetailItemView("highVCurrent", getString(R.string
            .highv_current), "", "A",
            DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        // 低压电流
        lowerVCurrent = new DetailItemView("lowerVCurrent", getString(R.string
            .lowv_current), "", "A",
            DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        // 高压调档范围
        highVoltageTapRange = new DetailItemView("highVoltageTapRange", getString(R.string
            .high_voltage_range), "",
            DetailItemView.ItemType.EDIT_INPUT);
        // 调档电流
        currentGear = new DetailItemView("currentGear", getString(R.string
            .current_gear), "",
            DetailItemView.ItemType.EDIT_INPUT);
        // 短路阻抗
        shortCircuitImpedance = new DetailItemView("shortCircuitImpedance", getString(R.string
            .short_circuit_impedance), "",
            DetailItemView.ItemType.EDIT_INPUT);
        // 绝缘等级
        insulationGrade = new DetailItemView("insulationGrade", getString(R.string
            .insulation_grade), "", DetailItemView.ItemType.EDIT_CHOOSE, this, 76);

        // 所属低压侧开关
        ledgerBreakerId = new DetailItemView("ledgerBreakerId", getString(R.string.low_side_breaker), "", DetailItemView
            .ItemType.EDIT_CHOOSE, this, 73);
        // 所属高压侧开关
        ledgerBreakerIdBefore = new DetailItemView("ledgerBreakerIdBefore", getString(R.string.high_side_breaker), "", DetailItemView
            .ItemType.EDIT_CHOOSE, this, 81);
        // 所属保控装置
        ledgerPowerId = new DetailItemView("ledgerPowerId", getString(R.string.ledger_power), "", DetailItemView
            .ItemType.EDIT_CHOOSE, this, 74);
        // 相电压过限下限
        phaseVoltageOverlimitLower = new DetailItemView("phaseVoltageOverlimitLower", getString(R.string
            .phase_voltage_overlimit_lower), "",
            "%", DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        // 相电压过限上限
        phaseVoltageOverlimitUpper = new DetailItemView("phaseVoltageOverlimitUpper", getString(R.string
            .phase_voltage_overlimit_upper), "",
            "%", DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        // 短延容差电流
        shortToleranceCurrent = new DetailItemView("shortToleranceCurrent", getString(R.string.short_tolerance_current),
            "", "kA", DetailItemView.ItemType
            .EDIT_INPUT_DOUBLE);
        // 短延容差时间
        shortToleranceTime = new DetailItemView("shortToleranceTime", getString(R.string.short_tolerance_time), "", "s",
            DetailItemView.ItemType
                .EDIT_INPUT_DOUBLE);
        // 顶溢容差电流
        topToleranceCurrent = new DetailItemView("topToleranceCurrent", getString(R.string.top_tolerance_current), "",
            "kA", DetailItemView.ItemType
            .EDIT_INPUT_DOUBLE);
        // 长延容差电流
        longToleranceCurrent = new DetailItemView("longToleranceCurrent", getString(R.string
            .long_tolerance_current), "", "kA",
            DetailItemView.ItemType
                .EDIT_INPUT_DOUBLE);
        // 长延容差时间
        longToleranceTime = new DetailItemView("longToleranceTime", getString(R.string
            .long_tolerance_time), "", "s",
            DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        // 短延时电流
        shortDelayCurrent = new DetailItemView("shortDelayCurrent", getString(R.string
            .short_delay_current), "", "kA",
            DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        // 短延时间
        shortDelayTime = new DetailItemView("shortDelayTime", getString(R.string.short_delay_time), "", "s", DetailItemView
            .ItemType.EDIT_INPUT_DOUBLE);
        // 瞬动电流
        instantaneousActiveCurrent = new DetailItemView("instantaneousActiveCurrent", getString(R.string
            .instant_active_current), "", "A", DetailItemView.ItemType
            .EDIT_INPUT_DOUBLE);

        // 导体截面
        conductorCrossSection = new DetailItemView("conductorCrossSection", getString(R.string.con_cross_section), "", "mm²",
            DetailItemView.ItemType.EDIT_INPUT);
        // 允许短路冲击电流
        allowShortCircuitInrushCurrent = new DetailItemView("allowShortCircuitInrushCurrent", getString(R.string
            .allow_shor_current), "", "kA",
            DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        // 电抗百分比
        reactancePercentage = new DetailItemView("reactancePercentage", getString(R.string
            .reactance_percent), "", "%", DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        // 短路电流最大值
        shortCircuitCurrentMaxValue = new DetailItemView("shortCircuitCurrentMaxValue", getString(R.string
            .short_current_max_value), "", "kA",
            DetailItemView.ItemType
                .EDIT_INPUT_DOUBLE);

        // Laying method is plain text, unlike cable protection type, which uses a list.
        layingMethod = new DetailItemView("layingMethod", getString(R.string.laying_method), "", DetailItemView
            .ItemType.EDIT_INPUT);

        // Cabinet row with code 80.
        ledgerCabinetId = new DetailItemView("ledgerCabinetId", getString(R.string.ledger_cabinet), "", DetailItemView
            .ItemType.EDIT_CHOOSE, this, 80);

        ipAddress = new DetailItemView("ipAddress", getString(R.string.ip_address_str), "", DetailItemView.ItemType
            .EDIT_INPUT);
        snCode = new DetailItemView("snCode", getString(R.string.pnloger_esn), "", DetailItemView.ItemType
            .EDIT_INPUT);
        changeHistory = new DetailItemView("changeHistory", getString(R.string.change_history), "", DetailItemView
            .ItemType.EDIT_INPUT);
        deviceAddress = new DetailItemView("deviceAddress", getString(R.string.device_address), "", DetailItemView
            .ItemType.EDIT_INPUT);

        lon = new DetailItemView("lon", getString(R.string.nx_car_manage_detail_tv_jd), "", DetailItemView.ItemType
            .EDIT_INPUT);
        lat = new DetailItemView("lat", getString(R.string.nx_car_manage_detail_tv_wd), "", DetailItemView.ItemType
            .EDIT_INPUT);

        // Warranty date row with code 18, which opens the date picker without a range limit.
        warrantyDate = new DetailItemView("warrantyDate", getString(R.string.warranty_date), "", DetailItemView
            .ItemType.EDIT_CHOOSE, this, 18);
        remark = new DetailItemView("remark", getString(R.string.nx_car_manage_detail_tv_bz), "", DetailItemView
            .ItemType.EDIT_INPUT);

        // DIDO, tele adjust and tele indication rows use codes 77, 78 and 79, each with a list
        // filled by its own callback.
        associatedDIDO = new DetailItemView("associatedDIDO", getString(R.string
            .relationdido), "", DetailItemView.ItemType.EDIT_CHOOSE, this, 77);
        teleAdjust = new DetailItemView("teleAdjust", getString(R.string.telecontrol), "", DetailItemView.ItemType
            .EDIT_CHOOSE, this, 78);
        teleIndication = new DetailItemView("teleIndication", getString(R.string.telesignalling), "", DetailItemView
            .ItemType.EDIT_CHOOSE, this, 79);

        // 最大直流功率
        maxDCPower = new DetailItemView("maxDCPower", "最大直流功率", "", "kW", DetailItemView.ItemType
            .EDIT_INPUT_DOUBLE);
        maxDCVoltage = new DetailItemView("maxDCVoltage", "最大直流电压", "", "Vdc", DetailItemView.ItemType
            .EDIT_INPUT_DOUBLE);
        maxDCCurrent = new DetailItemView("maxDCCurrent", "最大直流电流", "", "A", DetailItemView.ItemType
            .EDIT_INPUT_DOUBLE);
        dCVoltageRange = new DetailItemView("dCVoltageRange", "直流电压范围", "", "Vdc", DetailItemView.ItemType
            .EDIT_INPUT_DOUBLE);

        dCVoltageRipple = new DetailItemView("dCVoltageRipple", "直流电压纹波", "", "%", DetailItemView.ItemType
            .EDIT_INPUT_DOUBLE);

        regulatedVoltagePrecision = new DetailItemView("regulatedVoltagePrecision", "稳压精度", "", "%",
            DetailItemView.ItemType
                .EDIT_INPUT_DOUBLE);

        ratedACPower = new DetailItemView("ratedACPower", "额定交流功率", "", "kW", DetailItemView.ItemType
            .EDIT_INPUT_DOUBLE);
        maxACPower = new DetailItemView("maxACPower", "最大交流功率", "", "kW", DetailItemView.ItemType
            .EDIT_INPUT_DOUBLE);
        ratedACCurrent = new DetailItemView("ratedACCurrent", "额定交流电流", "", "A", DetailItemView.ItemType
            .EDIT_INPUT_DOUBLE);
        // Built-in transformer row with code 86, which opens yesOrNoList.
        hasBuiltInTransformer = new DetailItemView("hasBuiltInTransformer", "是否内置变压器", "", DetailItemView
            .ItemType.EDIT_CHOOSE, this, 86);

        size = new DetailItemView("size", "尺寸（宽*高*深）", "", DetailItemView.ItemType.EDIT_INPUT);
        weight = new DetailItemView("weight", "重量", "", "kg", DetailItemView.ItemType
            .EDIT_INPUT_DOUBLE);
        protectionLevel = new DetailItemView("protectionLevel", "防护等级", "", DetailItemView.ItemType.EDIT_INPUT);
        cooling = new DetailItemView("cooling", "冷却", "", DetailItemView.ItemType.EDIT_INPUT);
        ambientTemperature = new DetailItemView("ambientTemperature", "环境温度", "", "℃",
            DetailItemView.ItemType
                .EDIT_INPUT_DOUBLE);

        phaseVoltageRange = new DetailItemView("phaseVoltageRange", "相电压范围", "", DetailItemView.ItemType
            .EDIT_INPUT);
        frequencyRange = new DetailItemView("frequencyRange", "频率范围", "", "Hz", DetailItemView.ItemType
            .EDIT_INPUT);
        onGridPowerFactor = new DetailItemView("onGridPowerFactor", "功率因数", "", DetailItemView.ItemType
            .EDIT_INPUT);
        maxOutputReactivePower = new DetailItemView("maxOutputReactivePower", "最大输出无功功率", "", "kVar",
            DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        THDi = new DetailItemView("THDi", "电流THDi", "", DetailItemView.ItemType
            .EDIT_INPUT);

        ratedPhaseVoltage = new DetailItemView("ratedPhaseVoltage", "额定相电压", "", "Vac", DetailItemView
            .ItemType.EDIT_INPUT_DOUBLE);
        voltageAccuracy = new DetailItemView("voltageAccuracy", "电压精度", "", "%",
            DetailItemView.ItemType
                .EDIT_INPUT_DOUBLE);
        THDu = new DetailItemView("THDu", "电压THDu", "", "%", DetailItemView.ItemType
            .EDIT_INPUT_DOUBLE);
        ratedFrequency = new DetailItemView("ratedFrequency", "额定频率", "", "Hz", DetailItemView.ItemType
            .EDIT_INPUT_DOUBLE);
        crestFactorRatio = new DetailItemView("crestFactorRatio", "波峰因数比", "", DetailItemView.ItemType
            .EDIT_INPUT);
        resistiveLoadOverloadCapability = new DetailItemView("resistiveLoadOverloadCapability", "阻性负载过载能力",
            "", DetailItemView.ItemType
            .EDIT_INPUT);
        offGridPowerFactor = new DetailItemView("offGridPowerFactor", "功率因数", "", DetailItemView.ItemType
            .EDIT_INPUT);
        outputVoltageImbalance = new DetailItemView("outputVoltageImbalance", "输出电压不平衡度", "", DetailItemView.ItemType
            .EDIT_INPUT);
        outputDynamicVoltageStability = new DetailItemView("outputDynamicVoltageStability", "输出动态电压稳定度", "",
            DetailItemView.ItemType
                .EDIT_INPUT);
        maxAllowableVoltageForCharging = new DetailItemView("maxAllowableVoltageForCharging", "单体充电允许最大电压", "",
            "V", DetailItemView
            .ItemType.EDIT_INPUT_DOUBLE);
        minAllowableVoltageForCharging = new DetailItemView("minAllowableVoltageForCharging", "单体充电允许最小电压", "",
            "V", DetailItemView
            .ItemType.EDIT_INPUT_DOUBLE);
        // BMS row with code 87, which opens bmsItems.
        associateBMS = new DetailItemView("associateBMS", "关联BMS", "", DetailItemView.ItemType
            .EDIT_CHOOSE, this, 87);

        // ----------------------------------------
        // bms

        operatingTemperatureRange = new DetailItemView("operatingTemperatureRange", "工作温度范围", "", DetailItemView.ItemType
            .EDIT_INPUT);
        storageTemperatureRange = new DetailItemView("storageTemperatureRange", "存储温度范围", "", DetailItemView.ItemType
            .EDIT_INPUT);
         singleVoltageSamplingAccuracy = new DetailItemView("singleVoltageSamplingAccuracy", "单体电压采样精度", "", DetailItemView.ItemType
            .EDIT_INPUT);
         totalVoltageSamplingAccuracy = new DetailItemView("totalVoltageSamplingAccuracy", "总电压采样精度", "", DetailItemView.ItemType
            .EDIT_INPUT);
         totalVoltageDetectionRange = new DetailItemView("totalVoltageDetectionRange", "总电压检测范围", "", "V",
             DetailItemView.ItemType
            .EDIT_INPUT);
         currentSamplingAccuracy = new DetailItemView("currentSamplingAccuracy", "电流采样精度","", DetailItemView.ItemType
            .EDIT_INPUT);
         currentDetectionRange = new DetailItemView("currentDetectionRange", "电流检测范围","", "A", DetailItemView.ItemType
            .EDIT_INPUT);
         temperatureSamplingAccuracy = new DetailItemView("temperatureSamplingAccuracy", "温度采样精度","", DetailItemView.ItemType
            .EDIT_INPUT);
         temperatureSamplingRange = new DetailItemView("temperatureSamplingRange", "温度采样范围","", DetailItemView.ItemType
            .EDIT_INPUT);
         socEstimationAccuracy = new DetailItemView("socEstimationAccuracy", "SOC估算精度","", DetailItemView.ItemType
            .EDIT_INPUT);

        // ----------------------------------------

        windCapacity = new DetailItemView("windCapacity", "风机容量(kW)", "", DetailItemView.ItemType.EDIT_INPUT);
    }

}
