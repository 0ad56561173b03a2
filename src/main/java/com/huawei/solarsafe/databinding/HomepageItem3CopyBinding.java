/*
 * Gives typed access to the views of the homepage_item3_copy layout: a pie chart, image views and
 * text views. inflate builds the layout and passes its root to bind, which finds each required
 * child by id and throws, naming the first id it cannot find, so a returned binding never holds a
 * missing view. The private constructor just stores these references in final fields.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.huawei.solarsafe.R;

public final class HomepageItem3CopyBinding implements ViewBinding {
  /**
   * bind casts the root it receives to this type, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChart customProgressBarItem3;

  @NonNull
  public final ImageView ivFupingcun;

  @NonNull
  public final ImageView ivFupinghu;

  @NonNull
  public final ImageView ivFupingzhen;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvBuildingNum;

  @NonNull
  public final TextView tvGirdNum;

  @NonNull
  public final TextView tvNotBuildingNum;

  private HomepageItem3CopyBinding(@NonNull LinearLayout rootView,
      @NonNull PieChart customProgressBarItem3, @NonNull ImageView ivFupingcun,
      @NonNull ImageView ivFupinghu, @NonNull ImageView ivFupingzhen, @NonNull TextView tvAllCount,
      @NonNull TextView tvBuildingNum, @NonNull TextView tvGirdNum,
      @NonNull TextView tvNotBuildingNum) {
    this.rootView = rootView;
    this.customProgressBarItem3 = customProgressBarItem3;
    this.ivFupingcun = ivFupingcun;
    this.ivFupinghu = ivFupinghu;
    this.ivFupingzhen = ivFupingzhen;
    this.tvAllCount = tvAllCount;
    this.tvBuildingNum = tvBuildingNum;
    this.tvGirdNum = tvGirdNum;
    this.tvNotBuildingNum = tvNotBuildingNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageItem3CopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageItem3CopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. A non-null parent only shapes the root's layout params,
    // and the add below is the single point of attachment.
    View root = inflater.inflate(R.layout.homepage_item3_copy, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageItem3CopyBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its id for the error message.
    int id;
    // Several ids here, such as iv_fupingcun and tv_all_count, are the same R.id constants used by
    // other layouts. Resolving them depends only on what this layout's root contains. The first
    // lookup to fail, for example tv_gird_num when the four earlier views exist, leaves its id in
    // id.
    missingId: {
      id = R.id.custom_progress_bar_item3;
      PieChart customProgressBarItem3 = rootView.findViewById(id);
      if (customProgressBarItem3 == null) {
        break missingId;
      }

      id = R.id.iv_fupingcun;
      ImageView ivFupingcun = rootView.findViewById(id);
      if (ivFupingcun == null) {
        break missingId;
      }

      id = R.id.iv_fupinghu;
      ImageView ivFupinghu = rootView.findViewById(id);
      if (ivFupinghu == null) {
        break missingId;
      }

      id = R.id.iv_fupingzhen;
      ImageView ivFupingzhen = rootView.findViewById(id);
      if (ivFupingzhen == null) {
        break missingId;
      }

      id = R.id.tv_all_count;
      TextView tvAllCount = rootView.findViewById(id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tv_building_num;
      TextView tvBuildingNum = rootView.findViewById(id);
      if (tvBuildingNum == null) {
        break missingId;
      }

      id = R.id.tv_gird_num;
      TextView tvGirdNum = rootView.findViewById(id);
      if (tvGirdNum == null) {
        break missingId;
      }

      id = R.id.tv_not_building_num;
      TextView tvNotBuildingNum = rootView.findViewById(id);
      if (tvNotBuildingNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new HomepageItem3CopyBinding((LinearLayout) rootView, customProgressBarItem3,
          ivFupingcun, ivFupinghu, ivFupingzhen, tvAllCount, tvBuildingNum, tvGirdNum,
          tvNotBuildingNum);
    }
    // Gives the error a readable resource name for the missing id. This throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
