/*
 * Binds the single tv_name TextView of the activity_dchanging_device_telesignal_item layout, whose
 * root is a ConstraintLayout, giving callers typed access after inflate or bind.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityDchangingDeviceTelesignalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  private ActivityDchangingDeviceTelesignalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDchangingDeviceTelesignalItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the caller adds the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDchangingDeviceTelesignalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent has to be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_dchanging_device_telesignal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDchangingDeviceTelesignalItemBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the view that was not found.
    int id;
    // With one required view there is one possible failure: if tv_name is absent, id still holds
    // R.id.tv_name when the block is left.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivityDchangingDeviceTelesignalItemBinding((ConstraintLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
