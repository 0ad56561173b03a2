/*
 * Holds references into the activity_upgrade_group layout: a RelativeLayout root, one LinearLayout
 * and five TextViews. inflate builds the view tree without attaching it, optionally adds it to a
 * parent, then calls bind. bind resolves each required child by ID in turn and either returns a
 * fully populated binding or throws on the first missing one. The object keeps no other state, so
 * the fields are fixed for its lifetime.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityUpgradeGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentTop;

  @NonNull
  public final TextView textPay;

  @NonNull
  public final TextView tvGroupInfo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvShowInfo;

  @NonNull
  public final TextView tvShowNumber;

  private ActivityUpgradeGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentTop, @NonNull TextView textPay, @NonNull TextView tvGroupInfo,
      @NonNull TextView tvMoney, @NonNull TextView tvShowInfo, @NonNull TextView tvShowNumber) {
    this.rootView = rootView;
    this.contentTop = contentTop;
    this.textPay = textPay;
    this.tvGroupInfo = tvGroupInfo;
    this.tvMoney = tvMoney;
    this.tvShowInfo = tvShowInfo;
    this.tvShowNumber = tvShowNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; the addView below attaches
    // the view, so attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.activity_upgrade_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeGroupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding that view's ID. For example, if tv_money is missing, content_top, text_pay and
    // tv_group_info succeed, id becomes R.id.tv_money, and the later lookups never run.
    missingId: {
      id = R.id.content_top;
      LinearLayout contentTop = rootView.findViewById(id);
      if (contentTop == null) {
        break missingId;
      }

      id = R.id.text_pay;
      TextView textPay = rootView.findViewById(id);
      if (textPay == null) {
        break missingId;
      }

      id = R.id.tv_group_info;
      TextView tvGroupInfo = rootView.findViewById(id);
      if (tvGroupInfo == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_show_info;
      TextView tvShowInfo = rootView.findViewById(id);
      if (tvShowInfo == null) {
        break missingId;
      }

      id = R.id.tv_show_number;
      TextView tvShowNumber = rootView.findViewById(id);
      if (tvShowNumber == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the cast requires a
      // RelativeLayout root.
      return new ActivityUpgradeGroupBinding((RelativeLayout) rootView, contentTop, textPay,
          tvGroupInfo, tvMoney, tvShowInfo, tvShowNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
