/*
 * Binds the ce_report_fragment layout, rooted in a LinearLayout, to typed references for its child
 * views. These are two images, a RelativeLayout, a TabLayout, a TextView, a plain divider view and
 * a NoScrollViewPager. inflate gets the layout root and passes it to bind. bind finds all seven
 * children by id in a fixed order and constructs the instance only if each is present; otherwise
 * it throws with the first missing id's resource name.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;

public final class CeReportFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TabLayout tabBar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewDivider;

    /**
     * Cast to NoScrollViewPager, so the vp_content entry must be that class or a subclass; any
     * other type at that id makes bind throw ClassCastException.
     */
    @NonNull
    public final NoScrollViewPager vpContent;

    private CeReportFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
            @NonNull ImageView ivRight, @NonNull RelativeLayout rlTitle,
            @NonNull TabLayout tabBar, @NonNull TextView tvTitle, @NonNull View viewDivider,
            @NonNull NoScrollViewPager vpContent) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.rlTitle = rlTitle;
        this.tabBar = tabBar;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
        this.vpContent = vpContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CeReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CeReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ce_report_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CeReportFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups stop at the first null. For example, if both tab_bar and vp_content were absent,
        // iv_left, iv_right and rl_title succeed, id stays at R.id.tab_bar, and only tab_bar is
        // named in the error.
        missingId: {
            id = R.id.iv_left;
            ImageView ivLeft = (ImageView) rootView.findViewById(id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = (ImageView) rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tab_bar;
            TabLayout tabBar = (TabLayout) rootView.findViewById(id);
            if (tabBar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = rootView.findViewById(id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.vp_content;
            NoScrollViewPager vpContent = (NoScrollViewPager) rootView.findViewById(id);
            if (vpContent == null) {
                break missingId;
            }

            // All seven references are non-null here, and the LinearLayout cast of the root comes
            // last.
            return new CeReportFragmentBinding((LinearLayout) rootView, ivLeft, ivRight, rlTitle,
                    tabBar, tvTitle, viewDivider, vpContent);
        }
        // Converts the saved id into its package:type/entry name for the message, so a failed bind
        // names the missing view; bind never returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
