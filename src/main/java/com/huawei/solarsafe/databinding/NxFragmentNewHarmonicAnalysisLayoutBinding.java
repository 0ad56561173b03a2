/*
 * Binds the nx_fragment_new_harmonic_analysis_layout layout, a LinearLayout root holding a
 * FrameLayout, a SelectorOfAnalysis and a Material TabLayout, to final fields. inflate inflates
 * the layout, optionally adds the root to a parent, and then calls bind. bind finds the three
 * children by ID and passes them to the private constructor. It throws a NullPointerException with
 * the resource name of the first one it cannot find, so callers either get a complete binding or
 * an exception.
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

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.analysis.SelectorOfAnalysis;

public final class NxFragmentNewHarmonicAnalysisLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout harmonicAnalysisFrameLayout;

    /**
     * Found under the ID soa_invert_load_fragment; the field name follows that ID as it stands.
     */
    @NonNull
    public final SelectorOfAnalysis soaInvertLoadFragment;

    @NonNull
    public final TabLayout tabBar;

    /**
     * Takes already-validated views from bind; nothing here checks them again.
     */
    private NxFragmentNewHarmonicAnalysisLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout harmonicAnalysisFrameLayout,
            @NonNull SelectorOfAnalysis soaInvertLoadFragment, @NonNull TabLayout tabBar) {
        this.rootView = rootView;
        this.harmonicAnalysisFrameLayout = harmonicAnalysisFrameLayout;
        this.soaInvertLoadFragment = soaInvertLoadFragment;
        this.tabBar = tabBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NxFragmentNewHarmonicAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NxFragmentNewHarmonicAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false in this call, so the inflater returns the layout root rather than
        // parent, and the manual addView below decides attaching.
        View root = inflater.inflate(R.layout.nx_fragment_new_harmonic_analysis_layout, parent, false);
        // A true attachToParent with a null parent fails on addView, before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NxFragmentNewHarmonicAnalysisLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        // Children are checked in the order frame layout, selector, tab bar; the first null one
        // ends the block with id still set to its ID.
        missingId: {
            id = R.id.harmonic_analysis_frame_layout;
            FrameLayout harmonicAnalysisFrameLayout = rootView.findViewById(id);
            if (harmonicAnalysisFrameLayout == null) {
                break missingId;
            }

            id = R.id.soa_invert_load_fragment;
            SelectorOfAnalysis soaInvertLoadFragment = rootView.findViewById(id);
            if (soaInvertLoadFragment == null) {
                break missingId;
            }

            id = R.id.tab_bar;
            TabLayout tabBar = rootView.findViewById(id);
            if (tabBar == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // three lookups have succeeded.
            return new NxFragmentNewHarmonicAnalysisLayoutBinding((LinearLayout) rootView,
                    harmonicAnalysisFrameLayout, soaInvertLoadFragment, tabBar);
        }
        // Builds the message from the resource name of the first missing ID, so later missing
        // views are not reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
