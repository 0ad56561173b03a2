/*
 * Exposes sixteen child views of the filter_activity layout as typed final fields beside its
 * LinearLayout root, so a screen can reach them without its own lookups. Either inflate overload
 * inflates the layout, may add it to a parent, and passes the root to bind. bind fetches each view
 * once, in a fixed order, and builds the instance only when all are found. Otherwise it throws, so
 * a returned binding never holds a null view.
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

public final class FilterActivityBinding implements ViewBinding {
  /**
   * This is the layout's top view, which bind casts to LinearLayout; a root of any other type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as a plain View, so bind needs no cast here and accepts any widget class
   * with this id.
   */
  @NonNull
  public final View cancelView;

  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final EditText etDeviceSpec;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlCutOffName;

  @NonNull
  public final RelativeLayout rlStationContain;

  @NonNull
  public final RecyclerView rlvDeviceType;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCutOffName;

  @NonNull
  public final TextView tvFilterActivityTag1;

  @NonNull
  public final TextView tvFilterActivityTag2;

  @NonNull
  public final TextView tvFilterActivityTag3;

  @NonNull
  public final TextView tvFilterTimeEnd;

  @NonNull
  public final TextView tvFilterTimeStart;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStationName;

  private FilterActivityBinding(@NonNull LinearLayout rootView, @NonNull View cancelView,
      @NonNull EditText etDeviceName, @NonNull EditText etDeviceSpec,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlCutOffName,
      @NonNull RelativeLayout rlStationContain, @NonNull RecyclerView rlvDeviceType,
      @NonNull TextView tvConfirm, @NonNull TextView tvCutOffName,
      @NonNull TextView tvFilterActivityTag1, @NonNull TextView tvFilterActivityTag2,
      @NonNull TextView tvFilterActivityTag3, @NonNull TextView tvFilterTimeEnd,
      @NonNull TextView tvFilterTimeStart, @NonNull TextView tvReset,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.etDeviceName = etDeviceName;
    this.etDeviceSpec = etDeviceSpec;
    this.llBottom = llBottom;
    this.rlCutOffName = rlCutOffName;
    this.rlStationContain = rlStationContain;
    this.rlvDeviceType = rlvDeviceType;
    this.tvConfirm = tvConfirm;
    this.tvCutOffName = tvCutOffName;
    this.tvFilterActivityTag1 = tvFilterActivityTag1;
    this.tvFilterActivityTag2 = tvFilterActivityTag2;
    this.tvFilterActivityTag3 = tvFilterActivityTag3;
    this.tvFilterTimeEnd = tvFilterTimeEnd;
    this.tvFilterTimeStart = tvFilterTimeStart;
    this.tvReset = tvReset;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent; when a
    // parent is given, it only supplies layout params for that root.
    View root = inflater.inflate(R.layout.filter_activity, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so with attachToParent true a missing view throws while the
    // root is already inside the parent.
    return bind(root);
  }

  /**
   * findViewById checks rootView itself and then its descendants, and returns the first match.
   * Each result is cast to its field type, so a view with the right id but a different class
   * throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static FilterActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it holds the id that failed. If two
      // views are missing, only the earlier one in this order is named.
      id = R.id.cancel_view;
      View cancelView = rootView.findViewById(id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.et_device_name;
      EditText etDeviceName = (EditText) rootView.findViewById(id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.et_device_spec;
      EditText etDeviceSpec = (EditText) rootView.findViewById(id);
      if (etDeviceSpec == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_cutOff_name;
      RelativeLayout rlCutOffName = (RelativeLayout) rootView.findViewById(id);
      if (rlCutOffName == null) {
        break missingId;
      }

      id = R.id.rl_station_contain;
      RelativeLayout rlStationContain = (RelativeLayout) rootView.findViewById(id);
      if (rlStationContain == null) {
        break missingId;
      }

      id = R.id.rlv_device_type;
      RecyclerView rlvDeviceType = (RecyclerView) rootView.findViewById(id);
      if (rlvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_cutOff_name;
      TextView tvCutOffName = (TextView) rootView.findViewById(id);
      if (tvCutOffName == null) {
        break missingId;
      }

      id = R.id.tv_filter_activity_tag1;
      TextView tvFilterActivityTag1 = (TextView) rootView.findViewById(id);
      if (tvFilterActivityTag1 == null) {
        break missingId;
      }

      id = R.id.tv_filter_activity_tag2;
      TextView tvFilterActivityTag2 = (TextView) rootView.findViewById(id);
      if (tvFilterActivityTag2 == null) {
        break missingId;
      }

      id = R.id.tv_filter_activity_tag3;
      TextView tvFilterActivityTag3 = (TextView) rootView.findViewById(id);
      if (tvFilterActivityTag3 == null) {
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

      // Reached only when all sixteen lookups succeeded; the root cast assumes the layout's top
      // element is a LinearLayout.
      return new FilterActivityBinding((LinearLayout) rootView, cancelView, etDeviceName,
          etDeviceSpec, llBottom, rlCutOffName, rlStationContain, rlvDeviceType, tvConfirm,
          tvCutOffName, tvFilterActivityTag1, tvFilterActivityTag2, tvFilterActivityTag3,
          tvFilterTimeEnd, tvFilterTimeStart, tvReset, tvStationName);
    }
    // getResourceName turns the numeric id into a readable resource name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
