/*
 * Holds the LinearLayout root of basis_layout_base_filter_select_style and returns it from
 * getRoot. bind finds no children; it only rejects null and casts, and both inflate overloads go
 * through it.
 */
package com.obsatro.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsatro.baselibrary.R;

/**
 * Binding for basis_layout_base_filter_select_style, one select row of the filter, a
 * LinearLayout with no bound children.
 */
public final class BasisLayoutBaseFilterSelectStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BasisLayoutBaseFilterSelectStyleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisLayoutBaseFilterSelectStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasisLayoutBaseFilterSelectStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply layout params without adding the view.
    // The explicit addView attaches only on request, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.basis_layout_base_filter_select_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasisLayoutBaseFilterSelectStyleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new BasisLayoutBaseFilterSelectStyleBinding((LinearLayout) rootView);
  }
}
