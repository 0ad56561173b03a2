/*
 * Binds the amap_marker_text_checked layout, a RelativeLayout holding an ImageView, a LinearLayout
 * container and a TextView, into final fields. Either inflate overload passes the inflated root to
 * bind. bind looks up iv_markerd, rl_marker_icon and tv_marker_named in that order and builds the
 * binding only when all three exist; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class AmapMarkerTextCheckedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The image id here is iv_markerd, not the iv_marker of the check layout, so code that switches
   * between the two bindings must use each one's own field names.
   */
  @NonNull
  public final ImageView ivMarkerd;

  @NonNull
  public final LinearLayout rlMarkerIcon;

  @NonNull
  public final TextView tvMarkerNamed;

  private AmapMarkerTextCheckedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMarkerd, @NonNull LinearLayout rlMarkerIcon,
      @NonNull TextView tvMarkerNamed) {
    this.rootView = rootView;
    this.ivMarkerd = ivMarkerd;
    this.rlMarkerIcon = rlMarkerIcon;
    this.tvMarkerNamed = tvMarkerNamed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmapMarkerTextCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmapMarkerTextCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that the returned view is the layout
    // root. Attaching, when asked for, happens only in the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.amap_marker_text_checked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmapMarkerTextCheckedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If iv_markerd is absent, the block is left at once with id set to R.id.iv_markerd, and the
      // other two lookups never run.
      id = R.id.iv_markerd;
      ImageView ivMarkerd = (ImageView) rootView.findViewById(id);
      if (ivMarkerd == null) {
        break missingId;
      }

      id = R.id.rl_marker_icon;
      LinearLayout rlMarkerIcon = (LinearLayout) rootView.findViewById(id);
      if (rlMarkerIcon == null) {
        break missingId;
      }

      id = R.id.tv_marker_named;
      TextView tvMarkerNamed = (TextView) rootView.findViewById(id);
      if (tvMarkerNamed == null) {
        break missingId;
      }

      // rl_marker_icon is shared with the check layout by id, but here it must again resolve to a
      // LinearLayout, and the root must be a RelativeLayout, or the casts throw
      // ClassCastException.
      return new AmapMarkerTextCheckedBinding((RelativeLayout) rootView, ivMarkerd, rlMarkerIcon,
          tvMarkerNamed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
