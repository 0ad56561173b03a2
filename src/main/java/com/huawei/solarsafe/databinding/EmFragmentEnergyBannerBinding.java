/*
 * Binds the em_fragment_energy_banner layout, a LinearLayout root holding eight TextViews. The
 * TextViews are paired as fee and power for today, the current month, the current year and the
 * total. inflate builds the view tree and hands it to bind, and bind can also be called on a view
 * inflated elsewhere. Either path yields an instance whose fields are all non-null, or a
 * NullPointerException naming the first id that could not be found. Only references are held; the
 * text values are set by callers.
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

/**
 * 电量信息
 */
public final class EmFragmentEnergyBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each fee and power view has its own id, so one view of a pair can exist while the other is
     * missing, and bind then fails on the missing one.
     */
    @NonNull
    public final TextView currentMonthFeeTv;

    @NonNull
    public final TextView currentMonthPowerTv;

    @NonNull
    public final TextView currentYearFeeTv;

    @NonNull
    public final TextView currentYearPowerTv;

    @NonNull
    public final TextView todayFeeTv;

    @NonNull
    public final TextView todayPowerTv;

    @NonNull
    public final TextView totalFeeTv;

    @NonNull
    public final TextView totalPowerTv;

    /**
     * Only bind calls this, so each stored TextView has already been found under the root.
     */
    private EmFragmentEnergyBannerBinding(@NonNull LinearLayout rootView,
                                          @NonNull TextView currentMonthFeeTv,
                                          @NonNull TextView currentMonthPowerTv,
                                          @NonNull TextView currentYearFeeTv,
                                          @NonNull TextView currentYearPowerTv,
                                          @NonNull TextView todayFeeTv,
                                          @NonNull TextView todayPowerTv,
                                          @NonNull TextView totalFeeTv,
                                          @NonNull TextView totalPowerTv) {
        this.rootView = rootView;
        this.currentMonthFeeTv = currentMonthFeeTv;
        this.currentMonthPowerTv = currentMonthPowerTv;
        this.currentYearFeeTv = currentYearFeeTv;
        this.currentYearPowerTv = currentYearPowerTv;
        this.todayFeeTv = todayFeeTv;
        this.todayPowerTv = todayPowerTv;
        this.totalFeeTv = totalFeeTv;
        this.totalPowerTv = totalPowerTv;
    }

    /**
     * Returns the LinearLayout type, narrowing ViewBinding's View return type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmFragmentEnergyBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout parameters generated from its XML layout_
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmFragmentEnergyBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Attachment is never delegated to the inflater; the root is added below only when asked,
        // and that step requires parent to be non-null.
        View root = inflater.inflate(R.layout.em_fragment_energy_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmFragmentEnergyBannerBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to the error below, with its id kept in "id".
        int id;
        missingId:
        {
            // Lookups follow this order, so if current_month_power_tv and total_fee_tv are both
            // missing, the message names current_month_power_tv.
            id = R.id.current_month_fee_tv;
            TextView currentMonthFeeTv = rootView.findViewById(id);
            if (currentMonthFeeTv == null) {
                break missingId;
            }

            id = R.id.current_month_power_tv;
            TextView currentMonthPowerTv = rootView.findViewById(id);
            if (currentMonthPowerTv == null) {
                break missingId;
            }

            id = R.id.current_year_fee_tv;
            TextView currentYearFeeTv = rootView.findViewById(id);
            if (currentYearFeeTv == null) {
                break missingId;
            }

            id = R.id.current_year_power_tv;
            TextView currentYearPowerTv = rootView.findViewById(id);
            if (currentYearPowerTv == null) {
                break missingId;
            }

            id = R.id.today_fee_tv;
            TextView todayFeeTv = rootView.findViewById(id);
            if (todayFeeTv == null) {
                break missingId;
            }

            id = R.id.today_power_tv;
            TextView todayPowerTv = rootView.findViewById(id);
            if (todayPowerTv == null) {
                break missingId;
            }

            id = R.id.total_fee_tv;
            TextView totalFeeTv = rootView.findViewById(id);
            if (totalFeeTv == null) {
                break missingId;
            }

            id = R.id.total_power_tv;
            TextView totalPowerTv = rootView.findViewById(id);
            if (totalPowerTv == null) {
                break missingId;
            }

            // The cast succeeds only when the layout's root is a LinearLayout; otherwise
            // ClassCastException is thrown after every lookup has passed.
            return new EmFragmentEnergyBannerBinding((LinearLayout) rootView, currentMonthFeeTv, currentMonthPowerTv,
                    currentYearFeeTv, currentYearPowerTv, todayFeeTv, todayPowerTv, totalFeeTv, totalPowerTv);
        }
        // Turns the failing id into its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
