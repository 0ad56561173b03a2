/*
 * Binds the sub_dev_item layout to typed fields. inflate builds the view tree, optionally adds it
 * to a parent, and hands the root to bind. bind finds eight child views by ID and wraps them, with
 * the root, in a new instance. Callers can also skip inflate and call bind on a tree they already
 * hold. Every field is set once in the private constructor, so an instance stays tied to the one
 * tree it was bound from.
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

public final class SubDevItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCtContainer;

  @NonNull
  public final LinearLayout llPtContainer;

  @NonNull
  public final TextView tvBbNo;

  @NonNull
  public final TextView tvCt;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvPt;

  @NonNull
  public final TextView tvSubdevEsn;

  @NonNull
  public final TextView tvSubdevName;

  private SubDevItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCtContainer,
      @NonNull LinearLayout llPtContainer, @NonNull TextView tvBbNo, @NonNull TextView tvCt,
      @NonNull TextView tvDeviceType, @NonNull TextView tvPt, @NonNull TextView tvSubdevEsn,
      @NonNull TextView tvSubdevName) {
    this.rootView = rootView;
    this.llCtContainer = llCtContainer;
    this.llPtContainer = llPtContainer;
    this.tvBbNo = tvBbNo;
    this.tvCt = tvCt;
    this.tvDeviceType = tvDeviceType;
    this.tvPt = tvPt;
    this.tvSubdevEsn = tvSubdevEsn;
    this.tvSubdevName = tvSubdevName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubDevItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's own root layout parameters from XML are not applied, so the
    // caller must give the view parameters when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubDevItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from it without
    // attaching. Attaching is then done by hand, so attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.sub_dev_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubDevItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing ID.
    int id;
    missingId: {
      // The lookups run in a fixed order and id keeps the last one tried. If, say, tv_ct is
      // absent, the three views before it are found and the error names tv_ct, not every missing
      // view.
      id = R.id.ll_ct_container;
      LinearLayout llCtContainer = rootView.findViewById(id);
      if (llCtContainer == null) {
        break missingId;
      }

      id = R.id.ll_pt_container;
      LinearLayout llPtContainer = rootView.findViewById(id);
      if (llPtContainer == null) {
        break missingId;
      }

      id = R.id.tv_bb_no;
      TextView tvBbNo = rootView.findViewById(id);
      if (tvBbNo == null) {
        break missingId;
      }

      id = R.id.tv_ct;
      TextView tvCt = rootView.findViewById(id);
      if (tvCt == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = rootView.findViewById(id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_pt;
      TextView tvPt = rootView.findViewById(id);
      if (tvPt == null) {
        break missingId;
      }

      id = R.id.tv_subdev_esn;
      TextView tvSubdevEsn = rootView.findViewById(id);
      if (tvSubdevEsn == null) {
        break missingId;
      }

      id = R.id.tv_subdev_name;
      TextView tvSubdevName = rootView.findViewById(id);
      if (tvSubdevName == null) {
        break missingId;
      }

      // The argument order must match the constructor. Six of them are TextViews, so a swap would
      // still compile but put a view in the wrong field.
      return new SubDevItemBinding((LinearLayout) rootView, llCtContainer, llPtContainer, tvBbNo,
          tvCt, tvDeviceType, tvPt, tvSubdevEsn, tvSubdevName);
    }
    // Reached only through a break. getResourceName gives the ID in package:type/entry form, so
    // the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
