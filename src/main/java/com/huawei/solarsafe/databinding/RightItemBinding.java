/*
 * Binds right_item, whose FrameLayout root holds one TextView, right_tv. Both inflate overloads
 * delegate to bind, and bind requires the TextView to exist before it constructs the binding.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class RightItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView rightTv;

  private RightItemBinding(@NonNull FrameLayout rootView, @NonNull TextView rightTv) {
    this.rootView = rootView;
    this.rightTv = rightTv;
  }

  /**
   * Narrowed to FrameLayout, matching the cast in bind, so callers get the root's concrete type
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the item's root. The optional
    // addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightItemBinding bind(@NonNull View rootView) {
      // A missing right_tv ends binding immediately, and the message names the view by its
      // resource name.
      TextView rightTv = rootView.findViewById(R.id.right_tv);
      if (rightTv == null) {
          String missingId = rootView.getResources().getResourceName(R.id.right_tv);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // Casting assumes a FrameLayout root; other types throw ClassCastException.
      return new RightItemBinding((FrameLayout) rootView, rightTv);
  }
}
