/*
 * Wraps the item_picker_area layout, whose root view is itself a CheckBox, so getRoot and cb hand
 * back the same object. The inflate overloads build the view and pass it to bind, which checks and
 * casts it.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemPickerAreaBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox cb;

  private ItemPickerAreaBinding(@NonNull CheckBox rootView, @NonNull CheckBox cb) {
    this.rootView = rootView;
    this.cb = cb;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickerAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickerAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated checkbox; with true, LayoutInflater would return
    // the parent, and the cast in bind would fail. attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_picker_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerAreaBinding bind(@NonNull View rootView) {
    // A null view fails here with the argument name, not later on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckBox throws ClassCastException here.
    CheckBox cb = (CheckBox) rootView;

    return new ItemPickerAreaBinding((CheckBox) rootView, cb);
  }
}
