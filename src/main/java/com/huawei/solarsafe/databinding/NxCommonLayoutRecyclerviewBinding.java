/*
 * Binds the nx_common_layout_recyclerview layout: a LinearLayout root containing a RelativeLayout,
 * an EditText, an ImageView, a SmartRefreshLayout and a RecyclerView. Both inflate methods end in
 * bind. Bind exposes the root also as llNxCommonRecyclerview and looks up the five children by ID.
 * If any lookup returns null, it throws with the name of the first missing ID.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class NxCommonLayoutRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNxCommonRecyclerview;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * rootView and llNxCommonRecyclerview receive the same object from bind.
   */
  private NxCommonLayoutRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNxCommonRecyclerview, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rlvList, @NonNull EditText searchEt, @NonNull ImageView searchImg,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.llNxCommonRecyclerview = llNxCommonRecyclerview;
    this.rlSearch = rlSearch;
    this.rlvList = rlvList;
    this.searchEt = searchEt;
    this.searchImg = searchImg;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxCommonLayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxCommonLayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout itself. A given parent only supplies
    // layout params, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.nx_common_layout_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxCommonLayoutRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly as llNxCommonRecyclerview before any lookup, so a root that is
      // not a LinearLayout throws ClassCastException before any missing-view check.
      LinearLayout llNxCommonRecyclerview = (LinearLayout) rootView;

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rlv_list;
      RecyclerView rlvList = rootView.findViewById(id);
      if (rlvList == null) {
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

      // smart_refresh_layout is checked last, so if it and rl_search were both missing, the
      // message would name rl_search.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new NxCommonLayoutRecyclerviewBinding((LinearLayout) rootView,
          llNxCommonRecyclerview, rlSearch, rlvList, searchEt, searchImg, smartRefreshLayout);
    }
    // id holds the ID of the lookup that returned null, and getResourceName converts it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
