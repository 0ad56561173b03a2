/*
 * Binds the activity_user_radar_goudian layout: a LinearLayout root exposed as mainContent, plus
 * two LinearLayouts, a RecyclerView, a SmartRefreshLayout and two TextViews, all required. inflate
 * creates the tree and calls bind. bind checks six children by ID in order, takes the root for
 * mainContent, and constructs the binding only once every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityUserRadarGoudianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddr;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Same view as the root; bind assigns it by cast, not by ID lookup.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final RecyclerView rvGoudian;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvTime;

  private ActivityUserRadarGoudianBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddr, @NonNull LinearLayout llTime, @NonNull LinearLayout mainContent,
      @NonNull RecyclerView rvGoudian, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvAddr, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llAddr = llAddr;
    this.llTime = llTime;
    this.mainContent = mainContent;
    this.rvGoudian = rvGoudian;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAddr = tvAddr;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRadarGoudianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRadarGoudianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation; the view is attached separately
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_radar_goudian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRadarGoudianBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so leaving the block early reports that
    // view. For example, a missing smart_refresh_layout is reported after ll_addr, ll_time and
    // rv_goudian were found, and tv_addr and tv_time are never searched.
    missingId: {
      id = R.id.ll_addr;
      LinearLayout llAddr = rootView.findViewById(id);
      if (llAddr == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      // Cast without an ID; a root that is not a LinearLayout throws ClassCastException here
      // instead of the missing-view exception.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.rv_goudian;
      RecyclerView rvGoudian = rootView.findViewById(id);
      if (rvGoudian == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = rootView.findViewById(id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new ActivityUserRadarGoudianBinding((LinearLayout) rootView, llAddr, llTime,
          mainContent, rvGoudian, smartRefreshLayout, tvAddr, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
