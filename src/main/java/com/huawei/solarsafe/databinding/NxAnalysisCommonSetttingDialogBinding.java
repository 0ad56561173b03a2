/*
 * Gives callers non-null, typed references to twelve views of a dialog layout: three EditTexts,
 * three LinearLayouts, one RecyclerView and five TextViews. Both inflate overloads produce the
 * root and pass it to bind, which looks the twelve ids up one after another. The private
 * constructor is called only when all twelve are found. The first absent id stops the search and
 * is turned into its resource name for the exception message, so a broken layout fails at bind
 * time rather than later on a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Fields are public and final, so callers read views straight off the holder; nothing here changes
 * visibility or content of any view, which is left to the caller.
 */
public final class NxAnalysisCommonSetttingDialogBinding implements ViewBinding {
  /**
   * Kept private; getRoot hands it out typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAnalysisCommonDialogOneInputValue;

  @NonNull
  public final EditText etAnalysisCommonDialogTwoInputValueMax;

  @NonNull
  public final EditText etAnalysisCommonDialogTwoInputValueMin;

  @NonNull
  public final LinearLayout llAnalysisCommonDialogOneInput;

  @NonNull
  public final LinearLayout llAnalysisCommonDialogRcv;

  @NonNull
  public final LinearLayout llAnalysisCommonDialogTwoInput;

  @NonNull
  public final RecyclerView rcvAnalysisCommonDialog;

  @NonNull
  public final TextView tvAnalysisCommonDialogCancel;

  @NonNull
  public final TextView tvAnalysisCommonDialogConfirm;

  @NonNull
  public final TextView tvAnalysisCommonDialogOneInputName;

  @NonNull
  public final TextView tvAnalysisCommonDialogRcv;

  @NonNull
  public final TextView tvAnalysisCommonDialogTwoInputName;

  /**
   * Stores views that bind has already checked. The parameter order matches the call at the end of
   * bind, and since several parameters share a type, swapping two of them would still compile but
   * would bind the wrong views.
   */
  private NxAnalysisCommonSetttingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAnalysisCommonDialogOneInputValue,
      @NonNull EditText etAnalysisCommonDialogTwoInputValueMax,
      @NonNull EditText etAnalysisCommonDialogTwoInputValueMin,
      @NonNull LinearLayout llAnalysisCommonDialogOneInput,
      @NonNull LinearLayout llAnalysisCommonDialogRcv,
      @NonNull LinearLayout llAnalysisCommonDialogTwoInput,
      @NonNull RecyclerView rcvAnalysisCommonDialog,
      @NonNull TextView tvAnalysisCommonDialogCancel,
      @NonNull TextView tvAnalysisCommonDialogConfirm,
      @NonNull TextView tvAnalysisCommonDialogOneInputName,
      @NonNull TextView tvAnalysisCommonDialogRcv,
      @NonNull TextView tvAnalysisCommonDialogTwoInputName) {
    this.rootView = rootView;
    this.etAnalysisCommonDialogOneInputValue = etAnalysisCommonDialogOneInputValue;
    this.etAnalysisCommonDialogTwoInputValueMax = etAnalysisCommonDialogTwoInputValueMax;
    this.etAnalysisCommonDialogTwoInputValueMin = etAnalysisCommonDialogTwoInputValueMin;
    this.llAnalysisCommonDialogOneInput = llAnalysisCommonDialogOneInput;
    this.llAnalysisCommonDialogRcv = llAnalysisCommonDialogRcv;
    this.llAnalysisCommonDialogTwoInput = llAnalysisCommonDialogTwoInput;
    this.rcvAnalysisCommonDialog = rcvAnalysisCommonDialog;
    this.tvAnalysisCommonDialogCancel = tvAnalysisCommonDialogCancel;
    this.tvAnalysisCommonDialogConfirm = tvAnalysisCommonDialogConfirm;
    this.tvAnalysisCommonDialogOneInputName = tvAnalysisCommonDialogOneInputName;
    this.tvAnalysisCommonDialogRcv = tvAnalysisCommonDialogRcv;
    this.tvAnalysisCommonDialogTwoInputName = tvAnalysisCommonDialogTwoInputName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxAnalysisCommonSetttingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxAnalysisCommonSetttingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for building layout params; attachToRoot stays false so that
    // inflate returns the layout root and not the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.nx_analysis_common_settting_dialog, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxAnalysisCommonSetttingDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in field order. For example, if both tv_analysis_common_dialog_cancel and
    // tv_analysis_common_dialog_confirm are absent, cancel is checked first, so the exception
    // names cancel.
    missingId: {
      // Each findViewById searches rootView and all its descendants, so a matching id anywhere in
      // the tree satisfies the check, not only among direct children.
      id = R.id.et_analysis_common_dialog_one_input_value;
      EditText etAnalysisCommonDialogOneInputValue = rootView.findViewById(id);
      if (etAnalysisCommonDialogOneInputValue == null) {
        break missingId;
      }

      id = R.id.et_analysis_common_dialog_two_input_value_max;
      EditText etAnalysisCommonDialogTwoInputValueMax = rootView.findViewById(id);
      if (etAnalysisCommonDialogTwoInputValueMax == null) {
        break missingId;
      }

      id = R.id.et_analysis_common_dialog_two_input_value_min;
      EditText etAnalysisCommonDialogTwoInputValueMin = rootView.findViewById(id);
      if (etAnalysisCommonDialogTwoInputValueMin == null) {
        break missingId;
      }

      id = R.id.ll_analysis_common_dialog_one_input;
      LinearLayout llAnalysisCommonDialogOneInput = rootView.findViewById(id);
      if (llAnalysisCommonDialogOneInput == null) {
        break missingId;
      }

      id = R.id.ll_analysis_common_dialog_rcv;
      LinearLayout llAnalysisCommonDialogRcv = rootView.findViewById(id);
      if (llAnalysisCommonDialogRcv == null) {
        break missingId;
      }

      id = R.id.ll_analysis_common_dialog_two_input;
      LinearLayout llAnalysisCommonDialogTwoInput = rootView.findViewById(id);
      if (llAnalysisCommonDialogTwoInput == null) {
        break missingId;
      }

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

      id = R.id.tv_analysis_common_dialog_one_input_name;
      TextView tvAnalysisCommonDialogOneInputName = rootView.findViewById(id);
      if (tvAnalysisCommonDialogOneInputName == null) {
        break missingId;
      }

      id = R.id.tv_analysis_common_dialog_rcv;
      TextView tvAnalysisCommonDialogRcv = rootView.findViewById(id);
      if (tvAnalysisCommonDialogRcv == null) {
        break missingId;
      }

      id = R.id.tv_analysis_common_dialog_two_input_name;
      TextView tvAnalysisCommonDialogTwoInputName = rootView.findViewById(id);
      if (tvAnalysisCommonDialogTwoInputName == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; a different root type throws
      // ClassCastException here, after all twelve lookups have succeeded.
      return new NxAnalysisCommonSetttingDialogBinding((LinearLayout) rootView,
          etAnalysisCommonDialogOneInputValue, etAnalysisCommonDialogTwoInputValueMax,
          etAnalysisCommonDialogTwoInputValueMin, llAnalysisCommonDialogOneInput,
          llAnalysisCommonDialogRcv, llAnalysisCommonDialogTwoInput, rcvAnalysisCommonDialog,
          tvAnalysisCommonDialogCancel, tvAnalysisCommonDialogConfirm,
          tvAnalysisCommonDialogOneInputName, tvAnalysisCommonDialogRcv,
          tvAnalysisCommonDialogTwoInputName);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name for the id
    // left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
