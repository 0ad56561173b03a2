/*
 * Binds the item_apply_message layout: one nested LinearLayout and five text views. inflate builds
 * the tree, optionally adds it to a parent, and passes the root to bind. bind requires every id to
 * be present and of its field's type, and throws naming the first id it cannot find.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * {@link ViewBinding} for {@code R.layout.item_apply_message}
 */
public final class ItemApplyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container inside the root, not the root itself; if the view under button_menu is not a
   * LinearLayout, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout buttonMenu;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; only bind constructs instances, after verifying that all six views exist.
   */
  private ItemApplyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonMenu, @NonNull TextView tvAgree,
      @NonNull TextView tvIntroduction, @NonNull TextView tvMessage, @NonNull TextView tvRefuse,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.buttonMenu = buttonMenu;
    this.tvAgree = tvAgree;
    this.tvIntroduction = tvIntroduction;
    this.tvMessage = tvMessage;
    this.tvRefuse = tvRefuse;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater so bind gets the layout root; attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_apply_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // button_menu is looked up first, so when several views are missing, the error names it before
    // any of the text views.
    missingId: {
      id = R.id.button_menu;
      LinearLayout buttonMenu = rootView.findViewById(id);
      if (buttonMenu == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views; rootView must itself be a
      // LinearLayout or the cast throws.
      return new ItemApplyMessageBinding((LinearLayout) rootView, buttonMenu, tvAgree, tvIntroduction, tvMessage, tvRefuse, tvTime);
    }
    // id holds the id assigned just before the break, so the message names exactly the view that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
