/*
 * Binds the views of the fragment_group_member layout into typed fields. inflate builds the view
 * tree, and bind looks up a refresh layout and a GroupIndexView under the root, returning a holder
 * only when both are present. Callers keep the returned object and reach the views through its
 * final fields, with getRoot giving the top RelativeLayout to hand back as the fragment's view.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.GroupIndexView;

public final class FragmentGroupMemberBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SwipeRefreshLayout effectEvaluationSwiperefresh;

    @NonNull
    public final GroupIndexView groupIndexView;

    /**
     * Private, so every instance comes from bind, which has already checked that neither child
     * view is null.
     */
    private FragmentGroupMemberBinding(@NonNull RelativeLayout rootView,
            @NonNull SwipeRefreshLayout effectEvaluationSwiperefresh,
            @NonNull GroupIndexView groupIndexView) {
        this.rootView = rootView;
        this.effectEvaluationSwiperefresh = effectEvaluationSwiperefresh;
        this.groupIndexView = groupIndexView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attach is false lets the inflater build layout params for that
        // parent without adding the view. The add happens below only when asked, so a true flag
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_group_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGroupMemberBinding bind(@NonNull View rootView) {
        // The first missing view breaks out and its id is reported below.
        int id;
        missingId: {
            id = R.id.effect_evaluation_swiperefresh;
            SwipeRefreshLayout effectEvaluationSwiperefresh = rootView.findViewById(id);
            if (effectEvaluationSwiperefresh == null) {
                break missingId;
            }

            id = R.id.group_index_view;
            GroupIndexView groupIndexView = rootView.findViewById(id);
            if (groupIndexView == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new FragmentGroupMemberBinding((RelativeLayout) rootView,
                    effectEvaluationSwiperefresh, groupIndexView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
