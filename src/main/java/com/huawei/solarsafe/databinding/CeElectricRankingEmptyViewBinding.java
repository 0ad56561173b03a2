/*
 * Binds the layout ce_electric_ranking_empty_view, whose LinearLayout root holds a TextView with
 * id tvFailHint. inflate builds the tree and passes it to bind, which returns a binding only if
 * tvFailHint is found and otherwise throws with that id's name.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class CeElectricRankingEmptyViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llNxCommonEmptyView;

    @NonNull
    public final TextView tvFailHint;

    private CeElectricRankingEmptyViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llNxCommonEmptyView, @NonNull TextView tvFailHint) {
        this.rootView = rootView;
        this.llNxCommonEmptyView = llNxCommonEmptyView;
        this.tvFailHint = tvFailHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CeElectricRankingEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CeElectricRankingEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the layout's own root as the return value; the addView below then
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.ce_electric_ranking_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CeElectricRankingEmptyViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The root itself is this field, not a looked-up child, so llNxCommonEmptyView and
            // getRoot return the same view; the cast also throws ClassCastException here, before
            // any lookup, if the root is not a LinearLayout.
            LinearLayout llNxCommonEmptyView = (LinearLayout) rootView;

            id = R.id.tvFailHint;
            TextView tvFailHint = rootView.findViewById(id);
            if (tvFailHint == null) {
                break missingId;
            }

            return new CeElectricRankingEmptyViewBinding((LinearLayout) rootView,
                    llNxCommonEmptyView, tvFailHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
