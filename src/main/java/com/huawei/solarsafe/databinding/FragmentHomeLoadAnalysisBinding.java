/*
 * Binds the fragment_home_load_analysis layout, whose root is a SmartRefreshLayout holding four
 * FrameLayout containers and six TextViews. Either inflate overload builds the tree and hands it
 * to bind, which looks up the ten child ids one after another and returns a holder only if every
 * one is found. The refresh layout is exposed twice, once through getRoot and once as the
 * smartRefreshLayout field, and both point to the same object. Callers read the fields after
 * binding; nothing here sets text or adds content to the containers.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeLoadAnalysisBinding implements ViewBinding {
    /**
     * Same instance as smartRefreshLayout; kept private and returned through getRoot to satisfy
     * ViewBinding.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * The four FrameLayout fields are found by id inside the root, so each must exist somewhere in
     * the inflated layout.
     */
    @NonNull
    public final FrameLayout fragmentIntervalDistribution;

    @NonNull
    public final FrameLayout fragmentLoadCount;

    @NonNull
    public final FrameLayout fragmentLoadTrend;

    @NonNull
    public final FrameLayout fragmentOverloading;

    @NonNull
    public final TextView fragmentTvLoadLoadanalysis;

    @NonNull
    public final TextView fragmentTvLoadPercentsLoadanalysis;

    @NonNull
    public final TextView fragmentTvNobalanceLoadanalysis;

    @NonNull
    public final TextView fragmentTvNobalancePercentsLoadanalysis;

    @NonNull
    public final TextView fragmentTvOverloadingLoadanalysis;

    @NonNull
    public final TextView fragmentTvOverloadingPercentsLoadanalysis;

    /**
     * Not looked up by id: bind fills it by casting the root view itself.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Private; the only caller is bind, which passes the root twice, as rootView and as
     * smartRefreshLayout.
     */
    private FragmentHomeLoadAnalysisBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull FrameLayout fragmentIntervalDistribution,
            @NonNull FrameLayout fragmentLoadCount, @NonNull FrameLayout fragmentLoadTrend,
            @NonNull FrameLayout fragmentOverloading,
            @NonNull TextView fragmentTvLoadLoadanalysis,
            @NonNull TextView fragmentTvLoadPercentsLoadanalysis,
            @NonNull TextView fragmentTvNobalanceLoadanalysis,
            @NonNull TextView fragmentTvNobalancePercentsLoadanalysis,
            @NonNull TextView fragmentTvOverloadingLoadanalysis,
            @NonNull TextView fragmentTvOverloadingPercentsLoadanalysis,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.fragmentIntervalDistribution = fragmentIntervalDistribution;
        this.fragmentLoadCount = fragmentLoadCount;
        this.fragmentLoadTrend = fragmentLoadTrend;
        this.fragmentOverloading = fragmentOverloading;
        this.fragmentTvLoadLoadanalysis = fragmentTvLoadLoadanalysis;
        this.fragmentTvLoadPercentsLoadanalysis = fragmentTvLoadPercentsLoadanalysis;
        this.fragmentTvNobalanceLoadanalysis = fragmentTvNobalanceLoadanalysis;
        this.fragmentTvNobalancePercentsLoadanalysis = fragmentTvNobalancePercentsLoadanalysis;
        this.fragmentTvOverloadingLoadanalysis = fragmentTvOverloadingLoadanalysis;
        this.fragmentTvOverloadingPercentsLoadanalysis = fragmentTvOverloadingPercentsLoadanalysis;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeLoadAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeLoadAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here because attach is false. Adding
        // to the parent is done next, and only on request.
        View root = inflater.inflate(R.layout.fragment_home_load_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeLoadAnalysisBinding bind(@NonNull View rootView) {
        // The first missing view breaks out and its id is reported below.
        int id;
        // Ten lookups share one id variable, set just before each findViewById so a failure can be
        // reported by name. For example, if the first nine are found and
        // fragment_tv_overloading_percents_loadanalysis is absent, the throw below names that
        // tenth id.
        missingId: {
            id = R.id.fragment_interval_distribution;
            FrameLayout fragmentIntervalDistribution = rootView.findViewById(id);
            if (fragmentIntervalDistribution == null) {
                break missingId;
            }

            id = R.id.fragment_load_count;
            FrameLayout fragmentLoadCount = rootView.findViewById(id);
            if (fragmentLoadCount == null) {
                break missingId;
            }

            id = R.id.fragment_load_trend;
            FrameLayout fragmentLoadTrend = rootView.findViewById(id);
            if (fragmentLoadTrend == null) {
                break missingId;
            }

            id = R.id.fragment_overloading;
            FrameLayout fragmentOverloading = rootView.findViewById(id);
            if (fragmentOverloading == null) {
                break missingId;
            }

            id = R.id.fragment_tv_load_loadanalysis;
            // The six TextView lookups follow the four containers. A layout missing any of them
            // still fails even though the containers were already found, since nothing is returned
            // partially bound.
            TextView fragmentTvLoadLoadanalysis = rootView.findViewById(id);
            if (fragmentTvLoadLoadanalysis == null) {
                break missingId;
            }

            id = R.id.fragment_tv_load_percents_loadanalysis;
            TextView fragmentTvLoadPercentsLoadanalysis = rootView.findViewById(id);
            if (fragmentTvLoadPercentsLoadanalysis == null) {
                break missingId;
            }

            id = R.id.fragment_tv_nobalance_loadanalysis;
            TextView fragmentTvNobalanceLoadanalysis = rootView.findViewById(id);
            if (fragmentTvNobalanceLoadanalysis == null) {
                break missingId;
            }

            id = R.id.fragment_tv_nobalance_percents_loadanalysis;
            TextView fragmentTvNobalancePercentsLoadanalysis = rootView.findViewById(id);
            if (fragmentTvNobalancePercentsLoadanalysis == null) {
                break missingId;
            }

            id = R.id.fragment_tv_overloading_loadanalysis;
            TextView fragmentTvOverloadingLoadanalysis = rootView.findViewById(id);
            if (fragmentTvOverloadingLoadanalysis == null) {
                break missingId;
            }

            id = R.id.fragment_tv_overloading_percents_loadanalysis;
            TextView fragmentTvOverloadingPercentsLoadanalysis = rootView.findViewById(id);
            if (fragmentTvOverloadingPercentsLoadanalysis == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. The root is cast rather than found, so a
            // root of another type throws ClassCastException before any holder is made.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

            return new FragmentHomeLoadAnalysisBinding((SmartRefreshLayout) rootView,
                    fragmentIntervalDistribution, fragmentLoadCount, fragmentLoadTrend,
                    fragmentOverloading, fragmentTvLoadLoadanalysis, fragmentTvLoadPercentsLoadanalysis,
                    fragmentTvNobalanceLoadanalysis, fragmentTvNobalancePercentsLoadanalysis,
                    fragmentTvOverloadingLoadanalysis, fragmentTvOverloadingPercentsLoadanalysis,
                    smartRefreshLayout);
        }
        // getResourceName maps the int back to its package:type/entry name, and the missing view
        // surfaces as a NullPointerException rather than as a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
