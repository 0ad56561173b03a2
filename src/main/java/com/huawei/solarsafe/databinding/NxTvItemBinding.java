/*
 * Wraps the nx_tv_item layout, whose root is itself the only view, so the binding holds just that
 * TextView; both inflate overloads end in bind, which checks for null and casts.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * A view Binding class for the layout file nx_tv_item
 **/
public final class NxTvItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private NxTvItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NxTvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxTvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets parent shape the root's layout params without
    // attaching it; attachment then happens once, by hand, and a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.nx_tv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxTvItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NxTvItemBinding((TextView) rootView);
  }
}
