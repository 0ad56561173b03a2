/*
 * Binds the report_activity layout, a LinearLayout root holding one TextView, tv_report, and
 * exposes both as typed references. The inflate overloads build the view tree and delegate to
 * bind, which performs the single lookup and either builds the instance or throws.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ReportActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReport;

  private ReportActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand, so bind always gets the layout's own root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.report_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportActivityBinding bind(@NonNull View rootView) {
      TextView tvReport = rootView.findViewById(R.id.tv_report);
      if (tvReport == null) {
          // With only one lookup, the ID is named directly instead of being tracked in a variable,
          // and the message carries its resource name.
          String missingId = rootView.getResources().getResourceName(R.id.tv_report);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // A root that is not a LinearLayout raises ClassCastException at this cast.
      return new ReportActivityBinding((LinearLayout) rootView, tvReport);
  }
}
