/*
 * Binds the ce_pves_home_tabitem layout, whose root is a single CheckedTextView, and exposes that
 * view both through getRoot and as the tab field. bind makes no id lookups, and inflate routes
 * through it as the other bindings do.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

import java.util.Objects;

public final class CePvesHomeTabitemBinding implements ViewBinding {
    @NonNull
    private final CheckedTextView rootView;

    @NonNull
    public final CheckedTextView tab;

    private CePvesHomeTabitemBinding(@NonNull CheckedTextView rootView,
            @NonNull CheckedTextView tab) {
        this.rootView = rootView;
        this.tab = tab;
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CePvesHomeTabitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CePvesHomeTabitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ce_pves_home_tabitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CePvesHomeTabitemBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView, before the cast.
        Objects.requireNonNull(rootView, "rootView");

        // The root is itself the tab view, so rootView and tab refer to the same object, and
        // changes made through either show in both.
        CheckedTextView tab = (CheckedTextView) rootView;

        return new CePvesHomeTabitemBinding(tab, tab);
    }
}
