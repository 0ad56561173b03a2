/*
 * Holds the views of a push-alarm row: a checkbox and seven text views under a LinearLayout root.
 * Both inflate overloads end in bind. bind looks up each view by id in declaration order. If one
 * is missing, bind stops at it and throws with its resource name; otherwise it builds the binding
 * through the private constructor.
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
 * Instances come only from bind, so every public field is non-null once an instance exists.
 */
public final class NxItemPushAlarmBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CheckBox cb;
    @NonNull
    public final TextView tvAlarmCause;
    @NonNull
    public final TextView tvAlarmType;
    @NonNull
    public final TextView tvDeviceType;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvProducingMethod;
    @NonNull
    public final TextView tvVersion;

    /**
     * Assigns the references without checking them, because bind has already rejected any null.
     */
    private NxItemPushAlarmBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
            @NonNull TextView tvAlarmCause, @NonNull TextView tvAlarmType, @NonNull TextView tvDeviceType,
            @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvProducingMethod,
            @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.cb = cb;
        this.tvAlarmCause = tvAlarmCause;
        this.tvAlarmType = tvAlarmType;
        this.tvDeviceType = tvDeviceType;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
        this.tvProducingMethod = tvProducingMethod;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NxItemPushAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NxItemPushAlarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row root is returned rather than the parent because attachToRoot is false; a
        // non-null parent only contributes layout params.
        View root = inflater.inflate(R.layout.nx_item_push_alarm, parent, false);
        // Attaching is a separate step, and requesting it with a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NxItemPushAlarmBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // The checkbox cb is checked first, then the seven text views in field order. If tvLevel
        // and tvVersion are both missing, only tvLevel is reported, because the break happens at
        // the first failure.
        missingId: {
            id = R.id.cb;
            CheckBox cb = rootView.findViewById(id);
            if (cb == null) {
                break missingId;
            }

            // These ids are written in camel case, so each R.id name matches its field name
            // exactly.
            id = R.id.tvAlarmCause;
            TextView tvAlarmCause = rootView.findViewById(id);
            if (tvAlarmCause == null) {
                break missingId;
            }

            id = R.id.tvAlarmType;
            TextView tvAlarmType = rootView.findViewById(id);
            if (tvAlarmType == null) {
                break missingId;
            }

            id = R.id.tvDeviceType;
            TextView tvDeviceType = rootView.findViewById(id);
            if (tvDeviceType == null) {
                break missingId;
            }

            id = R.id.tvLevel;
            TextView tvLevel = rootView.findViewById(id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvProducingMethod;
            TextView tvProducingMethod = rootView.findViewById(id);
            if (tvProducingMethod == null) {
                break missingId;
            }

            id = R.id.tvVersion;
            TextView tvVersion = rootView.findViewById(id);
            if (tvVersion == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all eight lookups succeed; a root of
            // another type throws ClassCastException here.
            return new NxItemPushAlarmBinding((LinearLayout) rootView, cb, tvAlarmCause, tvAlarmType,
                    tvDeviceType, tvLevel, tvName, tvProducingMethod, tvVersion);
        }
        // getResourceName resolves the failing numeric id into its package:type/name string, and
        // the exception carries that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
