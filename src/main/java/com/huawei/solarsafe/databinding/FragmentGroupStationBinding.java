/*
 * Holds typed references to the views of the fragment_group_station layout: a SwipeRefreshLayout
 * and a RecyclerView under a LinearLayout root. Either inflate overload builds the tree and passes
 * it to bind, which can also be used on an already inflated view. bind returns a holder only when
 * both ids resolve; otherwise it throws, naming the first missing one.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class FragmentGroupStationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwipeRefreshLayout effectEvaluationSwiperefresh;

    @NonNull
    public final RecyclerView groupStationContent;

    private FragmentGroupStationBinding(@NonNull LinearLayout rootView,
            @NonNull SwipeRefreshLayout effectEvaluationSwiperefresh,
            @NonNull RecyclerView groupStationContent) {
        this.rootView = rootView;
        this.effectEvaluationSwiperefresh = effectEvaluationSwiperefresh;
        this.groupStationContent = groupStationContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGroupStationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-specific layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGroupStationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_group_station, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGroupStationBinding bind(@NonNull View rootView) {
        // The first missing view breaks out and its id is reported below.
        int id;
        missingId: {
            id = R.id.effect_evaluation_swiperefresh;
            SwipeRefreshLayout effectEvaluationSwiperefresh = rootView.findViewById(id);
            if (effectEvaluationSwiperefresh == null) {
                break missingId;
            }

            // Reached only when the refresh layout was found. id is reassigned before each lookup
            // so that, if the list is absent, the message names group_station_content rather than
            // the earlier id.
            id = R.id.group_station_content;
            RecyclerView groupStationContent = rootView.findViewById(id);
            if (groupStationContent == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so the layout's top element must be a
            // LinearLayout or a ClassCastException is thrown.
            return new FragmentGroupStationBinding((LinearLayout) rootView,
                    effectEvaluationSwiperefresh, groupStationContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
