/*
 * Binds the real_time_signal_view_layout layout, whose root is a RelativeLayout, and holds five
 * child views: two ImageViews, two TextViews and a LinearLayout. The inflate overloads create the
 * view tree and pass it to bind, which resolves every child by ID in the order the fields are
 * declared. Construction happens only after all five lookups succeed, so a returned binding has no
 * null fields. Any missing child ends bind with a NullPointerException that names the first ID not
 * found. Callers then update the state images and value texts through the fields directly.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class RealTimeSignalViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView firstImageState;

  @NonNull
  public final TextView firstTxValue;

  @NonNull
  public final LinearLayout secondDataLinear;

  @NonNull
  public final ImageView secondImageState;

  @NonNull
  public final TextView secondTxValue;

  /**
   * Private, and reached only from bind, which has already confirmed that each argument is
   * non-null.
   */
  private RealTimeSignalViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView firstImageState, @NonNull TextView firstTxValue,
      @NonNull LinearLayout secondDataLinear, @NonNull ImageView secondImageState,
      @NonNull TextView secondTxValue) {
    this.rootView = rootView;
    this.firstImageState = firstImageState;
    this.firstTxValue = firstTxValue;
    this.secondDataLinear = secondDataLinear;
    this.secondImageState = secondImageState;
    this.secondTxValue = secondTxValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealTimeSignalViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealTimeSignalViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the view, so attaching depends only on the flag. When the
    // flag is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.real_time_signal_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealTimeSignalViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and a failed lookup breaks out of the
    // block at once, so later IDs are not searched. For example, if first_image_state and
    // first_tx_value are found but second_data_linear is not, id is R.id.second_data_linear when
    // the block exits.
    missingId: {
      id = R.id.first_image_state;
      ImageView firstImageState = (ImageView) rootView.findViewById(id);
      if (firstImageState == null) {
        break missingId;
      }

      // first_tx_value is searched only inside this root, so the same ID in another layout cannot
      // be picked up here.
      id = R.id.first_tx_value;
      TextView firstTxValue = (TextView) rootView.findViewById(id);
      if (firstTxValue == null) {
        break missingId;
      }

      id = R.id.second_data_linear;
      LinearLayout secondDataLinear = (LinearLayout) rootView.findViewById(id);
      if (secondDataLinear == null) {
        break missingId;
      }

      id = R.id.second_image_state;
      ImageView secondImageState = (ImageView) rootView.findViewById(id);
      if (secondImageState == null) {
        break missingId;
      }

      id = R.id.second_tx_value;
      TextView secondTxValue = (TextView) rootView.findViewById(id);
      if (secondTxValue == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of another type throws ClassCastException at
      // this cast.
      return new RealTimeSignalViewLayoutBinding((RelativeLayout) rootView, firstImageState,
          firstTxValue, secondDataLinear, secondImageState, secondTxValue);
    }
    // getResourceName maps the failing int ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
