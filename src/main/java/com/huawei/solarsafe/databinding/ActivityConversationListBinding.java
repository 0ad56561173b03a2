/*
 * Gives typed access to the RelativeLayout root of activity_conversation_list and nothing else.
 * bind only checks for null and casts, so the caller must find any child views itself. Both
 * inflate overloads end in bind after an optional addView to parent.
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

public final class ActivityConversationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityConversationListBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, while attachment
    // stays under the control of attachToParent.
    View root = inflater.inflate(R.layout.activity_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationListBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityConversationListBinding((RelativeLayout) rootView);
  }
}
