/*
 * Keeps final references to the EditText and hint TextView of layout_base_filter_input_style,
 * whose root is a LinearLayout. Instances come only from bind, called either directly on an
 * existing view or through the inflate overloads. Those overloads inflate the layout detached and
 * then pass its root to bind.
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

public final class LayoutBaseFilterInputStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvInputHint;

  private LayoutBaseFilterInputStyleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull TextView tvInputHint) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvInputHint = tvInputHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseFilterInputStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseFilterInputStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the returned view is the layout root, which bind casts;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_base_filter_input_style, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseFilterInputStyleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // etInput is looked up first, so if both views are absent the message names etInput.
    missingId: {
      id = R.id.etInput;
      // The view under this id is cast to EditText; a plain TextView there throws
      // ClassCastException rather than the missing-view error.
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tvInputHint;
      TextView tvInputHint = rootView.findViewById(id);
      if (tvInputHint == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout.
      return new LayoutBaseFilterInputStyleBinding((LinearLayout) rootView, etInput, tvInputHint);
    }
    // The resource name makes the message readable instead of showing only the int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
