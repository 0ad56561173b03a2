/*
 * Binds all twenty views of R.layout.activity_show_order_detail to typed fields under a
 * FrameLayout root, including a RadioGroup and two RadioButtons. The inflate overloads create the
 * tree and pass its root to bind, which can also be called directly on an existing tree. bind
 * resolves each id in a fixed order and only builds the holder when every lookup succeeds. The
 * first absent view ends the search with a NullPointerException naming its id. The constructor
 * simply stores each argument, so the order of arguments in bind's final call decides which field
 * gets which view.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityShowOrderDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree; each public field was found by searching from this view, and getRoot
   * returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * button1 and button2 are looked up separately from rgPayType. The holder does not check that
   * they sit inside that group; it only requires that all three ids exist in the tree.
   */
  @NonNull
  public final RadioButton button1;

  @NonNull
  public final RadioButton button2;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final RadioGroup rgPayType;

  @NonNull
  public final TextView textPay;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvBottomMoney;

  @NonNull
  public final TextView tvBottomPrice;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderCircle;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderSource;

  @NonNull
  public final TextView tvOrderSp;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShowTips;

  /**
   * All parameters are non-null by contract, and bind only calls this after every lookup has
   * returned a view. Fifteen of the parameters share the TextView type, so the compiler cannot
   * catch a swapped pair; keep this list and bind's call in the same order.
   */
  private ActivityShowOrderDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton button1, @NonNull RadioButton button2, @NonNull ImageView imgLeft,
      @NonNull RadioGroup rgPayType, @NonNull TextView textPay, @NonNull TextView tvAddr,
      @NonNull TextView tvBottomMoney, @NonNull TextView tvBottomPrice, @NonNull TextView tvInfo,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvOrderCircle,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderSource, @NonNull TextView tvOrderSp,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderType,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPhone, @NonNull TextView tvShowTips) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.imgLeft = imgLeft;
    this.rgPayType = rgPayType;
    this.textPay = textPay;
    this.tvAddr = tvAddr;
    this.tvBottomMoney = tvBottomMoney;
    this.tvBottomPrice = tvBottomPrice;
    this.tvInfo = tvInfo;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOrderCircle = tvOrderCircle;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderSource = tvOrderSource;
    this.tvOrderSp = tvOrderSp;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPhone = tvPhone;
    this.tvShowTips = tvShowTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout's own root. With true, inflate
    // would hand back parent, and bind would search and cast the wrong view. The addView below
    // attaches only when asked.
    View root = inflater.inflate(R.layout.activity_show_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowOrderDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with the id that was looked up last.
    int id;
    missingId: {
      id = R.id.button1;
      // The assignment casts the lookup result to RadioButton, so a different widget under button1
      // throws ClassCastException here instead of breaking out.
      RadioButton button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      RadioButton button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      // The group is looked up after its buttons. If rg_pay_type alone is missing, button1,
      // button2 and img_left are found, and the error then names rg_pay_type.
      id = R.id.rg_pay_type;
      RadioGroup rgPayType = rootView.findViewById(id);
      if (rgPayType == null) {
        break missingId;
      }

      id = R.id.text_pay;
      TextView textPay = rootView.findViewById(id);
      if (textPay == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = rootView.findViewById(id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_bottom_money;
      TextView tvBottomMoney = rootView.findViewById(id);
      if (tvBottomMoney == null) {
        break missingId;
      }

      id = R.id.tv_bottom_price;
      TextView tvBottomPrice = rootView.findViewById(id);
      if (tvBottomPrice == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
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

      id = R.id.tv_order_circle;
      TextView tvOrderCircle = rootView.findViewById(id);
      if (tvOrderCircle == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_source;
      TextView tvOrderSource = rootView.findViewById(id);
      if (tvOrderSource == null) {
        break missingId;
      }

      id = R.id.tv_order_sp;
      TextView tvOrderSp = rootView.findViewById(id);
      if (tvOrderSp == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_show_tips;
      TextView tvShowTips = rootView.findViewById(id);
      if (tvShowTips == null) {
        break missingId;
      }

      // The cast requires a FrameLayout at the top of the layout, matching getRoot. Each argument
      // must line up with the constructor's parameter of the same name, because same-typed
      // arguments in the wrong place would still compile.
      return new ActivityShowOrderDetailBinding((FrameLayout) rootView, button1, button2, imgLeft,
          rgPayType, textPay, tvAddr, tvBottomMoney, tvBottomPrice, tvInfo, tvMoney, tvName,
          tvOrderCircle, tvOrderNo, tvOrderSource, tvOrderSp, tvOrderTime, tvOrderType,
          tvOriginalPrice, tvPhone, tvShowTips);
    }
    // Only a break reaches here, so id holds the last lookup tried. For example, if only
    // tv_show_tips is absent, nineteen lookups succeed before it, and the message names
    // R.id.tv_show_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
