/*
 * Binds the activity_ivcurve_compared layout: a RelativeLayout root holding a LineChart from the
 * MPAndroidChart library and two text views. inflate builds the tree and hands its root to bind,
 * which resolves the chart, the current label and the title in that order. If any is absent, bind
 * throws with that view's resource name. Nothing here configures the chart or sets any text; the
 * class only stores the references.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;

public final class ActivityIvcurveComparedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineChart chartIvcurevCompared;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvIvTitle;

  private ActivityIvcurveComparedBinding(@NonNull RelativeLayout rootView,
      @NonNull LineChart chartIvcurevCompared, @NonNull TextView tvCurrent,
      @NonNull TextView tvIvTitle) {
    this.rootView = rootView;
    this.chartIvcurevCompared = chartIvcurevCompared;
    this.tvCurrent = tvCurrent;
    this.tvIvTitle = tvIvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIvcurveComparedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIvcurveComparedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when the caller asks to attach,
    // because attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_ivcurve_compared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIvcurveComparedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart_ivcurev_compared;
      // LineChart is a View subclass, so the generic findViewById works for it; a view with this
      // id of another class would throw ClassCastException here rather than returning null.
      LineChart chartIvcurevCompared = rootView.findViewById(id);
      if (chartIvcurevCompared == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_iv_title;
      TextView tvIvTitle = rootView.findViewById(id);
      if (tvIvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and runs only
      // after all three lookups succeed.
      return new ActivityIvcurveComparedBinding((RelativeLayout) rootView, chartIvcurevCompared,
          tvCurrent, tvIvTitle);
    }
    // For example, if tv_current is absent, the chart lookup has already succeeded, id holds
    // R.id.tv_current, tv_iv_title is never looked up, and the message ends with the full resource
    // name of tv_current.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
