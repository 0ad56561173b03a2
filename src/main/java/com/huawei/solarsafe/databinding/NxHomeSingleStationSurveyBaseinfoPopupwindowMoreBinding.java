/*
 * Binds a popup layout with four child views under a RelativeLayout root and exposes them as final
 * fields. The inflate methods build the tree from the layout resource and hand it to bind. bind
 * finds each child by id and throws a NullPointerException naming the first id it cannot find, so
 * only a full set of views yields a binding.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxHomeSingleStationSurveyBaseinfoPopupwindowMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View ivDivider;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final LinearLayout llPatrol;

  /**
   * Called only by bind, after every lookup has succeeded, so all four fields are non-null.
   */
  private NxHomeSingleStationSurveyBaseinfoPopupwindowMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull View ivDivider, @NonNull ImageView ivNavigation, @NonNull LinearLayout llNavigation,
      @NonNull LinearLayout llPatrol) {
    this.rootView = rootView;
    this.ivDivider = ivDivider;
    this.ivNavigation = ivNavigation;
    this.llNavigation = llNavigation;
    this.llPatrol = llPatrol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxHomeSingleStationSurveyBaseinfoPopupwindowMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxHomeSingleStationSurveyBaseinfoPopupwindowMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching happens once, below, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.nx_home_single_station_survey_baseinfo_popupwindow_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxHomeSingleStationSurveyBaseinfoPopupwindowMoreBinding bind(
      @NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // The order of checks decides which id is reported: if iv_divider and ll_patrol are both
      // absent, the message names iv_divider.
      id = R.id.iv_divider;
      View ivDivider = rootView.findViewById(id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.iv_navigation;
      ImageView ivNavigation = rootView.findViewById(id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.ll_navigation;
      LinearLayout llNavigation = rootView.findViewById(id);
      if (llNavigation == null) {
        break missingId;
      }

      id = R.id.ll_patrol;
      LinearLayout llPatrol = rootView.findViewById(id);
      if (llPatrol == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a RelativeLayout.
      return new NxHomeSingleStationSurveyBaseinfoPopupwindowMoreBinding((RelativeLayout) rootView,
          ivDivider, ivNavigation, llNavigation, llPatrol);
    }
    // Builds the message from the resource name of the id left in place by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
