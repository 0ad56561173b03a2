/*
 * Gives typed, non-null access to the eight named children of the electric test record list item
 * layout, whose root is a LinearLayout. inflate builds the tree from
 * R.layout.nx_maintaince_rlv_item_electric_test_record and hands it to bind; bind can also be
 * called on a view tree that already exists. Lookups run in field order and stop at the first
 * absent id, which is reported in a NullPointerException. Any instance that is returned has no
 * null field.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.SwipeMenuLayout;

/**
 * 电试记录 -> item view
 */
public final class NxMaintainceRlvItemElectricTestRecordBinding implements ViewBinding {
    /**
     * Layout root; bind fills it by casting the view it receives, so the layout's top element must
     * be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLookReport;

    @NonNull
    public final RelativeLayout llContent;

    /**
     * Typed as SwipeMenuLayout, so the view with id swipe_menu must be that class or a subclass,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SwipeMenuLayout swipeMenu;

    @NonNull
    public final TextView tvElectricOpDate;

    @NonNull
    public final TextView tvElectricTestDate;

    @NonNull
    public final TextView tvJobsNumber;

    @NonNull
    public final TextView tvOperationMan;

    @NonNull
    public final TextView tvStationName;

    /**
     * Only bind calls this, after all eight lookups have returned non-null views.
     */
    private NxMaintainceRlvItemElectricTestRecordBinding(@NonNull LinearLayout rootView,
                                                         @NonNull ImageView ivLookReport,
                                                         @NonNull RelativeLayout llContent,
                                                         @NonNull SwipeMenuLayout swipeMenu,
                                                         @NonNull TextView tvElectricOpDate,
                                                         @NonNull TextView tvElectricTestDate,
                                                         @NonNull TextView tvJobsNumber,
                                                         @NonNull TextView tvOperationMan,
                                                         @NonNull TextView tvStationName) {
        this.rootView = rootView;
        this.ivLookReport = ivLookReport;
        this.llContent = llContent;
        this.swipeMenu = swipeMenu;
        this.tvElectricOpDate = tvElectricOpDate;
        this.tvElectricTestDate = tvElectricTestDate;
        this.tvJobsNumber = tvJobsNumber;
        this.tvOperationMan = tvOperationMan;
        this.tvStationName = tvStationName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the returned root has no parent and no layout params
     * taken from one.
     */
    @NonNull
    public static NxMaintainceRlvItemElectricTestRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NxMaintainceRlvItemElectricTestRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent,
                                                                       boolean attachToParent) {
        // attachToParent is not forwarded; the inflater gets false, so it returns the item root
        // itself, and the optional addView below does any attaching. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.nx_maintaince_rlv_item_electric_test_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NxMaintainceRlvItemElectricTestRecordBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump straight to the error path with id still
        // set to the id that failed.
        missingId:
        {
            id = R.id.ivLookReport;
            ImageView ivLookReport = rootView.findViewById(id);
            if (ivLookReport == null) {
                break missingId;
            }

            id = R.id.ll_content;
            RelativeLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            // Lookup order only matters for which id is reported when several are missing: the
            // first one in this sequence is the one named.
            id = R.id.swipe_menu;
            SwipeMenuLayout swipeMenu = rootView.findViewById(id);
            if (swipeMenu == null) {
                break missingId;
            }

            id = R.id.tv_electric_op_date;
            TextView tvElectricOpDate = rootView.findViewById(id);
            if (tvElectricOpDate == null) {
                break missingId;
            }

            id = R.id.tv_electric_test_date;
            TextView tvElectricTestDate = rootView.findViewById(id);
            if (tvElectricTestDate == null) {
                break missingId;
            }

            id = R.id.tv_jobs_number;
            TextView tvJobsNumber = rootView.findViewById(id);
            if (tvJobsNumber == null) {
                break missingId;
            }

            id = R.id.tv_operation_man;
            TextView tvOperationMan = rootView.findViewById(id);
            if (tvOperationMan == null) {
                break missingId;
            }

            id = R.id.tv_station_name;
            TextView tvStationName = rootView.findViewById(id);
            if (tvStationName == null) {
                break missingId;
            }

            // All lookups passed; the cast to LinearLayout is the last check and throws
            // ClassCastException, not the NullPointerException below, if the root has another
            // type.
            return new NxMaintainceRlvItemElectricTestRecordBinding((LinearLayout) rootView, ivLookReport, llContent,
                    swipeMenu, tvElectricOpDate, tvElectricTestDate, tvJobsNumber, tvOperationMan, tvStationName);
        }
        // Example: if tv_jobs_number is missing, the first five lookups succeed, the sixth breaks
        // out, and the message names the tv_jobs_number resource in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
