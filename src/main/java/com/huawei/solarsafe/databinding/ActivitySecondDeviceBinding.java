/*
 * Binds the activity_second_device layout, a LinearLayout root holding two buttons and a list
 * view, all of which are required. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up the three views by id and builds the binding, or throws with the name of the
 * first id it cannot find.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivitySecondDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btDeviceCancel;

    @NonNull
    public final Button btDeviceSure;

    @NonNull
    public final ListView lvSecondDeviceInfo;

    /**
     * Called only from bind once all three lookups have returned non-null views.
     */
    private ActivitySecondDeviceBinding(@NonNull LinearLayout rootView,
            @NonNull Button btDeviceCancel, @NonNull Button btDeviceSure,
            @NonNull ListView lvSecondDeviceInfo) {
        this.rootView = rootView;
        this.btDeviceCancel = btDeviceCancel;
        this.btDeviceSure = btDeviceSure;
        this.lvSecondDeviceInfo = lvSecondDeviceInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySecondDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySecondDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root rather than the parent.
        // Attaching is done by hand, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_second_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySecondDeviceBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Checks bt_device_cancel, then bt_device_sure, then lv_second_device_info. If both
        // buttons are missing, only bt_device_cancel is named in the error.
        missingId: {
            id = R.id.bt_device_cancel;
            Button btDeviceCancel = rootView.findViewById(id);
            if (btDeviceCancel == null) {
                break missingId;
            }

            id = R.id.bt_device_sure;
            Button btDeviceSure = rootView.findViewById(id);
            if (btDeviceSure == null) {
                break missingId;
            }

            id = R.id.lv_second_device_info;
            ListView lvSecondDeviceInfo = rootView.findViewById(id);
            if (lvSecondDeviceInfo == null) {
                break missingId;
            }

            // The cast requires the view given to bind to be a LinearLayout; any other type raises
            // ClassCastException.
            return new ActivitySecondDeviceBinding((LinearLayout) rootView, btDeviceCancel,
                    btDeviceSure, lvSecondDeviceInfo);
        }
        // Converts the id of the first missing view into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
