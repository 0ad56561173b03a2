/*
 * Binds the energy comparison layout, a LinearLayout root holding a TabLayout and the project's
 * NoScrollViewPager. inflate builds the tree and passes its root to bind. bind finds both children
 * by id in turn and returns a binding only when both exist.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;

public final class EmActivityEnergyCompareMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Typed as the project's own pager class; a view of another class at vp_content fails with
     * ClassCastException in bind.
     */
    @NonNull
    public final NoScrollViewPager vpContent;

    private EmActivityEnergyCompareMoreBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout tabLayout, @NonNull NoScrollViewPager vpContent) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.vpContent = vpContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmActivityEnergyCompareMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmActivityEnergyCompareMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below, and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.em_activity_energy_compare_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmActivityEnergyCompareMoreBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // tab_layout is checked before vp_content, so if both are missing only tab_layout is named
        // in the exception.
        missingId: {
            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.vp_content;
            NoScrollViewPager vpContent = rootView.findViewById(id);
            if (vpContent == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the cast requires the layout root to be a
            // LinearLayout.
            return new EmActivityEnergyCompareMoreBinding((LinearLayout) rootView, tabLayout,
                    vpContent);
        }
        // Converts the failing id into its qualified resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
