/*
 * Holds references to the four views of the activity_iverror_statistical layout (a PieChart, two
 * LinearLayouts and a PullToRefreshListView) under a LinearLayout root. Both inflate overloads
 * delegate to bind. bind is the only caller of the private constructor and throws on the first id
 * it cannot find, so a returned binding has no null fields.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.huawei.solarsafe.R;

public final class ActivityIverrorStatisticalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PieChart chartError;

    /**
     * llColorOneline and llColorTwoline share a type, so only their ids tell them apart; swapping
     * them in the constructor call would compile and bind the wrong layouts.
     */
    @NonNull
    public final LinearLayout llColorOneline;

    @NonNull
    public final LinearLayout llColorTwoline;

    @NonNull
    public final PullToRefreshListView lvError;

    private ActivityIverrorStatisticalBinding(@NonNull LinearLayout rootView,
            @NonNull PieChart chartError, @NonNull LinearLayout llColorOneline,
            @NonNull LinearLayout llColorTwoline, @NonNull PullToRefreshListView lvError) {
        this.rootView = rootView;
        this.chartError = chartError;
        this.llColorOneline = llColorOneline;
        this.llColorTwoline = llColorTwoline;
        this.lvError = lvError;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIverrorStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIverrorStatisticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the returned view the layout's own root, which bind needs. The
        // optional attach is done by addView below, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_iverror_statistical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIverrorStatisticalBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The order of lookups fixes which id is reported: chart_error first, lv_error last.
        missingId: {
            id = R.id.chart_error;
            PieChart chartError = rootView.findViewById(id);
            if (chartError == null) {
                break missingId;
            }

            id = R.id.ll_color_oneline;
            LinearLayout llColorOneline = rootView.findViewById(id);
            if (llColorOneline == null) {
                break missingId;
            }

            id = R.id.ll_color_twoline;
            LinearLayout llColorTwoline = rootView.findViewById(id);
            if (llColorTwoline == null) {
                break missingId;
            }

            id = R.id.lv_error;
            PullToRefreshListView lvError = rootView.findViewById(id);
            if (lvError == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout; otherwise a
            // ClassCastException follows even though every child was found.
            return new ActivityIverrorStatisticalBinding((LinearLayout) rootView, chartError,
                    llColorOneline, llColorTwoline, lvError);
        }
        // getResourceName gives the package:type/entry form of the failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
