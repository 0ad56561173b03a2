/*
 * Binds the activity_operation_ideal layout. inflate builds the tree and passes its LinearLayout
 * root to bind, which finds the single button operation_ideal_sure and wraps both views in a new
 * instance.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityOperationIdealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button operationIdealSure;

  private ActivityOperationIdealBinding(@NonNull LinearLayout rootView,
      @NonNull Button operationIdealSure) {
    this.rootView = rootView;
    this.operationIdealSure = operationIdealSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationIdealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationIdealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the layout root, not the parent, comes back;
    // attaching happens on the next line, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_operation_ideal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationIdealBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // If operation_ideal_sure is absent, the break skips the return, and the exception below
      // names this ID, since id still holds it.
      id = R.id.operation_ideal_sure;
      Button operationIdealSure = rootView.findViewById(id);
      if (operationIdealSure == null) {
        break missingId;
      }

      return new ActivityOperationIdealBinding((LinearLayout) rootView, operationIdealSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
