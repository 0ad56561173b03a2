/*
 * Gives typed access to fragment_station_fragment, whose root is a FrameLayout holding an
 * empty-state layout, a load-more layout, a RecyclerView and a SwipeRefreshLayout. inflate builds
 * the tree, bind checks the four ids in order, and the private constructor keeps them. A missing
 * id surfaces as a NullPointerException from bind.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class FragmentStationFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout llLoadMore;

  @NonNull
  public final RecyclerView stationInfos;

  @NonNull
  public final SwipeRefreshLayout stationInfosSwiperefresh;

  private FragmentStationFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull LinearLayout llLoadMore,
      @NonNull RecyclerView stationInfos, @NonNull SwipeRefreshLayout stationInfosSwiperefresh) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llLoadMore = llLoadMore;
    this.stationInfos = stationInfos;
    this.stationInfosSwiperefresh = stationInfosSwiperefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the returned root is always the inflated
    // FrameLayout.
    View root = inflater.inflate(R.layout.fragment_station_fragment, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Four lookups share this block. The first one to return null breaks out with its id still
    // set, and the remaining ones are skipped.
    missingId: {
      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_load_more;
      LinearLayout llLoadMore = rootView.findViewById(id);
      if (llLoadMore == null) {
        break missingId;
      }

      id = R.id.station_infos;
      // RecyclerView and SwipeRefreshLayout come from AndroidX, so the layout must use those exact
      // classes for the implicit cast to succeed.
      RecyclerView stationInfos = rootView.findViewById(id);
      if (stationInfos == null) {
        break missingId;
      }

      id = R.id.station_infos_swiperefresh;
      SwipeRefreshLayout stationInfosSwiperefresh = rootView.findViewById(id);
      if (stationInfosSwiperefresh == null) {
        break missingId;
      }

      // Needs rootView itself to be a FrameLayout. Any other root throws ClassCastException.
      return new FragmentStationFragmentBinding((FrameLayout) rootView, emptyView, llLoadMore,
          stationInfos, stationInfosSwiperefresh);
    }
    // Only reached through a break, with id naming the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
