/*
 * Holds the five text views of a device list item whose root is a ConstraintLayout, cached in
 * public fields. Both inflate overloads create the layout and pass it to bind. bind finds each
 * view by id in a fixed order, then either builds the binding or throws with the name of the first
 * missing id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * The constructor is private, so instances come only from bind and every field is non-null.
 */
public final class NxHomeSingleStationSurveyRlvItemOnceDeviceBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvDeviceStatus;
    @NonNull
    public final TextView tvDeviceType;
    @NonNull
    public final TextView tvInstallDate;
    @NonNull
    public final TextView tvStartRunTimeTitle;

    /**
     * Stores the references unchecked; bind has already checked each one.
     */
    private NxHomeSingleStationSurveyRlvItemOnceDeviceBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceStatus, @NonNull TextView tvDeviceType,
            @NonNull TextView tvInstallDate, @NonNull TextView tvStartRunTimeTitle) {
        this.rootView = rootView;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceStatus = tvDeviceStatus;
        this.tvDeviceType = tvDeviceType;
        this.tvInstallDate = tvInstallDate;
        this.tvStartRunTimeTitle = tvStartRunTimeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NxHomeSingleStationSurveyRlvItemOnceDeviceBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NxHomeSingleStationSurveyRlvItemOnceDeviceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the item root, not the parent, is returned; a non-null
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.nx_home_single_station_survey_rlv_item_once_device, parent, false);
        // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NxHomeSingleStationSurveyRlvItemOnceDeviceBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // The lookups run in the order device name, status, type, install date, start-run-time
        // title. If both tv_device_type and tv_install_date are missing, only tv_device_type is
        // reported.
        missingId: {
            id = R.id.tv_device_name;
            TextView tvDeviceName = rootView.findViewById(id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_device_status;
            TextView tvDeviceStatus = rootView.findViewById(id);
            if (tvDeviceStatus == null) {
                break missingId;
            }

            id = R.id.tv_device_type;
            TextView tvDeviceType = rootView.findViewById(id);
            if (tvDeviceType == null) {
                break missingId;
            }

            id = R.id.tv_install_date;
            TextView tvInstallDate = rootView.findViewById(id);
            if (tvInstallDate == null) {
                break missingId;
            }

            id = R.id.tv_start_run_time_title;
            TextView tvStartRunTimeTitle = rootView.findViewById(id);
            if (tvStartRunTimeTitle == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after all five views are found; a root of
            // another type throws ClassCastException here.
            return new NxHomeSingleStationSurveyRlvItemOnceDeviceBinding((ConstraintLayout) rootView,
                    tvDeviceName, tvDeviceStatus, tvDeviceType, tvInstallDate, tvStartRunTimeTitle);
        }
        // Converts the failing numeric id into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
