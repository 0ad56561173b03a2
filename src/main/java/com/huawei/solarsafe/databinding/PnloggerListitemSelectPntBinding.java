/*
 * Binds the pnlogger_listitem_select_pnt layout, whose root is a SwipeLayout holding a delete
 * button, a check box and two text views. Both inflate overloads end in bind, which resolves each
 * child once. The binding it returns has a swipeLayout field that is the same object as getRoot().
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.customview.swipe.SwipeLayout;

public final class PnloggerListitemSelectPntBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * Not looked up by id: bind assigns the root view here, so it is identical to rootView.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvPntAddress;

  @NonNull
  public final TextView tvPntName;

  private PnloggerListitemSelectPntBinding(@NonNull SwipeLayout rootView,
      @NonNull Button btnDelete, @NonNull CheckBox cbSelect, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tvPntAddress, @NonNull TextView tvPntName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cbSelect = cbSelect;
    this.swipeLayout = swipeLayout;
    this.tvPntAddress = tvPntAddress;
    this.tvPntName = tvPntName;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PnloggerListitemSelectPntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PnloggerListitemSelectPntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed, the inflater does not add the root anywhere; a non-null parent is needed
    // only when attachToParent is true, for the addView call.
    View root = inflater.inflate(R.layout.pnlogger_listitem_select_pnt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PnloggerListitemSelectPntBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      // This cast runs after the first two lookups but before the text views, so a root that is
      // not a SwipeLayout but contains btn_delete and cb_select throws ClassCastException here,
      // before tv_pnt_address is searched.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_pnt_address;
      TextView tvPntAddress = rootView.findViewById(id);
      if (tvPntAddress == null) {
        break missingId;
      }

      id = R.id.tv_pnt_name;
      TextView tvPntName = rootView.findViewById(id);
      if (tvPntName == null) {
        break missingId;
      }

      return new PnloggerListitemSelectPntBinding((SwipeLayout) rootView, btnDelete, cbSelect,
          swipeLayout, tvPntAddress, tvPntName);
    }
    // Reached only by break, with id naming the first of btn_delete, cb_select, tv_pnt_address or
    // tv_pnt_name that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
