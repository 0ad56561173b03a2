/*
 * Exposes the three TextViews of the pnt_device_type_item layout, whose top view is a FrameLayout,
 * as final fields filled once. inflate builds the tree and forwards it to bind. bind resolves
 * tv_dev_type, tv_vender and tv_version in that order, then either constructs the binding or
 * throws with the first missing ID.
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

public final class PntDeviceTypeItemBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns that type. bind casts the given root to it, and
   * binding a view of any other class throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDevType;

  @NonNull
  public final TextView tvVender;

  @NonNull
  public final TextView tvVersion;

  private PntDeviceTypeItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDevType,
      @NonNull TextView tvVender, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.tvDevType = tvDevType;
    this.tvVender = tvVender;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PntDeviceTypeItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order decides the message. If tv_vender and tv_version are both absent, tv_vender is
    // reported and tv_version is never searched for.
    missingId: {
      id = R.id.tv_dev_type;
      TextView tvDevType = rootView.findViewById(id);
      if (tvDevType == null) {
        break missingId;
      }

      id = R.id.tv_vender;
      TextView tvVender = rootView.findViewById(id);
      if (tvVender == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new PntDeviceTypeItemBinding((FrameLayout) rootView, tvDevType, tvVender, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PntDeviceTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PntDeviceTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pnt_device_type_item, parent, false);
    // parent must be non-null here, since it is used without a check whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
