/*
 * Binds a renewal-choice popup whose FrameLayout root exposes twelve TextViews: textNum1 to
 * textNum5, tvDis2 to tvDis5, textSure, textTips and tvTitle. The inflate overloads build the tree
 * from the layout resource and pass its root to bind. bind resolves each ID in a fixed order and
 * throws a NullPointerException naming the first one absent.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class PopuwindowChooseRenewalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textNum1;

  @NonNull
  public final TextView textNum2;

  @NonNull
  public final TextView textNum3;

  @NonNull
  public final TextView textNum4;

  @NonNull
  public final TextView textNum5;

  @NonNull
  public final TextView textSure;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TextView tvDis2;

  @NonNull
  public final TextView tvDis3;

  @NonNull
  public final TextView tvDis4;

  @NonNull
  public final TextView tvDis5;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private PopuwindowChooseRenewalBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textNum1, @NonNull TextView textNum2, @NonNull TextView textNum3,
      @NonNull TextView textNum4, @NonNull TextView textNum5, @NonNull TextView textSure,
      @NonNull TextView textTips, @NonNull TextView tvDis2, @NonNull TextView tvDis3,
      @NonNull TextView tvDis4, @NonNull TextView tvDis5, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.textNum1 = textNum1;
    this.textNum2 = textNum2;
    this.textNum3 = textNum3;
    this.textNum4 = textNum4;
    this.textNum5 = textNum5;
    this.textSure = textSure;
    this.textTips = textTips;
    this.tvDis2 = tvDis2;
    this.tvDis3 = tvDis3;
    this.tvDis4 = tvDis4;
    this.tvDis5 = tvDis5;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuwindowChooseRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the view comes back detached and without
    // layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindowChooseRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call. Attaching through addView afterwards keeps root as
    // the inflated view rather than the parent, which bind relies on.
    View root = inflater.inflate(R.layout.popuwindow_choose_renewal, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindowChooseRenewalBinding bind(@NonNull View rootView) {
    int id;
    // All twelve lookups live in this labeled block, and a null result jumps past the return to
    // the error path.
    missingId: {
      id = R.id.text_num1;
      TextView textNum1 = rootView.findViewById(id);
      if (textNum1 == null) {
        break missingId;
      }

      id = R.id.text_num2;
      TextView textNum2 = rootView.findViewById(id);
      if (textNum2 == null) {
        break missingId;
      }

      id = R.id.text_num3;
      TextView textNum3 = rootView.findViewById(id);
      if (textNum3 == null) {
        break missingId;
      }

      id = R.id.text_num4;
      TextView textNum4 = rootView.findViewById(id);
      if (textNum4 == null) {
        break missingId;
      }

      id = R.id.text_num5;
      TextView textNum5 = rootView.findViewById(id);
      if (textNum5 == null) {
        break missingId;
      }

      id = R.id.text_sure;
      TextView textSure = rootView.findViewById(id);
      if (textSure == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = rootView.findViewById(id);
      if (textTips == null) {
        break missingId;
      }

      // The tv_dis2 to tv_dis5 lookups follow the text IDs. So a layout missing both a text ID and
      // a tvDis ID reports the text one.
      id = R.id.tv_dis2;
      TextView tvDis2 = rootView.findViewById(id);
      if (tvDis2 == null) {
        break missingId;
      }

      id = R.id.tv_dis3;
      TextView tvDis3 = rootView.findViewById(id);
      if (tvDis3 == null) {
        break missingId;
      }

      id = R.id.tv_dis4;
      TextView tvDis4 = rootView.findViewById(id);
      if (tvDis4 == null) {
        break missingId;
      }

      id = R.id.tv_dis5;
      TextView tvDis5 = rootView.findViewById(id);
      if (tvDis5 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout, and other root types throw ClassCastException.
      return new PopuwindowChooseRenewalBinding((FrameLayout) rootView, textNum1, textNum2,
          textNum3, textNum4, textNum5, textSure, textTips, tvDis2, tvDis3, tvDis4, tvDis5, tvTitle);
    }
    // id still holds the value from the failed lookup here, so getResourceName yields that view's
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
