/*
 * Binds the electricity-ranking layout, whose LinearLayout root holds one required FrameLayout.
 * inflate builds the tree and passes it to bind. bind finds the frame by ID and returns a holder
 * for it and the root. If the frame is missing, bind throws a NullPointerException whose message
 * gives the resource name of the missing ID.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class CeHomeIncludeElectricRankingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flElectricRanking;

    private CeHomeIncludeElectricRankingBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flElectricRanking) {
        this.rootView = rootView;
        this.flElectricRanking = flElectricRanking;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CeHomeIncludeElectricRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CeHomeIncludeElectricRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching lets the inflater size the root for that
        // container. The root is added to the parent only when attachToParent is true, and a null
        // parent then fails on addView.
        View root = inflater.inflate(R.layout.ce_home_include_electric_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CeHomeIncludeElectricRankingBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            id = R.id.fl_electric_ranking;
            FrameLayout flElectricRanking = rootView.findViewById(id);
            if (flElectricRanking == null) {
                break missingId;
            }

            // The cast to LinearLayout runs after the lookup, so a root of the wrong type fails
            // here with a ClassCastException and not with the missing-view message.
            return new CeHomeIncludeElectricRankingBinding((LinearLayout) rootView, flElectricRanking);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
