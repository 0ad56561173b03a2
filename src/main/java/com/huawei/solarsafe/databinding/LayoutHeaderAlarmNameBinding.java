/*
 * Binds the layout_header_alarm_name layout, whose root must be a LinearLayout containing an
 * ImageView and a TextView, to final fields. inflate builds the layout and passes its root to
 * bind. bind resolves the two children by ID before the private constructor stores them, and
 * throws if either is missing.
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

import com.huawei.solarsafe.R;

public final class LayoutHeaderAlarmNameBinding implements ViewBinding {
    /**
     * Same object as layoutAlarmName, because bind casts the root for both fields.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivErrorList;

    @NonNull
    public final LinearLayout layoutAlarmName;

    @NonNull
    public final TextView tvTitle;

    private LayoutHeaderAlarmNameBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivErrorList, @NonNull LinearLayout layoutAlarmName,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivErrorList = ivErrorList;
        this.layoutAlarmName = layoutAlarmName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeaderAlarmNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeaderAlarmNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's own root. A requested attach
        // is done by addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_header_alarm_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeaderAlarmNameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_error_list;
            ImageView ivErrorList = rootView.findViewById(id);
            if (ivErrorList == null) {
                break missingId;
            }
            // The root itself, cast with no lookup. A root of another type throws
            // ClassCastException here, not the missing-view error.
            LinearLayout layoutAlarmName = (LinearLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            return new LayoutHeaderAlarmNameBinding((LinearLayout) rootView, ivErrorList,
                    layoutAlarmName, tvTitle);
        }
        // If both children are absent, iv_error_list is reported because it is checked first. If
        // only tv_title is missing, id still holds R.id.tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
