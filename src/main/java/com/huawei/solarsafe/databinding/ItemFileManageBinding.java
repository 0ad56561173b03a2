/*
 * Binds the item_file_manage layout, whose root is a FrameLayout, to a SwipeLayout and the
 * tvDelete TextView. inflate creates the tree, and bind looks up both views by ID, returning an
 * instance or throwing with the first missing ID.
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

import com.daimajia.swipe.SwipeLayout;
import com.huawei.solarsafe.R;

public final class ItemFileManageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * findViewById searches the root and all its descendants, so bind accepts tvDelete whether it
   * sits inside this SwipeLayout or beside it.
   */
  @NonNull
  public final SwipeLayout swip;

  @NonNull
  public final TextView tvDelete;

  private ItemFileManageBinding(@NonNull FrameLayout rootView, @NonNull SwipeLayout swip,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.swip = swip;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true requires a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.item_file_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileManageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // swip is checked first, so if both views are absent the error names swip.
      id = R.id.swip;
      SwipeLayout swip = rootView.findViewById(id);
      if (swip == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout, rather than
      // producing the missing-view error.
      return new ItemFileManageBinding((FrameLayout) rootView, swip, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
