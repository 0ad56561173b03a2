/*
 * Gives typed, null-checked access to the views of the nx_running_data_item layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind casts the root, looks up nine
 * child views by id in a fixed order, and throws on the first one that is absent; otherwise every
 * view goes to the private constructor, which stores each in a final field. The root LinearLayout
 * appears twice, as rootView behind getRoot and as the public rlLrunningDataItem, and both are the
 * same instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxRunningDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlLrunningDataItem;

  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final TextView tvRunningDataItemData;

  @NonNull
  public final TextView tvRunningDataItemDate;

  @NonNull
  public final TextView tvRunningDataItemDivider;

  @NonNull
  public final TextView tvRunningDataItemID;

  @NonNull
  public final TextView tvRunningDataItemIDText;

  @NonNull
  public final ImageView tvRunningDataItemMore;

  @NonNull
  public final TextView tvRunningDataItemName;

  @NonNull
  public final TextView tvRunningDataItemUnit;

  /**
   * Private, so every instance comes from bind, which has already found each argument non-null.
   */
  private NxRunningDataItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlLrunningDataItem, @NonNull ConstraintLayout rlTop,
      @NonNull TextView tvRunningDataItemData, @NonNull TextView tvRunningDataItemDate,
      @NonNull TextView tvRunningDataItemDivider, @NonNull TextView tvRunningDataItemID,
      @NonNull TextView tvRunningDataItemIDText, @NonNull ImageView tvRunningDataItemMore,
      @NonNull TextView tvRunningDataItemName, @NonNull TextView tvRunningDataItemUnit) {
    this.rootView = rootView;
    this.rlLrunningDataItem = rlLrunningDataItem;
    this.rlTop = rlTop;
    this.tvRunningDataItemData = tvRunningDataItemData;
    this.tvRunningDataItemDate = tvRunningDataItemDate;
    this.tvRunningDataItemDivider = tvRunningDataItemDivider;
    this.tvRunningDataItemID = tvRunningDataItemID;
    this.tvRunningDataItemIDText = tvRunningDataItemIDText;
    this.tvRunningDataItemMore = tvRunningDataItemMore;
    this.tvRunningDataItemName = tvRunningDataItemName;
    this.tvRunningDataItemUnit = tvRunningDataItemUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxRunningDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxRunningDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent with false, so it fits the root's layout params to that parent
    // without attaching it, and the addView below keeps those params. When attachToParent is true,
    // parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.nx_running_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxRunningDataItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // No lookup for this one: the root itself fills the role. This cast throws
      // ClassCastException when the layout's top view is not a LinearLayout, before any id is
      // checked.
      LinearLayout rlLrunningDataItem = (LinearLayout) rootView;

      // id is set before each lookup so that a break leaves it naming the view that failed. With
      // rl_top and tv_running_data_item_unit both absent, only rl_top is reported, because the
      // checks run top to bottom.
      id = R.id.rl_top;
      // findViewById searches the root and all its descendants and returns the first view with the
      // id, so a duplicate id in another branch can be picked instead.
      ConstraintLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_running_data_item_data;
      TextView tvRunningDataItemData = rootView.findViewById(R.id.tv_running_data_item_data);
      if (tvRunningDataItemData == null) {
        break missingId;
      }

      id = R.id.tv_running_data_item_date;
      TextView tvRunningDataItemDate = rootView.findViewById(R.id.tv_running_data_item_date);
      if (tvRunningDataItemDate == null) {
        break missingId;
      }

      id = R.id.tv_running_data_item_divider;
      TextView tvRunningDataItemDivider = rootView.findViewById(R.id.tv_running_data_item_divider);
      if (tvRunningDataItemDivider == null) {
        break missingId;
      }

      id = R.id.tv_running_data_item_ID;
      TextView tvRunningDataItemID = rootView.findViewById(R.id.tv_running_data_item_ID);
      if (tvRunningDataItemID == null) {
        break missingId;
      }

      id = R.id.tv_running_data_item_ID_text;
      TextView tvRunningDataItemIDText = rootView.findViewById(R.id.tv_running_data_item_ID_text);
      if (tvRunningDataItemIDText == null) {
        break missingId;
      }

      id = R.id.tv_running_data_item_more;
      ImageView tvRunningDataItemMore = rootView.findViewById(R.id.tv_running_data_item_more);
      if (tvRunningDataItemMore == null) {
        break missingId;
      }

      id = R.id.tv_running_data_item_name;
      TextView tvRunningDataItemName = rootView.findViewById(R.id.tv_running_data_item_name);
      if (tvRunningDataItemName == null) {
        break missingId;
      }

      id = R.id.tv_running_data_item_unit;
      TextView tvRunningDataItemUnit = rootView.findViewById(R.id.tv_running_data_item_unit);
      if (tvRunningDataItemUnit == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the root goes in twice, once as rootView
      // and once as rlLrunningDataItem.
      return new NxRunningDataItemBinding((LinearLayout) rootView, rlLrunningDataItem, rlTop,
          tvRunningDataItemData, tvRunningDataItemDate, tvRunningDataItemDivider,
          tvRunningDataItemID, tvRunningDataItemIDText, tvRunningDataItemMore, tvRunningDataItemName,
          tvRunningDataItemUnit);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; no
    // partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
