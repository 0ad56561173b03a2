/*
 * Binds the three required children of the nx_fragment_job_person_map layout to final fields: an
 * HMS MapView, an ImageView and a JobPersonPopView, all under a RelativeLayout root. inflate
 * creates the root and calls bind, which finds each child by ID. bind throws a
 * NullPointerException naming the first child that is absent, so every field of a returned binding
 * is set.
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

import com.huawei.hms.maps.MapView;
import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.JobPersonPopView;

public final class NxFragmentJobPersonMapBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MapView amap;

    @NonNull
    public final ImageView locationImg;

    @NonNull
    public final JobPersonPopView popView;

    /**
     * Private, so the only way to get an instance is through bind after its null checks.
     */
    private NxFragmentJobPersonMapBinding(@NonNull RelativeLayout rootView, @NonNull MapView amap,
            @NonNull ImageView locationImg, @NonNull JobPersonPopView popView) {
        this.rootView = rootView;
        this.amap = amap;
        this.locationImg = locationImg;
        this.popView = popView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NxFragmentJobPersonMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NxFragmentJobPersonMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for its layout params but never attaches here; attaching happens
        // below only when attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.nx_fragment_job_person_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NxFragmentJobPersonMapBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        // Lookups run in the order amap, location_img, pop_view; id always holds the one being
        // tried, so a break reports exactly that ID.
        missingId: {
            id = R.id.amap;
            MapView amap = rootView.findViewById(id);
            if (amap == null) {
                break missingId;
            }

            id = R.id.location_img;
            ImageView locationImg = rootView.findViewById(id);
            if (locationImg == null) {
                break missingId;
            }

            id = R.id.pop_view;
            JobPersonPopView popView = rootView.findViewById(id);
            if (popView == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other type fails this cast with
            // ClassCastException even when all three children exist.
            return new NxFragmentJobPersonMapBinding((RelativeLayout) rootView, amap, locationImg, popView);
        }
        // Converts the failing numeric ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
