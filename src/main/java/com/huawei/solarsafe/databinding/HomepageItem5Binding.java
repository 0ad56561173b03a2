/*
 * Binds the root and six child views of the homepage_item5 layout to final fields. The inflate
 * overloads create the tree and defer to bind, which finds each child by id and builds the binding
 * only when none is missing, otherwise throwing with the missing id's name.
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

import com.github.mikephil.charting.charts.PieChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.autofittextview.AutofitTextView;

/**
 * 首页5
 */
public final class HomepageItem5Binding implements ViewBinding {
    /**
     * Stored after bind casts its argument to LinearLayout, and handed back unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PieChart customProgressBar;

    @NonNull
    public final AutofitTextView stationTotal;

    @NonNull
    public final TextView tvAllCount;

    @NonNull
    public final TextView tvDisconnetNum;

    @NonNull
    public final TextView tvHealthNum;

    @NonNull
    public final TextView tvTroubleNum;

    /**
     * Only bind calls this, after it has confirmed that each of the six children exists.
     */
    private HomepageItem5Binding(@NonNull LinearLayout rootView,
        @NonNull PieChart customProgressBar, @NonNull AutofitTextView stationTotal,
        @NonNull TextView tvAllCount, @NonNull TextView tvDisconnetNum, @NonNull TextView tvHealthNum,
        @NonNull TextView tvTroubleNum) {
        this.rootView = rootView;
        this.customProgressBar = customProgressBar;
        this.stationTotal = stationTotal;
        this.tvAllCount = tvAllCount;
        this.tvDisconnetNum = tvDisconnetNum;
        this.tvHealthNum = tvHealthNum;
        this.tvTroubleNum = tvTroubleNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomepageItem5Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout attributes are not applied and the view is left
        // detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomepageItem5Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout's root, which bind
        // needs; parent, when given, still shapes the root's layout params.
        View root = inflater.inflate(R.layout.homepage_item5, parent, false);
        // parent must be non-null on this branch, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomepageItem5Binding bind(@NonNull View rootView) {
        // Looks up every required view; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets each null check jump straight to the throw. If tv_health_num were
        // absent, id stays at R.id.tv_health_num, tv_trouble_num is never looked up, and the
        // exception names tv_health_num.
        missingId: {
            id = R.id.custom_progress_bar;
            PieChart customProgressBar = rootView.findViewById(id);
            if (customProgressBar == null) {
                break missingId;
            }

            id = R.id.station_total;
            // The assignment checks the found view's class, so a view with this id that is not an
            // AutofitTextView raises ClassCastException here.
            AutofitTextView stationTotal = rootView.findViewById(id);
            if (stationTotal == null) {
                break missingId;
            }

            id = R.id.tv_all_count;
            TextView tvAllCount = rootView.findViewById(id);
            if (tvAllCount == null) {
                break missingId;
            }

            id = R.id.tv_disconnet_num;
            TextView tvDisconnetNum = rootView.findViewById(id);
            if (tvDisconnetNum == null) {
                break missingId;
            }

            id = R.id.tv_health_num;
            TextView tvHealthNum = rootView.findViewById(id);
            if (tvHealthNum == null) {
                break missingId;
            }

            id = R.id.tv_trouble_num;
            TextView tvTroubleNum = rootView.findViewById(id);
            if (tvTroubleNum == null) {
                break missingId;
            }

            // The cast assumes that the layout's root is a LinearLayout; any other root type fails
            // here even though every child was found.
            return new HomepageItem5Binding((LinearLayout) rootView, customProgressBar,
                stationTotal, tvAllCount, tvDisconnetNum, tvHealthNum, tvTroubleNum);
        }
        // id still holds the lookup that failed, so the message identifies exactly one missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
