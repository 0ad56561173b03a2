/*
 * Binds the em_customview_report_title layout, a LinearLayout root with a
 * CustomHorizontalScrollView and two LinearLayouts for the lock and unlock titles. inflate creates
 * the views, and bind finds the three children by id in order. bind stores them through the
 * private constructor, or throws naming the first id it could not find.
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
import com.galtevel.energymanage.customviews.CustomHorizontalScrollView;

public final class EmCustomviewReportTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomHorizontalScrollView horizontalScrollview;

  /**
   * Both title layouts share the LinearLayout type, so only their ids, lock_title_layout and
   * unlock_title_layout, separate them in bind.
   */
  @NonNull
  public final LinearLayout lockTitleLayout;

  @NonNull
  public final LinearLayout unlockTitleLayout;

  private EmCustomviewReportTitleBinding(@NonNull LinearLayout rootView,
      @NonNull CustomHorizontalScrollView horizontalScrollview,
      @NonNull LinearLayout lockTitleLayout, @NonNull LinearLayout unlockTitleLayout) {
    this.rootView = rootView;
    this.horizontalScrollview = horizontalScrollview;
    this.lockTitleLayout = lockTitleLayout;
    this.unlockTitleLayout = unlockTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmCustomviewReportTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form of the overload below, with a null parent and no attaching, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmCustomviewReportTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. With attachToParent true the root is added afterwards, so
    // bind always works on the inflated root; parent must then be non-null.
    View root = inflater.inflate(R.layout.em_customview_report_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmCustomviewReportTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.horizontal_scrollview;
      CustomHorizontalScrollView horizontalScrollview =
          (CustomHorizontalScrollView) rootView.findViewById(id);
      if (horizontalScrollview == null) {
        break missingId;
      }

      id = R.id.lock_title_layout;
      LinearLayout lockTitleLayout = (LinearLayout) rootView.findViewById(id);
      if (lockTitleLayout == null) {
        break missingId;
      }

      id = R.id.unlock_title_layout;
      LinearLayout unlockTitleLayout = (LinearLayout) rootView.findViewById(id);
      if (unlockTitleLayout == null) {
        break missingId;
      }

      return new EmCustomviewReportTitleBinding((LinearLayout) rootView, horizontalScrollview,
          lockTitleLayout, unlockTitleLayout);
    }
    // rootView's resources turn the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
