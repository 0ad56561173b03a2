/*
 * Binds the nx_take_picture_dialog layout: a LinearLayout root and three TextViews found by id as
 * cancel, get and take. inflate builds the tree and passes its root to bind. bind stops at the
 * first missing id with a NullPointerException naming it, and otherwise stores all three in final
 * fields.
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

public final class NxTakePictureDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * get is a plain public field, not an accessor method.
   */
  @NonNull
  public final TextView get;

  @NonNull
  public final TextView take;

  private NxTakePictureDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView get, @NonNull TextView take) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.get = get;
    this.take = take;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxTakePictureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxTakePictureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it after inflation.
    View root = inflater.inflate(R.layout.nx_take_picture_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxTakePictureDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      // The lookup order decides the report: with get and take both absent, the message names get.
      id = R.id.get;
      TextView get = rootView.findViewById(R.id.get);
      if (get == null) {
        break missingId;
      }

      id = R.id.take;
      TextView take = rootView.findViewById(R.id.take);
      if (take == null) {
        break missingId;
      }

      // Every id resolved; the root cast can still throw if the top view is not a LinearLayout.
      return new NxTakePictureDialogBinding((LinearLayout) rootView, cancel, get, take);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
