/*
 * Connects the history curve layout, rooted at a NestedScrollView, to nineteen typed fields: a
 * charting-library LineChart, a RadioGroup with four RadioButtons, two LinearLayouts, two
 * ImageViews, five TextViews and four plain Views. inflate builds the tree from the layout
 * resource and passes it to bind, which checks each id in a fixed order and constructs the binding
 * only when all of them are found. A failure throws with the name of the first missing id, so
 * callers never see a binding with null fields. Fields are final and read directly, and getRoot
 * returns the scroll view itself.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;

public final class NxActivityHistoryCurveBinding implements ViewBinding {
    /**
     * Held as NestedScrollView because bind casts the root to that type; getRoot narrows the
     * ViewBinding return type to match.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView historyCurveTitle;

    @NonNull
    public final ImageView ivHistoryCurveDateLast;

    @NonNull
    public final ImageView ivHistoryCurveDateNext;

    /**
     * Typed as the charting library's LineChart, so the view at lc_history_curve must be that
     * class; this binding does no chart setup and loads no data.
     */
    @NonNull
    public final LineChart lcHistoryCurve;

    @NonNull
    public final LinearLayout legendAverageMaxMin;

    @NonNull
    public final LinearLayout legendDay;

    /**
     * The four RadioButtons are found by searching the whole tree, not inside rgHistoryCurveDate,
     * so bind does not check that they sit in that group.
     */
    @NonNull
    public final RadioButton rbHistoryCurveDay;

    @NonNull
    public final RadioButton rbHistoryCurveMonth;

    @NonNull
    public final RadioButton rbHistoryCurveWeek;

    @NonNull
    public final RadioButton rbHistoryCurveYear;

    @NonNull
    public final RadioGroup rgHistoryCurveDate;

    /**
     * Field names mirror the layout ids; renaming an id in the XML changes its R.id constant and
     * the matching lookup in bind must change with it.
     */
    @NonNull
    public final TextView tvHistoryCurceEndTime;

    @NonNull
    public final TextView tvHistoryCurveDateCurrent;

    @NonNull
    public final TextView tvHistoryCurveStartTime;

    @NonNull
    public final TextView tvHistoryCurveYUnit;

    /**
     * The four plain View fields are typed only as View, so any widget class at those ids passes
     * bind and no cast can fail for them.
     */
    @NonNull
    public final View vHistoryCurveAvrage;

    @NonNull
    public final View vHistoryCurveInstantaneousValue;

    @NonNull
    public final View vHistoryCurveMax;

    @NonNull
    public final View vHistoryCurveMin;

    /**
     * Private so that every instance comes from bind after all nineteen views have been found; it
     * only stores the references.
     */
    private NxActivityHistoryCurveBinding(@NonNull NestedScrollView rootView, @NonNull TextView historyCurveTitle,
                                          @NonNull ImageView ivHistoryCurveDateLast,
                                          @NonNull ImageView ivHistoryCurveDateNext,
                                          @NonNull LineChart lcHistoryCurve,
                                          @NonNull LinearLayout legendAverageMaxMin,
                                          @NonNull LinearLayout legendDay,
                                          @NonNull RadioButton rbHistoryCurveDay,
                                          @NonNull RadioButton rbHistoryCurveMonth,
                                          @NonNull RadioButton rbHistoryCurveWeek,
                                          @NonNull RadioButton rbHistoryCurveYear,
                                          @NonNull RadioGroup rgHistoryCurveDate,
                                          @NonNull TextView tvHistoryCurceEndTime,
                                          @NonNull TextView tvHistoryCurveDateCurrent,
                                          @NonNull TextView tvHistoryCurveStartTime,
                                          @NonNull TextView tvHistoryCurveYUnit,
                                          @NonNull View vHistoryCurveAvrage,
                                          @NonNull View vHistoryCurveInstantaneousValue,
                                          @NonNull View vHistoryCurveMax,
                                          @NonNull View vHistoryCurveMin) {
        this.rootView = rootView;
        this.historyCurveTitle = historyCurveTitle;
        this.ivHistoryCurveDateLast = ivHistoryCurveDateLast;
        this.ivHistoryCurveDateNext = ivHistoryCurveDateNext;
        this.lcHistoryCurve = lcHistoryCurve;
        this.legendAverageMaxMin = legendAverageMaxMin;
        this.legendDay = legendDay;
        this.rbHistoryCurveDay = rbHistoryCurveDay;
        this.rbHistoryCurveMonth = rbHistoryCurveMonth;
        this.rbHistoryCurveWeek = rbHistoryCurveWeek;
        this.rbHistoryCurveYear = rbHistoryCurveYear;
        this.rgHistoryCurveDate = rgHistoryCurveDate;
        this.tvHistoryCurceEndTime = tvHistoryCurceEndTime;
        this.tvHistoryCurveDateCurrent = tvHistoryCurveDateCurrent;
        this.tvHistoryCurveStartTime = tvHistoryCurveStartTime;
        this.tvHistoryCurveYUnit = tvHistoryCurveYUnit;
        this.vHistoryCurveAvrage = vHistoryCurveAvrage;
        this.vHistoryCurveInstantaneousValue = vHistoryCurveInstantaneousValue;
        this.vHistoryCurveMax = vHistoryCurveMax;
        this.vHistoryCurveMin = vHistoryCurveMin;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the NestedScrollView that bind was given, not a child of it.
        return rootView;
    }

    @NonNull
    public static NxActivityHistoryCurveBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent means the root's layout_* attributes are not resolved, and
        // the caller must add getRoot to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NxActivityHistoryCurveBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflater returns the scroll view itself; parent is
        // passed only to build layout params suited to it.
        View root = inflater.inflate(R.layout.nx_activity_history_curve, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups run after any addView, so a missing id throws with the root already in
        // parent.
        return bind(root);
    }

    @NonNull
    public static NxActivityHistoryCurveBinding bind(@NonNull View rootView) {
        // The first view that is not found breaks out with its id, which names it in the exception.
        int id;
        // The id is written before each lookup and read after the block, so the value left in it
        // on break is the one that failed. Example: if lc_history_curve is the only missing view,
        // the first three checks pass, the fourth breaks with id equal to R.id.lc_history_curve,
        // and the fifteen ids after it are never searched.
        missingId: {
            id = R.id.history_curve_title;
            TextView historyCurveTitle = rootView.findViewById(id);
            if (historyCurveTitle == null) {
                break missingId;
            }

            id = R.id.iv_history_curve_date_last;
            ImageView ivHistoryCurveDateLast = rootView.findViewById(id);
            if (ivHistoryCurveDateLast == null) {
                break missingId;
            }

            id = R.id.iv_history_curve_date_next;
            ImageView ivHistoryCurveDateNext = rootView.findViewById(id);
            if (ivHistoryCurveDateNext == null) {
                break missingId;
            }

            id = R.id.lc_history_curve;
            // findViewById's generic result is cast to LineChart on assignment; a view of another
            // class at this id throws ClassCastException here rather than reaching the
            // missing-view message.
            LineChart lcHistoryCurve = rootView.findViewById(id);
            if (lcHistoryCurve == null) {
                break missingId;
            }

            id = R.id.legend_average_max_min;
            LinearLayout legendAverageMaxMin = rootView.findViewById(id);
            if (legendAverageMaxMin == null) {
                break missingId;
            }

            id = R.id.legend_day;
            LinearLayout legendDay = rootView.findViewById(id);
            if (legendDay == null) {
                break missingId;
            }

            id = R.id.rb_history_curve_day;
            RadioButton rbHistoryCurveDay = rootView.findViewById(id);
            if (rbHistoryCurveDay == null) {
                break missingId;
            }

            id = R.id.rb_history_curve_month;
            RadioButton rbHistoryCurveMonth = rootView.findViewById(id);
            if (rbHistoryCurveMonth == null) {
                break missingId;
            }

            id = R.id.rb_history_curve_week;
            RadioButton rbHistoryCurveWeek = rootView.findViewById(id);
            if (rbHistoryCurveWeek == null) {
                break missingId;
            }

            id = R.id.rb_history_curve_year;
            RadioButton rbHistoryCurveYear = rootView.findViewById(id);
            if (rbHistoryCurveYear == null) {
                break missingId;
            }

            id = R.id.rg_history_curve_date;
            RadioGroup rgHistoryCurveDate = rootView.findViewById(id);
            if (rgHistoryCurveDate == null) {
                break missingId;
            }

            id = R.id.tv_history_curce_end_time;
            TextView tvHistoryCurceEndTime = rootView.findViewById(id);
            if (tvHistoryCurceEndTime == null) {
                break missingId;
            }

            id = R.id.tv_history_curve_date_current;
            TextView tvHistoryCurveDateCurrent = rootView.findViewById(id);
            if (tvHistoryCurveDateCurrent == null) {
                break missingId;
            }

            id = R.id.tv_history_curve_start_time;
            TextView tvHistoryCurveStartTime = rootView.findViewById(id);
            if (tvHistoryCurveStartTime == null) {
                break missingId;
            }

            id = R.id.tv_history_curve_y_unit;
            TextView tvHistoryCurveYUnit = rootView.findViewById(id);
            if (tvHistoryCurveYUnit == null) {
                break missingId;
            }

            id = R.id.v_history_curve_avrage;
            // With a plain View type, this check can fail only when the id is absent from the
            // tree, never because of the view's class.
            View vHistoryCurveAvrage = rootView.findViewById(id);
            if (vHistoryCurveAvrage == null) {
                break missingId;
            }

            id = R.id.v_history_curve_instantaneous_value;
            View vHistoryCurveInstantaneousValue = rootView.findViewById(id);
            if (vHistoryCurveInstantaneousValue == null) {
                break missingId;
            }

            id = R.id.v_history_curve_max;
            View vHistoryCurveMax = rootView.findViewById(id);
            if (vHistoryCurveMax == null) {
                break missingId;
            }

            id = R.id.v_history_curve_min;
            View vHistoryCurveMin = rootView.findViewById(id);
            if (vHistoryCurveMin == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded; the NestedScrollView cast throws
            // ClassCastException if bind was handed a root of any other type.
            return new NxActivityHistoryCurveBinding((NestedScrollView) rootView, historyCurveTitle,
                    ivHistoryCurveDateLast, ivHistoryCurveDateNext, lcHistoryCurve, legendAverageMaxMin,
                    legendDay, rbHistoryCurveDay, rbHistoryCurveMonth, rbHistoryCurveWeek, rbHistoryCurveYear,
                    rgHistoryCurveDate, tvHistoryCurceEndTime, tvHistoryCurveDateCurrent, tvHistoryCurveStartTime,
                    tvHistoryCurveYUnit, vHistoryCurveAvrage, vHistoryCurveInstantaneousValue, vHistoryCurveMax,
                    vHistoryCurveMin);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows, for example, id/lc_history_curve instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null upholds the @NonNull result of bind and of both
        // inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
