/*
 * Binds a table cell of the nx_me_table_view_item_two layout, with a LinearLayout root. The cell
 * holds a RelativeLayout with content text, a sort layout with ascending and descending
 * indicators, and a nested RecyclerView. Instances come from bind, directly or through an inflate
 * overload that inflates unattached. bind resolves every child by id and throws a
 * NullPointerException with the resource name of the first id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxMeTableViewItemTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTableViewIndicatorAsc;

  @NonNull
  public final ImageView ivTableViewIndicatorDesc;

  @NonNull
  public final LinearLayout llTableViewItemTwoSort;

  @NonNull
  public final RecyclerView rcvTableViewItemTwo;

  @NonNull
  public final RelativeLayout rlTableViewItemTwo;

  @NonNull
  public final TextView tvTableViewItemTwoContent;

  /**
   * Private, so only bind can build an instance, after each view has passed its null check.
   */
  private NxMeTableViewItemTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTableViewIndicatorAsc, @NonNull ImageView ivTableViewIndicatorDesc,
      @NonNull LinearLayout llTableViewItemTwoSort, @NonNull RecyclerView rcvTableViewItemTwo,
      @NonNull RelativeLayout rlTableViewItemTwo, @NonNull TextView tvTableViewItemTwoContent) {
    this.rootView = rootView;
    this.ivTableViewIndicatorAsc = ivTableViewIndicatorAsc;
    this.ivTableViewIndicatorDesc = ivTableViewIndicatorDesc;
    this.llTableViewItemTwoSort = llTableViewItemTwoSort;
    this.rcvTableViewItemTwo = rcvTableViewItemTwo;
    this.rlTableViewItemTwo = rlTableViewItemTwo;
    this.tvTableViewItemTwoContent = tvTableViewItemTwoContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxMeTableViewItemTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMeTableViewItemTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that root is the new cell and not parent. That keeps the bind lookups inside
    // the cell.
    View root = inflater.inflate(R.layout.nx_me_table_view_item_two, parent, false);
    // With attachToParent true, a null parent fails at addView, so callers passing true must
    // supply parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxMeTableViewItemTwoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. For example, if
      // rcv_table_view_item_two and tv_table_view_item_two_content are both missing, the message
      // names rcv_table_view_item_two.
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

      id = R.id.ll_table_view_item_two_sort;
      LinearLayout llTableViewItemTwoSort = rootView.findViewById(id);
      if (llTableViewItemTwoSort == null) {
        break missingId;
      }

      id = R.id.rcv_table_view_item_two;
      RecyclerView rcvTableViewItemTwo = rootView.findViewById(id);
      if (rcvTableViewItemTwo == null) {
        break missingId;
      }

      // This RelativeLayout is a child that is found by id and null-checked, not the root itself.
      // Here the root is the LinearLayout.
      id = R.id.rl_table_view_item_two;
      RelativeLayout rlTableViewItemTwo = rootView.findViewById(id);
      if (rlTableViewItemTwo == null) {
        break missingId;
      }

      id = R.id.tv_table_view_item_two_content;
      TextView tvTableViewItemTwoContent = rootView.findViewById(id);
      if (tvTableViewItemTwoContent == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or it throws ClassCastException.
      return new NxMeTableViewItemTwoBinding((LinearLayout) rootView, ivTableViewIndicatorAsc,
          ivTableViewIndicatorDesc, llTableViewItemTwoSort, rcvTableViewItemTwo, rlTableViewItemTwo,
          tvTableViewItemTwoContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
