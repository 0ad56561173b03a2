/*
 * Binds the private_support_dialog layout, a RelativeLayout root with a CheckBox, two Buttons and
 * a TextView. Either inflate overload builds the view tree and hands its root to bind. bind looks
 * the four children up in field order and builds the binding only when all are present. Otherwise
 * it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class PrivateSupportDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbClause;

  @NonNull
  public final Button privateDialogNo;

  @NonNull
  public final Button privateDialogYes;

  @NonNull
  public final TextView tvClause;

  /**
   * Reached only from bind with four non-null views, so every public field is non-null for the
   * life of the object.
   */
  private PrivateSupportDialogBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbClause,
      @NonNull Button privateDialogNo, @NonNull Button privateDialogYes,
      @NonNull TextView tvClause) {
    this.rootView = rootView;
    this.cbClause = cbClause;
    this.privateDialogNo = privateDialogNo;
    this.privateDialogYes = privateDialogYes;
    this.tvClause = tvClause;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateSupportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateSupportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams only; attaching happens below so that bind gets the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.private_support_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: lookups run in the order cbClause, private_dialog_no, private_dialog_yes, tvClause.
   * If only the yes button is missing, the first two pass, the block breaks with id on
   * R.id.private_dialog_yes, and tvClause is never looked up.
   */
  @NonNull
  public static PrivateSupportDialogBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.cbClause;
      CheckBox cbClause = rootView.findViewById(id);
      if (cbClause == null) {
        break missingId;
      }

      id = R.id.private_dialog_no;
      Button privateDialogNo = rootView.findViewById(id);
      if (privateDialogNo == null) {
        break missingId;
      }

      id = R.id.private_dialog_yes;
      Button privateDialogYes = rootView.findViewById(id);
      if (privateDialogYes == null) {
        break missingId;
      }

      id = R.id.tvClause;
      TextView tvClause = rootView.findViewById(id);
      if (tvClause == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException after all four
      // lookups have passed.
      return new PrivateSupportDialogBinding((RelativeLayout) rootView, cbClause, privateDialogNo,
          privateDialogYes, tvClause);
    }
    // Resolves the integer id left by the failed check into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
