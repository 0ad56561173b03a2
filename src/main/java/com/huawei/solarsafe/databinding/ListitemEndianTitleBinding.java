/*
 * Binds a title row rooted in a LinearLayout with an arrow ImageView, a title TextView and a
 * divider View. inflate reads the listitem_endian_title layout and hands it to bind. bind finds
 * the three children by ID and returns the binding, or throws NullPointerException naming the
 * first missing one. ListitemEndianSettingBinding uses the same view_divider ID for its own
 * divider.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ListitemEndianTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewDivider;

    private ListitemEndianTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
            @NonNull TextView tvTitle, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemEndianTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemEndianTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent shapes layout params; the row is added to it only when attachToParent
        // is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.listitem_endian_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemEndianTitleBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order iv_arrow, tv_title, view_divider; the first null ends the block
        // with id left on that ID.
        missingId: {
            id = R.id.iv_arrow;
            ImageView ivArrow = (ImageView) rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            // The divider is kept as a plain View, so no cast is needed and any view type with
            // this ID is accepted.
            View viewDivider = rootView.findViewById(id);
            if (viewDivider == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new ListitemEndianTitleBinding((LinearLayout) rootView, ivArrow, tvTitle,
                    viewDivider);
        }
        // Builds the message from the resource name of the ID left in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
