/*
 * Gives typed access to the views of the manager_act_layout layout, which has a RelativeLayout
 * root. One of these views is not stored as a view: it is wrapped in its own NxEmptyViewBinding.
 * inflate creates the tree and passes its root to bind. bind looks up each id in order, builds the
 * nested binding as soon as its view is found, and throws on the first id it cannot find.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ManagerActLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkboxAll;

  /**
   * Holds a binding built from the contact_empty_layout view, not that view itself.
   */
  @NonNull
  public final NxEmptyViewBinding contactEmptyLayout;

  @NonNull
  public final RecyclerView managerRecycler;

  @NonNull
  public final SmartRefreshLayout managerSmartLyout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMove;

  private ManagerActLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkboxAll,
      @NonNull NxEmptyViewBinding contactEmptyLayout, @NonNull RecyclerView managerRecycler,
      @NonNull SmartRefreshLayout managerSmartLyout, @NonNull TextView tvDelete,
      @NonNull TextView tvMove) {
    this.rootView = rootView;
    this.checkboxAll = checkboxAll;
    this.contactEmptyLayout = contactEmptyLayout;
    this.managerRecycler = managerRecycler;
    this.managerSmartLyout = managerSmartLyout;
    this.tvDelete = tvDelete;
    this.tvMove = tvMove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagerActLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagerActLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, so bind sees the layout's
    // own root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.manager_act_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagerActLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error path below, reporting its id.
    int id;
    missingId: {
      id = R.id.checkbox_all;
      CheckBox checkboxAll = rootView.findViewById(id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.contact_empty_layout;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding created next.
      View contactEmptyLayout = rootView.findViewById(id);
      if (contactEmptyLayout == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked, so any exception it throws is raised ahead of a
      // missing manager_recycler, tv_delete or tv_move.
      NxEmptyViewBinding binding_contactEmptyLayout = NxEmptyViewBinding.bind(contactEmptyLayout);

      id = R.id.manager_recycler;
      RecyclerView managerRecycler = rootView.findViewById(id);
      if (managerRecycler == null) {
        break missingId;
      }

      id = R.id.manager_smartLyout;
      SmartRefreshLayout managerSmartLyout = rootView.findViewById(id);
      if (managerSmartLyout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_move;
      TextView tvMove = rootView.findViewById(id);
      if (tvMove == null) {
        break missingId;
      }

      // Requires the layout's root element to be a RelativeLayout; the nested binding is passed on
      // here, not the raw view.
      return new ManagerActLayoutBinding((RelativeLayout) rootView, checkboxAll,
          binding_contactEmptyLayout, managerRecycler, managerSmartLyout, tvDelete, tvMove);
    }
    // id still holds the id of the failed lookup, so the message names it; for example, it ends in
    // id/tv_move when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
