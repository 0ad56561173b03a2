/*
 * Wraps a layout whose root is a single View with no child IDs, so the binding only stores and
 * exposes that root. inflate produces the view and passes it to bind, which checks it for null
 * before construction.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxDividerLine10hBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private NxDividerLine10hBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NxDividerLine10hBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxDividerLine10hBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the inflated view itself; parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.nx_divider_line_10h, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxDividerLine10hBinding bind(@NonNull View rootView) {
    // With no findViewById lookups, this check is the only failure path; a null argument throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NxDividerLine10hBinding(rootView);
  }
}
