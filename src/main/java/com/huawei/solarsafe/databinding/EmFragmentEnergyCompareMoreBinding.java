/*
 * Binds the em_fragment_energy_compare_more layout under a FrameLayout root. The layout holds two
 * LinearLayouts, a CustomHorizontalScrollView, a RecyclerView and a SmartRefreshLayout from the
 * SmartRefreshLayout library. Both inflate overloads end in bind, which checks the five ids in
 * order and either returns an instance with every reference set or throws, naming the first
 * missing id. Only references are kept; adapters, scroll handling and refresh listeners are set up
 * elsewhere.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energymanage.customviews.CustomHorizontalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fields are final and set once by the private constructor, so a given binding always refers to
 * the same view tree.
 */
public final class EmFragmentEnergyCompareMoreBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout headLayout;

    /**
     * Typed as CustomHorizontalScrollView, which is a different class from the
     * MyHorizontalScrollView used for the same head_scroll id in the electricity consumption
     * report binding.
     */
    @NonNull
    public final CustomHorizontalScrollView headScroll;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only the reference is stored; refresh and load callbacks have to be attached by the caller.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Called only from bind, after all five lookups have returned non-null views.
     */
    private EmFragmentEnergyCompareMoreBinding(@NonNull FrameLayout rootView,
                                               @NonNull LinearLayout contentLayout,
                                               @NonNull LinearLayout headLayout,
                                               @NonNull CustomHorizontalScrollView headScroll,
                                               @NonNull RecyclerView recyclerView,
                                               @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.headLayout = headLayout;
        this.headScroll = headScroll;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmFragmentEnergyCompareMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmFragmentEnergyCompareMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // The inflater never attaches; attachToParent triggers a manual addView below, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.em_fragment_energy_compare_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmFragmentEnergyCompareMoreBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to the error below, with its id kept in "id".
        int id;
        missingId:
        {
            // The lookup order decides the reported id: if content_layout and recycler_view are
            // both absent, content_layout is named.
            id = R.id.content_layout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.head_layout;
            LinearLayout headLayout = rootView.findViewById(id);
            if (headLayout == null) {
                break missingId;
            }

            id = R.id.head_scroll;
            CustomHorizontalScrollView headScroll = rootView.findViewById(id);
            if (headScroll == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast; any other type throws
            // ClassCastException after every lookup has passed.
            return new EmFragmentEnergyCompareMoreBinding((FrameLayout) rootView, contentLayout, headLayout,
                    headScroll, recyclerView, smartRefreshLayout);
        }
        // getResourceName turns the failing id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
