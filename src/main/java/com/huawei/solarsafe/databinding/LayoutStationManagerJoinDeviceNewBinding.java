/*
 * Binds a layout rooted in a ConstraintLayout that holds an EditText, an ImageView and a TextView
 * to typed final fields. Both inflate overloads pass the inflated root to bind. bind looks up each
 * child by id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class LayoutStationManagerJoinDeviceNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSN;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView tvSN;

  private LayoutStationManagerJoinDeviceNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSN, @NonNull ImageView ivScan, @NonNull TextView tvSN) {
    this.rootView = rootView;
    this.etSN = etSN;
    this.ivScan = ivScan;
    this.tvSN = tvSN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStationManagerJoinDeviceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStationManagerJoinDeviceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that the root receives layout params. Attaching is left to the
    // addView call, so the inflated root, not the parent, reaches bind. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_station_manager_join_device_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStationManagerJoinDeviceNewBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id.
    // Success returns inside the block, so the code after it runs only after such a break.
    missingId: {
      id = R.id.etSN;
      EditText etSN = rootView.findViewById(id);
      if (etSN == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tvSN;
      TextView tvSN = rootView.findViewById(id);
      if (tvSN == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when all three children exist.
      return new LayoutStationManagerJoinDeviceNewBinding((ConstraintLayout) rootView, etSN, ivScan,
          tvSN);
    }
    // getResourceName returns the full package:type/entry name. If the etSN lookup came back null,
    // for example, the message ends with the etSN entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
