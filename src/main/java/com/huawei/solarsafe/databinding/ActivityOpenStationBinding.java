/*
 * Binds the activity_open_station layout to typed view references. inflate builds the view tree
 * and hands its root to bind. bind finds four icon images, three more image views and four
 * relative layouts by ID and passes them to the private constructor. The instance keeps the root
 * and these eleven child views in final fields, so callers read them directly instead of searching
 * the tree again. A missing view stops binding with a NullPointerException that names its ID.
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

/**
 * Instances come only from bind, because the constructor is private, so every field holds a view
 * that was found in the same inflated tree.
 */
public final class ActivityOpenStationBinding implements ViewBinding {
  /**
   * Outermost view of the layout, typed as LinearLayout to match the cast in bind; getRoot returns
   * this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconChangepersoninfo;

  @NonNull
  public final ImageView iconDaiban;

  @NonNull
  public final ImageView iconGonggao;

  @NonNull
  public final ImageView iconHelp;

  @NonNull
  public final ImageView ivDayu;

  @NonNull
  public final ImageView ivDayu2;

  @NonNull
  public final ImageView ivDayu3;

  @NonNull
  public final RelativeLayout rlHwNbq;

  @NonNull
  public final RelativeLayout rlPersonmanagement;

  @NonNull
  public final RelativeLayout rlSc;

  @NonNull
  public final RelativeLayout rlStationmanagement;

  private ActivityOpenStationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconChangepersoninfo, @NonNull ImageView iconDaiban,
      @NonNull ImageView iconGonggao, @NonNull ImageView iconHelp, @NonNull ImageView ivDayu,
      @NonNull ImageView ivDayu2, @NonNull ImageView ivDayu3, @NonNull RelativeLayout rlHwNbq,
      @NonNull RelativeLayout rlPersonmanagement, @NonNull RelativeLayout rlSc,
      @NonNull RelativeLayout rlStationmanagement) {
    this.rootView = rootView;
    this.iconChangepersoninfo = iconChangepersoninfo;
    this.iconDaiban = iconDaiban;
    this.iconGonggao = iconGonggao;
    this.iconHelp = iconHelp;
    this.ivDayu = ivDayu;
    this.ivDayu2 = ivDayu2;
    this.ivDayu3 = ivDayu3;
    this.rlHwNbq = rlHwNbq;
    this.rlPersonmanagement = rlPersonmanagement;
    this.rlSc = rlSc;
    this.rlStationmanagement = rlStationmanagement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenStationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, because LayoutInflater would then
    // return the parent instead of the layout's own root; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_open_station, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenStationBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the ID that was not
      // found. For example, if icon_help is absent, the three lookups before it succeed, the break
      // skips iv_dayu through rl_stationmanagement, and the message names icon_help.
      id = R.id.icon_changepersoninfo;
      ImageView iconChangepersoninfo = rootView.findViewById(id);
      if (iconChangepersoninfo == null) {
        break missingId;
      }

      id = R.id.icon_daiban;
      ImageView iconDaiban = rootView.findViewById(id);
      if (iconDaiban == null) {
        break missingId;
      }

      id = R.id.icon_gonggao;
      ImageView iconGonggao = rootView.findViewById(id);
      if (iconGonggao == null) {
        break missingId;
      }

      id = R.id.icon_help;
      ImageView iconHelp = rootView.findViewById(id);
      if (iconHelp == null) {
        break missingId;
      }

      id = R.id.iv_dayu;
      ImageView ivDayu = rootView.findViewById(id);
      if (ivDayu == null) {
        break missingId;
      }

      id = R.id.iv_dayu2;
      ImageView ivDayu2 = rootView.findViewById(id);
      if (ivDayu2 == null) {
        break missingId;
      }

      id = R.id.iv_dayu3;
      ImageView ivDayu3 = rootView.findViewById(id);
      if (ivDayu3 == null) {
        break missingId;
      }

      id = R.id.rl_hw_nbq;
      RelativeLayout rlHwNbq = rootView.findViewById(id);
      if (rlHwNbq == null) {
        break missingId;
      }

      id = R.id.rl_personmanagement;
      RelativeLayout rlPersonmanagement = rootView.findViewById(id);
      if (rlPersonmanagement == null) {
        break missingId;
      }

      id = R.id.rl_sc;
      RelativeLayout rlSc = rootView.findViewById(id);
      if (rlSc == null) {
        break missingId;
      }

      id = R.id.rl_stationmanagement;
      RelativeLayout rlStationmanagement = rootView.findViewById(id);
      if (rlStationmanagement == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // raises ClassCastException here instead of the missing-view error.
      return new ActivityOpenStationBinding((LinearLayout) rootView, iconChangepersoninfo,
          iconDaiban, iconGonggao, iconHelp, ivDayu, ivDayu2, ivDayu3, rlHwNbq,
          rlPersonmanagement, rlSc, rlStationmanagement);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
