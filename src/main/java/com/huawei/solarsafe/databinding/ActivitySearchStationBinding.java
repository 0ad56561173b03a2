/*
 * Holds typed references to the views of the activity_search_station layout so callers reach them
 * without repeated lookups. Both inflate overloads end in bind. bind finds each required child by
 * id under the given root, wraps the empty_view child in its own ViewAutoFitEmptyBinding, and
 * passes everything to the private constructor. Every field is final and set once, so the binding
 * does not change after it is built. If any listed id is absent, bind throws instead of returning
 * a partly filled binding.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivitySearchStationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final RelativeLayout deviceManageSearchRl;

    /**
     * Not a plain view: the empty_view child is wrapped in a binding of its own, so its inner
     * views are reached through this field.
     */
    @NonNull
    public final ViewAutoFitEmptyBinding emptyView;

    @NonNull
    public final EditText etStationNameSearch;

    @NonNull
    public final ImageView searchFilterImg;

    @NonNull
    public final RecyclerView stationInfos;

    @NonNull
    public final SwipeRefreshLayout stationInfosSwiperefresh;

    @NonNull
    public final LinearLayout stationNameSearch;

    @NonNull
    public final TextView stationSelect;

    @NonNull
    public final ImageView switchSearchMode;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
     * null.
     */
    private ActivitySearchStationBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
            @NonNull FrameLayout contentLayout, @NonNull RelativeLayout deviceManageSearchRl,
            @NonNull ViewAutoFitEmptyBinding emptyView, @NonNull EditText etStationNameSearch,
            @NonNull ImageView searchFilterImg, @NonNull RecyclerView stationInfos,
            @NonNull SwipeRefreshLayout stationInfosSwiperefresh, @NonNull LinearLayout stationNameSearch,
            @NonNull TextView stationSelect, @NonNull ImageView switchSearchMode) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.contentLayout = contentLayout;
        this.deviceManageSearchRl = deviceManageSearchRl;
        this.emptyView = emptyView;
        this.etStationNameSearch = etStationNameSearch;
        this.searchFilterImg = searchFilterImg;
        this.stationInfos = stationInfos;
        this.stationInfosSwiperefresh = stationInfosSwiperefresh;
        this.stationNameSearch = stationNameSearch;
        this.stationSelect = stationSelect;
        this.switchSearchMode = switchSearchMode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchStationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and nothing attached, so the root's XML layout parameters are
        // not resolved against any container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchStationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters of the parent's
        // type. attachToRoot stays false so that inflate returns the layout's own root rather than
        // the parent. Attaching is done by hand below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_search_station, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchStationBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Lookups run in a fixed order and stop at the first id not found, so a view missing
        // further down is reported only once all earlier ones exist.
        missingId: {
            id = R.id.back_img;
            // findViewById searches the root and all of its descendants, so a required view may
            // sit at any depth in the layout.
            ImageView backImg = rootView.findViewById(id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.content_layout;
            FrameLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.device_manage_search_rl;
            RelativeLayout deviceManageSearchRl = rootView.findViewById(id);
            if (deviceManageSearchRl == null) {
                break missingId;
            }

            id = R.id.empty_view;
            View emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }
            // The nested binding is built as soon as its view is found, before the remaining
            // lookups run.
            ViewAutoFitEmptyBinding binding_emptyView = ViewAutoFitEmptyBinding.bind(emptyView);

            id = R.id.et_station_name_search;
            EditText etStationNameSearch = rootView.findViewById(id);
            if (etStationNameSearch == null) {
                break missingId;
            }

            id = R.id.search_filter_img;
            ImageView searchFilterImg = rootView.findViewById(id);
            if (searchFilterImg == null) {
                break missingId;
            }

            id = R.id.station_infos;
            RecyclerView stationInfos = rootView.findViewById(id);
            if (stationInfos == null) {
                break missingId;
            }

            id = R.id.station_infos_swiperefresh;
            SwipeRefreshLayout stationInfosSwiperefresh = rootView.findViewById(id);
            if (stationInfosSwiperefresh == null) {
                break missingId;
            }

            id = R.id.station_name_search;
            LinearLayout stationNameSearch = rootView.findViewById(id);
            if (stationNameSearch == null) {
                break missingId;
            }

            id = R.id.station_select;
            TextView stationSelect = rootView.findViewById(id);
            if (stationSelect == null) {
                break missingId;
            }

            id = R.id.switch_search_mode;
            ImageView switchSearchMode = rootView.findViewById(id);
            if (switchSearchMode == null) {
                break missingId;
            }

            // The cast assumes the top element is a LinearLayout. Calling bind directly on a view
            // of another type raises ClassCastException here.
            return new ActivitySearchStationBinding((LinearLayout) rootView, backImg,
                    contentLayout, deviceManageSearchRl, binding_emptyView, etStationNameSearch,
                    searchFilterImg, stationInfos, stationInfosSwiperefresh, stationNameSearch,
                    stationSelect, switchSearchMode);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable
        // package:type/name string; for example, it ends in id/switch_search_mode when that is the
        // first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
