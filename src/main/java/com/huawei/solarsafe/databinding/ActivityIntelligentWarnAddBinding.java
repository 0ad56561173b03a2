/*
 * Connects the activity_intelligent_warn_add layout to typed view references. inflate turns the
 * layout resource into a view tree and hands its root to bind. bind finds each required child by
 * id and passes them all to the private constructor, which stores them in final public fields next
 * to the root LinearLayout that getRoot returns. Each call builds a fresh object, and nothing is
 * shared between instances. A layout that lacks any expected id makes bind throw rather than
 * return a partly filled object.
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
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Holds one reference per bound view. Every field is final and assigned once in the constructor,
 * so after bind returns, callers can read any field without a null check.
 */
public final class ActivityIntelligentWarnAddBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the view it receives to LinearLayout, so a layout
   * whose root is another type fails with ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four EditText fields are the only editable views here; the other fields are RelativeLayout
   * rows and TextViews.
   */
  @NonNull
  public final EditText etBottomBottomLimit;

  @NonNull
  public final EditText etBottomLimit;

  @NonNull
  public final EditText etTopLimit;

  @NonNull
  public final EditText etTopTopLimit;

  @NonNull
  public final RelativeLayout rlDeviceType;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlOperator;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final RelativeLayout rlStation;

  @NonNull
  public final RelativeLayout rlTestName;

  @NonNull
  public final RelativeLayout rlTestType;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final TextView star1;

  @NonNull
  public final TextView star2;

  @NonNull
  public final TextView star3;

  @NonNull
  public final TextView star4;

  @NonNull
  public final TextView star6;

  @NonNull
  public final TextView starEnd;

  @NonNull
  public final TextView starStart;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTestName;

  @NonNull
  public final TextView tvTestType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private so that instances only come from bind, which has already checked that every argument
   * is non-null. Many parameters share a type, so a swapped argument would still compile; the
   * order here must match the call in bind exactly.
   */
  private ActivityIntelligentWarnAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBottomBottomLimit, @NonNull EditText etBottomLimit,
      @NonNull EditText etTopLimit, @NonNull EditText etTopTopLimit,
      @NonNull RelativeLayout rlDeviceType, @NonNull RelativeLayout rlEndTime,
      @NonNull RelativeLayout rlOperator, @NonNull RelativeLayout rlStartTime,
      @NonNull RelativeLayout rlStation, @NonNull RelativeLayout rlTestName,
      @NonNull RelativeLayout rlTestType, @NonNull RelativeLayout rlTime,
      @NonNull RelativeLayout rlVersion, @NonNull TextView star1, @NonNull TextView star2,
      @NonNull TextView star3, @NonNull TextView star4, @NonNull TextView star6,
      @NonNull TextView starEnd, @NonNull TextView starStart, @NonNull TextView tvDeviceType,
      @NonNull TextView tvEndTime, @NonNull TextView tvOperator, @NonNull TextView tvStartTime,
      @NonNull TextView tvStation, @NonNull TextView tvSure, @NonNull TextView tvTestName,
      @NonNull TextView tvTestType, @NonNull TextView tvTime, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.etBottomBottomLimit = etBottomBottomLimit;
    this.etBottomLimit = etBottomLimit;
    this.etTopLimit = etTopLimit;
    this.etTopTopLimit = etTopTopLimit;
    this.rlDeviceType = rlDeviceType;
    this.rlEndTime = rlEndTime;
    this.rlOperator = rlOperator;
    this.rlStartTime = rlStartTime;
    this.rlStation = rlStation;
    this.rlTestName = rlTestName;
    this.rlTestType = rlTestType;
    this.rlTime = rlTime;
    this.rlVersion = rlVersion;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star6 = star6;
    this.starEnd = starEnd;
    this.starStart = starStart;
    this.tvDeviceType = tvDeviceType;
    this.tvEndTime = tvEndTime;
    this.tvOperator = tvOperator;
    this.tvStartTime = tvStartTime;
    this.tvStation = tvStation;
    this.tvSure = tvSure;
    this.tvTestName = tvTestName;
    this.tvTestType = tvTestType;
    this.tvTime = tvTime;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the very view that bind received, so its parent is whatever inflate attached it to, or
   * none.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityIntelligentWarnAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntelligentWarnAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater.inflate returns the parent instead
    // of the new view when it attaches. Passing parent still lets the root's layout_width and
    // layout_height become layout parameters suited to that parent.
    View root = inflater.inflate(R.layout.activity_intelligent_warn_add, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; attachToParent set to true with a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    // Delegating to bind puts freshly inflated trees through the same lookup checks as trees built
    // elsewhere.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout containing the expected ids. findViewById
   * searches the whole subtree, so the views may sit at any depth below the root.
   */
  @NonNull
  public static ActivityIntelligentWarnAddBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw below,
    // with id still holding the id that failed. For example, if et_bottom_bottom_limit and
    // et_bottom_limit resolve but et_top_limit does not, id equals R.id.et_top_limit when the
    // block ends.
    missingId: {
      id = R.id.et_bottom_bottom_limit;
      EditText etBottomBottomLimit = rootView.findViewById(id);
      if (etBottomBottomLimit == null) {
        break missingId;
      }

      id = R.id.et_bottom_limit;
      EditText etBottomLimit = rootView.findViewById(id);
      if (etBottomLimit == null) {
        break missingId;
      }

      id = R.id.et_top_limit;
      EditText etTopLimit = rootView.findViewById(id);
      if (etTopLimit == null) {
        break missingId;
      }

      id = R.id.et_top_top_limit;
      EditText etTopTopLimit = rootView.findViewById(id);
      if (etTopTopLimit == null) {
        break missingId;
      }

      id = R.id.rl_device_type;
      RelativeLayout rlDeviceType = rootView.findViewById(id);
      if (rlDeviceType == null) {
        break missingId;
      }

      id = R.id.rl_end_time;
      RelativeLayout rlEndTime = rootView.findViewById(id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.rl_operator;
      RelativeLayout rlOperator = rootView.findViewById(id);
      if (rlOperator == null) {
        break missingId;
      }

      id = R.id.rl_start_time;
      RelativeLayout rlStartTime = rootView.findViewById(id);
      if (rlStartTime == null) {
        break missingId;
      }

      id = R.id.rl_station;
      RelativeLayout rlStation = rootView.findViewById(id);
      if (rlStation == null) {
        break missingId;
      }

      id = R.id.rl_test_name;
      RelativeLayout rlTestName = rootView.findViewById(id);
      if (rlTestName == null) {
        break missingId;
      }

      id = R.id.rl_test_type;
      RelativeLayout rlTestType = rootView.findViewById(id);
      if (rlTestType == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_version;
      RelativeLayout rlVersion = rootView.findViewById(id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.star1;
      TextView star1 = rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      TextView star2 = rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      TextView star3 = rootView.findViewById(id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      TextView star4 = rootView.findViewById(id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star6;
      TextView star6 = rootView.findViewById(id);
      if (star6 == null) {
        break missingId;
      }

      id = R.id.starEnd;
      TextView starEnd = rootView.findViewById(id);
      if (starEnd == null) {
        break missingId;
      }

      id = R.id.starStart;
      TextView starStart = rootView.findViewById(id);
      if (starStart == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = rootView.findViewById(id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = rootView.findViewById(id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = rootView.findViewById(id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_test_name;
      TextView tvTestName = rootView.findViewById(id);
      if (tvTestName == null) {
        break missingId;
      }

      id = R.id.tv_test_type;
      TextView tvTestType = rootView.findViewById(id);
      if (tvTestType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeed; the cast is the only check made on the
      // root's own type.
      return new ActivityIntelligentWarnAddBinding((LinearLayout) rootView, etBottomBottomLimit,
          etBottomLimit, etTopLimit, etTopTopLimit, rlDeviceType, rlEndTime, rlOperator, rlStartTime,
          rlStation, rlTestName, rlTestType, rlTime, rlVersion, star1, star2, star3, star4, star6,
          starEnd, starStart, tvDeviceType, tvEndTime, tvOperator, tvStartTime, tvStation, tvSure,
          tvTestName, tvTestType, tvTime, tvVersion);
    }
    // getResourceName returns the full package:type/entry form, so in the case above the message
    // ends in id/et_top_limit instead of showing a bare integer. Because the lookups run in a
    // fixed order, that order decides which id is reported when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
