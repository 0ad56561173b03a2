/*
 * Wraps the activity_job_person_map layout, whose LinearLayout root must contain a FrameLayout
 * under fl_map_contain; inflate and bind either return a binding holding both or throw.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityJobPersonMapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The single child view bound here. bind throws if it is absent, so it is never null on a
     * returned instance.
     */
    @NonNull
    public final FrameLayout flMapContain;

    private ActivityJobPersonMapBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flMapContain) {
        this.rootView = rootView;
        this.flMapContain = flMapContain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJobPersonMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJobPersonMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so the returned view is the layout root that bind casts. addView
        // attaches it only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_job_person_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJobPersonMapBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.fl_map_contain;
            FrameLayout flMapContain = rootView.findViewById(id);
            if (flMapContain == null) {
                break missingId;
            }

            // With one lookup, a failure can only report fl_map_contain. The cast still requires a
            // LinearLayout root.
            return new ActivityJobPersonMapBinding((LinearLayout) rootView, flMapContain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
