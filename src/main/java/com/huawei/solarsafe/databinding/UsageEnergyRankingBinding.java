/*
 * Gives typed access to the views of the usage_energy_ranking layout, so callers use fields
 * instead of repeated ID lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind can also be called directly on a tree inflated elsewhere. bind resolves fourteen
 * child views by ID and only then calls the private constructor. Every public field is final and
 * set once, and an instance exists only after every lookup has succeeded, so no field of a
 * returned binding is null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;

public final class UsageEnergyRankingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
   * contract to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MyHorizontalScrollView contentScroll;

  @NonNull
  public final View divView;

  @NonNull
  public final MyHorizontalScrollView headScroll;

  @NonNull
  public final ImageView ivPowerCurveDateLast;

  @NonNull
  public final ImageView ivPowerCurveDateNext;

  @NonNull
  public final RecyclerView leftContent;

  @NonNull
  public final LinearLayout llListContain;

  @NonNull
  public final LinearLayout llTitleContain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rightContent;

  @NonNull
  public final TextView seeMoreTv;

  @NonNull
  public final TextView tvEquipmentName;

  @NonNull
  public final TextView tvPowerCurveDateCurrent;

  /**
   * Private, so bind is the only way to obtain an instance; it stores views that bind has already
   * checked and does not check them again.
   */
  private UsageEnergyRankingBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout contentLayout, @NonNull MyHorizontalScrollView contentScroll,
      @NonNull View divView, @NonNull MyHorizontalScrollView headScroll,
      @NonNull ImageView ivPowerCurveDateLast, @NonNull ImageView ivPowerCurveDateNext,
      @NonNull RecyclerView leftContent, @NonNull LinearLayout llListContain,
      @NonNull LinearLayout llTitleContain, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rightContent, @NonNull TextView seeMoreTv,
      @NonNull TextView tvEquipmentName, @NonNull TextView tvPowerCurveDateCurrent) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentScroll = contentScroll;
    this.divView = divView;
    this.headScroll = headScroll;
    this.ivPowerCurveDateLast = ivPowerCurveDateLast;
    this.ivPowerCurveDateNext = ivPowerCurveDateNext;
    this.leftContent = leftContent;
    this.llListContain = llListContain;
    this.llTitleContain = llTitleContain;
    this.recyclerView = recyclerView;
    this.rightContent = rightContent;
    this.seeMoreTv = seeMoreTv;
    this.tvEquipmentName = tvEquipmentName;
    this.tvPowerCurveDateCurrent = tvPowerCurveDateCurrent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout params declared on the root element of the XML are not resolved against
   * any container; use the three-argument overload when the root will live in a known ViewGroup.
   */
  @NonNull
  public static UsageEnergyRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageEnergyRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout params for the root, and keeps the
    // returned view the inflated root rather than the parent; the add is done by hand below.
    View root = inflater.inflate(R.layout.usage_energy_ranking, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageEnergyRankingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id holding the first ID
    // not found and skips all later lookups. For example, if content_layout and content_scroll are
    // found but div_view is not, id ends as R.id.div_view.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_scroll;
      MyHorizontalScrollView contentScroll = rootView.findViewById(id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.div_view;
      View divView = rootView.findViewById(id);
      if (divView == null) {
        break missingId;
      }

      id = R.id.head_scroll;
      MyHorizontalScrollView headScroll = rootView.findViewById(id);
      if (headScroll == null) {
        break missingId;
      }

      id = R.id.iv_power_curve_date_last;
      ImageView ivPowerCurveDateLast = rootView.findViewById(id);
      if (ivPowerCurveDateLast == null) {
        break missingId;
      }

      id = R.id.iv_power_curve_date_next;
      ImageView ivPowerCurveDateNext = rootView.findViewById(id);
      if (ivPowerCurveDateNext == null) {
        break missingId;
      }

      id = R.id.left_content;
      RecyclerView leftContent = rootView.findViewById(id);
      if (leftContent == null) {
        break missingId;
      }

      id = R.id.ll_list_contain;
      LinearLayout llListContain = rootView.findViewById(id);
      if (llListContain == null) {
        break missingId;
      }

      id = R.id.ll_title_contain;
      LinearLayout llTitleContain = rootView.findViewById(id);
      if (llTitleContain == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_content;
      RecyclerView rightContent = rootView.findViewById(id);
      if (rightContent == null) {
        break missingId;
      }

      id = R.id.see_more_tv;
      TextView seeMoreTv = rootView.findViewById(id);
      if (seeMoreTv == null) {
        break missingId;
      }

      id = R.id.tv_equipment_name;
      TextView tvEquipmentName = rootView.findViewById(id);
      if (tvEquipmentName == null) {
        break missingId;
      }

      id = R.id.tv_power_curve_date_current;
      TextView tvPowerCurveDateCurrent = rootView.findViewById(id);
      if (tvPowerCurveDateCurrent == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a NestedScrollView; any other root type
      // throws ClassCastException here, after all fourteen lookups have passed.
      return new UsageEnergyRankingBinding((NestedScrollView) rootView, contentLayout,
          contentScroll, divView, headScroll, ivPowerCurveDateLast, ivPowerCurveDateNext,
          leftContent, llListContain, llTitleContain, recyclerView, rightContent, seeMoreTv,
          tvEquipmentName, tvPowerCurveDateCurrent);
    }
    // getResourceName gives the package:type/entry form, so the message reads "Missing required
    // view with ID: <package>:id/div_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
