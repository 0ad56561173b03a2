/*
 * Wraps the nx_common_marker_view layout, a LinearLayout root holding one RecyclerView, in a typed
 * holder. Both inflate overloads end in bind, which finds the list once so callers use the field
 * rather than searching the tree again.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxCommonMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvCommonMarkerView;

  private NxCommonMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvCommonMarkerView) {
    this.rootView = rootView;
    this.rcvCommonMarkerView = rcvCommonMarkerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxCommonMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxCommonMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is deferred, so the inflater can apply the parent's
    // layout params while the step below does the attaching; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.nx_common_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxCommonMarkerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rcv_common_marker_view;
      RecyclerView rcvCommonMarkerView = rootView.findViewById(id);
      if (rcvCommonMarkerView == null) {
        break missingId;
      }

      return new NxCommonMarkerViewBinding((LinearLayout) rootView, rcvCommonMarkerView);
    }
    // The id still holds the failed lookup, so a missing list yields a message ending in
    // ":id/rcv_common_marker_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
