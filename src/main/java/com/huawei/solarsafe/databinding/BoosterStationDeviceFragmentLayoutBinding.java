/*
 * Gives typed final access to the nine required views of booster_station_device_fragment_layout,
 * whose root is a LinearLayout. inflate produces the tree without letting the inflater attach it,
 * adds it to the parent when asked, and passes the root to bind, which looks the views up by id in
 * a fixed order. The binding is created only when every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.huawei.solarsafe.R;

public final class BoosterStationDeviceFragmentLayoutBinding implements ViewBinding {
    /**
     * Stored privately and returned by getRoot typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout deviceManageSearchRl;

    @NonNull
    public final RelativeLayout deviceNumRl;

    @NonNull
    public final TextView deviceNumTx;

    /**
     * Typed as PullToRefreshListView from the pull-to-refresh library, so the view with id
     * listview must be that class or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final PullToRefreshListView listview;

    @NonNull
    public final ImageView searchImg;

    @NonNull
    public final LinearLayout stationNameSearch;

    @NonNull
    public final EditText stationNameSearchEt;

    @NonNull
    public final TextView stationSelect;

    @NonNull
    public final ImageView switchSearchMode;

    /**
     * Private; bind is its only caller and passes views already confirmed present.
     */
    private BoosterStationDeviceFragmentLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout deviceManageSearchRl, @NonNull RelativeLayout deviceNumRl,
            @NonNull TextView deviceNumTx, @NonNull PullToRefreshListView listview,
            @NonNull ImageView searchImg, @NonNull LinearLayout stationNameSearch,
            @NonNull EditText stationNameSearchEt, @NonNull TextView stationSelect,
            @NonNull ImageView switchSearchMode) {
        this.rootView = rootView;
        this.deviceManageSearchRl = deviceManageSearchRl;
        this.deviceNumRl = deviceNumRl;
        this.deviceNumTx = deviceNumTx;
        this.listview = listview;
        this.searchImg = searchImg;
        this.stationNameSearch = stationNameSearch;
        this.stationNameSearchEt = stationNameSearchEt;
        this.stationSelect = stationSelect;
        this.switchSearchMode = switchSearchMode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BoosterStationDeviceFragmentLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching, leaving the caller to add the returned
        // root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BoosterStationDeviceFragmentLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the return value as the layout root; passing true would return the
        // parent, and bind would then search and cast the parent instead.
        View root = inflater.inflate(R.layout.booster_station_device_fragment_layout, parent, false);
        // Requires a non-null parent when true, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BoosterStationDeviceFragmentLayoutBinding bind(@NonNull View rootView) {
        // Updated before every findViewById, so on a break it identifies the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.device_manage_search_rl;
            RelativeLayout deviceManageSearchRl = rootView.findViewById(id);
            if (deviceManageSearchRl == null) {
                break missingId;
            }

            id = R.id.device_num_rl;
            RelativeLayout deviceNumRl = rootView.findViewById(id);
            if (deviceNumRl == null) {
                break missingId;
            }

            id = R.id.device_num_tx;
            TextView deviceNumTx = rootView.findViewById(id);
            if (deviceNumTx == null) {
                break missingId;
            }

            id = R.id.listview;
            PullToRefreshListView listview = rootView.findViewById(id);
            if (listview == null) {
                break missingId;
            }

            id = R.id.search_img;
            ImageView searchImg = rootView.findViewById(id);
            if (searchImg == null) {
                break missingId;
            }

            id = R.id.station_name_search;
            LinearLayout stationNameSearch = rootView.findViewById(id);
            if (stationNameSearch == null) {
                break missingId;
            }

            // stationNameSearchEt must be an EditText or subclass; a different widget with this id
            // throws ClassCastException at this assignment instead of reaching the missing-id
            // path.
            id = R.id.station_name_search_et;
            EditText stationNameSearchEt = rootView.findViewById(id);
            if (stationNameSearchEt == null) {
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

            // Reached only when all nine views were found; the cast assumes the root element of
            // the layout is a LinearLayout.
            return new BoosterStationDeviceFragmentLayoutBinding((LinearLayout) rootView,
                    deviceManageSearchRl, deviceNumRl, deviceNumTx, listview, searchImg,
                    stationNameSearch, stationNameSearchEt, stationSelect, switchSearchMode);
        }
        // Example: with every view present except switch_search_mode, id is
        // R.id.switch_search_mode here and the message ends with its package:type/entry resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
