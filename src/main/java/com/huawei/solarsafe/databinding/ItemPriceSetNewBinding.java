/*
 * Binds the item_price_set_new layout, rooted at a LinearLayout, to five required children: a
 * delete icon, a date-range row, a RecyclerView, and start- and end-date text views. The inflate
 * overloads create the tree, optionally attach it to a parent, and delegate to bind. bind looks
 * the children up by id in declaration order and throws naming the first absent one, so every
 * field of a returned binding is non-null.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemPriceSetNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemPriceSetDeleteItem;

  @NonNull
  public final LinearLayout llItemPriceSetDateRange;

  @NonNull
  public final RecyclerView rcvItemPriceSetTime;

  @NonNull
  public final TextView tvItemPriceSetEndDate;

  @NonNull
  public final TextView tvItemPriceSetStartDate;

  private ItemPriceSetNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemPriceSetDeleteItem, @NonNull LinearLayout llItemPriceSetDateRange,
      @NonNull RecyclerView rcvItemPriceSetTime, @NonNull TextView tvItemPriceSetEndDate,
      @NonNull TextView tvItemPriceSetStartDate) {
    this.rootView = rootView;
    this.ivItemPriceSetDeleteItem = ivItemPriceSetDeleteItem;
    this.llItemPriceSetDateRange = llItemPriceSetDateRange;
    this.rcvItemPriceSetTime = rcvItemPriceSetTime;
    this.tvItemPriceSetEndDate = tvItemPriceSetEndDate;
    this.tvItemPriceSetStartDate = tvItemPriceSetStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceSetNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceSetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the item root, not the parent. addView then attaches
    // it only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_price_set_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceSetNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and id is updated before each one. For example, a layout
    // lacking both the delete icon and the end date reports iv_item_price_set_delete_item, the
    // first checked.
    missingId: {
      id = R.id.iv_item_price_set_delete_item;
      ImageView ivItemPriceSetDeleteItem = rootView.findViewById(id);
      if (ivItemPriceSetDeleteItem == null) {
        break missingId;
      }

      id = R.id.ll_item_price_set_date_range;
      LinearLayout llItemPriceSetDateRange = rootView.findViewById(id);
      if (llItemPriceSetDateRange == null) {
        break missingId;
      }

      id = R.id.rcv_item_price_set_time;
      RecyclerView rcvItemPriceSetTime = rootView.findViewById(id);
      if (rcvItemPriceSetTime == null) {
        break missingId;
      }

      // The end-date lookup comes before the start-date one, so the end date is reported first
      // when both are missing.
      id = R.id.tv_item_price_set_endDate;
      TextView tvItemPriceSetEndDate = rootView.findViewById(id);
      if (tvItemPriceSetEndDate == null) {
        break missingId;
      }

      id = R.id.tv_item_price_set_startDate;
      TextView tvItemPriceSetStartDate = rootView.findViewById(id);
      if (tvItemPriceSetStartDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemPriceSetNewBinding((LinearLayout) rootView, ivItemPriceSetDeleteItem,
          llItemPriceSetDateRange, rcvItemPriceSetTime, tvItemPriceSetEndDate,
          tvItemPriceSetStartDate);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
