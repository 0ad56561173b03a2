/*
 * Inflates the dialog_login_setting2 layout: an auto-complete address field of the custom
 * MyAutoCompleteTextView type, a clear-text image, cancel and confirm buttons, and a text view.
 * Both inflate overloads hand the new tree to bind, which resolves all five views and builds the
 * holder, or throws naming the first id it could not find. It matches the dialog_login_setting
 * binding except for the extra textView20 field, so the two are not interchangeable.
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
import com.huawei.solarsafe.utils.customview.MyAutoCompleteTextView;

public final class DialogLoginSetting2Binding implements ViewBinding {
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

  @NonNull
  public final TextView textView20;

  private DialogLoginSetting2Binding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull ImageView deleteTxIm,
      @NonNull MyAutoCompleteTextView etIp, @NonNull TextView textView20) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.deleteTxIm = deleteTxIm;
    this.etIp = etIp;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginSetting2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; attaching is done by the addView call
    // that follows when requested.
    View root = inflater.inflate(R.layout.dialog_login_setting2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is cancel, confirm, delete_tx_im, et_ip, textView20. Each step overwrites id
   * before searching, so a break leaves the failing id in place. For example, if et_ip is missing,
   * textView20 is never searched and the message names et_ip.
   */
  @NonNull
  public static DialogLoginSetting2Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cancel;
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
      // The target type comes from the assignment; if et_ip refers to a view that is not a
      // MyAutoCompleteTextView, a ClassCastException is thrown instead of a null check failing.
      MyAutoCompleteTextView etIp = rootView.findViewById(id);
      if (etIp == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      // Built only after all five views are found; the root must be a LinearLayout for the cast.
      return new DialogLoginSetting2Binding((LinearLayout) rootView, cancel, confirm, deleteTxIm,
          etIp, textView20);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
