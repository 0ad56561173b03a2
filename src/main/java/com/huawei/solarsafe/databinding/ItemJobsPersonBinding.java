/*
 * Gives typed access to the item_jobs_person layout: a CheckBox, a Fresco SimpleDraweeView for an
 * image, a nested LinearLayout and six TextViews under a LinearLayout root. inflate creates the
 * tree and delegates to bind, which finds each child by ID, checks it for null and passes them all
 * to the private constructor. If any child is missing, no binding is returned and the exception
 * names the first ID not found.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

public final class ItemJobsPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * A Fresco image view; bind only finds and stores it, and loading an image is up to the caller.
   */
  @NonNull
  public final SimpleDraweeView ivSmallImg;

  @NonNull
  public final LinearLayout llTask;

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
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ItemJobsPersonBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull SimpleDraweeView ivSmallImg, @NonNull LinearLayout llTask, @NonNull TextView tvJobs,
      @NonNull TextView tvLevel, @NonNull TextView tvLoginName, @NonNull TextView tvPhone,
      @NonNull TextView tvTask, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivSmallImg = ivSmallImg;
    this.llTask = llTask;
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
  public static ItemJobsPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobsPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that attaching, when asked, goes through addView; a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_jobs_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobsPersonBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before the lookup, so a break leaves the ID to report. Order
    // matters: a layout missing both tv_phone and tv_task reports tv_phone.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_small_img;
      SimpleDraweeView ivSmallImg = rootView.findViewById(R.id.iv_small_img);
      if (ivSmallImg == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = rootView.findViewById(R.id.ll_task);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.tv_jobs;
      TextView tvJobs = rootView.findViewById(R.id.tv_jobs);
      if (tvJobs == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_login_name;
      TextView tvLoginName = rootView.findViewById(R.id.tv_login_name);
      if (tvLoginName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = rootView.findViewById(R.id.tv_task);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemJobsPersonBinding((LinearLayout) rootView, checkbox, ivSmallImg, llTask,
          tvJobs, tvLevel, tvLoginName, tvPhone, tvTask, tvUserName);
    }
    // Maps the numeric ID to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
