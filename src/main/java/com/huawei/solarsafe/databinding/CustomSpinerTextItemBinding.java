/*
 * Wraps a layout whose root is itself an auto-fitting text view, so getRoot and textViewCustom
 * return the same object. Callers either inflate the layout, which ends in bind, or pass an
 * existing view straight to bind.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.autofittextview.AutofitTextView;

public final class CustomSpinerTextItemBinding implements ViewBinding {
  @NonNull
  private final AutofitTextView rootView;

  @NonNull
  public final AutofitTextView textViewCustom;

  private CustomSpinerTextItemBinding(@NonNull AutofitTextView rootView,
      @NonNull AutofitTextView textViewCustom) {
    this.rootView = rootView;
    this.textViewCustom = textViewCustom;
  }

  @Override
  @NonNull
  public AutofitTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinerTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinerTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's own text view and not the
    // parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.custom_spiner_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinerTextItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed, because the root and the text view are one object; the cast
    // throws ClassCastException if the given view is any other type.
    AutofitTextView textViewCustom = (AutofitTextView) rootView;

    return new CustomSpinerTextItemBinding((AutofitTextView) rootView, textViewCustom);
  }
}
