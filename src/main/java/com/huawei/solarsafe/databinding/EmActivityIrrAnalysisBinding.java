/*
 * Wraps the em_activity_irr_analysis layout and holds a typed, final reference to each of its 33
 * named views, plus the root, so callers never repeat the ID lookups. Both inflate overloads end
 * in bind. bind finds each ID under the given root in a fixed order. If every lookup succeeds, it
 * passes all the views to the private constructor. Otherwise it throws, naming the first ID it
 * could not find. A built instance holds no other state and only hands out the references it was
 * given, so it can be kept for as long as its view tree is in use.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;

/**
 * A ViewBinding implementation, so code that works with bindings in general can reach the root
 * through getRoot(). Every public field is a final view reference that bind has checked to be
 * non-null.
 */
public final class EmActivityIrrAnalysisBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout. It is private and exposed only through
   * getRoot(), which returns this type rather than a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRight;

  /**
   * This and the two fields below are LineChart views from the MPAndroidChart library. bind casts
   * them directly, so the layout must declare that class or a subclass under these IDs.
   */
  @NonNull
  public final LineChart lcMultiAxisData;

  @NonNull
  public final LineChart lcMultiAxisShapeOne;

  @NonNull
  public final LineChart lcMultiAxisShapeTwo;

  /**
   * The four LinearLayout fields share the index_irr, index_payback, index_profit and
   * index_use_rate suffixes with four TextView fields further down, so they are named in matching
   * pairs.
   */
  @NonNull
  public final LinearLayout llIrrAnalysisIndexIrr;

  @NonNull
  public final LinearLayout llIrrAnalysisIndexPayback;

  @NonNull
  public final LinearLayout llIrrAnalysisIndexProfit;

  @NonNull
  public final LinearLayout llIrrAnalysisIndexUseRate;

  /**
   * progressLayout and progressTv are looked up like any other view; nothing in this class shows
   * or hides them.
   */
  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final RelativeLayout rlIrrAnalysisChart;

  @NonNull
  public final TextView tvIrrAnalysisComment1;

  @NonNull
  public final TextView tvIrrAnalysisComment2;

  @NonNull
  public final TextView tvIrrAnalysisComment3;

  @NonNull
  public final TextView tvIrrAnalysisIndexIrr;

  @NonNull
  public final TextView tvIrrAnalysisIndexPayback;

  @NonNull
  public final TextView tvIrrAnalysisIndexProfit;

  @NonNull
  public final TextView tvIrrAnalysisIndexUseRate;

  @NonNull
  public final TextView tvIrrAnalysisOngridePrice;

  @NonNull
  public final TextView tvIrrAnalysisSettingMore;

  @NonNull
  public final TextView tvIrrAnalysisTag1;

  @NonNull
  public final TextView tvIrrAnalysisUnitCost;

  @NonNull
  public final TextView tvIrrAnalysisUseLoanRate;

  @NonNull
  public final TextView tvIrrAnalysisUsePowerPrice;

  @NonNull
  public final TextView tvUnitCost;

  @NonNull
  public final TextView tvUnitMultiAxisPayback;

  @NonNull
  public final TextView tvUnitMultiAxisUseRate;

  @NonNull
  public final TextView tvUnitPower;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvUnitProfit;

  /**
   * The three fields from here down are typed as plain View. bind does not cast them, so any view
   * class under these IDs satisfies the binding.
   */
  @NonNull
  public final View vArgument;

  @NonNull
  public final View vBottomBlank;

  @NonNull
  public final View vLineArgument;

  /**
   * Private, so bind is the only way to create an instance. That guarantees every field was found
   * and checked for null before it is stored. The parameter order must match the argument list in
   * bind exactly, because most parameters share a type and a swap would still compile.
   */
  private EmActivityIrrAnalysisBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRight,
      @NonNull LineChart lcMultiAxisData, @NonNull LineChart lcMultiAxisShapeOne,
      @NonNull LineChart lcMultiAxisShapeTwo, @NonNull LinearLayout llIrrAnalysisIndexIrr,
      @NonNull LinearLayout llIrrAnalysisIndexPayback,
      @NonNull LinearLayout llIrrAnalysisIndexProfit,
      @NonNull LinearLayout llIrrAnalysisIndexUseRate, @NonNull FrameLayout progressLayout,
      @NonNull TextView progressTv, @NonNull RelativeLayout rlIrrAnalysisChart,
      @NonNull TextView tvIrrAnalysisComment1, @NonNull TextView tvIrrAnalysisComment2,
      @NonNull TextView tvIrrAnalysisComment3, @NonNull TextView tvIrrAnalysisIndexIrr,
      @NonNull TextView tvIrrAnalysisIndexPayback, @NonNull TextView tvIrrAnalysisIndexProfit,
      @NonNull TextView tvIrrAnalysisIndexUseRate, @NonNull TextView tvIrrAnalysisOngridePrice,
      @NonNull TextView tvIrrAnalysisSettingMore, @NonNull TextView tvIrrAnalysisTag1,
      @NonNull TextView tvIrrAnalysisUnitCost, @NonNull TextView tvIrrAnalysisUseLoanRate,
      @NonNull TextView tvIrrAnalysisUsePowerPrice, @NonNull TextView tvUnitCost,
      @NonNull TextView tvUnitMultiAxisPayback, @NonNull TextView tvUnitMultiAxisUseRate,
      @NonNull TextView tvUnitPower, @NonNull TextView tvUnitPrice, @NonNull TextView tvUnitProfit,
      @NonNull View vArgument, @NonNull View vBottomBlank, @NonNull View vLineArgument) {
    // Each argument is stored as given, with no copying or checks. The null checks have already
    // been done in bind.
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.lcMultiAxisData = lcMultiAxisData;
    this.lcMultiAxisShapeOne = lcMultiAxisShapeOne;
    this.lcMultiAxisShapeTwo = lcMultiAxisShapeTwo;
    this.llIrrAnalysisIndexIrr = llIrrAnalysisIndexIrr;
    this.llIrrAnalysisIndexPayback = llIrrAnalysisIndexPayback;
    this.llIrrAnalysisIndexProfit = llIrrAnalysisIndexProfit;
    this.llIrrAnalysisIndexUseRate = llIrrAnalysisIndexUseRate;
    this.progressLayout = progressLayout;
    this.progressTv = progressTv;
    this.rlIrrAnalysisChart = rlIrrAnalysisChart;
    this.tvIrrAnalysisComment1 = tvIrrAnalysisComment1;
    this.tvIrrAnalysisComment2 = tvIrrAnalysisComment2;
    this.tvIrrAnalysisComment3 = tvIrrAnalysisComment3;
    this.tvIrrAnalysisIndexIrr = tvIrrAnalysisIndexIrr;
    this.tvIrrAnalysisIndexPayback = tvIrrAnalysisIndexPayback;
    this.tvIrrAnalysisIndexProfit = tvIrrAnalysisIndexProfit;
    this.tvIrrAnalysisIndexUseRate = tvIrrAnalysisIndexUseRate;
    this.tvIrrAnalysisOngridePrice = tvIrrAnalysisOngridePrice;
    this.tvIrrAnalysisSettingMore = tvIrrAnalysisSettingMore;
    this.tvIrrAnalysisTag1 = tvIrrAnalysisTag1;
    this.tvIrrAnalysisUnitCost = tvIrrAnalysisUnitCost;
    this.tvIrrAnalysisUseLoanRate = tvIrrAnalysisUseLoanRate;
    this.tvIrrAnalysisUsePowerPrice = tvIrrAnalysisUsePowerPrice;
    this.tvUnitCost = tvUnitCost;
    this.tvUnitMultiAxisPayback = tvUnitMultiAxisPayback;
    this.tvUnitMultiAxisUseRate = tvUnitMultiAxisUseRate;
    this.tvUnitPower = tvUnitPower;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnitProfit = tvUnitProfit;
    this.vArgument = vArgument;
    this.vBottomBlank = vBottomBlank;
    this.vLineArgument = vLineArgument;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot() to FrameLayout. This is safe because
   * bind casts the root before construction.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. LayoutInflater then has no parent to build
   * layout params from for the root element, and the caller must place the returned root, for
   * example with setContentView(getRoot()).
   */
  @NonNull
  public static EmActivityIrrAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent. The parent supplies layout params even
   * when attachToParent is false.
   */
  @NonNull
  public static EmActivityIrrAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach on purpose. With true, LayoutInflater.inflate returns the parent
    // instead of the inflated root, and bind would then search the parent rather than this
    // layout's own root.
    View root = inflater.inflate(R.layout.em_activity_irr_analysis, parent, false);
    // Attaching is done here by hand instead. A caller passing true must also pass a non-null
    // parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind. A layout variant that lacks any required ID fails at this point,
    // not later when a field is used.
    return bind(root);
  }

  /**
   * Builds a binding from a root that is already inflated. findViewById searches rootView and its
   * descendants, so the views may be nested at any depth. The root itself must be a FrameLayout,
   * although that cast runs only after every lookup has succeeded.
   */
  @NonNull
  public static EmActivityIrrAnalysisBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, which the error message needs.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so control falls through
    // to the throw with id set to the failed ID. Only the first missing view is reported.
    missingId: {
      id = R.id.iv_right;
      // findViewById returns null when no descendant has this ID. If the view under this ID is of
      // another class, the cast throws ClassCastException, not the NullPointerException below.
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.lc_multi_axis_data;
      LineChart lcMultiAxisData = (LineChart) rootView.findViewById(id);
      if (lcMultiAxisData == null) {
        break missingId;
      }

      id = R.id.lc_multi_axis_shape_one;
      LineChart lcMultiAxisShapeOne = (LineChart) rootView.findViewById(id);
      if (lcMultiAxisShapeOne == null) {
        break missingId;
      }

      id = R.id.lc_multi_axis_shape_two;
      LineChart lcMultiAxisShapeTwo = (LineChart) rootView.findViewById(id);
      if (lcMultiAxisShapeTwo == null) {
        break missingId;
      }

      id = R.id.ll_irr_analysis_index_irr;
      LinearLayout llIrrAnalysisIndexIrr = (LinearLayout) rootView.findViewById(id);
      if (llIrrAnalysisIndexIrr == null) {
        break missingId;
      }

      id = R.id.ll_irr_analysis_index_payback;
      LinearLayout llIrrAnalysisIndexPayback = (LinearLayout) rootView.findViewById(id);
      if (llIrrAnalysisIndexPayback == null) {
        break missingId;
      }

      id = R.id.ll_irr_analysis_index_profit;
      LinearLayout llIrrAnalysisIndexProfit = (LinearLayout) rootView.findViewById(id);
      if (llIrrAnalysisIndexProfit == null) {
        break missingId;
      }

      id = R.id.ll_irr_analysis_index_use_rate;
      LinearLayout llIrrAnalysisIndexUseRate = (LinearLayout) rootView.findViewById(id);
      if (llIrrAnalysisIndexUseRate == null) {
        break missingId;
      }

      // The progress views are required too. A layout without them fails here in the same way as
      // any content view.
      id = R.id.progress_layout;
      FrameLayout progressLayout = (FrameLayout) rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = (TextView) rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.rl_irr_analysis_chart;
      RelativeLayout rlIrrAnalysisChart = (RelativeLayout) rootView.findViewById(id);
      if (rlIrrAnalysisChart == null) {
        break missingId;
      }

      id = R.id.tv_irr_analysis_comment1;
      TextView tvIrrAnalysisComment1 = (TextView) rootView.findViewById(id);
      if (tvIrrAnalysisComment1 == null) {
        break missingId;
      }

      id = R.id.tv_irr_analysis_comment2;
      TextView tvIrrAnalysisComment2 = (TextView) rootView.findViewById(id);
      if (tvIrrAnalysisComment2 == null) {
        break missingId;
      }

      id = R.id.tv_irr_analysis_comment3;
      TextView tvIrrAnalysisComment3 = (TextView) rootView.findViewById(id);
      if (tvIrrAnalysisComment3 == null) {
        break missingId;
      }

      id = R.id.tv_irr_analysis_index_irr;
      TextView tvIrrAnalysisIndexIrr = (TextView) rootView.findViewById(id);
      if (tvIrrAnalysisIndexIrr == null) {
        break missingId;
      }

      id = R.id.tv_irr_analysis_index_payback;
      TextView tvIrrAnalysisIndexPayback = (TextView) rootView.findViewById(id);
      if (tvIrrAnalysisIndexPayback == null) {
        break missingId;
      }

      id = R.id.tv_irr_analysis_index_profit;
      TextView tvIrrAnalysisIndexProfit = (TextView) rootView.findViewById(id);
      if (tvIrrAnalysisIndexProfit == null) {
        break missingId;
      }

      id = R.id.tv_irr_analysis_index_use_rate;
      TextView tvIrrAnalysisIndexUseRate = (TextView) rootView.findViewById(id);
      if (tvIrrAnalysisIndexUseRate == null) {
        break missingId;
      }

      id = R.id.tv_irr_analysis_ongride_price;
      TextView tvIrrAnalysisOngridePrice = (TextView) rootView.findViewById(id);
      if (tvIrrAnalysisOngridePrice == null) {
        break missingId;
      }

      id = R.id.tv_irr_analysis_setting_more;
      TextView tvIrrAnalysisSettingMore = (TextView) rootView.findViewById(id);
      if (tvIrrAnalysisSettingMore == null) {
        break missingId;
      }

      id = R.id.tv_irr_analysis_tag1;
      TextView tvIrrAnalysisTag1 = (TextView) rootView.findViewById(id);
      if (tvIrrAnalysisTag1 == null) {
        break missingId;
      }

      id = R.id.tv_irr_analysis_unit_cost;
      TextView tvIrrAnalysisUnitCost = (TextView) rootView.findViewById(id);
      if (tvIrrAnalysisUnitCost == null) {
        break missingId;
      }

      id = R.id.tv_irr_analysis_use_loan_rate;
      TextView tvIrrAnalysisUseLoanRate = (TextView) rootView.findViewById(id);
      if (tvIrrAnalysisUseLoanRate == null) {
        break missingId;
      }

      id = R.id.tv_irr_analysis_use_power_price;
      TextView tvIrrAnalysisUsePowerPrice = (TextView) rootView.findViewById(id);
      if (tvIrrAnalysisUsePowerPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit_cost;
      TextView tvUnitCost = (TextView) rootView.findViewById(id);
      if (tvUnitCost == null) {
        break missingId;
      }

      id = R.id.tv_unit_multi_axis_payback;
      TextView tvUnitMultiAxisPayback = (TextView) rootView.findViewById(id);
      if (tvUnitMultiAxisPayback == null) {
        break missingId;
      }

      id = R.id.tv_unit_multi_axis_use_rate;
      TextView tvUnitMultiAxisUseRate = (TextView) rootView.findViewById(id);
      if (tvUnitMultiAxisUseRate == null) {
        break missingId;
      }

      id = R.id.tv_unit_power;
      TextView tvUnitPower = (TextView) rootView.findViewById(id);
      if (tvUnitPower == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = (TextView) rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit_profit;
      TextView tvUnitProfit = (TextView) rootView.findViewById(id);
      if (tvUnitProfit == null) {
        break missingId;
      }

      // These lookups have no cast, so they can fail only on absence, never on type.
      id = R.id.v_argument;
      View vArgument = rootView.findViewById(id);
      if (vArgument == null) {
        break missingId;
      }

      id = R.id.v_bottom_blank;
      View vBottomBlank = rootView.findViewById(id);
      if (vBottomBlank == null) {
        break missingId;
      }

      id = R.id.v_line_argument;
      View vLineArgument = rootView.findViewById(id);
      if (vLineArgument == null) {
        break missingId;
      }

      // Only reached when all 33 lookups returned non-null. The root cast happens here, so a root
      // that is not a FrameLayout throws ClassCastException at this point.
      return new EmActivityIrrAnalysisBinding((FrameLayout) rootView, ivRight, lcMultiAxisData,
          lcMultiAxisShapeOne, lcMultiAxisShapeTwo, llIrrAnalysisIndexIrr,
          llIrrAnalysisIndexPayback, llIrrAnalysisIndexProfit, llIrrAnalysisIndexUseRate,
          progressLayout, progressTv, rlIrrAnalysisChart, tvIrrAnalysisComment1,
          tvIrrAnalysisComment2, tvIrrAnalysisComment3, tvIrrAnalysisIndexIrr,
          tvIrrAnalysisIndexPayback, tvIrrAnalysisIndexProfit, tvIrrAnalysisIndexUseRate,
          tvIrrAnalysisOngridePrice, tvIrrAnalysisSettingMore, tvIrrAnalysisTag1,
          tvIrrAnalysisUnitCost, tvIrrAnalysisUseLoanRate, tvIrrAnalysisUsePowerPrice, tvUnitCost,
          tvUnitMultiAxisPayback, tvUnitMultiAxisUseRate, tvUnitPower, tvUnitPrice, tvUnitProfit,
          vArgument, vBottomBlank, vLineArgument);
    }
    // Turns the numeric ID into its full resource name. For example, if only tv_unit_price is
    // absent, every lookup through tv_unit_cost and tv_unit_multi_axis_use_rate succeeds and
    // tv_unit_power is found. The break then comes at the tv_unit_price check, id holds
    // R.id.tv_unit_price, and the name ends in ":id/tv_unit_price".
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing ID, so the exception tells which layout element to restore or
    // rename.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
