/*
 * Binds the em_adapter_dynamic_item layout by exposing only its LinearLayout root; no child views
 * are looked up, so bind just rejects null and casts.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class EmAdapterDynamicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmAdapterDynamicItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmAdapterDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are ignored and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmAdapterDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_adapter_dynamic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmAdapterDynamicItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmAdapterDynamicItemBinding((LinearLayout) rootView);
  }
}
