/*
 * Binds the views of the em_activity_irr_analysis2 layout to typed fields so callers can reach
 * them without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods or hands an already inflated tree to bind. Both routes end in bind, which looks
 * up each required child by ID and then calls the private constructor. The result is an immutable
 * holder whose root, button, two edit texts, scroll view, inner frame and text views are all
 * guaranteed non-null.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Implements ViewBinding so generic code can get the layout's top view through getRoot. Instances
 * can only be made through bind, and each public field is final and is set exactly once.
 */
public final class EmActivityIrrAnalysis2Binding implements ViewBinding {
  /**
   * Holds the same view object bind received, cast to FrameLayout. It is kept private and exposed
   * only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public view fields are typed by the class each one is cast to in bind. A layout change
   * that alters a view's class must change the matching field type, or bind's cast fails at
   * runtime.
   */
  @NonNull
  public final Button btnIrrAnalysisAreaCompute;

  @NonNull
  public final EditText etIrrAnalysisAreaCapacity;

  @NonNull
  public final EditText etIrrAnalysisAreaSelfUseRate;

  @NonNull
  public final NestedScrollView nsvIrrAnalysisArea;

  /**
   * A FrameLayout separate from rootView; it is found by its own ID under the root and is not the
   * root itself.
   */
  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView tvIrrAnalysisAreaComment3;

  @NonNull
  public final TextView tvIrrAnalysisAreaInvestment;

  @NonNull
  public final TextView tvIrrAnalysisAreaIrr;

  @NonNull
  public final TextView tvIrrAnalysisAreaRoi;

  @NonNull
  public final TextView tvIrrAnalysisAreaStaticPaybackPeriod;

  @NonNull
  public final TextView tvIrrAnalysisAreaTotalPostTaxProfit;

  @NonNull
  public final TextView tvIrrAnalysisComment1;

  @NonNull
  public final TextView tvIrrAnalysisComment2;

  @NonNull
  public final TextView tvIrrAnalysisOngridePrice;

  @NonNull
  public final TextView tvIrrAnalysisProjextAddress;

  @NonNull
  public final TextView tvIrrAnalysisSettingMore;

  @NonNull
  public final TextView tvIrrAnalysisUnitCost;

  @NonNull
  public final TextView tvIrrAnalysisUseLoanRate;

  @NonNull
  public final TextView tvIrrAnalysisUsePowerPrice;

  @NonNull
  public final TextView tvTag10;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag4;

  @NonNull
  public final TextView tvTag6;

  @NonNull
  public final TextView tvTag8;

  @NonNull
  public final TextView tvUnitCost;

  @NonNull
  public final TextView tvUnitOne;

  @NonNull
  public final TextView tvUnitPower;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvUnitTwo;

  private EmActivityIrrAnalysis2Binding(@NonNull FrameLayout rootView,
      @NonNull Button btnIrrAnalysisAreaCompute, @NonNull EditText etIrrAnalysisAreaCapacity,
      @NonNull EditText etIrrAnalysisAreaSelfUseRate, @NonNull NestedScrollView nsvIrrAnalysisArea,
      @NonNull FrameLayout progressLayout, @NonNull TextView progressTv,
      @NonNull TextView tvIrrAnalysisAreaComment3, @NonNull TextView tvIrrAnalysisAreaInvestment,
      @NonNull TextView tvIrrAnalysisAreaIrr, @NonNull TextView tvIrrAnalysisAreaRoi,
      @NonNull TextView tvIrrAnalysisAreaStaticPaybackPeriod,
      @NonNull TextView tvIrrAnalysisAreaTotalPostTaxProfit,
      @NonNull TextView tvIrrAnalysisComment1, @NonNull TextView tvIrrAnalysisComment2,
      @NonNull TextView tvIrrAnalysisOngridePrice, @NonNull TextView tvIrrAnalysisProjextAddress,
      @NonNull TextView tvIrrAnalysisSettingMore, @NonNull TextView tvIrrAnalysisUnitCost,
      @NonNull TextView tvIrrAnalysisUseLoanRate, @NonNull TextView tvIrrAnalysisUsePowerPrice,
      @NonNull TextView tvTag10, @NonNull TextView tvTag2, @NonNull TextView tvTag4,
      @NonNull TextView tvTag6, @NonNull TextView tvTag8, @NonNull TextView tvUnitCost,
      @NonNull TextView tvUnitOne, @NonNull TextView tvUnitPower, @NonNull TextView tvUnitPrice,
      @NonNull TextView tvUnitTwo) {
    // The constructor only stores references; it neither checks nor changes any view.
    this.rootView = rootView;
    this.btnIrrAnalysisAreaCompute = btnIrrAnalysisAreaCompute;
    this.etIrrAnalysisAreaCapacity = etIrrAnalysisAreaCapacity;
    this.etIrrAnalysisAreaSelfUseRate = etIrrAnalysisAreaSelfUseRate;
    this.nsvIrrAnalysisArea = nsvIrrAnalysisArea;
    this.progressLayout = progressLayout;
    this.progressTv = progressTv;
    this.tvIrrAnalysisAreaComment3 = tvIrrAnalysisAreaComment3;
    this.tvIrrAnalysisAreaInvestment = tvIrrAnalysisAreaInvestment;
    this.tvIrrAnalysisAreaIrr = tvIrrAnalysisAreaIrr;
    this.tvIrrAnalysisAreaRoi = tvIrrAnalysisAreaRoi;
    this.tvIrrAnalysisAreaStaticPaybackPeriod = tvIrrAnalysisAreaStaticPaybackPeriod;
    this.tvIrrAnalysisAreaTotalPostTaxProfit = tvIrrAnalysisAreaTotalPostTaxProfit;
    this.tvIrrAnalysisComment1 = tvIrrAnalysisComment1;
    this.tvIrrAnalysisComment2 = tvIrrAnalysisComment2;
    this.tvIrrAnalysisOngridePrice = tvIrrAnalysisOngridePrice;
    this.tvIrrAnalysisProjextAddress = tvIrrAnalysisProjextAddress;
    this.tvIrrAnalysisSettingMore = tvIrrAnalysisSettingMore;
    this.tvIrrAnalysisUnitCost = tvIrrAnalysisUnitCost;
    this.tvIrrAnalysisUseLoanRate = tvIrrAnalysisUseLoanRate;
    this.tvIrrAnalysisUsePowerPrice = tvIrrAnalysisUsePowerPrice;
    this.tvTag10 = tvTag10;
    this.tvTag2 = tvTag2;
    this.tvTag4 = tvTag4;
    this.tvTag6 = tvTag6;
    this.tvTag8 = tvTag8;
    this.tvUnitCost = tvUnitCost;
    this.tvUnitOne = tvUnitOne;
    this.tvUnitPower = tvUnitPower;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnitTwo = tvUnitTwo;
  }

  /**
   * Returns the view passed to bind, narrowed to FrameLayout. Covariant return types let it
   * override ViewBinding's View-typed getRoot.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The top view then gets no LayoutParams from a parent,
   * so whoever adds it somewhere later must supply them.
   */
  @NonNull
  public static EmActivityIrrAnalysis2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, which keeps the three-argument method
    // away from parent.addView.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. If attachToParent is true, the caller must pass a
   * non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static EmActivityIrrAnalysis2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is requested. LayoutInflater then
    // returns the layout's own top view rather than the parent, and that view is what bind needs
    // as its root. A non-null parent still supplies LayoutParams here.
    View root = inflater.inflate(R.layout.em_activity_irr_analysis2, parent, false);
    // The attach step runs after inflation so the returned root is the layout view. It is added as
    // the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only once the root is already in
    // the parent.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView, in a fixed order, and fails on the first one that
   * is missing. findViewById also checks rootView itself and returns the first match in a
   * depth-first search when an ID repeats. A view found with the wrong class makes its cast throw
   * ClassCastException instead of the NullPointerException below.
   */
  @NonNull
  public static EmActivityIrrAnalysis2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the last ID tried is still readable after a break.
    int id;
    // The labeled block acts as one shared exit for all the null checks. Every lookup that fails
    // breaks to the single error path after the block, so no failure needs its own throw.
    missingId: {
      // Each step sets id before calling findViewById, so on a break id names exactly the view
      // that was missing. If these two lines swapped places, the error would report the wrong
      // view.
      id = R.id.btn_irr_analysis_area_compute;
      Button btnIrrAnalysisAreaCompute = (Button) rootView.findViewById(id);
      if (btnIrrAnalysisAreaCompute == null) {
        // Leaving here skips every later lookup. Only the first missing ID is reported, even when
        // several are absent.
        break missingId;
      }

      id = R.id.et_irr_analysis_area_capacity;
      EditText etIrrAnalysisAreaCapacity = (EditText) rootView.findViewById(id);
      if (etIrrAnalysisAreaCapacity == null) {
        break missingId;
      }

      id = R.id.et_irr_analysis_area_selfUseRate;
      EditText etIrrAnalysisAreaSelfUseRate = (EditText) rootView.findViewById(id);
      if (etIrrAnalysisAreaSelfUseRate == null) {
        break missingId;
      }

      id = R.id.nsv_irr_analysis_area;
      NestedScrollView nsvIrrAnalysisArea = (NestedScrollView) rootView.findViewById(id);
      if (nsvIrrAnalysisArea == null) {
        break missingId;
      }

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

      id = R.id.tv_irr_analysis_area_comment3;
      TextView tvIrrAnalysisAreaComment3 = (TextView) rootView.findViewById(id);
      if (tvIrrAnalysisAreaComment3 == null) {
        break missingId;
      }

      id = R.id.tv_irr_analysis_area_investment;
      TextView tvIrrAnalysisAreaInvestment = (TextView) rootView.findViewById(id);
      if (tvIrrAnalysisAreaInvestment == null) {
        break missingId;
      }

      id = R.id.tv_irr_analysis_area_irr;
      TextView tvIrrAnalysisAreaIrr = (TextView) rootView.findViewById(id);
      if (tvIrrAnalysisAreaIrr == null) {
        break missingId;
      }

      id = R.id.tv_irr_analysis_area_roi;
      TextView tvIrrAnalysisAreaRoi = (TextView) rootView.findViewById(id);
      if (tvIrrAnalysisAreaRoi == null) {
        break missingId;
      }

      id = R.id.tv_irr_analysis_area_staticPaybackPeriod;
      TextView tvIrrAnalysisAreaStaticPaybackPeriod = (TextView) rootView.findViewById(id);
      if (tvIrrAnalysisAreaStaticPaybackPeriod == null) {
        break missingId;
      }

      id = R.id.tv_irr_analysis_area_totalPostTaxProfit;
      TextView tvIrrAnalysisAreaTotalPostTaxProfit = (TextView) rootView.findViewById(id);
      if (tvIrrAnalysisAreaTotalPostTaxProfit == null) {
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

      id = R.id.tv_irr_analysis_ongride_price;
      TextView tvIrrAnalysisOngridePrice = (TextView) rootView.findViewById(id);
      if (tvIrrAnalysisOngridePrice == null) {
        break missingId;
      }

      id = R.id.tv_irr_analysis_projext_address;
      TextView tvIrrAnalysisProjextAddress = (TextView) rootView.findViewById(id);
      if (tvIrrAnalysisProjextAddress == null) {
        break missingId;
      }

      id = R.id.tv_irr_analysis_setting_more;
      TextView tvIrrAnalysisSettingMore = (TextView) rootView.findViewById(id);
      if (tvIrrAnalysisSettingMore == null) {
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

      id = R.id.tv_tag10;
      TextView tvTag10 = (TextView) rootView.findViewById(id);
      if (tvTag10 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = (TextView) rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag4;
      TextView tvTag4 = (TextView) rootView.findViewById(id);
      if (tvTag4 == null) {
        break missingId;
      }

      id = R.id.tv_tag6;
      TextView tvTag6 = (TextView) rootView.findViewById(id);
      if (tvTag6 == null) {
        break missingId;
      }

      id = R.id.tv_tag8;
      TextView tvTag8 = (TextView) rootView.findViewById(id);
      if (tvTag8 == null) {
        break missingId;
      }

      id = R.id.tv_unit_cost;
      TextView tvUnitCost = (TextView) rootView.findViewById(id);
      if (tvUnitCost == null) {
        break missingId;
      }

      id = R.id.tv_unit_one;
      TextView tvUnitOne = (TextView) rootView.findViewById(id);
      if (tvUnitOne == null) {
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

      id = R.id.tv_unit_two;
      TextView tvUnitTwo = (TextView) rootView.findViewById(id);
      if (tvUnitTwo == null) {
        break missingId;
      }

      // Reached only when all lookups have returned non-null. The (FrameLayout) cast throws
      // ClassCastException if the tree passed in is topped by another view class. The arguments
      // must follow the constructor's parameter order, since many share the TextView type and a
      // swap would still compile.
      return new EmActivityIrrAnalysis2Binding((FrameLayout) rootView, btnIrrAnalysisAreaCompute,
          etIrrAnalysisAreaCapacity, etIrrAnalysisAreaSelfUseRate, nsvIrrAnalysisArea,
          progressLayout, progressTv, tvIrrAnalysisAreaComment3, tvIrrAnalysisAreaInvestment,
          tvIrrAnalysisAreaIrr, tvIrrAnalysisAreaRoi, tvIrrAnalysisAreaStaticPaybackPeriod,
          tvIrrAnalysisAreaTotalPostTaxProfit, tvIrrAnalysisComment1, tvIrrAnalysisComment2,
          tvIrrAnalysisOngridePrice, tvIrrAnalysisProjextAddress, tvIrrAnalysisSettingMore,
          tvIrrAnalysisUnitCost, tvIrrAnalysisUseLoanRate, tvIrrAnalysisUsePowerPrice, tvTag10,
          tvTag2, tvTag4, tvTag6, tvTag8, tvUnitCost, tvUnitOne, tvUnitPower, tvUnitPrice,
          tvUnitTwo);
    }
    // Turns the numeric ID into its resource name. For example, if progress_tv is absent, the
    // first five lookups succeed and id holds R.id.progress_tv, giving a name of the form
    // package:id/progress_tv. An ID that is not a known resource makes getResourceName throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // concat adds the name to the fixed prefix, so the message reads "Missing required view with
    // ID: " followed by that resource name. The NullPointerException signals that a required field
    // would otherwise have been null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
