/*
 * Binds the fragment_home_low_pressure_analysis layout under a LinearLayout root: one FrameLayout
 * container, four TextViews and two nested LinearLayouts. inflate builds the view tree and passes
 * it to bind, which checks the seven ids in a set order and only then constructs the holder. The
 * first absent id stops the checks and is reported by name in a NullPointerException. Callers
 * reach the views through the public final fields and hand getRoot back as the fragment's view.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class FragmentHomeLowPressureAnalysisBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flAlarmRecordContent;

    @NonNull
    public final TextView fragmentTvLoadLoadanalysis;

    @NonNull
    public final TextView fragmentTvLoadPercentsLoadanalysis;

    @NonNull
    public final TextView fragmentTvOverloadingLoadanalysis;

    @NonNull
    public final TextView fragmentTvOverloadingPercentsLoadanalysis;

    /**
     * homeLowVoltage and homeOverVoltage are child LinearLayouts found by id, separate from the
     * LinearLayout root returned by getRoot.
     */
    @NonNull
    public final LinearLayout homeLowVoltage;

    @NonNull
    public final LinearLayout homeOverVoltage;

    /**
     * Private, so an instance exists only after bind has resolved all seven views.
     */
    private FragmentHomeLowPressureAnalysisBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flAlarmRecordContent,
            @NonNull TextView fragmentTvLoadLoadanalysis,
            @NonNull TextView fragmentTvLoadPercentsLoadanalysis,
            @NonNull TextView fragmentTvOverloadingLoadanalysis,
            @NonNull TextView fragmentTvOverloadingPercentsLoadanalysis,
            @NonNull LinearLayout homeLowVoltage, @NonNull LinearLayout homeOverVoltage) {
        this.rootView = rootView;
        this.flAlarmRecordContent = flAlarmRecordContent;
        this.fragmentTvLoadLoadanalysis = fragmentTvLoadLoadanalysis;
        this.fragmentTvLoadPercentsLoadanalysis = fragmentTvLoadPercentsLoadanalysis;
        this.fragmentTvOverloadingLoadanalysis = fragmentTvOverloadingLoadanalysis;
        this.fragmentTvOverloadingPercentsLoadanalysis = fragmentTvOverloadingPercentsLoadanalysis;
        this.homeLowVoltage = homeLowVoltage;
        this.homeOverVoltage = homeOverVoltage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeLowPressureAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached view with no parent, so no parent-specific layout params are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeLowPressureAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach false keeps the parent's layout params while
        // leaving any add to the explicit check below; a true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_low_pressure_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeLowPressureAnalysisBinding bind(@NonNull View rootView) {
        // The first missing view breaks out and its id is reported below.
        int id;
        missingId: {
            id = R.id.fl_alarm_record_content;
            FrameLayout flAlarmRecordContent = rootView.findViewById(id);
            if (flAlarmRecordContent == null) {
                break missingId;
            }

            // The TextView ids reuse the fragment_tv_*_loadanalysis names, so each must be present
            // in this layout too. A layout that has the frame but lacks
            // fragment_tv_load_loadanalysis fails here, with that name in the message.
            id = R.id.fragment_tv_load_loadanalysis;
            TextView fragmentTvLoadLoadanalysis = rootView.findViewById(id);
            if (fragmentTvLoadLoadanalysis == null) {
                break missingId;
            }

            id = R.id.fragment_tv_load_percents_loadanalysis;
            TextView fragmentTvLoadPercentsLoadanalysis = rootView.findViewById(id);
            if (fragmentTvLoadPercentsLoadanalysis == null) {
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

            id = R.id.home_low_voltage;
            LinearLayout homeLowVoltage = rootView.findViewById(id);
            if (homeLowVoltage == null) {
                break missingId;
            }

            id = R.id.home_over_voltage;
            LinearLayout homeOverVoltage = rootView.findViewById(id);
            if (homeOverVoltage == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned views. The root cast throws
            // ClassCastException if the top element is not a LinearLayout.
            return new FragmentHomeLowPressureAnalysisBinding((LinearLayout) rootView,
                    flAlarmRecordContent, fragmentTvLoadLoadanalysis,
                    fragmentTvLoadPercentsLoadanalysis, fragmentTvOverloadingLoadanalysis,
                    fragmentTvOverloadingPercentsLoadanalysis, homeLowVoltage, homeOverVoltage);
        }
        // getResourceName converts the failing int id back to its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
