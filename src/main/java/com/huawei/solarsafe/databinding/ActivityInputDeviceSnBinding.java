/*
 * Binds the activity_input_device_sn layout, a LinearLayout holding a confirm button and an
 * EditText named etSN. inflate produces the hierarchy and bind looks up btnConfirm and then etSN.
 * bind throws with the resource name of whichever view is missing first.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityInputDeviceSnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etSN;

  /**
   * Private, so a binding always comes from bind with both views present.
   */
  private ActivityInputDeviceSnBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etSN) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etSN = etSN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputDeviceSnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputDeviceSnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the addView call below dereferences
    // it.
    View root = inflater.inflate(R.layout.activity_input_device_sn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputDeviceSnBinding bind(@NonNull View rootView) {
    // id holds the view id that is reported if a lookup fails.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Checked after btnConfirm, so if both views are missing the message names btnConfirm.
      id = R.id.etSN;
      EditText etSN = rootView.findViewById(id);
      if (etSN == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityInputDeviceSnBinding((LinearLayout) rootView, btnConfirm, etSN);
    }
    // getResourceName gives the package-qualified name, so the thrown message identifies the
    // absent view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
