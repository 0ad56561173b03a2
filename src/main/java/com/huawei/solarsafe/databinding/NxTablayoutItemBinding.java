/*
 * Binds the nx_tablayout_item layout: the LinearLayout root plus an ImageView and a TextView found
 * by id. inflate builds the tree and hands the root to bind, which throws naming the first missing
 * view and otherwise stores both in final fields.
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

import com.huawei.solarsafe.R;

public final class NxTablayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabItemIndicator;

  @NonNull
  public final TextView tabItemTextview;

  private NxTablayoutItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tabItemIndicator, @NonNull TextView tabItemTextview) {
    this.rootView = rootView;
    this.tabItemIndicator = tabItemIndicator;
    this.tabItemTextview = tabItemTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxTablayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxTablayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the call returns the inflated view itself; with true it would return parent, and
    // bind would search the wrong tree. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.nx_tablayout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxTablayoutItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // tab_item_indicator is checked first, so when both views are absent the message names it.
    missingId: {
      id = R.id.tab_item_indicator;
      ImageView tabItemIndicator = rootView.findViewById(R.id.tab_item_indicator);
      if (tabItemIndicator == null) {
        break missingId;
      }

      id = R.id.tab_item_textview;
      TextView tabItemTextview = rootView.findViewById(R.id.tab_item_textview);
      if (tabItemTextview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast only after both ids resolve.
      return new NxTablayoutItemBinding((LinearLayout) rootView, tabItemIndicator, tabItemTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
