/*
 * Wraps the usage_energy_time_comparison_popupwindow layout and keeps a typed reference to each of
 * its nineteen required child views, along with the RelativeLayout root. Both inflate overloads
 * build the view tree and pass it to bind. bind is the single place where children are found by id
 * and checked for presence. After bind succeeds, every field is final and non-null, so callers
 * read the views directly without further lookups. If any child is absent, construction stops with
 * an exception naming that id, so a partly filled binding is never returned.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * The constructor is private, so instances are created only through bind, and every instance has
 * passed all nineteen presence checks.
 */
public final class UsageEnergyTimeComparisonPopupwindowBinding implements ViewBinding {
  /**
   * The root that getRoot returns. bind casts the view it receives to RelativeLayout only after
   * all child lookups, so a root of another type that holds every child fails with
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbCircleCompared;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbElectric;

  @NonNull
  public final RadioButton rbGas;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbSameCompared;

  @NonNull
  public final RadioButton rbSelfview;

  @NonNull
  public final RadioButton rbWater;

  @NonNull
  public final RadioButton rbYear;

  @NonNull
  public final RadioGroup rgAttachSwitch;

  @NonNull
  public final RadioGroup rgComparedSwitch;

  @NonNull
  public final RadioGroup rgOverdueSwitch;

  @NonNull
  public final RelativeLayout rlCompareTime;

  @NonNull
  public final TextView tvChoosePerson;

  @NonNull
  public final TextView tvChoosePersonTitle;

  @NonNull
  public final TextView tvFilterTimeEnd;

  @NonNull
  public final TextView tvFilterTimeStart;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  /**
   * Takes the views in the same order as the fields. Many parameters share a type, so swapping two
   * RadioButton or TextView arguments still compiles but silently ties a field to the wrong view.
   */
  private UsageEnergyTimeComparisonPopupwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton rbCircleCompared, @NonNull RadioButton rbDay,
      @NonNull RadioButton rbElectric, @NonNull RadioButton rbGas, @NonNull RadioButton rbMonth,
      @NonNull RadioButton rbSameCompared, @NonNull RadioButton rbSelfview,
      @NonNull RadioButton rbWater, @NonNull RadioButton rbYear, @NonNull RadioGroup rgAttachSwitch,
      @NonNull RadioGroup rgComparedSwitch, @NonNull RadioGroup rgOverdueSwitch,
      @NonNull RelativeLayout rlCompareTime, @NonNull TextView tvChoosePerson,
      @NonNull TextView tvChoosePersonTitle, @NonNull TextView tvFilterTimeEnd,
      @NonNull TextView tvFilterTimeStart, @NonNull TextView tvTag1, @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.rbCircleCompared = rbCircleCompared;
    this.rbDay = rbDay;
    this.rbElectric = rbElectric;
    this.rbGas = rbGas;
    this.rbMonth = rbMonth;
    this.rbSameCompared = rbSameCompared;
    this.rbSelfview = rbSelfview;
    this.rbWater = rbWater;
    this.rbYear = rbYear;
    this.rgAttachSwitch = rgAttachSwitch;
    this.rgComparedSwitch = rgComparedSwitch;
    this.rgOverdueSwitch = rgOverdueSwitch;
    this.rlCompareTime = rlCompareTime;
    this.tvChoosePerson = tvChoosePerson;
    this.tvChoosePersonTitle = tvChoosePersonTitle;
    this.tvFilterTimeEnd = tvFilterTimeEnd;
    this.tvFilterTimeStart = tvFilterTimeStart;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  /**
   * Returns the exact view bind received, narrowed to RelativeLayout, which the ViewBinding
   * interface allows as a covariant return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build the root's layout
   * parameters from. Use the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static UsageEnergyTimeComparisonPopupwindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so it only supplies layout
   * parameters. The addView below is the only step that attaches the root.
   */
  @NonNull
  public static UsageEnergyTimeComparisonPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.usage_energy_time_comparison_popupwindow, parent, false);
    // Passing attachToParent as true with a null parent makes parent.addView throw
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. If a child is missing, the root is already added to parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, not only one inflated by this class.
   * findViewById searches the root and all of its descendants.
   */
  @NonNull
  public static UsageEnergyTimeComparisonPopupwindowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    // id is reassigned just before each lookup and is never changed after a failed one, so on
    // leaving the block it holds the id that came back null. For example, if rb_circle_compared
    // and rb_day are found but rb_electric is not, id equals R.id.rb_electric here.
    missingId: {
      // Each cast assumes the id maps to the stated widget type. A view of another type under the
      // same id throws ClassCastException here, not the missing-view message.
      id = R.id.rb_circle_compared;
      RadioButton rbCircleCompared = (RadioButton) rootView.findViewById(id);
      if (rbCircleCompared == null) {
        break missingId;
      }

      id = R.id.rb_day;
      RadioButton rbDay = (RadioButton) rootView.findViewById(id);
      if (rbDay == null) {
        break missingId;
      }

      id = R.id.rb_electric;
      RadioButton rbElectric = (RadioButton) rootView.findViewById(id);
      if (rbElectric == null) {
        break missingId;
      }

      id = R.id.rb_gas;
      RadioButton rbGas = (RadioButton) rootView.findViewById(id);
      if (rbGas == null) {
        break missingId;
      }

      id = R.id.rb_month;
      RadioButton rbMonth = (RadioButton) rootView.findViewById(id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rb_same_compared;
      RadioButton rbSameCompared = (RadioButton) rootView.findViewById(id);
      if (rbSameCompared == null) {
        break missingId;
      }

      id = R.id.rb_selfview;
      RadioButton rbSelfview = (RadioButton) rootView.findViewById(id);
      if (rbSelfview == null) {
        break missingId;
      }

      id = R.id.rb_water;
      RadioButton rbWater = (RadioButton) rootView.findViewById(id);
      if (rbWater == null) {
        break missingId;
      }

      id = R.id.rb_year;
      RadioButton rbYear = (RadioButton) rootView.findViewById(id);
      if (rbYear == null) {
        break missingId;
      }

      // The radio groups are looked up separately from the radio buttons. Nothing here checks
      // which group contains which button.
      id = R.id.rg_attach_switch;
      RadioGroup rgAttachSwitch = (RadioGroup) rootView.findViewById(id);
      if (rgAttachSwitch == null) {
        break missingId;
      }

      id = R.id.rg_compared_switch;
      RadioGroup rgComparedSwitch = (RadioGroup) rootView.findViewById(id);
      if (rgComparedSwitch == null) {
        break missingId;
      }

      id = R.id.rg_overdue_switch;
      RadioGroup rgOverdueSwitch = (RadioGroup) rootView.findViewById(id);
      if (rgOverdueSwitch == null) {
        break missingId;
      }

      // This RelativeLayout is a child found by id, distinct from the root, even though the two
      // share a type.
      id = R.id.rl_compare_time;
      RelativeLayout rlCompareTime = (RelativeLayout) rootView.findViewById(id);
      if (rlCompareTime == null) {
        break missingId;
      }

      id = R.id.tv_choose_person;
      TextView tvChoosePerson = (TextView) rootView.findViewById(id);
      if (tvChoosePerson == null) {
        break missingId;
      }

      id = R.id.tv_choose_person_title;
      TextView tvChoosePersonTitle = (TextView) rootView.findViewById(id);
      if (tvChoosePersonTitle == null) {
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

      id = R.id.tv_tag1;
      TextView tvTag1 = (TextView) rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = (TextView) rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views. The cast of the root is
      // the last check before construction.
      return new UsageEnergyTimeComparisonPopupwindowBinding((RelativeLayout) rootView,
          rbCircleCompared, rbDay, rbElectric, rbGas, rbMonth, rbSameCompared, rbSelfview, rbWater,
          rbYear, rgAttachSwitch, rgComparedSwitch, rgOverdueSwitch, rlCompareTime, tvChoosePerson,
          tvChoosePersonTitle, tvFilterTimeEnd, tvFilterTimeStart, tvTag1, tvTag2);
    }
    // getResources().getResourceName converts the numeric id into its package:type/entry name, so
    // the message shows a readable id. It can itself throw Resources.NotFoundException if the id
    // has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view error is a NullPointerException and also escapes through both inflate
    // overloads. A caller that wants to recover must catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
