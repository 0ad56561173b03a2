/*
 * Wraps the inflated activity_box_transformer_header layout, whose root is a LinearLayout, and
 * exposes thirty typed references to its child views so callers need no lookups of their own.
 * Callers get an instance from inflate, which inflates the layout and hands its root to bind, or
 * from bind directly on a view tree inflated elsewhere. bind resolves every id in a fixed order
 * and either builds the binding with all references present or throws on the first id it cannot
 * find, so a returned instance never holds a null view. Every field is final, so nothing in the
 * binding changes after construction.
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

public final class ActivityBoxTransformerHeaderBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the view it is given to that class;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from a lookup that bind has already
   * checked for null, so callers can use these fields without null checks.
   */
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
  public final TextView tvABPhaseVol;

  @NonNull
  public final TextView tvAPhaseEle;

  @NonNull
  public final TextView tvAPhaseVol;

  @NonNull
  public final TextView tvActivePower;

  @NonNull
  public final TextView tvAlarmNum;

  @NonNull
  public final TextView tvBCPhaseVol;

  @NonNull
  public final TextView tvBPhaseEle;

  @NonNull
  public final TextView tvBPhaseVol;

  @NonNull
  public final TextView tvBreakerState;

  @NonNull
  public final TextView tvCAPhaseVol;

  @NonNull
  public final TextView tvCPhaseEle;

  @NonNull
  public final TextView tvCPhaseVol;

  @NonNull
  public final TextView tvPowerFactor;

  @NonNull
  public final TextView tvReactivePower;

  /**
   * Typed as plain View, so bind stores the findViewById result without a cast and any view class
   * placed under view_line satisfies it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private so that bind is the only way to create an instance; it copies the thirty-one
   * references as given and does no checking of its own, relying on bind having rejected nulls
   * first.
   */
  private ActivityBoxTransformerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView boxImg, @NonNull ImageView ivAlarmExpandOrClose,
      @NonNull ImageView ivBoxTransformerIcon, @NonNull ImageView ivBreakerState,
      @NonNull ImageView ivCenterInvIcon, @NonNull ImageView ivGridIcon,
      @NonNull LinearLayout llBoxAlarmJurisdiction, @NonNull LinearLayout llBoxFouth,
      @NonNull LinearLayout llBoxJurisdiction, @NonNull LinearLayout llBoxTitle,
      @NonNull RelativeLayout rlBoxContent, @NonNull RelativeLayout rlBoxTransformer,
      @NonNull RelativeLayout rlCenterInv, @NonNull RelativeLayout rlGrid,
      @NonNull TextView textView4, @NonNull TextView tvABPhaseVol, @NonNull TextView tvAPhaseEle,
      @NonNull TextView tvAPhaseVol, @NonNull TextView tvActivePower, @NonNull TextView tvAlarmNum,
      @NonNull TextView tvBCPhaseVol, @NonNull TextView tvBPhaseEle, @NonNull TextView tvBPhaseVol,
      @NonNull TextView tvBreakerState, @NonNull TextView tvCAPhaseVol, @NonNull TextView tvCPhaseEle,
      @NonNull TextView tvCPhaseVol, @NonNull TextView tvPowerFactor,
      @NonNull TextView tvReactivePower, @NonNull View viewLine) {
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
    this.tvABPhaseVol = tvABPhaseVol;
    this.tvAPhaseEle = tvAPhaseEle;
    this.tvAPhaseVol = tvAPhaseVol;
    this.tvActivePower = tvActivePower;
    this.tvAlarmNum = tvAlarmNum;
    this.tvBCPhaseVol = tvBCPhaseVol;
    this.tvBPhaseEle = tvBPhaseEle;
    this.tvBPhaseVol = tvBPhaseVol;
    this.tvBreakerState = tvBreakerState;
    this.tvCAPhaseVol = tvCAPhaseVol;
    this.tvCPhaseEle = tvCPhaseEle;
    this.tvCPhaseVol = tvCPhaseVol;
    this.tvPowerFactor = tvPowerFactor;
    this.tvReactivePower = tvReactivePower;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout's own outermost view, never the parent it may have been added to, because
    // inflate always inflates with attachToParent set to false.
    return rootView;
  }

  @NonNull
  public static ActivityBoxTransformerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container from which to build layout parameters
    // for the root, and the returned view is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxTransformerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater build layout parameters suited to
    // parent yet return the layout root itself; with true, LayoutInflater would return parent
    // instead and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_box_transformer_header, parent, false);
    // Attachment is done here by hand; when attachToParent is true, parent must not be null or the
    // addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view makes this throw with the inflated root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the layout's ids, but rootView itself must be a
   * LinearLayout, or the cast in the final constructor call throws ClassCastException after every
   * lookup has succeeded.
   */
  @NonNull
  public static ActivityBoxTransformerHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes its id into id before calling findViewById, so when a break leaves this
    // block id names exactly the view that came back null; lookups run in the order written, so
    // views missing further down are not reported.
    missingId: {
      id = R.id.box_img;
      // findViewById searches rootView and all its descendants; if a view with this id exists but
      // is not an ImageView, the cast throws ClassCastException and the null check below is never
      // reached.
      ImageView boxImg = (ImageView) rootView.findViewById(id);
      if (boxImg == null) {
        break missingId;
      }

      id = R.id.iv_alarm_expand_or_close;
      ImageView ivAlarmExpandOrClose = (ImageView) rootView.findViewById(id);
      if (ivAlarmExpandOrClose == null) {
        break missingId;
      }

      id = R.id.iv_box_transformer_icon;
      ImageView ivBoxTransformerIcon = (ImageView) rootView.findViewById(id);
      if (ivBoxTransformerIcon == null) {
        break missingId;
      }

      id = R.id.iv_breaker_state;
      ImageView ivBreakerState = (ImageView) rootView.findViewById(id);
      if (ivBreakerState == null) {
        break missingId;
      }

      id = R.id.iv_center_inv_icon;
      ImageView ivCenterInvIcon = (ImageView) rootView.findViewById(id);
      if (ivCenterInvIcon == null) {
        break missingId;
      }

      id = R.id.iv_grid_icon;
      ImageView ivGridIcon = (ImageView) rootView.findViewById(id);
      if (ivGridIcon == null) {
        break missingId;
      }

      id = R.id.ll_box_alarm_jurisdiction;
      // From here the casts are to LinearLayout and then RelativeLayout, so the layout must use
      // exactly those classes, or subclasses of them, for these ids.
      LinearLayout llBoxAlarmJurisdiction = (LinearLayout) rootView.findViewById(id);
      if (llBoxAlarmJurisdiction == null) {
        break missingId;
      }

      id = R.id.ll_box_fouth;
      LinearLayout llBoxFouth = (LinearLayout) rootView.findViewById(id);
      if (llBoxFouth == null) {
        break missingId;
      }

      id = R.id.ll_box_jurisdiction;
      LinearLayout llBoxJurisdiction = (LinearLayout) rootView.findViewById(id);
      if (llBoxJurisdiction == null) {
        break missingId;
      }

      id = R.id.ll_box_title;
      LinearLayout llBoxTitle = (LinearLayout) rootView.findViewById(id);
      if (llBoxTitle == null) {
        break missingId;
      }

      id = R.id.rl_box_content;
      RelativeLayout rlBoxContent = (RelativeLayout) rootView.findViewById(id);
      if (rlBoxContent == null) {
        break missingId;
      }

      id = R.id.rl_box_transformer;
      RelativeLayout rlBoxTransformer = (RelativeLayout) rootView.findViewById(id);
      if (rlBoxTransformer == null) {
        break missingId;
      }

      id = R.id.rl_center_inv;
      RelativeLayout rlCenterInv = (RelativeLayout) rootView.findViewById(id);
      if (rlCenterInv == null) {
        break missingId;
      }

      id = R.id.rl_grid;
      RelativeLayout rlGrid = (RelativeLayout) rootView.findViewById(id);
      if (rlGrid == null) {
        break missingId;
      }

      id = R.id.textView4;
      // Each TextView lookup from here to tv_reactive_power follows the same pattern: write id,
      // look up, cast, and break on null.
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_AB_phase_vol;
      TextView tvABPhaseVol = (TextView) rootView.findViewById(id);
      if (tvABPhaseVol == null) {
        break missingId;
      }

      id = R.id.tv_A_phase_ele;
      TextView tvAPhaseEle = (TextView) rootView.findViewById(id);
      if (tvAPhaseEle == null) {
        break missingId;
      }

      id = R.id.tv_A_phase_vol;
      TextView tvAPhaseVol = (TextView) rootView.findViewById(id);
      if (tvAPhaseVol == null) {
        break missingId;
      }

      id = R.id.tv_active_power;
      TextView tvActivePower = (TextView) rootView.findViewById(id);
      if (tvActivePower == null) {
        break missingId;
      }

      id = R.id.tv_alarm_num;
      TextView tvAlarmNum = (TextView) rootView.findViewById(id);
      if (tvAlarmNum == null) {
        break missingId;
      }

      id = R.id.tv_BC_phase_vol;
      TextView tvBCPhaseVol = (TextView) rootView.findViewById(id);
      if (tvBCPhaseVol == null) {
        break missingId;
      }

      id = R.id.tv_B_phase_ele;
      TextView tvBPhaseEle = (TextView) rootView.findViewById(id);
      if (tvBPhaseEle == null) {
        break missingId;
      }

      id = R.id.tv_B_phase_vol;
      TextView tvBPhaseVol = (TextView) rootView.findViewById(id);
      if (tvBPhaseVol == null) {
        break missingId;
      }

      id = R.id.tv_breaker_state;
      TextView tvBreakerState = (TextView) rootView.findViewById(id);
      if (tvBreakerState == null) {
        break missingId;
      }

      id = R.id.tv_CA_phase_vol;
      TextView tvCAPhaseVol = (TextView) rootView.findViewById(id);
      if (tvCAPhaseVol == null) {
        break missingId;
      }

      id = R.id.tv_C_phase_ele;
      TextView tvCPhaseEle = (TextView) rootView.findViewById(id);
      if (tvCPhaseEle == null) {
        break missingId;
      }

      id = R.id.tv_C_phase_vol;
      TextView tvCPhaseVol = (TextView) rootView.findViewById(id);
      if (tvCPhaseVol == null) {
        break missingId;
      }

      id = R.id.tv_power_factor;
      TextView tvPowerFactor = (TextView) rootView.findViewById(id);
      if (tvPowerFactor == null) {
        break missingId;
      }

      id = R.id.tv_reactive_power;
      TextView tvReactivePower = (TextView) rootView.findViewById(id);
      if (tvReactivePower == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast here, so this lookup can fail only by returning null.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null; the constructor arguments must
      // stay in the same order as its parameters, since most share a type and a swap would still
      // compile.
      return new ActivityBoxTransformerHeaderBinding((LinearLayout) rootView, boxImg,
          ivAlarmExpandOrClose, ivBoxTransformerIcon, ivBreakerState, ivCenterInvIcon, ivGridIcon,
          llBoxAlarmJurisdiction, llBoxFouth, llBoxJurisdiction, llBoxTitle, rlBoxContent,
          rlBoxTransformer, rlCenterInv, rlGrid, textView4, tvABPhaseVol, tvAPhaseEle, tvAPhaseVol,
          tvActivePower, tvAlarmNum, tvBCPhaseVol, tvBPhaseEle, tvBPhaseVol, tvBreakerState,
          tvCAPhaseVol, tvCPhaseEle, tvCPhaseVol, tvPowerFactor, tvReactivePower, viewLine);
    }
    // Turns the numeric id into its full resource name in package:type/entry form; for example, if
    // every lookup up to tv_active_power succeeds and tv_alarm_num is null, id still holds
    // R.id.tv_alarm_num and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, and the exception also propagates out of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
