/*
 * Inflates the fragment_partol layout and holds typed references to its RelativeLayout root and
 * seven child views, among them a search box, a swipe-to-refresh list and a floating action
 * button. Both inflate overloads hand the new view tree to bind. bind finds each child by id in a
 * fixed order and either builds the binding or throws an exception naming the first id it cannot
 * find.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

import toan.android.floatingactionmenu.FloatingActionButton;

public final class FragmentPartolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btGotoPartol;

  @NonNull
  public final FrameLayout emptyViewFrame;

  @NonNull
  public final LinearLayout llSearchContainer;

  @NonNull
  public final SearchView searchPatrol;

  @NonNull
  public final View tips;

  @NonNull
  public final RecyclerView workList;

  @NonNull
  public final SwipeRefreshLayout workListSwiperefresh;

  private FragmentPartolBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btGotoPartol, @NonNull FrameLayout emptyViewFrame,
      @NonNull LinearLayout llSearchContainer, @NonNull SearchView searchPatrol,
      @NonNull View tips, @NonNull RecyclerView workList,
      @NonNull SwipeRefreshLayout workListSwiperefresh) {
    this.rootView = rootView;
    this.btGotoPartol = btGotoPartol;
    this.emptyViewFrame = emptyViewFrame;
    this.llSearchContainer = llSearchContainer;
    this.searchPatrol = searchPatrol;
    this.tips = tips;
    this.workList = workList;
    this.workListSwiperefresh = workListSwiperefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so parent only supplies layout params and
    // the inflater returns the layout's own root rather than parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.fragment_partol, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so attachToParent true needs a non-null parent despite
      // the nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartolBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Lookups run in declaration order and the first miss breaks out of this block; if both tips
    // and work_list were absent, id would be R.id.tips and only tips would be named in the
    // exception.
    missingId: {
      id = R.id.bt_goto_partol;
      FloatingActionButton btGotoPartol = rootView.findViewById(id);
      if (btGotoPartol == null) {
        break missingId;
      }

      id = R.id.empty_view_frame;
      FrameLayout emptyViewFrame = rootView.findViewById(id);
      if (emptyViewFrame == null) {
        break missingId;
      }

      id = R.id.ll_search_container;
      LinearLayout llSearchContainer = rootView.findViewById(id);
      if (llSearchContainer == null) {
        break missingId;
      }

      id = R.id.search_patrol;
      SearchView searchPatrol = rootView.findViewById(id);
      if (searchPatrol == null) {
        break missingId;
      }

      id = R.id.tips;
      View tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.work_list;
      RecyclerView workList = rootView.findViewById(id);
      if (workList == null) {
        break missingId;
      }

      id = R.id.work_list_swiperefresh;
      SwipeRefreshLayout workListSwiperefresh = rootView.findViewById(id);
      if (workListSwiperefresh == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast needs the layout's root element to
      // be a RelativeLayout, otherwise a ClassCastException is thrown here instead.
      return new FragmentPartolBinding((RelativeLayout) rootView, btGotoPartol, emptyViewFrame,
          llSearchContainer, searchPatrol, tips, workList, workListSwiperefresh);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
