/*
 * Binds the nx_fragment_run_statistics layout to final fields: a MultiLineRadioGroup, three
 * RadioButtons, a RecyclerView and a SmartRefreshLayout, all under a LinearLayout root. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up all six children
 * by ID in field order and hands them to the private constructor. If any lookup returns null, bind
 * throws a NullPointerException with that view's resource name. A caller that gets a binding back
 * can therefore use every field without null checks.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.MultiLineRadioGroup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class NxFragmentRunStatisticsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found separately from the three buttons below; the binding records no link between the group
     * and its buttons.
     */
    @NonNull
    public final MultiLineRadioGroup multilineRg;

    @NonNull
    public final RadioButton rbQyStatistics;

    @NonNull
    public final RadioButton rbSbStatistics;

    @NonNull
    public final RadioButton rbTqStatistics;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Private; bind is its only caller and has already rejected any missing view.
     */
    private NxFragmentRunStatisticsBinding(@NonNull LinearLayout rootView,
            @NonNull MultiLineRadioGroup multilineRg, @NonNull RadioButton rbQyStatistics,
            @NonNull RadioButton rbSbStatistics, @NonNull RadioButton rbTqStatistics,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.multilineRg = multilineRg;
        this.rbQyStatistics = rbQyStatistics;
        this.rbSbStatistics = rbSbStatistics;
        this.rbTqStatistics = rbTqStatistics;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NxFragmentRunStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller adds getRoot to its container
        // later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NxFragmentRunStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only for layout params with attach false, which makes the inflater return
        // this layout's root rather than parent.
        View root = inflater.inflate(R.layout.nx_fragment_run_statistics, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NxFragmentRunStatisticsBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        // Six lookups run in field order; id holds the one being tried, so a break carries exactly
        // that ID to the error path below.
        missingId: {
            id = R.id.multiline_rg;
            MultiLineRadioGroup multilineRg = rootView.findViewById(id);
            if (multilineRg == null) {
                break missingId;
            }

            // Each button is searched from the root, so binding succeeds wherever it sits in the
            // tree, whether or not it is a direct child of multiline_rg.
            id = R.id.rb_qy_statistics;
            RadioButton rbQyStatistics = rootView.findViewById(id);
            if (rbQyStatistics == null) {
                break missingId;
            }

            id = R.id.rb_sb_statistics;
            RadioButton rbSbStatistics = rootView.findViewById(id);
            if (rbSbStatistics == null) {
                break missingId;
            }

            id = R.id.rb_tq_statistics;
            RadioButton rbTqStatistics = rootView.findViewById(id);
            if (rbTqStatistics == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Checked last, so if both recycler_view and smart_refresh_layout were absent only
            // recycler_view would be reported.
            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type throws ClassCastException here even
            // when all six children were found.
            return new NxFragmentRunStatisticsBinding((LinearLayout) rootView, multilineRg, rbQyStatistics,
                    rbSbStatistics, rbTqStatistics, recyclerView, smartRefreshLayout);
        }
        // Converts the failing numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
