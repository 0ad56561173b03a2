/*
 * Binds the activity_pnlogger_buildstation layout to eight child views inside a LinearLayout root:
 * two ImageViews, three LinearLayouts, two RelativeLayouts and one TextView, all found by id.
 * Either inflate overload leads to bind, the one place that calls the private constructor, so each
 * instance holds all eight views or none is created. The fields are final and public, letting
 * callers reach the views directly with no further lookup.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityPnloggerBuildstationBinding implements ViewBinding {
  /**
   * Set from the cast in bind, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBuildstation;

  @NonNull
  public final ImageView ivUnconnectedNum;

  @NonNull
  public final LinearLayout llBuildstationGuide;

  @NonNull
  public final LinearLayout llBuildstationNum;

  @NonNull
  public final LinearLayout llYjkz;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlUnconnectedNum;

  @NonNull
  public final TextView tvUnconnectedNum;

  private ActivityPnloggerBuildstationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBuildstation, @NonNull ImageView ivUnconnectedNum,
      @NonNull LinearLayout llBuildstationGuide, @NonNull LinearLayout llBuildstationNum,
      @NonNull LinearLayout llYjkz, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlUnconnectedNum, @NonNull TextView tvUnconnectedNum) {
    this.rootView = rootView;
    this.ivBuildstation = ivBuildstation;
    this.ivUnconnectedNum = ivUnconnectedNum;
    this.llBuildstationGuide = llBuildstationGuide;
    this.llBuildstationNum = llBuildstationNum;
    this.llYjkz = llYjkz;
    this.rlTop = rlTop;
    this.rlUnconnectedNum = rlUnconnectedNum;
    this.tvUnconnectedNum = tvUnconnectedNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPnloggerBuildstationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPnloggerBuildstationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that LayoutInflater returns the layout root rather than
    // parent; attachment is done afterwards, only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pnlogger_buildstation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPnloggerBuildstationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // findViewById searches rootView and all its descendants, rootView included, so a view is
    // found at any depth; if an id appears twice, the first match in that search wins.
    missingId: {
      id = R.id.iv_buildstation;
      ImageView ivBuildstation = rootView.findViewById(id);
      if (ivBuildstation == null) {
        break missingId;
      }

      id = R.id.iv_unconnected_num;
      ImageView ivUnconnectedNum = rootView.findViewById(id);
      if (ivUnconnectedNum == null) {
        break missingId;
      }

      id = R.id.ll_buildstation_guide;
      LinearLayout llBuildstationGuide = rootView.findViewById(id);
      if (llBuildstationGuide == null) {
        break missingId;
      }

      id = R.id.ll_buildstation_num;
      LinearLayout llBuildstationNum = rootView.findViewById(id);
      if (llBuildstationNum == null) {
        break missingId;
      }

      id = R.id.ll_yjkz;
      LinearLayout llYjkz = rootView.findViewById(id);
      if (llYjkz == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_unconnected_num;
      RelativeLayout rlUnconnectedNum = rootView.findViewById(id);
      if (rlUnconnectedNum == null) {
        break missingId;
      }

      id = R.id.tv_unconnected_num;
      TextView tvUnconnectedNum = rootView.findViewById(id);
      if (tvUnconnectedNum == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the argument order must match the
      // constructor's parameters, since several share a type and a swap would still compile.
      return new ActivityPnloggerBuildstationBinding((LinearLayout) rootView, ivBuildstation,
          ivUnconnectedNum, llBuildstationGuide, llBuildstationNum, llYjkz, rlTop, rlUnconnectedNum,
          tvUnconnectedNum);
    }
    // For example, if ll_yjkz is absent, the break leaves id at R.id.ll_yjkz and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
