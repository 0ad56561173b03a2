/*
 * Holds typed references to the views of R.layout.activity_show_group_msg, the six text views plus
 * two SimpleDraweeView image views. inflate builds the tree and hands it to bind, which is also
 * usable on its own. bind looks each view up by id in a fixed order and builds the holder only
 * once all eight are found. Otherwise it throws with the first id it could not find.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

public final class ActivityShowGroupMsgBinding implements ViewBinding {
  /**
   * Top view of the bound tree; the eight public fields were all found by searching from it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyGroup;

  @NonNull
  public final TextView creatTime;

  /**
   * SimpleDraweeView comes from the Fresco image library, so this field and headBackground expect
   * that widget type under their ids.
   */
  @NonNull
  public final SimpleDraweeView groupImg;

  @NonNull
  public final TextView groupMsg;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView groupNumber;

  @NonNull
  public final SimpleDraweeView headBackground;

  @NonNull
  public final TextView tvBack;

  private ActivityShowGroupMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView applyGroup,
      @NonNull TextView creatTime, @NonNull SimpleDraweeView groupImg, @NonNull TextView groupMsg,
      @NonNull TextView groupName, @NonNull TextView groupNumber,
      @NonNull SimpleDraweeView headBackground, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.applyGroup = applyGroup;
    this.creatTime = creatTime;
    this.groupImg = groupImg;
    this.groupMsg = groupMsg;
    this.groupName = groupName;
    this.groupNumber = groupNumber;
    this.headBackground = headBackground;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowGroupMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowGroupMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that inflate returns the layout's own root and not parent; the attach,
    // when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_show_group_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowGroupMsgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with the id that was looked up last.
    int id;
    missingId: {
      id = R.id.apply_group;
      TextView applyGroup = rootView.findViewById(id);
      if (applyGroup == null) {
        break missingId;
      }

      id = R.id.creat_time;
      TextView creatTime = rootView.findViewById(id);
      if (creatTime == null) {
        break missingId;
      }

      id = R.id.group_img;
      // The assignment casts the lookup result to SimpleDraweeView, so a different widget under
      // group_img throws ClassCastException rather than reaching the null check.
      SimpleDraweeView groupImg = rootView.findViewById(id);
      if (groupImg == null) {
        break missingId;
      }

      id = R.id.group_msg;
      TextView groupMsg = rootView.findViewById(id);
      if (groupMsg == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_number;
      TextView groupNumber = rootView.findViewById(id);
      if (groupNumber == null) {
        break missingId;
      }

      id = R.id.head_background;
      SimpleDraweeView headBackground = rootView.findViewById(id);
      if (headBackground == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // Both the cast to LinearLayout and the argument order must match the constructor. Several
      // arguments share the TextView type, so swapping two would still compile but bind the wrong
      // views.
      return new ActivityShowGroupMsgBinding((LinearLayout) rootView, applyGroup, creatTime,
          groupImg, groupMsg, groupName, groupNumber, headBackground, tvBack);
    }
    // The break leaves id at the failed lookup. For example, if only tv_back is missing, the first
    // seven succeed and the message names R.id.tv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
