/*
 * Binds the time picker widget layout to typed view references. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind finds each required child by ID and hands
 * them all to the private constructor. The result holds fixed references to the root LinearLayout,
 * the previous and next ImageViews, four RadioButtons with their RadioGroup, the time range and
 * time point containers, and three TextViews. Callers can either inflate, or call bind on a tree
 * they inflated themselves. Both paths run the same lookup, so a layout lacking any of the twelve
 * children fails inside bind rather than later.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from, and re-inflating needs a new binding.
 */
public final class NxCustomviewsTimePickerWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCustomTimePickerDateLast;

  @NonNull
  public final ImageView ivCustomTimePickerDateNext;

  @NonNull
  public final LinearLayout llCustomTimePickerTimeRange;

  @NonNull
  public final RadioButton rbTimerPickerDay;

  @NonNull
  public final RadioButton rbTimerPickerMonth;

  @NonNull
  public final RadioButton rbTimerPickerSelfdefine;

  @NonNull
  public final RadioButton rbTimerPickerYear;

  @NonNull
  public final RadioGroup rgTimePickerWidget;

  @NonNull
  public final RelativeLayout rlCustomTimePickerTimePoint;

  @NonNull
  public final TextView tvCustomTimePickerDate;

  @NonNull
  public final TextView tvCustomTimePickerEndTime;

  @NonNull
  public final TextView tvCustomTimePickerStartTime;

  /**
   * Private so instances come only from bind, which has already checked that each argument was
   * found before it is stored.
   */
  private NxCustomviewsTimePickerWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCustomTimePickerDateLast, @NonNull ImageView ivCustomTimePickerDateNext,
      @NonNull LinearLayout llCustomTimePickerTimeRange, @NonNull RadioButton rbTimerPickerDay,
      @NonNull RadioButton rbTimerPickerMonth, @NonNull RadioButton rbTimerPickerSelfdefine,
      @NonNull RadioButton rbTimerPickerYear, @NonNull RadioGroup rgTimePickerWidget,
      @NonNull RelativeLayout rlCustomTimePickerTimePoint, @NonNull TextView tvCustomTimePickerDate,
      @NonNull TextView tvCustomTimePickerEndTime, @NonNull TextView tvCustomTimePickerStartTime) {
    this.rootView = rootView;
    this.ivCustomTimePickerDateLast = ivCustomTimePickerDateLast;
    this.ivCustomTimePickerDateNext = ivCustomTimePickerDateNext;
    this.llCustomTimePickerTimeRange = llCustomTimePickerTimeRange;
    this.rbTimerPickerDay = rbTimerPickerDay;
    this.rbTimerPickerMonth = rbTimerPickerMonth;
    this.rbTimerPickerSelfdefine = rbTimerPickerSelfdefine;
    this.rbTimerPickerYear = rbTimerPickerYear;
    this.rgTimePickerWidget = rgTimePickerWidget;
    this.rlCustomTimePickerTimePoint = rlCustomTimePickerTimePoint;
    this.tvCustomTimePickerDate = tvCustomTimePickerDate;
    this.tvCustomTimePickerEndTime = tvCustomTimePickerEndTime;
    this.tvCustomTimePickerStartTime = tvCustomTimePickerStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind; after inflate with attachToParent true, it is
    // already a child of that parent.
    return rootView;
  }

  @NonNull
  public static NxCustomviewsTimePickerWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxCustomviewsTimePickerWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root and not the parent; a
    // non-null parent only supplies layout params for the root, and the actual attach happens
    // below.
    View root = inflater.inflate(R.layout.nx_customviews_time_picker_widget, parent, false);
    // A true attachToParent needs a non-null parent, since a null parent makes the addView call
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same on a detached or attached root, because findViewById searches the root
    // and all its descendants.
    return bind(root);
  }

  @NonNull
  public static NxCustomviewsTimePickerWidgetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Lookups run in field order and stop at the first absent view, so only that one ID is
    // reported; e.g. if rb_timer_picker_month is missing, the day button has already been found,
    // id is left at R.id.rb_timer_picker_month, and the later lookups are skipped.
    missingId: {
      id = R.id.iv_custom_time_picker_date_last;
      ImageView ivCustomTimePickerDateLast = rootView.findViewById(id);
      if (ivCustomTimePickerDateLast == null) {
        break missingId;
      }

      id = R.id.iv_custom_time_picker_date_next;
      ImageView ivCustomTimePickerDateNext = rootView.findViewById(id);
      if (ivCustomTimePickerDateNext == null) {
        break missingId;
      }

      id = R.id.ll_custom_time_picker_time_range;
      LinearLayout llCustomTimePickerTimeRange = rootView.findViewById(id);
      if (llCustomTimePickerTimeRange == null) {
        break missingId;
      }

      id = R.id.rb_timer_picker_day;
      RadioButton rbTimerPickerDay = rootView.findViewById(id);
      if (rbTimerPickerDay == null) {
        break missingId;
      }

      id = R.id.rb_timer_picker_month;
      RadioButton rbTimerPickerMonth = rootView.findViewById(id);
      if (rbTimerPickerMonth == null) {
        break missingId;
      }

      id = R.id.rb_timer_picker_selfdefine;
      RadioButton rbTimerPickerSelfdefine = rootView.findViewById(id);
      if (rbTimerPickerSelfdefine == null) {
        break missingId;
      }

      id = R.id.rb_timer_picker_year;
      RadioButton rbTimerPickerYear = rootView.findViewById(id);
      if (rbTimerPickerYear == null) {
        break missingId;
      }

      id = R.id.rg_time_picker_widget;
      RadioGroup rgTimePickerWidget = rootView.findViewById(id);
      if (rgTimePickerWidget == null) {
        break missingId;
      }

      id = R.id.rl_custom_time_picker_time_point;
      RelativeLayout rlCustomTimePickerTimePoint = rootView.findViewById(id);
      if (rlCustomTimePickerTimePoint == null) {
        break missingId;
      }

      id = R.id.tv_custom_time_picker_date;
      TextView tvCustomTimePickerDate = rootView.findViewById(id);
      if (tvCustomTimePickerDate == null) {
        break missingId;
      }

      id = R.id.tv_custom_time_picker_end_time;
      TextView tvCustomTimePickerEndTime = rootView.findViewById(id);
      if (tvCustomTimePickerEndTime == null) {
        break missingId;
      }

      id = R.id.tv_custom_time_picker_start_time;
      TextView tvCustomTimePickerStartTime = rootView.findViewById(id);
      if (tvCustomTimePickerStartTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast assumes the root is a
      // LinearLayout and throws ClassCastException for any other root view.
      return new NxCustomviewsTimePickerWidgetBinding((LinearLayout) rootView,
          ivCustomTimePickerDateLast, ivCustomTimePickerDateNext, llCustomTimePickerTimeRange,
          rbTimerPickerDay, rbTimerPickerMonth, rbTimerPickerSelfdefine, rbTimerPickerYear,
          rgTimePickerWidget, rlCustomTimePickerTimePoint, tvCustomTimePickerDate,
          tvCustomTimePickerEndTime, tvCustomTimePickerStartTime);
    }
    // Turns the numeric ID into its resource name in package:id/entry form, so that for the
    // example above the message ends in ":id/rb_timer_picker_month".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
