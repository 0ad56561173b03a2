/*
 * Wraps one inflated filter-window layout and exposes its five named child views as typed final
 * fields, so callers need no repeated lookups. Either inflate method builds the tree from
 * R.layout.activity_site_survey_filterwindow and hands it to bind. bind resolves every child by id
 * and only then calls the private constructor, so a binding exists only when all five views were
 * found. The RelativeLayout root is held privately and returned by getRoot.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.MyRecycleView;

public final class ActivitySiteSurveyFilterwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyRecycleView dataTypeRecycler;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvReset;

  private ActivitySiteSurveyFilterwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull MyRecycleView dataTypeRecycler, @NonNull LinearLayout llBottom,
      @NonNull TextView tvConfirm, @NonNull TextView tvProject, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.dataTypeRecycler = dataTypeRecycler;
    this.llBottom = llBottom;
    this.tvConfirm = tvConfirm;
    this.tvProject = tvProject;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteSurveyFilterwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteSurveyFilterwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is left to the
    // next step. When attachToParent is true the parent must be non-null, since addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.activity_site_survey_filterwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteSurveyFilterwindowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.data_type_recycler;
      MyRecycleView dataTypeRecycler = rootView.findViewById(id);
      if (dataTypeRecycler == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = rootView.findViewById(id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // view given to bind is not a RelativeLayout.
      return new ActivitySiteSurveyFilterwindowBinding((RelativeLayout) rootView, dataTypeRecycler,
          llBottom, tvConfirm, tvProject, tvReset);
    }
    // getResourceName gives the full package:type/entry name of the id that broke out of the
    // block, so the message names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
