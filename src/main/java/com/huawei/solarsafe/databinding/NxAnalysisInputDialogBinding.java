/*
 * Binds the nx_analysis_input_dialog layout, a LinearLayout root holding a RecyclerView and two
 * text views for cancel and confirm actions. Both inflate methods lead into bind. Bind finds the
 * three children by ID and builds the binding, or throws with the name of the first missing one.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxAnalysisInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvAnalysisCommonDialog;

  @NonNull
  public final TextView tvAnalysisCommonDialogCancel;

  @NonNull
  public final TextView tvAnalysisCommonDialogConfirm;

  /**
   * Only called from bind, after all three lookups have succeeded.
   */
  private NxAnalysisInputDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvAnalysisCommonDialog,
      @NonNull TextView tvAnalysisCommonDialogCancel,
      @NonNull TextView tvAnalysisCommonDialogConfirm) {
    this.rootView = rootView;
    this.rcvAnalysisCommonDialog = rcvAnalysisCommonDialog;
    this.tvAnalysisCommonDialogCancel = tvAnalysisCommonDialogCancel;
    this.tvAnalysisCommonDialogConfirm = tvAnalysisCommonDialogConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxAnalysisInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxAnalysisInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated LinearLayout itself. A given parent
    // only supplies layout params, and attaching happens on the next line, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.nx_analysis_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxAnalysisInputDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so that after a break it names the missing one.
    int id;
    missingId: {
      id = R.id.rcv_analysis_common_dialog;
      RecyclerView rcvAnalysisCommonDialog = rootView.findViewById(id);
      if (rcvAnalysisCommonDialog == null) {
        break missingId;
      }

      id = R.id.tv_analysis_common_dialog_cancel;
      TextView tvAnalysisCommonDialogCancel = rootView.findViewById(id);
      if (tvAnalysisCommonDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_analysis_common_dialog_confirm;
      TextView tvAnalysisCommonDialogConfirm = rootView.findViewById(id);
      if (tvAnalysisCommonDialogConfirm == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new NxAnalysisInputDialogBinding((LinearLayout) rootView, rcvAnalysisCommonDialog,
          tvAnalysisCommonDialogCancel, tvAnalysisCommonDialogConfirm);
    }
    // For example, if the confirm text view is absent, the first two lookups pass, id is left at
    // R.id.tv_analysis_common_dialog_confirm, and that resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
