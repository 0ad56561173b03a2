/*
 * Wraps the rl_add layout, whose root is a RelativeLayout holding one required ImageView with id
 * img_add. Either inflate overload creates the view tree and hands its root to bind. bind looks up
 * the image and, if it is absent, throws with that id's resource name; code that already has the
 * inflated view calls bind directly.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * A view Binding object that directly references the Views in the corresponding layout file.
 */
public final class RlAddBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgAdd;

    private RlAddBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAdd) {
        this.rootView = rootView;
        this.imgAdd = imgAdd;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RlAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RlAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the returned view is
        // the layout root that bind casts, while the parent still supplies layout params;
        // attaching here would return the parent instead.
        View root = inflater.inflate(R.layout.rl_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RlAddBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.img_add;
            ImageView imgAdd = rootView.findViewById(id);
            if (imgAdd == null) {
                break missingId;
            }

            return new RlAddBinding((RelativeLayout) rootView, imgAdd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
