/*
 * Wraps the ce_push_tv_item layout, whose root is itself the only view, so the binding exposes
 * just that TextView through getRoot. inflate inflates the layout and passes the root to bind,
 * which performs no id lookups.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

import java.util.Objects;

public final class CePushTvItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private CePushTvItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CePushTvItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CePushTvItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ce_push_tv_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CePushTvItemBinding bind(@NonNull View rootView) {
        // Given null, this fails fast with a NullPointerException whose message is rootView. A
        // root that is not a TextView instead fails at the cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");

        return new CePushTvItemBinding((TextView) rootView);
    }
}
