/*
 * Collects references to the views of the layout nx_fragment_analysis_common into one object with
 * a final field per view: bar and line charts, image views, linear and relative layouts, radio
 * buttons and their group, text views and several custom analysis widgets. Callers either pass a
 * LayoutInflater to inflate, which builds the hierarchy and hands its root to bind, or call bind
 * on a hierarchy they already hold. bind looks up each view by ID in a fixed order and calls the
 * private constructor only once all of them are found. If any lookup fails, no instance is
 * produced and the exception names the first ID that was not found.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.analysis.NxSimpleGroupTableView;
import com.galtevel.energy.view.customviews.analysis.NxTableView;
import com.galtevel.energy.view.customviews.analysis.SelectorOfAnalysis;
import com.galtevel.energy.view.customviews.analysis.SummaryOfAnalysisWidget;
import com.galtevel.energy.view.customviews.analysis.TimePickerWidget;

/**
 * Fields are final and set once in the constructor, so an instance always points at the views of
 * the one hierarchy it was bound to; binding another hierarchy yields a separate instance.
 */
public final class NxFragmentAnalysisCommonBinding implements ViewBinding {
    /**
     * The NonNull marks on the public fields hold because bind breaks out before reaching the
     * constructor whenever findViewById returns null, so that path never stores a null.
     */
    @NonNull
    public final BarChart bcAnalysisCommon;
    @NonNull
    public final ImageView ivAnalysisCommonLegendOne;
    @NonNull
    public final ImageView ivAnalysisCommonLegendThree;
    @NonNull
    public final ImageView ivAnalysisCommonLegendTwo;
    @NonNull
    public final ImageView ivAnalysisCommonSetting;
    @NonNull
    public final LineChart lcAnalysisCommon;
    @NonNull
    public final LinearLayout llAnalysisCommonAnalysisCurrentImbalanceLegend;
    @NonNull
    public final LinearLayout llAnalysisCommonAnalysisLoadLegend;
    @NonNull
    public final LinearLayout llCurrentImbalanceLegendCurrent;
    @NonNull
    public final LinearLayout llPowerFactor;
    @NonNull
    public final LinearLayout llTodayLoadMaxMin;
    @NonNull
    public final NxTableView mtvAnalysisiCommon;
    /**
     * Returned by getRoot to satisfy ViewBinding and filled from the constructor's first
     * parameter.
     */
    @NonNull
    private final NestedScrollView rootView;
    /**
     * bind does not search for this view by ID: it casts the root view itself, so when built
     * through bind this field and rootView hold the same NestedScrollView.
     */
    @NonNull
    public final NestedScrollView nsvAnalysisCommon;
    /**
     * The three phase radio buttons and rgAnalysisiCommonThreePhase are each found by their own ID
     * anywhere under the root; this class does not check that the buttons sit inside that group
     * and adds no selection behaviour.
     */
    @NonNull
    public final RadioButton rbAnalysisCommonAPhase;
    @NonNull
    public final RadioButton rbAnalysisCommonBPhase;
    @NonNull
    public final RadioButton rbAnalysisCommonCPhase;
    @NonNull
    public final RadioGroup rgAnalysisiCommonThreePhase;
    @NonNull
    public final RelativeLayout rlAnalysisCommonAnalysisDevice;
    @NonNull
    public final RelativeLayout rlAnalysisCommonSetting;
    @NonNull
    public final RelativeLayout rlAnalysisCommonSettingBase;
    @NonNull
    public final RelativeLayout rlPowerFactorContain;
    @NonNull
    public final SummaryOfAnalysisWidget sawAnalysisCommon;
    @NonNull
    public final NxSimpleGroupTableView sgtvAnalysisCommon;
    @NonNull
    public final SelectorOfAnalysis soaAnalysisCommon;
    @NonNull
    public final TimePickerWidget tpwAnalysisCommon;
    @NonNull
    public final TextView tvAnalysisCommonChartUnit;
    @NonNull
    public final TextView tvAnalysisCommonChartUnitRight;
    @NonNull
    public final TextView tvAnalysisCommonLegendOne;
    @NonNull
    public final TextView tvAnalysisCommonLegendThree;
    @NonNull
    public final TextView tvAnalysisCommonLegendTwo;
    @NonNull
    public final TextView tvAnalysisCommonMaxload;
    @NonNull
    public final TextView tvAnalysisCommonMaxloadtime;
    @NonNull
    public final TextView tvAnalysisCommonMinload;
    @NonNull
    public final TextView tvAnalysisCommonMinloadtime;
    @NonNull
    public final TextView tvPowerFactor;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. Parameters follow the field declaration order except rootView, which comes first. Ten
     * parameters are TextViews and several others share a type, so swapping two same-typed
     * arguments would still compile but bind views to the wrong fields. The legend arguments run
     * One, Three, Two.
     */
    private NxFragmentAnalysisCommonBinding(@NonNull NestedScrollView rootView, @NonNull BarChart bcAnalysisCommon,
                                            @NonNull ImageView ivAnalysisCommonLegendOne, @NonNull ImageView ivAnalysisCommonLegendThree,
                                            @NonNull ImageView ivAnalysisCommonLegendTwo, @NonNull ImageView ivAnalysisCommonSetting,
                                            @NonNull LineChart lcAnalysisCommon, @NonNull LinearLayout llAnalysisCommonAnalysisCurrentImbalanceLegend,
                                            @NonNull LinearLayout llAnalysisCommonAnalysisLoadLegend, @NonNull LinearLayout llCurrentImbalanceLegendCurrent,
                                            @NonNull LinearLayout llPowerFactor, @NonNull LinearLayout llTodayLoadMaxMin,
                                            @NonNull NxTableView mtvAnalysisiCommon, @NonNull NestedScrollView nsvAnalysisCommon,
                                            @NonNull RadioButton rbAnalysisCommonAPhase, @NonNull RadioButton rbAnalysisCommonBPhase,
                                            @NonNull RadioButton rbAnalysisCommonCPhase, @NonNull RadioGroup rgAnalysisiCommonThreePhase,
                                            @NonNull RelativeLayout rlAnalysisCommonAnalysisDevice, @NonNull RelativeLayout rlAnalysisCommonSetting,
                                            @NonNull RelativeLayout rlAnalysisCommonSettingBase, @NonNull RelativeLayout rlPowerFactorContain,
                                            @NonNull SummaryOfAnalysisWidget sawAnalysisCommon, @NonNull NxSimpleGroupTableView sgtvAnalysisCommon,
                                            @NonNull SelectorOfAnalysis soaAnalysisCommon, @NonNull TimePickerWidget tpwAnalysisCommon,
                                            @NonNull TextView tvAnalysisCommonChartUnit, @NonNull TextView tvAnalysisCommonChartUnitRight,
                                            @NonNull TextView tvAnalysisCommonLegendOne, @NonNull TextView tvAnalysisCommonLegendThree,
                                            @NonNull TextView tvAnalysisCommonLegendTwo, @NonNull TextView tvAnalysisCommonMaxload,
                                            @NonNull TextView tvAnalysisCommonMaxloadtime, @NonNull TextView tvAnalysisCommonMinload,
                                            @NonNull TextView tvAnalysisCommonMinloadtime, @NonNull TextView tvPowerFactor) {
        // Plain assignments with no checks, so each field keeps the exact view instance passed in.
        this.rootView = rootView;
        this.bcAnalysisCommon = bcAnalysisCommon;
        this.ivAnalysisCommonLegendOne = ivAnalysisCommonLegendOne;
        this.ivAnalysisCommonLegendThree = ivAnalysisCommonLegendThree;
        this.ivAnalysisCommonLegendTwo = ivAnalysisCommonLegendTwo;
        this.ivAnalysisCommonSetting = ivAnalysisCommonSetting;
        this.lcAnalysisCommon = lcAnalysisCommon;
        this.llAnalysisCommonAnalysisCurrentImbalanceLegend = llAnalysisCommonAnalysisCurrentImbalanceLegend;
        this.llAnalysisCommonAnalysisLoadLegend = llAnalysisCommonAnalysisLoadLegend;
        this.llCurrentImbalanceLegendCurrent = llCurrentImbalanceLegendCurrent;
        this.llPowerFactor = llPowerFactor;
        this.llTodayLoadMaxMin = llTodayLoadMaxMin;
        this.mtvAnalysisiCommon = mtvAnalysisiCommon;
        this.nsvAnalysisCommon = nsvAnalysisCommon;
        this.rbAnalysisCommonAPhase = rbAnalysisCommonAPhase;
        this.rbAnalysisCommonBPhase = rbAnalysisCommonBPhase;
        this.rbAnalysisCommonCPhase = rbAnalysisCommonCPhase;
        this.rgAnalysisiCommonThreePhase = rgAnalysisiCommonThreePhase;
        this.rlAnalysisCommonAnalysisDevice = rlAnalysisCommonAnalysisDevice;
        this.rlAnalysisCommonSetting = rlAnalysisCommonSetting;
        this.rlAnalysisCommonSettingBase = rlAnalysisCommonSettingBase;
        this.rlPowerFactorContain = rlPowerFactorContain;
        this.sawAnalysisCommon = sawAnalysisCommon;
        this.sgtvAnalysisCommon = sgtvAnalysisCommon;
        this.soaAnalysisCommon = soaAnalysisCommon;
        this.tpwAnalysisCommon = tpwAnalysisCommon;
        this.tvAnalysisCommonChartUnit = tvAnalysisCommonChartUnit;
        this.tvAnalysisCommonChartUnitRight = tvAnalysisCommonChartUnitRight;
        this.tvAnalysisCommonLegendOne = tvAnalysisCommonLegendOne;
        this.tvAnalysisCommonLegendThree = tvAnalysisCommonLegendThree;
        this.tvAnalysisCommonLegendTwo = tvAnalysisCommonLegendTwo;
        this.tvAnalysisCommonMaxload = tvAnalysisCommonMaxload;
        this.tvAnalysisCommonMaxloadtime = tvAnalysisCommonMaxloadtime;
        this.tvAnalysisCommonMinload = tvAnalysisCommonMinload;
        this.tvAnalysisCommonMinloadtime = tvAnalysisCommonMinloadtime;
        this.tvPowerFactor = tvPowerFactor;
    }

    /**
     * The covariant NestedScrollView return type, rather than View, lets callers use scrolling
     * methods on the root without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false): with no parent, the inflater has no container
     * from which to build layout params for the root, and nothing is attached.
     */
    @NonNull
    public static NxFragmentAnalysisCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because it is
     * dereferenced below without a check. When given, parent is passed to the inflater only so
     * that the root's layout params are built against it.
     */
    @NonNull
    public static NxFragmentAnalysisCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, because LayoutInflater.inflate returns the
        // parent rather than the layout root when attaching. bind would then cast and search the
        // wrong view.
        View root = inflater.inflate(R.layout.nx_fragment_analysis_common, parent, false);
        if (attachToParent) {
            // addView(View) appends the root after the parent's existing children. bind still runs
            // on the root alone, so its lookups never reach the parent's other children.
            parent.addView(root);
        }
        // When attachToParent is true, the returned binding and parent share the same root view
        // instance.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds every required ID and which is itself a
     * NestedScrollView. Trace: if the root is some other class but the first twelve lookups
     * succeed, the cast of the root fails with ClassCastException. If one of those twelve lookups
     * fails first, the NullPointerException for the missing ID wins.
     */
    @NonNull
    public static NxFragmentAnalysisCommonBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so the first missing view can be reported by name.
        int id;
        // A labelled block: every failed lookup jumps past the return to the code after the block,
        // carrying the last value written to id. The block cannot complete normally because it
        // ends in a return.
        missingId: {
            id = R.id.bc_analysis_common;
            // findViewById searches the root and all its descendants. Its generic result is cast
            // to BarChart on assignment, so a view with this ID but of another class throws
            // ClassCastException instead of being skipped.
            BarChart bcAnalysisCommon = rootView.findViewById(id);
            // Without this guard a null would reach the constructor and a NonNull field would hold
            // null. Every later lookup repeats the same guard independently.
            if (bcAnalysisCommon == null) {
                break missingId;
            }

            id = R.id.iv_analysis_common_legend_one;
            ImageView ivAnalysisCommonLegendOne = rootView.findViewById(id);
            if (ivAnalysisCommonLegendOne == null) {
                break missingId;
            }

            id = R.id.iv_analysis_common_legend_three;
            ImageView ivAnalysisCommonLegendThree = rootView.findViewById(id);
            if (ivAnalysisCommonLegendThree == null) {
                break missingId;
            }

            id = R.id.iv_analysis_common_legend_two;
            ImageView ivAnalysisCommonLegendTwo = rootView.findViewById(id);
            if (ivAnalysisCommonLegendTwo == null) {
                break missingId;
            }

            // The order of lookups fixes which ID gets reported. Example: if both
            // iv_analysis_common_setting and tv_power_factor are missing, the break here fires
            // first, and only iv_analysis_common_setting appears in the message.
            id = R.id.iv_analysis_common_setting;
            ImageView ivAnalysisCommonSetting = rootView.findViewById(id);
            if (ivAnalysisCommonSetting == null) {
                break missingId;
            }

            id = R.id.lc_analysis_common;
            LineChart lcAnalysisCommon = rootView.findViewById(id);
            if (lcAnalysisCommon == null) {
                break missingId;
            }

            id = R.id.ll_analysis_common_analysis_current_imbalance_legend;
            LinearLayout llAnalysisCommonAnalysisCurrentImbalanceLegend = rootView.findViewById(id);
            if (llAnalysisCommonAnalysisCurrentImbalanceLegend == null) {
                break missingId;
            }

            id = R.id.ll_analysis_common_analysis_load_legend;
            LinearLayout llAnalysisCommonAnalysisLoadLegend = rootView.findViewById(id);
            if (llAnalysisCommonAnalysisLoadLegend == null) {
                break missingId;
            }

            id = R.id.ll_current_imbalance_legend_current;
            LinearLayout llCurrentImbalanceLegendCurrent = rootView.findViewById(id);
            if (llCurrentImbalanceLegendCurrent == null) {
                break missingId;
            }

            id = R.id.ll_power_factor;
            LinearLayout llPowerFactor = rootView.findViewById(id);
            if (llPowerFactor == null) {
                break missingId;
            }

            id = R.id.ll_today_load_max_min;
            LinearLayout llTodayLoadMaxMin = rootView.findViewById(id);
            if (llTodayLoadMaxMin == null) {
                break missingId;
            }

            // If the layout repeats an ID, whichever view findViewById returns first is bound. The
            // other views with that ID go unreferenced.
            id = R.id.mtv_analysisi_common;
            NxTableView mtvAnalysisiCommon = rootView.findViewById(id);
            if (mtvAnalysisiCommon == null) {
                break missingId;
            }

            // The cast cannot fail on null, because rootView is NonNull, but it does fail on a
            // root of any other class. This is the only field taken without an ID lookup.
            NestedScrollView nsvAnalysisCommon = (NestedScrollView) rootView;

            id = R.id.rb_analysis_common_a_phase;
            RadioButton rbAnalysisCommonAPhase = rootView.findViewById(id);
            if (rbAnalysisCommonAPhase == null) {
                break missingId;
            }

            id = R.id.rb_analysis_common_b_phase;
            RadioButton rbAnalysisCommonBPhase = rootView.findViewById(id);
            if (rbAnalysisCommonBPhase == null) {
                break missingId;
            }

            id = R.id.rb_analysis_common_c_phase;
            RadioButton rbAnalysisCommonCPhase = rootView.findViewById(id);
            if (rbAnalysisCommonCPhase == null) {
                break missingId;
            }

            id = R.id.rg_analysisi_common_three_phase;
            RadioGroup rgAnalysisiCommonThreePhase = rootView.findViewById(id);
            if (rgAnalysisiCommonThreePhase == null) {
                break missingId;
            }

            id = R.id.rl_analysis_common_analysis_device;
            RelativeLayout rlAnalysisCommonAnalysisDevice = rootView.findViewById(id);
            if (rlAnalysisCommonAnalysisDevice == null) {
                break missingId;
            }

            id = R.id.rl_analysis_common_setting;
            RelativeLayout rlAnalysisCommonSetting = rootView.findViewById(id);
            if (rlAnalysisCommonSetting == null) {
                break missingId;
            }

            id = R.id.rl_analysis_common_setting_base;
            RelativeLayout rlAnalysisCommonSettingBase = rootView.findViewById(id);
            if (rlAnalysisCommonSettingBase == null) {
                break missingId;
            }

            id = R.id.rl_power_factor_contain;
            RelativeLayout rlPowerFactorContain = rootView.findViewById(id);
            if (rlPowerFactorContain == null) {
                break missingId;
            }

            id = R.id.saw_analysis_common;
            SummaryOfAnalysisWidget sawAnalysisCommon = rootView.findViewById(id);
            if (sawAnalysisCommon == null) {
                break missingId;
            }

            id = R.id.sgtv_analysis_common;
            NxSimpleGroupTableView sgtvAnalysisCommon = rootView.findViewById(id);
            if (sgtvAnalysisCommon == null) {
                break missingId;
            }

            id = R.id.soa_analysis_common;
            SelectorOfAnalysis soaAnalysisCommon = rootView.findViewById(id);
            if (soaAnalysisCommon == null) {
                break missingId;
            }

            id = R.id.tpw_analysis_common;
            TimePickerWidget tpwAnalysisCommon = rootView.findViewById(id);
            if (tpwAnalysisCommon == null) {
                break missingId;
            }

            id = R.id.tv_analysis_common_chart_unit;
            TextView tvAnalysisCommonChartUnit = rootView.findViewById(id);
            if (tvAnalysisCommonChartUnit == null) {
                break missingId;
            }

            id = R.id.tv_analysis_common_chart_unit_right;
            TextView tvAnalysisCommonChartUnitRight = rootView.findViewById(id);
            if (tvAnalysisCommonChartUnitRight == null) {
                break missingId;
            }

            id = R.id.tv_analysis_common_legend_one;
            TextView tvAnalysisCommonLegendOne = rootView.findViewById(id);
            if (tvAnalysisCommonLegendOne == null) {
                break missingId;
            }

            id = R.id.tv_analysis_common_legend_three;
            TextView tvAnalysisCommonLegendThree = rootView.findViewById(id);
            if (tvAnalysisCommonLegendThree == null) {
                break missingId;
            }

            id = R.id.tv_analysis_common_legend_two;
            TextView tvAnalysisCommonLegendTwo = rootView.findViewById(id);
            if (tvAnalysisCommonLegendTwo == null) {
                break missingId;
            }

            id = R.id.tv_analysis_common_maxload;
            TextView tvAnalysisCommonMaxload = rootView.findViewById(id);
            if (tvAnalysisCommonMaxload == null) {
                break missingId;
            }

            id = R.id.tv_analysis_common_maxloadtime;
            TextView tvAnalysisCommonMaxloadtime = rootView.findViewById(id);
            if (tvAnalysisCommonMaxloadtime == null) {
                break missingId;
            }

            id = R.id.tv_analysis_common_minload;
            TextView tvAnalysisCommonMinload = rootView.findViewById(id);
            if (tvAnalysisCommonMinload == null) {
                break missingId;
            }

            id = R.id.tv_analysis_common_minloadtime;
            TextView tvAnalysisCommonMinloadtime = rootView.findViewById(id);
            if (tvAnalysisCommonMinloadtime == null) {
                break missingId;
            }

            // This is the 34th and last ID lookup. Reaching the constructor call below means all
            // 34 returned non-null views of the expected classes.
            id = R.id.tv_power_factor;
            TextView tvPowerFactor = rootView.findViewById(id);
            if (tvPowerFactor == null) {
                break missingId;
            }

            // The root is cast a second time for the private root field. It is the same object as
            // nsvAnalysisCommon, so getRoot() and that field return an identical view.
            return new NxFragmentAnalysisCommonBinding((NestedScrollView) rootView, bcAnalysisCommon,
                    ivAnalysisCommonLegendOne, ivAnalysisCommonLegendThree, ivAnalysisCommonLegendTwo,
                    ivAnalysisCommonSetting, lcAnalysisCommon, llAnalysisCommonAnalysisCurrentImbalanceLegend,
                    llAnalysisCommonAnalysisLoadLegend, llCurrentImbalanceLegendCurrent, llPowerFactor,
                    llTodayLoadMaxMin, mtvAnalysisiCommon, nsvAnalysisCommon, rbAnalysisCommonAPhase,
                    rbAnalysisCommonBPhase, rbAnalysisCommonCPhase, rgAnalysisiCommonThreePhase,
                    rlAnalysisCommonAnalysisDevice, rlAnalysisCommonSetting, rlAnalysisCommonSettingBase,
                    rlPowerFactorContain, sawAnalysisCommon, sgtvAnalysisCommon, soaAnalysisCommon,
                    tpwAnalysisCommon, tvAnalysisCommonChartUnit, tvAnalysisCommonChartUnitRight,
                    tvAnalysisCommonLegendOne, tvAnalysisCommonLegendThree, tvAnalysisCommonLegendTwo,
                    tvAnalysisCommonMaxload, tvAnalysisCommonMaxloadtime, tvAnalysisCommonMinload,
                    tvAnalysisCommonMinloadtime, tvPowerFactor);
        }
        // getResourceName returns the full package:type/entry form of the ID. For example, a
        // missing tv_power_factor yields a name ending in id/tv_power_factor, which names the
        // absent view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception rather than returning null means callers never receive a
        // partly bound object. The views already found are discarded along with the block's
        // locals.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
