/*
 * Binds the nx_fragment_realtime_alarm layout, a LinearLayout root with a MyPieChart and two
 * TextViews, to final fields. inflate inflates the layout, attaches it to a parent only on
 * request, and calls bind. bind finds the three children by ID and throws a NullPointerException
 * naming the first one absent. A returned binding therefore never holds a null view.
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
import com.huawei.solarsafe.utils.mp.MyPieChart;

public final class NxFragmentRealtimeAlarmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyPieChart chart;

    @NonNull
    public final TextView stationTotal;

    @NonNull
    public final TextView tvAllCount;

    /**
     * Private; instances come only from bind after every view has been found.
     */
    private NxFragmentRealtimeAlarmBinding(@NonNull LinearLayout rootView, @NonNull MyPieChart chart,
            @NonNull TextView stationTotal, @NonNull TextView tvAllCount) {
        this.rootView = rootView;
        this.chart = chart;
        this.stationTotal = stationTotal;
        this.tvAllCount = tvAllCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NxFragmentRealtimeAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NxFragmentRealtimeAlarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is fixed at false here, so the returned root is the layout root, and parent
        // serves only for layout params.
        View root = inflater.inflate(R.layout.nx_fragment_realtime_alarm, parent, false);
        // With attachToParent true, parent must not be null, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NxFragmentRealtimeAlarmBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        // Lookups go chart, station_total, tv_all_count; id is updated before each one, so a break
        // reports the view that was not found.
        missingId: {
            id = R.id.chart;
            MyPieChart chart = rootView.findViewById(id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.station_total;
            TextView stationTotal = rootView.findViewById(id);
            if (stationTotal == null) {
                break missingId;
            }

            id = R.id.tv_all_count;
            TextView tvAllCount = rootView.findViewById(id);
            if (tvAllCount == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new NxFragmentRealtimeAlarmBinding((LinearLayout) rootView, chart, stationTotal, tvAllCount);
        }
        // Looks up the resource name of the failing ID for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
