/*
 * Binds the item_energy_saving_analysis layout, rooted at a ConstraintLayout, to two ImageViews,
 * one plain View and two TextViews. inflate creates the views and calls bind, which checks each ID
 * in turn. bind throws with the first missing ID, so callers get either a complete instance or an
 * exception.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemEnergySavingAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Typed only as View, so a widget of any class with this ID satisfies bind, and callers reach it
   * only through the View API unless they cast.
   */
  @NonNull
  public final View lines;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvDesc;

  private ItemEnergySavingAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrow, @NonNull ImageView ivCheck, @NonNull View lines,
      @NonNull TextView tvAddr, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.ivCheck = ivCheck;
    this.lines = lines;
    this.tvAddr = tvAddr;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnergySavingAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnergySavingAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_energy_saving_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnergySavingAnalysisBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.lines;
      // Because the target type is View, this lookup can fail only when the ID is absent, never
      // because of the view's class.
      View lines = rootView.findViewById(id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = rootView.findViewById(id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a ConstraintLayout.
      return new ItemEnergySavingAnalysisBinding((ConstraintLayout) rootView, imgArrow, ivCheck,
          lines, tvAddr, tvDesc);
    }
    // For example, a layout without tv_desc passes the first four checks and fails here with a
    // message ending in id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
