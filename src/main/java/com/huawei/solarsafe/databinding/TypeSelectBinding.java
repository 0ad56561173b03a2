/*
 * Wraps the type_select layout so callers reach its RelativeLayout root and two child views
 * through typed final fields instead of repeated lookups. Both inflate overloads and a direct call
 * on an existing view tree end in bind, which finds each child by id and builds the instance. A
 * returned instance has no null field.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.newPart.energySchool.NoScrollerGridView;

public final class TypeSelectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NoScrollerGridView selectRecycler;

    @NonNull
    public final TextView selectTvConfirm;

    private TypeSelectBinding(@NonNull RelativeLayout rootView,
        @NonNull NoScrollerGridView selectRecycler, @NonNull TextView selectTvConfirm) {
        this.rootView = rootView;
        this.selectRecycler = selectRecycler;
        this.selectTvConfirm = selectTvConfirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TypeSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot fixed to false lets the inflater build layout params
        // from parent without adding the view. The step below adds it only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.type_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TypeSelectBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // A null lookup breaks to the code after the block, so the return runs only when both
        // views were found. If both ids are absent, the message names select_recycler, because it
        // is checked first.
        missingId: {
            id = R.id.select_recycler;
            NoScrollerGridView selectRecycler = rootView.findViewById(id);
            if (selectRecycler == null) {
                break missingId;
            }

            id = R.id.select_tv_confirm;
            TextView selectTvConfirm = rootView.findViewById(id);
            if (selectTvConfirm == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new TypeSelectBinding((RelativeLayout) rootView, selectRecycler, selectTvConfirm
                );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
