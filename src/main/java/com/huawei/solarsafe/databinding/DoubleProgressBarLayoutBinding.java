/*
 * Gives typed access to the views of the double progress bar layout so callers avoid repeated id
 * lookups. Both inflate overloads build the view tree from the layout resource and pass its root
 * to bind. bind resolves nine child views in a fixed order and hands them, with the root, to the
 * private constructor. bind can also be called directly on a tree inflated elsewhere. An instance
 * holds only final references and does no further work, so each field points at the same view for
 * the binding's whole life.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class DoubleProgressBarLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout barProgressTxValue;

    @NonNull
    public final FrameLayout barProgressValueLayout;

    @NonNull
    public final TextView leftBarProgressTx;

    @NonNull
    public final RelativeLayout leftBarProgressValue;

    @NonNull
    public final TextView leftBarValue;

    @NonNull
    public final TextView progressTitle;

    @NonNull
    public final TextView rightBarProgressTx;

    @NonNull
    public final RelativeLayout rightBarProgressValue;

    @NonNull
    public final TextView rightBarValue;

    /**
     * Private so that instances come only from bind, which reaches this call only after every
     * lookup returned a non-null view.
     */
    private DoubleProgressBarLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout barProgressTxValue, @NonNull FrameLayout barProgressValueLayout,
            @NonNull TextView leftBarProgressTx, @NonNull RelativeLayout leftBarProgressValue,
            @NonNull TextView leftBarValue, @NonNull TextView progressTitle,
            @NonNull TextView rightBarProgressTx, @NonNull RelativeLayout rightBarProgressValue,
            @NonNull TextView rightBarValue) {
        this.rootView = rootView;
        this.barProgressTxValue = barProgressTxValue;
        this.barProgressValueLayout = barProgressValueLayout;
        this.leftBarProgressTx = leftBarProgressTx;
        this.leftBarProgressValue = leftBarProgressValue;
        this.leftBarValue = leftBarValue;
        this.progressTitle = progressTitle;
        this.rightBarProgressTx = rightBarProgressTx;
        this.rightBarProgressValue = rightBarProgressValue;
        this.rightBarValue = rightBarValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DoubleProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DoubleProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root that suit
        // the container; attaching is left to addView below, so the returned view is the layout
        // root rather than the parent.
        View root = inflater.inflate(R.layout.double_progress_bar_layout, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DoubleProgressBarLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block with id still holding that view's id, which
        // skips the constructor and falls through to the exception. Lookups run in the order
        // written, so if several views are missing only the first in this order is reported.
        missingId: {
            id = R.id.bar_progress_tx_value;
            LinearLayout barProgressTxValue = rootView.findViewById(id);
            if (barProgressTxValue == null) {
                break missingId;
            }

            id = R.id.bar_progress_value_layout;
            FrameLayout barProgressValueLayout = rootView.findViewById(id);
            if (barProgressValueLayout == null) {
                break missingId;
            }

            id = R.id.left_bar_progress_tx;
            TextView leftBarProgressTx = rootView.findViewById(id);
            if (leftBarProgressTx == null) {
                break missingId;
            }

            id = R.id.left_bar_progress_value;
            RelativeLayout leftBarProgressValue = rootView.findViewById(id);
            if (leftBarProgressValue == null) {
                break missingId;
            }

            id = R.id.left_bar_value;
            TextView leftBarValue = rootView.findViewById(id);
            if (leftBarValue == null) {
                break missingId;
            }

            id = R.id.progress_title;
            TextView progressTitle = rootView.findViewById(id);
            if (progressTitle == null) {
                break missingId;
            }

            id = R.id.right_bar_progress_tx;
            TextView rightBarProgressTx = rootView.findViewById(id);
            if (rightBarProgressTx == null) {
                break missingId;
            }

            id = R.id.right_bar_progress_value;
            RelativeLayout rightBarProgressValue = rootView.findViewById(id);
            if (rightBarProgressValue == null) {
                break missingId;
            }

            id = R.id.right_bar_value;
            TextView rightBarValue = rootView.findViewById(id);
            if (rightBarValue == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type fails
            // here with ClassCastException even when every child was found.
            return new DoubleProgressBarLayoutBinding((LinearLayout) rootView, barProgressTxValue,
                    barProgressValueLayout, leftBarProgressTx, leftBarProgressValue, leftBarValue,
                    progressTitle, rightBarProgressTx, rightBarProgressValue, rightBarValue);
        }
        // getResourceName turns the numeric id into its qualified name, of the form
        // package:id/progress_title, so the message points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing is returned on this path, so a caller never receives a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
