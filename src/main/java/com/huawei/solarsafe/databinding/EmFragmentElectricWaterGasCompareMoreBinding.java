/*
 * Wraps the inflated em_fragment_electric_water_gas_compare_more layout and exposes five of its
 * child views as typed, non-null fields. Callers either inflate the layout through one of the two
 * inflate overloads, or pass an already inflated view to bind. Both paths end in bind, which looks
 * up every required child by id and builds the binding only when all of them are found. Otherwise
 * it throws and names the first missing id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energymanage.customviews.CustomHorizontalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class EmFragmentElectricWaterGasCompareMoreBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is typed FrameLayout because bind casts the
   * root view to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final CustomHorizontalScrollView headScroll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup returned a non-null view.
   */
  private EmFragmentElectricWaterGasCompareMoreBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout headLayout,
      @NonNull CustomHorizontalScrollView headScroll, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headLayout = headLayout;
    this.headScroll = headScroll;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmFragmentElectricWaterGasCompareMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmFragmentElectricWaterGasCompareMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A non-null parent then only supplies layout params,
    // and attaching is done separately below so that inflate returns the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.em_fragment_electric_water_gas_compare_more, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmFragmentElectricWaterGasCompareMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds that lookup's id,
    // so the code after the block can report which view was absent. The lookups run in a fixed
    // order, so if several views are missing, only the first in that order is reported.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.head_layout;
      LinearLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.head_scroll;
      CustomHorizontalScrollView headScroll = rootView.findViewById(id);
      if (headScroll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a FrameLayout.
      return new EmFragmentElectricWaterGasCompareMoreBinding((FrameLayout) rootView, contentLayout,
          headLayout, headScroll, recyclerView, smartRefreshLayout);
    }
    // Turns the numeric id into its qualified resource name. For example, if content_layout is
    // found but head_layout is not, id still equals R.id.head_layout here, and the message ends
    // with that view's "package:id/head_layout" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
