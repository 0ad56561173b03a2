/*
 * Binds the usage_energy_class_comparison layout, whose root is a NestedScrollView, to 26 typed
 * final fields. These cover text labels, image views, linear layouts, two MyHorizontalScrollView
 * instances, three RecyclerViews and a LineChart. Every route, either inflate overload or a direct
 * call on an already inflated tree, finishes in bind. bind resolves the 26 ids one at a time in
 * alphabetical field order and either returns a fully populated binding or throws, so a caller
 * never holds an instance with a null field. The private constructor sets each field once.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;

public final class UsageEnergyClassComparisonBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as NestedScrollView
     * rather than plain View.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView blueIcon;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final MyHorizontalScrollView contentScroll;

    /**
     * Declared as plain View, so whatever widget class the layout places at div_view passes the
     * lookup without a cast failure.
     */
    @NonNull
    public final View divView;

    @NonNull
    public final TextView greenIcon;

    /**
     * headScroll and contentScroll share the MyHorizontalScrollView type but are separate fields,
     * bound to the head_scroll and content_scroll ids respectively.
     */
    @NonNull
    public final MyHorizontalScrollView headScroll;

    @NonNull
    public final ImageView ivPowerCurveDateLast;

    @NonNull
    public final ImageView ivPowerCurveDateNext;

    /**
     * leftContent, rightContent and rlChooseEquipment are all RecyclerViews, each tied to its own
     * id. Only the id tells them apart.
     */
    @NonNull
    public final RecyclerView leftContent;

    /**
     * LineChart comes from the MPAndroidChart library. The layout must declare that class, or a
     * subclass, at linechart_power_curve for bind to succeed.
     */
    @NonNull
    public final LineChart linechartPowerCurve;

    @NonNull
    public final LinearLayout llAnalysisCommonAnalysisCurrentImbalanceLegend;

    @NonNull
    public final LinearLayout llListContain;

    @NonNull
    public final LinearLayout llTitleContain;

    @NonNull
    public final TextView mpUtils;

    @NonNull
    public final TextView redIcon;

    @NonNull
    public final RecyclerView rightContent;

    @NonNull
    public final RecyclerView rlChooseEquipment;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView tvPowerCurveDateCurrent;

    @NonNull
    public final TextView tvSelectorDevice;

    @NonNull
    public final TextView tvTimeBlue;

    @NonNull
    public final TextView tvTimeGreen;

    @NonNull
    public final TextView tvTimeRed;

    @NonNull
    public final TextView tvTimeYellow;

    @NonNull
    public final TextView tvTitleContainerUnit;

    @NonNull
    public final TextView yellowIcon;

    /**
     * Arguments are positional and many share a type; TextView appears thirteen times. The
     * compiler would not catch two same-typed views passed in swapped order, so the argument order
     * in bind must stay matched to this parameter list.
     */
    private UsageEnergyClassComparisonBinding(@NonNull NestedScrollView rootView,
        @NonNull TextView blueIcon, @NonNull LinearLayout contentLayout,
        @NonNull MyHorizontalScrollView contentScroll, @NonNull View divView,
        @NonNull TextView greenIcon, @NonNull MyHorizontalScrollView headScroll,
        @NonNull ImageView ivPowerCurveDateLast, @NonNull ImageView ivPowerCurveDateNext,
        @NonNull RecyclerView leftContent, @NonNull LineChart linechartPowerCurve,
        @NonNull LinearLayout llAnalysisCommonAnalysisCurrentImbalanceLegend,
        @NonNull LinearLayout llListContain, @NonNull LinearLayout llTitleContain,
        @NonNull TextView mpUtils, @NonNull TextView redIcon, @NonNull RecyclerView rightContent,
        @NonNull RecyclerView rlChooseEquipment, @NonNull TextView text,
        @NonNull TextView tvPowerCurveDateCurrent, @NonNull TextView tvSelectorDevice,
        @NonNull TextView tvTimeBlue, @NonNull TextView tvTimeGreen, @NonNull TextView tvTimeRed,
        @NonNull TextView tvTimeYellow, @NonNull TextView tvTitleContainerUnit,
        @NonNull TextView yellowIcon) {
        this.rootView = rootView;
        this.blueIcon = blueIcon;
        this.contentLayout = contentLayout;
        this.contentScroll = contentScroll;
        this.divView = divView;
        this.greenIcon = greenIcon;
        this.headScroll = headScroll;
        this.ivPowerCurveDateLast = ivPowerCurveDateLast;
        this.ivPowerCurveDateNext = ivPowerCurveDateNext;
        this.leftContent = leftContent;
        this.linechartPowerCurve = linechartPowerCurve;
        this.llAnalysisCommonAnalysisCurrentImbalanceLegend = llAnalysisCommonAnalysisCurrentImbalanceLegend;
        this.llListContain = llListContain;
        this.llTitleContain = llTitleContain;
        this.mpUtils = mpUtils;
        this.redIcon = redIcon;
        this.rightContent = rightContent;
        this.rlChooseEquipment = rlChooseEquipment;
        this.text = text;
        this.tvPowerCurveDateCurrent = tvPowerCurveDateCurrent;
        this.tvSelectorDevice = tvSelectorDevice;
        this.tvTimeBlue = tvTimeBlue;
        this.tvTimeGreen = tvTimeGreen;
        this.tvTimeRed = tvTimeRed;
        this.tvTimeYellow = tvTimeYellow;
        this.tvTitleContainerUnit = tvTitleContainerUnit;
        this.yellowIcon = yellowIcon;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Callers add this returned root to a screen, or use it as content, to show the bound
        // views.
        return rootView;
    }

    @NonNull
    public static UsageEnergyClassComparisonBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root carries no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UsageEnergyClassComparisonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params here. attachToParent alone decides whether addView runs
        // below.
        View root = inflater.inflate(R.layout.usage_energy_class_comparison, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UsageEnergyClassComparisonBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each of the 26 checks sets id first and breaks out on null, skipping all remaining
        // lookups. For example, if red_icon is missing, the fourteen lookups before it succeed,
        // the block is left at the red_icon check, and the message names red_icon even when later
        // ids are missing too.
        missingId: {
            id = R.id.blue_icon;
            TextView blueIcon = rootView.findViewById(id);
            if (blueIcon == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.content_scroll;
            // Assignment to MyHorizontalScrollView casts the generic findViewById result. A plain
            // HorizontalScrollView at this id would throw ClassCastException rather than reach the
            // null check.
            MyHorizontalScrollView contentScroll = rootView.findViewById(id);
            if (contentScroll == null) {
                break missingId;
            }

            id = R.id.div_view;
            View divView = rootView.findViewById(id);
            if (divView == null) {
                break missingId;
            }

            id = R.id.green_icon;
            TextView greenIcon = rootView.findViewById(id);
            if (greenIcon == null) {
                break missingId;
            }

            id = R.id.head_scroll;
            MyHorizontalScrollView headScroll = rootView.findViewById(id);
            if (headScroll == null) {
                break missingId;
            }

            id = R.id.iv_power_curve_date_last;
            ImageView ivPowerCurveDateLast = rootView.findViewById(id);
            if (ivPowerCurveDateLast == null) {
                break missingId;
            }

            id = R.id.iv_power_curve_date_next;
            ImageView ivPowerCurveDateNext = rootView.findViewById(id);
            if (ivPowerCurveDateNext == null) {
                break missingId;
            }

            id = R.id.left_content;
            RecyclerView leftContent = rootView.findViewById(id);
            if (leftContent == null) {
                break missingId;
            }

            id = R.id.linechart_power_curve;
            // findViewById is generic, so its result is cast to LineChart on assignment. A
            // different widget at this id throws ClassCastException before the null check runs.
            LineChart linechartPowerCurve = rootView.findViewById(id);
            if (linechartPowerCurve == null) {
                break missingId;
            }

            id = R.id.ll_analysis_common_analysis_current_imbalance_legend;
            LinearLayout llAnalysisCommonAnalysisCurrentImbalanceLegend = rootView.findViewById(id);
            if (llAnalysisCommonAnalysisCurrentImbalanceLegend == null) {
                break missingId;
            }

            id = R.id.ll_list_contain;
            LinearLayout llListContain = rootView.findViewById(id);
            if (llListContain == null) {
                break missingId;
            }

            id = R.id.ll_title_contain;
            LinearLayout llTitleContain = rootView.findViewById(id);
            if (llTitleContain == null) {
                break missingId;
            }

            id = R.id.mp_utils;
            TextView mpUtils = rootView.findViewById(id);
            if (mpUtils == null) {
                break missingId;
            }

            id = R.id.red_icon;
            TextView redIcon = rootView.findViewById(id);
            if (redIcon == null) {
                break missingId;
            }

            id = R.id.right_content;
            // rightContent is looked up after leftContent but several lookups later in the
            // sequence. A missing left_content is therefore reported even if right_content is also
            // absent.
            RecyclerView rightContent = rootView.findViewById(id);
            if (rightContent == null) {
                break missingId;
            }

            id = R.id.rl_choose_equipment;
            RecyclerView rlChooseEquipment = rootView.findViewById(id);
            if (rlChooseEquipment == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.tv_power_curve_date_current;
            TextView tvPowerCurveDateCurrent = rootView.findViewById(id);
            if (tvPowerCurveDateCurrent == null) {
                break missingId;
            }

            id = R.id.tv_selector_device;
            TextView tvSelectorDevice = rootView.findViewById(id);
            if (tvSelectorDevice == null) {
                break missingId;
            }

            id = R.id.tv_time_blue;
            TextView tvTimeBlue = rootView.findViewById(id);
            if (tvTimeBlue == null) {
                break missingId;
            }

            id = R.id.tv_time_green;
            TextView tvTimeGreen = rootView.findViewById(id);
            if (tvTimeGreen == null) {
                break missingId;
            }

            id = R.id.tv_time_red;
            TextView tvTimeRed = rootView.findViewById(id);
            if (tvTimeRed == null) {
                break missingId;
            }

            id = R.id.tv_time_yellow;
            TextView tvTimeYellow = rootView.findViewById(id);
            if (tvTimeYellow == null) {
                break missingId;
            }

            id = R.id.tv_title_container_unit;
            TextView tvTitleContainerUnit = rootView.findViewById(id);
            if (tvTitleContainerUnit == null) {
                break missingId;
            }

            id = R.id.yellow_icon;
            TextView yellowIcon = rootView.findViewById(id);
            if (yellowIcon == null) {
                break missingId;
            }

            // Reached only after all 26 lookups returned non-null. The cast requires the root
            // itself to be a NestedScrollView.
            return new UsageEnergyClassComparisonBinding((NestedScrollView) rootView, blueIcon,
                contentLayout, contentScroll, divView, greenIcon, headScroll, ivPowerCurveDateLast,
                ivPowerCurveDateNext, leftContent, linechartPowerCurve,
                llAnalysisCommonAnalysisCurrentImbalanceLegend, llListContain, llTitleContain,
                mpUtils, redIcon, rightContent, rlChooseEquipment, text, tvPowerCurveDateCurrent,
                tvSelectorDevice, tvTimeBlue, tvTimeGreen, tvTimeRed, tvTimeYellow,
                tvTitleContainerUnit, yellowIcon);
        }
        // id keeps the last assigned identifier, which is the one whose lookup returned null.
        // getResourceName turns it into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
