/*
 * Inflates or wraps the thirty_five_or_ten_kv_line_view_layout layout and exposes twelve required
 * descendants beneath a LinearLayout root: four ImageViews, four plain Views, a nested
 * LinearLayout and three TextViews. Both inflate overloads pass the inflated root to bind. Bind
 * looks up each id in declaration order and calls the private constructor only when all twelve are
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ThirtyFiveOrTenKvLineViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final ImageView circuitBreakerState;

  @NonNull
  public final ImageView handCarState;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * A separate LinearLayout from the root, found by its own id rather than by the cast that
   * produces rootView.
   */
  @NonNull
  public final LinearLayout switchLinear;

  @NonNull
  public final ImageView switchState;

  @NonNull
  public final TextView tx15900;

  @NonNull
  public final TextView tx15905;

  @NonNull
  public final TextView txHandCar;

  private ThirtyFiveOrTenKvLineViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImg, @NonNull ImageView circuitBreakerState,
      @NonNull ImageView handCarState, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull LinearLayout switchLinear,
      @NonNull ImageView switchState, @NonNull TextView tx15900, @NonNull TextView tx15905,
      @NonNull TextView txHandCar) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.circuitBreakerState = circuitBreakerState;
    this.handCarState = handCarState;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.switchLinear = switchLinear;
    this.switchState = switchState;
    this.tx15900 = tx15900;
    this.tx15905 = tx15905;
    this.txHandCar = txHandCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirtyFiveOrTenKvLineViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so adding getRoot() to a hierarchy is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirtyFiveOrTenKvLineViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. attachToParent is applied by hand with addView, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.thirty_five_or_ten_kv_line_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirtyFiveOrTenKvLineViewLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The first missing id in declaration order is the one reported. If switch_linear and
    // switch_state are both absent, the break happens at switch_linear, so switch_state is never
    // looked up.
    missingId: {
      id = R.id.arrow_img;
      ImageView arrowImg = rootView.findViewById(id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.circuit_breaker_state;
      ImageView circuitBreakerState = rootView.findViewById(id);
      if (circuitBreakerState == null) {
        break missingId;
      }

      id = R.id.hand_car_state;
      ImageView handCarState = rootView.findViewById(id);
      if (handCarState == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      // findViewById also checks the view it is called on, so this id would resolve even if it sat
      // on the root rather than a child.
      id = R.id.switch_linear;
      LinearLayout switchLinear = rootView.findViewById(id);
      if (switchLinear == null) {
        break missingId;
      }

      id = R.id.switch_state;
      ImageView switchState = rootView.findViewById(id);
      if (switchState == null) {
        break missingId;
      }

      id = R.id.tx_15900;
      TextView tx15900 = rootView.findViewById(id);
      if (tx15900 == null) {
        break missingId;
      }

      id = R.id.tx_15905;
      TextView tx15905 = rootView.findViewById(id);
      if (tx15905 == null) {
        break missingId;
      }

      id = R.id.tx_hand_car;
      TextView txHandCar = rootView.findViewById(id);
      if (txHandCar == null) {
        break missingId;
      }

      // Reaching here means all twelve lookups succeeded, but the LinearLayout cast of the root
      // can still throw ClassCastException.
      return new ThirtyFiveOrTenKvLineViewLayoutBinding((LinearLayout) rootView, arrowImg,
          circuitBreakerState, handCarState, line1, line2, line3, line4, switchLinear, switchState,
          tx15900, tx15905, txHandCar);
    }
    // getResourceName maps the saved id to its package:type/entry name, which is appended to the
    // fixed prefix of the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
