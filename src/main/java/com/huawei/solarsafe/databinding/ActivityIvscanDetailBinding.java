/*
 * Binds the activity_ivscan_detail layout: under a LinearLayout root it holds two
 * MyHorizontalScrollViews, two MyBandListViews, a PullToRefreshScrollView and a TextView. Both
 * inflate overloads route through bind, and only bind constructs the class, after confirming that
 * each of the six ids resolves, so no field of a returned binding is null. Views of the same type
 * are told apart only by id, which the lookups in bind and the constructor argument order must
 * keep aligned.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.MyBandListView;
import com.huawei.solarsafe.view.maintaince.ivcurve.MyHorizontalScrollView;

public final class ActivityIvscanDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Shares its type with titleHorsv, just as the left and right MyBandListView fields share
     * theirs, so the compiler cannot catch either pair being crossed.
     */
    @NonNull
    public final MyHorizontalScrollView ivContentHorsv;

    @NonNull
    public final PullToRefreshScrollView ivDetailRefreshScrollview;

    @NonNull
    public final MyBandListView leftContainerListview;

    @NonNull
    public final MyBandListView rightContainerListview;

    @NonNull
    public final MyHorizontalScrollView titleHorsv;

    @NonNull
    public final TextView tvIvScanDetailCount;

    /**
     * Private. Its parameters pair up by type (content and title scroll views, left and right list
     * views), so the argument order here and in bind must match the field names.
     */
    private ActivityIvscanDetailBinding(@NonNull LinearLayout rootView,
            @NonNull MyHorizontalScrollView ivContentHorsv,
            @NonNull PullToRefreshScrollView ivDetailRefreshScrollview,
            @NonNull MyBandListView leftContainerListview,
            @NonNull MyBandListView rightContainerListview,
            @NonNull MyHorizontalScrollView titleHorsv, @NonNull TextView tvIvScanDetailCount) {
        this.rootView = rootView;
        this.ivContentHorsv = ivContentHorsv;
        this.ivDetailRefreshScrollview = ivDetailRefreshScrollview;
        this.leftContainerListview = leftContainerListview;
        this.rightContainerListview = rightContainerListview;
        this.titleHorsv = titleHorsv;
        this.tvIvScanDetailCount = tvIvScanDetailCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIvscanDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIvscanDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the result is the layout root rather than parent, while
        // parent, if given, still provides LayoutParams. attachToParent true needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.activity_ivscan_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIvscanDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each lookup calls findViewById on the root, which searches the root and all its
        // descendants, so an id found deeper in a nested view still passes the check.
        missingId: {
            id = R.id.iv_content_horsv;
            MyHorizontalScrollView ivContentHorsv = rootView.findViewById(id);
            if (ivContentHorsv == null) {
                break missingId;
            }

            id = R.id.iv_detail_refresh_scrollview;
            PullToRefreshScrollView ivDetailRefreshScrollview = rootView.findViewById(id);
            if (ivDetailRefreshScrollview == null) {
                break missingId;
            }

            id = R.id.left_container_listview;
            MyBandListView leftContainerListview = rootView.findViewById(id);
            if (leftContainerListview == null) {
                break missingId;
            }

            id = R.id.right_container_listview;
            MyBandListView rightContainerListview = rootView.findViewById(id);
            if (rightContainerListview == null) {
                break missingId;
            }

            id = R.id.title_horsv;
            MyHorizontalScrollView titleHorsv = rootView.findViewById(id);
            if (titleHorsv == null) {
                break missingId;
            }

            id = R.id.tv_ivScan_detail_count;
            TextView tvIvScanDetailCount = rootView.findViewById(id);
            if (tvIvScanDetailCount == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The cast assumes the layout root is a
            // LinearLayout and throws ClassCastException otherwise.
            return new ActivityIvscanDetailBinding((LinearLayout) rootView, ivContentHorsv,
                    ivDetailRefreshScrollview, leftContainerListview, rightContainerListview,
                    titleHorsv, tvIvScanDetailCount);
        }
        // If right_container_listview were absent, id would hold R.id.right_container_listview
        // here, and title_horsv and tv_ivScan_detail_count would not have been checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
