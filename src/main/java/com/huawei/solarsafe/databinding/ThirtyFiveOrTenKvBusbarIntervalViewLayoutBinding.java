/*
 * Inflates or wraps the thirty_five_or_ten_kv_busbar_interval_view_layout layout and exposes seven
 * required descendants: two ImageViews, four plain Views and one TextView. Inflate hands its
 * result to bind, which finds each id in a fixed order and only then calls the private
 * constructor. A missing id ends the search with a NullPointerException naming it.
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

public final class ThirtyFiveOrTenKvBusbarIntervalViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView handCarState;

  /**
   * line1 to line4 are typed only as View, so callers get no subtype methods without a cast.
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
  public final ImageView pt4G3dState;

  @NonNull
  public final TextView tx15900;

  private ThirtyFiveOrTenKvBusbarIntervalViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView handCarState, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull ImageView pt4G3dState,
      @NonNull TextView tx15900) {
    this.rootView = rootView;
    this.handCarState = handCarState;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.pt4G3dState = pt4G3dState;
    this.tx15900 = tx15900;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirtyFiveOrTenKvBusbarIntervalViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirtyFiveOrTenKvBusbarIntervalViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent only lends layout parameters. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.thirty_five_or_ten_kv_busbar_interval_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirtyFiveOrTenKvBusbarIntervalViewLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in the order the fields are declared, so the first absent id wins. With line2
    // and pt4_g3d_state both missing, id still holds line2's id at the break.
    missingId: {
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

      id = R.id.pt4_g3d_state;
      ImageView pt4G3dState = rootView.findViewById(id);
      if (pt4G3dState == null) {
        break missingId;
      }

      // This is the last check; passing it means all seven views were found.
      id = R.id.tx_15900;
      TextView tx15900 = rootView.findViewById(id);
      if (tx15900 == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException for any other root type, and this is
      // checked only after all children are found.
      return new ThirtyFiveOrTenKvBusbarIntervalViewLayoutBinding((LinearLayout) rootView,
          handCarState, line1, line2, line3, line4, pt4G3dState, tx15900);
    }
    // The thrown message is the fixed prefix plus the package:type/entry name returned for id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
