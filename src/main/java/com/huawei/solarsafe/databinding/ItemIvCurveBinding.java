/*
 * Wraps the item_iv_curve layout in a ViewBinding that holds direct references to its two buttons,
 * two nested LinearLayouts, a ProgressBar and seven TextViews. The two inflate overloads create
 * the view tree and then hand it to bind, which looks up each child by ID in a fixed order and
 * fails on the first one absent. Only bind calls the private constructor, so a finished binding
 * never holds a null view. Callers read the public fields to fill or update the row and use
 * getRoot to place it in a list or container.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemIvCurveBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the view it is given to LinearLayout, so a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancelScan;

  @NonNull
  public final Button btScanDetail;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llShowReport;

  @NonNull
  public final ProgressBar progressIv;

  @NonNull
  public final TextView tvCanceld;

  @NonNull
  public final TextView tvIvCheckTime;

  @NonNull
  public final TextView tvIvCount;

  @NonNull
  public final TextView tvIvError;

  @NonNull
  public final TextView tvIvProgress;

  @NonNull
  public final TextView tvIvScanProgress;

  @NonNull
  public final TextView tvIvTaskName;

  /**
   * Private so that bind, after checking every lookup for null, is the only way to build an
   * instance.
   */
  private ItemIvCurveBinding(@NonNull LinearLayout rootView, @NonNull Button btCancelScan,
      @NonNull Button btScanDetail, @NonNull LinearLayout llProgress,
      @NonNull LinearLayout llShowReport, @NonNull ProgressBar progressIv,
      @NonNull TextView tvCanceld, @NonNull TextView tvIvCheckTime, @NonNull TextView tvIvCount,
      @NonNull TextView tvIvError, @NonNull TextView tvIvProgress,
      @NonNull TextView tvIvScanProgress, @NonNull TextView tvIvTaskName) {
    this.rootView = rootView;
    this.btCancelScan = btCancelScan;
    this.btScanDetail = btScanDetail;
    this.llProgress = llProgress;
    this.llShowReport = llShowReport;
    this.progressIv = progressIv;
    this.tvCanceld = tvCanceld;
    this.tvIvCheckTime = tvIvCheckTime;
    this.tvIvCount = tvIvCount;
    this.tvIvError = tvIvError;
    this.tvIvProgress = tvIvProgress;
    this.tvIvScanProgress = tvIvScanProgress;
    this.tvIvTaskName = tvIvTaskName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no
   * LayoutParams from a container.
   */
  @NonNull
  public static ItemIvCurveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIvCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when a parent is given it only supplies LayoutParams
    // for the root. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_iv_curve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIvCurveBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // A break from this labelled block skips the constructor call and reaches the error path
    // below. Lookups run top to bottom, so if both tv_iv_count and tv_iv_error are absent, only
    // tv_iv_count is reported.
    missingId: {
      id = R.id.bt_cancel_scan;
      Button btCancelScan = rootView.findViewById(R.id.bt_cancel_scan);
      if (btCancelScan == null) {
        break missingId;
      }

      id = R.id.bt_scan_detail;
      Button btScanDetail = rootView.findViewById(R.id.bt_scan_detail);
      if (btScanDetail == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = rootView.findViewById(R.id.ll_progress);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_show_report;
      LinearLayout llShowReport = rootView.findViewById(R.id.ll_show_report);
      if (llShowReport == null) {
        break missingId;
      }

      id = R.id.progress_iv;
      ProgressBar progressIv = rootView.findViewById(R.id.progress_iv);
      if (progressIv == null) {
        break missingId;
      }

      id = R.id.tv_canceld;
      TextView tvCanceld = rootView.findViewById(R.id.tv_canceld);
      if (tvCanceld == null) {
        break missingId;
      }

      id = R.id.tv_iv_check_time;
      TextView tvIvCheckTime = rootView.findViewById(R.id.tv_iv_check_time);
      if (tvIvCheckTime == null) {
        break missingId;
      }

      id = R.id.tv_iv_count;
      TextView tvIvCount = rootView.findViewById(R.id.tv_iv_count);
      if (tvIvCount == null) {
        break missingId;
      }

      id = R.id.tv_iv_error;
      TextView tvIvError = rootView.findViewById(R.id.tv_iv_error);
      if (tvIvError == null) {
        break missingId;
      }

      id = R.id.tv_iv_progress;
      TextView tvIvProgress = rootView.findViewById(R.id.tv_iv_progress);
      if (tvIvProgress == null) {
        break missingId;
      }

      id = R.id.tv_iv_scan_progress;
      TextView tvIvScanProgress = rootView.findViewById(R.id.tv_iv_scan_progress);
      if (tvIvScanProgress == null) {
        break missingId;
      }

      id = R.id.tv_iv_task_name;
      TextView tvIvTaskName = rootView.findViewById(R.id.tv_iv_task_name);
      if (tvIvTaskName == null) {
        break missingId;
      }

      return new ItemIvCurveBinding((LinearLayout) rootView, btCancelScan, btScanDetail, llProgress,
          llShowReport, progressIv, tvCanceld, tvIvCheckTime, tvIvCount, tvIvError, tvIvProgress,
          tvIvScanProgress, tvIvTaskName);
    }
    // getResourceName turns the numeric ID into a readable name ending in id/<entry>, so the
    // exception text names the view, for example id/tv_iv_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
