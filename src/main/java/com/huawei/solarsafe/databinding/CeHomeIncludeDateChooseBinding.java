/*
 * Binds the date-chooser layout: previous and next image buttons and a text view for the current
 * date, all inside a RelativeLayout root. inflate passes the new root to bind. bind searches for
 * the three children in order and reuses the root itself as llDateChoose. The holder is built only
 * when every lookup succeeds; otherwise bind throws a NullPointerException naming the first
 * missing ID.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class CeHomeIncludeDateChooseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDateLast;

    @NonNull
    public final ImageView ivDateNext;

    /**
     * The same object as rootView, not a separate child, so changes made through either reference
     * affect the same layout.
     */
    @NonNull
    public final RelativeLayout llDateChoose;

    @NonNull
    public final TextView tvDateCurrent;

    private CeHomeIncludeDateChooseBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivDateLast, @NonNull ImageView ivDateNext,
            @NonNull RelativeLayout llDateChoose, @NonNull TextView tvDateCurrent) {
        this.rootView = rootView;
        this.ivDateLast = ivDateLast;
        this.ivDateNext = ivDateNext;
        this.llDateChoose = llDateChoose;
        this.tvDateCurrent = tvDateCurrent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CeHomeIncludeDateChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CeHomeIncludeDateChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ce_home_include_date_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CeHomeIncludeDateChooseBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            id = R.id.iv_date_last;
            ImageView ivDateLast = rootView.findViewById(id);
            if (ivDateLast == null) {
                break missingId;
            }

            id = R.id.iv_date_next;
            ImageView ivDateNext = rootView.findViewById(id);
            if (ivDateNext == null) {
                break missingId;
            }

            // No lookup or null check is needed here, because the root is always present. id still
            // holds R.id.iv_date_next at this point, and the next step overwrites it before any
            // later break can use it.
            RelativeLayout llDateChoose = (RelativeLayout) rootView;

            id = R.id.tv_date_current;
            TextView tvDateCurrent = rootView.findViewById(id);
            if (tvDateCurrent == null) {
                break missingId;
            }

            // The root is passed twice, once as the value for getRoot and once as llDateChoose, so
            // both fields refer to the one RelativeLayout.
            return new CeHomeIncludeDateChooseBinding((RelativeLayout) rootView, ivDateLast, ivDateNext,
                    llDateChoose, tvDateCurrent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
