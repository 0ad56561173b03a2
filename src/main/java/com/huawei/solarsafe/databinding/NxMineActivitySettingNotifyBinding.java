/*
 * Wraps the nx_mine_activity_setting_notify layout, whose root is a LinearLayout; the binding
 * holds no child views. inflate builds the tree, attaches it to a parent only when asked, and
 * passes it to bind. bind only checks the root for null and casts it.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxMineActivitySettingNotifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private NxMineActivitySettingNotifyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NxMineActivitySettingNotifyBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NxMineActivitySettingNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nx_mine_activity_setting_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NxMineActivitySettingNotifyBinding bind(@NonNull View rootView) {
        // No child lookups happen here, so this check is the only guard. A root that is not a
        // LinearLayout fails the cast below with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new NxMineActivitySettingNotifyBinding((LinearLayout) rootView);
    }
}
