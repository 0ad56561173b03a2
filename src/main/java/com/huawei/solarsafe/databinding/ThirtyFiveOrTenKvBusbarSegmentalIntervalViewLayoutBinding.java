/*
 * Inflates or wraps the thirty_five_or_ten_kv_busbar_segmental_interval_view_layout layout and
 * exposes fourteen required descendants under a LinearLayout root: three ImageViews, eight plain
 * Views and three TextViews. The inflate overloads inflate the layout and pass it to bind. Bind
 * looks up each id in declaration order and builds the binding only when all are found; otherwise
 * it throws a NullPointerException with the missing id's resource name. Fields are final and set
 * once, so a binding never changes which views it points to.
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

public final class ThirtyFiveOrTenKvBusbarSegmentalIntervalViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circuitBreakerState;

  @NonNull
  public final ImageView handCarState;

  /**
   * line1 through line8 are held only as View, and bind does not check their concrete type.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final ImageView secondHandCarState;

  @NonNull
  public final TextView tx15900;

  @NonNull
  public final TextView tx15902;

  @NonNull
  public final TextView txHandCar;

  private ThirtyFiveOrTenKvBusbarSegmentalIntervalViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView circuitBreakerState, @NonNull ImageView handCarState, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull View line6, @NonNull View line7, @NonNull View line8,
      @NonNull ImageView secondHandCarState, @NonNull TextView tx15900, @NonNull TextView tx15902,
      @NonNull TextView txHandCar) {
    this.rootView = rootView;
    this.circuitBreakerState = circuitBreakerState;
    this.handCarState = handCarState;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.secondHandCarState = secondHandCarState;
    this.tx15900 = tx15900;
    this.tx15902 = tx15902;
    this.txHandCar = txHandCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirtyFiveOrTenKvBusbarSegmentalIntervalViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout parameters, and
    // the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirtyFiveOrTenKvBusbarSegmentalIntervalViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is added below with addView after the
    // parent has supplied layout parameters, and a null parent with true fails there.
    View root = inflater.inflate(R.layout.thirty_five_or_ten_kv_busbar_segmental_interval_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirtyFiveOrTenKvBusbarSegmentalIntervalViewLayoutBinding bind(
      @NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // With fourteen checks in a row, only the first missing view is reported. If line5 and
    // tx_hand_car are both absent, id holds line5's id when the break leaves the block.
    missingId: {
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

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = rootView.findViewById(id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = rootView.findViewById(id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = rootView.findViewById(id);
      if (line8 == null) {
        break missingId;
      }

      // secondHandCarState is looked up after all eight lines, so a missing line id is reported
      // ahead of it.
      id = R.id.second_hand_car_state;
      ImageView secondHandCarState = rootView.findViewById(id);
      if (secondHandCarState == null) {
        break missingId;
      }

      id = R.id.tx_15900;
      TextView tx15900 = rootView.findViewById(id);
      if (tx15900 == null) {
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

      // All fourteen views are non-null here. The cast to LinearLayout is the one remaining
      // failure, a ClassCastException if the root is another type.
      return new ThirtyFiveOrTenKvBusbarSegmentalIntervalViewLayoutBinding((LinearLayout) rootView,
          circuitBreakerState, handCarState, line1, line2, line3, line4, line5, line6, line7, line8,
          secondHandCarState, tx15900, tx15902, txHandCar);
    }
    // getResourceName turns the int id into its package:type/entry name, for example one ending in
    // id/tx_15902, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
