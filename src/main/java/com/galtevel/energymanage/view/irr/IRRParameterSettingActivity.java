/*
 * Lets the user edit the parameters of an IRR model, either for one station or for a position
 * given by longitude and latitude, and then either saves them with history rows or hands them back
 * to the caller. handledIntent reads the launch extras, and initView builds the screen and loads
 * values through the presenter. Presenter callbacks such as showSettingDetail and showTableData
 * fill the editable item views and the history list. On save, collectSettingFromViews turns the
 * views into a fresh settings bean. That bean is then either sent off in two requests, whose two
 * results finishIfSaved waits for, or returned through setResult. The fromWhere value picks the
 * branch at each of these points.
 */
package com.galtevel.energymanage.view.irr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.common.ExpandAndCollapseController;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.bean.maintenance.StationBean;
import com.galtevel.energy.gson.GsonProvider;
import com.galtevel.energy.view.customviews.DetailItemView;
import com.galtevel.energy.view.customviews.ItemListPopup;
import com.galtevel.energy.view.home.standingbook.StandingBookOptions;
import com.galtevel.energymanage.analysis.presenter.IrrAnalysisPresenter;
import com.galtevel.energymanage.view2.IRRAnalysisView;
import com.galtevel.energymanage.bean.irr.IRRAnalysisBean;
import com.galtevel.energymanage.bean.irr.IRRAnalysisSettingBean;
import com.galtevel.energymanage.view.irr.adapter.HistoryPowerAdatper;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.utils.common.ScientificNumbers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * IRR模型分析 - 参数设置
 *
 */
public class IRRParameterSettingActivity extends NxBaseActivity<IrrAnalysisPresenter> implements View.OnClickListener, IRRAnalysisView, DetailItemView.ItemClickListener {
    
    private static final String TAG = IRRParameterSettingActivity.class.getSimpleName();
    /**
     * Tag placed on each section's arrow image so the toggle callback can find the arrow with
     * findViewWithTag; SWITCH_IMG_TAG below holds the same string and is the one used in that
     * lookup.
     */
    private static final String SWITCH_TAG = "switch_img";

    //region item views
    private DetailItemView unitBuildCostView, operationPeriodView, pvAngleView, pvOrientationView, firstYearAttenuationRateView, nonFirstYearAttenuationRateView, annualUsePowerGrowthRateView;
    /**
     * Item views of the first collapsible section, kept in display order; the list is used to add
     * the views to basicItemsLayout and to build allItemViews.
     */
    private List<DetailItemView> basicItemViews;

    private DetailItemView usePowerPriceView, onGridPriceView, unitStateSubsidyView, stateSubsidyPeriodView, unitLocalSubsidyView, localSubsidyPeriodView;
    private List<DetailItemView> priceItemViews;

    private DetailItemView unitOperativeCostView, landRentPerYearView, staffNumView, staffSalaryView, welfareCoefficientView, materialCostView, premiumRateView, withdrawDepositRateView;
    private List<DetailItemView> maintenanceItemViews;

    private DetailItemView selfProductTypeView, loanTypeView, useLoanRateView, loanRateView, loanPeriodView, valueAddedTaxRateView,
                                incomeTaxRateView, urbanConstructionTaxRateView, educationalAdditionalTaxRateView, standardIrrView;
    private List<DetailItemView> financeItemViews;

    /**
     * Every editable item across the four sections, in the order basic, price, maintenance,
     * finance; fillViews walks it and DetailItemView.updateAll refreshes it after filling.
     */
    private List<DetailItemView> allItemViews;
    //endregion

    private Button resetBtn, saveBtn;
    /**
     * Arrow images in the section headers; initHeaderAndPicker sets their first icons and the
     * toggle callback swaps them between up and down.
     */
    private ImageView basicArrow, maintenanceArrow, priceArrow, financeArrow, historyArrow;
    /**
     * Clickable section headers; each is also the trigger view passed to its AnimatorItem, so
     * onClick can hand it straight to toggleByTriiger.
     */
    private LinearLayout basicLayout, maintenanceLayout, priceLayout, financeLayout, historyLayout;
    /**
     * Containers whose height is animated open and closed; the item views are added into the first
     * four, and the history RecyclerView sits in the fifth.
     */
    private LinearLayout basicItemsLayout, maintenanceItemsLayout, priceItemsLayout, financeItemsLayout, historyItemsLayout;

    /**
     * Created only inside the Runnable posted by initExpandControllers, so it is null until that
     * Runnable has run.
     */
    private ExpandAndCollapseController expandController;
    /**
     * Kept separately because the history list changes size, and its expanded height has to be
     * recomputed when rows are added or replaced.
     */
    private ExpandAndCollapseController.AnimatorItem historyAnimatorItem;

    /**
     * One picker popup shared by the three choice items; its listener writes into whichever view
     * selectedItemView points at.
     */
    private ItemListPopup pickerPopup;
    /**
     * Set in onItemClick just before the popup opens, so the popup's selection lands on the item
     * that opened it.
     */
    private DetailItemView selectedItemView;

    private RecyclerView historyRecyclerView;
    private HistoryPowerAdatper historyAdapter;

    /**
     * Launch data read in handledIntent; stationCode is used for the 263 path, the coordinates for
     * the 264 path, and fromWhere selects between them throughout the class.
     */
    private String stationCode;
    private double areaLon, areaLat;
    private int fromWhere;

    /**
     * setting holds the bean being edited or returned, and it is rebuilt on every save;
     * loadedSetting caches the default bean from the presenter so Reset can refill the views
     * without another request.
     */
    private IRRAnalysisSettingBean setting, loadedSetting;

    /**
     * Picker ids passed to the choice views' constructors and handed back to onItemClick to choose
     * which option list to show.
     */
    private final int POKER_PV_ORITENTATION = 0x01, POKER_LOAN_TYPE = 0x02, POKER_SELFPRODUCT_TYPE = 0x03;
    private final String SWITCH_IMG_TAG = "switch_img";

    /**
     * Initialised to an empty list; the history adapter keeps its own data, and saveHistory reads
     * from the adapter.
     */
    private List<Map<String, String>> historyDataList = new ArrayList<>();

    private Gson gson = GsonProvider.getGson();

    /**
     * Results of the two save requests; the isWait flags record that a reply has arrived at all,
     * and finishIfSaved only decides once both are true.
     */
    private boolean isSaveSuccess = false;
    private boolean isSubmitSuccess = false;
    private boolean isWaitSaveRsult = false;
    private boolean isWaitSubmitResult = false;
    /**
     * Starts true; showTableData checks it to choose the argument for computeExpandHeight.
     */
    private boolean historyAnimationInit = true;


    /**
     * Ids and display names of the parameters; only the id strings are read in this class, as keys
     * for the item views. The names are resolved through the application context when the enum
     * class is first loaded.
     */
    private enum Item {

        unitBuildCost("unitBuildCost", MyApplication.getContext().getString(R.string.nx_home_unitBuildCost)), // 单位建设投资
        operationPeriod("operationPeriod", MyApplication.getContext().getString(R.string.nx_home_operationPeriod)), // 运营期
        pvAngle("pvAngle", MyApplication.getContext().getString(R.string.nx_home_pvAngle)), // 光伏阵列安装倾角
        pvOrientation("pvOrientation", MyApplication.getContext().getString(R.string.nx_home_pvOrientation)), // 方位角
        firstYearAttenuationRate("firstYearAttenuationRate", MyApplication.getContext().getString(R.string.nx_home_firstYearAttenuationRate)), // 第一年衰减率
        nonFirstYearAttenuationRate("nonFirstYearAttenuationRate", MyApplication.getContext().getString(R.string.nx_home_nonFirstYearAttenuationRate)), // 非第一年衰减率
        annualUsePowerGrowthRate("annualUsePowerGrowthRate", MyApplication.getContext().getString(R.string.nx_home_annualUsePowerGrowthRate)), // 年用电量增长率

        usePowerPrice("usePowerPrice", MyApplication.getContext().getString(R.string.nx_home_usePowerPrice)), // 用电电价
        onGridPrice("onGridPrice", MyApplication.getContext().getString(R.string.nx_home_onGridPrice)), // 上网电价
        unitStateSubsidy("unitStateSubsidy", MyApplication.getContext().getString(R.string.nx_home_unitStateSubsidy)), // 单位国家补贴
        stateSubsidyPeriod("stateSubsidyPeriod", MyApplication.getContext().getString(R.string.nx_home_stateSubsidyPeriod)), // 国家补贴期限
        unitLocalSubsidy("unitLocalSubsidy", MyApplication.getContext().getString(R.string.nx_home_unitLocalSubsidy)), // 单位地方补贴
        localSubsidyPeriod("localSubsidyPeriod", MyApplication.getContext().getString(R.string.nx_home_localSubsidyPeriod)), // 地方补贴期限

        unitOperativeCost("unitOperativeCost", MyApplication.getContext().getString(R.string.nx_home_unitOperativeCost)), // 单位运营维护费用
        landRentPerYear("landRentPerYear", MyApplication.getContext().getString(R.string.nx_home_landRentPerYear)), // 每年土地租金
        staffNum("staffNum", MyApplication.getContext().getString(R.string.nx_home_staffNum)), // 员工数量
        staffSalary("staffSalary", MyApplication.getContext().getString(R.string.nx_home_staffSalary)), // 员工工资
        welfareCoefficient("welfareCoefficient", MyApplication.getContext().getString(R.string.nx_home_welfareCoefficient)), // 福利系数
        materialCost("materialCost", MyApplication.getContext().getString(R.string.nx_home_materialCost)), // 原材料费用
        premiumRate("premiumRate", MyApplication.getContext().getString(R.string.nx_home_premiumRate)), // 保险费率
        withdrawDepositRate("withdrawDepositRate", MyApplication.getContext().getString(R.string.nx_home_withdrawDepositRate)), // 计提折旧率

        loanType("loanType", MyApplication.getContext().getString(R.string.nx_home_loanType)), // 贷款类型
        useLoanRate("useLoanRate", MyApplication.getContext().getString(R.string.nx_home_useLoanRate)), // 使用贷款率
        loanRate("loanRate", MyApplication.getContext().getString(R.string.nx_home_loanRate)), // 贷款率
        loanPeriod("loanPeriod", MyApplication.getContext().getString(R.string.nx_home_loanPeriod)), // 贷款期限
        valueAddedTaxRate("valueAddedTaxRate", MyApplication.getContext().getString(R.string.nx_home_valueAddedTaxRate)), // 增值税率
        incomeTaxRate("incomeTaxRate", MyApplication.getContext().getString(R.string.nx_home_incomeTaxRate)), // 所得税率
        urbanConstructionTaxRate("urbanConstructionTaxRate", MyApplication.getContext().getString(R.string.nx_home_urbanConstructionTaxRate)), // 城建税率
        educationalAdditionalTaxRate("educationalAdditionalTaxRate", MyApplication.getContext().getString(R.string.nx_home_educationalAdditionalTaxRate)), // 教育附加税率
        standardIrr("standardIrr", MyApplication.getContext().getString(R.string.nx_home_standardIrr)); // IRR基准
        /**
         * Key of the parameter, matched in fillViews against the keys of the settings map;
         * selfProductType has no constant here, so its key appears as a literal in initItemViews
         * and fillViews.
         */
        public final String id;
        public final String name;
        Item(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.em_activity_irr_parameter_setting;
    }

    /**
     * Reads the Bundle stored under "b"; if the intent or that bundle is missing, every field
     * keeps its default, so fromWhere stays 0 and initView loads nothing.
     */
    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        if (intent != null && intent.getBundleExtra("b") != null) {
            Bundle bundle = intent.getBundleExtra("b");
            stationCode = bundle.getString("key_station_id");
            areaLon = bundle.getDouble("areaLon");
            areaLat = bundle.getDouble("areaLat");
            fromWhere = bundle.getInt("from_where");
            // Present when the 264 caller passes back a bean it got earlier from this screen;
            // initView then shows it instead of querying.
            setting = (IRRAnalysisSettingBean) bundle.getSerializable(IRRAnalysisSettingBean.class.getSimpleName());
        }
    }

    /**
     * Wires the buttons and the section headers, builds the item views, and starts loading; the
     * arrow tags must be set before any toggle, because the toggle callback looks the arrows up by
     * tag.
     */
    @Override
    protected void initView() {
        //region find layout
        resetBtn = findViewById(R.id.btn_irr_paras_set_reset);
        saveBtn = findViewById(R.id.btn_irr_paras_set_save);
        // Both buttons and all five headers share this activity's onClick, which tells them apart
        // by view id.
        resetBtn.setOnClickListener(this);
        saveBtn.setOnClickListener(this);

        basicLayout = findViewById(R.id.ll_irr_paras_set_basic);
        maintenanceLayout = findViewById(R.id.ll_irr_paras_set_maintenance);
        priceLayout = findViewById(R.id.ll_irr_paras_set_price);
        financeLayout = findViewById(R.id.ll_irr_paras_set_finance);
        historyLayout =  findViewById(R.id.ll_irr_paras_set_history);

        basicItemsLayout = findViewById(R.id.ll_irr_paras_set_item_basic);
        maintenanceItemsLayout = findViewById(R.id.ll_irr_paras_set_item_maintenance);
        priceItemsLayout = findViewById(R.id.ll_irr_paras_set_item_price);
        financeItemsLayout = findViewById(R.id.ll_irr_paras_set_item_finance);
        historyItemsLayout = findViewById(R.id.ll_irr_paras_set_item_history);

        basicArrow = findViewById(R.id.iv_irr_paras_set_basic);
        maintenanceArrow = findViewById(R.id.iv_irr_paras_set_maintenance);
        priceArrow = findViewById(R.id.iv_irr_paras_set_price);
        financeArrow = findViewById(R.id.iv_irr_paras_set_finance);
        historyArrow = findViewById(R.id.iv_irr_paras_set_history);
        basicArrow.setTag(SWITCH_TAG);
        maintenanceArrow.setTag(SWITCH_TAG);
        priceArrow.setTag(SWITCH_TAG);
        financeArrow.setTag(SWITCH_TAG);
        historyArrow.setTag(SWITCH_TAG);

        basicLayout.setOnClickListener(this);
        maintenanceLayout.setOnClickListener(this);
        priceLayout.setOnClickListener(this);
        financeLayout.setOnClickListener(this);
        historyLayout.setOnClickListener(this);
        // Header row of the history section whose click appends an empty history row.
        findViewById(R.id.ll_irr_paras_set_history_operation).setOnClickListener(this);

        //endregion

        initHeaderAndPicker(); // headerbar && picker
        // Builds the item views after initHeaderAndPicker has set up the picker and history list,
        // so each choice view's listener and the adapter exist before any data arrives.
        initItemViews();

        if (fromWhere == 263) { // opened for a station: parameters by station code
            loadParameters(false); // 初次进入，不使用默认数据
            loadHistory(); // 显示历史
        } else if (fromWhere == 264) { // opened for a location: parameters by longitude / latitude
            // A bean passed in the intent is shown directly; with none, the default parameters for
            // the coordinates are requested.
            if (setting == null) {
                loadParameters(true);
            } else {
                fillViews(setting);
            }
        }
    }

    /**
     * view 构造 和 设置文字颜色
     */
    private void initItemViews() {
        // Money labels have the yuan unit text in the string resource replaced with the currency
        // unit from Utils.getCrrucyUnit, so each label shows the unit the app is set to use; the
        // same replacement is used for every cost, price and subsidy item.
        unitBuildCostView = new DetailItemView(Item.unitBuildCost.id, getString(R.string.nx_home_unitBuildCost).replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()), "", DetailItemView.ItemType.EDIT_INPUT, true);
        operationPeriodView = new DetailItemView(Item.operationPeriod.id, getString(R.string.nx_home_operationPeriod), "", DetailItemView.ItemType.EDIT_INPUT, true);
        pvAngleView = new DetailItemView(Item.pvAngle.id, getString(R.string.nx_home_pvAngle), "", DetailItemView.ItemType.EDIT_INPUT, true);
        pvOrientationView = new DetailItemView(Item.pvOrientation.id, getString(R.string.nx_home_pvOrientation), "", DetailItemView.ItemType.EDIT_CHOOSE, this, POKER_PV_ORITENTATION, true);
        firstYearAttenuationRateView = new DetailItemView(Item.firstYearAttenuationRate.id, getString(R.string.nx_home_firstYearAttenuationRate), "", DetailItemView.ItemType.EDIT_INPUT, true);
        nonFirstYearAttenuationRateView = new DetailItemView(Item.nonFirstYearAttenuationRate.id, getString(R.string.nx_home_nonFirstYearAttenuationRate), "", DetailItemView.ItemType.EDIT_INPUT, true);
        annualUsePowerGrowthRateView = new DetailItemView(Item.annualUsePowerGrowthRate.id, getString(R.string.nx_home_annualUsePowerGrowthRate), "", DetailItemView.ItemType.EDIT_INPUT, true);
        usePowerPriceView = new DetailItemView(Item.usePowerPrice.id, getString(R.string.nx_home_usePowerPrice).replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()), "", DetailItemView.ItemType.EDIT_INPUT, true);
        onGridPriceView = new DetailItemView(Item.onGridPrice.id, getString(R.string.nx_home_onGridPrice).replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()), "", DetailItemView.ItemType.EDIT_INPUT, true);
        unitStateSubsidyView = new DetailItemView(Item.unitStateSubsidy.id, getString(R.string.nx_home_unitStateSubsidy).replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()), "", DetailItemView.ItemType.EDIT_INPUT, true);
        stateSubsidyPeriodView = new DetailItemView(Item.stateSubsidyPeriod.id, getString(R.string.nx_home_stateSubsidyPeriod), "", DetailItemView.ItemType.EDIT_INPUT, true);
        unitLocalSubsidyView = new DetailItemView(Item.unitLocalSubsidy.id, getString(R.string.nx_home_unitLocalSubsidy).replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()), "", DetailItemView.ItemType.EDIT_INPUT, true);
        localSubsidyPeriodView = new DetailItemView(Item.localSubsidyPeriod.id, getString(R.string.nx_home_localSubsidyPeriod), "", DetailItemView.ItemType.EDIT_INPUT, true);
        unitOperativeCostView = new DetailItemView(Item.unitOperativeCost.id, getString(R.string.nx_home_unitOperativeCost).replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()), "", DetailItemView.ItemType.EDIT_INPUT, true);
        landRentPerYearView = new DetailItemView(Item.landRentPerYear.id, getString(R.string.nx_home_landRentPerYear).replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()), "", DetailItemView.ItemType.EDIT_INPUT, true);
        staffNumView = new DetailItemView(Item.staffNum.id, getString(R.string.nx_home_staffNum), "", DetailItemView.ItemType.EDIT_INPUT, true);
        staffSalaryView = new DetailItemView(Item.staffSalary.id, getString(R.string.nx_home_staffSalary).replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()), "", DetailItemView.ItemType.EDIT_INPUT, true);
        welfareCoefficientView = new DetailItemView(Item.welfareCoefficient.id, getString(R.string.nx_home_welfareCoefficient), "", DetailItemView.ItemType.EDIT_INPUT, true);
        materialCostView = new DetailItemView(Item.materialCost.id, getString(R.string.nx_home_materialCost).replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()), "", DetailItemView.ItemType.EDIT_INPUT, true);
        premiumRateView = new DetailItemView(Item.premiumRate.id, getString(R.string.nx_home_premiumRate), "", DetailItemView.ItemType.EDIT_INPUT, true);
        withdrawDepositRateView = new DetailItemView(Item.withdrawDepositRate.id, getString(R.string.nx_home_withdrawDepositRate), "", DetailItemView.ItemType.EDIT_INPUT, true);

        // Choice items are built with this activity as click listener and a picker id, while input
        // items only get an editable field.
        selfProductTypeView = new DetailItemView("selfProductType", getString(R.string.nx_home_selfProductType), "", DetailItemView.ItemType.EDIT_CHOOSE, this, POKER_SELFPRODUCT_TYPE, true);
        loanTypeView = new DetailItemView(Item.loanType.id, getString(R.string.nx_home_loanType), "", DetailItemView.ItemType.EDIT_CHOOSE, this, POKER_LOAN_TYPE, true);
        useLoanRateView = new DetailItemView(Item.useLoanRate.id, getString(R.string.nx_home_useLoanRate), "", DetailItemView.ItemType.EDIT_INPUT, true);
        loanRateView = new DetailItemView(Item.loanRate.id, getString(R.string.nx_home_loanRate), "", DetailItemView.ItemType.EDIT_INPUT, true);
        loanPeriodView = new DetailItemView(Item.loanPeriod.id, getString(R.string.nx_home_loanPeriod), "", DetailItemView.ItemType.EDIT_INPUT, true);
        valueAddedTaxRateView = new DetailItemView(Item.valueAddedTaxRate.id, getString(R.string.nx_home_valueAddedTaxRate), "", DetailItemView.ItemType.EDIT_INPUT, true);
        incomeTaxRateView = new DetailItemView(Item.incomeTaxRate.id, getString(R.string.nx_home_incomeTaxRate), "", DetailItemView.ItemType.EDIT_INPUT, true);
        urbanConstructionTaxRateView = new DetailItemView(Item.urbanConstructionTaxRate.id, getString(R.string.nx_home_urbanConstructionTaxRate), "", DetailItemView.ItemType.EDIT_INPUT, true);
        // A tab character is appended to this label only, which changes its displayed length.
        educationalAdditionalTaxRateView = new DetailItemView(Item.educationalAdditionalTaxRate.id, getString(R.string.nx_home_educationalAdditionalTaxRate) + "\t", "", DetailItemView.ItemType.EDIT_INPUT, true);
        standardIrrView = new DetailItemView(Item.standardIrr.id, getString(R.string.nx_home_standardIrr), "", DetailItemView.ItemType.EDIT_INPUT, true);

        // Each section's view list is copied into a new ArrayList, so the lists can be changed
        // without touching the fixed-size lists from Arrays.asList.
        basicItemViews = new ArrayList<>(Arrays.asList(unitBuildCostView, operationPeriodView, pvAngleView, pvOrientationView, firstYearAttenuationRateView, nonFirstYearAttenuationRateView, annualUsePowerGrowthRateView));
        maintenanceItemViews = new ArrayList<>(Arrays.asList(unitOperativeCostView, landRentPerYearView, staffNumView, staffSalaryView, welfareCoefficientView, materialCostView, premiumRateView, withdrawDepositRateView));
        priceItemViews = new ArrayList<>(Arrays.asList(usePowerPriceView, onGridPriceView, unitStateSubsidyView, stateSubsidyPeriodView, unitLocalSubsidyView, localSubsidyPeriodView));
        financeItemViews = new ArrayList<>(Arrays.asList(selfProductTypeView, loanTypeView, useLoanRateView, loanRateView, loanPeriodView, valueAddedTaxRateView, incomeTaxRateView, urbanConstructionTaxRateView, educationalAdditionalTaxRateView, standardIrrView));

        // Combined list for bulk fill, refresh and colouring; the order here does not affect
        // layout, since views are added to their sections separately below.
        allItemViews = new ArrayList<>();
        allItemViews.addAll(basicItemViews);
        allItemViews.addAll(priceItemViews);
        allItemViews.addAll(maintenanceItemViews);
        allItemViews.addAll(financeItemViews);

        // Adds each section's views to its container in list order, which is the on-screen order.
        DetailItemView.addAllViews(basicItemViews, basicItemsLayout);
        DetailItemView.addAllViews(maintenanceItemViews, maintenanceItemsLayout);
        DetailItemView.addAllViews(priceItemViews, priceItemsLayout);
        DetailItemView.addAllViews(financeItemViews, financeItemsLayout);
        applyItemTextColor(allItemViews);

        // Set up last, after the containers hold their items, so the posted measuring sees the
        // full contents.
        initExpandControllers();
    }

    /**
     * The save path moves focus to the title before reading, so the field being edited loses focus
     * before its value is collected.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_irr_paras_set_reset: // reset
                loadParameters(true);
                break;
            case R.id.btn_irr_paras_set_save: // save
                // Making the title focusable and requesting focus pulls focus off any item input
                // field that still has it.
                tv_title.setFocusable(true);
                tv_title.setFocusableInTouchMode(true);
                tv_title.requestFocus();

                // Must run before either branch, as both branches use the freshly built setting
                // bean.
                collectSettingFromViews();
                // Station screens send both the parameters and the history rows and wait for both
                // replies; the 264 path sends nothing and returns the bean to the caller at once.
                if (fromWhere != 264) {
                    saveParameters();
                    saveHistory();
                } else {
                    // The result uses the bean class's simple name as key, the same key
                    // handledIntent uses, so a caller can pass the result back in on the next
                    // launch.
                    Intent intent = new Intent();
                    intent.putExtra(IRRAnalysisSettingBean.class.getSimpleName(), setting);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
            case R.id.ll_irr_paras_set_basic:
            case R.id.ll_irr_paras_set_maintenance:
            case R.id.ll_irr_paras_set_price:
            case R.id.ll_irr_paras_set_finance:
            case R.id.ll_irr_paras_set_history:
                // The controller finds the AnimatorItem whose trigger is this header, and the
                // ToggleControl callback set in initExpandControllers restyles it.
                expandController.toggleByTriiger(v);
                break;
            case R.id.ll_irr_paras_set_history_operation:
                // Appends a blank row, then recomputes the history section's expanded height so
                // the open section grows to show it.
                historyAdapter.addEmptyItem();
                historyAnimatorItem.computeExpandHeight(true);
                break;
            default:
                break;
        }
    }

    /**
     * 唤出 picker
     * @param t DetailItemView
     * @param itemID poker id
     */
    @Override
    public void onItemClick(DetailItemView t, int itemID) {
        // Stored first so the popup listener, which fires later, knows which item to update; an
        // itemID not matching a case opens nothing.
        selectedItemView = t;
        switch (itemID) {
            case POKER_LOAN_TYPE:
                if (pickerPopup != null) {
                    pickerPopup.showAtBottomWithTitle(t.getChooseView(), StandingBookOptions.getInstance().loanTypeList, getString(R.string.nx_home_selectLoanType));
                }
                break;
            case POKER_PV_ORITENTATION:
                if (pickerPopup != null) {
                    pickerPopup.showAtBottomWithTitle(t.getChooseView(), StandingBookOptions.getInstance().pvOrientationList,getString(R.string.nx_home_selectPvOrientation));
                }
                break;
            case POKER_SELFPRODUCT_TYPE:
                if (pickerPopup != null) {
                    pickerPopup.showAtBottomWithTitle(t.getChooseView(), StandingBookOptions.getInstance().selfProductTypeList, getString(R.string.nx_home_selectSelfProductType));
                }
                break;
        }
    }

    /**
     * 展开折叠动画
     */
    private void initExpandControllers() {
        // The set-up is posted to the header's message queue, so it runs on the main thread after
        // initView returns and the section contents have been added.
        basicLayout.post(() -> {
            // Every section gets the same 500 ms animation; the history item is also kept in a
            // field so its height can be recomputed later.
            expandController = new ExpandAndCollapseController(true);
            expandController.addAnimatorItem(expandController.new AnimatorItem(basicItemsLayout, basicLayout, 500));
            expandController.addAnimatorItem(expandController.new AnimatorItem(maintenanceItemsLayout, maintenanceLayout, 500));
            expandController.addAnimatorItem(expandController.new AnimatorItem(priceItemsLayout, priceLayout, 500));
            expandController.addAnimatorItem(expandController.new AnimatorItem(financeItemsLayout, financeLayout, 500));

            historyAnimatorItem = expandController.new AnimatorItem(historyItemsLayout, historyLayout, 500);
            expandController.addAnimatorItem(historyAnimatorItem);

            expandController.setToggleControl(new ExpandAndCollapseController.ToggleControl() {
                @Override public void controlAllAnimators(View hideView, View triiger) {
                    // A hidden view of height 0 means the section is collapsed and about to open;
                    // it then gets the grey header and the up arrow, and an open section gets
                    // white and the down arrow.
                    boolean switchOn = hideView.getHeight() == 0;
                    ((LinearLayout) triiger).setBackgroundColor(switchOn ? ContextCompat.getColor(mContext, R.color.nx_color_f5f5f5) : Color.WHITE);
                    // The arrow is found through the tag set in initView; if a header has no
                    // tagged child, only its background changes.
                    ImageView imgView = (ImageView) ((ViewGroup) triiger).findViewWithTag(SWITCH_IMG_TAG);
                    if (imgView != null) {
                        imgView.setImageResource(switchOn ? R.drawable.up_arrow_blue : R.drawable.down_arrow_blue);
                    }
                }
            });
        });
    }

    private void initHistoryList() {
        // The history section is hidden on the 264 path and no adapter is created, so history code
        // is reached only on the other paths.
        if (fromWhere == 264) {
            historyLayout.setVisibility(View.GONE);
        } else {
            historyLayout.setVisibility(View.VISIBLE);
            // Starts with no rows; rows come later through showTableData or addEmptyItem.
            historyAdapter = new HistoryPowerAdatper(null, mContext);
            historyRecyclerView = (RecyclerView) findViewById(R.id.rcv_irr_params_set_history);
            historyRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            historyRecyclerView.setAdapter(historyAdapter);
        }
    }

    /**
     * Sets the first visual state to match the toggle callback: the basic section shows the up
     * arrow and keeps its layout background, and the others are white with down arrows.
     */
    private void initHeaderAndPicker() {
        tv_title.setText(R.string.parameter_setting);
        basicArrow.setImageResource(R.drawable.up_arrow_blue);
        maintenanceArrow.setImageResource(R.drawable.down_arrow_blue);
        priceArrow.setImageResource(R.drawable.down_arrow_blue);
        financeArrow.setImageResource(R.drawable.down_arrow_blue);
        historyArrow.setImageResource(R.drawable.down_arrow_blue);

        maintenanceLayout.setBackgroundColor(Color.WHITE);
        priceLayout.setBackgroundColor(Color.WHITE);
        financeLayout.setBackgroundColor(Color.WHITE);
        historyLayout.setBackgroundColor(Color.WHITE);

        // One popup instance serves all choice items; when an item is chosen, its name is shown on
        // the selected view and its id stored as that view's value.
        pickerPopup = new ItemListPopup(mContext);
        pickerPopup.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override public void itemClick(Itembean item, Itembean otherItem, boolean isInit) {
                // Ignores a callback that arrives with no target view or no item.
                if (selectedItemView != null && item != null) {
                    selectedItemView.setTextAndValue(item.getName(), item.getId());
                }
            }
        });
        // Called here because initHeaderAndPicker runs before initItemViews, and it relies on
        // fromWhere already being set by handledIntent.
        initHistoryList();
    }

    /**
     * 加载参数
     * @param searchDefault 是否使用默认的电站数据
     */
    private void loadParameters(boolean searchDefault) {
        // Reset uses the cached default bean if one has arrived before; otherwise, and always for
        // the first station load with false, a request is sent and showSettingDetail fills the
        // views later.
        if (searchDefault && loadedSetting != null) {
            fillViews(loadedSetting);
        } else {
            // The request is keyed by station code on the 263 path and by coordinates on the 264
            // path; any other fromWhere sends only searchDefault.
            Map<String, Object> originalParameters = new HashMap<>();
            if (fromWhere == 263) {
                originalParameters.put("stationCode", stationCode);
            } else if (fromWhere == 264) {
                originalParameters.put("areaLon", areaLon);
                originalParameters.put("areaLat", areaLat);
            }
            // Tells the server whether to return the default values; showSettingDetail caches the
            // reply as loadedSetting only when it is marked as default.
            originalParameters.put("searchDefault", searchDefault);
            presenter.querySettingBean(originalParameters,false);
            showLoading();
        }
    }

    /**
     * 加载历史
     */
    private void loadHistory() {
        // Asks for the station's history rows; the reply comes back through showTableData.
        Map<String, Object> original = new HashMap<>();
        original.put("stationCode", stationCode);
        presenter.queryIrrTable(original);
        showLoading();
    }

    /**
     * table 数据 和 参数列表数据 分别展示 参数
     * @param setting
     */
    private void fillViews(IRRAnalysisSettingBean setting) {
        // Does nothing when the views are not built yet or the bean is null.
        if (allItemViews != null && setting != null) {
            if (setting.getStringMap() != null && setting.getStringMap().size() > 0) {
                Map<String, Object> modelMap1 = setting.getStringMap();
                String value;
                for (DetailItemView itemView : allItemViews) {
                    // String.valueOf on a missing key gives "null", so a key absent from the map
                    // leaves that view's current text unchanged.
                    value = String.valueOf(modelMap1.get(itemView.getKey()));
                    // For example, a map with pvAngle 30 and no loanType sets the angle view to
                    // the normalized number text of "30" and skips the loan type view.
                    if (!value.equals("null")) {
                        switch (itemView.getKey()) {
                            case "loanType":
                                // Choice items show the display name looked up from the option
                                // list, and the raw id is stored with setImagePath; the number
                                // formatting of the default case is not applied to them.
                                itemView.setText(StandingBookOptions.getInstance().getNameByStringId(StandingBookOptions.getInstance().loanTypeList, value));
                                itemView.setImagePath(String.valueOf(value));
                                break;
                            case "pvOrientation":
                                itemView.setText(StandingBookOptions.getInstance().getNameByStringId(StandingBookOptions.getInstance().pvOrientationList, value));
                                itemView.setImagePath(value);
                                break;
                            case "selfProductType":
                                itemView.setText(StandingBookOptions.getInstance().getNameByStringId(StandingBookOptions.getInstance().selfProductTypeList, value));
                                itemView.setImagePath(value);
                                break;
                            default:
                                // Numbers from the map go through
                                // ScientificNumbers.normalizeNumber before display.
                                itemView.setText(ScientificNumbers.normalizeNumber(value));
                                break;
                        }
                    }
                }
            } else {
                // Without a map, each view is filled from its own getter; choice items again get
                // their id and a name looked up from the matching option list.
                unitBuildCostView.setText(setting.getUnitBuildCost());
                pvAngleView.setText(setting.getPvAngle());
                pvOrientationView.setImagePath(setting.getPvOrientation());
                pvOrientationView.setText(StandingBookOptions.getInstance().getNameByStringId(StandingBookOptions.getInstance().pvOrientationList, setting.getPvOrientation()));
                operationPeriodView.setText(setting.getOperationPeriod());
                firstYearAttenuationRateView.setText(setting.getFirstYearAttenuationRate());
                nonFirstYearAttenuationRateView.setText(setting.getNonFirstYearAttenuationRate());
                annualUsePowerGrowthRateView.setText(setting.getAnnualUsePowerGrowthRate());

                usePowerPriceView.setText(setting.getUsePowerPrice());
                onGridPriceView.setText(setting.getOnGridPrice());
                unitStateSubsidyView.setText(setting.getUnitStateSubsidy());
                stateSubsidyPeriodView.setText(setting.getStateSubsidyPeriod());
                unitLocalSubsidyView.setText(setting.getUnitLocalSubsidy());
                localSubsidyPeriodView.setText(setting.getLocalSubsidyPeriod());

                unitOperativeCostView.setText(setting.getUnitOperativeCost());
                landRentPerYearView.setText(setting.getLandRentPerYear());
                staffNumView.setText(setting.getStaffNum());
                staffSalaryView.setText(setting.getStaffSalary());
                welfareCoefficientView.setText(setting.getWelfareCoefficient());
                materialCostView.setText(setting.getMaterialCost());
                premiumRateView.setText(setting.getPremiumRate());
                withdrawDepositRateView.setText(setting.getWithdrawDepositRate());

                selfProductTypeView.setImagePath(setting.getSelfProductType());
                selfProductTypeView.setText(StandingBookOptions.getInstance().getNameByStringId(StandingBookOptions.getInstance().selfProductTypeList, setting.getSelfProductType()));
                loanTypeView.setImagePath(setting.getLoanType());
                loanTypeView.setText(StandingBookOptions.getInstance().getNameByStringId(StandingBookOptions.getInstance().loanTypeList, setting.getLoanType()));
                useLoanRateView.setText(setting.getUseLoanRate());
                loanRateView.setText(setting.getLoanRate());
                loanPeriodView.setText(setting.getLoanPeriod());
                valueAddedTaxRateView.setText(setting.getValueAddedTaxRate());
                incomeTaxRateView.setText(setting.getIncomeTaxRate());
                urbanConstructionTaxRateView.setText(setting.getUrbanConstructionTaxRate());
                educationalAdditionalTaxRateView.setText(setting.getEducationalAdditionalTaxRate());
                standardIrrView.setText(setting.getStandardIrr());
            }

            // Refreshes every item view once after filling, on both the map path and the getter
            // path.
            DetailItemView.updateAll(allItemViews);
        }
    }

    /**
     * 收集 view 展示的参数到bean
     */
    private void collectSettingFromViews() {
        // A new bean each time, so it holds only the station code and the values read from the
        // views; fields of the loaded bean that no view shows are not carried over.
        setting = new IRRAnalysisSettingBean();
        setting.setStationCode(stationCode);
        setting.setUnitBuildCost(unitBuildCostView.getValue());
        setting.setPvAngle(pvAngleView.getValue());
        setting.setPvOrientation(pvOrientationView.getValue());
        setting.setOperationPeriod(operationPeriodView.getValue());
        setting.setFirstYearAttenuationRate(firstYearAttenuationRateView.getValue());

        setting.setNonFirstYearAttenuationRate(nonFirstYearAttenuationRateView.getValue());
        setting.setAnnualUsePowerGrowthRate(annualUsePowerGrowthRateView.getValue());

        setting.setUnitOperativeCost(unitOperativeCostView.getValue());
        setting.setLandRentPerYear(landRentPerYearView.getValue());
        setting.setStaffNum(staffNumView.getValue());
        setting.setStaffSalary(staffSalaryView.getValue());
        setting.setWelfareCoefficient(welfareCoefficientView.getValue());
        setting.setMaterialCost(materialCostView.getValue());
        setting.setPremiumRate(premiumRateView.getValue());
        setting.setWithdrawDepositRate(withdrawDepositRateView.getValue());

        setting.setUsePowerPrice(usePowerPriceView.getValue());
        setting.setOnGridPrice(onGridPriceView.getValue());
        setting.setUnitStateSubsidy(unitStateSubsidyView.getValue());
        setting.setStateSubsidyPeriod(stateSubsidyPeriodView.getValue());
        setting.setUnitLocalSubsidy(unitLocalSubsidyView.getValue());
        setting.setLocalSubsidyPeriod(localSubsidyPeriodView.getValue());

        setting.setSelfProductType(selfProductTypeView.getValue());
        setting.setLoanType(loanTypeView.getValue());
        setting.setUseLoanRate(useLoanRateView.getValue());
        setting.setLoanRate(loanRateView.getValue());
        setting.setLoanPeriod(loanPeriodView.getValue());
        setting.setValueAddedTaxRate(valueAddedTaxRateView.getValue());

        setting.setIncomeTaxRate(incomeTaxRateView.getValue());
        setting.setUrbanConstructionTaxRate(urbanConstructionTaxRateView.getValue());
        setting.setEducationalAdditionalTaxRate(educationalAdditionalTaxRateView.getValue());
        setting.setStandardIrr(standardIrrView.getValue());

    }

    /**
     * 保存参数
     */
    private void saveParameters() {
        Map<String, Object> original = new HashMap<>();
        // The whole bean is sent as one JSON string under EAParameter.
        original.put("EAParameter", gson.toJson(setting));
        // The reply arrives through showProgress or showSaveStatus, and both replies are needed
        // before finishIfSaved acts.
        presenter.checkIrrFlag(original);
        showLoading();
    }

    /**
     * 保存历史
     */
    private void saveHistory() {
        Map<String, Object> original = new HashMap<>();
        original.put("stationCode", stationCode);
        // Serialises the adapter's rows as a list of string maps; the explicit TypeToken keeps the
        // element type for Gson.
        String result = gson.toJson(historyAdapter.getData(), new TypeToken<List<Map<String, String>>>() {}.getType());
        // An empty row list is sent as an empty string, not as the JSON text of an empty array.
        original.put("list", historyAdapter.getData().size() <=0 ? "" : result);
        presenter.queryTaskRemark(original);
        showLoading();
    }

    @Override public void showAnalysisList(List<IRRAnalysisBean> list) {
        dismissLoading();
    }

    @Override public void showStationList(List<StationBean> StationList) {
        dismissLoading();
    }

    @Override public void showChartData(Map<String, Object> data) {

    }

    @Override public void showAnalysisData(Map<String, Object> data) {

    }

    /**
     * Records one of the two save results; the screen closes or shows an error only once the other
     * result has also arrived.
     */
    @Override public void showProgress(boolean status) {
        dismissLoading();
        isSubmitSuccess = status;
        isWaitSubmitResult = true;
        finishIfSaved();
    }

    @Override public void setSubmitEnabled(boolean enabled) {

    }

    /**
     * Records the other save result; the two callbacks can arrive in either order, since each
     * checks the pair through finishIfSaved.
     */
    @Override public void showSaveStatus(boolean status, String message) {
        dismissLoading();
        isSaveSuccess = status;
        isWaitSaveRsult = true;
        finishIfSaved();
    }

    /**
     * Joins the two save replies: nothing happens until both have arrived, then the screen closes
     * with RESULT_OK only if both succeeded.
     */
    private void finishIfSaved() {
        // Until the second reply arrives, the first reply's flags stay set and the method returns
        // here.
        if (!isWaitSaveRsult || !isWaitSubmitResult) {
            return;
        }
        // For example, save true and submit false shows the failure toast and keeps the screen
        // open for another try.
        if (isSubmitSuccess && isSaveSuccess) {
            AppToast.showResToast(R.string.nx_home_saveSuccessReanalyze);
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            AppToast.showResToast(com.obsatro.push.R.string.save_failed);
        }
        // Clearing both wait flags lets a new save start a fresh pair of replies.
        isWaitSubmitResult = false;
        isWaitSaveRsult = false;
    }

    /**
     * Receives the parameters requested by loadParameters; a null bean only dismisses the loading
     * indicator.
     */
    @Override public void showSettingDetail(IRRAnalysisSettingBean reloadSettingBean, boolean isDefault) {
        dismissLoading();
        if (reloadSettingBean == null) {
            return;
        }

        // Only a default reply is cached, so later Reset presses refill from it without a request.
        if (isDefault) {
            loadedSetting = reloadSettingBean;
        }
        fillViews(reloadSettingBean);
    }

    @Override public void setRefreshing(boolean isRefreshing) {
        dismissLoading();
    }

    /**
     * Replaces all history rows with the server's list and then recomputes the history section's
     * height, if the posted controller set-up has already run.
     */
    @Override public void showTableData(List<Map<String, String>> tableData) {
        dismissLoading();
        historyAdapter.setNewData(tableData);
        // Rows that come before the posted controllers exist are measured when they are made.
        if (historyAnimatorItem == null) return;
        // While historyAnimationInit is true, computeExpandHeight is called with false; the true
        // argument is used in the other branch and by the add-row click.
        if (historyAnimationInit) {
            historyAnimatorItem.computeExpandHeight(false);
        } else {
            historyAnimatorItem.computeExpandHeight(true);
            historyAnimationInit = false;
        }
    }

    @Override public void showDeleteResult(boolean status, String ticketID, String message) {
        dismissLoading();
    }

    /**
     * Colours the title text of each given view; null or empty lists are skipped.
     */
    private void applyItemTextColor(List<DetailItemView> itemViews) {
        if (itemViews == null || itemViews.size() == 0) {
            return;
        }
        for (DetailItemView div : itemViews) {
            div.getTitleView().setTextColor(ContextCompat.getColor(mContext, R.color.nx_color_333333));
        }
    }

    /**
     * The base activity obtains its presenter here; this one handles all queries and saves made by
     * the screen.
     */
    @Override protected IrrAnalysisPresenter setPresenter() {
        return new IrrAnalysisPresenter();
    }
}
