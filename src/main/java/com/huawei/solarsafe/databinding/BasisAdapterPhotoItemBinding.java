/*
 * Wraps a photo item layout: a LinearLayout root holding a ConstraintLayout, an ImageView and a
 * TextView. Both inflate overloads pass the tree to bind. Bind checks the three children in order
 * and alone calls the private constructor, so all fields are non-null, and a missing child ends
 * binding with an exception naming its id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class BasisAdapterPhotoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvName;

  /**
   * This constructor is private and only copies references; bind calls it once the three lookups
   * succeed.
   */
  private BasisAdapterPhotoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView iv, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cl = cl;
    this.iv = iv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisAdapterPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is false during inflation so a parent only shapes layout params. Attaching afterwards
   * requires a non-null parent, otherwise addView throws.
   */
  @NonNull
  public static BasisAdapterPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basis_adapter_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The rootView must be a LinearLayout. Children may sit at any depth beneath it.
   */
  @NonNull
  public static BasisAdapterPhotoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup. For example, if cl and iv are found but tv_name is
    // absent, id is R.id.tv_name and the message ends with its resource name.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all three lookups have passed.
      return new BasisAdapterPhotoItemBinding((LinearLayout) rootView, cl, iv, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
