/*
 * Binds the car dispatch item layout: a LinearLayout root with the car_no_tv TextView and a
 * TagFlowLayout. inflate creates the views and passes the root to bind. bind resolves car_no_tv
 * and then id_flowlayout, and throws naming the first one that is absent. The same bind works on a
 * view that is already inflated.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class NxAdapterCarDispatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carNoTv;

  @NonNull
  public final TagFlowLayout idFlowlayout;

  private NxAdapterCarDispatchBinding(@NonNull LinearLayout rootView, @NonNull TextView carNoTv,
      @NonNull TagFlowLayout idFlowlayout) {
    this.rootView = rootView;
    this.carNoTv = carNoTv;
    this.idFlowlayout = idFlowlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxAdapterCarDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxAdapterCarDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout params here; attachToParent set to true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.nx_adapter_car_dispatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxAdapterCarDispatchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // If car_no_tv is missing, id_flowlayout is never looked up and the message names car_no_tv.
    missingId: {
      id = R.id.car_no_tv;
      TextView carNoTv = rootView.findViewById(id);
      if (carNoTv == null) {
        break missingId;
      }

      id = R.id.id_flowlayout;
      TagFlowLayout idFlowlayout = rootView.findViewById(id);
      if (idFlowlayout == null) {
        break missingId;
      }

      // ClassCastException follows if the root is not a LinearLayout.
      return new NxAdapterCarDispatchBinding((LinearLayout) rootView, carNoTv, idFlowlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
