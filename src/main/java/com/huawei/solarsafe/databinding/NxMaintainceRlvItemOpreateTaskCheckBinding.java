/*
 * Gives typed access to the nx_maintaince_rlv_item_opreate_task_check layout: a checkbox, its
 * RelativeLayout, two text views and the top LinearLayout. inflate reads the layout and passes its
 * top view to bind. bind looks up the four children by ID and builds the object only when none is
 * null. getRoot returns the top view.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxMaintainceRlvItemOpreateTaskCheckBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbCheck;

    @NonNull
    public final RelativeLayout rlCheck;

    @NonNull
    public final TextView tvOpreateNumber;

    @NonNull
    public final TextView tvOpreateTask;

    /**
     * Private; bind is the only caller, and it does so after all four lookups succeed.
     */
    private NxMaintainceRlvItemOpreateTaskCheckBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cbCheck, @NonNull RelativeLayout rlCheck,
            @NonNull TextView tvOpreateNumber, @NonNull TextView tvOpreateTask) {
        this.rootView = rootView;
        this.cbCheck = cbCheck;
        this.rlCheck = rlCheck;
        this.tvOpreateNumber = tvOpreateNumber;
        this.tvOpreateTask = tvOpreateTask;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NxMaintainceRlvItemOpreateTaskCheckBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout parameters come from the layout file alone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NxMaintainceRlvItemOpreateTaskCheckBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.nx_maintaince_rlv_item_opreate_task_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NxMaintainceRlvItemOpreateTaskCheckBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Lookups are scoped to this root, so the tv_opreate_task ID can also be used in other
            // layouts without clashing.
            id = R.id.cb_check;
            CheckBox cbCheck = rootView.findViewById(id);
            if (cbCheck == null) {
                break missingId;
            }

            id = R.id.rl_check;
            RelativeLayout rlCheck = rootView.findViewById(id);
            if (rlCheck == null) {
                break missingId;
            }

            id = R.id.tv_opreate_number;
            TextView tvOpreateNumber = rootView.findViewById(id);
            if (tvOpreateNumber == null) {
                break missingId;
            }

            id = R.id.tv_opreate_task;
            TextView tvOpreateTask = rootView.findViewById(id);
            if (tvOpreateTask == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout; another type throws
            // ClassCastException.
            return new NxMaintainceRlvItemOpreateTaskCheckBinding((LinearLayout) rootView, cbCheck,
                    rlCheck, tvOpreateNumber, tvOpreateTask);
        }
        // For example, if cb_check is found but rl_check is not, id equals R.id.rl_check, and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
