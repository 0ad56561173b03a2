/*
 * Binds the views of the station_params_setting_popup_window_layout resource to typed final
 * fields, so callers reach each child without repeated lookups. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or hand an already inflated view
 * to bind directly. bind looks up every required child by id in a fixed order and builds an
 * instance only when all sixteen are found. The first missing child stops the search and raises a
 * NullPointerException naming that id. The root is cast to RelativeLayout, so the layout's top
 * element must be one.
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

public final class StationParamsSettingPopupWindowLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, kept so getRoot can hand it back; every public field below was found
   * in this view's tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ScrollView popWindowScrollView;

  @NonNull
  public final RelativeLayout rlFilterType;

  @NonNull
  public final RelativeLayout rlPowerType;

  @NonNull
  public final RelativeLayout rlProfitType;

  @NonNull
  public final RelativeLayout rlProportionLoadPowerType;

  @NonNull
  public final RecyclerView rlvElectricType;

  @NonNull
  public final RecyclerView rlvPowerType;

  @NonNull
  public final RecyclerView rlvProfitType;

  /**
   * Looked up by the id rlv_tv_proportion_load_power_type_header_type; the field name mirrors that
   * id as it stands.
   */
  @NonNull
  public final RecyclerView rlvTvProportionLoadPowerTypeHeaderType;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvElectricTypeHeader;

  @NonNull
  public final TextView tvPowerTypeHeader;

  @NonNull
  public final TextView tvProfitTypeHeader;

  @NonNull
  public final TextView tvProportionLoadPowerTypeHeader;

  @NonNull
  public final TextView tvReset;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores references and does no lookups.
   */
  private StationParamsSettingPopupWindowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull ScrollView popWindowScrollView,
      @NonNull RelativeLayout rlFilterType, @NonNull RelativeLayout rlPowerType,
      @NonNull RelativeLayout rlProfitType, @NonNull RelativeLayout rlProportionLoadPowerType,
      @NonNull RecyclerView rlvElectricType, @NonNull RecyclerView rlvPowerType,
      @NonNull RecyclerView rlvProfitType, @NonNull RecyclerView rlvTvProportionLoadPowerTypeHeaderType,
      @NonNull TextView tvConfirm, @NonNull TextView tvElectricTypeHeader,
      @NonNull TextView tvPowerTypeHeader, @NonNull TextView tvProfitTypeHeader,
      @NonNull TextView tvProportionLoadPowerTypeHeader, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.popWindowScrollView = popWindowScrollView;
    this.rlFilterType = rlFilterType;
    this.rlPowerType = rlPowerType;
    this.rlProfitType = rlProfitType;
    this.rlProportionLoadPowerType = rlProportionLoadPowerType;
    this.rlvElectricType = rlvElectricType;
    this.rlvPowerType = rlvPowerType;
    this.rlvProfitType = rlvProfitType;
    this.rlvTvProportionLoadPowerTypeHeaderType = rlvTvProportionLoadPowerTypeHeaderType;
    this.tvConfirm = tvConfirm;
    this.tvElectricTypeHeader = tvElectricTypeHeader;
    this.tvPowerTypeHeader = tvPowerTypeHeader;
    this.tvProfitTypeHeader = tvProfitTypeHeader;
    this.tvProportionLoadPowerTypeHeader = tvProportionLoadPowerTypeHeader;
    this.tvReset = tvReset;
  }

  /**
   * Returns the root the fields were found under, typed as RelativeLayout rather than View, which
   * the ViewBinding contract allows as a narrower return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false); with no parent, the inflater does not resolve
   * the root's XML layout params against one.
   */
  @NonNull
  public static StationParamsSettingPopupWindowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationParamsSettingPopupWindowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so parent still supplies layout params for
    // the root while the returned view is the root itself, not the parent that attaching inflation
    // would return.
    View root = inflater.inflate(R.layout.station_params_setting_popup_window_layout, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent as true must also pass a non-null parent, or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id fails after the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static StationParamsSettingPopupWindowLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below with id still
    // holding the failing resource; reaching the return means all sixteen views were found.
    missingId: {
      // Lookups run in this order, so when several views are missing, the exception names only the
      // first one checked, starting with ll_bottom.
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.pop_window_scroll_view;
      ScrollView popWindowScrollView = rootView.findViewById(id);
      if (popWindowScrollView == null) {
        break missingId;
      }

      id = R.id.rl_filter_type;
      RelativeLayout rlFilterType = rootView.findViewById(id);
      if (rlFilterType == null) {
        break missingId;
      }

      id = R.id.rl_power_type;
      RelativeLayout rlPowerType = rootView.findViewById(id);
      if (rlPowerType == null) {
        break missingId;
      }

      id = R.id.rl_profit_type;
      RelativeLayout rlProfitType = rootView.findViewById(id);
      if (rlProfitType == null) {
        break missingId;
      }

      id = R.id.rl_proportion_load_power_type;
      RelativeLayout rlProportionLoadPowerType = rootView.findViewById(id);
      if (rlProportionLoadPowerType == null) {
        break missingId;
      }

      id = R.id.rlv_electric_type;
      RecyclerView rlvElectricType = rootView.findViewById(id);
      if (rlvElectricType == null) {
        break missingId;
      }

      id = R.id.rlv_power_type;
      RecyclerView rlvPowerType = rootView.findViewById(id);
      if (rlvPowerType == null) {
        break missingId;
      }

      id = R.id.rlv_profit_type;
      RecyclerView rlvProfitType = rootView.findViewById(id);
      if (rlvProfitType == null) {
        break missingId;
      }

      id = R.id.rlv_tv_proportion_load_power_type_header_type;
      RecyclerView rlvTvProportionLoadPowerTypeHeaderType = rootView.findViewById(id);
      if (rlvTvProportionLoadPowerTypeHeaderType == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_electric_type_header;
      TextView tvElectricTypeHeader = rootView.findViewById(id);
      if (tvElectricTypeHeader == null) {
        break missingId;
      }

      id = R.id.tv_power_type_header;
      TextView tvPowerTypeHeader = rootView.findViewById(id);
      if (tvPowerTypeHeader == null) {
        break missingId;
      }

      id = R.id.tv_profit_type_header;
      TextView tvProfitTypeHeader = rootView.findViewById(id);
      if (tvProfitTypeHeader == null) {
        break missingId;
      }

      id = R.id.tv_proportion_load_power_type_header;
      TextView tvProportionLoadPowerTypeHeader = rootView.findViewById(id);
      if (tvProportionLoadPowerTypeHeader == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws a
      // ClassCastException here even when all children exist.
      return new StationParamsSettingPopupWindowLayoutBinding((RelativeLayout) rootView, llBottom,
          popWindowScrollView, rlFilterType, rlPowerType, rlProfitType, rlProportionLoadPowerType,
          rlvElectricType, rlvPowerType, rlvProfitType, rlvTvProportionLoadPowerTypeHeaderType,
          tvConfirm, tvElectricTypeHeader, tvPowerTypeHeader, tvProfitTypeHeader,
          tvProportionLoadPowerTypeHeader, tvReset);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry; a missing tv_reset yields a message ending in id/tv_reset.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull promise of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
