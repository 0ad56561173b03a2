/*
 * Binds one sortable table cell of the nx_me_table_view_item_one layout: a RelativeLayout root
 * with a content area and text, a sort layout holding ascending and descending indicator images,
 * and bottom and right divider views. Callers get an instance from an inflate overload, which
 * inflates unattached and then calls bind, or by calling bind on an existing cell view. bind
 * checks each child id in turn and throws a NullPointerException that names the first id with no
 * matching view.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxMeTableViewItemOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTableViewIndicatorAsc;

  @NonNull
  public final ImageView ivTableViewIndicatorDesc;

  @NonNull
  public final LinearLayout llTableViewItemOneSort;

  /**
   * The root view itself, exposed under a public name. bind casts the root instead of looking up
   * an id, so there is no null check for this field.
   */
  @NonNull
  public final RelativeLayout rlTableViewItemOne;

  @NonNull
  public final RelativeLayout rlTableViewItemOneContent;

  @NonNull
  public final TextView tvTableViewItemOneContent;

  @NonNull
  public final View vTableViewItemOneDividerBottom;

  @NonNull
  public final View vTableViewItemOneDividerRight;

  /**
   * Private, so every field has already been resolved by bind. The root arrives twice: as rootView
   * and as rlTableViewItemOne.
   */
  private NxMeTableViewItemOneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTableViewIndicatorAsc, @NonNull ImageView ivTableViewIndicatorDesc,
      @NonNull LinearLayout llTableViewItemOneSort, @NonNull RelativeLayout rlTableViewItemOne,
      @NonNull RelativeLayout rlTableViewItemOneContent, @NonNull TextView tvTableViewItemOneContent,
      @NonNull View vTableViewItemOneDividerBottom, @NonNull View vTableViewItemOneDividerRight) {
    this.rootView = rootView;
    this.ivTableViewIndicatorAsc = ivTableViewIndicatorAsc;
    this.ivTableViewIndicatorDesc = ivTableViewIndicatorDesc;
    this.llTableViewItemOneSort = llTableViewItemOneSort;
    this.rlTableViewItemOne = rlTableViewItemOne;
    this.rlTableViewItemOneContent = rlTableViewItemOneContent;
    this.tvTableViewItemOneContent = tvTableViewItemOneContent;
    this.vTableViewItemOneDividerBottom = vTableViewItemOneDividerBottom;
    this.vTableViewItemOneDividerRight = vTableViewItemOneDividerRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxMeTableViewItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMeTableViewItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the cell view, so bind searches the cell's own tree and
    // not the whole parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.nx_me_table_view_item_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxMeTableViewItemOneBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Checked in this order, so if the ascending and descending indicators are both missing, the
      // exception reports iv_table_view_indicator_asc.
      id = R.id.iv_table_view_indicator_asc;
      ImageView ivTableViewIndicatorAsc = rootView.findViewById(id);
      if (ivTableViewIndicatorAsc == null) {
        break missingId;
      }

      id = R.id.iv_table_view_indicator_desc;
      ImageView ivTableViewIndicatorDesc = rootView.findViewById(id);
      if (ivTableViewIndicatorDesc == null) {
        break missingId;
      }

      id = R.id.ll_table_view_item_one_sort;
      LinearLayout llTableViewItemOneSort = rootView.findViewById(id);
      if (llTableViewItemOneSort == null) {
        break missingId;
      }

      // No id is involved, so if the root is not a RelativeLayout, the result is a
      // ClassCastException rather than the missing-view NullPointerException.
      RelativeLayout rlTableViewItemOne = (RelativeLayout) rootView;

      id = R.id.rl_table_view_item_one_content;
      RelativeLayout rlTableViewItemOneContent = rootView.findViewById(id);
      if (rlTableViewItemOneContent == null) {
        break missingId;
      }

      id = R.id.tv_table_view_item_one_content;
      TextView tvTableViewItemOneContent = rootView.findViewById(id);
      if (tvTableViewItemOneContent == null) {
        break missingId;
      }

      // The dividers are bound as plain View, so any view type with these ids passes the lookup.
      id = R.id.v_table_view_item_one_divider_bottom;
      View vTableViewItemOneDividerBottom = rootView.findViewById(id);
      if (vTableViewItemOneDividerBottom == null) {
        break missingId;
      }

      id = R.id.v_table_view_item_one_divider_right;
      View vTableViewItemOneDividerRight = rootView.findViewById(id);
      if (vTableViewItemOneDividerRight == null) {
        break missingId;
      }

      // The same root object fills both rootView and rlTableViewItemOne.
      return new NxMeTableViewItemOneBinding((RelativeLayout) rootView, ivTableViewIndicatorAsc,
          ivTableViewIndicatorDesc, llTableViewItemOneSort, rlTableViewItemOne,
          rlTableViewItemOneContent, tvTableViewItemOneContent, vTableViewItemOneDividerBottom,
          vTableViewItemOneDividerRight);
    }
    // id holds the last id that was tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
