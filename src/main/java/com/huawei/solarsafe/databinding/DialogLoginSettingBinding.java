/*
 * Inflates the dialog_login_setting layout and exposes a custom auto-complete address field, a
 * clear-text image and cancel and confirm buttons as final fields. Instances come from inflate,
 * which always routes to bind, or from bind on an existing tree. bind requires all four views and
 * reports the first missing one by resource name.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.customview.MyAutoCompleteTextView;

public final class DialogLoginSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final ImageView deleteTxIm;

  @NonNull
  public final MyAutoCompleteTextView etIp;

  private DialogLoginSettingBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull ImageView deleteTxIm, @NonNull MyAutoCompleteTextView etIp) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.deleteTxIm = deleteTxIm;
    this.etIp = etIp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned without parent-derived layout parameters and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; any attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_login_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches cancel, confirm, delete_tx_im and et_ip in order and stops at the first null. The id
   * left in id is the one named in the error; with confirm missing, the message names confirm and
   * the last two lookups never run.
   */
  @NonNull
  public static DialogLoginSettingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cancel;
      // Button is inferred from the assignment, so a view with this id that is not a Button throws
      // ClassCastException rather than returning null.
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.delete_tx_im;
      ImageView deleteTxIm = rootView.findViewById(id);
      if (deleteTxIm == null) {
        break missingId;
      }

      id = R.id.et_ip;
      MyAutoCompleteTextView etIp = rootView.findViewById(id);
      if (etIp == null) {
        break missingId;
      }

      // Reached only if all four lookups succeed; the root view must be a LinearLayout.
      return new DialogLoginSettingBinding((LinearLayout) rootView, cancel, confirm, deleteTxIm,
          etIp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
