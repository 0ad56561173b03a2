/*
 * Turns the activity_group_setting layout into typed references. inflate builds the tree from the
 * layout resource and passes its root to bind, which searches for ten required views in a fixed
 * order and hands them to the private constructor along with the LinearLayout root. Callers then
 * use the public final fields for the action TextViews, the two RelativeLayout rows and the
 * ll_group container. Creation is all-or-nothing, and several IDs here also appear in
 * activity_group_introduction with different view types, so this binding and that one cannot stand
 * in for each other.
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

public final class ActivityGroupSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addStation;

  @NonNull
  public final RelativeLayout administratorSettings;

  @NonNull
  public final TextView exitGroup;

  @NonNull
  public final TextView groupIntroduction;

  @NonNull
  public final RelativeLayout groupWay;

  @NonNull
  public final TextView hangingGroup;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final TextView tvJoinWay;

  @NonNull
  public final TextView tvManagement;

  @NonNull
  public final TextView upgradeGroup;

  /**
   * Private so that instances come only from bind, after all ten views have been found; the
   * argument order must match the call in bind.
   */
  private ActivityGroupSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addStation, @NonNull RelativeLayout administratorSettings,
      @NonNull TextView exitGroup, @NonNull TextView groupIntroduction,
      @NonNull RelativeLayout groupWay, @NonNull TextView hangingGroup,
      @NonNull LinearLayout llGroup, @NonNull TextView tvJoinWay, @NonNull TextView tvManagement,
      @NonNull TextView upgradeGroup) {
    this.rootView = rootView;
    this.addStation = addStation;
    this.administratorSettings = administratorSettings;
    this.exitGroup = exitGroup;
    this.groupIntroduction = groupIntroduction;
    this.groupWay = groupWay;
    this.hangingGroup = hangingGroup;
    this.llGroup = llGroup;
    this.tvJoinWay = tvJoinWay;
    this.tvManagement = tvManagement;
    this.upgradeGroup = upgradeGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no LayoutParams from a container, which fits only when
    // the caller sets them or the root is used on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because inflating with true
    // would return parent; the manual addView keeps the layout root as the value that bind
    // receives.
    View root = inflater.inflate(R.layout.activity_group_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSettingBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each step records its ID in id before the search, and a miss breaks straight to the throw,
    // so with ten lookups only the first missing view is reported and later ones go unchecked.
    missingId: {
      id = R.id.add_station;
      TextView addStation = rootView.findViewById(id);
      if (addStation == null) {
        break missingId;
      }

      id = R.id.administrator_settings;
      RelativeLayout administratorSettings = rootView.findViewById(id);
      if (administratorSettings == null) {
        break missingId;
      }

      id = R.id.exit_group;
      TextView exitGroup = rootView.findViewById(id);
      if (exitGroup == null) {
        break missingId;
      }

      id = R.id.group_introduction;
      // In this layout group_introduction is a TextView, but in activity_group_introduction the
      // same ID is an EditText; the inferred target type must match this layout, or the assignment
      // throws ClassCastException.
      TextView groupIntroduction = rootView.findViewById(id);
      if (groupIntroduction == null) {
        break missingId;
      }

      id = R.id.group_way;
      // group_way is a RelativeLayout here, just as in activity_group_introduction.
      RelativeLayout groupWay = rootView.findViewById(id);
      if (groupWay == null) {
        break missingId;
      }

      id = R.id.hanging_group;
      TextView hangingGroup = rootView.findViewById(id);
      if (hangingGroup == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.tv_join_way;
      TextView tvJoinWay = rootView.findViewById(id);
      if (tvJoinWay == null) {
        break missingId;
      }

      id = R.id.tv_management;
      TextView tvManagement = rootView.findViewById(id);
      if (tvManagement == null) {
        break missingId;
      }

      id = R.id.upgrade_group;
      TextView upgradeGroup = rootView.findViewById(id);
      if (upgradeGroup == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; the remaining arguments follow the
      // constructor's parameter order.
      return new ActivityGroupSettingBinding((LinearLayout) rootView, addStation,
          administratorSettings, exitGroup, groupIntroduction, groupWay, hangingGroup, llGroup,
          tvJoinWay, tvManagement, upgradeGroup);
    }
    // getResourceName maps the numeric ID back to its package:id/entry name so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
