/*
 * Binds the activity_device_single_data_history layout to typed fields. It can inflate the layout
 * or take a tree that is already inflated, then finds sixteen child views by ID and keeps them in
 * final fields beside the root LinearLayout. Both inflate overloads end in bind, so every route
 * either returns an object with every field set or throws. bind checks the views in a fixed order
 * and stops at the first one that is absent. Most fields come in pairs ending in 1 and 2: charts,
 * spinners, name icons and texts, and time rows. code1/code2 and ivZidingyi/ivZidingyi2 are pairs
 * as well.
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

/**
 * Holds direct references to the views of one inflated layout, so callers can skip repeated
 * findViewById lookups. Only bind builds instances, so a caller cannot get an instance with a null
 * view field.
 */
public final class ActivityDeviceSingleDataHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chartBottom1;

  @NonNull
  public final LineChart chartBottom2;

  @NonNull
  public final RelativeLayout code1;

  @NonNull
  public final RelativeLayout code2;

  @NonNull
  public final Spinner historySpinner1;

  @NonNull
  public final Spinner historySpinner2;

  @NonNull
  public final ImageView ivSingleName1;

  @NonNull
  public final ImageView ivSingleName2;

  @NonNull
  public final ImageView ivZidingyi;

  @NonNull
  public final ImageView ivZidingyi2;

  @NonNull
  public final RelativeLayout rlSingleTimeShow1;

  @NonNull
  public final RelativeLayout rlSingleTimeShow2;

  @NonNull
  public final TextView tvSingleName1;

  @NonNull
  public final TextView tvSingleName2;

  @NonNull
  public final TextView tvTimeShowSingle;

  @NonNull
  public final TextView tvTimeShowSingle2;

  private ActivityDeviceSingleDataHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartBottom1, @NonNull LineChart chartBottom2,
      @NonNull RelativeLayout code1, @NonNull RelativeLayout code2, @NonNull Spinner historySpinner1,
      @NonNull Spinner historySpinner2, @NonNull ImageView ivSingleName1,
      @NonNull ImageView ivSingleName2, @NonNull ImageView ivZidingyi,
      @NonNull ImageView ivZidingyi2, @NonNull RelativeLayout rlSingleTimeShow1,
      @NonNull RelativeLayout rlSingleTimeShow2, @NonNull TextView tvSingleName1,
      @NonNull TextView tvSingleName2, @NonNull TextView tvTimeShowSingle,
      @NonNull TextView tvTimeShowSingle2) {
    this.rootView = rootView;
    this.chartBottom1 = chartBottom1;
    this.chartBottom2 = chartBottom2;
    this.code1 = code1;
    this.code2 = code2;
    this.historySpinner1 = historySpinner1;
    this.historySpinner2 = historySpinner2;
    this.ivSingleName1 = ivSingleName1;
    this.ivSingleName2 = ivSingleName2;
    this.ivZidingyi = ivZidingyi;
    this.ivZidingyi2 = ivZidingyi2;
    this.rlSingleTimeShow1 = rlSingleTimeShow1;
    this.rlSingleTimeShow2 = rlSingleTimeShow2;
    this.tvSingleName1 = tvSingleName1;
    this.tvSingleName2 = tvSingleName2;
    this.tvTimeShowSingle = tvTimeShowSingle;
    this.tvTimeShowSingle2 = tvTimeShowSingle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSingleDataHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSingleDataHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params for the root.
    // Attachment is turned off here and done by addView below, so bind always receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_device_single_data_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSingleDataHistoryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed and can name it in the error.
    int id;
    // A break from any check below skips the constructor and jumps straight to the throw after the
    // block.
    missingId: {
      id = R.id.chart_bottom1;
      // findViewById searches rootView and all of its descendants. The order of the checks decides
      // which ID is reported when several views are missing.
      LineChart chartBottom1 = rootView.findViewById(id);
      if (chartBottom1 == null) {
        break missingId;
      }

      id = R.id.chart_bottom2;
      LineChart chartBottom2 = rootView.findViewById(id);
      if (chartBottom2 == null) {
        break missingId;
      }

      id = R.id.code_1;
      RelativeLayout code1 = rootView.findViewById(id);
      if (code1 == null) {
        break missingId;
      }

      id = R.id.code_2;
      RelativeLayout code2 = rootView.findViewById(id);
      if (code2 == null) {
        break missingId;
      }

      id = R.id.history_spinner1;
      Spinner historySpinner1 = rootView.findViewById(id);
      if (historySpinner1 == null) {
        break missingId;
      }

      id = R.id.history_spinner2;
      Spinner historySpinner2 = rootView.findViewById(id);
      if (historySpinner2 == null) {
        break missingId;
      }

      id = R.id.iv_single_name1;
      ImageView ivSingleName1 = rootView.findViewById(id);
      if (ivSingleName1 == null) {
        break missingId;
      }

      id = R.id.iv_single_name2;
      ImageView ivSingleName2 = rootView.findViewById(id);
      if (ivSingleName2 == null) {
        break missingId;
      }

      id = R.id.iv_zidingyi;
      ImageView ivZidingyi = rootView.findViewById(id);
      if (ivZidingyi == null) {
        break missingId;
      }

      id = R.id.iv_zidingyi2;
      ImageView ivZidingyi2 = rootView.findViewById(id);
      if (ivZidingyi2 == null) {
        break missingId;
      }

      id = R.id.rl_single_time_show1;
      RelativeLayout rlSingleTimeShow1 = rootView.findViewById(id);
      if (rlSingleTimeShow1 == null) {
        break missingId;
      }

      id = R.id.rl_single_time_show2;
      RelativeLayout rlSingleTimeShow2 = rootView.findViewById(id);
      if (rlSingleTimeShow2 == null) {
        break missingId;
      }

      id = R.id.tv_single_name1;
      TextView tvSingleName1 = rootView.findViewById(id);
      if (tvSingleName1 == null) {
        break missingId;
      }

      id = R.id.tv_single_name2;
      TextView tvSingleName2 = rootView.findViewById(id);
      if (tvSingleName2 == null) {
        break missingId;
      }

      id = R.id.tv_time_show_single;
      TextView tvTimeShowSingle = rootView.findViewById(id);
      if (tvTimeShowSingle == null) {
        break missingId;
      }

      id = R.id.tv_time_show_single2;
      TextView tvTimeShowSingle2 = rootView.findViewById(id);
      if (tvTimeShowSingle2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. If bind is given another
      // kind of view whose children all match, it throws ClassCastException here instead of the
      // NullPointerException below.
      return new ActivityDeviceSingleDataHistoryBinding((LinearLayout) rootView, chartBottom1,
          chartBottom2, code1, code2, historySpinner1, historySpinner2, ivSingleName1,
          ivSingleName2, ivZidingyi, ivZidingyi2, rlSingleTimeShow1, rlSingleTimeShow2,
          tvSingleName1, tvSingleName2, tvTimeShowSingle, tvTimeShowSingle2);
    }
    // Example: if chart_bottom1 is found but chart_bottom2 is not, id still holds
    // R.id.chart_bottom2 at the break, and getResourceName turns it into that view's full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
