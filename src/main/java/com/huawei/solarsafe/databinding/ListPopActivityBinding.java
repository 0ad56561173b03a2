/*
 * Holds direct references to the three child views of a RelativeLayout that frames a RecyclerView
 * between a title and a cancel text. inflate builds the view tree from the layout resource and
 * hands it to bind. bind finds each child by ID in a fixed order and either returns a complete
 * binding or throws, so a returned object never has a null field. getRoot gives callers the view
 * to show or attach.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ListPopActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rclvPopupWindow;

    @NonNull
    public final TextView tvCancelBelowRecyclerview;

    @NonNull
    public final TextView tvTitle;

    private ListPopActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView rclvPopupWindow, @NonNull TextView tvCancelBelowRecyclerview,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rclvPopupWindow = rclvPopupWindow;
        this.tvCancelBelowRecyclerview = tvCancelBelowRecyclerview;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListPopActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListPopActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since addView is called on it; with false
        // the parent only supplies layout params.
        View root = inflater.inflate(R.layout.list_pop_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListPopActivityBinding bind(@NonNull View rootView) {
        int id;
        // IDs are checked in the order below, and the first absent one ends the search. For
        // example, if tv_cancel_below_recyclerview is missing, id still holds that ID when the
        // block is left, tv_title is never looked up, and the exception names
        // tv_cancel_below_recyclerview.
        missingId: {
            id = R.id.rclv_popup_window;
            RecyclerView rclvPopupWindow = (RecyclerView) rootView.findViewById(id);
            if (rclvPopupWindow == null) {
                break missingId;
            }

            id = R.id.tv_cancel_below_recyclerview;
            TextView tvCancelBelowRecyclerview = (TextView) rootView.findViewById(id);
            if (tvCancelBelowRecyclerview == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout for this cast to succeed.
            return new ListPopActivityBinding((RelativeLayout) rootView, rclvPopupWindow,
                    tvCancelBelowRecyclerview, tvTitle);
        }
        // Reached only through a break, so id is always the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
