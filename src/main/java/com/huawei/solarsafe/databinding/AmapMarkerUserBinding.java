/*
 * Binds the amap_marker_user layout, a RelativeLayout holding a CircleImageView, a
 * SimpleDraweeView and a count TextView, into final fields. Both inflate overloads hand the root
 * to bind. bind checks iv_circle, my_image_view and tv_num in turn and returns a binding only when
 * all are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.customview.CircleImageView;

public final class AmapMarkerUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The cast in bind requires iv_circle to be declared in the layout as this CircleImageView class
   * or a subclass, else it throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivCircle;

  @NonNull
  public final SimpleDraweeView myImageView;

  @NonNull
  public final TextView tvNum;

  private AmapMarkerUserBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivCircle,
      @NonNull SimpleDraweeView myImageView, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.myImageView = myImageView;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmapMarkerUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmapMarkerUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done unattached so that bind receives the layout root, not parent. A true
    // attachToParent then adds the root through addView and therefore needs parent to be non-null.
    View root = inflater.inflate(R.layout.amap_marker_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmapMarkerUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order matters only for the error: with iv_circle present and my_image_view absent, id
      // stays R.id.my_image_view and the message names it.
      id = R.id.iv_circle;
      CircleImageView ivCircle = (CircleImageView) rootView.findViewById(id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.my_image_view;
      SimpleDraweeView myImageView = (SimpleDraweeView) rootView.findViewById(id);
      if (myImageView == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // This is reached only after all three lookups return non-null views. It casts rootView to
      // RelativeLayout, which throws if bind was handed a view of another type.
      return new AmapMarkerUserBinding((RelativeLayout) rootView, ivCircle, myImageView, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
