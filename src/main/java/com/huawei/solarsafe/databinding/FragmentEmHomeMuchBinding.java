/*
 * Binds the views of R.layout.fragment_em_home_much to typed final fields so a caller can fill
 * them without repeated lookups. An instance comes from either inflate overload, which inflates
 * that layout and then calls bind, or from bind on an already inflated tree. bind resolves
 * twenty-three ids in a fixed order and throws on the first one absent, so a returned binding
 * never holds a null field. Apart from an AppBarLayout, two SmartRefreshLayout containers and a
 * RecyclerView, most fields are text and image views, several grouped by the prefixes mth, today,
 * total and year.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.solarsafe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentEmHomeMuchBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the passed view to it; a layout whose top element is
   * another type fails at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * One of two SmartRefreshLayout fields; both contentRefresh and refreshLayout are required, so
   * the layout must give them distinct ids.
   */
  @NonNull
  public final SmartRefreshLayout contentRefresh;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Each of the prefixes mth, today, total and year has its own head, used and cost TextView,
   * giving twelve text fields that bind checks in that same grouped order.
   */
  @NonNull
  public final TextView mthPowerCost;

  @NonNull
  public final TextView mthPowerHead;

  @NonNull
  public final TextView mthPowerUsed;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvStation;

  @NonNull
  public final TextView todayPowerCost;

  @NonNull
  public final TextView todayPowerHead;

  @NonNull
  public final TextView todayPowerUsed;

  @NonNull
  public final TextView totalPowerCost;

  @NonNull
  public final TextView totalPowerHead;

  @NonNull
  public final TextView totalPowerUsed;

  /**
   * Despite the tv prefix this field, like tvStatus and tvTodayPower, is a LinearLayout; code
   * treating it as a TextView would not compile.
   */
  @NonNull
  public final LinearLayout tvFilter;

  @NonNull
  public final TextView tvStatesContent;

  @NonNull
  public final LinearLayout tvStatus;

  @NonNull
  public final TextView tvTodayContent;

  @NonNull
  public final LinearLayout tvTodayPower;

  @NonNull
  public final TextView yearPowerCost;

  @NonNull
  public final TextView yearPowerHead;

  @NonNull
  public final TextView yearPowerUsed;

  /**
   * Private, so instances come only from bind after every view has been found; the constructor
   * just stores the references.
   */
  private FragmentEmHomeMuchBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull SmartRefreshLayout contentRefresh, @NonNull ImageView ivPower,
      @NonNull ImageView ivStatus, @NonNull TextView mthPowerCost, @NonNull TextView mthPowerHead,
      @NonNull TextView mthPowerUsed, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvStation, @NonNull TextView todayPowerCost,
      @NonNull TextView todayPowerHead, @NonNull TextView todayPowerUsed,
      @NonNull TextView totalPowerCost, @NonNull TextView totalPowerHead,
      @NonNull TextView totalPowerUsed, @NonNull LinearLayout tvFilter,
      @NonNull TextView tvStatesContent, @NonNull LinearLayout tvStatus,
      @NonNull TextView tvTodayContent, @NonNull LinearLayout tvTodayPower,
      @NonNull TextView yearPowerCost, @NonNull TextView yearPowerHead,
      @NonNull TextView yearPowerUsed) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentRefresh = contentRefresh;
    this.ivPower = ivPower;
    this.ivStatus = ivStatus;
    this.mthPowerCost = mthPowerCost;
    this.mthPowerHead = mthPowerHead;
    this.mthPowerUsed = mthPowerUsed;
    this.refreshLayout = refreshLayout;
    this.rvStation = rvStation;
    this.todayPowerCost = todayPowerCost;
    this.todayPowerHead = todayPowerHead;
    this.todayPowerUsed = todayPowerUsed;
    this.totalPowerCost = totalPowerCost;
    this.totalPowerHead = totalPowerHead;
    this.totalPowerUsed = totalPowerUsed;
    this.tvFilter = tvFilter;
    this.tvStatesContent = tvStatesContent;
    this.tvStatus = tvStatus;
    this.tvTodayContent = tvTodayContent;
    this.tvTodayPower = tvTodayPower;
    this.yearPowerCost = yearPowerCost;
    this.yearPowerHead = yearPowerHead;
    this.yearPowerUsed = yearPowerUsed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the very view passed to bind, fit for a fragment to return as its content view.
    return rootView;
  }

  @NonNull
  public static FragmentEmHomeMuchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached and its top-level layout params
    // unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmHomeMuchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, since LayoutInflater would then return the parent
    // instead of the inflated view; bind needs the layout's own top view, while the parent still
    // resolves layout params.
    View root = inflater.inflate(R.layout.fragment_em_home_much, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmHomeMuchBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, with its id in "id".
    int id;
    // Order matters for the error reported. If R.id.app_bar is absent, no other lookup runs. If
    // only R.id.year_power_used is absent, the twenty-two earlier lookups succeed, id is set to
    // R.id.year_power_used, the break is taken, and the message names year_power_used.
    missingId: {
      id = R.id.app_bar;
      // findViewById searches rootView and its descendants, and the target class comes from the
      // local's declared type, so a view of an incompatible class under this id throws
      // ClassCastException rather than breaking out.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.content_refresh;
      SmartRefreshLayout contentRefresh = rootView.findViewById(id);
      if (contentRefresh == null) {
        break missingId;
      }

      id = R.id.iv_power;
      ImageView ivPower = rootView.findViewById(id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.mth_power_cost;
      TextView mthPowerCost = rootView.findViewById(id);
      if (mthPowerCost == null) {
        break missingId;
      }

      id = R.id.mth_power_head;
      TextView mthPowerHead = rootView.findViewById(id);
      if (mthPowerHead == null) {
        break missingId;
      }

      id = R.id.mth_power_used;
      TextView mthPowerUsed = rootView.findViewById(id);
      if (mthPowerUsed == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_station;
      RecyclerView rvStation = rootView.findViewById(id);
      if (rvStation == null) {
        break missingId;
      }

      id = R.id.today_power_cost;
      TextView todayPowerCost = rootView.findViewById(id);
      if (todayPowerCost == null) {
        break missingId;
      }

      id = R.id.today_power_head;
      TextView todayPowerHead = rootView.findViewById(id);
      if (todayPowerHead == null) {
        break missingId;
      }

      id = R.id.today_power_used;
      TextView todayPowerUsed = rootView.findViewById(id);
      if (todayPowerUsed == null) {
        break missingId;
      }

      id = R.id.total_power_cost;
      TextView totalPowerCost = rootView.findViewById(id);
      if (totalPowerCost == null) {
        break missingId;
      }

      id = R.id.total_power_head;
      TextView totalPowerHead = rootView.findViewById(id);
      if (totalPowerHead == null) {
        break missingId;
      }

      id = R.id.total_power_used;
      TextView totalPowerUsed = rootView.findViewById(id);
      if (totalPowerUsed == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      // Assigned to a LinearLayout local, so the view under R.id.tv_filter must be a LinearLayout
      // or subclass; a plain TextView here would throw at this assignment.
      LinearLayout tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_states_content;
      TextView tvStatesContent = rootView.findViewById(id);
      if (tvStatesContent == null) {
        break missingId;
      }

      id = R.id.tv_status;
      LinearLayout tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_today_content;
      TextView tvTodayContent = rootView.findViewById(id);
      if (tvTodayContent == null) {
        break missingId;
      }

      id = R.id.tv_today_power;
      LinearLayout tvTodayPower = rootView.findViewById(id);
      if (tvTodayPower == null) {
        break missingId;
      }

      id = R.id.year_power_cost;
      TextView yearPowerCost = rootView.findViewById(id);
      if (yearPowerCost == null) {
        break missingId;
      }

      id = R.id.year_power_head;
      TextView yearPowerHead = rootView.findViewById(id);
      if (yearPowerHead == null) {
        break missingId;
      }

      id = R.id.year_power_used;
      TextView yearPowerUsed = rootView.findViewById(id);
      if (yearPowerUsed == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed; the cast requires the layout's top
      // element to be a FrameLayout, matching getRoot.
      return new FragmentEmHomeMuchBinding((FrameLayout) rootView, appBar, contentRefresh, ivPower,
          ivStatus, mthPowerCost, mthPowerHead, mthPowerUsed, refreshLayout, rvStation,
          todayPowerCost, todayPowerHead, todayPowerUsed, totalPowerCost, totalPowerHead,
          totalPowerUsed, tvFilter, tvStatesContent, tvStatus, tvTodayContent, tvTodayPower,
          yearPowerCost, yearPowerHead, yearPowerUsed);
    }
    // Reached only by a break. getResourceName converts the numeric id into its package:type/name
    // string so the unchecked exception names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
