/*
 * Binds the nx_activity_summary_of_analysis layout, rooted at a NestedScrollView, to two
 * LinearLayouts and three TextViews. inflate either returns a detached tree or adds it to the
 * given parent, and in both cases hands the root to bind. bind resolves the five ids in
 * declaration order and returns a populated instance only if all are present. Otherwise it throws
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxActivitySummaryOfAnalysisBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as NestedScrollView, so callers can use its scrolling
   * methods without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llSummaryOfAnalysisAdjustPrice;

  @NonNull
  public final LinearLayout llSummaryOfAnalysisAdjustPriceExtra;

  @NonNull
  public final TextView tvSummaryOfAnalysisAdjustPriceContent;

  @NonNull
  public final TextView tvSummaryOfAnalysisAdjustPriceSummary;

  @NonNull
  public final TextView tvSummaryOfAnalysisContent;

  /**
   * Callable only from bind, which ensures that none of the six arguments is null.
   */
  private NxActivitySummaryOfAnalysisBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llSummaryOfAnalysisAdjustPrice,
      @NonNull LinearLayout llSummaryOfAnalysisAdjustPriceExtra,
      @NonNull TextView tvSummaryOfAnalysisAdjustPriceContent,
      @NonNull TextView tvSummaryOfAnalysisAdjustPriceSummary,
      @NonNull TextView tvSummaryOfAnalysisContent) {
    this.rootView = rootView;
    this.llSummaryOfAnalysisAdjustPrice = llSummaryOfAnalysisAdjustPrice;
    this.llSummaryOfAnalysisAdjustPriceExtra = llSummaryOfAnalysisAdjustPriceExtra;
    this.tvSummaryOfAnalysisAdjustPriceContent = tvSummaryOfAnalysisAdjustPriceContent;
    this.tvSummaryOfAnalysisAdjustPriceSummary = tvSummaryOfAnalysisAdjustPriceSummary;
    this.tvSummaryOfAnalysisContent = tvSummaryOfAnalysisContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NxActivitySummaryOfAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_* attributes on the XML root are not applied when inflating this
    // way.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxActivitySummaryOfAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nx_activity_summary_of_analysis, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxActivitySummaryOfAnalysisBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // For example, if only tv_summary_of_analysis_content is absent, four lookups succeed, id ends
    // as that fifth id, and the exception names it.
    missingId: {
      id = R.id.ll_summary_of_analysis_adjust_price;
      LinearLayout llSummaryOfAnalysisAdjustPrice = rootView.findViewById(id);
      if (llSummaryOfAnalysisAdjustPrice == null) {
        break missingId;
      }

      id = R.id.ll_summary_of_analysis_adjust_price_extra;
      LinearLayout llSummaryOfAnalysisAdjustPriceExtra = rootView.findViewById(id);
      if (llSummaryOfAnalysisAdjustPriceExtra == null) {
        break missingId;
      }

      id = R.id.tv_summary_of_analysis_adjust_price_content;
      TextView tvSummaryOfAnalysisAdjustPriceContent = rootView.findViewById(id);
      if (tvSummaryOfAnalysisAdjustPriceContent == null) {
        break missingId;
      }

      id = R.id.tv_summary_of_analysis_adjust_price_summary;
      TextView tvSummaryOfAnalysisAdjustPriceSummary = rootView.findViewById(id);
      if (tvSummaryOfAnalysisAdjustPriceSummary == null) {
        break missingId;
      }

      id = R.id.tv_summary_of_analysis_content;
      TextView tvSummaryOfAnalysisContent = rootView.findViewById(id);
      if (tvSummaryOfAnalysisContent == null) {
        break missingId;
      }

      // The NestedScrollView cast is the last check; a root of any other type throws
      // ClassCastException even after every child was found.
      return new NxActivitySummaryOfAnalysisBinding((NestedScrollView) rootView,
          llSummaryOfAnalysisAdjustPrice, llSummaryOfAnalysisAdjustPriceExtra,
          tvSummaryOfAnalysisAdjustPriceContent, tvSummaryOfAnalysisAdjustPriceSummary,
          tvSummaryOfAnalysisContent);
    }
    // Converts the int id to its full resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
