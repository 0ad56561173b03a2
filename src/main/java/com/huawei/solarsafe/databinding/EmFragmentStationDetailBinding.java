/*
 * Keeps typed references to the root and eight child views of the em_fragment_station_detail
 * layout, so callers can reach them without repeated lookups. Either inflate overload builds the
 * layout and passes its root to bind. bind finds each child by id and hands them, with the root,
 * to the private constructor. bind can also be called directly on a view that is already inflated.
 * Every public field is final and set once, so a binding stays tied to the views it was built
 * from.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * getRoot returns the same view that bind was called with, which is what the ViewBinding contract
 * needs.
 */
public final class EmFragmentStationDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that type. It is private and
   * only reachable through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alarmImg;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView treeImg;

  @NonNull
  public final TextView tvCount;

  /**
   * Private, so bind is the only way to create an instance. bind calls this only after all eight
   * lookups have found a view, which is what backs the NonNull on each field.
   */
  private EmFragmentStationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alarmImg, @NonNull LinearLayout fragmentContainer,
      @NonNull ImageView ivBack, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull FrameLayout titleLayout, @NonNull TextView titleTv, @NonNull ImageView treeImg,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.alarmImg = alarmImg;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.treeImg = treeImg;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmFragmentStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, for callers that will add
    // the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmFragmentStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing true would make it return the parent, and
    // bind would then search and cast the wrong view. A parent, when given, still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.em_fragment_station_detail, parent, false);
    // When this flag is true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmFragmentStationDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Ids are checked in alphabetical order, so if both iv_back and tv_count are absent, the
      // error names iv_back.
      id = R.id.alarm_img;
      ImageView alarmImg = rootView.findViewById(id);
      if (alarmImg == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      LinearLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      FrameLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tree_img;
      ImageView treeImg = rootView.findViewById(id);
      if (treeImg == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast requires the root itself to be a
      // LinearLayout; otherwise a ClassCastException is thrown here.
      return new EmFragmentStationDetailBinding((LinearLayout) rootView, alarmImg,
          fragmentContainer, ivBack, smartRefreshLayout, titleLayout, titleTv, treeImg, tvCount);
    }
    // Reached only through a break. getResourceName returns a package:type/entry name, so the
    // message ends in id/tv_count when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
