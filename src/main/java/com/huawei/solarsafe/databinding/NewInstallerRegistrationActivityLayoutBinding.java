/*
 * Inflates or binds R.layout.new_installer_registration_activity_layout and holds its one required
 * descendant, the FrameLayout with ID registration_fragment, next to the LinearLayout root. Both
 * inflate overloads end in bind, which calls the private constructor only after that view is
 * found. Otherwise bind throws, so a binding with a null field is never returned.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NewInstallerRegistrationActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout registrationFragment;

  private NewInstallerRegistrationActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout registrationFragment) {
    this.rootView = rootView;
    this.registrationFragment = registrationFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewInstallerRegistrationActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewInstallerRegistrationActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView, so the
    // root is added at most once.
    View root = inflater.inflate(R.layout.new_installer_registration_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewInstallerRegistrationActivityLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // With a single lookup, the block either returns a binding or falls through with id equal to
    // R.id.registration_fragment, which names the view in the error.
    missingId: {
      id = R.id.registration_fragment;
      FrameLayout registrationFragment = rootView.findViewById(id);
      if (registrationFragment == null) {
        break missingId;
      }

      // The view handed to bind must be a LinearLayout, or the cast throws ClassCastException.
      return new NewInstallerRegistrationActivityLayoutBinding((LinearLayout) rootView,
          registrationFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
