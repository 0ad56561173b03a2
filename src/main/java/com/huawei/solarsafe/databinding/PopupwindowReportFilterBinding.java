/*
 * Looks up the six named views of the popupwindow_report_filter layout once and keeps them in
 * final fields of one object. Either inflate overload inflates the layout and then calls bind.
 * bind checks each ID in order and builds the object only if all six are present; otherwise it
 * throws, naming the first ID it could not find.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Instances can only be made by bind, since the constructor is private.
 */
public final class PopupwindowReportFilterBinding implements ViewBinding {
  /**
   * bind fills this by casting its argument, so a root that is not a RelativeLayout causes a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonRestoreDefault;

  @NonNull
  public final Button buttonSureReportPop;

  @NonNull
  public final LinearLayout llReportPop;

  @NonNull
  public final GridView reportGradview;

  @NonNull
  public final TextView reportTvTitle;

  @NonNull
  public final TextView reportTvTitleThree;

  /**
   * Only assigns; any null or type checks have already been done in bind.
   */
  private PopupwindowReportFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonRestoreDefault, @NonNull Button buttonSureReportPop,
      @NonNull LinearLayout llReportPop, @NonNull GridView reportGradview,
      @NonNull TextView reportTvTitle, @NonNull TextView reportTvTitleThree) {
    this.rootView = rootView;
    this.buttonRestoreDefault = buttonRestoreDefault;
    this.buttonSureReportPop = buttonSureReportPop;
    this.llReportPop = llReportPop;
    this.reportGradview = reportGradview;
    this.reportTvTitle = reportTvTitle;
    this.reportTvTitleThree = reportTvTitleThree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is returned detached and gets no layout parameters from
   * a container.
   */
  @NonNull
  public static PopupwindowReportFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowReportFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters; the attach flag given to the inflater is
    // always false.
    View root = inflater.inflate(R.layout.popupwindow_report_filter, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains the six IDs, including one the caller inflated some other
   * way.
   */
  @NonNull
  public static PopupwindowReportFilterBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // A failed check breaks to the code after this block, with id holding the ID that was just
    // tried, so the message always names the first gap.
    missingId: {
      id = R.id.button_restore_default;
      Button buttonRestoreDefault = rootView.findViewById(id);
      if (buttonRestoreDefault == null) {
        break missingId;
      }

      id = R.id.button_sure_report_pop;
      Button buttonSureReportPop = rootView.findViewById(id);
      if (buttonSureReportPop == null) {
        break missingId;
      }

      id = R.id.ll_report_pop;
      LinearLayout llReportPop = rootView.findViewById(id);
      if (llReportPop == null) {
        break missingId;
      }

      id = R.id.report_gradview;
      GridView reportGradview = rootView.findViewById(id);
      if (reportGradview == null) {
        break missingId;
      }

      id = R.id.report_tv_title;
      TextView reportTvTitle = rootView.findViewById(id);
      if (reportTvTitle == null) {
        break missingId;
      }

      id = R.id.report_tv_title_three;
      TextView reportTvTitleThree = rootView.findViewById(id);
      if (reportTvTitleThree == null) {
        break missingId;
      }

      // Reached only after all six lookups have found a view.
      return new PopupwindowReportFilterBinding((RelativeLayout) rootView, buttonRestoreDefault,
          buttonSureReportPop, llReportPop, reportGradview, reportTvTitle, reportTvTitleThree);
    }
    // For a missing report_gradview, the name comes back in package:type/entry form, ending in
    // id/report_gradview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
