/*
 * Holds typed references to the eight named views of the popupwindow_interval_history layout,
 * found once and kept in final fields. Control always flows from either inflate overload into
 * bind. bind checks each ID in turn and then calls the private constructor with all eight views,
 * or throws naming the first ID it could not find. Callers read the views through the public
 * fields and read the top-level RelativeLayout through getRoot.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.customview.MyGridView;

/**
 * The private constructor means every instance passes through bind's checks, so no field can be
 * null.
 */
public final class PopupwindowIntervalHistoryBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so the root must be a RelativeLayout or bind fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonIntervalReset;

  @NonNull
  public final Button buttonIntervalSure;

  @NonNull
  public final MyGridView intervalHistoryGradview;

  @NonNull
  public final ListView intervalHistoryList;

  @NonNull
  public final ImageView intervalMoreOr;

  @NonNull
  public final LinearLayout llIntervalHistoryPop;

  @NonNull
  public final TextView sigalPointName;

  @NonNull
  public final TextView tvShowIntervalTime;

  /**
   * Plain assignment of views that bind has already checked; the argument order must match the
   * call in bind, since several parameters share a type and a swap would still compile.
   */
  private PopupwindowIntervalHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonIntervalReset, @NonNull Button buttonIntervalSure,
      @NonNull MyGridView intervalHistoryGradview, @NonNull ListView intervalHistoryList,
      @NonNull ImageView intervalMoreOr, @NonNull LinearLayout llIntervalHistoryPop,
      @NonNull TextView sigalPointName, @NonNull TextView tvShowIntervalTime) {
    this.rootView = rootView;
    this.buttonIntervalReset = buttonIntervalReset;
    this.buttonIntervalSure = buttonIntervalSure;
    this.intervalHistoryGradview = intervalHistoryGradview;
    this.intervalHistoryList = intervalHistoryList;
    this.intervalMoreOr = intervalMoreOr;
    this.llIntervalHistoryPop = llIntervalHistoryPop;
    this.sigalPointName = sigalPointName;
    this.tvShowIntervalTime = tvShowIntervalTime;
  }

  /**
   * Returns the root that was inflated or bound, the same object on each call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and does not attach, leaving placement of the root to
   * the caller.
   */
  @NonNull
  public static PopupwindowIntervalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowIntervalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can supply layout parameters; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.popupwindow_interval_history, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so callers that
    // attach must pass a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root attached just above stays in parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as every ID below appears in its tree,
   * including on the root itself.
   */
  @NonNull
  public static PopupwindowIntervalHistoryBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id set to whichever
    // lookup failed last.
    missingId: {
      // Lookup order decides which ID the error reports: with button_interval_reset and
      // tv_show_interval_time both missing, only button_interval_reset is named.
      id = R.id.button_interval_reset;
      Button buttonIntervalReset = rootView.findViewById(id);
      if (buttonIntervalReset == null) {
        break missingId;
      }

      id = R.id.button_interval_sure;
      Button buttonIntervalSure = rootView.findViewById(id);
      if (buttonIntervalSure == null) {
        break missingId;
      }

      id = R.id.interval_history_gradview;
      MyGridView intervalHistoryGradview = rootView.findViewById(id);
      if (intervalHistoryGradview == null) {
        break missingId;
      }

      id = R.id.interval_history_list;
      ListView intervalHistoryList = rootView.findViewById(id);
      if (intervalHistoryList == null) {
        break missingId;
      }

      id = R.id.interval_more_or;
      ImageView intervalMoreOr = rootView.findViewById(id);
      if (intervalMoreOr == null) {
        break missingId;
      }

      id = R.id.ll_interval_history_pop;
      LinearLayout llIntervalHistoryPop = rootView.findViewById(id);
      if (llIntervalHistoryPop == null) {
        break missingId;
      }

      id = R.id.sigal_point_name;
      TextView sigalPointName = rootView.findViewById(id);
      if (sigalPointName == null) {
        break missingId;
      }

      id = R.id.tv_show_interval_time;
      TextView tvShowIntervalTime = rootView.findViewById(id);
      if (tvShowIntervalTime == null) {
        break missingId;
      }

      // Reached only after all eight views were found.
      return new PopupwindowIntervalHistoryBinding((RelativeLayout) rootView, buttonIntervalReset,
          buttonIntervalSure, intervalHistoryGradview, intervalHistoryList, intervalMoreOr,
          llIntervalHistoryPop, sigalPointName, tvShowIntervalTime);
    }
    // Turns the numeric ID into its package:type/entry name, so the message reads, for example,
    // id/interval_history_list after the package.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure leaves the caller with an exception and no binding object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
