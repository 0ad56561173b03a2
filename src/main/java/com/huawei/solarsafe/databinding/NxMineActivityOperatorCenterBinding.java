/*
 * Wraps the view tree of the nx_mine_activity_operator_center layout, whose root is a LinearLayout
 * holding one RecyclerView. Callers either inflate the layout or hand an existing tree to bind.
 * Inflation can optionally attach the tree to a parent. Both routes end in bind, which looks up
 * the RecyclerView and throws if it is absent, so a returned binding always holds a non-null view.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxMineActivityOperatorCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rlvPerson;

    private NxMineActivityOperatorCenterBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rlvPerson) {
        this.rootView = rootView;
        this.rlvPerson = rlvPerson;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NxMineActivityOperatorCenterBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NxMineActivityOperatorCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater give the root layout params, while false keeps it
        // detached. The addView below attaches it only on request, and then parent must be
        // non-null.
        View root = inflater.inflate(R.layout.nx_mine_activity_operator_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NxMineActivityOperatorCenterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            RecyclerView rlvPerson = rootView.findViewById(R.id.rlv_person);
            if (rlvPerson == null) {
                id = R.id.rlv_person;
                break missingId;
            }

            return new NxMineActivityOperatorCenterBinding((LinearLayout) rootView, rlvPerson);
        }
        // getResourceName turns the int id into a readable name of the form package:type/entry for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
