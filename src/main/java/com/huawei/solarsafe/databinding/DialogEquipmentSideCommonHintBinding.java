/*
 * Inflates the dialog_equipment_side_common_hint layout and keeps direct references to its title,
 * content and confirm text views, so callers can fill and wire them without repeated lookups. Both
 * inflate overloads end in bind, which finds every required view under the root and builds the
 * holder. Its fields are final and set once, so one binding always points into one inflated tree.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class DialogEquipmentSideCommonHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogEquipmentSideCommonHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEquipmentSideCommonHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to build layout parameters from, so the root is inflated
    // detached and its layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEquipmentSideCommonHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // that parent without adding the view; attaching, when asked, is done by the separate addView
    // call.
    View root = inflater.inflate(R.layout.dialog_equipment_side_common_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up tvContent, tvSure and tvTitle in that order. The first null result breaks out of the
   * labeled block while id still holds that view's id, so only the first missing view is reported.
   * For example, a layout lacking both tvSure and tvTitle throws naming tvSure.
   */
  @NonNull
  public static DialogEquipmentSideCommonHintBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all three text views were found.
      return new DialogEquipmentSideCommonHintBinding((ConstraintLayout) rootView, tvContent,
          tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
