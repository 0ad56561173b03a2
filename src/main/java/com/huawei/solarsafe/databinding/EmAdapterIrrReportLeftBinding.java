/*
 * Binds the em_adapter_irr_report_left layout and gives typed access to two text views and a plain
 * View. The one-argument inflate delegates with no parent, and the three-argument one inflates and
 * optionally attaches. Both end in bind, which resolves the children in the order date, line,
 * project and throws on the first one that is absent.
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

public final class EmAdapterIrrReportLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final View projectLine;

  @NonNull
  public final TextView projectTv;

  private EmAdapterIrrReportLeftBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTv,
      @NonNull View projectLine, @NonNull TextView projectTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.projectLine = projectLine;
    this.projectTv = projectTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmAdapterIrrReportLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmAdapterIrrReportLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout root. The parent, if any, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.em_adapter_irr_report_left, parent, false);
    // This branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmAdapterIrrReportLeftBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out here and leaves id at that view's ID. With project_line
    // missing, dateTv was found but the exception names project_line.
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.project_line;
      View projectLine = rootView.findViewById(id);
      if (projectLine == null) {
        break missingId;
      }

      id = R.id.project_tv;
      TextView projectTv = rootView.findViewById(id);
      if (projectTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new EmAdapterIrrReportLeftBinding((LinearLayout) rootView, dateTv, projectLine,
          projectTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
