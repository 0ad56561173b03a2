/*
 * Gives typed access to the nine required views of the running_log_popupwindow layout, whose root
 * is a RelativeLayout; among them are two EditTexts and two LinearLayouts. Both inflate overloads
 * build the tree and end in bind. bind checks each id in turn and creates the object only after
 * all nine are found; otherwise a NullPointerException carries the resource name of the first
 * missing one.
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

/**
 * A view Binding object that directly references the Views in the corresponding layout file.
 */
public final class RunningLogPopupwindowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView endSelectTime;

    @NonNull
    public final TextView ensure;

    @NonNull
    public final LinearLayout llCreatorName;

    @NonNull
    public final LinearLayout popwindowTop;

    @NonNull
    public final TextView reset;

    /**
     * Found as EditText, so the view at select_station must be an EditText or a subclass for bind
     * to succeed; the same applies to tvPopupwindowLogCreator.
     */
    @NonNull
    public final EditText selectStation;

    @NonNull
    public final TextView startSelectTime;

    @NonNull
    public final EditText tvPopupwindowLogCreator;

    @NonNull
    public final TextView tvStationName;

    /**
     * Private, so the only way to get an instance is bind, which supplies every argument after a
     * non-null check.
     */
    private RunningLogPopupwindowBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView endSelectTime, @NonNull TextView ensure,
            @NonNull LinearLayout llCreatorName, @NonNull LinearLayout popwindowTop,
            @NonNull TextView reset, @NonNull EditText selectStation,
            @NonNull TextView startSelectTime, @NonNull EditText tvPopupwindowLogCreator,
            @NonNull TextView tvStationName) {
        this.rootView = rootView;
        this.endSelectTime = endSelectTime;
        this.ensure = ensure;
        this.llCreatorName = llCreatorName;
        this.popwindowTop = popwindowTop;
        this.reset = reset;
        this.selectStation = selectStation;
        this.startSelectTime = startSelectTime;
        this.tvPopupwindowLogCreator = tvPopupwindowLogCreator;
        this.tvStationName = tvStationName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attach false; the resulting root has no layout params taken
     * from a parent.
     */
    @NonNull
    public static RunningLogPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RunningLogPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the RelativeLayout root rather
        // than the parent, which keeps bind's cast valid. A true attachToParent requires a
        // non-null parent for the addView call below.
        View root = inflater.inflate(R.layout.running_log_popupwindow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RunningLogPopupwindowBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Ids are tried in field order, starting with end_select_time and ensure. With only ensure
        // missing, the first lookup passes and id becomes R.id.ensure. The break then jumps past
        // the return, and the other seven ids are never searched.
        missingId: {
            id = R.id.end_select_time;
            TextView endSelectTime = rootView.findViewById(id);
            if (endSelectTime == null) {
                break missingId;
            }

            id = R.id.ensure;
            TextView ensure = rootView.findViewById(id);
            if (ensure == null) {
                break missingId;
            }

            id = R.id.ll_creator_name;
            LinearLayout llCreatorName = rootView.findViewById(id);
            if (llCreatorName == null) {
                break missingId;
            }

            id = R.id.popwindow_top;
            LinearLayout popwindowTop = rootView.findViewById(id);
            if (popwindowTop == null) {
                break missingId;
            }

            id = R.id.reset;
            TextView reset = rootView.findViewById(id);
            if (reset == null) {
                break missingId;
            }

            id = R.id.select_station;
            EditText selectStation = rootView.findViewById(id);
            if (selectStation == null) {
                break missingId;
            }

            id = R.id.start_select_time;
            TextView startSelectTime = rootView.findViewById(id);
            if (startSelectTime == null) {
                break missingId;
            }

            id = R.id.tv_popupwindow_log_creator;
            EditText tvPopupwindowLogCreator = rootView.findViewById(id);
            if (tvPopupwindowLogCreator == null) {
                break missingId;
            }

            id = R.id.tv_station_name;
            TextView tvStationName = rootView.findViewById(id);
            if (tvStationName == null) {
                break missingId;
            }

            // The cast to RelativeLayout throws ClassCastException if bind is handed a root of
            // another type, even when all nine children were found.
            return new RunningLogPopupwindowBinding((RelativeLayout) rootView, endSelectTime,
                    ensure, llCreatorName, popwindowTop, reset, selectStation, startSelectTime,
                    tvPopupwindowLogCreator, tvStationName);
        }
        // The numeric id is converted to its resource name, so the message ends with a name such
        // as one ending in :id/ensure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
