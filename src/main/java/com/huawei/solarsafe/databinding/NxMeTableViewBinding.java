/*
 * Binds the table widget of the nx_me_table_view layout: a horizontal scroll view, four recycler
 * views for the title and value rows with fixed and scrolling parts, a SmartRefreshLayout, an
 * empty-state layout and a failure hint text. Unlike the item bindings, inflate needs a parent,
 * puts the layout's content into it, and binds against the parent itself. getRoot therefore
 * returns that parent, and the parent's own type is not checked.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Objects;

public final class NxMeTableViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HorizontalScrollView hsvTableViewMain;

  @NonNull
  public final LinearLayout llNxCommonEmptyView;

  @NonNull
  public final RecyclerView rcvTableViewTitle;

  @NonNull
  public final RecyclerView rcvTableViewTitleFixed;

  @NonNull
  public final RecyclerView rcvTableViewValue;

  @NonNull
  public final RecyclerView rcvTableViewValueFixed;

  @NonNull
  public final SmartRefreshLayout srlTableView;

  @NonNull
  public final TextView tvFailHint;

  private NxMeTableViewBinding(@NonNull View rootView,
      @NonNull HorizontalScrollView hsvTableViewMain, @NonNull LinearLayout llNxCommonEmptyView,
      @NonNull RecyclerView rcvTableViewTitle, @NonNull RecyclerView rcvTableViewTitleFixed,
      @NonNull RecyclerView rcvTableViewValue, @NonNull RecyclerView rcvTableViewValueFixed,
      @NonNull SmartRefreshLayout srlTableView, @NonNull TextView tvFailHint) {
    this.rootView = rootView;
    this.hsvTableViewMain = hsvTableViewMain;
    this.llNxCommonEmptyView = llNxCommonEmptyView;
    this.rcvTableViewTitle = rcvTableViewTitle;
    this.rcvTableViewTitleFixed = rcvTableViewTitleFixed;
    this.rcvTableViewValue = rcvTableViewValue;
    this.rcvTableViewValueFixed = rcvTableViewValueFixed;
    this.srlTableView = srlTableView;
    this.tvFailHint = tvFailHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NxMeTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message "parent", because the content has to end up inside parent for
    // bind(parent) to find it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to the non-null parent. Its return value is
    // ignored because every lookup runs on parent.
    inflater.inflate(R.layout.nx_me_table_view, parent);
    // If the same parent is inflated into twice, it holds duplicate ids, and findViewById returns
    // whichever match it reaches first.
    return bind(parent);
  }

  /**
   * Accepts a root of any View type. Nothing is cast, so this is the one binding here with no
   * ClassCastException path.
   */
  @NonNull
  public static NxMeTableViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups follow this order, and the first null found ends the search. For example, if both
      // recycler views for values are missing, only rcv_table_view_value is reported.
      id = R.id.hsv_table_view_main;
      HorizontalScrollView hsvTableViewMain = rootView.findViewById(id);
      if (hsvTableViewMain == null) {
        break missingId;
      }

      id = R.id.ll_nx_common_empty_view;
      LinearLayout llNxCommonEmptyView = rootView.findViewById(id);
      if (llNxCommonEmptyView == null) {
        break missingId;
      }

      id = R.id.rcv_table_view_title;
      RecyclerView rcvTableViewTitle = rootView.findViewById(id);
      if (rcvTableViewTitle == null) {
        break missingId;
      }

      id = R.id.rcv_table_view_title_fixed;
      RecyclerView rcvTableViewTitleFixed = rootView.findViewById(id);
      if (rcvTableViewTitleFixed == null) {
        break missingId;
      }

      id = R.id.rcv_table_view_value;
      RecyclerView rcvTableViewValue = rootView.findViewById(id);
      if (rcvTableViewValue == null) {
        break missingId;
      }

      id = R.id.rcv_table_view_value_fixed;
      RecyclerView rcvTableViewValueFixed = rootView.findViewById(id);
      if (rcvTableViewValueFixed == null) {
        break missingId;
      }

      id = R.id.srl_table_view;
      SmartRefreshLayout srlTableView = rootView.findViewById(id);
      if (srlTableView == null) {
        break missingId;
      }

      id = R.id.tvFailHint;
      TextView tvFailHint = rootView.findViewById(id);
      if (tvFailHint == null) {
        break missingId;
      }

      // rootView is passed through as a plain View, which matches the View return type of getRoot.
      return new NxMeTableViewBinding(rootView, hsvTableViewMain, llNxCommonEmptyView,
          rcvTableViewTitle, rcvTableViewTitleFixed, rcvTableViewValue, rcvTableViewValueFixed,
          srlTableView, tvFailHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
