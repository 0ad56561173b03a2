/*
 * Binds the electricity section: a tab strip, a title, a "look more" text view and a pager, all
 * under a LinearLayout root. inflate creates the tree, optionally attaches it to a parent, and
 * passes the root to bind. bind looks up the four children in a fixed order and builds the holder
 * only when all of them are found. Otherwise it throws a NullPointerException that names the first
 * ID it could not find.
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

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;

public final class CeHomeIncludeElectricBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tablayoutElectric;

    @NonNull
    public final TextView tvLookMore;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as NoScrollViewPager, so the view stored under viewpager_electric must be that class.
     * A different pager type fails on assignment with a ClassCastException rather than returning
     * null.
     */
    @NonNull
    public final NoScrollViewPager viewpagerElectric;

    private CeHomeIncludeElectricBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout tablayoutElectric, @NonNull TextView tvLookMore,
            @NonNull TextView tvTitle, @NonNull NoScrollViewPager viewpagerElectric) {
        this.rootView = rootView;
        this.tablayoutElectric = tablayoutElectric;
        this.tvLookMore = tvLookMore;
        this.tvTitle = tvTitle;
        this.viewpagerElectric = viewpagerElectric;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CeHomeIncludeElectricBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CeHomeIncludeElectricBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Adding the tree to the parent happens below, and
        // only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.ce_home_include_electric, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CeHomeIncludeElectricBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            // Lookup order decides which ID the exception reports. For example, with both tv_title
            // and viewpager_electric missing, the message names tv_title, because its lookup
            // breaks first.
            id = R.id.tablayout_electric;
            TabLayout tablayoutElectric = rootView.findViewById(id);
            if (tablayoutElectric == null) {
                break missingId;
            }

            id = R.id.tv_look_more;
            TextView tvLookMore = rootView.findViewById(id);
            if (tvLookMore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewpager_electric;
            NoScrollViewPager viewpagerElectric = rootView.findViewById(id);
            if (viewpagerElectric == null) {
                break missingId;
            }

            // Reached only after all four views were found, so every field of the holder is
            // non-null.
            return new CeHomeIncludeElectricBinding((LinearLayout) rootView, tablayoutElectric,
                    tvLookMore, tvTitle, viewpagerElectric);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
