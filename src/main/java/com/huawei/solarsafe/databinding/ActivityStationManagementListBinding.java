/*
 * Binds the station management list layout to typed references. `inflate` builds the view tree
 * from the layout resource and passes its root to `bind`. `bind` finds five required child views
 * by id and stores them with the root in one holder whose fields cannot be reassigned. The first
 * id that `bind` cannot find stops the lookup and raises a NullPointerException naming that id, so
 * callers get either every reference or an exception.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.login.MyEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityStationManagementListBinding implements ViewBinding {
  /**
   * Root of the inflated tree; `bind` casts the view it is given to LinearLayout, so the layout's
   * root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSelectDomain;

  @NonNull
  public final ImageView ivSearchStationName;

  @NonNull
  public final MyEditText myedStationName;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final ListView stationListview;

  private ActivityStationManagementListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSelectDomain, @NonNull ImageView ivSearchStationName,
      @NonNull MyEditText myedStationName, @NonNull SmartRefreshLayout srl,
      @NonNull ListView stationListview) {
    this.rootView = rootView;
    this.btnSelectDomain = btnSelectDomain;
    this.ivSearchStationName = ivSearchStationName;
    this.myedStationName = myedStationName;
    this.srl = srl;
    this.stationListview = stationListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationManagementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attachToParent false, so the parent only supplies layout
   * parameters; it is added by hand afterwards, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityStationManagementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_station_management_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationManagementListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the first view that was
    // missing, which the message below reports.
    int id;
    missingId: {
      id = R.id.btn_select_domain;
      Button btnSelectDomain = (Button) rootView.findViewById(id);
      if (btnSelectDomain == null) {
        break missingId;
      }

      id = R.id.iv_search_station_name;
      ImageView ivSearchStationName = (ImageView) rootView.findViewById(id);
      if (ivSearchStationName == null) {
        break missingId;
      }

      id = R.id.myed_station_name;
      MyEditText myedStationName = (MyEditText) rootView.findViewById(id);
      if (myedStationName == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.station_listview;
      ListView stationListview = (ListView) rootView.findViewById(id);
      if (stationListview == null) {
        break missingId;
      }

      return new ActivityStationManagementListBinding((LinearLayout) rootView, btnSelectDomain,
          ivSearchStationName, myedStationName, srl, stationListview);
    }
    // Example: if both iv_search_station_name and station_listview are absent, the lookup stops at
    // the former, so only its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
