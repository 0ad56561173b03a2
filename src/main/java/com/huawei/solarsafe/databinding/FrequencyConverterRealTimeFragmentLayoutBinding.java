/*
 * Wraps one inflated view tree whose root is a LinearLayout and exposes nineteen of its descendant
 * views as typed final fields, so callers avoid repeated findViewById lookups. The inflate
 * overloads build the tree from R.layout.frequency_converter_real_time_fragment_layout and pass it
 * to bind. bind looks up each required ID in turn, and either throws a NullPointerException naming
 * the first absent one or hands every found view to the private constructor. Because bind is the
 * only caller of that constructor, no instance holds a null field, and getRoot returns the same
 * root that bind received.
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
 * Implements ViewBinding so that code which knows only that interface can still reach the root
 * view through getRoot.
 */
public final class FrequencyConverterRealTimeFragmentLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; it is kept private and reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields below are final and set once in the constructor; they refer to the very
   * views inside rootView, so any change made through them changes the displayed tree.
   */
  @NonNull
  public final ImageView controlAreaDataExpandImg;

  @NonNull
  public final RelativeLayout controlAreaDataExpandRl;

  @NonNull
  public final LinearLayout controlAreaDataLayout;

  @NonNull
  public final ImageView ivCascadeIcon;

  @NonNull
  public final ImageView ivFrequencyConverterIcon;

  @NonNull
  public final ImageView ivWaterPumpIcon;

  @NonNull
  public final View leftLine;

  @NonNull
  public final TextView powerTx;

  @NonNull
  public final View rightLine;

  @NonNull
  public final RelativeLayout rlCascadeString;

  @NonNull
  public final RelativeLayout rlFrequencyConverter;

  @NonNull
  public final RelativeLayout rlWaterPump;

  @NonNull
  public final ImageView telemetryDataExpandImg;

  @NonNull
  public final RelativeLayout telemetryDataExpandRl;

  @NonNull
  public final LinearLayout telemetryDataLayout;

  @NonNull
  public final ImageView telesignallingDataExpandImg;

  @NonNull
  public final RelativeLayout telesignallingDataExpandRl;

  @NonNull
  public final LinearLayout telesignallingDataLayout;

  @NonNull
  public final TextView tvDevName;

  /**
   * Private, so bind, after its null checks, is the only caller. Several adjacent parameters share
   * a type, such as the three RelativeLayouts rlCascadeString, rlFrequencyConverter and
   * rlWaterPump, so swapping two arguments would bind the wrong view without any compile error.
   */
  private FrequencyConverterRealTimeFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView controlAreaDataExpandImg, @NonNull RelativeLayout controlAreaDataExpandRl,
      @NonNull LinearLayout controlAreaDataLayout, @NonNull ImageView ivCascadeIcon,
      @NonNull ImageView ivFrequencyConverterIcon, @NonNull ImageView ivWaterPumpIcon,
      @NonNull View leftLine, @NonNull TextView powerTx, @NonNull View rightLine,
      @NonNull RelativeLayout rlCascadeString, @NonNull RelativeLayout rlFrequencyConverter,
      @NonNull RelativeLayout rlWaterPump, @NonNull ImageView telemetryDataExpandImg,
      @NonNull RelativeLayout telemetryDataExpandRl, @NonNull LinearLayout telemetryDataLayout,
      @NonNull ImageView telesignallingDataExpandImg,
      @NonNull RelativeLayout telesignallingDataExpandRl,
      @NonNull LinearLayout telesignallingDataLayout, @NonNull TextView tvDevName) {
    this.rootView = rootView;
    this.controlAreaDataExpandImg = controlAreaDataExpandImg;
    this.controlAreaDataExpandRl = controlAreaDataExpandRl;
    this.controlAreaDataLayout = controlAreaDataLayout;
    this.ivCascadeIcon = ivCascadeIcon;
    this.ivFrequencyConverterIcon = ivFrequencyConverterIcon;
    this.ivWaterPumpIcon = ivWaterPumpIcon;
    this.leftLine = leftLine;
    this.powerTx = powerTx;
    this.rightLine = rightLine;
    this.rlCascadeString = rlCascadeString;
    this.rlFrequencyConverter = rlFrequencyConverter;
    this.rlWaterPump = rlWaterPump;
    this.telemetryDataExpandImg = telemetryDataExpandImg;
    this.telemetryDataExpandRl = telemetryDataExpandRl;
    this.telemetryDataLayout = telemetryDataLayout;
    this.telesignallingDataExpandImg = telesignallingDataExpandImg;
    this.telesignallingDataExpandRl = telesignallingDataExpandRl;
    this.telesignallingDataLayout = telesignallingDataLayout;
    this.tvDevName = tvDevName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the object bind received, so when attachToParent was true it is the child already
    // added to parent.
    return rootView;
  }

  @NonNull
  public static FrequencyConverterRealTimeFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build the root's layout params from, and nothing
    // is attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrequencyConverterRealTimeFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the
    // parent's type while returning the layout root itself; with true it would return parent, and
    // bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.frequency_converter_real_time_fragment_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrequencyConverterRealTimeFragmentLayoutBinding bind(@NonNull View rootView) {
    // Any view that is not found leaves the block; id then names the missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view, so a tree lacking both
      // iv_cascade_icon and tv_dev_name reports only iv_cascade_icon.
      id = R.id.control_area_data_expand_img;
      // findViewById returns a generic type, so a view that has this ID but is not an ImageView
      // fails with ClassCastException at this assignment rather than reaching the null check.
      ImageView controlAreaDataExpandImg = rootView.findViewById(id);
      if (controlAreaDataExpandImg == null) {
        break missingId;
      }

      id = R.id.control_area_data_expand_rl;
      RelativeLayout controlAreaDataExpandRl = rootView.findViewById(id);
      if (controlAreaDataExpandRl == null) {
        break missingId;
      }

      id = R.id.control_area_data_layout;
      LinearLayout controlAreaDataLayout = rootView.findViewById(id);
      if (controlAreaDataLayout == null) {
        break missingId;
      }

      id = R.id.iv_cascade_icon;
      ImageView ivCascadeIcon = rootView.findViewById(id);
      if (ivCascadeIcon == null) {
        break missingId;
      }

      id = R.id.iv_frequency_converter_icon;
      ImageView ivFrequencyConverterIcon = rootView.findViewById(id);
      if (ivFrequencyConverterIcon == null) {
        break missingId;
      }

      id = R.id.iv_water_pump_icon;
      ImageView ivWaterPumpIcon = rootView.findViewById(id);
      if (ivWaterPumpIcon == null) {
        break missingId;
      }

      // Typed as plain View, so any widget class carrying left_line satisfies the lookup;
      // right_line below works the same way.
      id = R.id.left_line;
      View leftLine = rootView.findViewById(id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.power_tx;
      TextView powerTx = rootView.findViewById(id);
      if (powerTx == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = rootView.findViewById(id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.rl_cascade_string;
      RelativeLayout rlCascadeString = rootView.findViewById(id);
      if (rlCascadeString == null) {
        break missingId;
      }

      id = R.id.rl_frequency_converter;
      RelativeLayout rlFrequencyConverter = rootView.findViewById(id);
      if (rlFrequencyConverter == null) {
        break missingId;
      }

      id = R.id.rl_water_pump;
      RelativeLayout rlWaterPump = rootView.findViewById(id);
      if (rlWaterPump == null) {
        break missingId;
      }

      id = R.id.telemetry_data_expand_img;
      ImageView telemetryDataExpandImg = rootView.findViewById(id);
      if (telemetryDataExpandImg == null) {
        break missingId;
      }

      id = R.id.telemetry_data_expand_rl;
      RelativeLayout telemetryDataExpandRl = rootView.findViewById(id);
      if (telemetryDataExpandRl == null) {
        break missingId;
      }

      id = R.id.telemetry_data_layout;
      LinearLayout telemetryDataLayout = rootView.findViewById(id);
      if (telemetryDataLayout == null) {
        break missingId;
      }

      id = R.id.telesignalling_data_expand_img;
      ImageView telesignallingDataExpandImg = rootView.findViewById(id);
      if (telesignallingDataExpandImg == null) {
        break missingId;
      }

      id = R.id.telesignalling_data_expand_rl;
      RelativeLayout telesignallingDataExpandRl = rootView.findViewById(id);
      if (telesignallingDataExpandRl == null) {
        break missingId;
      }

      id = R.id.telesignalling_data_layout;
      LinearLayout telesignallingDataLayout = rootView.findViewById(id);
      if (telesignallingDataLayout == null) {
        break missingId;
      }

      id = R.id.tv_dev_name;
      TextView tvDevName = rootView.findViewById(id);
      if (tvDevName == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast still requires the root itself to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new FrequencyConverterRealTimeFragmentLayoutBinding((LinearLayout) rootView,
          controlAreaDataExpandImg, controlAreaDataExpandRl, controlAreaDataLayout, ivCascadeIcon,
          ivFrequencyConverterIcon, ivWaterPumpIcon, leftLine, powerTx, rightLine, rlCascadeString,
          rlFrequencyConverter, rlWaterPump, telemetryDataExpandImg, telemetryDataExpandRl,
          telemetryDataLayout, telesignallingDataExpandImg, telesignallingDataExpandRl,
          telesignallingDataLayout, tvDevName);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName returns a
    // full name in package:type/entry form, so a tree without power_tx yields a message ending in
    // ":id/power_tx".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
