/*
 * Holds the DrawerLayout root of basis_layout_drawer_content and returns it from getRoot. The
 * layout has no ids for bind to check, so bind only rejects null and casts; callers add the
 * content into the root themselves.
 */
package com.obsatro.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.obsatro.baselibrary.R;

/**
 * Binding for basis_layout_drawer_content, an empty DrawerLayout that the content is added to.
 */
public final class BasisLayoutDrawerContentBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  private BasisLayoutDrawerContentBinding(@NonNull DrawerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisLayoutDrawerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasisLayoutDrawerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root parent's layout params. addView
    // then joins it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.basis_layout_drawer_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasisLayoutDrawerContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BasisLayoutDrawerContentBinding((DrawerLayout) rootView);
  }
}
