/*
 * Wraps an inflated em_divider_10dp view so callers reach it through getRoot. Both inflate
 * overloads end in bind. bind only checks the view for null and stores it, because the layout has
 * no child views to look up.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Binding for em_divider_10dp, a 10dp divider View with no child views.
 */
public final class EmDivider10dpBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private EmDivider10dpBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmDivider10dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmDivider10dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. attachToParent
    // stays false here because with true inflate would return the parent rather than the divider;
    // the view is added afterwards only when asked.
    View root = inflater.inflate(R.layout.em_divider_10dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmDivider10dpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new EmDivider10dpBinding((View) rootView);
  }
}
