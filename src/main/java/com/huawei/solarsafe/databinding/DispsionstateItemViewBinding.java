/*
 * Binds an item layout with a LinearLayout root that holds an MPAndroidChart BarChart and a
 * TextView. inflate creates the tree detached and adds it to a parent only when asked, then calls
 * bind. bind looks up the chart first and the text view second, and throws with the first missing
 * id's name. A caller that gets an instance back can therefore use both fields without null
 * checks.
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

import com.github.mikephil.charting.charts.BarChart;
import com.huawei.solarsafe.R;

public final class DispsionstateItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chartBottom;

  @NonNull
  public final TextView onlineTvNotion;

  private DispsionstateItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart chartBottom, @NonNull TextView onlineTvNotion) {
    this.rootView = rootView;
    this.chartBottom = chartBottom;
    this.onlineTvNotion = onlineTvNotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DispsionstateItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispsionstateItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.dispsionstate_item_view, parent, false);
    // attachToParent true needs a non-null parent, because addView runs on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispsionstateItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // If both views were missing, only chart_bottom would be named, since its lookup runs first
    // and the block is left at once.
    missingId: {
      id = R.id.chart_bottom;
      BarChart chartBottom = rootView.findViewById(id);
      if (chartBottom == null) {
        break missingId;
      }

      id = R.id.online_tv_notion;
      TextView onlineTvNotion = rootView.findViewById(id);
      if (onlineTvNotion == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new DispsionstateItemViewBinding((LinearLayout) rootView, chartBottom, onlineTvNotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
