/*
 * Wraps the views of the activity_add_device_feedback layout in one object whose fields are set
 * once and never reassigned. Both inflate overloads end in bind. bind looks up two buttons, an
 * image and two text views under the root and passes them, with the root, to the private
 * constructor. bind stops at the first absent ID and throws, so a returned binding holds only
 * non-null views.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityAddDeviceFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinueAdd;

  @NonNull
  public final Button btnReturnHomepage;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMsg;

  /**
   * Only reached from bind after every lookup has succeeded, so none of these arguments is null
   * here.
   */
  private ActivityAddDeviceFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinueAdd, @NonNull Button btnReturnHomepage,
      @NonNull ImageView imgState, @NonNull TextView tvHint, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnContinueAdd = btnContinueAdd;
    this.btnReturnHomepage = btnReturnHomepage;
    this.imgState = imgState;
    this.tvHint = tvHint;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the root without parent layout params and
    // leaves it detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_add_device_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnContinueAdd;
      Button btnContinueAdd = rootView.findViewById(id);
      if (btnContinueAdd == null) {
        break missingId;
      }

      id = R.id.btnReturnHomepage;
      Button btnReturnHomepage = rootView.findViewById(id);
      if (btnReturnHomepage == null) {
        break missingId;
      }

      id = R.id.imgState;
      ImageView imgState = rootView.findViewById(id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root is cast without a check: a view that is not a LinearLayout throws
      // ClassCastException even when all five lookups succeeded.
      return new ActivityAddDeviceFeedbackBinding((LinearLayout) rootView, btnContinueAdd,
          btnReturnHomepage, imgState, tvHint, tvMsg);
    }
    // Reached only through a break, with id holding the ID that failed. For example, if
    // btnReturnHomepage is absent, the message names that entry and the three later lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
