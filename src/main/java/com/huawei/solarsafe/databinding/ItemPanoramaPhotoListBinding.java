/*
 * Gives typed access to the ConstraintLayout root of R.layout.item_panorama_photo_list, its two
 * ImageViews and one plain View. The inflate overloads build the tree and delegate to bind. bind
 * checks the three ids in a fixed order and returns an object only when all three are present.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemPanoramaPhotoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivImg;

  /**
   * Held as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View vBg;

  private ItemPanoramaPhotoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHome, @NonNull ImageView ivImg, @NonNull View vBg) {
    this.rootView = rootView;
    this.ivHome = ivHome;
    this.ivImg = ivImg;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanoramaPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanoramaPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_panorama_photo_list, parent, false);
    // The inflater never attaches the root. When the flag is true the root is added here, which
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanoramaPhotoListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A missing id leaves this block early, so the constructor call at its end is reached only
    // when all three lookups succeed.
    missingId: {
      id = R.id.ivHome;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemPanoramaPhotoListBinding((ConstraintLayout) rootView, ivHome, ivImg, vBg);
    }
    // For example, if ivHome and ivImg resolve but vBg does not, id equals R.id.vBg on exit and
    // the exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
