/*
 * Holds typed references to the search field, spinner, list, refresh container, tab bar and
 * divider of the energy_school_layout resource, under a LinearLayout root. Either inflate overload
 * builds the tree and passes its root to bind. bind looks up all six views and calls the private
 * constructor only if none of them is null, so a finished binding has no null fields.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.obsatro.baselibrary.utils.MySpinner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class EnergySchoolLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final MySpinner esSearchTypeSpinner;

  @NonNull
  public final RecyclerView schoolRecycler;

  @NonNull
  public final SmartRefreshLayout schoolRefreshLayout;

  @NonNull
  public final TabLayout tabBar;

  /**
   * Plain View, since bind does no cast for this ID, so any view class there passes.
   */
  @NonNull
  public final View viewDivider;

  private EnergySchoolLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull MySpinner esSearchTypeSpinner, @NonNull RecyclerView schoolRecycler,
      @NonNull SmartRefreshLayout schoolRefreshLayout, @NonNull TabLayout tabBar,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.esSearchTypeSpinner = esSearchTypeSpinner;
    this.schoolRecycler = schoolRecycler;
    this.schoolRefreshLayout = schoolRefreshLayout;
    this.tabBar = tabBar;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnergySchoolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root itself when asked, so bind receives the
   * layout's root and not parent. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static EnergySchoolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.energy_school_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnergySchoolLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // A null from any lookup breaks out to the throw below, with id still set to that view's ID.
    // Checks run from edit_search to view_divider, so the earliest absent view in that order is
    // the one reported.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = (EditText) rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.es_search_type_spinner;
      // The cast throws ClassCastException if the view at this ID is not a MySpinner or one of its
      // subclasses; the same holds for the SmartRefreshLayout and TabLayout casts below.
      MySpinner esSearchTypeSpinner = (MySpinner) rootView.findViewById(id);
      if (esSearchTypeSpinner == null) {
        break missingId;
      }

      id = R.id.school_recycler;
      RecyclerView schoolRecycler = (RecyclerView) rootView.findViewById(id);
      if (schoolRecycler == null) {
        break missingId;
      }

      id = R.id.school_refresh_layout;
      SmartRefreshLayout schoolRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (schoolRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      TabLayout tabBar = (TabLayout) rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires bind to be given the layout's top-level view; a
      // root of any other class throws ClassCastException here.
      return new EnergySchoolLayoutBinding((LinearLayout) rootView, editSearch, esSearchTypeSpinner,
          schoolRecycler, schoolRefreshLayout, tabBar, viewDivider);
    }
    // Turns the failing numeric ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
