/*
 * Gives typed access to the views of the window_error_statics layout: a button and three text
 * views under a LinearLayout root. The two inflate methods build the view tree and hand it to
 * bind, which finds each child by ID and stores all of them in final fields through the private
 * constructor. The fields are set once and never changed. When a required view is absent, bind
 * throws a NullPointerException naming that view instead of returning a partial binding.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class WindowErrorStaticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btWindowErrorSure;

  @NonNull
  public final TextView tvWindowErrorCode;

  @NonNull
  public final TextView tvWindowErrorName;

  @NonNull
  public final TextView tvWindowErrorSuggest;

  private WindowErrorStaticsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btWindowErrorSure, @NonNull TextView tvWindowErrorCode,
      @NonNull TextView tvWindowErrorName, @NonNull TextView tvWindowErrorSuggest) {
    this.rootView = rootView;
    this.btWindowErrorSure = btWindowErrorSure;
    this.tvWindowErrorCode = tvWindowErrorCode;
    this.tvWindowErrorName = tvWindowErrorName;
    this.tvWindowErrorSuggest = tvWindowErrorSuggest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowErrorStaticsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowErrorStaticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, and the root is added here only on request, so the
    // inflated view, not the parent, becomes the binding's root. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.window_error_statics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowErrorStaticsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the first
    // missing view's ID for the error below. For example, a layout without tv_window_error_name
    // stops at the third lookup.
    missingId: {
      id = R.id.bt_window_error_sure;
      Button btWindowErrorSure = rootView.findViewById(id);
      if (btWindowErrorSure == null) {
        break missingId;
      }

      id = R.id.tv_window_error_code;
      TextView tvWindowErrorCode = rootView.findViewById(id);
      if (tvWindowErrorCode == null) {
        break missingId;
      }

      id = R.id.tv_window_error_name;
      TextView tvWindowErrorName = rootView.findViewById(id);
      if (tvWindowErrorName == null) {
        break missingId;
      }

      id = R.id.tv_window_error_suggest;
      TextView tvWindowErrorSuggest = rootView.findViewById(id);
      if (tvWindowErrorSuggest == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new WindowErrorStaticsBinding((LinearLayout) rootView, btWindowErrorSure,
          tvWindowErrorCode, tvWindowErrorName, tvWindowErrorSuggest);
    }
    // Reached only through a break. getResourceName turns the int ID into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
