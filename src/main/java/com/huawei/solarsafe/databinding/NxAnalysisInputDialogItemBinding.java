/*
 * Binds one row of the nx_analysis_input_dialog_item layout: a LinearLayout root containing an
 * EditText and text views for a name, a separator and an input unit. The inflate methods create
 * the row view and pass it to bind. Bind resolves the four children by ID and also exposes the
 * root as one more field. A missing child stops binding with an exception that names its ID.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxAnalysisInputDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAnalysisCommonDialogItemInput;

  @NonNull
  public final LinearLayout llAnalysisCommonDialogOneInput;

  @NonNull
  public final TextView tvAnalysisCommonDialogItemInputUnit;

  @NonNull
  public final TextView tvAnalysisCommonDialogItemName;

  @NonNull
  public final TextView tvAnalysisCommonDialogItemSeparator;

  /**
   * Only stores references; rootView and llAnalysisCommonDialogOneInput receive the same object
   * from bind.
   */
  private NxAnalysisInputDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAnalysisCommonDialogItemInput,
      @NonNull LinearLayout llAnalysisCommonDialogOneInput,
      @NonNull TextView tvAnalysisCommonDialogItemInputUnit,
      @NonNull TextView tvAnalysisCommonDialogItemName,
      @NonNull TextView tvAnalysisCommonDialogItemSeparator) {
    this.rootView = rootView;
    this.etAnalysisCommonDialogItemInput = etAnalysisCommonDialogItemInput;
    this.llAnalysisCommonDialogOneInput = llAnalysisCommonDialogOneInput;
    this.tvAnalysisCommonDialogItemInputUnit = tvAnalysisCommonDialogItemInputUnit;
    this.tvAnalysisCommonDialogItemName = tvAnalysisCommonDialogItemName;
    this.tvAnalysisCommonDialogItemSeparator = tvAnalysisCommonDialogItemSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxAnalysisInputDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxAnalysisInputDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the row itself. A given parent supplies matching
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.nx_analysis_input_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxAnalysisInputDialogItemBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so that the failing lookup's ID survives the break.
    int id;
    missingId: {
      id = R.id.et_analysis_common_dialog_item_input;
      EditText etAnalysisCommonDialogItemInput = rootView.findViewById(id);
      if (etAnalysisCommonDialogItemInput == null) {
        break missingId;
      }

      // The root doubles as llAnalysisCommonDialogOneInput, so it gets no lookup or null check;
      // the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llAnalysisCommonDialogOneInput = (LinearLayout) rootView;

      id = R.id.tv_analysis_common_dialog_item_input_unit;
      TextView tvAnalysisCommonDialogItemInputUnit = rootView.findViewById(id);
      if (tvAnalysisCommonDialogItemInputUnit == null) {
        break missingId;
      }

      id = R.id.tv_analysis_common_dialog_item_name;
      TextView tvAnalysisCommonDialogItemName = rootView.findViewById(id);
      if (tvAnalysisCommonDialogItemName == null) {
        break missingId;
      }

      id = R.id.tv_analysis_common_dialog_item_separator;
      TextView tvAnalysisCommonDialogItemSeparator = rootView.findViewById(id);
      if (tvAnalysisCommonDialogItemSeparator == null) {
        break missingId;
      }

      return new NxAnalysisInputDialogItemBinding((LinearLayout) rootView,
          etAnalysisCommonDialogItemInput, llAnalysisCommonDialogOneInput,
          tvAnalysisCommonDialogItemInputUnit, tvAnalysisCommonDialogItemName,
          tvAnalysisCommonDialogItemSeparator);
    }
    // Only the first missing child is reported. For example, with both the unit and the name views
    // absent, the unit lookup runs first, so the message names
    // tv_analysis_common_dialog_item_input_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
