/*
 * Binds the salve_device_fragment_layout tree, a RelativeLayout root holding a single required
 * PullToRefreshListView with id salve_device_list_view. The inflate overloads produce the tree and
 * pass its root to bind, which returns the binding or, if that view is absent, throws naming its
 * id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.huawei.solarsafe.R;

/**
 * A view Binding object that directly references the Views in the corresponding layout file.
 */
public final class SalveDeviceFragmentLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Set once in the constructor; it is non-null because bind never builds a binding without it.
     */
    @NonNull
    public final PullToRefreshListView salveDeviceListView;

    private SalveDeviceFragmentLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull PullToRefreshListView salveDeviceListView) {
        this.rootView = rootView;
        this.salveDeviceListView = salveDeviceListView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SalveDeviceFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SalveDeviceFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the RelativeLayout root, not parent, is returned for bind's cast;
        // when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.salve_device_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SalveDeviceFragmentLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.salve_device_list_view;
            // The view found here must be a PullToRefreshListView or a subclass; otherwise the
            // assignment throws ClassCastException rather than the missing-view exception below.
            PullToRefreshListView salveDeviceListView = rootView.findViewById(id);
            if (salveDeviceListView == null) {
                break missingId;
            }

            return new SalveDeviceFragmentLayoutBinding((RelativeLayout) rootView,
                    salveDeviceListView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
