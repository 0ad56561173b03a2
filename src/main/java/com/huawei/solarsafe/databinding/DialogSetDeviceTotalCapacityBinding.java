/*
 * Binds the dialog_set_device_total_capacity layout to typed references: negative and positive
 * Buttons, a plain View named divVertical, a message TextView and an EditText named tvValue. bind
 * looks up the five ids in a fixed order under the LinearLayout root and returns a holder only
 * when all are present; otherwise it throws, naming the first missing id. The inflate overloads
 * create the view tree and delegate to bind, so both entry paths enforce the same check.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class DialogSetDeviceTotalCapacityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  /**
   * Declared as a bare View, so no widget-specific methods are reachable through this field
   * without a cast.
   */
  @NonNull
  public final View divVertical;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final EditText tvValue;

  private DialogSetDeviceTotalCapacityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNegative, @NonNull Button btnPositive, @NonNull View divVertical,
      @NonNull TextView tvMsg, @NonNull EditText tvValue) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.divVertical = divVertical;
    this.tvMsg = tvMsg;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetDeviceTotalCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetDeviceTotalCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_set_device_total_capacity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetDeviceTotalCapacityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnNegative;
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

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvValue;
      // Assigning to EditText relies on the view with this id being an EditText or a subclass; a
      // different widget type fails with ClassCastException.
      EditText tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new DialogSetDeviceTotalCapacityBinding((LinearLayout) rootView, btnNegative,
          btnPositive, divVertical, tvMsg, tvValue);
    }
    // Reached only after a break, so id is the first of the five ids that findViewById could not
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
