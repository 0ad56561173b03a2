/*
 * Wraps the report_fragment_spinner_item layout, a LinearLayout that holds a single CheckBox,
 * report_ch. inflate builds the view tree, optionally adds it to a parent, and hands it to bind.
 * bind must find the CheckBox before the private constructor runs, so reportCh is never null on a
 * returned instance.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ReportFragmentSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox reportCh;

  private ReportFragmentSpinnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox reportCh) {
    this.rootView = rootView;
    this.reportCh = reportCh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportFragmentSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned root is free-standing, and the caller decides
    // where it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportFragmentSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_fragment_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportFragmentSpinnerItemBinding bind(@NonNull View rootView) {
      // findViewById searches the whole subtree under rootView, so the CheckBox may sit at any
      // depth, not only as a direct child.
      CheckBox reportCh = rootView.findViewById(R.id.report_ch);
      if (reportCh == null) {
          String missingId = rootView.getResources().getResourceName(R.id.report_ch);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ReportFragmentSpinnerItemBinding((LinearLayout) rootView, reportCh);
  }
}
