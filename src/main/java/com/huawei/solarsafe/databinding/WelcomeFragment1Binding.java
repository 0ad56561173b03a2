/*
 * Wraps the welcome_fragment_1 layout, whose LinearLayout root has no children bound by id, so the
 * binding carries only the root. inflate builds the tree and passes it to bind, which checks for
 * null and casts.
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

public final class WelcomeFragment1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WelcomeFragment1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters. It must be non-null when attachToParent is true,
    // for addView.
    View root = inflater.inflate(R.layout.welcome_fragment_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeFragment1Binding bind(@NonNull View rootView) {
    // An explicit check is needed because no findViewById call runs here that would fail first on
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WelcomeFragment1Binding((LinearLayout) rootView);
  }
}
