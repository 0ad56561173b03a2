/*
 * Inflates the dialog_input_one_value layout and exposes a label, a single edit field, a range
 * text and the cancel and confirm views as final fields. Callers obtain an instance through
 * inflate, which always routes to bind, or call bind on a view they already hold. bind fails fast
 * with a NullPointerException naming the first id it cannot find, instead of returning a binding
 * with empty fields.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class DialogInputOneValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText editValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvRange;

  private DialogInputOneValueBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull EditText editValue, @NonNull TextView name, @NonNull TextView sure,
      @NonNull TextView tvRange) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.editValue = editValue;
    this.name = name;
    this.sure = sure;
    this.tvRange = tvRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputOneValueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root comes back detached and with no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputOneValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is requested, the code attaches the
    // view with addView instead.
    View root = inflater.inflate(R.layout.dialog_input_one_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are searched in the order cancel, edit_value, name, sure, tv_range. The labeled block
   * ends early on the first null, leaving that id in id for the error message. A layout holding
   * every view except tv_range passes four checks and then throws naming tv_range.
   */
  @NonNull
  public static DialogInputOneValueBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit_value;
      // findViewById infers EditText from the assignment, so a view with this id of an unrelated
      // type throws ClassCastException here rather than returning null.
      EditText editValue = rootView.findViewById(id);
      if (editValue == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = rootView.findViewById(id);
      if (tvRange == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind works only on a tree whose top view is a
      // LinearLayout.
      return new DialogInputOneValueBinding((LinearLayout) rootView, cancel, editValue, name, sure,
          tvRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
