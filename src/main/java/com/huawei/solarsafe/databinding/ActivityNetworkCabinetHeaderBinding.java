/*
 * Gives typed, non-null access to every view of the activity_network_cabinet_header layout, so
 * callers can fill in its readings and states without repeated lookups. Both inflate overloads
 * build the tree and pass it to bind. bind looks up each view by id beneath the root in a fixed
 * order and calls the private constructor only after all of them were found, so an instance never
 * holds a null view. The first absent id ends the lookup and becomes the resource name in the
 * error. getRoot returns the root for an activity or a parent container.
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

public final class ActivityNetworkCabinetHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView boxImg;

  @NonNull
  public final ImageView ivAlarmExpandOrClose;

  @NonNull
  public final ImageView ivBoxTransformerIcon;

  @NonNull
  public final ImageView ivBreakerState;

  @NonNull
  public final ImageView ivCenterInvIcon;

  @NonNull
  public final ImageView ivGridIcon;

  @NonNull
  public final LinearLayout llBoxAlarmJurisdiction;

  @NonNull
  public final LinearLayout llBoxFouth;

  @NonNull
  public final LinearLayout llBoxJurisdiction;

  @NonNull
  public final LinearLayout llBoxTitle;

  @NonNull
  public final RelativeLayout rlBoxContent;

  @NonNull
  public final RelativeLayout rlBoxTransformer;

  @NonNull
  public final RelativeLayout rlCenterInv;

  @NonNull
  public final RelativeLayout rlGrid;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvAPhaseEle;

  @NonNull
  public final TextView tvAPhaseVol;

  @NonNull
  public final TextView tvActivePower;

  @NonNull
  public final TextView tvAlarmNum;

  @NonNull
  public final TextView tvBPhaseEle;

  @NonNull
  public final TextView tvBPhaseVol;

  @NonNull
  public final TextView tvBreakerState;

  @NonNull
  public final TextView tvCPhaseEle;

  @NonNull
  public final TextView tvCPhaseVol;

  @NonNull
  public final TextView tvContainer;

  @NonNull
  public final TextView tvGridFrequency;

  @NonNull
  public final TextView tvInsideTemp;

  @NonNull
  public final TextView tvPositiveActiveEnergy;

  @NonNull
  public final TextView tvPowerFactor;

  @NonNull
  public final TextView tvReactivePower;

  @NonNull
  public final TextView tvTodayElectricity;

  @NonNull
  public final TextView tvTopElectricity;

  @NonNull
  public final TextView tvTopPower;

  @NonNull
  public final TextView tvTotalElectricity;

  /**
   * Typed only as View, so whatever class the layout uses under view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Stores references only; bind, its only caller, has already checked every argument for null.
   */
  private ActivityNetworkCabinetHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView boxImg, @NonNull ImageView ivAlarmExpandOrClose,
      @NonNull ImageView ivBoxTransformerIcon, @NonNull ImageView ivBreakerState,
      @NonNull ImageView ivCenterInvIcon, @NonNull ImageView ivGridIcon,
      @NonNull LinearLayout llBoxAlarmJurisdiction, @NonNull LinearLayout llBoxFouth,
      @NonNull LinearLayout llBoxJurisdiction, @NonNull LinearLayout llBoxTitle,
      @NonNull RelativeLayout rlBoxContent, @NonNull RelativeLayout rlBoxTransformer,
      @NonNull RelativeLayout rlCenterInv, @NonNull RelativeLayout rlGrid,
      @NonNull TextView textView4, @NonNull TextView tvAPhaseEle, @NonNull TextView tvAPhaseVol,
      @NonNull TextView tvActivePower, @NonNull TextView tvAlarmNum, @NonNull TextView tvBPhaseEle,
      @NonNull TextView tvBPhaseVol, @NonNull TextView tvBreakerState, @NonNull TextView tvCPhaseEle,
      @NonNull TextView tvCPhaseVol, @NonNull TextView tvContainer,
      @NonNull TextView tvGridFrequency, @NonNull TextView tvInsideTemp,
      @NonNull TextView tvPositiveActiveEnergy, @NonNull TextView tvPowerFactor,
      @NonNull TextView tvReactivePower, @NonNull TextView tvTodayElectricity,
      @NonNull TextView tvTopElectricity, @NonNull TextView tvTopPower,
      @NonNull TextView tvTotalElectricity, @NonNull View viewLine) {
    this.rootView = rootView;
    this.boxImg = boxImg;
    this.ivAlarmExpandOrClose = ivAlarmExpandOrClose;
    this.ivBoxTransformerIcon = ivBoxTransformerIcon;
    this.ivBreakerState = ivBreakerState;
    this.ivCenterInvIcon = ivCenterInvIcon;
    this.ivGridIcon = ivGridIcon;
    this.llBoxAlarmJurisdiction = llBoxAlarmJurisdiction;
    this.llBoxFouth = llBoxFouth;
    this.llBoxJurisdiction = llBoxJurisdiction;
    this.llBoxTitle = llBoxTitle;
    this.rlBoxContent = rlBoxContent;
    this.rlBoxTransformer = rlBoxTransformer;
    this.rlCenterInv = rlCenterInv;
    this.rlGrid = rlGrid;
    this.textView4 = textView4;
    this.tvAPhaseEle = tvAPhaseEle;
    this.tvAPhaseVol = tvAPhaseVol;
    this.tvActivePower = tvActivePower;
    this.tvAlarmNum = tvAlarmNum;
    this.tvBPhaseEle = tvBPhaseEle;
    this.tvBPhaseVol = tvBPhaseVol;
    this.tvBreakerState = tvBreakerState;
    this.tvCPhaseEle = tvCPhaseEle;
    this.tvCPhaseVol = tvCPhaseVol;
    this.tvContainer = tvContainer;
    this.tvGridFrequency = tvGridFrequency;
    this.tvInsideTemp = tvInsideTemp;
    this.tvPositiveActiveEnergy = tvPositiveActiveEnergy;
    this.tvPowerFactor = tvPowerFactor;
    this.tvReactivePower = tvReactivePower;
    this.tvTodayElectricity = tvTodayElectricity;
    this.tvTopElectricity = tvTopElectricity;
    this.tvTopPower = tvTopPower;
    this.tvTotalElectricity = tvTotalElectricity;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance on every call.
    return rootView;
  }

  @NonNull
  public static ActivityNetworkCabinetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkCabinetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container; false
    // keeps inflate from attaching, which leaves attaching to the attachToParent branch.
    View root = inflater.inflate(R.layout.activity_network_cabinet_header, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the fresh root, so an inflated layout that lacks a required id fails here
    // rather than later in the caller.
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkCabinetHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is assigned before each findViewById, so when a
    // check breaks out it names exactly the view that was absent.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // path below; finishing the block always returns.
    missingId: {
      id = R.id.box_img;
      // findViewById searches rootView and its descendants; a view with this id but of another
      // class throws ClassCastException here, which this block does not catch.
      ImageView boxImg = rootView.findViewById(id);
      if (boxImg == null) {
        break missingId;
      }

      id = R.id.iv_alarm_expand_or_close;
      ImageView ivAlarmExpandOrClose = rootView.findViewById(id);
      if (ivAlarmExpandOrClose == null) {
        break missingId;
      }

      // Checks run one at a time in this order, so if both iv_box_transformer_icon and
      // tv_alarm_num are absent, only the first, iv_box_transformer_icon, is reported.
      id = R.id.iv_box_transformer_icon;
      ImageView ivBoxTransformerIcon = rootView.findViewById(id);
      if (ivBoxTransformerIcon == null) {
        break missingId;
      }

      id = R.id.iv_breaker_state;
      ImageView ivBreakerState = rootView.findViewById(id);
      if (ivBreakerState == null) {
        break missingId;
      }

      id = R.id.iv_center_inv_icon;
      ImageView ivCenterInvIcon = rootView.findViewById(id);
      if (ivCenterInvIcon == null) {
        break missingId;
      }

      id = R.id.iv_grid_icon;
      ImageView ivGridIcon = rootView.findViewById(id);
      if (ivGridIcon == null) {
        break missingId;
      }

      // Layouts are looked up by id like any other view; findViewById also tests the view it is
      // called on, so the root itself matches only if it carries this id.
      id = R.id.ll_box_alarm_jurisdiction;
      LinearLayout llBoxAlarmJurisdiction = rootView.findViewById(id);
      if (llBoxAlarmJurisdiction == null) {
        break missingId;
      }

      id = R.id.ll_box_fouth;
      LinearLayout llBoxFouth = rootView.findViewById(id);
      if (llBoxFouth == null) {
        break missingId;
      }

      id = R.id.ll_box_jurisdiction;
      LinearLayout llBoxJurisdiction = rootView.findViewById(id);
      if (llBoxJurisdiction == null) {
        break missingId;
      }

      id = R.id.ll_box_title;
      LinearLayout llBoxTitle = rootView.findViewById(id);
      if (llBoxTitle == null) {
        break missingId;
      }

      id = R.id.rl_box_content;
      RelativeLayout rlBoxContent = rootView.findViewById(id);
      if (rlBoxContent == null) {
        break missingId;
      }

      id = R.id.rl_box_transformer;
      RelativeLayout rlBoxTransformer = rootView.findViewById(id);
      if (rlBoxTransformer == null) {
        break missingId;
      }

      id = R.id.rl_center_inv;
      RelativeLayout rlCenterInv = rootView.findViewById(id);
      if (rlCenterInv == null) {
        break missingId;
      }

      id = R.id.rl_grid;
      RelativeLayout rlGrid = rootView.findViewById(id);
      if (rlGrid == null) {
        break missingId;
      }

      // The same pattern applies to each text field: every id here must exist in the layout, and
      // renaming one in the layout without changing this line makes bind throw at runtime.
      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_A_phase_ele;
      TextView tvAPhaseEle = rootView.findViewById(id);
      if (tvAPhaseEle == null) {
        break missingId;
      }

      id = R.id.tv_A_phase_vol;
      TextView tvAPhaseVol = rootView.findViewById(id);
      if (tvAPhaseVol == null) {
        break missingId;
      }

      id = R.id.tv_active_power;
      TextView tvActivePower = rootView.findViewById(id);
      if (tvActivePower == null) {
        break missingId;
      }

      // Example: a layout without tv_alarm_num lets every earlier check pass, then id holds
      // R.id.tv_alarm_num when this branch breaks, and the message ends with that id's full
      // resource name.
      id = R.id.tv_alarm_num;
      TextView tvAlarmNum = rootView.findViewById(id);
      if (tvAlarmNum == null) {
        break missingId;
      }

      id = R.id.tv_B_phase_ele;
      TextView tvBPhaseEle = rootView.findViewById(id);
      if (tvBPhaseEle == null) {
        break missingId;
      }

      id = R.id.tv_B_phase_vol;
      TextView tvBPhaseVol = rootView.findViewById(id);
      if (tvBPhaseVol == null) {
        break missingId;
      }

      id = R.id.tv_breaker_state;
      TextView tvBreakerState = rootView.findViewById(id);
      if (tvBreakerState == null) {
        break missingId;
      }

      id = R.id.tv_C_phase_ele;
      TextView tvCPhaseEle = rootView.findViewById(id);
      if (tvCPhaseEle == null) {
        break missingId;
      }

      id = R.id.tv_C_phase_vol;
      TextView tvCPhaseVol = rootView.findViewById(id);
      if (tvCPhaseVol == null) {
        break missingId;
      }

      id = R.id.tv_container;
      TextView tvContainer = rootView.findViewById(id);
      if (tvContainer == null) {
        break missingId;
      }

      // When an id occurs more than once in the tree, the view bound is whichever match
      // findViewById reaches first.
      id = R.id.tv_grid_frequency;
      TextView tvGridFrequency = rootView.findViewById(id);
      if (tvGridFrequency == null) {
        break missingId;
      }

      id = R.id.tv_inside_temp;
      TextView tvInsideTemp = rootView.findViewById(id);
      if (tvInsideTemp == null) {
        break missingId;
      }

      id = R.id.tv_positive_active_energy;
      TextView tvPositiveActiveEnergy = rootView.findViewById(id);
      if (tvPositiveActiveEnergy == null) {
        break missingId;
      }

      id = R.id.tv_power_factor;
      TextView tvPowerFactor = rootView.findViewById(id);
      if (tvPowerFactor == null) {
        break missingId;
      }

      id = R.id.tv_reactive_power;
      TextView tvReactivePower = rootView.findViewById(id);
      if (tvReactivePower == null) {
        break missingId;
      }

      id = R.id.tv_today_electricity;
      TextView tvTodayElectricity = rootView.findViewById(id);
      if (tvTodayElectricity == null) {
        break missingId;
      }

      id = R.id.tv_top_electricity;
      TextView tvTopElectricity = rootView.findViewById(id);
      if (tvTopElectricity == null) {
        break missingId;
      }

      id = R.id.tv_top_power;
      TextView tvTopPower = rootView.findViewById(id);
      if (tvTopPower == null) {
        break missingId;
      }

      id = R.id.tv_total_electricity;
      TextView tvTotalElectricity = rootView.findViewById(id);
      if (tvTotalElectricity == null) {
        break missingId;
      }

      // Last lookup; only after it passes are all locals known to be non-null, which the @NonNull
      // fields rely on.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a LinearLayout fails
      // here with ClassCastException even though all lookups succeeded.
      return new ActivityNetworkCabinetHeaderBinding((LinearLayout) rootView, boxImg,
          ivAlarmExpandOrClose, ivBoxTransformerIcon, ivBreakerState, ivCenterInvIcon, ivGridIcon,
          llBoxAlarmJurisdiction, llBoxFouth, llBoxJurisdiction, llBoxTitle, rlBoxContent,
          rlBoxTransformer, rlCenterInv, rlGrid, textView4, tvAPhaseEle, tvAPhaseVol,
          tvActivePower, tvAlarmNum, tvBPhaseEle, tvBPhaseVol, tvBreakerState, tvCPhaseEle,
          tvCPhaseVol, tvContainer, tvGridFrequency, tvInsideTemp, tvPositiveActiveEnergy,
          tvPowerFactor, tvReactivePower, tvTodayElectricity, tvTopElectricity, tvTopPower,
          tvTotalElectricity, viewLine);
    }
    // Reached only through a break; getResourceName turns the numeric id into the
    // package:type/entry form, for example a name ending in id/tv_top_power.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name, and no binding is
    // returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
