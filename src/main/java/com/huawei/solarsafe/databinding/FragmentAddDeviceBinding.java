/*
 * Binds the fragment_add_device layout. Its ScrollView root is the only view the binding holds, so
 * bind does no child lookups.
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

public final class FragmentAddDeviceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentAddDeviceBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDeviceBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is "rootView"; no other check
    // is made.
    Objects.requireNonNull(rootView, "rootView");

    // Any non-null view passes the check above; this cast then throws ClassCastException unless
    // the root is a ScrollView.
    return new FragmentAddDeviceBinding((ScrollView) rootView);
  }
}
