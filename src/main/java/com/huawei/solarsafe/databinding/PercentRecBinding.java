/*
 * Provides typed access to the percent_rec layout: a LinearLayout root containing a nested layout,
 * several text views and two plain views. inflate creates the tree and passes it to bind, which
 * finds each child, stops at the first null and otherwise builds the holder through the private
 * constructor. The fields are final and set once, so a holder always refers to the tree it was
 * bound to.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class PercentRecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvColor2;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvPercent1;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final View vPercentRecDashedBottom;

  @NonNull
  public final View vPercentRecDashedTop;

  /**
   * Reached only from bind, once all eight lookups have succeeded.
   */
  private PercentRecBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull TextView tvColor2, @NonNull TextView tvHead, @NonNull TextView tvPercent1,
      @NonNull TextView tvValue1, @NonNull TextView tvValue2,
      @NonNull View vPercentRecDashedBottom, @NonNull View vPercentRecDashedTop) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvColor2 = tvColor2;
    this.tvHead = tvHead;
    this.tvPercent1 = tvPercent1;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.vPercentRecDashedBottom = vPercentRecDashedBottom;
    this.vPercentRecDashedTop = vPercentRecDashedTop;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typed more narrowly than ViewBinding's
   * View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PercentRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PercentRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's root; attaching is done by
    // hand just after, and only when requested.
    View root = inflater.inflate(R.layout.percent_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PercentRecBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_color2;
      TextView tvColor2 = rootView.findViewById(id);
      if (tvColor2 == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_percent1;
      TextView tvPercent1 = rootView.findViewById(id);
      if (tvPercent1 == null) {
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

      id = R.id.v_percent_rec_dashed_bottom;
      // Declared as a plain View, so any widget class carrying this ID satisfies the lookup; only
      // its absence fails.
      View vPercentRecDashedBottom = rootView.findViewById(id);
      if (vPercentRecDashedBottom == null) {
        break missingId;
      }

      id = R.id.v_percent_rec_dashed_top;
      View vPercentRecDashedTop = rootView.findViewById(id);
      if (vPercentRecDashedTop == null) {
        break missingId;
      }

      // Casting the root here is the only type check on it; a root that is not a LinearLayout
      // throws ClassCastException.
      return new PercentRecBinding((LinearLayout) rootView, llContainer, tvColor2, tvHead,
          tvPercent1, tvValue1, tvValue2, vPercentRecDashedBottom, vPercentRecDashedTop);
    }
    // id holds the last ID tried, so if both dashed views are absent the message names
    // v_percent_rec_dashed_bottom, the earlier of the two in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
