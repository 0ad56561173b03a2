/*
 * Wraps the nx_mul_pickerview_time layout, whose root is a LinearLayout. It holds six WheelViews
 * named year, month, day, hour, min and second, plus a timepicker LinearLayout. Start and end date
 * parts are made of ConstraintLayouts, TextViews and marker Views. inflate builds the tree and
 * passes it to bind, which resolves all fifteen child views by id and throws on the first missing
 * one, so a returned binding holds only non-null views. The binding only exposes the views;
 * filling or reading the wheels is left to callers.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.pickerview.lib.WheelView;

public final class NxMulPickerviewTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clEndDate;

    @NonNull
    public final ConstraintLayout clStartDate;

    /**
     * The WheelView fields follow the alphabetical order of their ids, not calendar order, so day
     * comes before hour and year comes last.
     */
    @NonNull
    public final WheelView day;

    @NonNull
    public final WheelView hour;

    @NonNull
    public final WheelView min;

    @NonNull
    public final WheelView month;

    @NonNull
    public final WheelView second;

    @NonNull
    public final LinearLayout timepicker;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvEndDateTitle;

    @NonNull
    public final TextView tvStartDate;

    @NonNull
    public final TextView tvStartDateTitle;

    @NonNull
    public final View viewEndDateTag;

    @NonNull
    public final View viewStartTag;

    @NonNull
    public final WheelView year;

    /**
     * Sixteen parameters, six of them WheelView. The order here must agree with the call in bind,
     * since swapping two wheels, say month and min, would compile and wire each field to the wrong
     * view.
     */
    private NxMulPickerviewTimeBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clEndDate, @NonNull ConstraintLayout clStartDate,
            @NonNull WheelView day, @NonNull WheelView hour, @NonNull WheelView min,
            @NonNull WheelView month, @NonNull WheelView second,
            @NonNull LinearLayout timepicker, @NonNull TextView tvEndDate,
            @NonNull TextView tvEndDateTitle, @NonNull TextView tvStartDate,
            @NonNull TextView tvStartDateTitle, @NonNull View viewEndDateTag,
            @NonNull View viewStartTag, @NonNull WheelView year) {
        this.rootView = rootView;
        this.clEndDate = clEndDate;
        this.clStartDate = clStartDate;
        this.day = day;
        this.hour = hour;
        this.min = min;
        this.month = month;
        this.second = second;
        this.timepicker = timepicker;
        this.tvEndDate = tvEndDate;
        this.tvEndDateTitle = tvEndDateTitle;
        this.tvStartDate = tvStartDate;
        this.tvStartDateTitle = tvStartDateTitle;
        this.viewEndDateTag = viewEndDateTag;
        this.viewStartTag = viewStartTag;
        this.year = year;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NxMulPickerviewTimeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NxMulPickerviewTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root layout params without attaching it. Attaching happens below
        // only when asked, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.nx_mul_pickerview_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NxMulPickerviewTimeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow the field order, so with both hour and year missing the exception names
        // hour. A failed lookup records its id and leaves the block before the constructor runs.
        missingId: {
            ConstraintLayout clEndDate = rootView.findViewById(R.id.cl_end_date);
            if (clEndDate == null) {
                id = R.id.cl_end_date;
                break missingId;
            }

            ConstraintLayout clStartDate = rootView.findViewById(R.id.cl_start_date);
            if (clStartDate == null) {
                id = R.id.cl_start_date;
                break missingId;
            }

            // findViewById searches the root and all its descendants, so each wheel is found
            // whether or not it sits inside the timepicker layout.
            WheelView day = rootView.findViewById(R.id.day);
            if (day == null) {
                id = R.id.day;
                break missingId;
            }

            WheelView hour = rootView.findViewById(R.id.hour);
            if (hour == null) {
                id = R.id.hour;
                break missingId;
            }

            WheelView min = rootView.findViewById(R.id.min);
            if (min == null) {
                id = R.id.min;
                break missingId;
            }

            WheelView month = rootView.findViewById(R.id.month);
            if (month == null) {
                id = R.id.month;
                break missingId;
            }

            WheelView second = rootView.findViewById(R.id.second);
            if (second == null) {
                id = R.id.second;
                break missingId;
            }

            // Typed as LinearLayout, so a view with this id but of another class fails the
            // assignment cast with a ClassCastException rather than returning null.
            LinearLayout timepicker = rootView.findViewById(R.id.timepicker);
            if (timepicker == null) {
                id = R.id.timepicker;
                break missingId;
            }

            TextView tvEndDate = rootView.findViewById(R.id.tv_end_date);
            if (tvEndDate == null) {
                id = R.id.tv_end_date;
                break missingId;
            }

            TextView tvEndDateTitle = rootView.findViewById(R.id.tv_end_date_title);
            if (tvEndDateTitle == null) {
                id = R.id.tv_end_date_title;
                break missingId;
            }

            TextView tvStartDate = rootView.findViewById(R.id.tv_start_date);
            if (tvStartDate == null) {
                id = R.id.tv_start_date;
                break missingId;
            }

            TextView tvStartDateTitle = rootView.findViewById(R.id.tv_start_date_title);
            if (tvStartDateTitle == null) {
                id = R.id.tv_start_date_title;
                break missingId;
            }

            View viewEndDateTag = rootView.findViewById(R.id.view_end_date_tag);
            if (viewEndDateTag == null) {
                id = R.id.view_end_date_tag;
                break missingId;
            }

            View viewStartTag = rootView.findViewById(R.id.view_start_tag);
            if (viewStartTag == null) {
                id = R.id.view_start_tag;
                break missingId;
            }

            // year is looked up last, so it is reported only when every other view is present.
            WheelView year = rootView.findViewById(R.id.year);
            if (year == null) {
                id = R.id.year;
                break missingId;
            }

            // The root is cast to LinearLayout only after all children resolve, so a missing child
            // is reported before a wrong root type.
            return new NxMulPickerviewTimeBinding((LinearLayout) rootView, clEndDate, clStartDate,
                    day, hour, min, month, second, timepicker, tvEndDate, tvEndDateTitle,
                    tvStartDate, tvStartDateTitle, viewEndDateTag, viewStartTag, year);
        }
        // The int id becomes a package:type/entry name so the message identifies which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
