/*
 * Binds a small layout with a LinearLayout root and a single ImageView found by id. The inflate
 * overloads inflate it detached and add it to a parent only when asked, then call bind. bind
 * returns the instance, or throws naming the id if the ImageView is absent.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class DialogZxingHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgZxingCloseHelpDialog;

  private DialogZxingHelpBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgZxingCloseHelpDialog) {
    this.rootView = rootView;
    this.imgZxingCloseHelpDialog = imgZxingCloseHelpDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZxingHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZxingHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root, so bind receives the LinearLayout rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_zxing_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZxingHelpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // With a single lookup, the exception can only ever name img_zxing_close_help_dialog.
    missingId: {
      id = R.id.img_zxing_close_help_dialog;
      ImageView imgZxingCloseHelpDialog = rootView.findViewById(id);
      if (imgZxingCloseHelpDialog == null) {
        break missingId;
      }

      // The root is cast unchecked and throws ClassCastException if it is not a LinearLayout.
      return new DialogZxingHelpBinding((LinearLayout) rootView, imgZxingCloseHelpDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
