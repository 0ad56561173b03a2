/*
 * Binds the activity_select_city layout, whose root is a RelativeLayout, to typed fields for its
 * search field, list, header views and the two QuickSideBar custom views. inflate hands the
 * inflated root to bind. bind looks up all seven children by id in a fixed order and passes them
 * to the private constructor. The first id not found stops the search and is reported in a
 * NullPointerException. getRoot returns the same RelativeLayout that was given to bind.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.customview.QuickSideBarTipsView;
import com.huawei.solarsafe.utils.customview.QuickSideBarView;

public final class ActivitySelectCityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout cityHeadAbc;

    @NonNull
    public final SearchView citySeleterSearch;

    @NonNull
    public final ListView citynameListview;

    @NonNull
    public final RelativeLayout rlSearchHead;

    /**
     * These fields hold app-specific custom view types. findViewById infers its return type from
     * the assignment, so a view with this id but a different class fails with ClassCastException
     * rather than returning null.
     */
    @NonNull
    public final QuickSideBarTipsView selectQuickSideBarTipsView;

    @NonNull
    public final QuickSideBarView selectQuickSideBarView;

    @NonNull
    public final TextView tvNowAtCity;

    /**
     * Only bind calls this, after each of the seven lookups has found its view.
     */
    private ActivitySelectCityBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout cityHeadAbc, @NonNull SearchView citySeleterSearch,
            @NonNull ListView citynameListview, @NonNull RelativeLayout rlSearchHead,
            @NonNull QuickSideBarTipsView selectQuickSideBarTipsView,
            @NonNull QuickSideBarView selectQuickSideBarView, @NonNull TextView tvNowAtCity) {
        this.rootView = rootView;
        this.cityHeadAbc = cityHeadAbc;
        this.citySeleterSearch = citySeleterSearch;
        this.citynameListview = citynameListview;
        this.rlSearchHead = rlSearchHead;
        this.selectQuickSideBarTipsView = selectQuickSideBarTipsView;
        this.selectQuickSideBarView = selectQuickSideBarView;
        this.tvNowAtCity = tvNowAtCity;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: nothing is attached, and the root takes no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout root. The manual addView
        // below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_select_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectCityBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.city_head_abc;
            LinearLayout cityHeadAbc = rootView.findViewById(id);
            if (cityHeadAbc == null) {
                break missingId;
            }

            id = R.id.city_seleter_search;
            SearchView citySeleterSearch = rootView.findViewById(id);
            if (citySeleterSearch == null) {
                break missingId;
            }

            id = R.id.cityname_listview;
            ListView citynameListview = rootView.findViewById(id);
            if (citynameListview == null) {
                break missingId;
            }

            id = R.id.rl_search_head;
            RelativeLayout rlSearchHead = rootView.findViewById(id);
            if (rlSearchHead == null) {
                break missingId;
            }

            // R.id field names follow the XML ids exactly, so this mixed-case id must match the
            // layout as written.
            id = R.id.select_quickSideBarTipsView;
            QuickSideBarTipsView selectQuickSideBarTipsView = rootView.findViewById(id);
            if (selectQuickSideBarTipsView == null) {
                break missingId;
            }

            id = R.id.select_quickSideBarView;
            QuickSideBarView selectQuickSideBarView = rootView.findViewById(id);
            if (selectQuickSideBarView == null) {
                break missingId;
            }

            id = R.id.tv_now_at_city;
            TextView tvNowAtCity = rootView.findViewById(id);
            if (tvNowAtCity == null) {
                break missingId;
            }

            // The view given to bind must be a RelativeLayout, or this cast throws
            // ClassCastException.
            return new ActivitySelectCityBinding((RelativeLayout) rootView, cityHeadAbc,
                    citySeleterSearch, citynameListview, rlSearchHead, selectQuickSideBarTipsView,
                    selectQuickSideBarView, tvNowAtCity);
        }
        // Only the first missing id reaches the message; for example, if tv_now_at_city were the
        // sole absent view, the name would end in id/tv_now_at_city.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
