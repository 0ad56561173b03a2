/*
 * Holds typed references to the views of the ladder_item_price_layout resource, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads or hand
 * an already inflated view to bind, and both paths end in bind. bind looks up all ten child views
 * by id and passes them to the private constructor. Once built, the instance only stores final
 * references, so it never looks views up again and getRoot returns the same root every time.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class LadderItemPriceLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it, and every child field comes
   * from a lookup under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etItemPriceSetPrice;

  @NonNull
  public final ImageView ivItemGradeDeleteItem;

  @NonNull
  public final LinearLayout llItemCalculationMethod;

  @NonNull
  public final LinearLayout llItemPriceSetDateRange;

  @NonNull
  public final LinearLayout llItemPriceSetTimeRange;

  @NonNull
  public final TextView tvItemCalculationMethod;

  @NonNull
  public final TextView tvItemGrade;

  /**
   * Typed as EditText despite the tv prefix, as is tvItemPriceRangeMin; bind casts whatever view
   * carries this id to EditText, so the layout must hold an EditText or subclass here.
   */
  @NonNull
  public final EditText tvItemPriceRangeMax;

  @NonNull
  public final EditText tvItemPriceRangeMin;

  @NonNull
  public final TextView tvItemPriceSetLevelPriceHint;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private LadderItemPriceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etItemPriceSetPrice, @NonNull ImageView ivItemGradeDeleteItem,
      @NonNull LinearLayout llItemCalculationMethod,
      @NonNull LinearLayout llItemPriceSetDateRange,
      @NonNull LinearLayout llItemPriceSetTimeRange,
      @NonNull TextView tvItemCalculationMethod, @NonNull TextView tvItemGrade,
      @NonNull EditText tvItemPriceRangeMax, @NonNull EditText tvItemPriceRangeMin,
      @NonNull TextView tvItemPriceSetLevelPriceHint) {
    this.rootView = rootView;
    this.etItemPriceSetPrice = etItemPriceSetPrice;
    this.ivItemGradeDeleteItem = ivItemGradeDeleteItem;
    this.llItemCalculationMethod = llItemCalculationMethod;
    this.llItemPriceSetDateRange = llItemPriceSetDateRange;
    this.llItemPriceSetTimeRange = llItemPriceSetTimeRange;
    this.tvItemCalculationMethod = tvItemCalculationMethod;
    this.tvItemGrade = tvItemGrade;
    this.tvItemPriceRangeMax = tvItemPriceRangeMax;
    this.tvItemPriceRangeMin = tvItemPriceRangeMin;
    this.tvItemPriceSetLevelPriceHint = tvItemPriceSetLevelPriceHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LadderItemPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LadderItemPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand below; with attach true inflate
    // would return the parent instead of the layout root, and bind could no longer cast it to
    // LinearLayout.
    View root = inflater.inflate(R.layout.ladder_item_price_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LadderItemPriceLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Lookups run in a fixed order, so only the first absent view is reported; if
    // iv_item_grade_delete_item and tv_item_grade are both missing, id still holds
    // iv_item_grade_delete_item when the block is left.
    missingId: {
      id = R.id.et_item_price_set_price;
      // findViewById searches rootView and its descendants; the result is cast to the declared
      // type, so a view of another type under this id throws ClassCastException instead of
      // reaching the missing-id path.
      EditText etItemPriceSetPrice = rootView.findViewById(id);
      if (etItemPriceSetPrice == null) {
        break missingId;
      }

      id = R.id.iv_item_grade_delete_item;
      ImageView ivItemGradeDeleteItem = rootView.findViewById(id);
      if (ivItemGradeDeleteItem == null) {
        break missingId;
      }

      id = R.id.ll_item_calculation_method;
      LinearLayout llItemCalculationMethod = rootView.findViewById(id);
      if (llItemCalculationMethod == null) {
        break missingId;
      }

      id = R.id.ll_item_price_set_date_range;
      LinearLayout llItemPriceSetDateRange = rootView.findViewById(id);
      if (llItemPriceSetDateRange == null) {
        break missingId;
      }

      id = R.id.ll_item_price_set_time_range;
      LinearLayout llItemPriceSetTimeRange = rootView.findViewById(id);
      if (llItemPriceSetTimeRange == null) {
        break missingId;
      }

      id = R.id.tv_item_calculation_method;
      TextView tvItemCalculationMethod = rootView.findViewById(id);
      if (tvItemCalculationMethod == null) {
        break missingId;
      }

      id = R.id.tv_item_grade;
      TextView tvItemGrade = rootView.findViewById(id);
      if (tvItemGrade == null) {
        break missingId;
      }

      id = R.id.tv_item_price_range_max;
      EditText tvItemPriceRangeMax = rootView.findViewById(id);
      if (tvItemPriceRangeMax == null) {
        break missingId;
      }

      id = R.id.tv_item_price_range_min;
      EditText tvItemPriceRangeMin = rootView.findViewById(id);
      if (tvItemPriceRangeMin == null) {
        break missingId;
      }

      id = R.id.tv_item_price_set_level_priceHint;
      TextView tvItemPriceSetLevelPriceHint = rootView.findViewById(id);
      if (tvItemPriceSetLevelPriceHint == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast assumes the root passed in
      // is a LinearLayout.
      return new LadderItemPriceLayoutBinding((LinearLayout) rootView, etItemPriceSetPrice,
          ivItemGradeDeleteItem, llItemCalculationMethod, llItemPriceSetDateRange,
          llItemPriceSetTimeRange, tvItemCalculationMethod, tvItemGrade, tvItemPriceRangeMax,
          tvItemPriceRangeMin, tvItemPriceSetLevelPriceHint);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull contract of bind and both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
