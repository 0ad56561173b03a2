/*
 * Holds a screen layout whose root is a SmartRefreshLayout wrapping a RecyclerView with id
 * node_container. bind looks up only that one child and otherwise reuses the root itself. As a
 * result, the public refresh field and the private rootView behind getRoot are the same object.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class NxInteligentWarningFragmentBinding implements ViewBinding {

    @NonNull
    private final SmartRefreshLayout rootView;
    @NonNull
    public final RecyclerView nodeContainer;
    @NonNull
    public final SmartRefreshLayout refresh;

    private NxInteligentWarningFragmentBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView nodeContainer, @NonNull SmartRefreshLayout refresh) {
        this.rootView = rootView;
        this.nodeContainer = nodeContainer;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NxInteligentWarningFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NxInteligentWarningFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned; attaching is done below only when
        // requested, and requires a non-null parent.
        View root = inflater.inflate(R.layout.nx_inteligent_warning_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NxInteligentWarningFragmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // This is the only id checked, so a failure message can only name node_container.
            id = R.id.node_container;
            RecyclerView nodeContainer = rootView.findViewById(id);
            if (nodeContainer == null) {
                break missingId;
            }

            // The root is cast rather than looked up; a root that is not a SmartRefreshLayout
            // throws ClassCastException instead of the missing-view error.
            SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

            return new NxInteligentWarningFragmentBinding((SmartRefreshLayout) rootView, nodeContainer, refresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
