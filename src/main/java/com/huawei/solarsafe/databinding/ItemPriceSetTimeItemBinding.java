/*
 * Binds the item_price_set_time_item layout, rooted at a LinearLayout, to seven required children:
 * a price EditText, two LinearLayout rows for the level and the time range, and four text views
 * for the start time, end time, level and price hint. The inflate overloads produce the view tree
 * and hand it to bind. bind checks each id in a fixed order and throws on the first one it cannot
 * find, so a returned binding has every view present.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemPriceSetTimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable field in this binding; the other children are text views and layout rows.
   */
  @NonNull
  public final EditText etItemPriceSetPrice;

  @NonNull
  public final LinearLayout llItemPriceSetLevel;

  @NonNull
  public final LinearLayout llItemPriceSetTimeRange;

  @NonNull
  public final TextView tvItemPriceSetEndTime;

  @NonNull
  public final TextView tvItemPriceSetLevel;

  @NonNull
  public final TextView tvItemPriceSetLevelPriceHint;

  @NonNull
  public final TextView tvItemPriceSetStartTime;

  private ItemPriceSetTimeItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etItemPriceSetPrice, @NonNull LinearLayout llItemPriceSetLevel,
      @NonNull LinearLayout llItemPriceSetTimeRange, @NonNull TextView tvItemPriceSetEndTime,
      @NonNull TextView tvItemPriceSetLevel, @NonNull TextView tvItemPriceSetLevelPriceHint,
      @NonNull TextView tvItemPriceSetStartTime) {
    this.rootView = rootView;
    this.etItemPriceSetPrice = etItemPriceSetPrice;
    this.llItemPriceSetLevel = llItemPriceSetLevel;
    this.llItemPriceSetTimeRange = llItemPriceSetTimeRange;
    this.tvItemPriceSetEndTime = tvItemPriceSetEndTime;
    this.tvItemPriceSetLevel = tvItemPriceSetLevel;
    this.tvItemPriceSetLevelPriceHint = tvItemPriceSetLevelPriceHint;
    this.tvItemPriceSetStartTime = tvItemPriceSetStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceSetTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceSetTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the inflated LinearLayout, which bind casts. Returning
    // the parent here would break that cast. Only the optional addView below attaches it, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_price_set_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceSetTimeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id variable is assigned before every lookup, so whichever check breaks leaves its own id
    // behind. If the price field and the start time were both absent, et_item_price_set_price is
    // reported because it is checked first.
    missingId: {
      id = R.id.et_item_price_set_price;
      EditText etItemPriceSetPrice = rootView.findViewById(id);
      if (etItemPriceSetPrice == null) {
        break missingId;
      }

      id = R.id.ll_item_price_set_level;
      LinearLayout llItemPriceSetLevel = rootView.findViewById(id);
      if (llItemPriceSetLevel == null) {
        break missingId;
      }

      id = R.id.ll_item_price_set_time_range;
      LinearLayout llItemPriceSetTimeRange = rootView.findViewById(id);
      if (llItemPriceSetTimeRange == null) {
        break missingId;
      }

      // This end-time check runs before the start-time one at the end of the block, so only the
      // end time is named when both are missing.
      id = R.id.tv_item_price_set_endTime;
      TextView tvItemPriceSetEndTime = rootView.findViewById(id);
      if (tvItemPriceSetEndTime == null) {
        break missingId;
      }

      id = R.id.tv_item_price_set_level;
      TextView tvItemPriceSetLevel = rootView.findViewById(id);
      if (tvItemPriceSetLevel == null) {
        break missingId;
      }

      // The price-hint view is checked after the level view it sits beside in the field list. A
      // missing hint therefore surfaces only once the earlier five lookups have succeeded.
      id = R.id.tv_item_price_set_level_priceHint;
      TextView tvItemPriceSetLevelPriceHint = rootView.findViewById(id);
      if (tvItemPriceSetLevelPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_item_price_set_startTime;
      TextView tvItemPriceSetStartTime = rootView.findViewById(id);
      if (tvItemPriceSetStartTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a LinearLayout.
      return new ItemPriceSetTimeItemBinding((LinearLayout) rootView, etItemPriceSetPrice,
          llItemPriceSetLevel, llItemPriceSetTimeRange, tvItemPriceSetEndTime, tvItemPriceSetLevel,
          tvItemPriceSetLevelPriceHint, tvItemPriceSetStartTime);
    }
    // The numeric id is turned into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
