/*
 * Holds typed references into the select_item layout: a RelativeLayout root and the CheckBox with
 * id select_rb. Both inflate overloads end in bind, which looks the CheckBox up once and stores it
 * in final fields.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class SelectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox selectRb;

  private SelectItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox selectRb) {
    this.rootView = rootView;
    this.selectRb = selectRb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is done by addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectItemBinding bind(@NonNull View rootView) {
    CheckBox selectRb = rootView.findViewById(R.id.select_rb);
    if (selectRb == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.select_rb);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
    return new SelectItemBinding((RelativeLayout) rootView, selectRb);
  }
}
