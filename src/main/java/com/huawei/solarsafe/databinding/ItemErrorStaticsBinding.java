/*
 * Holds typed references for the item_error_statics layout, a LinearLayout containing a Button, a
 * nested LinearLayout, four TextViews and a plain View. The inflate overloads build the tree and
 * pass its root to bind. bind resolves the seven IDs in a fixed order and constructs the instance
 * only when each one is found, throwing otherwise with the name of the first absent ID.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemErrorStaticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btItemSugg;

  /**
   * A LinearLayout inside the root LinearLayout. getRoot returns the outer layout, not this one.
   */
  @NonNull
  public final LinearLayout llFaultDesc;

  @NonNull
  public final TextView tvItemErrorCode;

  @NonNull
  public final TextView tvItemErrorDesc;

  @NonNull
  public final TextView tvItemErrorNum;

  @NonNull
  public final TextView tvItemPercent;

  /**
   * Declared as plain View, so bind accepts any widget class with this ID.
   */
  @NonNull
  public final View viewItemFirst;

  private ItemErrorStaticsBinding(@NonNull LinearLayout rootView, @NonNull Button btItemSugg,
      @NonNull LinearLayout llFaultDesc, @NonNull TextView tvItemErrorCode,
      @NonNull TextView tvItemErrorDesc, @NonNull TextView tvItemErrorNum,
      @NonNull TextView tvItemPercent, @NonNull View viewItemFirst) {
    this.rootView = rootView;
    this.btItemSugg = btItemSugg;
    this.llFaultDesc = llFaultDesc;
    this.tvItemErrorCode = tvItemErrorCode;
    this.tvItemErrorDesc = tvItemErrorDesc;
    this.tvItemErrorNum = tvItemErrorNum;
    this.tvItemPercent = tvItemPercent;
    this.viewItemFirst = viewItemFirst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorStaticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorStaticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that addView below decides attachment. A true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_error_statics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorStaticsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The Button is checked first, so if both it and a TextView are missing, the error names
      // bt_item_sugg.
      id = R.id.bt_item_sugg;
      Button btItemSugg = rootView.findViewById(id);
      if (btItemSugg == null) {
        break missingId;
      }

      id = R.id.llFaultDesc;
      LinearLayout llFaultDesc = rootView.findViewById(id);
      if (llFaultDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_error_code;
      TextView tvItemErrorCode = rootView.findViewById(id);
      if (tvItemErrorCode == null) {
        break missingId;
      }

      id = R.id.tv_item_error_desc;
      TextView tvItemErrorDesc = rootView.findViewById(id);
      if (tvItemErrorDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_error_num;
      TextView tvItemErrorNum = rootView.findViewById(id);
      if (tvItemErrorNum == null) {
        break missingId;
      }

      id = R.id.tv_item_percent;
      TextView tvItemPercent = rootView.findViewById(id);
      if (tvItemPercent == null) {
        break missingId;
      }

      id = R.id.view_item_first;
      View viewItemFirst = rootView.findViewById(id);
      if (viewItemFirst == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemErrorStaticsBinding((LinearLayout) rootView, btItemSugg, llFaultDesc,
          tvItemErrorCode, tvItemErrorDesc, tvItemErrorNum, tvItemPercent, viewItemFirst);
    }
    // For example, if view_item_first is the only absent ID, every earlier lookup passes and the
    // message ends in id/view_item_first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
