/*
 * Holds the views of a device row with a checkbox, whose root is a LinearLayout. Both inflate
 * overloads end in bind. bind finds the checkbox and four text views by id, then either passes
 * them to the private constructor or throws with the resource name of the first missing one.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Because the constructor is private and bind checks every lookup, each field of an instance is
 * non-null.
 */
public final class NxItemDeviceMultipleBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CheckBox cbCheck;
    @NonNull
    public final TextView tvConnectStatus;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvDeviceType;
    @NonNull
    public final TextView tvStationName;

    private NxItemDeviceMultipleBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
            @NonNull TextView tvConnectStatus, @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceType,
            @NonNull TextView tvStationName) {
        this.rootView = rootView;
        this.cbCheck = cbCheck;
        this.tvConnectStatus = tvConnectStatus;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceType = tvDeviceType;
        this.tvStationName = tvStationName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NxItemDeviceMultipleBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach getRoot() itself and the root gets
        // no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NxItemDeviceMultipleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; with attachToParent true, the parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.nx_item_device_multiple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NxItemDeviceMultipleBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // cb_check is checked first, then connect status, device name, device type and station
        // name. If cb_check and tv_station_name are both absent, the message names only cb_check.
        missingId: {
            id = R.id.cb_check;
            CheckBox cbCheck = rootView.findViewById(id);
            if (cbCheck == null) {
                break missingId;
            }

            id = R.id.tv_connect_status;
            TextView tvConnectStatus = rootView.findViewById(id);
            if (tvConnectStatus == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = rootView.findViewById(id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_device_type;
            TextView tvDeviceType = rootView.findViewById(id);
            if (tvDeviceType == null) {
                break missingId;
            }

            id = R.id.tv_station_name;
            TextView tvStationName = rootView.findViewById(id);
            if (tvStationName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all lookups succeed; another root type
            // throws ClassCastException here.
            return new NxItemDeviceMultipleBinding((LinearLayout) rootView, cbCheck, tvConnectStatus,
                    tvDeviceName, tvDeviceType, tvStationName);
        }
        // Turns the failing id into its readable package:type/name string for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
