/*
 * Binds the activity_power_faliure_tai layout: a CombinedChart, two MyHorizontalScrollView views,
 * two RecyclerViews, a SmartRefreshLayout and two TextViews under a LinearLayout root. Either
 * inflate overload builds the tree and passes its root to bind. Bind looks up the eight children
 * by ID, stops at the first missing one, and passes only a full set to the private constructor.
 * Fields are final and set once, so the binding stays tied to the tree it was created from.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPowerFaliureTaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CombinedChart comes from the MPAndroidChart library. The view under chart_line must be a
   * CombinedChart or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CombinedChart chartLine;

  /**
   * contentSrcoll and headScroll share the MyHorizontalScrollView type. The binding only stores
   * them and sets up no link between them.
   */
  @NonNull
  public final MyHorizontalScrollView contentSrcoll;

  @NonNull
  public final MyHorizontalScrollView headScroll;

  /**
   * leftContent and rightContent are separate RecyclerViews. The binding attaches no adapter or
   * layout manager; that is left to callers.
   */
  @NonNull
  public final RecyclerView leftContent;

  /**
   * Only the presence of a SmartRefreshLayout under refresh_layout is checked; no refresh
   * behaviour is configured here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rightContent;

  @NonNull
  public final TextView tvNowTime;

  @NonNull
  public final TextView tvOffCounts;

  private ActivityPowerFaliureTaiBinding(@NonNull LinearLayout rootView,
      @NonNull CombinedChart chartLine, @NonNull MyHorizontalScrollView contentSrcoll,
      @NonNull MyHorizontalScrollView headScroll, @NonNull RecyclerView leftContent,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rightContent,
      @NonNull TextView tvNowTime, @NonNull TextView tvOffCounts) {
    this.rootView = rootView;
    this.chartLine = chartLine;
    this.contentSrcoll = contentSrcoll;
    this.headScroll = headScroll;
    this.leftContent = leftContent;
    this.refreshLayout = refreshLayout;
    this.rightContent = rightContent;
    this.tvNowTime = tvNowTime;
    this.tvOffCounts = tvOffCounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPowerFaliureTaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerFaliureTaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_power_faliure_tai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowerFaliureTaiBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order fixes which ID the error reports. With both chart_line and tv_now_time missing,
    // the message names chart_line, because the break happens at the first check.
    missingId: {
      id = R.id.chart_line;
      CombinedChart chartLine = rootView.findViewById(id);
      if (chartLine == null) {
        break missingId;
      }

      id = R.id.content_srcoll;
      MyHorizontalScrollView contentSrcoll = rootView.findViewById(id);
      if (contentSrcoll == null) {
        break missingId;
      }

      id = R.id.head_scroll;
      MyHorizontalScrollView headScroll = rootView.findViewById(id);
      if (headScroll == null) {
        break missingId;
      }

      id = R.id.left_content;
      RecyclerView leftContent = rootView.findViewById(id);
      if (leftContent == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.right_content;
      RecyclerView rightContent = rootView.findViewById(id);
      if (rightContent == null) {
        break missingId;
      }

      id = R.id.tv_now_time;
      TextView tvNowTime = rootView.findViewById(id);
      if (tvNowTime == null) {
        break missingId;
      }

      id = R.id.tv_off_counts;
      TextView tvOffCounts = rootView.findViewById(id);
      if (tvOffCounts == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another top view type throws ClassCastException even when
      // all eight children are present.
      return new ActivityPowerFaliureTaiBinding((LinearLayout) rootView, chartLine, contentSrcoll,
          headScroll, leftContent, refreshLayout, rightContent, tvNowTime, tvOffCounts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
