/*
 * Binds the em_fragment_energy_compare layout, a LinearLayout root holding a Material Components
 * TabLayout and a NoScrollViewPager. Both inflate overloads end in bind, which returns an instance
 * only when both views are found.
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

/**
 * Holds references only; pairing the tabs with the pager is left to the caller.
 */
public final class EmFragmentEnergyCompareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Typed as the project's NoScrollViewPager, so the view with id vp_content must be of that
     * type or a subclass.
     */
    @NonNull
    public final NoScrollViewPager vpContent;

    private EmFragmentEnergyCompareBinding(@NonNull LinearLayout rootView,
                                           @NonNull TabLayout tabLayout,
                                           @NonNull NoScrollViewPager vpContent) {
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
    public static EmFragmentEnergyCompareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmFragmentEnergyCompareBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because the root is added to it
        // directly after inflation.
        View root = inflater.inflate(R.layout.em_fragment_energy_compare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmFragmentEnergyCompareBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to the error below, with its id kept in "id".
        int id;
        missingId:
        {
            // tab_layout is checked first, so if both ids are missing the message names
            // tab_layout.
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

            // Requires the root to be a LinearLayout; a different root type raises
            // ClassCastException here.
            return new EmFragmentEnergyCompareBinding((LinearLayout) rootView, tabLayout, vpContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
