/*
 * Gives typed access to the search row, search field, search image and station list of the
 * nx_maintaince_fragment_patrol_station_choose_list layout. inflate passes the inflated root to
 * bind, and bind checks four ids in a fixed order, building the instance only when all four are
 * present. Callers can skip inflation and call bind on a view tree they already hold, as long as
 * its root is a LinearLayout.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxMaintainceFragmentPatrolStationChooseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id through findViewById, which searches the whole hierarchy, so this view may be any
   * descendant of the root, not only a direct child.
   */
  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rlvStation;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchImg;

  private NxMaintainceFragmentPatrolStationChooseListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rlvStation,
      @NonNull EditText searchEt, @NonNull ImageView searchImg) {
    this.rootView = rootView;
    this.rlSearch = rlSearch;
    this.rlvStation = rlvStation;
    this.searchEt = searchEt;
    this.searchImg = searchImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxMaintainceFragmentPatrolStationChooseListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive layout params from, so the root's own
    // layout_ attributes do not take effect until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMaintainceFragmentPatrolStationChooseListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nx_maintaince_fragment_patrol_station_choose_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxMaintainceFragmentPatrolStationChooseListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rl_search, rlv_station, search_et, search_img, and the first one returning null
    // ends the block. With search_et absent, the message names search_et and search_img is never
    // checked.
    missingId: {
      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rlv_station;
      RecyclerView rlvStation = rootView.findViewById(id);
      if (rlvStation == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = rootView.findViewById(id);
      if (searchImg == null) {
        break missingId;
      }

      return new NxMaintainceFragmentPatrolStationChooseListBinding((LinearLayout) rootView,
          rlSearch, rlvStation, searchEt, searchImg);
    }
    // Throws instead of returning a partial binding, so every public field of a returned instance
    // is non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
