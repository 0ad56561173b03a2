/*
 * Binds the nx_common_layout_programming layout, which exposes only its LinearLayout root and no
 * child views; inflate passes the inflated root to bind, which wraps it.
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

public final class NxCommonLayoutProgrammingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NxCommonLayoutProgrammingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxCommonLayoutProgrammingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxCommonLayoutProgrammingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout itself; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.nx_common_layout_programming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxCommonLayoutProgrammingBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-ID path, so a null root is the only case
    // rejected, with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new NxCommonLayoutProgrammingBinding((LinearLayout) rootView);
  }
}
