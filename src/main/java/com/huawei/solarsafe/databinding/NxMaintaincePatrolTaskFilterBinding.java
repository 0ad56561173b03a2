/*
 * Wraps the patrol task filter panel layout and gives callers typed, non-null handles to its
 * thirteen child views and to its RelativeLayout root. Callers get an instance from one of the two
 * inflate overloads, which build the view tree and pass it to bind, or they call bind directly on
 * a tree inflated elsewhere. bind resolves every child by resource id and either returns a fully
 * populated instance or throws. A constructed object therefore never holds a null view. The
 * instance stores only references and shares no other state.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.obsatro.baselibrary.widget.MultiLineRadioGroup;

public final class NxMaintaincePatrolTaskFilterBinding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed through getRoot; bind fills it by casting the view it
     * receives to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etTaskName;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RelativeLayout llTaskName;

    @NonNull
    public final MultiLineRadioGroup mlrg;

    @NonNull
    public final RelativeLayout rlStationName;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDateTitle;

    @NonNull
    public final TextView tvFilterTimeEnd;

    @NonNull
    public final TextView tvFilterTimeStart;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvStationName;

    @NonNull
    public final TextView tvTaskStatus;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that instances come only from bind, which has already checked each argument
     * against null.
     */
    private NxMaintaincePatrolTaskFilterBinding(@NonNull RelativeLayout rootView,
                                                @NonNull EditText etTaskName, @NonNull LinearLayout llBottom,
                                                @NonNull RelativeLayout llTaskName,
                                                @NonNull MultiLineRadioGroup mlrg,
                                                @NonNull RelativeLayout rlStationName, @NonNull TextView tvConfirm,
                                                @NonNull TextView tvDateTitle, @NonNull TextView tvFilterTimeEnd,
                                                @NonNull TextView tvFilterTimeStart, @NonNull TextView tvReset,
                                                @NonNull TextView tvStationName, @NonNull TextView tvTaskStatus,
                                                @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etTaskName = etTaskName;
        this.llBottom = llBottom;
        this.llTaskName = llTaskName;
        this.mlrg = mlrg;
        this.rlStationName = rlStationName;
        this.tvConfirm = tvConfirm;
        this.tvDateTitle = tvDateTitle;
        this.tvFilterTimeEnd = tvFilterTimeEnd;
        this.tvFilterTimeStart = tvFilterTimeStart;
        this.tvReset = tvReset;
        this.tvStationName = tvStationName;
        this.tvTaskStatus = tvTaskStatus;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout and hands back the stored root
     * unchanged on every call.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent: the root is inflated without layout params from a parent and is
     * left detached, so the caller must add it to a parent itself.
     */
    @NonNull
    public static NxMaintaincePatrolTaskFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NxMaintaincePatrolTaskFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent but passing false lets the inflater build layout params from parent
        // without attaching the view. Because it is told not to attach, it returns the layout's
        // own root rather than parent, which is what bind expects.
        View root = inflater.inflate(R.layout.nx_maintaince_patrol_task_filter, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, since addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NxMaintaincePatrolTaskFilterBinding bind(@NonNull View rootView) {
        // Holds the id of the view currently being looked up, so after a break it names exactly
        // the first missing child.
        int id;
        // Each lookup below leaves this labeled block at the first null, skipping the remaining
        // lookups and the constructor; leaving the block early is the only way to reach the throw.
        missingId:
        {
            id = R.id.et_task_name;
            // findViewById searches rootView and its descendants; if the view with this id is not
            // an EditText, the assignment throws ClassCastException.
            EditText etTaskName = rootView.findViewById(id);
            if (etTaskName == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_task_name;
            RelativeLayout llTaskName = rootView.findViewById(id);
            if (llTaskName == null) {
                break missingId;
            }

            id = R.id.mlrg;
            MultiLineRadioGroup mlrg = rootView.findViewById(id);
            if (mlrg == null) {
                break missingId;
            }

            id = R.id.rl_station_name;
            RelativeLayout rlStationName = rootView.findViewById(id);
            if (rlStationName == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_date_title;
            TextView tvDateTitle = rootView.findViewById(id);
            if (tvDateTitle == null) {
                break missingId;
            }

            id = R.id.tv_filter_time_end;
            TextView tvFilterTimeEnd = rootView.findViewById(id);
            if (tvFilterTimeEnd == null) {
                break missingId;
            }

            id = R.id.tv_filter_time_start;
            TextView tvFilterTimeStart = rootView.findViewById(id);
            if (tvFilterTimeStart == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextView tvReset = rootView.findViewById(id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.tv_station_name;
            TextView tvStationName = rootView.findViewById(id);
            if (tvStationName == null) {
                break missingId;
            }

            id = R.id.tvTaskStatus;
            TextView tvTaskStatus = rootView.findViewById(id);
            if (tvTaskStatus == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the cast requires the layout root
            // to be a RelativeLayout, otherwise ClassCastException is thrown instead of a binding
            // being returned.
            return new NxMaintaincePatrolTaskFilterBinding((RelativeLayout) rootView, etTaskName, llBottom,
                    llTaskName, mlrg, rlStationName, tvConfirm, tvDateTitle, tvFilterTimeEnd,
                    tvFilterTimeStart, tvReset, tvStationName, tvTaskStatus, tvTitle);
        }
        // getResourceName turns the int id into its full resource name. For example, if tv_reset
        // is absent, the first nine lookups succeed, id still equals R.id.tv_reset, and the
        // message ends in the form package:id/tv_reset.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is returned on failure, and the exception also reaches callers of either
        // inflate overload.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
