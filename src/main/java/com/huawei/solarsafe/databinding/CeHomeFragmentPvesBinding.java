/*
 * Holds typed references to the views of the ce_home_fragment_pves layout, whose root is a
 * SmartRefreshLayout, so callers can reach each child without their own lookups. Both inflate
 * overloads end in bind, which checks every required view id in a fixed order and then passes the
 * views it found to the private constructor. All fields are final and set once, so a binding
 * reflects one inflated tree and does not track views added or replaced later.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.galtevel.energymanage.customviews.PvNestedScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class CeHomeFragmentPvesBinding implements ViewBinding {
  /**
   * Same object as smartRefreshLayout, because bind casts the root view for both slots; getRoot
   * returns it.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clFilterList;

  @NonNull
  public final ConstraintLayout constraintFilter;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flPvesHomeContent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RadioButton rbList;

  @NonNull
  public final RadioButton rbStatistics;

  @NonNull
  public final RadioGroup rgSwitch;

  @NonNull
  public final PvNestedScrollView scrollView;

  /**
   * Not found by id: bind assigns the root itself here, so this is always identical to rootView.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tablayoutStatistics;

  @NonNull
  public final TextView tvFilterInstalledCapacity;

  @NonNull
  public final TextView tvFilterStationName;

  @NonNull
  public final TextView tvFilterStationStatus;

  @NonNull
  public final CheckedTextView tvSwitchListmap;

  private CeHomeFragmentPvesBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clFilterList,
      @NonNull ConstraintLayout constraintFilter, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FrameLayout flPvesHomeContent, @NonNull ImageView ivAdd, @NonNull RadioButton rbList,
      @NonNull RadioButton rbStatistics, @NonNull RadioGroup rgSwitch,
      @NonNull PvNestedScrollView scrollView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TabLayout tablayoutStatistics, @NonNull TextView tvFilterInstalledCapacity,
      @NonNull TextView tvFilterStationName, @NonNull TextView tvFilterStationStatus,
      @NonNull CheckedTextView tvSwitchListmap) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clFilterList = clFilterList;
    this.constraintFilter = constraintFilter;
    this.coordinatorLayout = coordinatorLayout;
    this.flPvesHomeContent = flPvesHomeContent;
    this.ivAdd = ivAdd;
    this.rbList = rbList;
    this.rbStatistics = rbStatistics;
    this.rgSwitch = rgSwitch;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tablayoutStatistics = tablayoutStatistics;
    this.tvFilterInstalledCapacity = tvFilterInstalledCapacity;
    this.tvFilterStationName = tvFilterStationName;
    this.tvFilterStationStatus = tvFilterStationStatus;
    this.tvSwitchListmap = tvSwitchListmap;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static CeHomeFragmentPvesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it only to build fitting layout params; attaching is
   * done separately by addView, so parent must be non-null when attachToParent is true. A missing
   * required view makes bind throw, so the whole call fails.
   */
  @NonNull
  public static CeHomeFragmentPvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ce_home_fragment_pves, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is found with findViewById, which searches the root and its descendants and returns
   * the first match, so with duplicate ids the first one found is bound. id is set just before
   * each lookup so that a null result leaves it naming the view that was not found.
   */
  @NonNull
  public static CeHomeFragmentPvesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // This block can only be left by the return at its end or by a break, so the code after it
    // runs only when a view is missing.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_filter_list;
      ConstraintLayout clFilterList = rootView.findViewById(id);
      if (clFilterList == null) {
        break missingId;
      }

      id = R.id.constraint_filter;
      ConstraintLayout constraintFilter = rootView.findViewById(id);
      if (constraintFilter == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fl_pves_home_content;
      FrameLayout flPvesHomeContent = rootView.findViewById(id);
      if (flPvesHomeContent == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rb_list;
      RadioButton rbList = rootView.findViewById(id);
      if (rbList == null) {
        break missingId;
      }

      id = R.id.rb_statistics;
      RadioButton rbStatistics = rootView.findViewById(id);
      if (rbStatistics == null) {
        break missingId;
      }

      id = R.id.rg_switch;
      RadioGroup rgSwitch = rootView.findViewById(id);
      if (rgSwitch == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      PvNestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The root fills this slot without a lookup; if the inflated root is not a
      // SmartRefreshLayout, this cast throws ClassCastException before the later views are
      // checked.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tablayout_statistics;
      TabLayout tablayoutStatistics = rootView.findViewById(id);
      if (tablayoutStatistics == null) {
        break missingId;
      }

      id = R.id.tv_filter_installed_capacity;
      TextView tvFilterInstalledCapacity = rootView.findViewById(id);
      if (tvFilterInstalledCapacity == null) {
        break missingId;
      }

      id = R.id.tv_filter_station_name;
      TextView tvFilterStationName = rootView.findViewById(id);
      if (tvFilterStationName == null) {
        break missingId;
      }

      id = R.id.tv_filter_station_status;
      TextView tvFilterStationStatus = rootView.findViewById(id);
      if (tvFilterStationStatus == null) {
        break missingId;
      }

      id = R.id.tv_switch_listmap;
      CheckedTextView tvSwitchListmap = rootView.findViewById(id);
      if (tvSwitchListmap == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so the same object is passed twice, as
      // rootView and as smartRefreshLayout.
      return new CeHomeFragmentPvesBinding((SmartRefreshLayout) rootView, appBar, clFilterList,
          constraintFilter, coordinatorLayout, flPvesHomeContent, ivAdd, rbList, rbStatistics,
          rgSwitch, scrollView, smartRefreshLayout, tablayoutStatistics, tvFilterInstalledCapacity,
          tvFilterStationName, tvFilterStationStatus, tvSwitchListmap);
    }
    // Worked case: if app_bar through scroll_view are found but tablayout_statistics is not, id
    // still holds R.id.tablayout_statistics, getResourceName turns it into its package:type/entry
    // form, and the message names that view. Only the first missing view in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
