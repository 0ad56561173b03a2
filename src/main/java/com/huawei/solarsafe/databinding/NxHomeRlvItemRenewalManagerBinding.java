/*
 * Binds a renewal list-item layout whose root is a LinearLayout to ten child views: a
 * LinearLayout, a RelativeLayout, seven TextViews and one plain View. inflate creates the tree
 * from R.layout.nx_home_rlv_item_renewal_manager and passes it to bind. bind looks each child up
 * in a fixed order and constructs the binding only when every lookup succeeds. Unlike the
 * swipeable items, no child field aliases the root, and the root is cast only at the end.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Immutable after construction; every public field is final and set exactly once by the private
 * constructor.
 */
public final class NxHomeRlvItemRenewalManagerBinding implements ViewBinding {
  /**
   * The inflated LinearLayout root, returned by getRoot(); no public field points to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRenewalManagerTag3;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvRenewalBeginTime;

  @NonNull
  public final TextView tvRenewalEndTime;

  @NonNull
  public final TextView tvRenewalManagerStationName;

  @NonNull
  public final TextView tvRenewalManagerStatus;

  @NonNull
  public final TextView tvRenewalManagerTag4Name;

  @NonNull
  public final TextView tvRenewalManagerTag4Value2;

  @NonNull
  public final TextView tvUserName;

  /**
   * Declared as a plain View, so any view class carrying v_running_report_divider satisfies the
   * lookup.
   */
  @NonNull
  public final View vRunningReportDivider;

  /**
   * Parameter order must match the argument list in bind, because many parameters share a type and
   * a swapped pair would still compile.
   */
  private NxHomeRlvItemRenewalManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRenewalManagerTag3, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvRenewalBeginTime, @NonNull TextView tvRenewalEndTime,
      @NonNull TextView tvRenewalManagerStationName, @NonNull TextView tvRenewalManagerStatus,
      @NonNull TextView tvRenewalManagerTag4Name, @NonNull TextView tvRenewalManagerTag4Value2,
      @NonNull TextView tvUserName, @NonNull View vRunningReportDivider) {
    this.rootView = rootView;
    this.llRenewalManagerTag3 = llRenewalManagerTag3;
    this.rlContent = rlContent;
    this.tvRenewalBeginTime = tvRenewalBeginTime;
    this.tvRenewalEndTime = tvRenewalEndTime;
    this.tvRenewalManagerStationName = tvRenewalManagerStationName;
    this.tvRenewalManagerStatus = tvRenewalManagerStatus;
    this.tvRenewalManagerTag4Name = tvRenewalManagerTag4Name;
    this.tvRenewalManagerTag4Value2 = tvRenewalManagerTag4Value2;
    this.tvUserName = tvUserName;
    this.vRunningReportDivider = vRunningReportDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxHomeRlvItemRenewalManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the root keeps no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxHomeRlvItemRenewalManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given; the parent is used only to resolve
    // layout params.
    View root = inflater.inflate(R.layout.nx_home_rlv_item_renewal_manager, parent, false);
    // Attaching is manual and dereferences parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxHomeRlvItemRenewalManagerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Leaving this block early via break skips the return and lands on the exception below, with
    // id naming the view not found.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, the one reported is
      // the earliest in this sequence.
      id = R.id.ll_renewal_manager_tag3;
      LinearLayout llRenewalManagerTag3 = rootView.findViewById(id);
      if (llRenewalManagerTag3 == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_renewal_begin_time;
      TextView tvRenewalBeginTime = rootView.findViewById(id);
      if (tvRenewalBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_renewal_end_time;
      TextView tvRenewalEndTime = rootView.findViewById(id);
      if (tvRenewalEndTime == null) {
        break missingId;
      }

      id = R.id.tv_renewal_manager_station_name;
      TextView tvRenewalManagerStationName = rootView.findViewById(id);
      if (tvRenewalManagerStationName == null) {
        break missingId;
      }

      id = R.id.tv_renewal_manager_status;
      TextView tvRenewalManagerStatus = rootView.findViewById(id);
      if (tvRenewalManagerStatus == null) {
        break missingId;
      }

      id = R.id.tv_renewal_manager_tag4_name;
      TextView tvRenewalManagerTag4Name = rootView.findViewById(id);
      if (tvRenewalManagerTag4Name == null) {
        break missingId;
      }

      id = R.id.tv_renewal_manager_tag4_value2;
      TextView tvRenewalManagerTag4Value2 = rootView.findViewById(id);
      if (tvRenewalManagerTag4Value2 == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The tenth and last lookup; once it passes, every field has a non-null value.
      id = R.id.v_running_report_divider;
      View vRunningReportDivider = rootView.findViewById(id);
      if (vRunningReportDivider == null) {
        break missingId;
      }

      // The root cast happens only here, after all ten lookups. A root that is not a LinearLayout
      // therefore throws ClassCastException even though every child was found.
      return new NxHomeRlvItemRenewalManagerBinding((LinearLayout) rootView, llRenewalManagerTag3,
          rlContent, tvRenewalBeginTime, tvRenewalEndTime, tvRenewalManagerStationName,
          tvRenewalManagerStatus, tvRenewalManagerTag4Name, tvRenewalManagerTag4Value2,
          tvUserName, vRunningReportDivider);
    }
    // For example, a layout lacking tv_user_name stops at that lookup, and the message ends with
    // id/tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
