/*
 * Wraps one inflated interval view whose root is a LinearLayout and keeps final references to its
 * twelve required child views, so callers reach them without further lookups. Both inflate methods
 * load the layout and hand its root to bind. bind finds each child by id in a fixed order and
 * calls the private constructor only when all of them are present. A binding stays tied to the one
 * view tree it was built from. If any child is absent, no instance is created and an exception
 * names the missing id.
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

public final class ThirtyFiveOrTenKvStationVaribleIntervalViewLayoutBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which exposes it typed as LinearLayout rather than
   * plain View.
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
  public final LinearLayout switchLinear;

  @NonNull
  public final ImageView switchState;

  @NonNull
  public final ImageView twoCircleState;

  @NonNull
  public final TextView tx15900;

  @NonNull
  public final TextView tx15905;

  @NonNull
  public final TextView txHandCar;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ThirtyFiveOrTenKvStationVaribleIntervalViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView circuitBreakerState, @NonNull ImageView handCarState, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull LinearLayout switchLinear, @NonNull ImageView switchState,
      @NonNull ImageView twoCircleState, @NonNull TextView tx15900, @NonNull TextView tx15905,
      @NonNull TextView txHandCar) {
    this.rootView = rootView;
    this.circuitBreakerState = circuitBreakerState;
    this.handCarState = handCarState;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.switchLinear = switchLinear;
    this.switchState = switchState;
    this.twoCircleState = twoCircleState;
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
  public static ThirtyFiveOrTenKvStationVaribleIntervalViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirtyFiveOrTenKvStationVaribleIntervalViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but never attached here, so the root still receives
    // layout params built by parent. The returned View is the layout's own root rather than
    // parent, and bind needs that root to search its children.
    View root = inflater.inflate(R.layout.thirty_five_or_ten_kv_station_varible_interval_view_layout, parent, false);
    // A true flag requires a non-null parent, because addView is called on it. The view is added
    // after inflation and before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirtyFiveOrTenKvStationVaribleIntervalViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is assigned before each findViewById call, so a break leaves id naming exactly the view
    // that was absent. For example, if line1 to line3 exist but line4 does not, id ends as
    // R.id.line4 and no later lookup runs.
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

      id = R.id.two_circle_state;
      ImageView twoCircleState = rootView.findViewById(id);
      if (twoCircleState == null) {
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

      // The cast requires rootView itself to be a LinearLayout. Any other root type throws
      // ClassCastException even when all twelve children were found.
      return new ThirtyFiveOrTenKvStationVaribleIntervalViewLayoutBinding((LinearLayout) rootView,
          circuitBreakerState, handCarState, line1, line2, line3, line4, switchLinear, switchState,
          twoCircleState, tx15900, tx15905, txHandCar);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full resource name, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
