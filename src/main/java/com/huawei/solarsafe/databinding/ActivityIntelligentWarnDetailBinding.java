/*
 * Holds typed references to the views of the activity_intelligent_warn_detail layout so callers
 * can reach them without repeated id lookups. Either inflate overload builds the layout and passes
 * its root to bind. bind resolves each required child by id, stops at the first one that is
 * absent, and otherwise hands all of them to the private constructor. An instance holds only final
 * references and no other state, so every read or write goes straight to the views. getRoot
 * returns the outer LinearLayout.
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
 * Every public field is non-null once an instance exists, because bind refuses to construct one
 * while any lookup has failed.
 */
public final class ActivityIntelligentWarnDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four editable limit fields are bound as plain EditText references; nothing in this class
   * reads, parses or checks their text.
   */
  @NonNull
  public final EditText etBottomBottomLimit;

  @NonNull
  public final EditText etBottomLimit;

  @NonNull
  public final EditText etTopLimit;

  @NonNull
  public final EditText etTopTopLimit;

  /**
   * The row containers are bound alongside the text views, so a caller can change a whole row,
   * such as its visibility or click handling, and not only its text.
   */
  @NonNull
  public final RelativeLayout rlCurrentVal;

  @NonNull
  public final RelativeLayout rlDeviceName;

  @NonNull
  public final RelativeLayout rlDeviceType;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlOperator;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final RelativeLayout rlTestName;

  @NonNull
  public final RelativeLayout rlTestType;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final TextView starEnd;

  @NonNull
  public final TextView starStart;

  @NonNull
  public final TextView tvCurrentVal;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTestName;

  @NonNull
  public final TextView tvTestType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private so that instances come only from bind, which has already proved every argument
   * non-null; it copies references and does no lookup of its own.
   */
  private ActivityIntelligentWarnDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBottomBottomLimit, @NonNull EditText etBottomLimit,
      @NonNull EditText etTopLimit, @NonNull EditText etTopTopLimit,
      @NonNull RelativeLayout rlCurrentVal, @NonNull RelativeLayout rlDeviceName,
      @NonNull RelativeLayout rlDeviceType, @NonNull RelativeLayout rlEndTime,
      @NonNull RelativeLayout rlOperator, @NonNull RelativeLayout rlStartTime,
      @NonNull RelativeLayout rlTestName, @NonNull RelativeLayout rlTestType,
      @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlVersion, @NonNull TextView starEnd,
      @NonNull TextView starStart, @NonNull TextView tvCurrentVal, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceType, @NonNull TextView tvEndTime, @NonNull TextView tvOperator,
      @NonNull TextView tvStartTime, @NonNull TextView tvSure, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull TextView tvTestName, @NonNull TextView tvTestType,
      @NonNull TextView tvTime, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.etBottomBottomLimit = etBottomBottomLimit;
    this.etBottomLimit = etBottomLimit;
    this.etTopLimit = etTopLimit;
    this.etTopTopLimit = etTopTopLimit;
    this.rlCurrentVal = rlCurrentVal;
    this.rlDeviceName = rlDeviceName;
    this.rlDeviceType = rlDeviceType;
    this.rlEndTime = rlEndTime;
    this.rlOperator = rlOperator;
    this.rlStartTime = rlStartTime;
    this.rlTestName = rlTestName;
    this.rlTestType = rlTestType;
    this.rlTime = rlTime;
    this.rlVersion = rlVersion;
    this.starEnd = starEnd;
    this.starStart = starStart;
    this.tvCurrentVal = tvCurrentVal;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceType = tvDeviceType;
    this.tvEndTime = tvEndTime;
    this.tvOperator = tvOperator;
    this.tvStartTime = tvStartTime;
    this.tvSure = tvSure;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTestName = tvTestName;
    this.tvTestType = tvTestType;
    this.tvTime = tvTime;
    this.tvVersion = tvVersion;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return type, so callers need no cast to
   * use the root as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and is added to no hierarchy;
   * the tree stays detached.
   */
  @NonNull
  public static ActivityIntelligentWarnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntelligentWarnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and not
    // parent, which is the view bind must receive; parent still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.activity_intelligent_warn_detail, parent, false);
    // When attachToParent is true with a null parent, this fails with a NullPointerException,
    // since parent is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated and checks the ids in the order the fields are
   * declared, failing on the first absent one.
   */
  @NonNull
  public static ActivityIntelligentWarnDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the last id tried survives a break and can be turned
    // into the error message below.
    int id;
    // Each failed lookup breaks out of this block; the block's final statement returns, so control
    // reaches the code after it only through a break.
    missingId: {
      id = R.id.et_bottom_bottom_limit;
      // findViewById searches rootView and all its descendants, so views nested inside the row
      // containers are still found; a view with this id but of another type throws
      // ClassCastException on assignment rather than yielding null.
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

      id = R.id.rl_current_val;
      RelativeLayout rlCurrentVal = rootView.findViewById(id);
      if (rlCurrentVal == null) {
        break missingId;
      }

      id = R.id.rl_device_name;
      RelativeLayout rlDeviceName = rootView.findViewById(id);
      if (rlDeviceName == null) {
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

      id = R.id.tv_current_val;
      TextView tvCurrentVal = rootView.findViewById(id);
      if (tvCurrentVal == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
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

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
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

      // The cast runs only after every lookup succeeded and throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new ActivityIntelligentWarnDetailBinding((LinearLayout) rootView, etBottomBottomLimit,
          etBottomLimit, etTopLimit, etTopTopLimit, rlCurrentVal, rlDeviceName, rlDeviceType,
          rlEndTime, rlOperator, rlStartTime, rlTestName, rlTestType, rlTime, rlVersion, starEnd,
          starStart, tvCurrentVal, tvDeviceName, tvDeviceType, tvEndTime, tvOperator, tvStartTime,
          tvSure, tvTag1, tvTag2, tvTestName, tvTestType, tvTime, tvVersion);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, if
    // tv_sure is absent, every lookup before it succeeds, id is R.id.tv_sure, and getResourceName
    // yields a package:id/tv_sure style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses an unchecked exception, so a layout that lacks any required id fails at bind time
    // instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
