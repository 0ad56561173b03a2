/*
 * Binds the LinearLayout root of the em_header_irr_report layout and its single
 * EmHorizontalScrollView child found by ID. inflate creates the tree, and bind either throws a
 * NullPointerException naming the ID when that child is absent or wraps both views in the private
 * constructor.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energymanage.customviews.EmHorizontalScrollView;

public final class EmHeaderIrrReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmHorizontalScrollView horizontalScrollView;

  private EmHeaderIrrReportBinding(@NonNull LinearLayout rootView,
      @NonNull EmHorizontalScrollView horizontalScrollView) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmHeaderIrrReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmHeaderIrrReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_header_irr_report, parent, false);
    // parent must be non-null when attaching, since addView is called on it directly; parent is
    // otherwise used only to build the root's LayoutParams.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmHeaderIrrReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.horizontalScroll_view;
      EmHorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      return new EmHeaderIrrReportBinding((LinearLayout) rootView, horizontalScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
