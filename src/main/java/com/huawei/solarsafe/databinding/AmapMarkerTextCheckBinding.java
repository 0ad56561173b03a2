/*
 * Binds the amap_marker_text_check layout, whose RelativeLayout root holds a marker ImageView, a
 * LinearLayout container and a name TextView. inflate always goes through bind, which checks the
 * three ids in order. It either returns a binding with no null fields or throws a
 * NullPointerException carrying the resource name of the first missing id.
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

public final class AmapMarkerTextCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMarker;

  /**
   * rlMarkerIcon is typed LinearLayout, so the cast in bind fails with ClassCastException if the
   * layout declares rl_marker_icon as any other view type.
   */
  @NonNull
  public final LinearLayout rlMarkerIcon;

  @NonNull
  public final TextView tvMarkerName;

  private AmapMarkerTextCheckBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMarker,
      @NonNull LinearLayout rlMarkerIcon, @NonNull TextView tvMarkerName) {
    this.rootView = rootView;
    this.ivMarker = ivMarker;
    this.rlMarkerIcon = rlMarkerIcon;
    this.tvMarkerName = tvMarkerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmapMarkerTextCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmapMarkerTextCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is not attached here, so the root returned is the layout itself. The
    // attachToParent branch then calls addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.amap_marker_text_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmapMarkerTextCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // R.id.iv_marker is the same app-wide id constant the plain marker layout uses. The lookup
      // stays inside this rootView's tree, so the two layouts do not clash.
      id = R.id.iv_marker;
      ImageView ivMarker = (ImageView) rootView.findViewById(id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.rl_marker_icon;
      LinearLayout rlMarkerIcon = (LinearLayout) rootView.findViewById(id);
      if (rlMarkerIcon == null) {
        break missingId;
      }

      id = R.id.tv_marker_name;
      TextView tvMarkerName = (TextView) rootView.findViewById(id);
      if (tvMarkerName == null) {
        break missingId;
      }

      return new AmapMarkerTextCheckBinding((RelativeLayout) rootView, ivMarker, rlMarkerIcon,
          tvMarkerName);
    }
    // This is reached only through a break, with id holding the view that failed; for example, it
    // is R.id.rl_marker_icon when only iv_marker was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
