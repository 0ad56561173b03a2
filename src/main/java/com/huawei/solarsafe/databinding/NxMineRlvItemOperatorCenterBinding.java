/*
 * Wraps one row of the nx_mine_rlv_item_operator_center layout: a ConstraintLayout root with three
 * TextViews for a name, a nick and a tel tag. Both inflate overloads end in bind, which looks up
 * the three views in a fixed order and throws if any is missing. So every field of a returned
 * binding is non-null.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxMineRlvItemOperatorCenterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNick;

    @NonNull
    public final TextView tvTelTag;

    private NxMineRlvItemOperatorCenterBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvName, @NonNull TextView tvNick, @NonNull TextView tvTelTag) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvNick = tvNick;
        this.tvTelTag = tvTelTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NxMineRlvItemOperatorCenterBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NxMineRlvItemOperatorCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attach false gives the row layout params from the parent
        // without adding it. The caller or the explicit addView below does the attaching, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.nx_mine_rlv_item_operator_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NxMineRlvItemOperatorCenterBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup stores its id and breaks out of the block, so only the first missing
        // view is reported. For example, with tv_nick and tv_tel_tag both absent, the message
        // names tv_nick.
        missingId: {
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                id = R.id.tv_name;
                break missingId;
            }

            TextView tvNick = rootView.findViewById(R.id.tv_nick);
            if (tvNick == null) {
                id = R.id.tv_nick;
                break missingId;
            }

            TextView tvTelTag = rootView.findViewById(R.id.tv_tel_tag);
            if (tvTelTag == null) {
                id = R.id.tv_tel_tag;
                break missingId;
            }

            return new NxMineRlvItemOperatorCenterBinding((ConstraintLayout) rootView, tvName, tvNick, tvTelTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
