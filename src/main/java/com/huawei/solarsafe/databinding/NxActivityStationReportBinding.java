/*
 * Binds the nx_activity_station_report layout: a RelativeLayout root holding a Button, a plain
 * View and a WebView. inflate builds the tree and delegates to bind. bind checks the three ids in
 * order and throws NullPointerException with the resource name of the first one absent.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxActivityStationReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStationReportIfPublished;

  /**
   * Typed only as View, so a view of any class under that id satisfies bind.
   */
  @NonNull
  public final View vStationReportPageFill;

  @NonNull
  public final WebView webStationReport;

  private NxActivityStationReportBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnStationReportIfPublished, @NonNull View vStationReportPageFill,
      @NonNull WebView webStationReport) {
    this.rootView = rootView;
    this.btnStationReportIfPublished = btnStationReportIfPublished;
    this.vStationReportPageFill = vStationReportPageFill;
    this.webStationReport = webStationReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxActivityStationReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxActivityStationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the report layout's root, not parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.nx_activity_station_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxActivityStationReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // With three lookups, a layout that lacks only web_station_report passes the first two checks
    // and breaks with id set to that third id.
    missingId: {
      id = R.id.btn_station_report_if_published;
      Button btnStationReportIfPublished = rootView.findViewById(id);
      if (btnStationReportIfPublished == null) {
        break missingId;
      }

      id = R.id.v_station_report_page_fill;
      View vStationReportPageFill = rootView.findViewById(id);
      if (vStationReportPageFill == null) {
        break missingId;
      }

      id = R.id.web_station_report;
      WebView webStationReport = rootView.findViewById(id);
      if (webStationReport == null) {
        break missingId;
      }

      // The RelativeLayout cast applies to the root itself; the three children may sit at any
      // depth, since findViewById searches the whole subtree.
      return new NxActivityStationReportBinding((RelativeLayout) rootView,
          btnStationReportIfPublished, vStationReportPageFill, webStationReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
