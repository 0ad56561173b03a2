/*
 * Binds the activity_join_device layout: a CheckBox, a nested LinearLayout, a RecyclerView and
 * three TextViews under a LinearLayout root. Either inflate overload ends in bind, the only caller
 * of the private constructor. bind checks all six ids in declaration order and throws on the first
 * one absent instead of returning a binding with null views.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityJoinDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbAll;

    @NonNull
    public final LinearLayout llModify;

    @NonNull
    public final RecyclerView rv;

    /**
     * tvDelete, tvPickerNum and tvSave are all TextViews, so only their ids and argument positions
     * keep them from being crossed.
     */
    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvPickerNum;

    @NonNull
    public final TextView tvSave;

    private ActivityJoinDeviceBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAll,
            @NonNull LinearLayout llModify, @NonNull RecyclerView rv, @NonNull TextView tvDelete,
            @NonNull TextView tvPickerNum, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.cbAll = cbAll;
        this.llModify = llModify;
        this.rv = rv;
        this.tvDelete = tvDelete;
        this.tvPickerNum = tvPickerNum;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJoinDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJoinDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so that bind receives the layout root itself. The add to
        // parent, when requested, happens through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_join_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJoinDeviceBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // cbAll is checked first and tvSave last, so if both are absent the message names
            // cbAll.
            id = R.id.cbAll;
            CheckBox cbAll = rootView.findViewById(id);
            if (cbAll == null) {
                break missingId;
            }

            id = R.id.llModify;
            LinearLayout llModify = rootView.findViewById(id);
            if (llModify == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvPickerNum;
            TextView tvPickerNum = rootView.findViewById(id);
            if (tvPickerNum == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            // Every lookup has succeeded by now. The remaining requirement is that rootView itself
            // is a LinearLayout, or the cast throws ClassCastException.
            return new ActivityJoinDeviceBinding((LinearLayout) rootView, cbAll, llModify, rv,
                    tvDelete, tvPickerNum, tvSave);
        }
        // Example: a tree lacking only tvPickerNum ends with id equal to R.id.tvPickerNum and a
        // message naming that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
