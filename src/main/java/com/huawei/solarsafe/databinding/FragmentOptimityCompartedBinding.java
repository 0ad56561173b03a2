/*
 * Binds the fragment_optimity_comparted layout, rooted at a LinearLayout, to its chart, icons,
 * labels, containers and spinner. Either inflate overload inflates the layout detached, adds it to
 * the parent when asked, and passes the root to bind. bind resolves each view by ID in a fixed
 * order, stops at the first one it cannot find and throws with that ID's resource name. Only when
 * all views are found does it build the binding, whose fields never change afterward.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.autofittextview.AutofitTextView;

public final class FragmentOptimityCompartedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An MPAndroidChart line chart; the binding holds only the reference and configures nothing on
   * it.
   */
  @NonNull
  public final LineChart chartOptimity;

  @NonNull
  public final ImageView ivOptimityTime;

  @NonNull
  public final ImageView ivSingleCode;

  @NonNull
  public final ImageView ivSpnArrow;

  @NonNull
  public final TextView optTvNodata;

  @NonNull
  public final RelativeLayout rlOptimityCompared;

  @NonNull
  public final RelativeLayout rlSingleOptimityTime;

  /**
   * bind sets no adapter or selection listener on this Spinner, so callers must attach any they
   * need.
   */
  @NonNull
  public final Spinner spOptimitySingleName;

  @NonNull
  public final TextView tvOptUnitCompare;

  /**
   * Declared as AutofitTextView rather than TextView, so the view at tv_ptimity_compared must be
   * an AutofitTextView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutofitTextView tvPtimityCompared;

  @NonNull
  public final TextView tvSingleOptimityTime;

  /**
   * Reachable only from bind, after every lookup has returned a non-null view.
   */
  private FragmentOptimityCompartedBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartOptimity, @NonNull ImageView ivOptimityTime,
      @NonNull ImageView ivSingleCode, @NonNull ImageView ivSpnArrow, @NonNull TextView optTvNodata,
      @NonNull RelativeLayout rlOptimityCompared, @NonNull RelativeLayout rlSingleOptimityTime,
      @NonNull Spinner spOptimitySingleName, @NonNull TextView tvOptUnitCompare,
      @NonNull AutofitTextView tvPtimityCompared, @NonNull TextView tvSingleOptimityTime) {
    this.rootView = rootView;
    this.chartOptimity = chartOptimity;
    this.ivOptimityTime = ivOptimityTime;
    this.ivSingleCode = ivSingleCode;
    this.ivSpnArrow = ivSpnArrow;
    this.optTvNodata = optTvNodata;
    this.rlOptimityCompared = rlOptimityCompared;
    this.rlSingleOptimityTime = rlSingleOptimityTime;
    this.spOptimitySingleName = spOptimitySingleName;
    this.tvOptUnitCompare = tvOptUnitCompare;
    this.tvPtimityCompared = tvPtimityCompared;
    this.tvSingleOptimityTime = tvSingleOptimityTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptimityCompartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView once inflation finishes.
   */
  @NonNull
  public static FragmentOptimityCompartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_optimity_comparted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root: descendants are found with findViewById, and
   * the root itself is cast at the end.
   */
  @NonNull
  public static FragmentOptimityCompartedBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID survives the break and can be named in the
    // error.
    int id;
    missingId: {
      // Order matters only for reporting. If both chart_optimity and tv_ptimity_compared were
      // absent, id stops at R.id.chart_optimity and the message names only that view.
      id = R.id.chart_optimity;
      LineChart chartOptimity = rootView.findViewById(id);
      if (chartOptimity == null) {
        break missingId;
      }

      id = R.id.iv_optimity_time;
      ImageView ivOptimityTime = rootView.findViewById(id);
      if (ivOptimityTime == null) {
        break missingId;
      }

      id = R.id.iv_single_code;
      ImageView ivSingleCode = rootView.findViewById(id);
      if (ivSingleCode == null) {
        break missingId;
      }

      id = R.id.iv_spn_arrow;
      ImageView ivSpnArrow = rootView.findViewById(id);
      if (ivSpnArrow == null) {
        break missingId;
      }

      id = R.id.opt_tv_nodata;
      TextView optTvNodata = rootView.findViewById(id);
      if (optTvNodata == null) {
        break missingId;
      }

      id = R.id.rl_optimity_compared;
      RelativeLayout rlOptimityCompared = rootView.findViewById(id);
      if (rlOptimityCompared == null) {
        break missingId;
      }

      id = R.id.rl_single_optimity_time;
      RelativeLayout rlSingleOptimityTime = rootView.findViewById(id);
      if (rlSingleOptimityTime == null) {
        break missingId;
      }

      id = R.id.sp_optimity_single_name;
      Spinner spOptimitySingleName = rootView.findViewById(id);
      if (spOptimitySingleName == null) {
        break missingId;
      }

      id = R.id.tv_opt_unit_compare;
      TextView tvOptUnitCompare = rootView.findViewById(id);
      if (tvOptUnitCompare == null) {
        break missingId;
      }

      id = R.id.tv_ptimity_compared;
      AutofitTextView tvPtimityCompared = rootView.findViewById(id);
      if (tvPtimityCompared == null) {
        break missingId;
      }

      id = R.id.tv_single_optimity_time;
      TextView tvSingleOptimityTime = rootView.findViewById(id);
      if (tvSingleOptimityTime == null) {
        break missingId;
      }

      return new FragmentOptimityCompartedBinding((LinearLayout) rootView, chartOptimity,
          ivOptimityTime, ivSingleCode, ivSpnArrow, optTvNodata, rlOptimityCompared,
          rlSingleOptimityTime, spOptimitySingleName, tvOptUnitCompare, tvPtimityCompared,
          tvSingleOptimityTime);
    }
    // getResourceName gives the package:type/entry form, so a missing spinner would be reported as
    // "<package>:id/sp_optimity_single_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
