/*
 * Wraps the RelativeLayout root of the refresh_foot layout and holds no child references. inflate
 * builds the view and passes it to bind, which checks only that a root view was given and then
 * casts it.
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

public final class RefreshFootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private RefreshFootBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it below.
    View root = inflater.inflate(R.layout.refresh_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshFootBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time. This explicit check makes a null
    // argument fail with a message naming the parameter instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view that is not a RelativeLayout throws ClassCastException here.
    return new RefreshFootBinding((RelativeLayout) rootView);
  }
}
