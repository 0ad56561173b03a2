/*
 * Collects the root and eighteen child views of the homepage_item6 layout into final, non-null
 * fields so that callers can fill them without searching the tree again. The children fall into
 * four groups named important, serious, subordinate and suggestive; each group has a label, a
 * count, a HorizontalProgress and a percentage text. One overall alarm count and tvCo2 stand
 * outside those groups. inflate builds the tree and calls bind, which searches for the children in
 * a fixed order and either constructs the binding or throws on the first one absent. Since each
 * field is set once in the private constructor, a binding always refers to the tree that bind
 * received.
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
import com.huawei.solarsafe.view.homepage.station.HorizontalProgress;

/**
 * 首页6
 */
public final class HomepageItem6Binding implements ViewBinding {
    /**
     * The layout's root after bind's cast to LinearLayout; getRoot returns it as is.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The label and count fields below follow the same four group names as the progress and
     * percentage fields, and bind looks them up in declaration order.
     */
    @NonNull
    public final TextView homePageRealtimeAlarmImportant;

    @NonNull
    public final TextView homePageRealtimeAlarmImportantNum;

    /**
     * The one count in this binding that is not tied to any of the four groups.
     */
    @NonNull
    public final TextView homePageRealtimeAlarmNum;

    @NonNull
    public final TextView homePageRealtimeAlarmSerious;

    @NonNull
    public final TextView homePageRealtimeAlarmSeriousNum;

    @NonNull
    public final TextView homePageRealtimeAlarmSubordinate;

    @NonNull
    public final TextView homePageRealtimeAlarmSubordinateNum;

    @NonNull
    public final TextView homePageRealtimeAlarmSuggestive;

    @NonNull
    public final TextView homePageRealtimeAlarmSuggestiveNum;

    /**
     * Four HorizontalProgress references, one per group name, of the project's own view class;
     * bind requires each to exist.
     */
    @NonNull
    public final HorizontalProgress hpPlantPrImportant;

    @NonNull
    public final HorizontalProgress hpPlantPrSerious;

    @NonNull
    public final HorizontalProgress hpPlantPrSubordinate;

    @NonNull
    public final HorizontalProgress hpPlantPrSuggestive;

    /**
     * Percentage texts, one per group, that bind looks up after all four progress views.
     */
    @NonNull
    public final TextView realtimeAlarmImportantNumPercentage;

    @NonNull
    public final TextView realtimeAlarmSeriousNumPercentage;

    @NonNull
    public final TextView realtimeAlarmSubordinateNumPercentage;

    @NonNull
    public final TextView realtimeAlarmSuggestiveNumPercentage;

    /**
     * Last field in lookup order, so it is only searched for once all seventeen earlier views have
     * been found.
     */
    @NonNull
    public final TextView tvCo2;

    /**
     * Private; bind is the only caller, and it passes views it has already found to be non-null,
     * in the same order as the fields.
     */
    private HomepageItem6Binding(@NonNull LinearLayout rootView,
        @NonNull TextView homePageRealtimeAlarmImportant,
        @NonNull TextView homePageRealtimeAlarmImportantNum,
        @NonNull TextView homePageRealtimeAlarmNum, @NonNull TextView homePageRealtimeAlarmSerious,
        @NonNull TextView homePageRealtimeAlarmSeriousNum,
        @NonNull TextView homePageRealtimeAlarmSubordinate,
        @NonNull TextView homePageRealtimeAlarmSubordinateNum,
        @NonNull TextView homePageRealtimeAlarmSuggestive,
        @NonNull TextView homePageRealtimeAlarmSuggestiveNum,
        @NonNull HorizontalProgress hpPlantPrImportant,
        @NonNull HorizontalProgress hpPlantPrSerious,
        @NonNull HorizontalProgress hpPlantPrSubordinate,
        @NonNull HorizontalProgress hpPlantPrSuggestive,
        @NonNull TextView realtimeAlarmImportantNumPercentage,
        @NonNull TextView realtimeAlarmSeriousNumPercentage,
        @NonNull TextView realtimeAlarmSubordinateNumPercentage,
        @NonNull TextView realtimeAlarmSuggestiveNumPercentage, @NonNull TextView tvCo2) {
        this.rootView = rootView;
        this.homePageRealtimeAlarmImportant = homePageRealtimeAlarmImportant;
        this.homePageRealtimeAlarmImportantNum = homePageRealtimeAlarmImportantNum;
        this.homePageRealtimeAlarmNum = homePageRealtimeAlarmNum;
        this.homePageRealtimeAlarmSerious = homePageRealtimeAlarmSerious;
        this.homePageRealtimeAlarmSeriousNum = homePageRealtimeAlarmSeriousNum;
        this.homePageRealtimeAlarmSubordinate = homePageRealtimeAlarmSubordinate;
        this.homePageRealtimeAlarmSubordinateNum = homePageRealtimeAlarmSubordinateNum;
        this.homePageRealtimeAlarmSuggestive = homePageRealtimeAlarmSuggestive;
        this.homePageRealtimeAlarmSuggestiveNum = homePageRealtimeAlarmSuggestiveNum;
        this.hpPlantPrImportant = hpPlantPrImportant;
        this.hpPlantPrSerious = hpPlantPrSerious;
        this.hpPlantPrSubordinate = hpPlantPrSubordinate;
        this.hpPlantPrSuggestive = hpPlantPrSuggestive;
        this.realtimeAlarmImportantNumPercentage = realtimeAlarmImportantNumPercentage;
        this.realtimeAlarmSeriousNumPercentage = realtimeAlarmSeriousNumPercentage;
        this.realtimeAlarmSubordinateNumPercentage = realtimeAlarmSubordinateNumPercentage;
        this.realtimeAlarmSuggestiveNumPercentage = realtimeAlarmSuggestiveNumPercentage;
        this.tvCo2 = tvCo2;
    }

    /**
     * Hands back the view that was passed to bind, not a parent container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root's layout attributes are not applied and the view is not attached
     * anywhere; the caller adds getRoot() itself.
     */
    @NonNull
    public static HomepageItem6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomepageItem6Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the layout's root for bind,
        // while a non-null parent still provides its layout params.
        View root = inflater.inflate(R.layout.homepage_item6, parent, false);
        // Attaching is done by hand here, so parent has to be non-null whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomepageItem6Binding bind(@NonNull View rootView) {
        // Looks up every required view; the first missing one is reported by its resource name.
        int id;
        // Each failed null check breaks out of this labeled block to the throw at its end, with id
        // left at the resource just searched. For example, if hp_plant_pr_serious is absent, id
        // holds R.id.hp_plant_pr_serious, the seven lookups after it never run, and the exception
        // names that id.
        missingId: {
            id = R.id.home_page_realtime_alarm_important;
            // The variable's type fixes what findViewById returns, so a view with this id that is
            // not a TextView causes ClassCastException here rather than the missing-view error.
            TextView homePageRealtimeAlarmImportant = rootView.findViewById(id);
            if (homePageRealtimeAlarmImportant == null) {
                break missingId;
            }

            id = R.id.home_page_realtime_alarm_important_num;
            TextView homePageRealtimeAlarmImportantNum = rootView.findViewById(id);
            if (homePageRealtimeAlarmImportantNum == null) {
                break missingId;
            }

            id = R.id.home_page_realtime_alarm_num;
            TextView homePageRealtimeAlarmNum = rootView.findViewById(id);
            if (homePageRealtimeAlarmNum == null) {
                break missingId;
            }

            id = R.id.home_page_realtime_alarm_serious;
            TextView homePageRealtimeAlarmSerious = rootView.findViewById(id);
            if (homePageRealtimeAlarmSerious == null) {
                break missingId;
            }

            id = R.id.home_page_realtime_alarm_serious_num;
            TextView homePageRealtimeAlarmSeriousNum = rootView.findViewById(id);
            if (homePageRealtimeAlarmSeriousNum == null) {
                break missingId;
            }

            id = R.id.home_page_realtime_alarm_subordinate;
            TextView homePageRealtimeAlarmSubordinate = rootView.findViewById(id);
            if (homePageRealtimeAlarmSubordinate == null) {
                break missingId;
            }

            id = R.id.home_page_realtime_alarm_subordinate_num;
            TextView homePageRealtimeAlarmSubordinateNum = rootView.findViewById(id);
            if (homePageRealtimeAlarmSubordinateNum == null) {
                break missingId;
            }

            id = R.id.home_page_realtime_alarm_suggestive;
            TextView homePageRealtimeAlarmSuggestive = rootView.findViewById(id);
            if (homePageRealtimeAlarmSuggestive == null) {
                break missingId;
            }

            id = R.id.home_page_realtime_alarm_suggestive_num;
            TextView homePageRealtimeAlarmSuggestiveNum = rootView.findViewById(id);
            if (homePageRealtimeAlarmSuggestiveNum == null) {
                break missingId;
            }

            id = R.id.hp_plant_pr_important;
            // The first of the four progress lookups; these assign into HorizontalProgress, so the
            // found views must be of that class.
            HorizontalProgress hpPlantPrImportant = rootView.findViewById(id);
            if (hpPlantPrImportant == null) {
                break missingId;
            }

            id = R.id.hp_plant_pr_serious;
            HorizontalProgress hpPlantPrSerious = rootView.findViewById(id);
            if (hpPlantPrSerious == null) {
                break missingId;
            }

            id = R.id.hp_plant_pr_subordinate;
            HorizontalProgress hpPlantPrSubordinate = rootView.findViewById(id);
            if (hpPlantPrSubordinate == null) {
                break missingId;
            }

            id = R.id.hp_plant_pr_suggestive;
            HorizontalProgress hpPlantPrSuggestive = rootView.findViewById(id);
            if (hpPlantPrSuggestive == null) {
                break missingId;
            }

            id = R.id.realtime_alarm_important_num_percentage;
            // The percentage lookups run in the same group order as the progress lookups above
            // them: important, serious, subordinate, suggestive.
            TextView realtimeAlarmImportantNumPercentage = rootView.findViewById(id);
            if (realtimeAlarmImportantNumPercentage == null) {
                break missingId;
            }

            id = R.id.realtime_alarm_serious_num_percentage;
            TextView realtimeAlarmSeriousNumPercentage = rootView.findViewById(id);
            if (realtimeAlarmSeriousNumPercentage == null) {
                break missingId;
            }

            id = R.id.realtime_alarm_subordinate_num_percentage;
            TextView realtimeAlarmSubordinateNumPercentage = rootView.findViewById(id);
            if (realtimeAlarmSubordinateNumPercentage == null) {
                break missingId;
            }

            id = R.id.realtime_alarm_suggestive_num_percentage;
            TextView realtimeAlarmSuggestiveNumPercentage = rootView.findViewById(id);
            if (realtimeAlarmSuggestiveNumPercentage == null) {
                break missingId;
            }

            id = R.id.tv_co2;
            TextView tvCo2 = rootView.findViewById(id);
            if (tvCo2 == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups have succeeded; the LinearLayout cast
            // requires the layout's root to be of that type.
            return new HomepageItem6Binding((LinearLayout) rootView, homePageRealtimeAlarmImportant,
                homePageRealtimeAlarmImportantNum, homePageRealtimeAlarmNum,
                homePageRealtimeAlarmSerious, homePageRealtimeAlarmSeriousNum,
                homePageRealtimeAlarmSubordinate, homePageRealtimeAlarmSubordinateNum,
                homePageRealtimeAlarmSuggestive, homePageRealtimeAlarmSuggestiveNum,
                hpPlantPrImportant, hpPlantPrSerious, hpPlantPrSubordinate, hpPlantPrSuggestive,
                realtimeAlarmImportantNumPercentage, realtimeAlarmSeriousNumPercentage,
                realtimeAlarmSubordinateNumPercentage, realtimeAlarmSuggestiveNumPercentage, tvCo2);
        }
        // Only a break reaches this point; getResourceName maps id to its package:type/name string
        // so that the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
