/*
 * Gives typed, non-null references to the views of the activity_ivcurve_inverter_info layout: a
 * LinearLayout root holding one LineChart, one ImageView, one nested LinearLayout and sixteen
 * TextViews. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so every instance comes from a view tree in which all nineteen ids were found. bind
 * checks the ids in a fixed order and throws on the first one it cannot find, naming it, rather
 * than returning a partly filled binding. The fields are final, so they keep pointing at the views
 * found at bind time even if the tree later changes.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;

public final class ActivityIvcurveInverterInfoBinding implements ViewBinding {
    /**
     * Top element of the layout. bind obtains it by casting the passed view, so the layout's root
     * must be a LinearLayout; otherwise bind throws a ClassCastException after all the lookups
     * succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * LineChart under chart_ivcurev_zuchuan. It is checked first, so its absence is the one
     * reported even when other views are absent too.
     */
    @NonNull
    public final LineChart chartIvcurevZuchuan;

    @NonNull
    public final TextView inverterModel;

    @NonNull
    public final TextView ivFillFactor;

    @NonNull
    public final TextView ivInverterPower;

    @NonNull
    public final TextView ivInverterTotalCountPower;

    @NonNull
    public final TextView ivInverterinfoCheckTime;

    @NonNull
    public final TextView ivInverterinfoName;

    /**
     * The one ImageView here. findViewById is generic, so the cast happens on assignment in bind,
     * and a view of another type under iv_to_show throws ClassCastException there.
     */
    @NonNull
    public final ImageView ivToShow;

    @NonNull
    public final TextView ivZuchuanDecayRate;

    @NonNull
    public final TextView ivZuchuanIm;

    @NonNull
    public final TextView ivZuchuanImOrIsc;

    @NonNull
    public final TextView ivZuchuanIsc;

    @NonNull
    public final TextView ivZuchuanPm;

    @NonNull
    public final TextView ivZuchuanVm;

    @NonNull
    public final TextView ivZuchuanVmOrVoc;

    @NonNull
    public final TextView ivZuchuanVoc;

    /**
     * Nested LinearLayout, separate from the private root; getRoot returns the outer layout, never
     * this one.
     */
    @NonNull
    public final LinearLayout llShowOrMissdissInfo;

    @NonNull
    public final TextView versionNameinverterInfo;

    @NonNull
    public final TextView zhuangjiSn;

    /**
     * Private, so bind is the only way in, and bind passes only views it has already checked for
     * null. Sixteen of these parameters are TextViews, so a swapped pair would still compile;
     * change the order here and in bind together.
     */
    private ActivityIvcurveInverterInfoBinding(@NonNull LinearLayout rootView,
            @NonNull LineChart chartIvcurevZuchuan, @NonNull TextView inverterModel,
            @NonNull TextView ivFillFactor, @NonNull TextView ivInverterPower,
            @NonNull TextView ivInverterTotalCountPower, @NonNull TextView ivInverterinfoCheckTime,
            @NonNull TextView ivInverterinfoName, @NonNull ImageView ivToShow,
            @NonNull TextView ivZuchuanDecayRate, @NonNull TextView ivZuchuanIm,
            @NonNull TextView ivZuchuanImOrIsc, @NonNull TextView ivZuchuanIsc,
            @NonNull TextView ivZuchuanPm, @NonNull TextView ivZuchuanVm,
            @NonNull TextView ivZuchuanVmOrVoc, @NonNull TextView ivZuchuanVoc,
            @NonNull LinearLayout llShowOrMissdissInfo, @NonNull TextView versionNameinverterInfo,
            @NonNull TextView zhuangjiSn) {
        this.rootView = rootView;
        this.chartIvcurevZuchuan = chartIvcurevZuchuan;
        this.inverterModel = inverterModel;
        this.ivFillFactor = ivFillFactor;
        this.ivInverterPower = ivInverterPower;
        this.ivInverterTotalCountPower = ivInverterTotalCountPower;
        this.ivInverterinfoCheckTime = ivInverterinfoCheckTime;
        this.ivInverterinfoName = ivInverterinfoName;
        this.ivToShow = ivToShow;
        this.ivZuchuanDecayRate = ivZuchuanDecayRate;
        this.ivZuchuanIm = ivZuchuanIm;
        this.ivZuchuanImOrIsc = ivZuchuanImOrIsc;
        this.ivZuchuanIsc = ivZuchuanIsc;
        this.ivZuchuanPm = ivZuchuanPm;
        this.ivZuchuanVm = ivZuchuanVm;
        this.ivZuchuanVmOrVoc = ivZuchuanVmOrVoc;
        this.ivZuchuanVoc = ivZuchuanVoc;
        this.llShowOrMissdissInfo = llShowOrMissdissInfo;
        this.versionNameinverterInfo = versionNameinverterInfo;
        this.zhuangjiSn = zhuangjiSn;
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayout, so callers get the concrete
     * root type without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build LayoutParams from, so the root's
     * layout_width and layout_height are not applied at this step.
     */
    @NonNull
    public static ActivityIvcurveInverterInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true the method calls addView on
     * it.
     */
    @NonNull
    public static ActivityIvcurveInverterInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false. parent still supplies LayoutParams for the
        // root, the add happens separately below, and bind receives the layout's own root, whereas
        // attaching here would make the inflater return the parent instead.
        View root = inflater.inflate(R.layout.activity_ivcurve_inverter_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIvcurveInverterInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The labeled block acts as a forward jump: any break skips the remaining lookups and the
        // return and lands on the throw, with id still set to the id that failed.
        missingId: {
            id = R.id.chart_ivcurev_zuchuan;
            LineChart chartIvcurevZuchuan = rootView.findViewById(id);
            if (chartIvcurevZuchuan == null) {
                break missingId;
            }

            // Example: if chart_ivcurev_zuchuan exists but inverter_model_ does not, id is left as
            // R.id.inverter_model_, the later lookups never run, and the message names that
            // resource.
            id = R.id.inverter_model_;
            TextView inverterModel = rootView.findViewById(id);
            if (inverterModel == null) {
                break missingId;
            }

            id = R.id.iv_fill_factor_;
            TextView ivFillFactor = rootView.findViewById(id);
            if (ivFillFactor == null) {
                break missingId;
            }

            id = R.id.iv_inverter_power;
            TextView ivInverterPower = rootView.findViewById(id);
            if (ivInverterPower == null) {
                break missingId;
            }

            id = R.id.iv_inverter_total_count_power;
            TextView ivInverterTotalCountPower = rootView.findViewById(id);
            if (ivInverterTotalCountPower == null) {
                break missingId;
            }

            id = R.id.iv_inverterinfo_check_time;
            TextView ivInverterinfoCheckTime = rootView.findViewById(id);
            if (ivInverterinfoCheckTime == null) {
                break missingId;
            }

            id = R.id.iv_inverterinfo_name;
            TextView ivInverterinfoName = rootView.findViewById(id);
            if (ivInverterinfoName == null) {
                break missingId;
            }

            id = R.id.iv_to_show;
            ImageView ivToShow = rootView.findViewById(id);
            if (ivToShow == null) {
                break missingId;
            }

            id = R.id.iv_zuchuan_decay_rate;
            TextView ivZuchuanDecayRate = rootView.findViewById(id);
            if (ivZuchuanDecayRate == null) {
                break missingId;
            }

            id = R.id.iv_zuchuan_im;
            TextView ivZuchuanIm = rootView.findViewById(id);
            if (ivZuchuanIm == null) {
                break missingId;
            }

            id = R.id.iv_zuchuan_im_or_isc;
            TextView ivZuchuanImOrIsc = rootView.findViewById(id);
            if (ivZuchuanImOrIsc == null) {
                break missingId;
            }

            id = R.id.iv_zuchuan_isc;
            TextView ivZuchuanIsc = rootView.findViewById(id);
            if (ivZuchuanIsc == null) {
                break missingId;
            }

            id = R.id.iv_zuchuan_pm;
            TextView ivZuchuanPm = rootView.findViewById(id);
            if (ivZuchuanPm == null) {
                break missingId;
            }

            id = R.id.iv_zuchuan_vm;
            TextView ivZuchuanVm = rootView.findViewById(id);
            if (ivZuchuanVm == null) {
                break missingId;
            }

            id = R.id.iv_zuchuan_vm_or_voc;
            TextView ivZuchuanVmOrVoc = rootView.findViewById(id);
            if (ivZuchuanVmOrVoc == null) {
                break missingId;
            }

            id = R.id.iv_zuchuan_voc;
            TextView ivZuchuanVoc = rootView.findViewById(id);
            if (ivZuchuanVoc == null) {
                break missingId;
            }

            id = R.id.ll_show_or_missdiss_info;
            LinearLayout llShowOrMissdissInfo = rootView.findViewById(id);
            if (llShowOrMissdissInfo == null) {
                break missingId;
            }

            id = R.id.version_nameinverter_info;
            TextView versionNameinverterInfo = rootView.findViewById(id);
            if (versionNameinverterInfo == null) {
                break missingId;
            }

            id = R.id.zhuangji_sn;
            TextView zhuangjiSn = rootView.findViewById(id);
            if (zhuangjiSn == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups returned non-null, which is why the
            // constructor can take every view as NonNull.
            return new ActivityIvcurveInverterInfoBinding((LinearLayout) rootView,
                    chartIvcurevZuchuan, inverterModel, ivFillFactor, ivInverterPower,
                    ivInverterTotalCountPower, ivInverterinfoCheckTime, ivInverterinfoName, ivToShow,
                    ivZuchuanDecayRate, ivZuchuanIm, ivZuchuanImOrIsc, ivZuchuanIsc, ivZuchuanPm,
                    ivZuchuanVm, ivZuchuanVmOrVoc, ivZuchuanVoc, llShowOrMissdissInfo,
                    versionNameinverterInfo, zhuangjiSn);
        }
        // Turns the numeric id into its resource name, in package:type/entry form, so the message
        // names the view instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing at bind time surfaces a mismatch between layout and binding immediately, rather
        // than as a later NullPointerException on some field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
