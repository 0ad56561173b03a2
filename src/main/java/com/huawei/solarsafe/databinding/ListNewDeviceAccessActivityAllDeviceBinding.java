/*
 * Wraps a row whose root is a LinearLayout holding a single CheckBox, so callers reach the box
 * through a typed field instead of repeated lookups. Both inflate overloads lead into bind, which
 * does the only lookup and the only type checks. The private constructor is reached only from
 * bind, so a binding exists only once the CheckBox has been found.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ListNewDeviceAccessActivityAllDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbNewDevice;

    private ListNewDeviceAccessActivityAllDeviceBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cbNewDevice) {
        this.rootView = rootView;
        this.cbNewDevice = cbNewDevice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListNewDeviceAccessActivityAllDeviceBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the row gets no layout params from a container and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListNewDeviceAccessActivityAllDeviceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params here.
        // Attaching happens by hand below, and attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.list_new_device_access_activity_all_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListNewDeviceAccessActivityAllDeviceBinding bind(@NonNull View rootView) {
        int id;
        // The label lets a failed lookup jump past the return while id still holds the ID that was
        // being looked up.
        missingId: {
            id = R.id.cbNewDevice;
            CheckBox cbNewDevice = (CheckBox) rootView.findViewById(id);
            if (cbNewDevice == null) {
                break missingId;
            }

            // The cast requires the given view to be a LinearLayout; any other root type throws
            // ClassCastException before the binding is built.
            return new ListNewDeviceAccessActivityAllDeviceBinding((LinearLayout) rootView,
                    cbNewDevice);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
