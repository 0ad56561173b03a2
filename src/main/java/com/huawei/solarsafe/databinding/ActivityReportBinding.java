/*
 * Binds the activity_report layout, whose RelativeLayout root is also exposed as rlViewPop and
 * whose only looked-up child is a FrameLayout meant to hold fragments. Inflation hands the tree to
 * bind, which throws with the id's resource name if that container is absent.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout rlViewPop;

  private ActivityReportBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull RelativeLayout rlViewPop) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.rlViewPop = rlViewPop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView below, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root layout itself is the popup container.
      RelativeLayout rlViewPop = (RelativeLayout) rootView;

      // rlViewPop fills both the root and the rlViewPop slots, so getRoot() and the rlViewPop
      // field return the same instance.
      return new ActivityReportBinding(rlViewPop, fragmentContainer, rlViewPop);
    }
    // Reached only when fragment_container is absent, since the root itself needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
