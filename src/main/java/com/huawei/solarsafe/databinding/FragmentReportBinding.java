/*
 * Binds the views of R.layout.fragment_report to typed final fields, so callers reach each view
 * without their own findViewById calls. Callers either start with inflate, which builds the view
 * tree and hands its root to bind, or call bind directly on a tree that is already inflated. bind
 * looks up every required view by ID in a fixed order, stops at the first one that is absent and
 * throws a NullPointerException naming that ID. Only when all are found does it call the private
 * constructor, which copies each view into its field. The root, cast to FrameLayout, is kept
 * privately and returned by getRoot.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.MyBandListView;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;

/**
 * Implements the androidx ViewBinding interface and meets its getRoot contract with a FrameLayout.
 * The class is final and its constructor is private, so instances come only from the static
 * inflate and bind methods below. The public fields are in alphabetical order of name, and bind
 * and the constructor use that same order.
 */
public final class FragmentReportBinding implements ViewBinding {
    /**
     * Private, unlike the view fields, and exposed only through getRoot. It is the very view
     * passed to bind, cast there, so the layout's root element must be a FrameLayout or bind fails
     * with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Bound from R.id.chart_line. It is the first ID that bind checks, so when it is missing the
     * error names it, whichever other views are also absent.
     */
    @NonNull
    public final CombinedChart chartLine;

    /**
     * Bound from R.id.content_horsv and typed as the project's MyHorizontalScrollView. The layout
     * element must be that class or a subclass, because the cast on assignment in bind would
     * otherwise throw ClassCastException instead of reporting a missing view.
     */
    @NonNull
    public final MyHorizontalScrollView contentHorsv;

    /**
     * Bound from R.id.horizontalscrollview_title. It has the same custom scroll type as
     * contentHorsv but is a separate view under its own ID.
     */
    @NonNull
    public final MyHorizontalScrollView horizontalscrollviewTitle;

    /**
     * Bound from R.id.imgAdvance, whose ID is already in camel case, so the field name and the ID
     * match letter for letter.
     */
    @NonNull
    public final ImageView imgAdvance;

    /**
     * Bound from R.id.imgRetreat, which is also camel case in the layout. The ID is
     * case-sensitive, so renaming it to snake case would break the lookup.
     */
    @NonNull
    public final ImageView imgRetreat;

    /**
     * Bound from R.id.inverter_report__refresh_scrollview. The doubled underscore in the ID
     * collapses to a single word boundary in the field name, so search with both underscores when
     * tracing this view in the layout. Its type is PullToRefreshScrollView from the
     * pull-to-refresh library.
     */
    @NonNull
    public final PullToRefreshScrollView inverterReportRefreshScrollview;

    /**
     * Bound from R.id.iv_zidingyi; any ImageView or subclass in the layout satisfies the cast in
     * bind.
     */
    @NonNull
    public final ImageView ivZidingyi;

    /**
     * Bound from R.id.lift_listview and typed as the project's MyBandListView, the same type as
     * rightContainerListview.
     */
    @NonNull
    public final MyBandListView liftListview;

    /**
     * The fields from here through llUserPowerHu are LinearLayouts bound from IDs that begin with
     * ll_. bind looks them up in this same order and the constructor receives them in this order.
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

    /**
     * Bound from R.id.ll_energy_used. Like every field in this run, a view of another type under
     * this ID, such as a FrameLayout, fails the cast in bind rather than being reported as
     * missing.
     */
    @NonNull
    public final LinearLayout llEnergyUsed;

    /**
     * Bound from R.id.ll_equivalent_group_hours. It is separate from llEquivalentHours, and in
     * both the ID order and the field order it sorts just before it.
     */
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

    /**
     * Bound from R.id.ll_horizontal_radiation. It is separate from the TextView
     * tvHorizontalRadiation, which has its own ID, tv_horizontal_radiation.
     */
    @NonNull
    public final LinearLayout llHorizontalRadiation;

    /**
     * llInstalledCapacity and llInstalledCapacityReport come from two distinct IDs,
     * ll_installed_capacity and ll_installed_capacity_report, and the layout must contain both.
     */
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

    /**
     * llPerpowerGroup and llPerpowerRatio come from ll_perpower_group and ll_perpower_ratio. Both
     * have the LinearLayout type, so swapping them in the constructor call would still compile.
     */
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

    /**
     * Bound from R.id.ll_radiation_report. It pairs by name with the TextView tvRadiationReport,
     * but the two are separate views under separate IDs.
     */
    @NonNull
    public final LinearLayout llRadiationReport;

    /**
     * Bound from R.id.ll_rank_unit. This is the LinearLayout, distinct from the TextView rankUnit
     * under R.id.rank_unit.
     */
    @NonNull
    public final LinearLayout llRankUnit;

    /**
     * Bound from R.id.ll_re_total_CO2_report, one of the few IDs here with capital letters.
     * Resource IDs are case-sensitive, so the layout must spell it exactly this way.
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

    /**
     * Bound from R.id.ll_sunshine_hours. It is separate from tvSunshineHours under
     * tv_sunshine_hours and from llSunshineLength under ll_sunshine_length.
     */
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

    /**
     * Bound from R.id.ll_temperature. It is separate from llAverageTemperature and from the
     * TextView tvTemperature.
     */
    @NonNull
    public final LinearLayout llTemperature;

    @NonNull
    public final LinearLayout llTheoreticalPower;

    /**
     * Bound from R.id.ll_theory_Power_report, whose capital P is part of the ID. The field name
     * hides that casing, so copy the ID from here rather than rebuilding it from the field name.
     */
    @NonNull
    public final LinearLayout llTheoryPowerReport;

    @NonNull
    public final LinearLayout llTotalIrradiation;

    @NonNull
    public final LinearLayout llTotlePower;

    @NonNull
    public final LinearLayout llTreePlant;

    /**
     * llUserPower and llUserPowerHu come from ll_user_power and ll_user_power_hu, and
     * llUserPowerHu is the last of the ll fields.
     */
    @NonNull
    public final LinearLayout llUserPower;

    @NonNull
    public final LinearLayout llUserPowerHu;

    /**
     * Bound from R.id.power_generation_unit, the first TextView field. Any TextView subclass, such
     * as a Button, passes the cast in bind because the check only needs the element to be
     * assignable to TextView.
     */
    @NonNull
    public final TextView powerGenerationUnit;

    /**
     * radioDay, radioMonth, radioTotal and radioYear come from radio_day, radio_month, radio_total
     * and radio_year. They are held apart from the RadioGroup switchIcon, and since bind searches
     * from the root, the lookup works whether or not they sit inside that group.
     */
    @NonNull
    public final RadioButton radioDay;

    @NonNull
    public final RadioButton radioMonth;

    @NonNull
    public final RadioButton radioTotal;

    @NonNull
    public final RadioButton radioYear;

    /**
     * Bound from R.id.rank_unit. It is distinct from llRankUnit, which is the LinearLayout under
     * R.id.ll_rank_unit.
     */
    @NonNull
    public final TextView rankUnit;

    /**
     * Bound from R.id.rank_unit_2. The underscore before the digit disappears in the field name.
     */
    @NonNull
    public final TextView rankUnit2;

    /**
     * Bound from R.id.report_power_unit_kwh.
     */
    @NonNull
    public final TextView reportPowerUnitKwh;

    /**
     * Bound from R.id.report_time_show. This is the TextView, separate from the RelativeLayout
     * rlReportTimeShow under rl_report_time_show.
     */
    @NonNull
    public final TextView reportTimeShow;

    @NonNull
    public final TextView reportTvWhiteNotion;

    @NonNull
    public final TextView reportYuanXiangqing;

    /**
     * Bound from R.id.right_container_listview, the second MyBandListView after liftListview.
     */
    @NonNull
    public final MyBandListView rightContainerListview;

    /**
     * Bound from R.id.rl_report_time_show and the only RelativeLayout field, so the layout element
     * must be a RelativeLayout or a subclass of it.
     */
    @NonNull
    public final RelativeLayout rlReportTimeShow;

    /**
     * Bound from R.id.station_name_sort, an ImageView like imgAdvance, imgRetreat and ivZidingyi.
     */
    @NonNull
    public final ImageView stationNameSort;

    /**
     * A LinearLayout without the ll prefix, so it sits in the alphabetical order under its own
     * name, as timesReportHead does, rather than in the ll run.
     */
    @NonNull
    public final LinearLayout stationReportHead;

    /**
     * Bound from R.id.switch_icon and the only RadioGroup field. The layout element must be a
     * RadioGroup or a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final RadioGroup switchIcon;

    /**
     * Bound from R.id.times_report_head, a LinearLayout placed by its name between switchIcon and
     * the tv fields.
     */
    @NonNull
    public final LinearLayout timesReportHead;

    /**
     * The tv fields are TextViews bound from IDs that begin with tv_. Several of them share a
     * suffix with an ll LinearLayout, such as horizontal_radiation, radiation_report,
     * installed_capacity_report, sunshine_hours and temperature, yet each one is a separate view.
     */
    @NonNull
    public final TextView tvHorizontalRadiation;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final TextView tvInstalledCapacityReport;

    @NonNull
    public final TextView tvPower;

    @NonNull
    public final TextView tvRadiationReport;

    @NonNull
    public final TextView tvStateType;

    @NonNull
    public final TextView tvSunshineHours;

    @NonNull
    public final TextView tvTemperature;

    /**
     * Bound from R.id.use_power_title. It is the last field, the last ID that bind checks and the
     * last constructor argument.
     */
    @NonNull
    public final TextView usePowerTitle;

    /**
     * Only bind calls this constructor. Most parameters share a type, LinearLayout or TextView
     * above all, so the compiler cannot catch a mismatched order. For example, swapping llBuypower
     * and llCo2Reduction in the call in bind would compile, and each field would then hold the
     * other's view.
     */
    private FragmentReportBinding(@NonNull FrameLayout rootView, @NonNull CombinedChart chartLine,
            @NonNull MyHorizontalScrollView contentHorsv,
            @NonNull MyHorizontalScrollView horizontalscrollviewTitle, @NonNull ImageView imgAdvance,
            @NonNull ImageView imgRetreat, @NonNull PullToRefreshScrollView inverterReportRefreshScrollview,
            @NonNull ImageView ivZidingyi, @NonNull MyBandListView liftListview,
            @NonNull LinearLayout llAcpeakpower, @NonNull LinearLayout llAverageTemperature,
            @NonNull LinearLayout llBuypower, @NonNull LinearLayout llCo2Reduction,
            @NonNull LinearLayout llCompletionRate, @NonNull LinearLayout llComplexFactoryPower,
            @NonNull LinearLayout llComplexFactoryRate, @NonNull LinearLayout llEnergyUsed,
            @NonNull LinearLayout llEquivalentGroupHours, @NonNull LinearLayout llEquivalentHours,
            @NonNull LinearLayout llFactoryPower, @NonNull LinearLayout llFulfilmentRatio,
            @NonNull LinearLayout llGridType, @NonNull LinearLayout llHorizontalRadiation,
            @NonNull LinearLayout llInstalledCapacity, @NonNull LinearLayout llInstalledCapacityReport,
            @NonNull LinearLayout llInternetPower, @NonNull LinearLayout llLoadFactor,
            @NonNull LinearLayout llNetFeed, @NonNull LinearLayout llOngridPower,
            @NonNull LinearLayout llPeakPower, @NonNull LinearLayout llPerformanceratio,
            @NonNull LinearLayout llPerpowerGroup, @NonNull LinearLayout llPerpowerRatio,
            @NonNull LinearLayout llPlanPower, @NonNull LinearLayout llPlaneTotalIrradiation,
            @NonNull LinearLayout llPowerLoss, @NonNull LinearLayout llPowercuts,
            @NonNull LinearLayout llPowerseandproduchouse, @NonNull LinearLayout llPoweruseandproducfactory,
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
            @NonNull RadioButton radioTotal, @NonNull RadioButton radioYear, @NonNull TextView rankUnit,
            @NonNull TextView rankUnit2, @NonNull TextView reportPowerUnitKwh,
            @NonNull TextView reportTimeShow, @NonNull TextView reportTvWhiteNotion,
            @NonNull TextView reportYuanXiangqing, @NonNull MyBandListView rightContainerListview,
            @NonNull RelativeLayout rlReportTimeShow, @NonNull ImageView stationNameSort,
            @NonNull LinearLayout stationReportHead, @NonNull RadioGroup switchIcon,
            @NonNull LinearLayout timesReportHead, @NonNull TextView tvHorizontalRadiation,
            @NonNull TextView tvIncome, @NonNull TextView tvInstalledCapacityReport,
            @NonNull TextView tvPower, @NonNull TextView tvRadiationReport,
            @NonNull TextView tvStateType, @NonNull TextView tvSunshineHours,
            @NonNull TextView tvTemperature, @NonNull TextView usePowerTitle) {
        // The assignments do no checks of their own. The non-null promise on each field rests on
        // bind, which rejects any missing view before it constructs the object.
        this.rootView = rootView;
        this.chartLine = chartLine;
        this.contentHorsv = contentHorsv;
        this.horizontalscrollviewTitle = horizontalscrollviewTitle;
        this.imgAdvance = imgAdvance;
        this.imgRetreat = imgRetreat;
        this.inverterReportRefreshScrollview = inverterReportRefreshScrollview;
        this.ivZidingyi = ivZidingyi;
        this.liftListview = liftListview;
        // The ll fields are assigned in declaration order, matching the parameter list. Keep a new
        // view in the same slot in the field list, the parameters, these assignments and the
        // lookups in bind.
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
        // The remaining assignments cover the TextView, RadioButton, RadioGroup, RelativeLayout,
        // ImageView and custom-view fields that follow the ll run, in that same alphabetical
        // order.
        this.powerGenerationUnit = powerGenerationUnit;
        this.radioDay = radioDay;
        this.radioMonth = radioMonth;
        this.radioTotal = radioTotal;
        this.radioYear = radioYear;
        this.rankUnit = rankUnit;
        this.rankUnit2 = rankUnit2;
        this.reportPowerUnitKwh = reportPowerUnitKwh;
        this.reportTimeShow = reportTimeShow;
        this.reportTvWhiteNotion = reportTvWhiteNotion;
        this.reportYuanXiangqing = reportYuanXiangqing;
        this.rightContainerListview = rightContainerListview;
        this.rlReportTimeShow = rlReportTimeShow;
        this.stationNameSort = stationNameSort;
        this.stationReportHead = stationReportHead;
        this.switchIcon = switchIcon;
        this.timesReportHead = timesReportHead;
        this.tvHorizontalRadiation = tvHorizontalRadiation;
        this.tvIncome = tvIncome;
        this.tvInstalledCapacityReport = tvInstalledCapacityReport;
        this.tvPower = tvPower;
        this.tvRadiationReport = tvRadiationReport;
        this.tvStateType = tvStateType;
        this.tvSunshineHours = tvSunshineHours;
        this.tvTemperature = tvTemperature;
        this.usePowerTitle = usePowerTitle;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower return type FrameLayout, so callers get the
     * root's layout type without a cast of their own.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same object on every call. It is the view that was passed to bind, or,
        // through inflate, the root of the newly inflated layout.
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. It is the same as calling the three-argument
     * inflate with null and false.
     */
    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no parent from which to build layout params. The
        // root element's layout_ attributes then stay unapplied until the returned root is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the report layout and optionally adds it to parent. It then binds the result, so
     * the returned binding's getRoot is the layout's own root, not parent.
     */
    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true. Passing parent still
        // lets the inflater build layout params for the root, and the attaching is done by addView
        // below. As a result, the inflated root, rather than parent, is what reaches bind.
        View root = inflater.inflate(R.layout.fragment_report, parent, false);
        // With attachToParent true, parent must not be null, because addView would be called on
        // null and throw NullPointerException. A null parent is valid only when attachToParent is
        // false.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView. So when a required view is missing, the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Checks that every required view is present under rootView and wraps them in a new binding.
     * Each call does a fresh set of lookups and returns a new instance. The first absent ID ends
     * the checks with an exception. A root that is not a FrameLayout, or a view of the wrong type
     * under an ID, ends it with ClassCastException.
     */
    @NonNull
    public static FragmentReportBinding bind(@NonNull View rootView) {
        // The first required view that is not found leaves the block with its ID in id.
        int id;
        // The labeled block can end in only two ways: through the return at its end, or through a
        // break that jumps to the code after it. So the lines after the block run only when a view
        // is missing.
        missingId: {
            // Each step sets id before the lookup, so a break leaves id naming exactly the view
            // that was not found. For example, if chart_line and content_horsv exist but
            // horizontalscrollview_title does not, id holds R.id.horizontalscrollview_title when
            // the block exits.
            id = R.id.chart_line;
            // findViewById searches rootView itself and all of its descendants and returns null
            // when no view has the ID. Its generic result is cast to CombinedChart on assignment,
            // so a view of another type under this ID throws ClassCastException here and never
            // reaches the missing-view path.
            CombinedChart chartLine = rootView.findViewById(id);
            if (chartLine == null) {
                break missingId;
            }

            id = R.id.content_horsv;
            // The cast to the project's MyHorizontalScrollView happens on this assignment, so a
            // plain HorizontalScrollView under content_horsv would fail here with
            // ClassCastException.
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

            // The ID keeps its doubled underscore. Writing it with a single underscore would be a
            // different resource and would not compile against R.id.
            id = R.id.inverter_report__refresh_scrollview;
            PullToRefreshScrollView inverterReportRefreshScrollview = rootView.findViewById(id);
            if (inverterReportRefreshScrollview == null) {
                break missingId;
            }

            id = R.id.iv_zidingyi;
            ImageView ivZidingyi = rootView.findViewById(id);
            if (ivZidingyi == null) {
                break missingId;
            }

            id = R.id.lift_listview;
            // The cast here is to MyBandListView. A plain ListView under lift_listview would fail
            // on this assignment.
            MyBandListView liftListview = rootView.findViewById(id);
            if (liftListview == null) {
                break missingId;
            }

            // The ll_ lookups start here and follow the order of the ll fields. The first absent
            // one among them is the one reported.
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

            id = R.id.ll_rank_unit;
            LinearLayout llRankUnit = rootView.findViewById(id);
            if (llRankUnit == null) {
                break missingId;
            }

            // This ID contains capital letters. A layout that spells it ll_re_total_co2_report
            // defines a different name, so R.id.ll_re_total_CO2_report would not exist and this
            // line would not compile.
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

            // The capital P in ll_theory_Power_report must match the layout exactly, for the same
            // reason as the CO2 ID above.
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

            // The first TextView lookup. Anything from here on that is missing is reported only if
            // every ll_ view above was found.
            id = R.id.power_generation_unit;
            TextView powerGenerationUnit = rootView.findViewById(id);
            if (powerGenerationUnit == null) {
                break missingId;
            }

            // The four radio buttons are looked up before switchIcon. findViewById from the root
            // finds them no matter how deeply they are nested, so the order of these steps does
            // not depend on the layout's structure.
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

            // Note the underscore before the digit in rank_unit_2, which the field name rankUnit2
            // drops.
            id = R.id.rank_unit_2;
            TextView rankUnit2 = rootView.findViewById(id);
            if (rankUnit2 == null) {
                break missingId;
            }

            id = R.id.report_power_unit_kwh;
            TextView reportPowerUnitKwh = rootView.findViewById(id);
            if (reportPowerUnitKwh == null) {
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

            id = R.id.report_yuan_xiangqing;
            TextView reportYuanXiangqing = rootView.findViewById(id);
            if (reportYuanXiangqing == null) {
                break missingId;
            }

            // The second MyBandListView lookup; it has the same type rule as lift_listview.
            id = R.id.right_container_listview;
            MyBandListView rightContainerListview = rootView.findViewById(id);
            if (rightContainerListview == null) {
                break missingId;
            }

            id = R.id.rl_report_time_show;
            RelativeLayout rlReportTimeShow = rootView.findViewById(id);
            if (rlReportTimeShow == null) {
                break missingId;
            }

            id = R.id.station_name_sort;
            ImageView stationNameSort = rootView.findViewById(id);
            if (stationNameSort == null) {
                break missingId;
            }

            id = R.id.station_report_head;
            LinearLayout stationReportHead = rootView.findViewById(id);
            if (stationReportHead == null) {
                break missingId;
            }

            // The cast here is to RadioGroup, so switch_icon must name a RadioGroup or a subclass
            // in the layout.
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

            id = R.id.tv_power;
            TextView tvPower = rootView.findViewById(id);
            if (tvPower == null) {
                break missingId;
            }

            id = R.id.tv_radiation_report;
            TextView tvRadiationReport = rootView.findViewById(id);
            if (tvRadiationReport == null) {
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

            id = R.id.tv_temperature;
            TextView tvTemperature = rootView.findViewById(id);
            if (tvTemperature == null) {
                break missingId;
            }

            // The last lookup. When it succeeds, control falls through to the constructor call
            // without any break.
            id = R.id.use_power_title;
            TextView usePowerTitle = rootView.findViewById(id);
            if (usePowerTitle == null) {
                break missingId;
            }

            // This line is reached only when every lookup succeeded. The root is cast to
            // FrameLayout here, after all the lookups, so a tree whose views are all present but
            // whose root is another type fails with ClassCastException rather than with the
            // missing-view message. The arguments must stay in the constructor's parameter order.
            return new FragmentReportBinding((FrameLayout) rootView, chartLine, contentHorsv,
                    horizontalscrollviewTitle, imgAdvance, imgRetreat, inverterReportRefreshScrollview,
                    ivZidingyi, liftListview, llAcpeakpower, llAverageTemperature, llBuypower,
                    llCo2Reduction, llCompletionRate, llComplexFactoryPower, llComplexFactoryRate,
                    llEnergyUsed, llEquivalentGroupHours, llEquivalentHours, llFactoryPower,
                    llFulfilmentRatio, llGridType, llHorizontalRadiation, llInstalledCapacity,
                    llInstalledCapacityReport, llInternetPower, llLoadFactor, llNetFeed, llOngridPower,
                    llPeakPower, llPerformanceratio, llPerpowerGroup, llPerpowerRatio, llPlanPower,
                    llPlaneTotalIrradiation, llPowerLoss, llPowercuts, llPowerseandproduchouse,
                    llPoweruseandproducfactory, llPselfusepowerratio, llRadiationReport, llRankUnit,
                    llReTotalCO2Report, llReTotalCoal, llReductionTotalTree, llReportSet,
                    llSavingStandardCoal, llSelfUsePower, llSelfUseRate, llStationAddress, llStationIncome,
                    llStationName, llStationPlanPower, llStationPower, llStationTotalPower, llSunshineHours,
                    llSunshineLength, llSyfactoryuserd, llSynstatusepowerratio, llSystemEfficiency,
                    llTemperature, llTheoreticalPower, llTheoryPowerReport, llTotalIrradiation, llTotlePower,
                    llTreePlant, llUserPower, llUserPowerHu, powerGenerationUnit, radioDay, radioMonth,
                    radioTotal, radioYear, rankUnit, rankUnit2, reportPowerUnitKwh, reportTimeShow,
                    reportTvWhiteNotion, reportYuanXiangqing, rightContainerListview, rlReportTimeShow,
                    stationNameSort, stationReportHead, switchIcon, timesReportHead, tvHorizontalRadiation,
                    tvIncome, tvInstalledCapacityReport, tvPower, tvRadiationReport, tvStateType,
                    tvSunshineHours, tvTemperature, usePowerTitle);
        }
        // This line is reached only through a break. getResourceName turns the numeric ID into the
        // package:type/entry form; if tv_power were the first missing view, the name would end in
        // :id/tv_power. It throws Resources.NotFoundException for an ID with no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // String.concat appends the resource name to the fixed prefix. The exception type is
        // NullPointerException, so any caller that handles a missing view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
