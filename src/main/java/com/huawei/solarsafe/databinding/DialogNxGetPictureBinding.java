/*
 * Inflates the dialog_nx_get_picture layout and resolves its two SuperTextView children into final
 * fields, so callers can reach them without repeated lookups. Both inflate overloads end in bind,
 * which checks both ids before it builds the holder, so no field of a returned instance is null.
 * getRoot returns the LinearLayout that the caller places in a dialog.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.huawei.solarsafe.R;

public final class DialogNxGetPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView tvSelectPicture;

  @NonNull
  public final SuperTextView tvTakePicture;

  private DialogNxGetPictureBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView tvSelectPicture, @NonNull SuperTextView tvTakePicture) {
    this.rootView = rootView;
    this.tvSelectPicture = tvSelectPicture;
    this.tvTakePicture = tvTakePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNxGetPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNxGetPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with a parent still lets the inflater derive layout params from it. Attaching
    // happens separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_nx_get_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNxGetPictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null jumps out of this block with id still holding that view's
    // id, and the exception then names it.
    missingId: {
      id = R.id.tvSelectPicture;
      SuperTextView tvSelectPicture = rootView.findViewById(id);
      if (tvSelectPicture == null) {
        break missingId;
      }

      id = R.id.tvTakePicture;
      SuperTextView tvTakePicture = rootView.findViewById(id);
      if (tvTakePicture == null) {
        break missingId;
      }

      return new DialogNxGetPictureBinding((LinearLayout) rootView, tvSelectPicture,
          tvTakePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
