/*
 * Collects references to the twenty-one child views of the em_fragment_energy_analysis layout
 * under a LinearLayout root. Those views are a PieChart from the MPAndroidChart library, a
 * RadioGroup, four RadioButtons, and four numbered sets that each hold a LinearLayout, an
 * ImageView and a TextView. There are also left and right images and a time label. Both inflate
 * overloads pass the new view tree to bind, which checks every id and either returns a fully
 * populated instance or throws, naming the first id it could not find. The binding only stores
 * references and sets no listeners or data, so filling the chart and labels is left to the caller.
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
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.huawei.solarsafe.R;

/**
 * 能量分析
 */
public final class EmFragmentEnergyAnalysisBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot as the same instance that bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * dayRb, monthRb, yearRb and selfRb are separate fields looked up by their own ids; nothing
     * here links them to timeRg.
     */
    @NonNull
    public final RadioButton dayRb;

    @NonNull
    public final ImageView firstImg;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final TextView firstTv;

    @NonNull
    public final ImageView forthImg;

    @NonNull
    public final LinearLayout forthLayout;

    @NonNull
    public final TextView forthTv;

    @NonNull
    public final ImageView leftImg;

    @NonNull
    public final RadioButton monthRb;

    /**
     * findViewById's result is assigned to PieChart, so the view with this id must be a PieChart
     * or a subclass, otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final PieChart piechartEnergyAnalysis;

    @NonNull
    public final ImageView rightImg;

    @NonNull
    public final ImageView secondImg;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final TextView secondTv;

    @NonNull
    public final RadioButton selfRb;

    @NonNull
    public final ImageView thirdImg;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final TextView thirdTv;

    /**
     * Held as a RadioGroup, so callers can read the checked id or add a change listener on this
     * one reference.
     */
    @NonNull
    public final RadioGroup timeRg;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final RadioButton yearRb;

    /**
     * Reachable only from bind, so each of the twenty-one view arguments has already been checked
     * for null before it is stored.
     */
    private EmFragmentEnergyAnalysisBinding(@NonNull LinearLayout rootView,
                                            @NonNull RadioButton dayRb,
                                            @NonNull ImageView firstImg,
                                            @NonNull LinearLayout firstLayout,
                                            @NonNull TextView firstTv,
                                            @NonNull ImageView forthImg,
                                            @NonNull LinearLayout forthLayout,
                                            @NonNull TextView forthTv,
                                            @NonNull ImageView leftImg,
                                            @NonNull RadioButton monthRb,
                                            @NonNull PieChart piechartEnergyAnalysis,
                                            @NonNull ImageView rightImg,
                                            @NonNull ImageView secondImg,
                                            @NonNull LinearLayout secondLayout,
                                            @NonNull TextView secondTv,
                                            @NonNull RadioButton selfRb,
                                            @NonNull ImageView thirdImg,
                                            @NonNull LinearLayout thirdLayout,
                                            @NonNull TextView thirdTv,
                                            @NonNull RadioGroup timeRg,
                                            @NonNull TextView timeTv,
                                            @NonNull RadioButton yearRb) {
        this.rootView = rootView;
        this.dayRb = dayRb;
        this.firstImg = firstImg;
        this.firstLayout = firstLayout;
        this.firstTv = firstTv;
        this.forthImg = forthImg;
        this.forthLayout = forthLayout;
        this.forthTv = forthTv;
        this.leftImg = leftImg;
        this.monthRb = monthRb;
        this.piechartEnergyAnalysis = piechartEnergyAnalysis;
        this.rightImg = rightImg;
        this.secondImg = secondImg;
        this.secondLayout = secondLayout;
        this.secondTv = secondTv;
        this.selfRb = selfRb;
        this.thirdImg = thirdImg;
        this.thirdLayout = thirdLayout;
        this.thirdTv = thirdTv;
        this.timeRg = timeRg;
        this.timeTv = timeTv;
        this.yearRb = yearRb;
    }

    /**
     * Returns the LinearLayout type rather than plain View, so layout-specific methods need no
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmFragmentEnergyAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes from the XML get no layout
        // parameters to apply to and are lost.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmFragmentEnergyAnalysisBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Parent is passed only to build layout parameters, and attaching is always left false
        // here. When attachToParent is true, the root is added by hand, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.em_fragment_energy_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmFragmentEnergyAnalysisBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to the error below, with its id kept in "id".
        int id;
        missingId:
        {
            // The lookups run in this fixed order and the first null ends the scan; for example,
            // if both month_rb and first_tv are missing, first_tv is reported because it is
            // checked earlier.
            id = R.id.day_rb;
            RadioButton dayRb = rootView.findViewById(id);
            if (dayRb == null) {
                break missingId;
            }

            id = R.id.first_img;
            ImageView firstImg = rootView.findViewById(id);
            if (firstImg == null) {
                break missingId;
            }

            id = R.id.first_layout;
            LinearLayout firstLayout = rootView.findViewById(id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.first_tv;
            TextView firstTv = rootView.findViewById(id);
            if (firstTv == null) {
                break missingId;
            }

            id = R.id.forth_img;
            ImageView forthImg = rootView.findViewById(id);
            if (forthImg == null) {
                break missingId;
            }

            id = R.id.forth_layout;
            LinearLayout forthLayout = rootView.findViewById(id);
            if (forthLayout == null) {
                break missingId;
            }

            id = R.id.forth_tv;
            TextView forthTv = rootView.findViewById(id);
            if (forthTv == null) {
                break missingId;
            }

            id = R.id.left_img;
            ImageView leftImg = rootView.findViewById(id);
            if (leftImg == null) {
                break missingId;
            }

            id = R.id.month_rb;
            RadioButton monthRb = rootView.findViewById(id);
            if (monthRb == null) {
                break missingId;
            }

            // The chart is looked up like any other view; bind does not configure it, so chart
            // settings and data must be applied after binding.
            id = R.id.piechart_energy_analysis;
            PieChart piechartEnergyAnalysis = rootView.findViewById(id);
            if (piechartEnergyAnalysis == null) {
                break missingId;
            }

            id = R.id.right_img;
            ImageView rightImg = rootView.findViewById(id);
            if (rightImg == null) {
                break missingId;
            }

            id = R.id.second_img;
            ImageView secondImg = rootView.findViewById(id);
            if (secondImg == null) {
                break missingId;
            }

            id = R.id.second_layout;
            LinearLayout secondLayout = rootView.findViewById(id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.second_tv;
            TextView secondTv = rootView.findViewById(id);
            if (secondTv == null) {
                break missingId;
            }

            id = R.id.self_rb;
            RadioButton selfRb = rootView.findViewById(id);
            if (selfRb == null) {
                break missingId;
            }

            id = R.id.third_img;
            ImageView thirdImg = rootView.findViewById(id);
            if (thirdImg == null) {
                break missingId;
            }

            id = R.id.third_layout;
            LinearLayout thirdLayout = rootView.findViewById(id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = R.id.third_tv;
            TextView thirdTv = rootView.findViewById(id);
            if (thirdTv == null) {
                break missingId;
            }

            id = R.id.time_rg;
            RadioGroup timeRg = rootView.findViewById(id);
            if (timeRg == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.year_rb;
            RadioButton yearRb = rootView.findViewById(id);
            if (yearRb == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type passes
            // every lookup and then fails here with ClassCastException.
            return new EmFragmentEnergyAnalysisBinding((LinearLayout) rootView, dayRb, firstImg, firstLayout, firstTv,
                    forthImg, forthLayout, forthTv, leftImg, monthRb, piechartEnergyAnalysis, rightImg, secondImg,
                    secondLayout, secondTv, selfRb, thirdImg, thirdLayout, thirdTv, timeRg, timeTv, yearRb);
        }
        // Converts the numeric id into its package:type/entry resource name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
