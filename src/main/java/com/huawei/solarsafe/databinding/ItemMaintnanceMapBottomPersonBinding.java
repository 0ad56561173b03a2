/*
 * Holds typed references to the views of the item_maintnance_map_bottom_person layout, whose root
 * is a LinearLayout. Both inflate methods end in bind, which looks up the nine required children
 * by id and passes them, together with the root, to the private constructor. As a result, every
 * public field is set and non-null once an instance exists. A missing child makes bind throw,
 * naming the first absent id in lookup order.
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

public final class ItemMaintnanceMapBottomPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivSmallImg;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvJobs;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLoginName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvUserName;

  /**
   * Reached only from bind after all nine lookups succeed, so no argument is checked here.
   */
  private ItemMaintnanceMapBottomPersonBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivSmallImg, @NonNull LinearLayout llTask, @NonNull TextView tvAdd,
      @NonNull TextView tvJobs, @NonNull TextView tvLevel, @NonNull TextView tvLoginName,
      @NonNull TextView tvPhone, @NonNull TextView tvTask, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivSmallImg = ivSmallImg;
    this.llTask = llTask;
    this.tvAdd = tvAdd;
    this.tvJobs = tvJobs;
    this.tvLevel = tvLevel;
    this.tvLoginName = tvLoginName;
    this.tvPhone = tvPhone;
    this.tvTask = tvTask;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintnanceMapBottomPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no layout params are built from a container for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintnanceMapBottomPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; attaching happens in the next step, which needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_maintnance_map_bottom_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintnanceMapBottomPersonBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      // Each lookup first records its id so the exception after the block can name the one that
      // failed; if only tv_phone were absent, the first six lookups succeed and id holds
      // R.id.tv_phone at the break.
      id = R.id.iv_small_img;
      SimpleDraweeView ivSmallImg = rootView.findViewById(id);
      if (ivSmallImg == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = rootView.findViewById(id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_jobs;
      TextView tvJobs = rootView.findViewById(id);
      if (tvJobs == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_login_name;
      TextView tvLoginName = rootView.findViewById(id);
      if (tvLoginName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = rootView.findViewById(id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root of another type, even when all
      // nine children were found.
      return new ItemMaintnanceMapBottomPersonBinding((LinearLayout) rootView, ivSmallImg, llTask,
          tvAdd, tvJobs, tvLevel, tvLoginName, tvPhone, tvTask, tvUserName);
    }
    // Converts the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
