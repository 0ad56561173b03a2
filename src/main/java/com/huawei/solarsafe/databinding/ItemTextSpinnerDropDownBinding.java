/*
 * Binds the item_text_spinner_drop_down layout, whose single TextView is also its root, so both
 * fields refer to one view. inflate loads the layout and bind wraps the root after a null check.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemTextSpinnerDropDownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ItemTextSpinnerDropDownBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextSpinnerDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextSpinnerDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated TextView itself is returned and passed to bind;
    // attachToParent true then adds it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text_spinner_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextSpinnerDropDownBinding bind(@NonNull View rootView) {
    // Stops a null view early with the message rootView; a plain cast would let null through into
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is made because the root is the text view; a root that is not a TextView fails
    // this cast with ClassCastException.
    TextView text1 = (TextView) rootView;

    return new ItemTextSpinnerDropDownBinding((TextView) rootView, text1);
  }
}
