/*
 * Wraps the nx_mul_pickerview_list layout: a LinearLayout root and nine child views. Two
 * ConstraintLayouts, four TextViews and two plain Views are named for a start and an end date, and
 * a RecyclerView holds a pick list. inflate builds the tree and passes it to bind. bind resolves
 * all nine views by id in a fixed order and throws on the first that is missing, so a returned
 * binding never holds a null field. findViewById searches every descendant of the root, so the
 * views may be nested at any depth.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxMulPickerviewListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clEndDate;

    @NonNull
    public final ConstraintLayout clStartDate;

    @NonNull
    public final RecyclerView listPickRecycler;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvEndDateTitle;

    @NonNull
    public final TextView tvStartDate;

    @NonNull
    public final TextView tvStartDateTitle;

    /**
     * Typed as a plain View, so callers get no widget-specific methods; the binding only
     * guarantees that the view exists.
     */
    @NonNull
    public final View viewEndDateTag;

    @NonNull
    public final View viewStartTag;

    /**
     * Argument order must match the call in bind. The ConstraintLayout, TextView and View
     * parameters repeat types, so a swap would still compile and wire the wrong view to a field.
     */
    private NxMulPickerviewListBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clEndDate, @NonNull ConstraintLayout clStartDate,
            @NonNull RecyclerView listPickRecycler, @NonNull TextView tvEndDate,
            @NonNull TextView tvEndDateTitle, @NonNull TextView tvStartDate,
            @NonNull TextView tvStartDateTitle, @NonNull View viewEndDateTag,
            @NonNull View viewStartTag) {
        this.rootView = rootView;
        this.clEndDate = clEndDate;
        this.clStartDate = clStartDate;
        this.listPickRecycler = listPickRecycler;
        this.tvEndDate = tvEndDate;
        this.tvEndDateTitle = tvEndDateTitle;
        this.tvStartDate = tvStartDate;
        this.tvStartDateTitle = tvStartDateTitle;
        this.viewEndDateTag = viewEndDateTag;
        this.viewStartTag = viewStartTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NxMulPickerviewListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NxMulPickerviewListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attach stays false. Attaching is done explicitly
        // below, and asking for it with a null parent ends in a NullPointerException from addView.
        View root = inflater.inflate(R.layout.nx_mul_pickerview_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NxMulPickerviewListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the declared order, and the first null stores its id and breaks out,
        // skipping the constructor. If cl_start_date and tv_end_date are both absent, only
        // cl_start_date is reported.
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

            RecyclerView listPickRecycler = rootView.findViewById(R.id.list_pick_recycler);
            if (listPickRecycler == null) {
                id = R.id.list_pick_recycler;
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

            // The root itself is cast to LinearLayout, so a root of any other type throws a
            // ClassCastException even when every child was found.
            return new NxMulPickerviewListBinding((LinearLayout) rootView, clEndDate, clStartDate,
                    listPickRecycler, tvEndDate, tvEndDateTitle, tvStartDate, tvStartDateTitle,
                    viewEndDateTag, viewStartTag);
        }
        // getResourceName turns the int id into a readable name of the form package:type/entry for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
