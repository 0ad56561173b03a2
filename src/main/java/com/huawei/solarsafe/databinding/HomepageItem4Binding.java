/*
 * Holds typed references to the views of the homepage_item4 layout so that callers reach them
 * without repeated lookups. A binding comes either from one of the inflate overloads, which build
 * the view tree first, or from bind on a tree that is already inflated; both paths end in bind.
 * bind finds each child by resource id in a fixed order and passes them all to the private
 * constructor. Every reference is final and set once, so a binding stays tied to the one tree it
 * was built from. Lookup stops at the first absent view and throws, so a binding never holds a
 * null field.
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
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.homepage.station.LabelLayout;

/**
 * 首页4
 */
public final class HomepageItem4Binding implements ViewBinding {
    /**
     * The top-level view of the layout, returned by getRoot; bind casts the view it receives to
     * LinearLayout before storing it here.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field from here on is filled in bind from the view with the matching R.id and is
     * never reassigned afterwards.
     */
    @NonNull
    public final CombinedChart chartLine;

    @NonNull
    public final TextView homePowerUnitKwh;

    @NonNull
    public final TextView homeReportYuan;

    @NonNull
    public final ImageView imgAdvance;

    @NonNull
    public final ImageView imgRetreat;

    @NonNull
    public final TextView item4TvNotion;

    @NonNull
    public final ImageView ivZidingyi;

    @NonNull
    public final TextView powerAndRankTx;

    @NonNull
    public final RadioButton radioDay;

    @NonNull
    public final RadioButton radioMonth;

    @NonNull
    public final RadioButton radioTotal;

    @NonNull
    public final RadioButton radioYear;

    @NonNull
    public final RelativeLayout rlTimeShow;

    @NonNull
    public final RadioGroup switchIcon;

    @NonNull
    public final TextView tvTimeShowHome4;

    @NonNull
    public final LabelLayout yieldIncomeLabelLayout;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null
     * before calling this.
     */
    private HomepageItem4Binding(@NonNull LinearLayout rootView,
        @NonNull CombinedChart chartLine, @NonNull TextView homePowerUnitKwh,
        @NonNull TextView homeReportYuan, @NonNull ImageView imgAdvance, @NonNull ImageView imgRetreat,
        @NonNull TextView item4TvNotion, @NonNull ImageView ivZidingyi,
        @NonNull TextView powerAndRankTx, @NonNull RadioButton radioDay,
        @NonNull RadioButton radioMonth, @NonNull RadioButton radioTotal,
        @NonNull RadioButton radioYear, @NonNull RelativeLayout rlTimeShow,
        @NonNull RadioGroup switchIcon, @NonNull TextView tvTimeShowHome4, @NonNull LabelLayout yieldIncomeLabelLayout) {
        this.rootView = rootView;
        this.chartLine = chartLine;
        this.homePowerUnitKwh = homePowerUnitKwh;
        this.homeReportYuan = homeReportYuan;
        this.imgAdvance = imgAdvance;
        this.imgRetreat = imgRetreat;
        this.item4TvNotion = item4TvNotion;
        this.ivZidingyi = ivZidingyi;
        this.powerAndRankTx = powerAndRankTx;
        this.radioDay = radioDay;
        this.radioMonth = radioMonth;
        this.radioTotal = radioTotal;
        this.radioYear = radioYear;
        this.rlTimeShow = rlTimeShow;
        this.switchIcon = switchIcon;
        this.tvTimeShowHome4 = tvTimeShowHome4;
        this.yieldIncomeLabelLayout = yieldIncomeLabelLayout;
    }

    /**
     * Returns the very view that bind received, so callers add this to a container or compare it
     * against the tree they inflated.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passing no parent means the root's own layout attributes have no container to build params
     * from and the view stays detached; the caller must add getRoot() somewhere itself.
     */
    @NonNull
    public static HomepageItem4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomepageItem4Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout's root rather than the
        // parent, while a non-null parent still supplies the root's layout params; attaching is
        // then done explicitly below.
        View root = inflater.inflate(R.layout.homepage_item4, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomepageItem4Binding bind(@NonNull View rootView) {
        // Looks up every required view; the first missing one is reported by its resource name.
        int id;
        // Any failed lookup breaks out of this labeled block past the constructor call to the
        // throw below, with id still holding the resource that was not found. For example, if
        // radio_day is absent, id equals R.id.radio_day, the seven lookups after it are skipped,
        // and the message names radio_day.
        missingId: {
            id = R.id.chart_line;
            // findViewById's generic return type is inferred from the variable, so a view with
            // this id but of another class fails with a ClassCastException on assignment, not with
            // the missing-view message.
            CombinedChart chartLine = rootView.findViewById(id);
            if (chartLine == null) {
                break missingId;
            }

            id = R.id.home_power_unit_kwh;
            TextView homePowerUnitKwh = rootView.findViewById(id);
            if (homePowerUnitKwh == null) {
                break missingId;
            }

            id = R.id.home_report_yuan;
            TextView homeReportYuan = rootView.findViewById(id);
            if (homeReportYuan == null) {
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

            id = R.id.item4_tv_notion;
            TextView item4TvNotion = rootView.findViewById(id);
            if (item4TvNotion == null) {
                break missingId;
            }

            id = R.id.iv_zidingyi;
            ImageView ivZidingyi = rootView.findViewById(id);
            if (ivZidingyi == null) {
                break missingId;
            }

            id = R.id.power_and_rank_tx;
            TextView powerAndRankTx = rootView.findViewById(id);
            if (powerAndRankTx == null) {
                break missingId;
            }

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

            id = R.id.rl_time_show;
            RelativeLayout rlTimeShow = rootView.findViewById(id);
            if (rlTimeShow == null) {
                break missingId;
            }

            id = R.id.switch_icon;
            RadioGroup switchIcon = rootView.findViewById(id);
            if (switchIcon == null) {
                break missingId;
            }

            id = R.id.tv_time_show_home4;
            TextView tvTimeShowHome4 = rootView.findViewById(id);
            if (tvTimeShowHome4 == null) {
                break missingId;
            }

            id = R.id.yield_income_label_layout;
            LabelLayout yieldIncomeLabelLayout = rootView.findViewById(id);
            if (yieldIncomeLabelLayout == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups have succeeded; the cast requires the layout's
            // root to be a LinearLayout.
            return new HomepageItem4Binding((LinearLayout) rootView, chartLine, homePowerUnitKwh,
                homeReportYuan, imgAdvance, imgRetreat, item4TvNotion, ivZidingyi, powerAndRankTx,
                radioDay, radioMonth, radioTotal, radioYear, rlTimeShow, switchIcon, tvTimeShowHome4, yieldIncomeLabelLayout);
        }
        // Reached only through a break; getResourceName turns the numeric id back into its
        // package:type/name form so that the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
