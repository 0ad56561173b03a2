/*
 * Holds the views of layout_dialog_number_progress_bar: two Buttons, a plain View stored as
 * divVertical, a NumberProgressBar and a ProgressBar, all under a LinearLayout root. Both inflate
 * overloads inflate the layout detached, optionally add it to a parent, then delegate to bind.
 * bind looks up the five ids in turn and either builds the binding or throws, naming the first
 * absent id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.numberprogressbar.NumberProgressBar;

public final class LayoutDialogNumberProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  /**
   * Typed as plain View, so any view class under this id is accepted and no cast can fail for it
   * in bind.
   */
  @NonNull
  public final View divVertical;

  @NonNull
  public final NumberProgressBar npb;

  @NonNull
  public final ProgressBar pb;

  private LayoutDialogNumberProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNegative, @NonNull Button btnPositive, @NonNull View divVertical,
      @NonNull NumberProgressBar npb, @NonNull ProgressBar pb) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.divVertical = divVertical;
    this.npb = npb;
    this.pb = pb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogNumberProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogNumberProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not the parent, is what bind receives and casts.
    View root = inflater.inflate(R.layout.layout_dialog_number_progress_bar, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogNumberProgressBarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // btnNegative is checked first, so if both buttons are absent the message names btnNegative,
    // not btnPositive.
    missingId: {
      id = R.id.btnNegative;
      // The view found under this id is cast to Button; a view of another type throws
      // ClassCastException before the null check.
      Button btnNegative = rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.divVertical;
      View divVertical = rootView.findViewById(id);
      if (divVertical == null) {
        break missingId;
      }

      id = R.id.npb;
      NumberProgressBar npb = rootView.findViewById(id);
      if (npb == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast requires the root passed to bind to be a
      // LinearLayout.
      return new LayoutDialogNumberProgressBarBinding((LinearLayout) rootView, btnNegative,
          btnPositive, divVertical, npb, pb);
    }
    // The resource name of the failed id goes into the message so the absent view can be found in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
