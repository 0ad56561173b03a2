/*
 * Wraps the activity_conversation layout and exposes only its RelativeLayout root. There are no
 * child lookups, so bind cannot fail on a missing id. inflate inflates detached, optionally
 * attaches to parent, then calls bind.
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

import java.util.Objects;

public final class ActivityConversationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityConversationBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is "rootView"; a root
    // that is not a RelativeLayout fails on the cast below instead.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityConversationBinding((RelativeLayout) rootView);
  }
}
