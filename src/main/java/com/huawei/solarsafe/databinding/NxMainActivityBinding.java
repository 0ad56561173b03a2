/*
 * Binds the main screen layout: a RelativeLayout root, a FrameLayout content area, a RadioGroup
 * bottom bar with six RadioButtons, a RelativeLayout, and a TextView used as a red dot. inflate
 * creates the tree and bind pulls out each child by ID in a fixed order, throwing on the first one
 * that is absent. constraintMain is not looked up at all but taken from the root, so it and
 * getRoot return the same view. Callers read the other views through the public fields.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxMainActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout constraintMain;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final RadioButton rbMainAnalysis;

  @NonNull
  public final RadioButton rbMainDevice;

  @NonNull
  public final RadioButton rbMainHome;

  @NonNull
  public final RadioButton rbMainMaintaince;

  @NonNull
  public final RadioButton rbMainMine;

  @NonNull
  public final RadioButton rbMainReport;

  @NonNull
  public final RadioGroup rgMainBottomBar;

  @NonNull
  public final RelativeLayout rlMine;

  @NonNull
  public final TextView tvMineRedDot;

  private NxMainActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout constraintMain, @NonNull FrameLayout mainContent,
      @NonNull RadioButton rbMainAnalysis, @NonNull RadioButton rbMainDevice,
      @NonNull RadioButton rbMainHome, @NonNull RadioButton rbMainMaintaince,
      @NonNull RadioButton rbMainMine, @NonNull RadioButton rbMainReport,
      @NonNull RadioGroup rgMainBottomBar, @NonNull RelativeLayout rlMine,
      @NonNull TextView tvMineRedDot) {
    this.rootView = rootView;
    this.constraintMain = constraintMain;
    this.mainContent = mainContent;
    this.rbMainAnalysis = rbMainAnalysis;
    this.rbMainDevice = rbMainDevice;
    this.rbMainHome = rbMainHome;
    this.rbMainMaintaince = rbMainMaintaince;
    this.rbMainMine = rbMainMine;
    this.rbMainReport = rbMainReport;
    this.rgMainBottomBar = rgMainBottomBar;
    this.rlMine = rlMine;
    this.tvMineRedDot = tvMineRedDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The child is created unattached and added by addView only when attachToParent is true; that
    // branch needs a non-null parent.
    View root = inflater.inflate(R.layout.nx_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxMainActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails here with ClassCastException before any child is
      // searched for. No break can happen before this line, so id always has a value when the
      // error path reads it.
      RelativeLayout constraintMain = (RelativeLayout) rootView;

      id = R.id.main_content;
      FrameLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.rb_main_analysis;
      RadioButton rbMainAnalysis = rootView.findViewById(id);
      if (rbMainAnalysis == null) {
        break missingId;
      }

      id = R.id.rb_main_device;
      RadioButton rbMainDevice = rootView.findViewById(id);
      if (rbMainDevice == null) {
        break missingId;
      }

      id = R.id.rb_main_home;
      RadioButton rbMainHome = rootView.findViewById(id);
      if (rbMainHome == null) {
        break missingId;
      }

      id = R.id.rb_main_maintaince;
      RadioButton rbMainMaintaince = rootView.findViewById(id);
      if (rbMainMaintaince == null) {
        break missingId;
      }

      id = R.id.rb_main_mine;
      RadioButton rbMainMine = rootView.findViewById(id);
      if (rbMainMine == null) {
        break missingId;
      }

      id = R.id.rb_main_report;
      RadioButton rbMainReport = rootView.findViewById(id);
      if (rbMainReport == null) {
        break missingId;
      }

      // The RadioGroup is looked up on its own, like each button, and bind does not check whether
      // the six buttons sit inside it.
      id = R.id.rg_main_bottom_bar;
      RadioGroup rgMainBottomBar = rootView.findViewById(id);
      if (rgMainBottomBar == null) {
        break missingId;
      }

      id = R.id.rlMine;
      RelativeLayout rlMine = rootView.findViewById(id);
      if (rlMine == null) {
        break missingId;
      }

      id = R.id.tvMineRedDot;
      TextView tvMineRedDot = rootView.findViewById(id);
      if (tvMineRedDot == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as constraintMain, giving
      // eleven public fields and one root.
      return new NxMainActivityBinding((RelativeLayout) rootView, constraintMain, mainContent,
          rbMainAnalysis, rbMainDevice, rbMainHome, rbMainMaintaince, rbMainMine, rbMainReport,
          rgMainBottomBar, rlMine, tvMineRedDot);
    }
    // id still holds the last ID assigned before the break, which is the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
