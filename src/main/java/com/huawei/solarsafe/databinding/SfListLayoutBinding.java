/*
 * Binds the sf_list_layout layout: a LinearLayout root holding a ClearEditText filter box, a
 * RecyclerView, a SmartRefreshLayout and an included empty view. bind resolves each id in order
 * and, for the included view, passes its root to NxEmptyViewBinding.bind, so the sfEmptyView field
 * is a nested binding rather than a plain View.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.newPart.contact.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class SfListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText filterEdit;

  /**
   * A nested binding for the included empty view; its own root and children are reached through
   * it.
   */
  @NonNull
  public final NxEmptyViewBinding sfEmptyView;

  @NonNull
  public final RecyclerView sfRecycler;

  @NonNull
  public final SmartRefreshLayout sfSmartLayout;

  private SfListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText filterEdit,
      @NonNull NxEmptyViewBinding sfEmptyView, @NonNull RecyclerView sfRecycler,
      @NonNull SmartRefreshLayout sfSmartLayout) {
    this.rootView = rootView;
    this.filterEdit = filterEdit;
    this.sfEmptyView = sfEmptyView;
    this.sfRecycler = sfRecycler;
    this.sfSmartLayout = sfSmartLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SfListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SfListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sf_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SfListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order is filter_edit, sf_empty_view, sf_recycler, sf_smartLayout; on a miss id keeps the
    // failing id, so if sf_recycler is absent the message names it even though the empty view was
    // already bound.
    missingId: {
      id = R.id.filter_edit;
      ClearEditText filterEdit = rootView.findViewById(id);
      if (filterEdit == null) {
        break missingId;
      }

      id = R.id.sf_empty_view;
      // Typed as a plain View; it is handed to NxEmptyViewBinding.bind below once found.
      View sfEmptyView = rootView.findViewById(id);
      if (sfEmptyView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null; any
      // exception it throws propagates out of this bind unchanged.
      NxEmptyViewBinding binding_sfEmptyView = NxEmptyViewBinding.bind(sfEmptyView);

      id = R.id.sf_recycler;
      RecyclerView sfRecycler = rootView.findViewById(id);
      if (sfRecycler == null) {
        break missingId;
      }

      id = R.id.sf_smartLayout;
      SmartRefreshLayout sfSmartLayout = rootView.findViewById(id);
      if (sfSmartLayout == null) {
        break missingId;
      }

      return new SfListLayoutBinding((LinearLayout) rootView, filterEdit, binding_sfEmptyView,
          sfRecycler, sfSmartLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
