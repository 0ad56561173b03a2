/*
 * Binds the nx_activity_add_device_feedback layout, whose root is a LinearLayout, to its two
 * buttons, a state image and two text views. inflate inflates the layout and passes it to bind.
 * bind finds the five ids in order and returns a binding only when all are present; otherwise it
 * throws NullPointerException naming the first missing one.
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

public final class NxActivityAddDeviceFeedbackBinding implements ViewBinding {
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
   * Private, so every instance comes from bind with all five views already checked for null.
   */
  private NxActivityAddDeviceFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinueAdd, @NonNull Button btnReturnHomepage, @NonNull ImageView imgState,
      @NonNull TextView tvHint, @NonNull TextView tvMsg) {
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
  public static NxActivityAddDeviceFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxActivityAddDeviceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned; attaching is done by addView
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.nx_activity_add_device_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxActivityAddDeviceFeedbackBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // If imgState is absent, btnContinueAdd and btnReturnHomepage are found first, id is left as
      // R.id.imgState, and the message names imgState.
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

      // The cast requires the root view itself to be a LinearLayout.
      return new NxActivityAddDeviceFeedbackBinding((LinearLayout) rootView, btnContinueAdd,
          btnReturnHomepage, imgState, tvHint, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
