/*
 * Holds a layout whose whole content is a single TextView, so rootView and the public tv field
 * refer to the same object. Unlike the other bindings, bind does no id lookups; it only checks for
 * null and casts the root.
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

public final class NxItemMainLineDrawingSelectViewBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView tv;

    private NxItemMainLineDrawingSelectViewBinding(@NonNull TextView rootView, @NonNull TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static NxItemMainLineDrawingSelectViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NxItemMainLineDrawingSelectViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the TextView itself is returned; a true attachToParent flag
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.nx_item_main_line_drawing_select_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NxItemMainLineDrawingSelectViewBinding bind(@NonNull View rootView) {
        // The explicit check is needed because nothing else dereferences rootView here. Casting
        // null succeeds silently, so without this check the binding would be built with null
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        TextView tv = (TextView) rootView;

        return new NxItemMainLineDrawingSelectViewBinding((TextView) rootView, tv);
    }
}
