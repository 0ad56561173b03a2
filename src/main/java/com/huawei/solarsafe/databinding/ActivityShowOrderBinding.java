/*
 * Gives typed access to the six views of R.layout.activity_show_order under a FrameLayout root.
 * inflate creates the tree and calls bind. bind finds each view by id in a fixed order and builds
 * the holder once all are present. The first absent id makes it throw instead.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityShowOrderBinding implements ViewBinding {
  /**
   * Root of the tree that the six public views were found under; getRoot exposes it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final TextView textPay;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTotalMoney;

  private ActivityShowOrderBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgLeft,
      @NonNull TextView textPay, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.textPay = textPay;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the layout root bind expects; a
    // requested attach is done by addView below.
    View root = inflater.inflate(R.layout.activity_show_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with the id that was looked up last.
    int id;
    missingId: {
      id = R.id.img_left;
      // The assignment casts the lookup result to ImageView, so a view of another type here throws
      // ClassCastException, not the missing-view error.
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.text_pay;
      TextView textPay = rootView.findViewById(id);
      if (textPay == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout, as getRoot declares; a
      // different root type throws ClassCastException.
      return new ActivityShowOrderBinding((FrameLayout) rootView, imgLeft, textPay, tvMoney, tvName,
          tvPhone, tvTotalMoney);
    }
    // id still holds the lookup that failed. If tv_name is missing, id equals R.id.tv_name, and
    // its resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
