/*
 * Binds a top-bar layout whose LinearLayout root contains two Buttons, five TextViews and two
 * inner LinearLayouts, each found by id. Through either inflate overload, bind searches the root
 * for each id in field order. It stops at the first null and throws with that id's resource name.
 * The rvTopbar field is not a lookup result but the root itself, so it always equals getRoot().
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class DoubleIncludePickerviewTopbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView centerLine;

  @NonNull
  public final LinearLayout llEndChoose;

  @NonNull
  public final LinearLayout llStartChoose;

  /**
   * Same object as rootView, because bind fills it from the root cast instead of an id lookup.
   */
  @NonNull
  public final LinearLayout rvTopbar;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopLine;

  /**
   * Reached only from bind, after every looked-up argument has passed its null check.
   */
  private DoubleIncludePickerviewTopbarBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull TextView centerLine,
      @NonNull LinearLayout llEndChoose, @NonNull LinearLayout llStartChoose,
      @NonNull LinearLayout rvTopbar, @NonNull TextView tvEnd, @NonNull TextView tvStart,
      @NonNull TextView tvTitle, @NonNull TextView tvTopLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.centerLine = centerLine;
    this.llEndChoose = llEndChoose;
    this.llStartChoose = llStartChoose;
    this.rvTopbar = rvTopbar;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.tvTopLine = tvTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleIncludePickerviewTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleIncludePickerviewTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; the parent, if any, only supplies layout
    // params until the addView below.
    View root = inflater.inflate(R.layout.double_include_pickerview_topbar, parent, false);
    // A null parent combined with attachToParent true fails here, since addView is called on
    // parent unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleIncludePickerviewTopbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Checks run in the order btnCancel, btnSubmit, center_line, ll_end_choose, ll_start_choose,
    // then the four text views. A layout missing both btnSubmit and tv_end fails on btnSubmit.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.center_line;
      TextView centerLine = rootView.findViewById(id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.ll_end_choose;
      LinearLayout llEndChoose = rootView.findViewById(id);
      if (llEndChoose == null) {
        break missingId;
      }

      id = R.id.ll_start_choose;
      LinearLayout llStartChoose = rootView.findViewById(id);
      if (llStartChoose == null) {
        break missingId;
      }

      // Not looked up and never reported missing, because the root is reused as this field. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rvTopbar = (LinearLayout) rootView;

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // R.id.tvTitle is also bound by the status-filling dialog, but findViewById searches only
      // this root's subtree, so it returns this layout's view.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_line;
      TextView tvTopLine = rootView.findViewById(id);
      if (tvTopLine == null) {
        break missingId;
      }

      return new DoubleIncludePickerviewTopbarBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          centerLine, llEndChoose, llStartChoose, rvTopbar, tvEnd, tvStart, tvTitle, tvTopLine);
    }
    // The id's resource name goes into the message so that it names the view that failed the
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
