/*
 * Wraps the head_account layout, whose LinearLayout root is the only view it exposes, because bind
 * looks up no children. Both inflate methods end in bind, which checks the root for null and casts
 * it.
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

public final class HeadAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeadAccountBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attachToRoot false, the inflater uses parent only to build the root's
    // LayoutParams. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.head_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadAccountBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds. Without this check a binding with a null root would be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeadAccountBinding((LinearLayout) rootView);
  }
}
