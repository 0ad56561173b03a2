/*
 * Binds the views of the activity_household_inv_child_dev layout to final fields, so callers reach
 * them without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each child by id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. The root is a SmartRefreshLayout and is stored twice: as
 * the private root that getRoot returns and as the public smartRefreshLayout field.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityHouseholdInvChildDevBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; bind casts the same root view for both this field and
   * smartRefreshLayout, so the two hold one instance.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView backToTheTop;

  @NonNull
  public final ListView childDevListView;

  @NonNull
  public final ImageView ivAlarmExpandOrClose;

  @NonNull
  public final LinearLayout llGaltevelAlarmJurisdiction;

  /**
   * Not found by id: bind fills it with the root view itself, so it and getRoot() return the same
   * object.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAlarmNum;

  @NonNull
  public final TextView tvSecondDevice;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private ActivityHouseholdInvChildDevBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView backToTheTop, @NonNull ListView childDevListView,
      @NonNull ImageView ivAlarmExpandOrClose, @NonNull LinearLayout llGaltevelAlarmJurisdiction,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvAlarmNum,
      @NonNull TextView tvSecondDevice) {
    this.rootView = rootView;
    this.backToTheTop = backToTheTop;
    this.childDevListView = childDevListView;
    this.ivAlarmExpandOrClose = ivAlarmExpandOrClose;
    this.llGaltevelAlarmJurisdiction = llGaltevelAlarmJurisdiction;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAlarmNum = tvAlarmNum;
    this.tvSecondDevice = tvSecondDevice;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and the view is not attached anywhere.
   */
  @NonNull
  public static ActivityHouseholdInvChildDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with attach set to false, so the parent only supplies
   * layout params. When asked, addView attaches the root afterward, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityHouseholdInvChildDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_household_inv_child_dev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the freshly inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityHouseholdInvChildDevBinding bind(@NonNull View rootView) {
    // id holds the view id that is reported if a lookup fails.
    int id;
    // Labeled block: each missing view breaks out to the throw below, and only a complete set of
    // views reaches the return.
    missingId: {
      id = R.id.back_to_the_top;
      ImageView backToTheTop = rootView.findViewById(id);
      if (backToTheTop == null) {
        break missingId;
      }

      id = R.id.child_dev_listView;
      ListView childDevListView = rootView.findViewById(id);
      if (childDevListView == null) {
        break missingId;
      }

      id = R.id.iv_alarm_expand_or_close;
      ImageView ivAlarmExpandOrClose = rootView.findViewById(id);
      if (ivAlarmExpandOrClose == null) {
        break missingId;
      }

      id = R.id.ll_galtevel_alarm_jurisdiction;
      LinearLayout llGaltevelAlarmJurisdiction = rootView.findViewById(id);
      if (llGaltevelAlarmJurisdiction == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root of any other type fails with
      // ClassCastException before tv_alarm_num is checked.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_alarm_num;
      TextView tvAlarmNum = rootView.findViewById(id);
      if (tvAlarmNum == null) {
        break missingId;
      }

      id = R.id.tv_second_device;
      TextView tvSecondDevice = rootView.findViewById(id);
      if (tvSecondDevice == null) {
        break missingId;
      }

      return new ActivityHouseholdInvChildDevBinding((SmartRefreshLayout) rootView, backToTheTop,
          childDevListView, ivAlarmExpandOrClose, llGaltevelAlarmJurisdiction, smartRefreshLayout,
          tvAlarmNum, tvSecondDevice);
    }
    // Turns the failing integer id into its package-qualified resource name, so the message names
    // the view, for example tv_alarm_num, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
