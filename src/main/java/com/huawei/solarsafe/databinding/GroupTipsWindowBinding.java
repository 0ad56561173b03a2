/*
 * Wraps the group_tips_window layout, whose root is a FrameLayout, in an object holding direct
 * references to its two LinearLayouts, one RelativeLayout and five TextViews. Callers get it
 * through inflate, which builds the layout and forwards the root to bind, or by calling bind on a
 * view they already have. bind requires all eight children and rejects the layout with a
 * NullPointerException naming the first absent id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * getRoot narrows its return type to FrameLayout, so callers can use FrameLayout methods on the
 * root without casting.
 */
public final class GroupTipsWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout chooseMenu;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlShowWindow;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * These three buttons-like fields are typed as TextView, so any TextView subclass in the layout
   * satisfies the lookup; a view of an unrelated type fails with ClassCastException at assignment.
   */
  @NonNull
  public final TextView windowGiveUp;

  @NonNull
  public final TextView windowShareCapacity;

  @NonNull
  public final TextView windowUpgradeGroup;

  private GroupTipsWindowBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout chooseMenu,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlShowWindow,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView windowGiveUp,
      @NonNull TextView windowShareCapacity, @NonNull TextView windowUpgradeGroup) {
    this.rootView = rootView;
    this.chooseMenu = chooseMenu;
    this.llBottom = llBottom;
    this.rlShowWindow = rlShowWindow;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.windowGiveUp = windowGiveUp;
    this.windowShareCapacity = windowShareCapacity;
    this.windowUpgradeGroup = windowUpgradeGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupTipsWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupTipsWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the window layout's own root, which bind needs,
    // while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.group_tips_window, parent, false);
    // Requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupTipsWindowBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path after the block knows which id failed.
    int id;
    missingId: {
      id = R.id.choose_menu;
      LinearLayout chooseMenu = rootView.findViewById(R.id.choose_menu);
      if (chooseMenu == null) {
        break missingId;
      }
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }
      id = R.id.rl_show_window;
      RelativeLayout rlShowWindow = rootView.findViewById(R.id.rl_show_window);
      if (rlShowWindow == null) {
        break missingId;
      }
      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.window_give_up;
      TextView windowGiveUp = rootView.findViewById(R.id.window_give_up);
      if (windowGiveUp == null) {
        break missingId;
      }
      id = R.id.window_share_capacity;
      TextView windowShareCapacity = rootView.findViewById(R.id.window_share_capacity);
      if (windowShareCapacity == null) {
        break missingId;
      }
      id = R.id.window_upgrade_group;
      TextView windowUpgradeGroup = rootView.findViewById(R.id.window_upgrade_group);
      if (windowUpgradeGroup == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded; the FrameLayout cast throws
      // ClassCastException if the root is of another type.
      return new GroupTipsWindowBinding((FrameLayout) rootView, chooseMenu, llBottom,
          rlShowWindow, tvTips, tvTitle, windowGiveUp, windowShareCapacity, windowUpgradeGroup);
    }
    // Example: a layout without window_upgrade_group fails only at the last lookup, after the
    // other seven were found, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
