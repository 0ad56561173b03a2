/*
 * Binds the equipment list layout: a FrameLayout root holding one RecyclerView. inflate builds the
 * tree and passes its root to bind. bind looks up the list by id and either returns a binding
 * holding both views or throws, naming the id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class EmActivityEquipmentListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The only child reference this binding keeps; callers set its adapter and layout manager
     * themselves.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private EmActivityEquipmentListBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmActivityEquipmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmActivityEquipmentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the view is attached below when asked, and then
        // parent must not be null.
        View root = inflater.inflate(R.layout.em_activity_equipment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmActivityEquipmentListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // With a single lookup, a break can only mean recycler_view was not found, so the
        // exception always names that id.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout, even though the RecyclerView
            // lookup already succeeded.
            return new EmActivityEquipmentListBinding((FrameLayout) rootView, recyclerView);
        }
        // Converts the missing id into its qualified resource name so the exception message names
        // the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
