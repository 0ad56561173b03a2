/*
 * Binds the ce_home_fragment_item_power_ranking layout: a LinearLayout root holding a
 * RecyclerView, two TextViews and a plain View. inflate creates the tree, and bind checks each ID
 * and either throws naming the first missing one or builds the holder. The caller then sets up the
 * RecyclerView and the text views through the fields.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * @描述 发电量排行布局
 */
public final class CeHomeFragmentItemPowerRankingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rlvElectricRanking;

    @NonNull
    public final TextView tvLookMore;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewTag;

    /**
     * Private and reached only from bind, after all four views were found.
     */
    private CeHomeFragmentItemPowerRankingBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rlvElectricRanking, @NonNull TextView tvLookMore,
            @NonNull TextView tvTitle, @NonNull View viewTag) {
        this.rootView = rootView;
        this.rlvElectricRanking = rlvElectricRanking;
        this.tvLookMore = tvLookMore;
        this.tvTitle = tvTitle;
        this.viewTag = viewTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CeHomeFragmentItemPowerRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CeHomeFragmentItemPowerRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so root is this layout's LinearLayout; a non-null parent only
        // supplies layout parameters, and attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.ce_home_fragment_item_power_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CeHomeFragmentItemPowerRankingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so a break reports the first one that failed; if
            // rlv_electric_ranking is absent, no further lookups run. A view with this ID that is
            // not a RecyclerView throws ClassCastException instead.
            id = R.id.rlv_electric_ranking;
            RecyclerView rlvElectricRanking = rootView.findViewById(id);
            if (rlvElectricRanking == null) {
                break missingId;
            }

            id = R.id.tv_look_more;
            TextView tvLookMore = rootView.findViewById(id);
            if (tvLookMore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Typed as plain View, so any view class is accepted for this ID.
            id = R.id.view_tag;
            View viewTag = rootView.findViewById(id);
            if (viewTag == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; any other root class throws
            // ClassCastException here.
            return new CeHomeFragmentItemPowerRankingBinding((LinearLayout) rootView,
                    rlvElectricRanking, tvLookMore, tvTitle, viewTag);
        }
        // Reached only through a break. getResourceName turns id into its resource name so the
        // message shows which ID was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
