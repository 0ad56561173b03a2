/*
 * Wraps the item_down_device layout, a ConstraintLayout holding two constraint Groups and fourteen
 * TextViews, so callers can reach each one through a typed field. Inflation goes through the
 * three-argument inflate, which hands the root to bind. bind checks all sixteen IDs in declaration
 * order and throws on the first one not found, so a constructed instance never has a null field.
 * Every field is final and set once in the private constructor.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemDownDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references in the layout.
   * Changing gpCT's visibility therefore shows or hides that whole set together rather than each
   * view one at a time.
   */
  @NonNull
  public final Group gpCT;

  /**
   * Works the same way as gpCT, for its own set of referenced views. The two groups are toggled
   * independently of each other.
   */
  @NonNull
  public final Group gpPT;

  @NonNull
  public final TextView tvCT;

  @NonNull
  public final TextView tvCTHint;

  @NonNull
  public final TextView tvCTStar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameHint;

  @NonNull
  public final TextView tvPT;

  @NonNull
  public final TextView tvPTHint;

  @NonNull
  public final TextView tvPTStar;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvSnHint;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeHint;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionHint;

  /**
   * Takes the root plus sixteen views in the same order bind finds them. Only bind calls it, and
   * bind has already rejected every null.
   */
  private ItemDownDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpCT,
      @NonNull Group gpPT, @NonNull TextView tvCT, @NonNull TextView tvCTHint,
      @NonNull TextView tvCTStar, @NonNull TextView tvName, @NonNull TextView tvNameHint,
      @NonNull TextView tvPT, @NonNull TextView tvPTHint, @NonNull TextView tvPTStar,
      @NonNull TextView tvSn, @NonNull TextView tvSnHint, @NonNull TextView tvType,
      @NonNull TextView tvTypeHint, @NonNull TextView tvVersion, @NonNull TextView tvVersionHint) {
    this.rootView = rootView;
    this.gpCT = gpCT;
    this.gpPT = gpPT;
    this.tvCT = tvCT;
    this.tvCTHint = tvCTHint;
    this.tvCTStar = tvCTStar;
    this.tvName = tvName;
    this.tvNameHint = tvNameHint;
    this.tvPT = tvPT;
    this.tvPTHint = tvPTHint;
    this.tvPTStar = tvPTStar;
    this.tvSn = tvSn;
    this.tvSnHint = tvSnHint;
    this.tvType = tvType;
    this.tvTypeHint = tvTypeHint;
    this.tvVersion = tvVersion;
    this.tvVersionHint = tvVersionHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params while attach stays false. When attachToParent is
    // true, the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_down_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Both groups are resolved first, so a layout lacking gpCT fails here before any TextView is
      // looked up.
      id = R.id.gpCT;
      Group gpCT = rootView.findViewById(id);
      if (gpCT == null) {
        break missingId;
      }

      id = R.id.gpPT;
      Group gpPT = rootView.findViewById(id);
      if (gpPT == null) {
        break missingId;
      }

      id = R.id.tvCT;
      // If a view with this ID exists but is not a TextView, this assignment throws
      // ClassCastException rather than taking the missing-view path.
      TextView tvCT = rootView.findViewById(id);
      if (tvCT == null) {
        break missingId;
      }

      id = R.id.tvCTHint;
      TextView tvCTHint = rootView.findViewById(id);
      if (tvCTHint == null) {
        break missingId;
      }

      id = R.id.tvCTStar;
      TextView tvCTStar = rootView.findViewById(id);
      if (tvCTStar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameHint;
      TextView tvNameHint = rootView.findViewById(id);
      if (tvNameHint == null) {
        break missingId;
      }

      id = R.id.tvPT;
      TextView tvPT = rootView.findViewById(id);
      if (tvPT == null) {
        break missingId;
      }

      id = R.id.tvPTHint;
      TextView tvPTHint = rootView.findViewById(id);
      if (tvPTHint == null) {
        break missingId;
      }

      id = R.id.tvPTStar;
      TextView tvPTStar = rootView.findViewById(id);
      if (tvPTStar == null) {
        break missingId;
      }

      id = R.id.tvSn;
      TextView tvSn = rootView.findViewById(id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tvSnHint;
      TextView tvSnHint = rootView.findViewById(id);
      if (tvSnHint == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeHint;
      TextView tvTypeHint = rootView.findViewById(id);
      if (tvTypeHint == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvVersionHint;
      TextView tvVersionHint = rootView.findViewById(id);
      if (tvVersionHint == null) {
        break missingId;
      }

      // All sixteen lookups have succeeded at this point. The cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemDownDeviceBinding((ConstraintLayout) rootView, gpCT, gpPT, tvCT, tvCTHint,
          tvCTStar, tvName, tvNameHint, tvPT, tvPTHint, tvPTStar, tvSn, tvSnHint, tvType,
          tvTypeHint, tvVersion, tvVersionHint);
    }
    // Reached only through a break, with id holding the failing ID. For example, if tvSn is the
    // first absent view, the message ends in id/tvSn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
