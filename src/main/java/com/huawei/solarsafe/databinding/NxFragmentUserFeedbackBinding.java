/*
 * Binds the nx_fragment_user_feedback layout, whose root is a LinearLayout and which exposes no
 * child views. inflate builds the layout and calls bind, which only checks and casts the root.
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

public final class NxFragmentUserFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NxFragmentUserFeedbackBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxFragmentUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxFragmentUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root rather than parent; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.nx_fragment_user_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxFragmentUserFeedbackBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new NxFragmentUserFeedbackBinding((LinearLayout) rootView);
  }
}
