/*
 * Holds typed references to the nine required child views of
 * booster_station_alarm_information_layout, whose root element must be a RelativeLayout. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks each child up by id
 * in a fixed order and calls the private constructor only after every lookup has succeeded. If any
 * child is absent, bind throws a NullPointerException naming the first missing id, so a caller
 * receives either a fully populated binding or none.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.devicemanagement.AlarmInformationItemView;
import com.huawei.solarsafe.view.maintaince.ivcurve.MyHorizontalScrollView;

/**
 * 升压站设备详情-升压站告警
 */
public final class BoosterStationAlarmInformationLayoutBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is final and non-null by construction, because bind builds no binding
     * unless findViewById located that view under the root.
     */
    @NonNull
    public final LinearLayout alarmInformationContainer;

    @NonNull
    public final ImageView alarmInformationFilter;

    @NonNull
    public final AlarmInformationItemView alarmInformationItemView;

    @NonNull
    public final PullToRefreshScrollView inverterReportRefreshScrollview;

    @NonNull
    public final MyHorizontalScrollView ivContentHorizontalScrollView;

    @NonNull
    public final ListView leftContainerListview;

    @NonNull
    public final ListView rightContainerListview;

    @NonNull
    public final LinearLayout stationNameLl;

    @NonNull
    public final MyHorizontalScrollView titleHorizontalScrollView;

    private BoosterStationAlarmInformationLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout alarmInformationContainer, @NonNull ImageView alarmInformationFilter,
            @NonNull AlarmInformationItemView alarmInformationItemView,
            @NonNull PullToRefreshScrollView inverterReportRefreshScrollview,
            @NonNull MyHorizontalScrollView ivContentHorizontalScrollView,
            @NonNull ListView leftContainerListview, @NonNull ListView rightContainerListview,
            @NonNull LinearLayout stationNameLl,
            @NonNull MyHorizontalScrollView titleHorizontalScrollView) {
        this.rootView = rootView;
        this.alarmInformationContainer = alarmInformationContainer;
        this.alarmInformationFilter = alarmInformationFilter;
        this.alarmInformationItemView = alarmInformationItemView;
        this.inverterReportRefreshScrollview = inverterReportRefreshScrollview;
        this.ivContentHorizontalScrollView = ivContentHorizontalScrollView;
        this.leftContainerListview = leftContainerListview;
        this.rightContainerListview = rightContainerListview;
        this.stationNameLl = stationNameLl;
        this.titleHorizontalScrollView = titleHorizontalScrollView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the stored root itself, so attaching or detaching it changes the same tree the
        // public fields point into.
        return rootView;
    }

    @NonNull
    public static BoosterStationAlarmInformationLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater does not turn the root element's layout_ attributes
        // into LayoutParams, so the container that later receives the root supplies its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BoosterStationAlarmInformationLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, because with true LayoutInflater would return the parent rather
        // than the layout root, and bind must search and cast the root itself.
        View root = inflater.inflate(R.layout.booster_station_alarm_information_layout, parent, false);
        // A true attachToParent requires a non-null parent; otherwise addView is invoked on null
        // and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BoosterStationAlarmInformationLayoutBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it still holds the id of the first view
        // that was not found.
        int id;
        missingId: {
            id = R.id.alarm_information_container;
            // findViewById checks rootView and its descendants; the generic result is cast here,
            // so a view with this id but another class throws ClassCastException instead of
            // breaking out.
            LinearLayout alarmInformationContainer = rootView.findViewById(id);
            if (alarmInformationContainer == null) {
                break missingId;
            }

            id = R.id.alarm_information_filter;
            ImageView alarmInformationFilter = rootView.findViewById(id);
            if (alarmInformationFilter == null) {
                break missingId;
            }

            id = R.id.alarm_information_item_view;
            AlarmInformationItemView alarmInformationItemView = rootView.findViewById(id);
            if (alarmInformationItemView == null) {
                break missingId;
            }

            id = R.id.inverter_report__refresh_scrollview;
            PullToRefreshScrollView inverterReportRefreshScrollview = rootView.findViewById(id);
            if (inverterReportRefreshScrollview == null) {
                break missingId;
            }

            id = R.id.iv_content_horizontal_scrollView;
            MyHorizontalScrollView ivContentHorizontalScrollView = rootView.findViewById(id);
            if (ivContentHorizontalScrollView == null) {
                break missingId;
            }

            id = R.id.left_container_listview;
            ListView leftContainerListview = rootView.findViewById(id);
            if (leftContainerListview == null) {
                break missingId;
            }

            id = R.id.right_container_listview;
            ListView rightContainerListview = rootView.findViewById(id);
            if (rightContainerListview == null) {
                break missingId;
            }

            id = R.id.station_name_ll;
            LinearLayout stationNameLl = rootView.findViewById(id);
            if (stationNameLl == null) {
                break missingId;
            }

            id = R.id.title_horizontal_scrollView;
            MyHorizontalScrollView titleHorizontalScrollView = rootView.findViewById(id);
            if (titleHorizontalScrollView == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the cast fails unless the layout root
            // is a RelativeLayout.
            return new BoosterStationAlarmInformationLayoutBinding((RelativeLayout) rootView,
                    alarmInformationContainer, alarmInformationFilter, alarmInformationItemView,
                    inverterReportRefreshScrollview, ivContentHorizontalScrollView,
                    leftContainerListview, rightContainerListview, stationNameLl,
                    titleHorizontalScrollView);
        }
        // Example: if the container and filter exist but the item view does not, id is still
        // R.id.alarm_information_item_view here, and getResourceName expands it to its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
