/*
 * Holds typed references to the views of the activity_gateway_meter layout, with a LinearLayout as
 * its root. inflate inflates that layout and passes the root to bind. bind looks up the 21 child
 * views one by one, keeping the current id so that a failed lookup can be reported. Only when all
 * are found does it call the private constructor, which stores them in final fields. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Field names are the layout ids in camelCase, for example tv_A_ele becomes tvAEle. Every field is
 * non-null because construction happens only after each lookup succeeded.
 */
public final class ActivityGatewayMeterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBoxTransformerIcon;

  @NonNull
  public final ImageView ivDcBusIcon;

  @NonNull
  public final ImageView ivGatewayMeterIcon;

  @NonNull
  public final LinearLayout llGatmeterTitle;

  @NonNull
  public final LinearLayout llMeterAcoutputJurisdiction;

  @NonNull
  public final RelativeLayout rlDcBus;

  @NonNull
  public final RelativeLayout rlGatewayMeter;

  @NonNull
  public final RelativeLayout rlGrid;

  @NonNull
  public final RelativeLayout rlMeterJurisdiction;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAEle;

  @NonNull
  public final TextView tvAPower;

  @NonNull
  public final TextView tvAVol;

  @NonNull
  public final TextView tvBEle;

  @NonNull
  public final TextView tvBPower;

  @NonNull
  public final TextView tvBVol;

  @NonNull
  public final TextView tvCEle;

  @NonNull
  public final TextView tvCPower;

  @NonNull
  public final TextView tvCVol;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this; it copies each argument into the field of the same name without
   * validation.
   */
  private ActivityGatewayMeterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBoxTransformerIcon, @NonNull ImageView ivDcBusIcon,
      @NonNull ImageView ivGatewayMeterIcon, @NonNull LinearLayout llGatmeterTitle,
      @NonNull LinearLayout llMeterAcoutputJurisdiction, @NonNull RelativeLayout rlDcBus,
      @NonNull RelativeLayout rlGatewayMeter, @NonNull RelativeLayout rlGrid,
      @NonNull RelativeLayout rlMeterJurisdiction, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView tvAEle, @NonNull TextView tvAPower,
      @NonNull TextView tvAVol, @NonNull TextView tvBEle, @NonNull TextView tvBPower,
      @NonNull TextView tvBVol, @NonNull TextView tvCEle, @NonNull TextView tvCPower,
      @NonNull TextView tvCVol, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivBoxTransformerIcon = ivBoxTransformerIcon;
    this.ivDcBusIcon = ivDcBusIcon;
    this.ivGatewayMeterIcon = ivGatewayMeterIcon;
    this.llGatmeterTitle = llGatmeterTitle;
    this.llMeterAcoutputJurisdiction = llMeterAcoutputJurisdiction;
    this.rlDcBus = rlDcBus;
    this.rlGatewayMeter = rlGatewayMeter;
    this.rlGrid = rlGrid;
    this.rlMeterJurisdiction = rlMeterJurisdiction;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvAEle = tvAEle;
    this.tvAPower = tvAPower;
    this.tvAVol = tvAVol;
    this.tvBEle = tvBEle;
    this.tvBPower = tvBPower;
    this.tvBVol = tvBVol;
    this.tvCEle = tvCEle;
    this.tvCPower = tvCPower;
    this.tvCVol = tvCVol;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root passed to bind, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static ActivityGatewayMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent makes parent.addView throw a
   * NullPointerException.
   */
  @NonNull
  public static ActivityGatewayMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself. That root is what
    // bind expects to cast to LinearLayout, even when a parent is given for layout params.
    View root = inflater.inflate(R.layout.activity_gateway_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so the binding is returned in either case.
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout; lookups search it and its descendants,
   * and the cast below fails with ClassCastException for another root type.
   */
  @NonNull
  public static ActivityGatewayMeterBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value survives a break and names the view that
    // was not found.
    int id;
    // A break exits here at the first null lookup, skipping the constructor. When several views
    // are missing, only the earliest in this order is reported.
    missingId: {
      // id is assigned before every lookup. Without that, a failure would report the id of the
      // view checked just before.
      id = R.id.iv_box_transformer_icon;
      ImageView ivBoxTransformerIcon = rootView.findViewById(id);
      if (ivBoxTransformerIcon == null) {
        break missingId;
      }

      id = R.id.iv_dc_bus_icon;
      ImageView ivDcBusIcon = rootView.findViewById(id);
      if (ivDcBusIcon == null) {
        break missingId;
      }

      id = R.id.iv_gateway_meter_icon;
      ImageView ivGatewayMeterIcon = rootView.findViewById(id);
      if (ivGatewayMeterIcon == null) {
        break missingId;
      }

      id = R.id.ll_gatmeter_title;
      LinearLayout llGatmeterTitle = rootView.findViewById(id);
      if (llGatmeterTitle == null) {
        break missingId;
      }

      id = R.id.ll_meter_acoutput_jurisdiction;
      LinearLayout llMeterAcoutputJurisdiction = rootView.findViewById(id);
      if (llMeterAcoutputJurisdiction == null) {
        break missingId;
      }

      id = R.id.rl_dc_bus;
      RelativeLayout rlDcBus = rootView.findViewById(id);
      if (rlDcBus == null) {
        break missingId;
      }

      id = R.id.rl_gateway_meter;
      RelativeLayout rlGatewayMeter = rootView.findViewById(id);
      if (rlGatewayMeter == null) {
        break missingId;
      }

      id = R.id.rl_grid;
      RelativeLayout rlGrid = rootView.findViewById(id);
      if (rlGrid == null) {
        break missingId;
      }

      id = R.id.rl_meter_jurisdiction;
      RelativeLayout rlMeterJurisdiction = rootView.findViewById(id);
      if (rlMeterJurisdiction == null) {
        break missingId;
      }

      // Ids in this layout mix camelCase (textView, textView2) and snake_case (tv_A_vol). Each
      // lookup must use the exact layout id.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_A_ele;
      TextView tvAEle = rootView.findViewById(id);
      if (tvAEle == null) {
        break missingId;
      }

      id = R.id.tv_A_power;
      TextView tvAPower = rootView.findViewById(id);
      if (tvAPower == null) {
        break missingId;
      }

      id = R.id.tv_A_vol;
      TextView tvAVol = rootView.findViewById(id);
      if (tvAVol == null) {
        break missingId;
      }

      id = R.id.tv_B_ele;
      TextView tvBEle = rootView.findViewById(id);
      if (tvBEle == null) {
        break missingId;
      }

      id = R.id.tv_B_power;
      TextView tvBPower = rootView.findViewById(id);
      if (tvBPower == null) {
        break missingId;
      }

      id = R.id.tv_B_vol;
      TextView tvBVol = rootView.findViewById(id);
      if (tvBVol == null) {
        break missingId;
      }

      id = R.id.tv_C_ele;
      TextView tvCEle = rootView.findViewById(id);
      if (tvCEle == null) {
        break missingId;
      }

      id = R.id.tv_C_power;
      TextView tvCPower = rootView.findViewById(id);
      if (tvCPower == null) {
        break missingId;
      }

      id = R.id.tv_C_vol;
      TextView tvCVol = rootView.findViewById(id);
      if (tvCVol == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all 21 lookups returned non-null views.
      return new ActivityGatewayMeterBinding((LinearLayout) rootView, ivBoxTransformerIcon,
          ivDcBusIcon, ivGatewayMeterIcon, llGatmeterTitle, llMeterAcoutputJurisdiction, rlDcBus,
          rlGatewayMeter, rlGrid, rlMeterJurisdiction, textView, textView2, tvAEle, tvAPower,
          tvAVol, tvBEle, tvBPower, tvBVol, tvCEle, tvCPower, tvCVol, viewLine);
    }
    // Converts the failing numeric id to its full resource name. For example, if tv_B_power is
    // absent, the message ends with that id's name, even though tv_A_ele through tv_B_ele were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
