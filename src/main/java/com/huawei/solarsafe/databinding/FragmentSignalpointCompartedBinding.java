/*
 * Binds the fragment_signalpoint_comparted layout, whose root is a LinearLayout, to 17 typed child
 * views: two LineCharts, three Spinners, four RelativeLayouts, four TextViews and four ImageViews.
 * inflate builds the tree from the layout resource and always finishes in bind, and bind can also
 * be called on a tree inflated elsewhere. bind resolves every child by ID in a fixed order, then
 * either returns a fully populated binding or throws. Once built, the binding holds fixed
 * references, and callers reach the charts, spinners and labels through its public final fields.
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

public final class FragmentSignalpointCompartedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chartSignalpoint1;

  @NonNull
  public final LineChart chartSignalpoint2;

  @NonNull
  public final ImageView ivSignalpointName1;

  @NonNull
  public final ImageView ivSignalpointName2;

  @NonNull
  public final ImageView ivSignalpointTime2;

  @NonNull
  public final Spinner optimityChoiceSpinner;

  @NonNull
  public final RelativeLayout rlSignalpointName1;

  @NonNull
  public final RelativeLayout rlSignalpointName2;

  @NonNull
  public final RelativeLayout rlSignalpointTime1;

  @NonNull
  public final RelativeLayout rlSignalpointTime2;

  /**
   * Although it lacks the iv prefix, this field is an ImageView found under signalpoint_time1. The
   * TextView for the same slot is tvSignalpointTime1.
   */
  @NonNull
  public final ImageView signalpointTime1;

  @NonNull
  public final Spinner signalpointUnitSpinner1;

  @NonNull
  public final Spinner signalpointUnitSpinner2;

  @NonNull
  public final TextView tvSignalpointName1;

  @NonNull
  public final TextView tvSignalpointName2;

  @NonNull
  public final TextView tvSignalpointTime1;

  @NonNull
  public final TextView tvSignalpointTime2;

  /**
   * Takes the root and the 17 children in the same order bind finds them. It is private, so it is
   * reached only through bind, whose checks guarantee that no argument is null.
   */
  private FragmentSignalpointCompartedBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartSignalpoint1, @NonNull LineChart chartSignalpoint2,
      @NonNull ImageView ivSignalpointName1, @NonNull ImageView ivSignalpointName2,
      @NonNull ImageView ivSignalpointTime2, @NonNull Spinner optimityChoiceSpinner,
      @NonNull RelativeLayout rlSignalpointName1, @NonNull RelativeLayout rlSignalpointName2,
      @NonNull RelativeLayout rlSignalpointTime1, @NonNull RelativeLayout rlSignalpointTime2,
      @NonNull ImageView signalpointTime1, @NonNull Spinner signalpointUnitSpinner1,
      @NonNull Spinner signalpointUnitSpinner2, @NonNull TextView tvSignalpointName1,
      @NonNull TextView tvSignalpointName2, @NonNull TextView tvSignalpointTime1,
      @NonNull TextView tvSignalpointTime2) {
    this.rootView = rootView;
    this.chartSignalpoint1 = chartSignalpoint1;
    this.chartSignalpoint2 = chartSignalpoint2;
    this.ivSignalpointName1 = ivSignalpointName1;
    this.ivSignalpointName2 = ivSignalpointName2;
    this.ivSignalpointTime2 = ivSignalpointTime2;
    this.optimityChoiceSpinner = optimityChoiceSpinner;
    this.rlSignalpointName1 = rlSignalpointName1;
    this.rlSignalpointName2 = rlSignalpointName2;
    this.rlSignalpointTime1 = rlSignalpointTime1;
    this.rlSignalpointTime2 = rlSignalpointTime2;
    this.signalpointTime1 = signalpointTime1;
    this.signalpointUnitSpinner1 = signalpointUnitSpinner1;
    this.signalpointUnitSpinner2 = signalpointUnitSpinner2;
    this.tvSignalpointName1 = tvSignalpointName1;
    this.tvSignalpointName2 = tvSignalpointName2;
    this.tvSignalpointTime1 = tvSignalpointTime1;
    this.tvSignalpointTime2 = tvSignalpointTime2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignalpointCompartedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignalpointCompartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true. Passing parent still lets
    // LayoutInflater create the root's LayoutParams from the parent type, so the root fits the
    // container it is later added to.
    View root = inflater.inflate(R.layout.fragment_signalpoint_comparted, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignalpointCompartedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before calling findViewById and leaves the block on the
    // first null, so the code after the block knows which ID failed. The 17 checks run in the
    // order below, and only the first missing view is reported.
    missingId: {
      // findViewById searches rootView and all its descendants. If the layout reused an ID, only
      // the one match it returns would be bound.
      id = R.id.chart_signalpoint1;
      LineChart chartSignalpoint1 = rootView.findViewById(id);
      if (chartSignalpoint1 == null) {
        break missingId;
      }

      id = R.id.chart_signalpoint2;
      LineChart chartSignalpoint2 = rootView.findViewById(id);
      if (chartSignalpoint2 == null) {
        break missingId;
      }

      id = R.id.iv_signalpoint_name1;
      ImageView ivSignalpointName1 = rootView.findViewById(id);
      if (ivSignalpointName1 == null) {
        break missingId;
      }

      id = R.id.iv_signalpoint_name2;
      ImageView ivSignalpointName2 = rootView.findViewById(id);
      if (ivSignalpointName2 == null) {
        break missingId;
      }

      id = R.id.iv_signalpoint_time2;
      ImageView ivSignalpointTime2 = rootView.findViewById(id);
      if (ivSignalpointTime2 == null) {
        break missingId;
      }

      id = R.id.optimity_choice_spinner;
      Spinner optimityChoiceSpinner = rootView.findViewById(id);
      if (optimityChoiceSpinner == null) {
        break missingId;
      }

      id = R.id.rl_signalpoint_name1;
      RelativeLayout rlSignalpointName1 = rootView.findViewById(id);
      if (rlSignalpointName1 == null) {
        break missingId;
      }

      id = R.id.rl_signalpoint_name2;
      RelativeLayout rlSignalpointName2 = rootView.findViewById(id);
      if (rlSignalpointName2 == null) {
        break missingId;
      }

      id = R.id.rl_signalpoint_time1;
      RelativeLayout rlSignalpointTime1 = rootView.findViewById(id);
      if (rlSignalpointTime1 == null) {
        break missingId;
      }

      id = R.id.rl_signalpoint_time2;
      RelativeLayout rlSignalpointTime2 = rootView.findViewById(id);
      if (rlSignalpointTime2 == null) {
        break missingId;
      }

      id = R.id.signalpoint_time1;
      ImageView signalpointTime1 = rootView.findViewById(id);
      if (signalpointTime1 == null) {
        break missingId;
      }

      id = R.id.signalpoint_unit_spinner1;
      Spinner signalpointUnitSpinner1 = rootView.findViewById(id);
      if (signalpointUnitSpinner1 == null) {
        break missingId;
      }

      id = R.id.signalpoint_unit_spinner2;
      Spinner signalpointUnitSpinner2 = rootView.findViewById(id);
      if (signalpointUnitSpinner2 == null) {
        break missingId;
      }

      id = R.id.tv_signalpoint_name1;
      TextView tvSignalpointName1 = rootView.findViewById(id);
      if (tvSignalpointName1 == null) {
        break missingId;
      }

      id = R.id.tv_signalpoint_name2;
      TextView tvSignalpointName2 = rootView.findViewById(id);
      if (tvSignalpointName2 == null) {
        break missingId;
      }

      id = R.id.tv_signalpoint_time1;
      TextView tvSignalpointTime1 = rootView.findViewById(id);
      if (tvSignalpointTime1 == null) {
        break missingId;
      }

      id = R.id.tv_signalpoint_time2;
      TextView tvSignalpointTime2 = rootView.findViewById(id);
      if (tvSignalpointTime2 == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeeded. The cast requires the root itself to be a
      // LinearLayout; any other root type throws ClassCastException here rather than the
      // missing-view error below.
      return new FragmentSignalpointCompartedBinding((LinearLayout) rootView, chartSignalpoint1,
          chartSignalpoint2, ivSignalpointName1, ivSignalpointName2, ivSignalpointTime2,
          optimityChoiceSpinner, rlSignalpointName1, rlSignalpointName2, rlSignalpointTime1,
          rlSignalpointTime2, signalpointTime1, signalpointUnitSpinner1, signalpointUnitSpinner2,
          tvSignalpointName1, tvSignalpointName2, tvSignalpointTime1, tvSignalpointTime2);
    }
    // getResourceName turns the stored int back into its full package:type/entry name. For
    // example, a missing signalpoint_unit_spinner2 yields a name ending in
    // id/signalpoint_unit_spinner2, after the earlier twelve checks have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
