/*
 * Gives typed access to the views of the activity_renewal_fee layout: a RelativeLayout root with a
 * scroll view, a top LinearLayout, two images and six text views. Both inflate overloads build the
 * view tree and pass it to bind, which looks up each child by id. If any child is absent, bind
 * stops and throws with that id's resource name, so a returned object holds every view. All fields
 * are final and set once in the private constructor.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityRenewalFeeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final LinearLayout contentTop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFeeBack;

  @NonNull
  public final TextView textPay;

  @NonNull
  public final TextView tvDeviceNum;

  @NonNull
  public final TextView tvFlowNum;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * Private so instances come only from bind, which has already checked that every argument found
   * by id is non-null.
   */
  private ActivityRenewalFeeBinding(@NonNull RelativeLayout rootView, @NonNull ScrollView content,
      @NonNull LinearLayout contentTop, @NonNull ImageView ivBg, @NonNull ImageView ivFeeBack,
      @NonNull TextView textPay, @NonNull TextView tvDeviceNum, @NonNull TextView tvFlowNum,
      @NonNull TextView tvInfo, @NonNull TextView tvMoney, @NonNull TextView tvOriginalPrice) {
    this.rootView = rootView;
    this.content = content;
    this.contentTop = contentTop;
    this.ivBg = ivBg;
    this.ivFeeBack = ivFeeBack;
    this.textPay = textPay;
    this.tvDeviceNum = tvDeviceNum;
    this.tvFlowNum = tvFlowNum;
    this.tvInfo = tvInfo;
    this.tvMoney = tvMoney;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenewalFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenewalFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a parent only supplies layout params, and attaching is
    // done by addView below, so the inflated root, not the parent, reaches bind. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_renewal_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenewalFeeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Ids are checked in this order, so when several views are missing only the earliest is
      // reported; with both tv_info and tv_money absent, the loop breaks at tv_info and the
      // message names it.
      id = R.id.content;
      ScrollView content = (ScrollView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_top;
      LinearLayout contentTop = (LinearLayout) rootView.findViewById(id);
      if (contentTop == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_fee_back;
      ImageView ivFeeBack = (ImageView) rootView.findViewById(id);
      if (ivFeeBack == null) {
        break missingId;
      }

      id = R.id.text_pay;
      TextView textPay = (TextView) rootView.findViewById(id);
      if (textPay == null) {
        break missingId;
      }

      id = R.id.tv_device_num;
      TextView tvDeviceNum = (TextView) rootView.findViewById(id);
      if (tvDeviceNum == null) {
        break missingId;
      }

      id = R.id.tv_flow_num;
      TextView tvFlowNum = (TextView) rootView.findViewById(id);
      if (tvFlowNum == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = (TextView) rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityRenewalFeeBinding((RelativeLayout) rootView, content, contentTop, ivBg,
          ivFeeBack, textPay, tvDeviceNum, tvFlowNum, tvInfo, tvMoney, tvOriginalPrice);
    }
    // Turns the numeric id into its full resource name, in the form package:id/name, so the
    // message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
