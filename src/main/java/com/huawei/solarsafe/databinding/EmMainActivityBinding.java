/*
 * Binds the em_main_activity layout, a FrameLayout root holding a content FrameLayout, four
 * RadioButtons, a RadioGroup, a RelativeLayout and a TextView, to typed final fields. The inflate
 * overloads build the tree and delegate to bind. bind looks up eight children by ID, stopping at
 * the first missing one with an exception. It then stores the root twice, as rootView and as
 * wholeView.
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

public final class EmMainActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the received view to FrameLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout emMainContent;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMaintaince;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbReport;

  @NonNull
  public final RadioGroup rgBottomBar;

  @NonNull
  public final RelativeLayout rlMine;

  @NonNull
  public final TextView tvMineRedDot;

  /**
   * Same object as rootView, because bind assigns the root itself rather than looking it up by ID.
   */
  @NonNull
  public final FrameLayout wholeView;

  private EmMainActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout emMainContent, @NonNull RadioButton rbHome,
      @NonNull RadioButton rbMaintaince, @NonNull RadioButton rbMine,
      @NonNull RadioButton rbReport, @NonNull RadioGroup rgBottomBar,
      @NonNull RelativeLayout rlMine, @NonNull TextView tvMineRedDot,
      @NonNull FrameLayout wholeView) {
    this.rootView = rootView;
    this.emMainContent = emMainContent;
    this.rbHome = rbHome;
    this.rbMaintaince = rbMaintaince;
    this.rbMine = rbMine;
    this.rbReport = rbReport;
    this.rgBottomBar = rgBottomBar;
    this.rlMine = rlMine;
    this.tvMineRedDot = tvMineRedDot;
    this.wholeView = wholeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root's layout parameters come only from the layout
   * itself.
   */
  @NonNull
  public static EmMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout parameters.
    // attachToParent true then adds the view below and needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.em_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmMainActivityBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that, after a break, it still holds the ID of the lookup
    // that failed, for example R.id.rlMine when only that view is missing.
    int id;
    missingId: {
      id = R.id.em_main_content;
      FrameLayout emMainContent = (FrameLayout) rootView.findViewById(id);
      if (emMainContent == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton rbHome = (RadioButton) rootView.findViewById(id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_maintaince;
      RadioButton rbMaintaince = (RadioButton) rootView.findViewById(id);
      if (rbMaintaince == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton rbMine = (RadioButton) rootView.findViewById(id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rb_report;
      RadioButton rbReport = (RadioButton) rootView.findViewById(id);
      if (rbReport == null) {
        break missingId;
      }

      id = R.id.rg_bottom_bar;
      RadioGroup rgBottomBar = (RadioGroup) rootView.findViewById(id);
      if (rgBottomBar == null) {
        break missingId;
      }

      id = R.id.rlMine;
      RelativeLayout rlMine = (RelativeLayout) rootView.findViewById(id);
      if (rlMine == null) {
        break missingId;
      }

      id = R.id.tvMineRedDot;
      TextView tvMineRedDot = (TextView) rootView.findViewById(id);
      if (tvMineRedDot == null) {
        break missingId;
      }

      // Needs no lookup or null check, since the root is already known to be non-null from the
      // calls above.
      FrameLayout wholeView = (FrameLayout) rootView;

      return new EmMainActivityBinding((FrameLayout) rootView, emMainContent, rbHome, rbMaintaince,
          rbMine, rbReport, rgBottomBar, rlMine, tvMineRedDot, wholeView);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
