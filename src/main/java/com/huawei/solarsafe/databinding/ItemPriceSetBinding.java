/*
 * Binds the item_price_set layout, rooted at a LinearLayout, to a date-range row, a RecyclerView
 * and a start-date text view. The inflate overloads inflate the layout, optionally add it to a
 * parent, and pass it to bind. bind finds each child by id in a fixed order and throws on the
 * first one missing, so a binding always holds all three views.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemPriceSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemPriceSetDateRange;

  @NonNull
  public final RecyclerView rcvItemPriceSetTime;

  @NonNull
  public final TextView tvItemPriceSetStartDate;

  private ItemPriceSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemPriceSetDateRange, @NonNull RecyclerView rcvItemPriceSetTime,
      @NonNull TextView tvItemPriceSetStartDate) {
    this.rootView = rootView;
    this.llItemPriceSetDateRange = llItemPriceSetDateRange;
    this.rcvItemPriceSetTime = rcvItemPriceSetTime;
    this.tvItemPriceSetStartDate = tvItemPriceSetStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item's own root rather than the parent, which bind
    // expects. The parent is used only for layout params. Set attachToParent only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_price_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id being looked up, so leaving the block reports that view. With both
    // the RecyclerView and the start-date view missing, the message names rcv_item_price_set_time.
    missingId: {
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

      id = R.id.tv_item_price_set_startDate;
      TextView tvItemPriceSetStartDate = rootView.findViewById(id);
      if (tvItemPriceSetStartDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all children are
      // found.
      return new ItemPriceSetBinding((LinearLayout) rootView, llItemPriceSetDateRange,
          rcvItemPriceSetTime, tvItemPriceSetStartDate);
    }
    // The exception carries the resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
