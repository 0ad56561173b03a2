/*
 * Gives typed, non-null access to the views of the fragment_report_generate_power layout, so
 * callers can reach them without their own id lookups. Either inflate overload builds the view
 * tree and passes its root to bind. bind can also be called directly on a tree inflated elsewhere.
 * bind finds each required view by id below that root and passes them, in one fixed order, to the
 * private constructor. A missing id stops bind with a NullPointerException naming that id. A root
 * that is not a CoordinatorLayout fails its cast only after every lookup has succeeded. The
 * resulting object holds only final references set once at construction, so it never changes after
 * bind returns.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.MyBandListView;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;

/**
 * Holds one reference per required view of the layout. It sets no listeners, texts, data or
 * visibility; all of that is left to the code that owns the binding, so views show whatever the
 * layout declares until that code changes them.
 */
public final class FragmentReportGeneratePowerBinding implements ViewBinding {
    /**
     * Private, unlike the view fields, and exposed only through getRoot. It is the very view
     * passed to bind, cast to CoordinatorLayout, not a child found by id.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * An MPAndroidChart chart that can draw several data kinds in one plot. The binding only
     * stores it, so data, axes and styling must all be supplied by the caller before the chart
     * shows anything useful.
     */
    @NonNull
    public final CombinedChart chartLine;

    /**
     * Has the same custom type as horizontalscrollviewTitle, so the compiler cannot catch the two
     * being swapped in the constructor call or in bind. Only their ids, content_horsv and
     * horizontalscrollview_title, tell them apart at run time.
     */
    @NonNull
    public final MyHorizontalScrollView contentHorsv;

    @NonNull
    public final MyHorizontalScrollView horizontalscrollviewTitle;

    /**
     * imgAdvance and imgRetreat are plain ImageViews held side by side. Any click handling or
     * image change on them has to be added by the owning code, since nothing here attaches
     * behaviour.
     */
    @NonNull
    public final ImageView imgAdvance;

    @NonNull
    public final ImageView imgRetreat;

    /**
     * The pull-to-refresh wrapper from the handmark library itself, not the scrolling view inside
     * it. Code that needs the inner view or refresh callbacks must go through this wrapper's own
     * API.
     */
    @NonNull
    public final PullToRefreshScrollView inverterReportRefreshScrollview;

    @NonNull
    public final ImageView ivZidingyi;

    /**
     * leftContainer and rightContainer are both LinearLayouts taken from the layout as is; the
     * binding does not add children to them or read their contents.
     */
    @NonNull
    public final LinearLayout leftContainer;

    /**
     * Has the same custom list type as rightContainerListview. As with the two scroll views,
     * swapping them would compile and only show up when the wrong list receives data.
     */
    @NonNull
    public final MyBandListView liftListview;

    /**
     * Starts a long alphabetical run of LinearLayout fields. Because they share one type, position
     * is the only thing linking each field to its id. Adding or removing one means changing the
     * same spot in four places: this field list, the constructor parameters and assignments, the
     * lookups in bind, and the final constructor call.
     */
    @NonNull
    public final LinearLayout llAcpeakpower;

    @NonNull
    public final LinearLayout llAverageTemperature;

    @NonNull
    public final LinearLayout llBuypower;

    @NonNull
    public final LinearLayout llCo2Reduction;

    @NonNull
    public final LinearLayout llCompletionRate;

    @NonNull
    public final LinearLayout llComplexFactoryPower;

    @NonNull
    public final LinearLayout llComplexFactoryRate;

    @NonNull
    public final LinearLayout llEnergyUsed;

    @NonNull
    public final LinearLayout llEquivalentGroupHours;

    @NonNull
    public final LinearLayout llEquivalentHours;

    @NonNull
    public final LinearLayout llFactoryPower;

    @NonNull
    public final LinearLayout llFulfilmentRatio;

    @NonNull
    public final LinearLayout llGridType;

    @NonNull
    public final LinearLayout llHorizontalRadiation;

    @NonNull
    public final LinearLayout llInstalledCapacity;

    @NonNull
    public final LinearLayout llInstalledCapacityReport;

    @NonNull
    public final LinearLayout llInternetPower;

    @NonNull
    public final LinearLayout llLoadFactor;

    @NonNull
    public final LinearLayout llNetFeed;

    @NonNull
    public final LinearLayout llOngridPower;

    @NonNull
    public final LinearLayout llPeakPower;

    @NonNull
    public final LinearLayout llPerformanceratio;

    @NonNull
    public final LinearLayout llPerpowerGroup;

    @NonNull
    public final LinearLayout llPerpowerRatio;

    @NonNull
    public final LinearLayout llPlanPower;

    @NonNull
    public final LinearLayout llPlaneTotalIrradiation;

    @NonNull
    public final LinearLayout llPowerLoss;

    @NonNull
    public final LinearLayout llPowercuts;

    @NonNull
    public final LinearLayout llPowerseandproduchouse;

    @NonNull
    public final LinearLayout llPoweruseandproducfactory;

    @NonNull
    public final LinearLayout llPselfusepowerratio;

    @NonNull
    public final LinearLayout llRadiationReport;

    /**
     * llRankUnit wraps the id ll_rank_unit and is a LinearLayout. Do not confuse it with the
     * TextView fields rankUnit and rankUnit2, whose ids differ only by the ll_ prefix and suffix.
     */
    @NonNull
    public final LinearLayout llRankUnit;

    /**
     * The field keeps the upper-case CO2 from its id ll_re_total_CO2_report. Resource ids are case
     * sensitive, so the R.id name used in bind must match the layout exactly.
     */
    @NonNull
    public final LinearLayout llReTotalCO2Report;

    @NonNull
    public final LinearLayout llReTotalCoal;

    @NonNull
    public final LinearLayout llReductionTotalTree;

    @NonNull
    public final LinearLayout llReportSet;

    @NonNull
    public final LinearLayout llSavingStandardCoal;

    @NonNull
    public final LinearLayout llSelfUsePower;

    @NonNull
    public final LinearLayout llSelfUseRate;

    @NonNull
    public final LinearLayout llStationAddress;

    @NonNull
    public final LinearLayout llStationIncome;

    @NonNull
    public final LinearLayout llStationName;

    @NonNull
    public final LinearLayout llStationPlanPower;

    @NonNull
    public final LinearLayout llStationPower;

    @NonNull
    public final LinearLayout llStationTotalPower;

    @NonNull
    public final LinearLayout llSunshineHours;

    @NonNull
    public final LinearLayout llSunshineLength;

    @NonNull
    public final LinearLayout llSyfactoryuserd;

    @NonNull
    public final LinearLayout llSynstatusepowerratio;

    @NonNull
    public final LinearLayout llSystemEfficiency;

    @NonNull
    public final LinearLayout llTemperature;

    @NonNull
    public final LinearLayout llTheoreticalPower;

    /**
     * Bound from ll_theory_Power_report, whose mixed case is part of the resource name. The
     * matching TextView is tvTheoryPowerReport, with the id tv_theory_Power_report.
     */
    @NonNull
    public final LinearLayout llTheoryPowerReport;

    @NonNull
    public final LinearLayout llTotalIrradiation;

    @NonNull
    public final LinearLayout llTotlePower;

    @NonNull
    public final LinearLayout llTreePlant;

    @NonNull
    public final LinearLayout llUserPower;

    /**
     * Last field of the LinearLayout run. The TextView, RadioButton and other fields after it
     * follow the same alphabetical id order that bind uses for its lookups.
     */
    @NonNull
    public final LinearLayout llUserPowerHu;

    @NonNull
    public final TextView powerGenerationUnit;

    /**
     * radioDay, radioMonth, radioTotal and radioYear are stored as separate RadioButtons. The
     * layout decides which group, if any, contains them. The binding neither reads nor sets which
     * one is checked.
     */
    @NonNull
    public final RadioButton radioDay;

    @NonNull
    public final RadioButton radioMonth;

    @NonNull
    public final RadioButton radioTotal;

    @NonNull
    public final RadioButton radioYear;

    @NonNull
    public final TextView rankUnit;

    /**
     * Maps to the id rank_unit_2; the trailing digit becomes a plain suffix in the field name.
     */
    @NonNull
    public final TextView rankUnit2;

    @NonNull
    public final TextView reportTimeShow;

    @NonNull
    public final TextView reportTvWhiteNotion;

    @NonNull
    public final LinearLayout rightContainer;

    /**
     * Second list of the same custom type as liftListview. The binding does not attach an adapter
     * to either list.
     */
    @NonNull
    public final MyBandListView rightContainerListview;

    @NonNull
    public final ImageView stationNameSort;

    @NonNull
    public final LinearLayout stationReportHead;

    /**
     * Typed as RadioGroup despite a name that suggests an icon. Code that reacts to a selection
     * must set its own listener on it, because this class sets none.
     */
    @NonNull
    public final RadioGroup switchIcon;

    @NonNull
    public final LinearLayout timesReportHead;

    /**
     * Starts the run of TextView fields. Each is found by its own id rather than through its
     * enclosing LinearLayout, so hiding a container does not stop code from writing text into the
     * TextView inside it.
     */
    @NonNull
    public final TextView tvAcpeakpowerReport;

    @NonNull
    public final TextView tvBuypowerReport;

    @NonNull
    public final TextView tvFulfilmentRatio;

    @NonNull
    public final TextView tvHorizontalRadiation;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final TextView tvInstalledCapacityReport;

    @NonNull
    public final TextView tvOngridPower;

    @NonNull
    public final TextView tvPerformanceratioReport;

    @NonNull
    public final TextView tvPerpowerRatioGroup;

    @NonNull
    public final TextView tvPerpowerRatioReport;

    @NonNull
    public final TextView tvPlanPower;

    @NonNull
    public final TextView tvPower;

    @NonNull
    public final TextView tvPowercutsReport;

    @NonNull
    public final TextView tvPowerseandproduchouseReport;

    @NonNull
    public final TextView tvPoweruseandproducfactoryReport;

    @NonNull
    public final TextView tvRadiationReport;

    @NonNull
    public final TextView tvReTotalCO2Report;

    @NonNull
    public final TextView tvReTotalCoalReport;

    @NonNull
    public final TextView tvReductionTotalTree;

    /**
     * Typed as RadioButton although its tv prefix matches the TextView fields. RadioButton extends
     * TextView, so text calls work on it, and checked state is available as well. The same holds
     * for tvReportGeneratePowerSwitchTime.
     */
    @NonNull
    public final RadioButton tvReportGeneratePowerSwitchStation;

    @NonNull
    public final RadioButton tvReportGeneratePowerSwitchTime;

    @NonNull
    public final TextView tvReportGeneratePowerUnitPower;

    @NonNull
    public final TextView tvReportGeneratePowerUnitProfit;

    @NonNull
    public final TextView tvSelfusepowerratioReport;

    @NonNull
    public final TextView tvStateType;

    @NonNull
    public final TextView tvSunshineHours;

    @NonNull
    public final TextView tvSyfactoryuserdReport;

    @NonNull
    public final TextView tvSynstatusepowerratioReport;

    @NonNull
    public final TextView tvTemperature;

    @NonNull
    public final TextView tvTheoryPowerReport;

    @NonNull
    public final TextView tvTotlePower;

    @NonNull
    public final TextView usePowerTitle;

    /**
     * Last field, and also the last id bind checks, so a binding object exists only after this
     * lookup has succeeded too.
     */
    @NonNull
    public final TextView userPowerTv;

    /**
     * Private so that instances come only from bind, which ensures every argument is non-null. The
     * long list of same-typed parameters means a misordered argument still compiles and silently
     * binds a view to the wrong field. Keep this order identical to the final call in bind.
     */
    private FragmentReportGeneratePowerBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CombinedChart chartLine, @NonNull MyHorizontalScrollView contentHorsv,
            @NonNull MyHorizontalScrollView horizontalscrollviewTitle,
            @NonNull ImageView imgAdvance, @NonNull ImageView imgRetreat,
            @NonNull PullToRefreshScrollView inverterReportRefreshScrollview,
            @NonNull ImageView ivZidingyi, @NonNull LinearLayout leftContainer,
            @NonNull MyBandListView liftListview, @NonNull LinearLayout llAcpeakpower,
            @NonNull LinearLayout llAverageTemperature, @NonNull LinearLayout llBuypower,
            @NonNull LinearLayout llCo2Reduction, @NonNull LinearLayout llCompletionRate,
            @NonNull LinearLayout llComplexFactoryPower, @NonNull LinearLayout llComplexFactoryRate,
            @NonNull LinearLayout llEnergyUsed, @NonNull LinearLayout llEquivalentGroupHours,
            @NonNull LinearLayout llEquivalentHours, @NonNull LinearLayout llFactoryPower,
            @NonNull LinearLayout llFulfilmentRatio, @NonNull LinearLayout llGridType,
            @NonNull LinearLayout llHorizontalRadiation, @NonNull LinearLayout llInstalledCapacity,
            @NonNull LinearLayout llInstalledCapacityReport, @NonNull LinearLayout llInternetPower,
            @NonNull LinearLayout llLoadFactor, @NonNull LinearLayout llNetFeed,
            @NonNull LinearLayout llOngridPower, @NonNull LinearLayout llPeakPower,
            @NonNull LinearLayout llPerformanceratio, @NonNull LinearLayout llPerpowerGroup,
            @NonNull LinearLayout llPerpowerRatio, @NonNull LinearLayout llPlanPower,
            @NonNull LinearLayout llPlaneTotalIrradiation, @NonNull LinearLayout llPowerLoss,
            @NonNull LinearLayout llPowercuts, @NonNull LinearLayout llPowerseandproduchouse,
            @NonNull LinearLayout llPoweruseandproducfactory,
            @NonNull LinearLayout llPselfusepowerratio, @NonNull LinearLayout llRadiationReport,
            @NonNull LinearLayout llRankUnit, @NonNull LinearLayout llReTotalCO2Report,
            @NonNull LinearLayout llReTotalCoal, @NonNull LinearLayout llReductionTotalTree,
            @NonNull LinearLayout llReportSet, @NonNull LinearLayout llSavingStandardCoal,
            @NonNull LinearLayout llSelfUsePower, @NonNull LinearLayout llSelfUseRate,
            @NonNull LinearLayout llStationAddress, @NonNull LinearLayout llStationIncome,
            @NonNull LinearLayout llStationName, @NonNull LinearLayout llStationPlanPower,
            @NonNull LinearLayout llStationPower, @NonNull LinearLayout llStationTotalPower,
            @NonNull LinearLayout llSunshineHours, @NonNull LinearLayout llSunshineLength,
            @NonNull LinearLayout llSyfactoryuserd, @NonNull LinearLayout llSynstatusepowerratio,
            @NonNull LinearLayout llSystemEfficiency, @NonNull LinearLayout llTemperature,
            @NonNull LinearLayout llTheoreticalPower, @NonNull LinearLayout llTheoryPowerReport,
            @NonNull LinearLayout llTotalIrradiation, @NonNull LinearLayout llTotlePower,
            @NonNull LinearLayout llTreePlant, @NonNull LinearLayout llUserPower,
            @NonNull LinearLayout llUserPowerHu, @NonNull TextView powerGenerationUnit,
            @NonNull RadioButton radioDay, @NonNull RadioButton radioMonth,
            @NonNull RadioButton radioTotal, @NonNull RadioButton radioYear,
            @NonNull TextView rankUnit, @NonNull TextView rankUnit2,
            @NonNull TextView reportTimeShow, @NonNull TextView reportTvWhiteNotion,
            @NonNull LinearLayout rightContainer, @NonNull MyBandListView rightContainerListview,
            @NonNull ImageView stationNameSort, @NonNull LinearLayout stationReportHead,
            @NonNull RadioGroup switchIcon, @NonNull LinearLayout timesReportHead,
            @NonNull TextView tvAcpeakpowerReport, @NonNull TextView tvBuypowerReport,
            @NonNull TextView tvFulfilmentRatio, @NonNull TextView tvHorizontalRadiation,
            @NonNull TextView tvIncome, @NonNull TextView tvInstalledCapacityReport,
            @NonNull TextView tvOngridPower, @NonNull TextView tvPerformanceratioReport,
            @NonNull TextView tvPerpowerRatioGroup, @NonNull TextView tvPerpowerRatioReport,
            @NonNull TextView tvPlanPower, @NonNull TextView tvPower,
            @NonNull TextView tvPowercutsReport, @NonNull TextView tvPowerseandproduchouseReport,
            @NonNull TextView tvPoweruseandproducfactoryReport, @NonNull TextView tvRadiationReport,
            @NonNull TextView tvReTotalCO2Report, @NonNull TextView tvReTotalCoalReport,
            @NonNull TextView tvReductionTotalTree,
            @NonNull RadioButton tvReportGeneratePowerSwitchStation,
            @NonNull RadioButton tvReportGeneratePowerSwitchTime,
            @NonNull TextView tvReportGeneratePowerUnitPower,
            @NonNull TextView tvReportGeneratePowerUnitProfit,
            @NonNull TextView tvSelfusepowerratioReport, @NonNull TextView tvStateType,
            @NonNull TextView tvSunshineHours, @NonNull TextView tvSyfactoryuserdReport,
            @NonNull TextView tvSynstatusepowerratioReport, @NonNull TextView tvTemperature,
            @NonNull TextView tvTheoryPowerReport, @NonNull TextView tvTotlePower,
            @NonNull TextView usePowerTitle, @NonNull TextView userPowerTv) {
        // Plain assignments only. No view is modified, so creating the binding leaves the layout's
        // state exactly as inflated.
        this.rootView = rootView;
        this.chartLine = chartLine;
        this.contentHorsv = contentHorsv;
        this.horizontalscrollviewTitle = horizontalscrollviewTitle;
        this.imgAdvance = imgAdvance;
        this.imgRetreat = imgRetreat;
        this.inverterReportRefreshScrollview = inverterReportRefreshScrollview;
        this.ivZidingyi = ivZidingyi;
        this.leftContainer = leftContainer;
        this.liftListview = liftListview;
        this.llAcpeakpower = llAcpeakpower;
        this.llAverageTemperature = llAverageTemperature;
        this.llBuypower = llBuypower;
        this.llCo2Reduction = llCo2Reduction;
        this.llCompletionRate = llCompletionRate;
        this.llComplexFactoryPower = llComplexFactoryPower;
        this.llComplexFactoryRate = llComplexFactoryRate;
        this.llEnergyUsed = llEnergyUsed;
        this.llEquivalentGroupHours = llEquivalentGroupHours;
        this.llEquivalentHours = llEquivalentHours;
        this.llFactoryPower = llFactoryPower;
        this.llFulfilmentRatio = llFulfilmentRatio;
        this.llGridType = llGridType;
        this.llHorizontalRadiation = llHorizontalRadiation;
        this.llInstalledCapacity = llInstalledCapacity;
        this.llInstalledCapacityReport = llInstalledCapacityReport;
        this.llInternetPower = llInternetPower;
        this.llLoadFactor = llLoadFactor;
        this.llNetFeed = llNetFeed;
        this.llOngridPower = llOngridPower;
        this.llPeakPower = llPeakPower;
        this.llPerformanceratio = llPerformanceratio;
        this.llPerpowerGroup = llPerpowerGroup;
        this.llPerpowerRatio = llPerpowerRatio;
        this.llPlanPower = llPlanPower;
        this.llPlaneTotalIrradiation = llPlaneTotalIrradiation;
        this.llPowerLoss = llPowerLoss;
        this.llPowercuts = llPowercuts;
        this.llPowerseandproduchouse = llPowerseandproduchouse;
        this.llPoweruseandproducfactory = llPoweruseandproducfactory;
        this.llPselfusepowerratio = llPselfusepowerratio;
        this.llRadiationReport = llRadiationReport;
        this.llRankUnit = llRankUnit;
        this.llReTotalCO2Report = llReTotalCO2Report;
        this.llReTotalCoal = llReTotalCoal;
        this.llReductionTotalTree = llReductionTotalTree;
        this.llReportSet = llReportSet;
        this.llSavingStandardCoal = llSavingStandardCoal;
        this.llSelfUsePower = llSelfUsePower;
        this.llSelfUseRate = llSelfUseRate;
        this.llStationAddress = llStationAddress;
        this.llStationIncome = llStationIncome;
        this.llStationName = llStationName;
        this.llStationPlanPower = llStationPlanPower;
        this.llStationPower = llStationPower;
        this.llStationTotalPower = llStationTotalPower;
        this.llSunshineHours = llSunshineHours;
        this.llSunshineLength = llSunshineLength;
        this.llSyfactoryuserd = llSyfactoryuserd;
        this.llSynstatusepowerratio = llSynstatusepowerratio;
        this.llSystemEfficiency = llSystemEfficiency;
        this.llTemperature = llTemperature;
        this.llTheoreticalPower = llTheoreticalPower;
        this.llTheoryPowerReport = llTheoryPowerReport;
        this.llTotalIrradiation = llTotalIrradiation;
        this.llTotlePower = llTotlePower;
        this.llTreePlant = llTreePlant;
        this.llUserPower = llUserPower;
        this.llUserPowerHu = llUserPowerHu;
        this.powerGenerationUnit = powerGenerationUnit;
        this.radioDay = radioDay;
        this.radioMonth = radioMonth;
        this.radioTotal = radioTotal;
        this.radioYear = radioYear;
        this.rankUnit = rankUnit;
        this.rankUnit2 = rankUnit2;
        this.reportTimeShow = reportTimeShow;
        this.reportTvWhiteNotion = reportTvWhiteNotion;
        this.rightContainer = rightContainer;
        this.rightContainerListview = rightContainerListview;
        this.stationNameSort = stationNameSort;
        this.stationReportHead = stationReportHead;
        this.switchIcon = switchIcon;
        this.timesReportHead = timesReportHead;
        this.tvAcpeakpowerReport = tvAcpeakpowerReport;
        this.tvBuypowerReport = tvBuypowerReport;
        this.tvFulfilmentRatio = tvFulfilmentRatio;
        this.tvHorizontalRadiation = tvHorizontalRadiation;
        this.tvIncome = tvIncome;
        this.tvInstalledCapacityReport = tvInstalledCapacityReport;
        this.tvOngridPower = tvOngridPower;
        this.tvPerformanceratioReport = tvPerformanceratioReport;
        this.tvPerpowerRatioGroup = tvPerpowerRatioGroup;
        this.tvPerpowerRatioReport = tvPerpowerRatioReport;
        this.tvPlanPower = tvPlanPower;
        this.tvPower = tvPower;
        this.tvPowercutsReport = tvPowercutsReport;
        this.tvPowerseandproduchouseReport = tvPowerseandproduchouseReport;
        this.tvPoweruseandproducfactoryReport = tvPoweruseandproducfactoryReport;
        this.tvRadiationReport = tvRadiationReport;
        this.tvReTotalCO2Report = tvReTotalCO2Report;
        this.tvReTotalCoalReport = tvReTotalCoalReport;
        this.tvReductionTotalTree = tvReductionTotalTree;
        this.tvReportGeneratePowerSwitchStation = tvReportGeneratePowerSwitchStation;
        this.tvReportGeneratePowerSwitchTime = tvReportGeneratePowerSwitchTime;
        this.tvReportGeneratePowerUnitPower = tvReportGeneratePowerUnitPower;
        this.tvReportGeneratePowerUnitProfit = tvReportGeneratePowerUnitProfit;
        this.tvSelfusepowerratioReport = tvSelfusepowerratioReport;
        this.tvStateType = tvStateType;
        this.tvSunshineHours = tvSunshineHours;
        this.tvSyfactoryuserdReport = tvSyfactoryuserdReport;
        this.tvSynstatusepowerratioReport = tvSynstatusepowerratioReport;
        this.tvTemperature = tvTemperature;
        this.tvTheoryPowerReport = tvTheoryPowerReport;
        this.tvTotlePower = tvTotlePower;
        this.usePowerTitle = usePowerTitle;
        this.userPowerTv = userPowerTv;
    }

    /**
     * Overrides ViewBinding's getRoot with a narrower return type, so callers get a
     * CoordinatorLayout without casting. It returns the view given to bind, which for both inflate
     * overloads is the freshly inflated layout root and never the parent.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build layout params from, so the root's layout_
     * attributes are not applied. Use the three-argument form when those matter.
     */
    @NonNull
    public static FragmentReportGeneratePowerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the null parent is never
        // dereferenced on this path.
        return inflate(inflater, null, false);
    }

    /**
     * When given, the parent only supplies layout params during inflation and, if attachToParent
     * is true, receives the root as a child. attachToParent true with a null parent fails at
     * addView with a NullPointerException.
     */
    @NonNull
    public static FragmentReportGeneratePowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so that the returned View is the layout's own
        // root. With true, the inflater would hand back the parent instead, and bind would then
        // search from and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_report_generate_power, parent, false);
        if (attachToParent) {
            // Added after inflation, so the root becomes the parent's last child and carries the
            // layout params the inflater derived from that parent.
            parent.addView(root);
        }
        // bind runs whether or not the root was attached. If bind throws after addView, the root
        // stays inside the parent even though no binding is returned.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all required ids, including a root inflated by other
     * code. Each lookup searches the whole subtree below rootView, rootView included, so views are
     * found at any nesting depth. If several views share an id, only one of them is bound.
     */
    @NonNull
    public static FragmentReportGeneratePowerBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one aborts with its id.
        int id;
        // The labeled block lets every failed check jump past the return straight to the exception
        // code below, with id still holding the id that failed. The block's last statement
        // returns, so a break is the only way out of it.
        missingId: {
            // First lookup. Example: in a layout with no chart_line, id is R.id.chart_line when
            // the check fails. The message then names chart_line, and no later id is tried, even
            // ones that are also missing.
            id = R.id.chart_line;
            // findViewById is generic, so a view found under this id but of an unrelated class
            // fails with ClassCastException at this assignment rather than taking the missing-view
            // path below.
            CombinedChart chartLine = rootView.findViewById(id);
            if (chartLine == null) {
                break missingId;
            }

            // The blocks follow the fields alphabetically. On success the order makes no
            // difference; it only decides which id is reported when more than one is missing.
            id = R.id.content_horsv;
            MyHorizontalScrollView contentHorsv = rootView.findViewById(id);
            if (contentHorsv == null) {
                break missingId;
            }

            id = R.id.horizontalscrollview_title;
            MyHorizontalScrollView horizontalscrollviewTitle = rootView.findViewById(id);
            if (horizontalscrollviewTitle == null) {
                break missingId;
            }

            id = R.id.imgAdvance;
            ImageView imgAdvance = rootView.findViewById(id);
            if (imgAdvance == null) {
                break missingId;
            }

            id = R.id.imgRetreat;
            ImageView imgRetreat = rootView.findViewById(id);
            if (imgRetreat == null) {
                break missingId;
            }

            id = R.id.inverter_report_refresh_scrollview;
            // Expects the handmark wrapper class here. A view of another class under this id would
            // fail the assignment instead of yielding null.
            PullToRefreshScrollView inverterReportRefreshScrollview = rootView.findViewById(id);
            if (inverterReportRefreshScrollview == null) {
                break missingId;
            }

            id = R.id.iv_zidingyi;
            ImageView ivZidingyi = rootView.findViewById(id);
            if (ivZidingyi == null) {
                break missingId;
            }

            id = R.id.left_container;
            LinearLayout leftContainer = rootView.findViewById(id);
            if (leftContainer == null) {
                break missingId;
            }

            // lift_listview and right_container_listview are both looked up as MyBandListView, and
            // each gets its own null check, so neither can stand in for the other.
            id = R.id.lift_listview;
            MyBandListView liftListview = rootView.findViewById(id);
            if (liftListview == null) {
                break missingId;
            }

            id = R.id.ll_acpeakpower;
            LinearLayout llAcpeakpower = rootView.findViewById(id);
            if (llAcpeakpower == null) {
                break missingId;
            }

            id = R.id.ll_average_temperature;
            LinearLayout llAverageTemperature = rootView.findViewById(id);
            if (llAverageTemperature == null) {
                break missingId;
            }

            id = R.id.ll_buypower;
            LinearLayout llBuypower = rootView.findViewById(id);
            if (llBuypower == null) {
                break missingId;
            }

            id = R.id.ll_co2_reduction;
            LinearLayout llCo2Reduction = rootView.findViewById(id);
            if (llCo2Reduction == null) {
                break missingId;
            }

            id = R.id.ll_completion_rate;
            LinearLayout llCompletionRate = rootView.findViewById(id);
            if (llCompletionRate == null) {
                break missingId;
            }

            id = R.id.ll_complex_factory_power;
            LinearLayout llComplexFactoryPower = rootView.findViewById(id);
            if (llComplexFactoryPower == null) {
                break missingId;
            }

            id = R.id.ll_complex_factory_rate;
            LinearLayout llComplexFactoryRate = rootView.findViewById(id);
            if (llComplexFactoryRate == null) {
                break missingId;
            }

            id = R.id.ll_energy_used;
            LinearLayout llEnergyUsed = rootView.findViewById(id);
            if (llEnergyUsed == null) {
                break missingId;
            }

            id = R.id.ll_equivalent_group_hours;
            LinearLayout llEquivalentGroupHours = rootView.findViewById(id);
            if (llEquivalentGroupHours == null) {
                break missingId;
            }

            id = R.id.ll_equivalent_hours;
            LinearLayout llEquivalentHours = rootView.findViewById(id);
            if (llEquivalentHours == null) {
                break missingId;
            }

            id = R.id.ll_factory_power;
            LinearLayout llFactoryPower = rootView.findViewById(id);
            if (llFactoryPower == null) {
                break missingId;
            }

            id = R.id.ll_fulfilment_ratio;
            LinearLayout llFulfilmentRatio = rootView.findViewById(id);
            if (llFulfilmentRatio == null) {
                break missingId;
            }

            id = R.id.ll_grid_type;
            LinearLayout llGridType = rootView.findViewById(id);
            if (llGridType == null) {
                break missingId;
            }

            id = R.id.ll_horizontal_radiation;
            LinearLayout llHorizontalRadiation = rootView.findViewById(id);
            if (llHorizontalRadiation == null) {
                break missingId;
            }

            id = R.id.ll_installed_capacity;
            LinearLayout llInstalledCapacity = rootView.findViewById(id);
            if (llInstalledCapacity == null) {
                break missingId;
            }

            id = R.id.ll_installed_capacity_report;
            LinearLayout llInstalledCapacityReport = rootView.findViewById(id);
            if (llInstalledCapacityReport == null) {
                break missingId;
            }

            id = R.id.ll_internet_power;
            LinearLayout llInternetPower = rootView.findViewById(id);
            if (llInternetPower == null) {
                break missingId;
            }

            id = R.id.ll_load_factor;
            LinearLayout llLoadFactor = rootView.findViewById(id);
            if (llLoadFactor == null) {
                break missingId;
            }

            // Example: if the layout lost ll_net_feed, every lookup from chart_line through
            // ll_load_factor would succeed. id would then be set here, the null check would break
            // out, and the exception message would end with the resource name for ll_net_feed, of
            // the form package:id/ll_net_feed.
            id = R.id.ll_net_feed;
            LinearLayout llNetFeed = rootView.findViewById(id);
            if (llNetFeed == null) {
                break missingId;
            }

            id = R.id.ll_ongrid_power;
            LinearLayout llOngridPower = rootView.findViewById(id);
            if (llOngridPower == null) {
                break missingId;
            }

            id = R.id.ll_peak_power;
            LinearLayout llPeakPower = rootView.findViewById(id);
            if (llPeakPower == null) {
                break missingId;
            }

            id = R.id.ll_performanceratio;
            LinearLayout llPerformanceratio = rootView.findViewById(id);
            if (llPerformanceratio == null) {
                break missingId;
            }

            id = R.id.ll_perpower_group;
            LinearLayout llPerpowerGroup = rootView.findViewById(id);
            if (llPerpowerGroup == null) {
                break missingId;
            }

            id = R.id.ll_perpower_ratio;
            LinearLayout llPerpowerRatio = rootView.findViewById(id);
            if (llPerpowerRatio == null) {
                break missingId;
            }

            id = R.id.ll_plan_power;
            LinearLayout llPlanPower = rootView.findViewById(id);
            if (llPlanPower == null) {
                break missingId;
            }

            id = R.id.ll_plane_total_irradiation;
            LinearLayout llPlaneTotalIrradiation = rootView.findViewById(id);
            if (llPlaneTotalIrradiation == null) {
                break missingId;
            }

            id = R.id.ll_power_loss;
            LinearLayout llPowerLoss = rootView.findViewById(id);
            if (llPowerLoss == null) {
                break missingId;
            }

            id = R.id.ll_powercuts;
            LinearLayout llPowercuts = rootView.findViewById(id);
            if (llPowercuts == null) {
                break missingId;
            }

            id = R.id.ll_powerseandproduchouse;
            LinearLayout llPowerseandproduchouse = rootView.findViewById(id);
            if (llPowerseandproduchouse == null) {
                break missingId;
            }

            id = R.id.ll_poweruseandproducfactory;
            LinearLayout llPoweruseandproducfactory = rootView.findViewById(id);
            if (llPoweruseandproducfactory == null) {
                break missingId;
            }

            id = R.id.ll_pselfusepowerratio;
            LinearLayout llPselfusepowerratio = rootView.findViewById(id);
            if (llPselfusepowerratio == null) {
                break missingId;
            }

            id = R.id.ll_radiation_report;
            LinearLayout llRadiationReport = rootView.findViewById(id);
            if (llRadiationReport == null) {
                break missingId;
            }

            // ll_rank_unit is looked up as a LinearLayout and rank_unit further down as a
            // TextView. Similar ids with different declared types fail by cast, not by null, if
            // the layout mixes them up.
            id = R.id.ll_rank_unit;
            LinearLayout llRankUnit = rootView.findViewById(id);
            if (llRankUnit == null) {
                break missingId;
            }

            // The upper-case CO2 is part of this id. A view whose id is spelled differently in the
            // layout is not found by this lookup.
            id = R.id.ll_re_total_CO2_report;
            LinearLayout llReTotalCO2Report = rootView.findViewById(id);
            if (llReTotalCO2Report == null) {
                break missingId;
            }

            id = R.id.ll_re_total_coal;
            LinearLayout llReTotalCoal = rootView.findViewById(id);
            if (llReTotalCoal == null) {
                break missingId;
            }

            id = R.id.ll_reduction_total_tree;
            LinearLayout llReductionTotalTree = rootView.findViewById(id);
            if (llReductionTotalTree == null) {
                break missingId;
            }

            id = R.id.ll_report_set;
            LinearLayout llReportSet = rootView.findViewById(id);
            if (llReportSet == null) {
                break missingId;
            }

            id = R.id.ll_saving_standard_coal;
            LinearLayout llSavingStandardCoal = rootView.findViewById(id);
            if (llSavingStandardCoal == null) {
                break missingId;
            }

            id = R.id.ll_self_use_power;
            LinearLayout llSelfUsePower = rootView.findViewById(id);
            if (llSelfUsePower == null) {
                break missingId;
            }

            id = R.id.ll_self_use_rate;
            LinearLayout llSelfUseRate = rootView.findViewById(id);
            if (llSelfUseRate == null) {
                break missingId;
            }

            id = R.id.ll_station_address;
            LinearLayout llStationAddress = rootView.findViewById(id);
            if (llStationAddress == null) {
                break missingId;
            }

            id = R.id.ll_station_income;
            LinearLayout llStationIncome = rootView.findViewById(id);
            if (llStationIncome == null) {
                break missingId;
            }

            id = R.id.ll_station_name;
            LinearLayout llStationName = rootView.findViewById(id);
            if (llStationName == null) {
                break missingId;
            }

            id = R.id.ll_station_plan_power;
            LinearLayout llStationPlanPower = rootView.findViewById(id);
            if (llStationPlanPower == null) {
                break missingId;
            }

            id = R.id.ll_station_power;
            LinearLayout llStationPower = rootView.findViewById(id);
            if (llStationPower == null) {
                break missingId;
            }

            id = R.id.ll_station_total_power;
            LinearLayout llStationTotalPower = rootView.findViewById(id);
            if (llStationTotalPower == null) {
                break missingId;
            }

            id = R.id.ll_sunshine_hours;
            LinearLayout llSunshineHours = rootView.findViewById(id);
            if (llSunshineHours == null) {
                break missingId;
            }

            id = R.id.ll_sunshine_length;
            LinearLayout llSunshineLength = rootView.findViewById(id);
            if (llSunshineLength == null) {
                break missingId;
            }

            id = R.id.ll_syfactoryuserd;
            LinearLayout llSyfactoryuserd = rootView.findViewById(id);
            if (llSyfactoryuserd == null) {
                break missingId;
            }

            id = R.id.ll_synstatusepowerratio;
            LinearLayout llSynstatusepowerratio = rootView.findViewById(id);
            if (llSynstatusepowerratio == null) {
                break missingId;
            }

            id = R.id.ll_system_efficiency;
            LinearLayout llSystemEfficiency = rootView.findViewById(id);
            if (llSystemEfficiency == null) {
                break missingId;
            }

            id = R.id.ll_temperature;
            LinearLayout llTemperature = rootView.findViewById(id);
            if (llTemperature == null) {
                break missingId;
            }

            id = R.id.ll_theoretical_power;
            LinearLayout llTheoreticalPower = rootView.findViewById(id);
            if (llTheoreticalPower == null) {
                break missingId;
            }

            // Resource ids are case sensitive, so this lookup matches only a view whose id is
            // written exactly as ll_theory_Power_report.
            id = R.id.ll_theory_Power_report;
            LinearLayout llTheoryPowerReport = rootView.findViewById(id);
            if (llTheoryPowerReport == null) {
                break missingId;
            }

            id = R.id.ll_total_irradiation;
            LinearLayout llTotalIrradiation = rootView.findViewById(id);
            if (llTotalIrradiation == null) {
                break missingId;
            }

            id = R.id.ll_totle_power;
            LinearLayout llTotlePower = rootView.findViewById(id);
            if (llTotlePower == null) {
                break missingId;
            }

            id = R.id.ll_tree_plant;
            LinearLayout llTreePlant = rootView.findViewById(id);
            if (llTreePlant == null) {
                break missingId;
            }

            id = R.id.ll_user_power;
            LinearLayout llUserPower = rootView.findViewById(id);
            if (llUserPower == null) {
                break missingId;
            }

            id = R.id.ll_user_power_hu;
            LinearLayout llUserPowerHu = rootView.findViewById(id);
            if (llUserPowerHu == null) {
                break missingId;
            }

            id = R.id.power_generation_unit;
            TextView powerGenerationUnit = rootView.findViewById(id);
            if (powerGenerationUnit == null) {
                break missingId;
            }

            // Each RadioButton is found by its own id anywhere under rootView, not through
            // switch_icon. The binding therefore holds it whichever group, if any, contains it.
            id = R.id.radio_day;
            RadioButton radioDay = rootView.findViewById(id);
            if (radioDay == null) {
                break missingId;
            }

            id = R.id.radio_month;
            RadioButton radioMonth = rootView.findViewById(id);
            if (radioMonth == null) {
                break missingId;
            }

            id = R.id.radio_total;
            RadioButton radioTotal = rootView.findViewById(id);
            if (radioTotal == null) {
                break missingId;
            }

            id = R.id.radio_year;
            RadioButton radioYear = rootView.findViewById(id);
            if (radioYear == null) {
                break missingId;
            }

            id = R.id.rank_unit;
            TextView rankUnit = rootView.findViewById(id);
            if (rankUnit == null) {
                break missingId;
            }

            // The id rank_unit_2 ends up in the field rankUnit2 passed to the constructor.
            id = R.id.rank_unit_2;
            TextView rankUnit2 = rootView.findViewById(id);
            if (rankUnit2 == null) {
                break missingId;
            }

            id = R.id.report_time_show;
            TextView reportTimeShow = rootView.findViewById(id);
            if (reportTimeShow == null) {
                break missingId;
            }

            id = R.id.report_tv_white_notion;
            TextView reportTvWhiteNotion = rootView.findViewById(id);
            if (reportTvWhiteNotion == null) {
                break missingId;
            }

            // right_container comes after report_tv_white_notion purely by alphabetical order.
            // Neither lookup depends on the other having run.
            id = R.id.right_container;
            LinearLayout rightContainer = rootView.findViewById(id);
            if (rightContainer == null) {
                break missingId;
            }

            id = R.id.right_container_listview;
            MyBandListView rightContainerListview = rootView.findViewById(id);
            if (rightContainerListview == null) {
                break missingId;
            }

            // Looked up as an ImageView. Like the other views here, any sort behaviour its name
            // suggests is not wired by this class.
            id = R.id.station_name_sort;
            ImageView stationNameSort = rootView.findViewById(id);
            if (stationNameSort == null) {
                break missingId;
            }

            // station_report_head and times_report_head are looked up independently as
            // LinearLayouts. Both must exist even if only one is shown at a time.
            id = R.id.station_report_head;
            LinearLayout stationReportHead = rootView.findViewById(id);
            if (stationReportHead == null) {
                break missingId;
            }

            // Found as a RadioGroup. Its child buttons are not collected here; only those with
            // their own lookups become fields.
            id = R.id.switch_icon;
            RadioGroup switchIcon = rootView.findViewById(id);
            if (switchIcon == null) {
                break missingId;
            }

            id = R.id.times_report_head;
            LinearLayout timesReportHead = rootView.findViewById(id);
            if (timesReportHead == null) {
                break missingId;
            }

            id = R.id.tv_acpeakpower_report;
            TextView tvAcpeakpowerReport = rootView.findViewById(id);
            if (tvAcpeakpowerReport == null) {
                break missingId;
            }

            id = R.id.tv_buypower_report;
            TextView tvBuypowerReport = rootView.findViewById(id);
            if (tvBuypowerReport == null) {
                break missingId;
            }

            id = R.id.tv_fulfilment_ratio;
            TextView tvFulfilmentRatio = rootView.findViewById(id);
            if (tvFulfilmentRatio == null) {
                break missingId;
            }

            id = R.id.tv_horizontal_radiation;
            TextView tvHorizontalRadiation = rootView.findViewById(id);
            if (tvHorizontalRadiation == null) {
                break missingId;
            }

            id = R.id.tv_income;
            TextView tvIncome = rootView.findViewById(id);
            if (tvIncome == null) {
                break missingId;
            }

            id = R.id.tv_installed_capacity_report;
            TextView tvInstalledCapacityReport = rootView.findViewById(id);
            if (tvInstalledCapacityReport == null) {
                break missingId;
            }

            id = R.id.tv_ongrid_power;
            TextView tvOngridPower = rootView.findViewById(id);
            if (tvOngridPower == null) {
                break missingId;
            }

            id = R.id.tv_performanceratio_report;
            TextView tvPerformanceratioReport = rootView.findViewById(id);
            if (tvPerformanceratioReport == null) {
                break missingId;
            }

            id = R.id.tv_perpower_ratio_group;
            TextView tvPerpowerRatioGroup = rootView.findViewById(id);
            if (tvPerpowerRatioGroup == null) {
                break missingId;
            }

            id = R.id.tv_perpower_ratio_report;
            TextView tvPerpowerRatioReport = rootView.findViewById(id);
            if (tvPerpowerRatioReport == null) {
                break missingId;
            }

            id = R.id.tv_plan_power;
            TextView tvPlanPower = rootView.findViewById(id);
            if (tvPlanPower == null) {
                break missingId;
            }

            id = R.id.tv_power;
            TextView tvPower = rootView.findViewById(id);
            if (tvPower == null) {
                break missingId;
            }

            id = R.id.tv_powercuts_report;
            TextView tvPowercutsReport = rootView.findViewById(id);
            if (tvPowercutsReport == null) {
                break missingId;
            }

            id = R.id.tv_powerseandproduchouse_report;
            TextView tvPowerseandproduchouseReport = rootView.findViewById(id);
            if (tvPowerseandproduchouseReport == null) {
                break missingId;
            }

            id = R.id.tv_poweruseandproducfactory_report;
            TextView tvPoweruseandproducfactoryReport = rootView.findViewById(id);
            if (tvPoweruseandproducfactoryReport == null) {
                break missingId;
            }

            id = R.id.tv_radiation_report;
            TextView tvRadiationReport = rootView.findViewById(id);
            if (tvRadiationReport == null) {
                break missingId;
            }

            id = R.id.tv_re_total_CO2_report;
            TextView tvReTotalCO2Report = rootView.findViewById(id);
            if (tvReTotalCO2Report == null) {
                break missingId;
            }

            id = R.id.tv_re_total_coal_report;
            TextView tvReTotalCoalReport = rootView.findViewById(id);
            if (tvReTotalCoalReport == null) {
                break missingId;
            }

            id = R.id.tv_reduction_total_tree;
            TextView tvReductionTotalTree = rootView.findViewById(id);
            if (tvReductionTotalTree == null) {
                break missingId;
            }

            // Looked up as RadioButton although its id begins with tv_. The declared type, not the
            // id prefix, decides the cast at this assignment.
            id = R.id.tv_report_generate_power_switch_station;
            RadioButton tvReportGeneratePowerSwitchStation = rootView.findViewById(id);
            if (tvReportGeneratePowerSwitchStation == null) {
                break missingId;
            }

            id = R.id.tv_report_generate_power_switch_time;
            RadioButton tvReportGeneratePowerSwitchTime = rootView.findViewById(id);
            if (tvReportGeneratePowerSwitchTime == null) {
                break missingId;
            }

            // tv_report_generate_power_unit_power and tv_report_generate_power_unit_profit are
            // separate TextViews, each checked for null on its own.
            id = R.id.tv_report_generate_power_unit_power;
            TextView tvReportGeneratePowerUnitPower = rootView.findViewById(id);
            if (tvReportGeneratePowerUnitPower == null) {
                break missingId;
            }

            id = R.id.tv_report_generate_power_unit_profit;
            TextView tvReportGeneratePowerUnitProfit = rootView.findViewById(id);
            if (tvReportGeneratePowerUnitProfit == null) {
                break missingId;
            }

            id = R.id.tv_selfusepowerratio_report;
            TextView tvSelfusepowerratioReport = rootView.findViewById(id);
            if (tvSelfusepowerratioReport == null) {
                break missingId;
            }

            id = R.id.tv_state_type;
            TextView tvStateType = rootView.findViewById(id);
            if (tvStateType == null) {
                break missingId;
            }

            id = R.id.tv_sunshine_hours;
            TextView tvSunshineHours = rootView.findViewById(id);
            if (tvSunshineHours == null) {
                break missingId;
            }

            id = R.id.tv_syfactoryuserd_report;
            TextView tvSyfactoryuserdReport = rootView.findViewById(id);
            if (tvSyfactoryuserdReport == null) {
                break missingId;
            }

            id = R.id.tv_synstatusepowerratio_report;
            TextView tvSynstatusepowerratioReport = rootView.findViewById(id);
            if (tvSynstatusepowerratioReport == null) {
                break missingId;
            }

            id = R.id.tv_temperature;
            TextView tvTemperature = rootView.findViewById(id);
            if (tvTemperature == null) {
                break missingId;
            }

            id = R.id.tv_theory_Power_report;
            TextView tvTheoryPowerReport = rootView.findViewById(id);
            if (tvTheoryPowerReport == null) {
                break missingId;
            }

            id = R.id.tv_totle_power;
            TextView tvTotlePower = rootView.findViewById(id);
            if (tvTotlePower == null) {
                break missingId;
            }

            id = R.id.use_power_title;
            TextView usePowerTitle = rootView.findViewById(id);
            if (usePowerTitle == null) {
                break missingId;
            }

            // Last required id. Once it passes, every local is non-null and the constructor call
            // below can rely on that.
            id = R.id.user_power_tv;
            TextView userPowerTv = rootView.findViewById(id);
            if (userPowerTv == null) {
                break missingId;
            }

            // rootView is cast only here, after every lookup has passed. A root of another type
            // therefore throws ClassCastException, not the missing-view exception, even when all
            // ids were found. The arguments must stay in the constructor's parameter order.
            return new FragmentReportGeneratePowerBinding((CoordinatorLayout) rootView, chartLine,
                    contentHorsv, horizontalscrollviewTitle, imgAdvance, imgRetreat,
                    inverterReportRefreshScrollview, ivZidingyi, leftContainer, liftListview,
                    llAcpeakpower, llAverageTemperature, llBuypower, llCo2Reduction,
                    llCompletionRate, llComplexFactoryPower, llComplexFactoryRate, llEnergyUsed,
                    llEquivalentGroupHours, llEquivalentHours, llFactoryPower, llFulfilmentRatio,
                    llGridType, llHorizontalRadiation, llInstalledCapacity,
                    llInstalledCapacityReport, llInternetPower, llLoadFactor, llNetFeed,
                    llOngridPower, llPeakPower, llPerformanceratio, llPerpowerGroup,
                    llPerpowerRatio, llPlanPower, llPlaneTotalIrradiation, llPowerLoss,
                    llPowercuts, llPowerseandproduchouse, llPoweruseandproducfactory,
                    llPselfusepowerratio, llRadiationReport, llRankUnit, llReTotalCO2Report,
                    llReTotalCoal, llReductionTotalTree, llReportSet, llSavingStandardCoal,
                    llSelfUsePower, llSelfUseRate, llStationAddress, llStationIncome,
                    llStationName, llStationPlanPower, llStationPower, llStationTotalPower,
                    llSunshineHours, llSunshineLength, llSyfactoryuserd, llSynstatusepowerratio,
                    llSystemEfficiency, llTemperature, llTheoreticalPower, llTheoryPowerReport,
                    llTotalIrradiation, llTotlePower, llTreePlant, llUserPower, llUserPowerHu,
                    powerGenerationUnit, radioDay, radioMonth, radioTotal, radioYear, rankUnit,
                    rankUnit2, reportTimeShow, reportTvWhiteNotion, rightContainer,
                    rightContainerListview, stationNameSort, stationReportHead, switchIcon,
                    timesReportHead, tvAcpeakpowerReport, tvBuypowerReport, tvFulfilmentRatio,
                    tvHorizontalRadiation, tvIncome, tvInstalledCapacityReport, tvOngridPower,
                    tvPerformanceratioReport, tvPerpowerRatioGroup, tvPerpowerRatioReport,
                    tvPlanPower, tvPower, tvPowercutsReport, tvPowerseandproduchouseReport,
                    tvPoweruseandproducfactoryReport, tvRadiationReport, tvReTotalCO2Report,
                    tvReTotalCoalReport, tvReductionTotalTree, tvReportGeneratePowerSwitchStation,
                    tvReportGeneratePowerSwitchTime, tvReportGeneratePowerUnitPower,
                    tvReportGeneratePowerUnitProfit, tvSelfusepowerratioReport, tvStateType,
                    tvSunshineHours, tvSyfactoryuserdReport, tvSynstatusepowerratioReport,
                    tvTemperature, tvTheoryPowerReport, tvTotlePower, usePowerTitle, userPowerTv);
        }
        // Reached only through a break, so id holds the first id whose lookup returned null.
        // getResourceName turns it into a readable package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as an unchecked NullPointerException, so callers of bind
        // and both inflate overloads are not forced to catch it, and no partly built binding ever
        // escapes.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
