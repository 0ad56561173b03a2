/*
 * Wraps the layout_neterror layout, which exposes no child views; the only reference kept is its
 * RelativeLayout root, returned by getRoot.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class LayoutNeterrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutNeterrorBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNeterrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNeterrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the inflated root, not parent, is returned; addView below attaches it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_neterror, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNeterrorBinding bind(@NonNull View rootView) {
    // With no child ids to check, the only failure handled is a null root, reported with the
    // message rootView; a root that is not a RelativeLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNeterrorBinding((RelativeLayout) rootView);
  }
}
