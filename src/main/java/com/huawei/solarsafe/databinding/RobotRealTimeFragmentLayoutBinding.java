/*
 * Binds robot_real_time_fragment_layout, a LinearLayout root with eleven required children, to
 * final typed fields. Three groups share one shape: an ImageView, a RelativeLayout and a
 * LinearLayout each for control_area_data, telemetry_data and telesignalling_data. Two more
 * children complete the set: a SimpleDraweeView and a TextView. The inflate overloads create the
 * tree and pass its root to bind, which resolves the ids in declaration order. It either builds
 * the binding with all eleven views or throws a NullPointerException naming the first id it could
 * not resolve.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

/**
 * A view Binding object that directly references the Views in the corresponding layout file.
 */
public final class RobotRealTimeFragmentLayoutBinding implements ViewBinding {
    /**
     * Set from the view passed to bind, cast to LinearLayout, and returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView controlAreaDataExpandImg;

    @NonNull
    public final RelativeLayout controlAreaDataExpandRl;

    @NonNull
    public final LinearLayout controlAreaDataLayout;

    /**
     * The view with id robot_work_status must be a SimpleDraweeView or a subclass; otherwise the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SimpleDraweeView robotWorkStatus;

    @NonNull
    public final ImageView telemetryDataExpandImg;

    @NonNull
    public final RelativeLayout telemetryDataExpandRl;

    @NonNull
    public final LinearLayout telemetryDataLayout;

    @NonNull
    public final ImageView telesignallingDataExpandImg;

    @NonNull
    public final RelativeLayout telesignallingDataExpandRl;

    @NonNull
    public final LinearLayout telesignallingDataLayout;

    @NonNull
    public final TextView tvLaunchMode;

    /**
     * Private, so instances come only from bind, after every view has been checked non-null.
     */
    private RobotRealTimeFragmentLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView controlAreaDataExpandImg,
            @NonNull RelativeLayout controlAreaDataExpandRl,
            @NonNull LinearLayout controlAreaDataLayout,
            @NonNull SimpleDraweeView robotWorkStatus,
            @NonNull ImageView telemetryDataExpandImg,
            @NonNull RelativeLayout telemetryDataExpandRl,
            @NonNull LinearLayout telemetryDataLayout,
            @NonNull ImageView telesignallingDataExpandImg,
            @NonNull RelativeLayout telesignallingDataExpandRl,
            @NonNull LinearLayout telesignallingDataLayout, @NonNull TextView tvLaunchMode) {
        this.rootView = rootView;
        this.controlAreaDataExpandImg = controlAreaDataExpandImg;
        this.controlAreaDataExpandRl = controlAreaDataExpandRl;
        this.controlAreaDataLayout = controlAreaDataLayout;
        this.robotWorkStatus = robotWorkStatus;
        this.telemetryDataExpandImg = telemetryDataExpandImg;
        this.telemetryDataExpandRl = telemetryDataExpandRl;
        this.telemetryDataLayout = telemetryDataLayout;
        this.telesignallingDataExpandImg = telesignallingDataExpandImg;
        this.telesignallingDataExpandRl = telesignallingDataExpandRl;
        this.telesignallingDataLayout = telesignallingDataLayout;
        this.tvLaunchMode = tvLaunchMode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attach, so the root carries no layout
     * params from a parent.
     */
    @NonNull
    public static RobotRealTimeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because the root is added to it with
     * addView after inflation.
     */
    @NonNull
    public static RobotRealTimeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the LinearLayout root itself, which bind can
        // cast; parent, if any, only shapes its layout params.
        View root = inflater.inflate(R.layout.robot_real_time_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RobotRealTimeFragmentLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each lookup overwrites id before testing the result, so at a break id is exactly the one
        // that failed. For example, if the first four exist but telemetry_data_expand_img does
        // not, the message reports that id and the remaining six are never searched.
        missingId: {
            id = R.id.control_area_data_expand_img;
            ImageView controlAreaDataExpandImg = rootView.findViewById(id);
            if (controlAreaDataExpandImg == null) {
                break missingId;
            }

            id = R.id.control_area_data_expand_rl;
            RelativeLayout controlAreaDataExpandRl = rootView.findViewById(id);
            if (controlAreaDataExpandRl == null) {
                break missingId;
            }

            id = R.id.control_area_data_layout;
            LinearLayout controlAreaDataLayout = rootView.findViewById(id);
            if (controlAreaDataLayout == null) {
                break missingId;
            }

            id = R.id.robot_work_status;
            SimpleDraweeView robotWorkStatus = rootView.findViewById(id);
            if (robotWorkStatus == null) {
                break missingId;
            }

            id = R.id.telemetry_data_expand_img;
            ImageView telemetryDataExpandImg = rootView.findViewById(id);
            if (telemetryDataExpandImg == null) {
                break missingId;
            }

            id = R.id.telemetry_data_expand_rl;
            RelativeLayout telemetryDataExpandRl = rootView.findViewById(id);
            if (telemetryDataExpandRl == null) {
                break missingId;
            }

            id = R.id.telemetry_data_layout;
            LinearLayout telemetryDataLayout = rootView.findViewById(id);
            if (telemetryDataLayout == null) {
                break missingId;
            }

            id = R.id.telesignalling_data_expand_img;
            ImageView telesignallingDataExpandImg = rootView.findViewById(id);
            if (telesignallingDataExpandImg == null) {
                break missingId;
            }

            id = R.id.telesignalling_data_expand_rl;
            RelativeLayout telesignallingDataExpandRl = rootView.findViewById(id);
            if (telesignallingDataExpandRl == null) {
                break missingId;
            }

            id = R.id.telesignalling_data_layout;
            LinearLayout telesignallingDataLayout = rootView.findViewById(id);
            if (telesignallingDataLayout == null) {
                break missingId;
            }

            id = R.id.tv_launch_mode;
            TextView tvLaunchMode = rootView.findViewById(id);
            if (tvLaunchMode == null) {
                break missingId;
            }

            // Reached only after all eleven non-null checks pass, which is what backs the NonNull
            // annotations on the fields; the cast throws if rootView is not a LinearLayout.
            return new RobotRealTimeFragmentLayoutBinding((LinearLayout) rootView,
                    controlAreaDataExpandImg, controlAreaDataExpandRl, controlAreaDataLayout,
                    robotWorkStatus, telemetryDataExpandImg, telemetryDataExpandRl,
                    telemetryDataLayout, telesignallingDataExpandImg, telesignallingDataExpandRl,
                    telesignallingDataLayout, tvLaunchMode);
        }
        // getResources comes from the root view's context; getResourceName yields the full
        // package:id/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
