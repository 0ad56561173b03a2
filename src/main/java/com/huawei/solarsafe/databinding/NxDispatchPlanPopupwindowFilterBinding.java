/*
 * Binds the dispatch plan filter popup to typed references. A RelativeLayout root holds two
 * RecyclerView lists for state and type, a bottom bar, a station TextView, start and end time
 * TextViews, and confirm and reset TextViews. inflate builds the tree and hands the root to bind.
 * bind resolves all eight children by ID and builds the binding only when every one is present;
 * otherwise it throws with the missing view's resource name.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Both lists are typed as androidx RecyclerView, so any RecyclerView subclass under
 * rlv_filter_state and rlv_filter_type passes the typed assignment in bind.
 */
public final class NxDispatchPlanPopupwindowFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Set once from the layout and never replaced, so adapters and layout managers must be attached
   * to this instance.
   */
  @NonNull
  public final RecyclerView rlvFilterState;

  @NonNull
  public final RecyclerView rlvFilterType;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDispatchPlanFilterStation;

  @NonNull
  public final TextView tvFilterTimeEnd;

  @NonNull
  public final TextView tvFilterTimeStart;

  @NonNull
  public final TextView tvReset;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private NxDispatchPlanPopupwindowFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rlvFilterState,
      @NonNull RecyclerView rlvFilterType, @NonNull TextView tvConfirm,
      @NonNull TextView tvDispatchPlanFilterStation, @NonNull TextView tvFilterTimeEnd,
      @NonNull TextView tvFilterTimeStart, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rlvFilterState = rlvFilterState;
    this.rlvFilterType = rlvFilterType;
    this.tvConfirm = tvConfirm;
    this.tvDispatchPlanFilterStation = tvDispatchPlanFilterStation;
    this.tvFilterTimeEnd = tvFilterTimeEnd;
    this.tvFilterTimeStart = tvFilterTimeStart;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxDispatchPlanPopupwindowFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent with no attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxDispatchPlanPopupwindowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is the popup root; parent, when non-null,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.nx_dispatch_plan_popupwindow_filter, parent, false);
    // Adding manually means a true attachToParent with a null parent throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxDispatchPlanPopupwindowFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // The lookup starts with ll_bottom and then the two lists; e.g. if rlv_filter_type is missing,
    // ll_bottom and rlv_filter_state were found and id is left at R.id.rlv_filter_type.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rlv_filter_state;
      RecyclerView rlvFilterState = rootView.findViewById(id);
      if (rlvFilterState == null) {
        break missingId;
      }

      id = R.id.rlv_filter_type;
      RecyclerView rlvFilterType = rootView.findViewById(id);
      if (rlvFilterType == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_plan_filter_station;
      TextView tvDispatchPlanFilterStation = rootView.findViewById(id);
      if (tvDispatchPlanFilterStation == null) {
        break missingId;
      }

      id = R.id.tv_filter_time_end;
      TextView tvFilterTimeEnd = rootView.findViewById(id);
      if (tvFilterTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_filter_time_start;
      TextView tvFilterTimeStart = rootView.findViewById(id);
      if (tvFilterTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // All eight views were found; the root must also be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new NxDispatchPlanPopupwindowFilterBinding((RelativeLayout) rootView, llBottom,
          rlvFilterState, rlvFilterType, tvConfirm, tvDispatchPlanFilterStation, tvFilterTimeEnd,
          tvFilterTimeStart, tvReset);
    }
    // Names the first missing view in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
