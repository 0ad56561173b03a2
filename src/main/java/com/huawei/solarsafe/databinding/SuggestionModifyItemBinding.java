/*
 * Binds the suggestion_modify_item layout to two image views and eight text views. inflate builds
 * the tree and optionally attaches it to a parent, then hands the root to bind. bind looks each
 * child up by ID in a fixed order, fails on the first one missing, and otherwise builds an
 * instance whose final fields hold these views. bind can also be called on its own for a tree that
 * is already inflated.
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
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class SuggestionModifyItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so any other root type throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivAdd and ivDecrease are required ImageViews. The lookup fails if either ID is absent, even
   * though nothing here reads their images.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDecrease;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvPercentName;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  private SuggestionModifyItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDecrease, @NonNull TextView tvHead, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvName3, @NonNull TextView tvPercentName,
      @NonNull TextView tvUnit, @NonNull TextView tvValue1, @NonNull TextView tvValue2) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivDecrease = ivDecrease;
    this.tvHead = tvHead;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvPercentName = tvPercentName;
    this.tvUnit = tvUnit;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionModifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent returns a detached view, and the layout's root layout parameters from XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionModifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.suggestion_modify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionModifyItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing ID.
    int id;
    missingId: {
      // id is overwritten before every lookup, so after a break it holds the view that was not
      // found. If tv_name3 is missing, the five lookups before it pass and the message names
      // tv_name3.
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_decrease;
      ImageView ivDecrease = rootView.findViewById(id);
      if (ivDecrease == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_percent_name;
      TextView tvPercentName = rootView.findViewById(id);
      if (tvPercentName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView tvValue1 = rootView.findViewById(id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      TextView tvValue2 = rootView.findViewById(id);
      if (tvValue2 == null) {
        break missingId;
      }

      // The constructor takes eight TextViews in a row, so the argument order here decides which
      // view lands in which field. The compiler cannot catch a swap.
      return new SuggestionModifyItemBinding((LinearLayout) rootView, ivAdd, ivDecrease, tvHead,
          tvName1, tvName2, tvName3, tvPercentName, tvUnit, tvValue1, tvValue2);
    }
    // Only a break reaches this line. The missing ID is shown by its resource name in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
