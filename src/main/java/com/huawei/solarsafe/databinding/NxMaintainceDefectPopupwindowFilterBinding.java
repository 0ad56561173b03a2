/*
 * Binds the nx_maintaince_defect_popupwindow_filter layout, with a RelativeLayout root, to eleven
 * typed final fields, one per required child ID. Both inflate overloads end in bind, which checks
 * each ID in turn. bind builds the binding through the private constructor only when no ID is
 * missing; otherwise it throws a NullPointerException naming the first absent one.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxMaintainceDefectPopupwindowFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rlvFilterLevel;

  @NonNull
  public final RecyclerView rlvFilterState;

  @NonNull
  public final TextView tvFilterLevelHeader;

  @NonNull
  public final TextView tvFilterStateHeader;

  /**
   * Unlike the other tv fields, this one is typed CheckBox, so it also carries a checked state.
   */
  @NonNull
  public final CheckBox tvFilterStation;

  @NonNull
  public final TextView tvFilterStationHeader;

  @NonNull
  public final TextView tvFilterTimeEnd;

  @NonNull
  public final TextView tvFilterTimeHeader;

  @NonNull
  public final TextView tvFilterTimeSpit;

  @NonNull
  public final TextView tvFilterTimeStart;

  /**
   * Seven parameters are TextViews, so two swapped arguments in bind's call would compile and bind
   * the wrong view. Keep this order and that call in step.
   */
  private NxMaintainceDefectPopupwindowFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rlvFilterLevel,
      @NonNull RecyclerView rlvFilterState, @NonNull TextView tvFilterLevelHeader,
      @NonNull TextView tvFilterStateHeader, @NonNull CheckBox tvFilterStation,
      @NonNull TextView tvFilterStationHeader, @NonNull TextView tvFilterTimeEnd,
      @NonNull TextView tvFilterTimeHeader, @NonNull TextView tvFilterTimeSpit,
      @NonNull TextView tvFilterTimeStart) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rlvFilterLevel = rlvFilterLevel;
    this.rlvFilterState = rlvFilterState;
    this.tvFilterLevelHeader = tvFilterLevelHeader;
    this.tvFilterStateHeader = tvFilterStateHeader;
    this.tvFilterStation = tvFilterStation;
    this.tvFilterStationHeader = tvFilterStationHeader;
    this.tvFilterTimeEnd = tvFilterTimeEnd;
    this.tvFilterTimeHeader = tvFilterTimeHeader;
    this.tvFilterTimeSpit = tvFilterTimeSpit;
    this.tvFilterTimeStart = tvFilterTimeStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxMaintainceDefectPopupwindowFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMaintainceDefectPopupwindowFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the returned view is the layout root, not the
    // parent, while parent still supplies layout params. When attachToParent is true, parent must
    // be non-null for addView below.
    View root = inflater.inflate(R.layout.nx_maintaince_defect_popupwindow_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView's tree must hold all eleven IDs, and rootView itself must be a RelativeLayout for the
   * final cast to succeed.
   */
  @NonNull
  public static NxMaintainceDefectPopupwindowFilterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its resource ID in id.
    int id;
    missingId: {
      // Example: if only ll_bottom is absent, this very first check breaks with id still
      // R.id.ll_bottom. No other ID is looked up, and the message names ll_bottom.
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rlv_filter_level;
      RecyclerView rlvFilterLevel = rootView.findViewById(id);
      if (rlvFilterLevel == null) {
        break missingId;
      }

      id = R.id.rlv_filter_state;
      RecyclerView rlvFilterState = rootView.findViewById(id);
      if (rlvFilterState == null) {
        break missingId;
      }

      id = R.id.tv_filter_level_header;
      TextView tvFilterLevelHeader = rootView.findViewById(id);
      if (tvFilterLevelHeader == null) {
        break missingId;
      }

      id = R.id.tv_filter_state_header;
      TextView tvFilterStateHeader = rootView.findViewById(id);
      if (tvFilterStateHeader == null) {
        break missingId;
      }

      // The lookup's type comes from the CheckBox declaration, so a view with this ID that is a
      // plain TextView throws ClassCastException here rather than taking the null path.
      id = R.id.tv_filter_station;
      CheckBox tvFilterStation = rootView.findViewById(id);
      if (tvFilterStation == null) {
        break missingId;
      }

      id = R.id.tv_filter_station_header;
      TextView tvFilterStationHeader = rootView.findViewById(id);
      if (tvFilterStationHeader == null) {
        break missingId;
      }

      id = R.id.tv_filter_time_end;
      TextView tvFilterTimeEnd = rootView.findViewById(id);
      if (tvFilterTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_filter_time_header;
      TextView tvFilterTimeHeader = rootView.findViewById(id);
      if (tvFilterTimeHeader == null) {
        break missingId;
      }

      id = R.id.tv_filter_time_spit;
      TextView tvFilterTimeSpit = rootView.findViewById(id);
      if (tvFilterTimeSpit == null) {
        break missingId;
      }

      id = R.id.tv_filter_time_start;
      TextView tvFilterTimeStart = rootView.findViewById(id);
      if (tvFilterTimeStart == null) {
        break missingId;
      }

      return new NxMaintainceDefectPopupwindowFilterBinding((RelativeLayout) rootView, llBottom,
          rlvFilterLevel, rlvFilterState, tvFilterLevelHeader, tvFilterStateHeader, tvFilterStation,
          tvFilterStationHeader, tvFilterTimeEnd, tvFilterTimeHeader, tvFilterTimeSpit,
          tvFilterTimeStart);
    }
    // Runs only after a break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
