/*
 * Wraps the fragment_grid_param layout, whose root LinearLayout is the only view it exposes; both
 * inflate overloads end in bind, which only checks and casts that root.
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

import java.util.Objects;

public final class FragmentGridParamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentGridParamBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_grid_param, parent, false);
    // The view is added to parent directly, so parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridParamBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this null test, which names rootView in its
    // message, and the cast below, which throws ClassCastException for a root that is not a
    // LinearLayout.
    Objects.requireNonNull(rootView, "rootView");

    return new FragmentGridParamBinding((LinearLayout) rootView);
  }
}
