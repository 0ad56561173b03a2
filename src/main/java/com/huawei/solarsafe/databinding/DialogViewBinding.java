/*
 * Binds a layout whose LinearLayout root holds three FrameLayouts, each found by id. bind checks
 * the three ids in turn and throws with the resource name of the first one that is missing. The
 * outermost container is not looked up; it is the root itself, so that field and getRoot return
 * the same object.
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

public final class DialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dialogplusFooterContainer;

  @NonNull
  public final FrameLayout dialogplusHeaderContainer;

  /**
   * Always the same object as rootView, because bind assigns it from the root cast and not from a
   * lookup.
   */
  @NonNull
  public final LinearLayout dialogplusOutmostContainer;

  @NonNull
  public final FrameLayout dialogplusViewContainer;

  private DialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dialogplusFooterContainer,
      @NonNull FrameLayout dialogplusHeaderContainer,
      @NonNull LinearLayout dialogplusOutmostContainer,
      @NonNull FrameLayout dialogplusViewContainer) {
    this.rootView = rootView;
    this.dialogplusFooterContainer = dialogplusFooterContainer;
    this.dialogplusHeaderContainer = dialogplusHeaderContainer;
    this.dialogplusOutmostContainer = dialogplusOutmostContainer;
    this.dialogplusViewContainer = dialogplusViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout, not the parent, as the returned root. A non-null parent
    // only lends layout params until addView below.
    View root = inflater.inflate(R.layout.dialog_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true, as addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.dialogplus_footer_container;
      FrameLayout dialogplusFooterContainer = rootView.findViewById(id);
      if (dialogplusFooterContainer == null) {
        break missingId;
      }

      id = R.id.dialogplus_header_container;
      FrameLayout dialogplusHeaderContainer = rootView.findViewById(id);
      if (dialogplusHeaderContainer == null) {
        break missingId;
      }

      // There is no id lookup or null check here, because the root itself fills this field, so it
      // can never be reported missing. The cast fails with ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout dialogplusOutmostContainer = (LinearLayout) rootView;

      id = R.id.dialogplus_view_container;
      FrameLayout dialogplusViewContainer = rootView.findViewById(id);
      if (dialogplusViewContainer == null) {
        break missingId;
      }

      return new DialogViewBinding((LinearLayout) rootView, dialogplusFooterContainer,
          dialogplusHeaderContainer, dialogplusOutmostContainer, dialogplusViewContainer);
    }
    // Builds the message from the id's resource name so that it names the first FrameLayout not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
