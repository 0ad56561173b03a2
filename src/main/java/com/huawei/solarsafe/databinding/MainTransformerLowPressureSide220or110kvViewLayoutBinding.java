/*
 * Binds the nine child views of a LinearLayout-rooted layout to typed fields, by the same path as
 * the other bindings. Either inflate overload, or an existing root, leads to bind, which finds
 * each id in turn and then either builds the instance or throws, naming the first id that was not
 * found.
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

public final class MainTransformerLowPressureSide220or110kvViewLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the inflated root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final ImageView twoCircleJt35110Img;

  @NonNull
  public final TextView tx15902;

  @NonNull
  public final TextView txHandCar;

  /**
   * Only stores views; it is reached solely from bind, after all nine lookups have succeeded.
   */
  private MainTransformerLowPressureSide220or110kvViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView circuitBreakerState, @NonNull ImageView handCarState, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull ImageView twoCircleJt35110Img, @NonNull TextView tx15902,
      @NonNull TextView txHandCar) {
    this.rootView = rootView;
    this.circuitBreakerState = circuitBreakerState;
    this.handCarState = handCarState;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.twoCircleJt35110Img = twoCircleJt35110Img;
    this.tx15902 = tx15902;
    this.txHandCar = txHandCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTransformerLowPressureSide220or110kvViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, so no layout parameters are derived and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTransformerLowPressureSide220or110kvViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; attaching is done separately below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.main_transformer_low_pressure_side220or110kv_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTransformerLowPressureSide220or110kvViewLayoutBinding bind(
      @NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // The lookup order decides which id the error reports; if both hand_car_state and
      // tx_hand_car are absent, hand_car_state is named.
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

      // line1 to line4 are bound as plain View, so these ids accept any view class.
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

      id = R.id.two_circle_jt35_110_img;
      ImageView twoCircleJt35110Img = rootView.findViewById(id);
      if (twoCircleJt35110Img == null) {
        break missingId;
      }

      id = R.id.tx_15902;
      TextView tx15902 = rootView.findViewById(id);
      if (tx15902 == null) {
        break missingId;
      }

      id = R.id.tx_hand_car;
      TextView txHandCar = rootView.findViewById(id);
      if (txHandCar == null) {
        break missingId;
      }

      // Runs only when every lookup above found its view.
      return new MainTransformerLowPressureSide220or110kvViewLayoutBinding((LinearLayout) rootView,
          circuitBreakerState, handCarState, line1, line2, line3, line4, twoCircleJt35110Img,
          tx15902, txHandCar);
    }
    // Runs only after a break, when id holds the failed lookup's id; getResourceName renders it as
    // a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
