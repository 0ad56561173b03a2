/*
 * Wraps the base container layout, whose FrameLayout root also serves as the outmost container
 * field and holds one required FrameLayout found by id. Both inflate overloads end in bind, which
 * creates the only instances.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class BaseContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dialogplusContentContainer;

  @NonNull
  public final FrameLayout dialogplusOutmostContainer;

  /**
   * bind passes the same object as rootView and dialogplusOutmostContainer, so getRoot() and that
   * field are identical.
   */
  private BaseContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dialogplusContentContainer,
      @NonNull FrameLayout dialogplusOutmostContainer) {
    this.rootView = rootView;
    this.dialogplusContentContainer = dialogplusContentContainer;
    this.dialogplusOutmostContainer = dialogplusOutmostContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is false during inflation so a parent only provides layout params. Manual attachment
   * needs a non-null parent.
   */
  @NonNull
  public static BaseContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseContainerBinding bind(@NonNull View rootView) {
    // With only one lookup there is no id tracking; the error path names the fixed
    // content-container id directly.
    FrameLayout dialogplusContentContainer = rootView.findViewById(R.id.dialogplus_content_container);
    if (dialogplusContentContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.dialogplus_content_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view itself is the outermost container.
    FrameLayout dialogplusOutmostContainer = (FrameLayout) rootView;

    // A root that is not a FrameLayout has already thrown a ClassCastException at the cast just
    // above, before this line is reached.
    return new BaseContainerBinding((FrameLayout) rootView, dialogplusContentContainer,
        dialogplusOutmostContainer);
  }
}
