/*
 * Binds the nx_adapter_photo_item layout, a FrameLayout root holding one SimpleDraweeView with id
 * image_view. inflate passes the new tree to bind, which throws a NullPointerException naming
 * image_view when that view is absent and otherwise wraps both views.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

public final class NxAdapterPhotoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView imageView;

  /**
   * Private, so holders come only from bind with a found image view.
   */
  private NxAdapterPhotoItemBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxAdapterPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxAdapterPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind. addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.nx_adapter_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxAdapterPhotoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_view;
      // findViewById also checks the root itself. The result's class must be SimpleDraweeView or
      // the implicit cast throws.
      SimpleDraweeView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new NxAdapterPhotoItemBinding((FrameLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
