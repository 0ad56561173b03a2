/*
 * Connects the patrol_task_popupwindow layout to typed fields covering a confirm button, a cancel
 * text view, a search area with its input and mode image, and a pull-to-refresh list. Callers
 * inflate it or pass an already inflated tree to bind, which looks up all seven children and only
 * then builds the holder. The root is kept as a LinearLayout, so the layout's top element must be
 * one. Any absent child makes bind throw a NullPointerException that names the first absent ID in
 * lookup order.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.huawei.solarsafe.R;

public final class PatrolTaskPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RelativeLayout deviceManageSearchRl;

  @NonNull
  public final EditText etStationNameSearch;

  @NonNull
  public final PullToRefreshListView listView;

  @NonNull
  public final LinearLayout stationNameSearch;

  @NonNull
  public final ImageView switchSearchMode;

  @NonNull
  public final TextView tvCancel;

  private PatrolTaskPopupwindowBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull RelativeLayout deviceManageSearchRl, @NonNull EditText etStationNameSearch,
      @NonNull PullToRefreshListView listView, @NonNull LinearLayout stationNameSearch,
      @NonNull ImageView switchSearchMode, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.deviceManageSearchRl = deviceManageSearchRl;
    this.etStationNameSearch = etStationNameSearch;
    this.listView = listView;
    this.stationNameSearch = stationNameSearch;
    this.switchSearchMode = switchSearchMode;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolTaskPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the popup content comes back standalone with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolTaskPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the inflater's return value is the content root that bind expects;
    // addView below attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.patrol_task_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolTaskPopupwindowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.device_manage_search_rl;
      RelativeLayout deviceManageSearchRl = rootView.findViewById(id);
      if (deviceManageSearchRl == null) {
        break missingId;
      }

      id = R.id.et_station_name_search;
      EditText etStationNameSearch = rootView.findViewById(id);
      if (etStationNameSearch == null) {
        break missingId;
      }

      id = R.id.listView;
      // findViewById's generic result is cast to PullToRefreshListView on assignment, so a view of
      // another class under this ID throws ClassCastException instead of being reported as
      // missing.
      PullToRefreshListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.station_name_search;
      LinearLayout stationNameSearch = rootView.findViewById(id);
      if (stationNameSearch == null) {
        break missingId;
      }

      id = R.id.switch_search_mode;
      ImageView switchSearchMode = rootView.findViewById(id);
      if (switchSearchMode == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new PatrolTaskPopupwindowBinding((LinearLayout) rootView, btnConfirm,
          deviceManageSearchRl, etStationNameSearch, listView, stationNameSearch, switchSearchMode,
          tvCancel);
    }
    // Only a break reaches here; id then names the lookup that returned null, for example giving a
    // message ending in id/listView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
