/*
 * Binds the nx_home_single_station_survey_maintaince_alarm_popupwindow_filter layout: a
 * RelativeLayout root plus 21 child views, namely one LinearLayout, one ScrollView, three
 * RelativeLayouts, four RecyclerViews and twelve TextViews. The inflate overloads inflate that
 * layout and pass the result to bind. bind checks the children one by one in a fixed order and
 * hands all of them to the private constructor. No instance can be made with a missing child,
 * because bind throws instead and names the first absent view. The fields are final and assigned
 * only in the constructor, so every reference stays fixed to the views found at bind time.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxHomeSingleStationSurveyMaintainceAlarmPopupwindowFilterBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, returned by getRoot. bind casts the passed view to
   * RelativeLayout, so a root of another type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * llBottom is the first lookup in bind, so a layout lacking it fails before any other child is
   * checked.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ScrollView popWindowScrollView;

  @NonNull
  public final RelativeLayout rlFilterType;

  @NonNull
  public final RelativeLayout rlStationName;

  @NonNull
  public final RelativeLayout rlStationSelect;

  @NonNull
  public final RecyclerView rlvDeviceType;

  @NonNull
  public final RecyclerView rlvFilterLevel;

  @NonNull
  public final RecyclerView rlvFilterState;

  @NonNull
  public final RecyclerView rlvFilterType;

  @NonNull
  public final TextView selectStationTv;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvDeviceTypeHeader;

  @NonNull
  public final TextView tvFilterLevelHeader;

  @NonNull
  public final TextView tvFilterStateHeader;

  @NonNull
  public final TextView tvFilterTimeEnd;

  @NonNull
  public final TextView tvFilterTimeStart;

  @NonNull
  public final TextView tvFilterTypeHeader;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStationName;

  /**
   * Takes every view that bind has already checked as non-null. The parameter order matches the
   * argument order in bind's return statement, so adding a view means changing both places
   * together.
   */
  private NxHomeSingleStationSurveyMaintainceAlarmPopupwindowFilterBinding(
      @NonNull RelativeLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull ScrollView popWindowScrollView, @NonNull RelativeLayout rlFilterType,
      @NonNull RelativeLayout rlStationName, @NonNull RelativeLayout rlStationSelect,
      @NonNull RecyclerView rlvDeviceType, @NonNull RecyclerView rlvFilterLevel,
      @NonNull RecyclerView rlvFilterState, @NonNull RecyclerView rlvFilterType,
      @NonNull TextView selectStationTv, @NonNull TextView tvCenter, @NonNull TextView tvConfirm,
      @NonNull TextView tvDateTitle, @NonNull TextView tvDeviceTypeHeader,
      @NonNull TextView tvFilterLevelHeader, @NonNull TextView tvFilterStateHeader,
      @NonNull TextView tvFilterTimeEnd, @NonNull TextView tvFilterTimeStart,
      @NonNull TextView tvFilterTypeHeader, @NonNull TextView tvReset,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.popWindowScrollView = popWindowScrollView;
    this.rlFilterType = rlFilterType;
    this.rlStationName = rlStationName;
    this.rlStationSelect = rlStationSelect;
    this.rlvDeviceType = rlvDeviceType;
    this.rlvFilterLevel = rlvFilterLevel;
    this.rlvFilterState = rlvFilterState;
    this.rlvFilterType = rlvFilterType;
    this.selectStationTv = selectStationTv;
    this.tvCenter = tvCenter;
    this.tvConfirm = tvConfirm;
    this.tvDateTitle = tvDateTitle;
    this.tvDeviceTypeHeader = tvDeviceTypeHeader;
    this.tvFilterLevelHeader = tvFilterLevelHeader;
    this.tvFilterStateHeader = tvFilterStateHeader;
    this.tvFilterTimeEnd = tvFilterTimeEnd;
    this.tvFilterTimeStart = tvFilterTimeStart;
    this.tvFilterTypeHeader = tvFilterTypeHeader;
    this.tvReset = tvReset;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxHomeSingleStationSurveyMaintainceAlarmPopupwindowFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The root comes back detached, and the
    // layout's own root layout params are not applied because no container is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxHomeSingleStationSurveyMaintainceAlarmPopupwindowFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says, so the parent only lends layout
    // params. Attaching happens in the addView call below, which throws on a null parent.
    View root = inflater.inflate(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static NxHomeSingleStationSurveyMaintainceAlarmPopupwindowFilterBinding bind(
      @NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one stores its identifier in id first. For example, if
    // rl_station_select is absent, the four earlier lookups succeed and id is set to
    // rl_station_select's identifier. findViewById then returns null, and the break skips the
    // remaining 16 lookups and the constructor. The code after this block reports
    // rl_station_select.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.pop_window_scroll_view;
      // Each cast matches the declared field type. A view with this identifier but of another
      // class makes the cast throw ClassCastException instead of reaching the null check.
      ScrollView popWindowScrollView = (ScrollView) rootView.findViewById(id);
      if (popWindowScrollView == null) {
        break missingId;
      }

      id = R.id.rl_filter_type;
      RelativeLayout rlFilterType = (RelativeLayout) rootView.findViewById(id);
      if (rlFilterType == null) {
        break missingId;
      }

      id = R.id.rl_station_name;
      RelativeLayout rlStationName = (RelativeLayout) rootView.findViewById(id);
      if (rlStationName == null) {
        break missingId;
      }

      id = R.id.rl_station_select;
      RelativeLayout rlStationSelect = (RelativeLayout) rootView.findViewById(id);
      if (rlStationSelect == null) {
        break missingId;
      }

      id = R.id.rlv_device_type;
      RecyclerView rlvDeviceType = (RecyclerView) rootView.findViewById(id);
      if (rlvDeviceType == null) {
        break missingId;
      }

      id = R.id.rlv_filter_level;
      RecyclerView rlvFilterLevel = (RecyclerView) rootView.findViewById(id);
      if (rlvFilterLevel == null) {
        break missingId;
      }

      id = R.id.rlv_filter_state;
      RecyclerView rlvFilterState = (RecyclerView) rootView.findViewById(id);
      if (rlvFilterState == null) {
        break missingId;
      }

      id = R.id.rlv_filter_type;
      RecyclerView rlvFilterType = (RecyclerView) rootView.findViewById(id);
      if (rlvFilterType == null) {
        break missingId;
      }

      id = R.id.select_station_tv;
      TextView selectStationTv = (TextView) rootView.findViewById(id);
      if (selectStationTv == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = (TextView) rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = (TextView) rootView.findViewById(id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_type_header;
      TextView tvDeviceTypeHeader = (TextView) rootView.findViewById(id);
      if (tvDeviceTypeHeader == null) {
        break missingId;
      }

      id = R.id.tv_filter_level_header;
      TextView tvFilterLevelHeader = (TextView) rootView.findViewById(id);
      if (tvFilterLevelHeader == null) {
        break missingId;
      }

      id = R.id.tv_filter_state_header;
      TextView tvFilterStateHeader = (TextView) rootView.findViewById(id);
      if (tvFilterStateHeader == null) {
        break missingId;
      }

      id = R.id.tv_filter_time_end;
      TextView tvFilterTimeEnd = (TextView) rootView.findViewById(id);
      if (tvFilterTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_filter_time_start;
      TextView tvFilterTimeStart = (TextView) rootView.findViewById(id);
      if (tvFilterTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_filter_type_header;
      TextView tvFilterTypeHeader = (TextView) rootView.findViewById(id);
      if (tvFilterTypeHeader == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = (TextView) rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = (TextView) rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null; the root is cast here, not checked.
      return new NxHomeSingleStationSurveyMaintainceAlarmPopupwindowFilterBinding((RelativeLayout) rootView,
          llBottom, popWindowScrollView, rlFilterType, rlStationName, rlStationSelect, rlvDeviceType,
          rlvFilterLevel, rlvFilterState, rlvFilterType, selectStationTv, tvCenter, tvConfirm,
          tvDateTitle, tvDeviceTypeHeader, tvFilterLevelHeader, tvFilterStateHeader, tvFilterTimeEnd,
          tvFilterTimeStart, tvFilterTypeHeader, tvReset, tvStationName);
    }
    // id still holds the identifier of the failed lookup. getResourceName turns it into the full
    // package:type/entry name, so the message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a null returned, so callers of bind and of both
    // inflate overloads never see a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
