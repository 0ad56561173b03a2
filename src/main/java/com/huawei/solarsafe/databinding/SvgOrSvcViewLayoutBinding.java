/*
 * Binds the svg_or_svc_view_layout to twelve typed child views: image views, plain views, a nested
 * LinearLayout and text views. inflate builds the tree, optionally adds it to a parent, and passes
 * the root to bind. bind finds each child by ID in a fixed order and throws as soon as one is
 * absent. Otherwise it wraps all of them with the root in an instance whose fields are final.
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

public final class SvgOrSvcViewLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the passed view to LinearLayout, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final ImageView circuitBreakerState;

  @NonNull
  public final ImageView handCarState;

  /**
   * line1 to line4 are plain Views, so bind accepts any view class under these IDs. Callers must
   * cast them if they need more than View.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * A LinearLayout found inside the root by ID, separate from rootView.
   */
  @NonNull
  public final LinearLayout switchLinear;

  @NonNull
  public final ImageView switchState;

  /**
   * The field names tx15900 and tx15905 follow the tx_15900 and tx_15905 IDs they are looked up
   * by.
   */
  @NonNull
  public final TextView tx15900;

  @NonNull
  public final TextView tx15905;

  @NonNull
  public final TextView txHandCar;

  private SvgOrSvcViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImg,
      @NonNull ImageView circuitBreakerState, @NonNull ImageView handCarState, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull LinearLayout switchLinear, @NonNull ImageView switchState, @NonNull TextView tx15900,
      @NonNull TextView tx15905, @NonNull TextView txHandCar) {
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
  public static SvgOrSvcViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree. Without a parent, the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvgOrSvcViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. The manual addView below runs only when
    // asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.svg_or_svc_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvgOrSvcViewLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing ID.
    int id;
    missingId: {
      // The lookups run in this order and each one first stores its ID. If line3 is missing,
      // arrow_img through line2 are found and the error names line3.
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
      // findViewById searches the root and every descendant, so a matching ID anywhere in the tree
      // is accepted.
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

      // The argument order must follow the constructor's parameter list. Runs of the same type,
      // such as line1 to line4, would still compile if swapped but would bind the wrong views.
      return new SvgOrSvcViewLayoutBinding((LinearLayout) rootView, arrowImg, circuitBreakerState,
          handCarState, line1, line2, line3, line4, switchLinear, switchState, tx15900, tx15905,
          txHandCar);
    }
    // Reached only through a break. The int ID is turned into its resource name so the
    // NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
