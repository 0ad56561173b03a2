/*
 * Binds the jobs-detail screen, a LinearLayout holding a TabLayout above a NoScrollViewPager.
 * inflate creates the tree and passes it to bind, which finds both children or throws. The
 * resulting binding exposes them as public fields.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;

public final class NxMaintainceActivityOperationJobsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabJobsDetail;

  @NonNull
  public final NoScrollViewPager vpJobsDetail;

  private NxMaintainceActivityOperationJobsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabJobsDetail, @NonNull NoScrollViewPager vpJobsDetail) {
    this.rootView = rootView;
    this.tabJobsDetail = tabJobsDetail;
    this.vpJobsDetail = vpJobsDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxMaintainceActivityOperationJobsDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMaintainceActivityOperationJobsDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is a separate addView call that requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nx_maintaince_activity_operation_jobs_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxMaintainceActivityOperationJobsDetailBinding bind(@NonNull View rootView) {
    int id;
    // The tab strip is checked before the pager, so if both are absent the message names
    // tab_jobs_detail.
    missingId: {
      id = R.id.tab_jobs_detail;
      TabLayout tabJobsDetail = rootView.findViewById(id);
      if (tabJobsDetail == null) {
        break missingId;
      }

      id = R.id.vp_jobs_detail;
      NoScrollViewPager vpJobsDetail = rootView.findViewById(id);
      if (vpJobsDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new NxMaintainceActivityOperationJobsDetailBinding((LinearLayout) rootView,
          tabJobsDetail, vpJobsDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
