/*
 * Binds the station-selection screen layout to typed fields, so callers can reach its views
 * without repeated lookups. The inflate overloads end in bind, and bind can also be called on a
 * root inflated elsewhere. It looks up six required views by ID and throws as soon as one is
 * missing. The instance holds only final references and no other state.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class NxMaintainceActivityPatrolStationSelectBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; bind casts the given root to RelativeLayout, so a root
   * of any other class throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final TextView tvCheckNum;

  @NonNull
  public final TextView tvSubmit;

  private NxMaintainceActivityPatrolStationSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkboxAll, @NonNull FrameLayout flContent,
      @NonNull SmartRefreshLayout refresh, @NonNull LinearLayout rlBottom,
      @NonNull TextView tvCheckNum, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.checkboxAll = checkboxAll;
    this.flContent = flContent;
    this.refresh = refresh;
    this.rlBottom = rlBottom;
    this.tvCheckNum = tvCheckNum;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxMaintainceActivityPatrolStationSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMaintainceActivityPatrolStationSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for the
    // parent's type while still returning the inflated root itself, which is what bind needs;
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.nx_maintaince_activity_patrol_station_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxMaintainceActivityPatrolStationSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so the first break leaves id naming
    // exactly that view and no later view is searched. findViewById matches the root itself or any
    // descendant.
    missingId: {
      id = R.id.checkbox_all;
      CheckBox checkboxAll = rootView.findViewById(id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_check_num;
      TextView tvCheckNum = rootView.findViewById(id);
      if (tvCheckNum == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new NxMaintainceActivityPatrolStationSelectBinding((RelativeLayout) rootView,
          checkboxAll, flContent, refresh, rlBottom, tvCheckNum, tvSubmit);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_submit is reported
    // by its full id resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
