/*
 * Gives typed access to the views of R.layout.activity_defect_list, whose root must be a
 * DrawerLayout. inflate creates the layout and passes its root to bind. bind uses the root itself
 * as the drawer field, looks up five children by id in order, and constructs the binding only
 * after all five are found. The first missing child stops the lookups and is reported by resource
 * name in a NullPointerException.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import toan.android.floatingactionmenu.FloatingActionButton;

public final class ActivityDefectListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is the same object as rootView: bind assigns the cast root here instead of looking it up
   * by id.
   */
  @NonNull
  public final DrawerLayout defectDrawerLayout;

  @NonNull
  public final SmartRefreshLayout defectListRefreshLayout;

  @NonNull
  public final FloatingActionButton fabQuery;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SwipeMenuRecyclerView rvDefectList;

  @NonNull
  public final TextView tvEmpty;

  private ActivityDefectListBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout defectDrawerLayout, @NonNull SmartRefreshLayout defectListRefreshLayout,
      @NonNull FloatingActionButton fabQuery, @NonNull LinearLayout llEmpty,
      @NonNull SwipeMenuRecyclerView rvDefectList, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.defectDrawerLayout = defectDrawerLayout;
    this.defectListRefreshLayout = defectListRefreshLayout;
    this.fabQuery = fabQuery;
    this.llEmpty = llEmpty;
    this.rvDefectList = rvDefectList;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so that bind always receives the layout root. When requested,
   * the root is added to parent afterwards.
   */
  @NonNull
  public static ActivityDefectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_defect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefectListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException at
      // once, before any missing child could be reported.
      DrawerLayout defectDrawerLayout = (DrawerLayout) rootView;

      id = R.id.defect_list_refresh_layout;
      SmartRefreshLayout defectListRefreshLayout = rootView.findViewById(id);
      if (defectListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.fab_query;
      FloatingActionButton fabQuery = rootView.findViewById(id);
      if (fabQuery == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_defect_list;
      SwipeMenuRecyclerView rvDefectList = rootView.findViewById(id);
      if (rvDefectList == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as defectDrawerLayout, so getRoot and
      // the field return the same DrawerLayout.
      return new ActivityDefectListBinding((DrawerLayout) rootView, defectDrawerLayout,
          defectListRefreshLayout, fabQuery, llEmpty, rvDefectList, tvEmpty);
    }
    // Here id holds the first lookup that returned null. For example, if ll_empty is missing, the
    // refresh layout and fab_query lookups have already succeeded, rv_defect_list and tv_empty are
    // never tried, and ll_empty is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
