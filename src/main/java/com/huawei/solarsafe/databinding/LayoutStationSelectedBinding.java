/*
 * Binds a layout rooted in a LinearLayout that contains five ImageViews and three TextViews to
 * typed final fields. Both inflate overloads end in bind, which looks up the eight children by id
 * in declaration order. The first lookup that returns null stops the search, and its id is
 * reported in a NullPointerException. On success the root is cast to LinearLayout and all nine
 * views are stored.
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

public final class LayoutStationSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivShucai;

  @NonNull
  public final ImageView ivXzdz;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvShucai;

  @NonNull
  public final TextView tvXzdz;

  private LayoutStationSelectedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivFinish, @NonNull ImageView ivShucai,
      @NonNull ImageView ivXzdz, @NonNull TextView tvFinish, @NonNull TextView tvShucai,
      @NonNull TextView tvXzdz) {
    this.rootView = rootView;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivFinish = ivFinish;
    this.ivShucai = ivShucai;
    this.ivXzdz = ivXzdz;
    this.tvFinish = tvFinish;
    this.tvShucai = tvShucai;
    this.tvXzdz = tvXzdz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStationSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStationSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_station_selected, parent, false);
    // Attaching here rather than through inflate keeps root pointing at the inflated view. If
    // attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStationSelectedBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The lookups run in the order below. If both iv_arrow1 and tv_xzdz are absent, only iv_arrow1
    // is named. id is overwritten before each findViewById so that it always names the lookup in
    // progress.
    missingId: {
      id = R.id.iv_arrow1;
      ImageView ivArrow1 = rootView.findViewById(id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_shucai;
      ImageView ivShucai = rootView.findViewById(id);
      if (ivShucai == null) {
        break missingId;
      }

      id = R.id.iv_xzdz;
      ImageView ivXzdz = rootView.findViewById(id);
      if (ivXzdz == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_shucai;
      TextView tvShucai = rootView.findViewById(id);
      if (tvShucai == null) {
        break missingId;
      }

      id = R.id.tv_xzdz;
      TextView tvXzdz = rootView.findViewById(id);
      if (tvXzdz == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeed. The LinearLayout cast throws
      // ClassCastException if the layout's root is some other view type.
      return new LayoutStationSelectedBinding((LinearLayout) rootView, ivArrow1, ivArrow2, ivFinish,
          ivShucai, ivXzdz, tvFinish, tvShucai, tvXzdz);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
