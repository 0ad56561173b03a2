/*
 * Binds the activity_add_station_to_group layout: a LinearLayout root containing a
 * SwipeRefreshLayout, a search EditText, a RecyclerView and a TextView. inflate creates the tree
 * and hands its root to bind, which resolves the four IDs and builds the binding only when every
 * one exists. Callers reach the views directly through public final fields; the binding holds no
 * other state.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityAddStationToGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the effect_evaluation_swiperefresh ID. The lookup is scoped to rootView, so only a
   * view with that ID inside this root can fill it.
   */
  @NonNull
  public final SwipeRefreshLayout effectEvaluationSwiperefresh;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView groupStationContent;

  @NonNull
  public final TextView tvSure;

  private ActivityAddStationToGroupBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout effectEvaluationSwiperefresh, @NonNull EditText etSearch,
      @NonNull RecyclerView groupStationContent, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.effectEvaluationSwiperefresh = effectEvaluationSwiperefresh;
    this.etSearch = etSearch;
    this.groupStationContent = groupStationContent;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStationToGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root's layout attributes are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStationToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws. With false, the caller must add
    // getRoot() to a hierarchy itself.
    View root = inflater.inflate(R.layout.activity_add_station_to_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStationToGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.effect_evaluation_swiperefresh;
      SwipeRefreshLayout effectEvaluationSwiperefresh = rootView.findViewById(id);
      if (effectEvaluationSwiperefresh == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.group_station_content;
      // Typed as RecyclerView. A view of another class under this ID passes the null check's place
      // in the order but throws ClassCastException at the assignment.
      RecyclerView groupStationContent = rootView.findViewById(id);
      if (groupStationContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. The root cast assumes the layout's
      // top element is a LinearLayout.
      return new ActivityAddStationToGroupBinding((LinearLayout) rootView,
          effectEvaluationSwiperefresh, etSearch, groupStationContent, tvSure);
    }
    // Example: if et_search is absent, the swipe-refresh lookup succeeds, the break leaves id at
    // R.id.et_search, and the RecyclerView and TextView are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
