/*
 * Holds typed references to the five views of the item_group_list layout, rooted in a
 * LinearLayout. Either inflate overload creates the tree and forwards it to bind, which searches
 * for group_img, group_name, group_no, tv_num and tv_time in that order. The first absent id ends
 * the search with a NullPointerException naming it. If all five are present, the private
 * constructor stores them and getRoot later returns the root.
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

public final class ItemGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView groupImg;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView groupNo;

  /**
   * Filled from R.id.tv_num; the underscore ids map to the camel-case field names used here.
   */
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  private ItemGroupListBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView groupImg,
      @NonNull TextView groupName, @NonNull TextView groupNo, @NonNull TextView tvNum,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.groupImg = groupImg;
    this.groupName = groupName;
    this.groupNo = groupNo;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.group_img;
      SimpleDraweeView groupImg = rootView.findViewById(id);
      if (groupImg == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_no;
      TextView groupNo = rootView.findViewById(id);
      if (groupNo == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a LinearLayout for this cast,
      // or a ClassCastException is thrown.
      return new ItemGroupListBinding((LinearLayout) rootView, groupImg, groupName, groupNo, tvNum,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
