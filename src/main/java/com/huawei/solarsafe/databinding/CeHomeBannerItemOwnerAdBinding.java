/*
 * Binds the layout ce_home_banner_item_owner_ad, a LinearLayout root holding one ImageView with id
 * iv_ad_img; inflate builds the tree, and bind returns a binding only when that ImageView is
 * found.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class CeHomeBannerItemOwnerAdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAdImg;

    private CeHomeBannerItemOwnerAdBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAdImg) {
        this.rootView = rootView;
        this.ivAdImg = ivAdImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CeHomeBannerItemOwnerAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CeHomeBannerItemOwnerAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the LinearLayout root as the returned view; attachToParent true then needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.ce_home_banner_item_owner_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CeHomeBannerItemOwnerAdBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // This is the only lookup, so a missing iv_ad_img is the sole cause of the
            // NullPointerException below, and a view of another class under this id throws
            // ClassCastException instead.
            id = R.id.iv_ad_img;
            ImageView ivAdImg = rootView.findViewById(id);
            if (ivAdImg == null) {
                break missingId;
            }

            // The root is cast after the lookup, so a root that is not a LinearLayout fails only
            // once iv_ad_img has been found.
            return new CeHomeBannerItemOwnerAdBinding((LinearLayout) rootView, ivAdImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
