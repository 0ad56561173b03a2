/*
 * Binds the nx_maintaince_defect_list_popupwindow_filter layout, with a RelativeLayout root, to
 * fifteen typed final fields, one per required child ID. inflate builds the tree and passes the
 * root to bind. bind looks every ID up in a fixed order before calling the private constructor.
 * The first ID not found aborts the lookup with a NullPointerException that names it.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxMaintainceDefectListPopupwindowFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final RelativeLayout rlStationName;

  @NonNull
  public final RecyclerView rlvFilterLevel;

  @NonNull
  public final RecyclerView rlvFilterState;

  @NonNull
  public final EditText stationNameEt;

  @NonNull
  public final TextView tvFilterLevelHeader;

  @NonNull
  public final TextView tvFilterStateHeader;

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

  @NonNull
  public final TextView tvStationName;

  /**
   * Ten parameters are TextViews and two are RecyclerViews. Swapped arguments of the same type in
   * bind's call would still compile but bind the wrong view, so this order must match that call.
   */
  private NxMaintainceDefectListPopupwindowFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmTv, @NonNull LinearLayout llBottom, @NonNull TextView resetTv,
      @NonNull RelativeLayout rlStationName, @NonNull RecyclerView rlvFilterLevel,
      @NonNull RecyclerView rlvFilterState, @NonNull EditText stationNameEt,
      @NonNull TextView tvFilterLevelHeader, @NonNull TextView tvFilterStateHeader,
      @NonNull TextView tvFilterStationHeader, @NonNull TextView tvFilterTimeEnd,
      @NonNull TextView tvFilterTimeHeader, @NonNull TextView tvFilterTimeSpit,
      @NonNull TextView tvFilterTimeStart, @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.llBottom = llBottom;
    this.resetTv = resetTv;
    this.rlStationName = rlStationName;
    this.rlvFilterLevel = rlvFilterLevel;
    this.rlvFilterState = rlvFilterState;
    this.stationNameEt = stationNameEt;
    this.tvFilterLevelHeader = tvFilterLevelHeader;
    this.tvFilterStateHeader = tvFilterStateHeader;
    this.tvFilterStationHeader = tvFilterStationHeader;
    this.tvFilterTimeEnd = tvFilterTimeEnd;
    this.tvFilterTimeHeader = tvFilterTimeHeader;
    this.tvFilterTimeSpit = tvFilterTimeSpit;
    this.tvFilterTimeStart = tvFilterTimeStart;
    this.tvStationName = tvStationName;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowed from the ViewBinding return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and without layout params from a
   * container.
   */
  @NonNull
  public static NxMaintainceDefectListPopupwindowFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMaintainceDefectListPopupwindowFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's root rather than the parent. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.nx_maintaince_defect_list_popupwindow_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs all fifteen IDs somewhere in rootView's tree, and rootView itself must be a
   * RelativeLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static NxMaintainceDefectListPopupwindowFilterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its resource ID in id.
    int id;
    missingId: {
      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = rootView.findViewById(id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.rl_station_name;
      RelativeLayout rlStationName = rootView.findViewById(id);
      if (rlStationName == null) {
        break missingId;
      }

      // Example: if rlv_filter_level is absent, the lookups for confirm_tv, ll_bottom, reset_tv
      // and rl_station_name pass, and id becomes R.id.rlv_filter_level. The null check breaks and
      // the exception names rlv_filter_level; the ten later IDs are never looked up.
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

      // stationNameEt is typed EditText, so a view with this ID of another class throws
      // ClassCastException here instead of taking the null path.
      id = R.id.station_name_et;
      EditText stationNameEt = rootView.findViewById(id);
      if (stationNameEt == null) {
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

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // Reached only if all fifteen lookups succeeded, so every field of the returned binding is
      // non-null.
      return new NxMaintainceDefectListPopupwindowFilterBinding((RelativeLayout) rootView, confirmTv,
          llBottom, resetTv, rlStationName, rlvFilterLevel, rlvFilterState, stationNameEt,
          tvFilterLevelHeader, tvFilterStateHeader, tvFilterStationHeader, tvFilterTimeEnd,
          tvFilterTimeHeader, tvFilterTimeSpit, tvFilterTimeStart, tvStationName);
    }
    // getResourceName gives the ID in package:type/entry form, and itself throws
    // Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
