/*
 * Binds the em_customview_report layout: a RelativeLayout root with an empty-state
 * NestedScrollView, a CustomHorizontalScrollView, two RecyclerViews named lock and main, and a
 * more LinearLayout. inflate builds the tree, and bind resolves the five children by id, one after
 * another. The binding only holds references; it sets no adapters, listeners or visibility, and
 * leaves those to its owner.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energymanage.customviews.CustomHorizontalScrollView;

public final class EmCustomviewReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView emptyScrollview;

  @NonNull
  public final CustomHorizontalScrollView horizontalScrollview;

  @NonNull
  public final RecyclerView lockRecyclerview;

  @NonNull
  public final RecyclerView mainRecyclerview;

  @NonNull
  public final LinearLayout moreLayout;

  private EmCustomviewReportBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView emptyScrollview,
      @NonNull CustomHorizontalScrollView horizontalScrollview,
      @NonNull RecyclerView lockRecyclerview, @NonNull RecyclerView mainRecyclerview,
      @NonNull LinearLayout moreLayout) {
    this.rootView = rootView;
    this.emptyScrollview = emptyScrollview;
    this.horizontalScrollview = horizontalScrollview;
    this.lockRecyclerview = lockRecyclerview;
    this.mainRecyclerview = mainRecyclerview;
    this.moreLayout = moreLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmCustomviewReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmCustomviewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflater call. When it is true the root is added to parent
    // afterwards, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.em_customview_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmCustomviewReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.empty_scrollview;
      NestedScrollView emptyScrollview = (NestedScrollView) rootView.findViewById(id);
      if (emptyScrollview == null) {
        break missingId;
      }

      // The cast is to CustomHorizontalScrollView, so a view of another class under this id throws
      // ClassCastException here.
      id = R.id.horizontal_scrollview;
      CustomHorizontalScrollView horizontalScrollview =
          (CustomHorizontalScrollView) rootView.findViewById(id);
      if (horizontalScrollview == null) {
        break missingId;
      }

      id = R.id.lock_recyclerview;
      RecyclerView lockRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (lockRecyclerview == null) {
        break missingId;
      }

      // lock_recyclerview and main_recyclerview are both RecyclerViews, so swapped ids in the
      // layout would still bind without error; only the ids tell them apart.
      id = R.id.main_recyclerview;
      RecyclerView mainRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (mainRecyclerview == null) {
        break missingId;
      }

      id = R.id.more_layout;
      LinearLayout moreLayout = (LinearLayout) rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      return new EmCustomviewReportBinding((RelativeLayout) rootView, emptyScrollview,
          horizontalScrollview, lockRecyclerview, mainRecyclerview, moreLayout);
    }
    // id holds whichever of the five lookups returned null. For example, with only more_layout
    // absent, the first four lookups succeed and the message names more_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
