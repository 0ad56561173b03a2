/*
 * Binds fragment_tai_area_basic, whose root is a ScrollView and which exposes no child views, so
 * the binding holds only that root.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

import java.util.Objects;

public final class FragmentTaiAreaBasicBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentTaiAreaBasicBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaiAreaBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaiAreaBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tai_area_basic, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaiAreaBasicBinding bind(@NonNull View rootView) {
    // Only the root itself is checked. A null argument throws NullPointerException with the
    // message rootView, and a root that is not a ScrollView fails the cast below with
    // ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new FragmentTaiAreaBasicBinding((ScrollView) rootView);
  }
}
