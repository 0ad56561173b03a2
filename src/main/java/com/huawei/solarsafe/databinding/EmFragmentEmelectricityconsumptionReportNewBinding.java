/*
 * Keeps direct references to the eight child views of the
 * em_fragment_emelectricityconsumption_report_new layout, whose root is a CoordinatorLayout, so
 * callers do not look up ids again. Both inflate overloads end in bind, and bind can also wrap a
 * view tree inflated elsewhere. bind looks up each id in a fixed order and either builds an
 * instance with every reference set or throws for the first id it cannot find, so a returned
 * instance never holds a null view. The fields are final and no other state is kept.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;

/**
 * 用电量报表
 */
public final class EmFragmentEmelectricityconsumptionReportNewBinding implements ViewBinding {
    /**
     * Outermost view of the layout; it is private and reached through getRoot, which the
     * ViewBinding interface requires.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout headLayout;

    @NonNull
    public final MyHorizontalScrollView headScroll;

    @NonNull
    public final MyHorizontalScrollView hscUsePowerReportScroll;

    @NonNull
    public final RecyclerView rcvUsePowerReportFixed;

    @NonNull
    public final RecyclerView rcvUsePowerReportScroll;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView tvSelectedStationName;

    /**
     * Private, so instances come only from bind, after every view has passed its null check; the
     * arguments are stored as given.
     */
    private EmFragmentEmelectricityconsumptionReportNewBinding(@NonNull CoordinatorLayout rootView,
                                                               @NonNull LinearLayout contentLayout,
                                                               @NonNull LinearLayout headLayout,
                                                               @NonNull MyHorizontalScrollView headScroll,
                                                               @NonNull MyHorizontalScrollView hscUsePowerReportScroll,
                                                               @NonNull RecyclerView rcvUsePowerReportFixed,
                                                               @NonNull RecyclerView rcvUsePowerReportScroll,
                                                               @NonNull TextView textTitle,
                                                               @NonNull TextView tvSelectedStationName) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.headLayout = headLayout;
        this.headScroll = headScroll;
        this.hscUsePowerReportScroll = hscUsePowerReportScroll;
        this.rcvUsePowerReportFixed = rcvUsePowerReportFixed;
        this.rcvUsePowerReportScroll = rcvUsePowerReportScroll;
        this.textTitle = textTitle;
        this.tvSelectedStationName = tvSelectedStationName;
    }

    /**
     * Narrows the interface's View return type to CoordinatorLayout, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmFragmentEmelectricityconsumptionReportNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout parameters from, so the
        // root's layout_ attributes from the XML are dropped; pass a parent through the
        // three-argument form when they matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmFragmentEmelectricityconsumptionReportNewBinding inflate(@NonNull LayoutInflater inflater,
                                                                             @Nullable ViewGroup parent,
                                                                             boolean attachToParent) {
        // The inflater is always told not to attach, and parent only supplies layout parameters;
        // attaching is done by hand below so the same root is both added and bound. When
        // attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.em_fragment_emelectricityconsumption_report_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmFragmentEmelectricityconsumptionReportNewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to the error below, with its id kept in "id".
        int id;
        missingId:
        {
            // Ids are checked in this order and the scan stops at the first null: if both
            // head_layout and text_title are absent, only head_layout is reported.
            id = R.id.content_layout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.head_layout;
            LinearLayout headLayout = rootView.findViewById(id);
            if (headLayout == null) {
                break missingId;
            }

            id = R.id.head_scroll;
            MyHorizontalScrollView headScroll = rootView.findViewById(id);
            if (headScroll == null) {
                break missingId;
            }

            id = R.id.hsc_use_power_report_scroll;
            MyHorizontalScrollView hscUsePowerReportScroll = rootView.findViewById(id);
            if (hscUsePowerReportScroll == null) {
                break missingId;
            }

            id = R.id.rcv_use_power_report_fixed;
            RecyclerView rcvUsePowerReportFixed = rootView.findViewById(id);
            if (rcvUsePowerReportFixed == null) {
                break missingId;
            }

            id = R.id.rcv_use_power_report_scroll;
            RecyclerView rcvUsePowerReportScroll = rootView.findViewById(id);
            if (rcvUsePowerReportScroll == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = rootView.findViewById(id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.tv_selected_station_name;
            TextView tvSelectedStationName = rootView.findViewById(id);
            if (tvSelectedStationName == null) {
                break missingId;
            }

            // The cast assumes the root is a CoordinatorLayout; a root of another type passes
            // every lookup and then fails here with ClassCastException.
            return new EmFragmentEmelectricityconsumptionReportNewBinding((CoordinatorLayout) rootView, contentLayout,
                    headLayout, headScroll, hscUsePowerReportScroll, rcvUsePowerReportFixed, rcvUsePowerReportScroll,
                    textTitle, tvSelectedStationName);
        }
        // getResourceName returns the full package:type/entry form of the id, so the message names
        // the exact view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
