/*
 * Binds the activity_low_voltage_monitoring layout, whose root is a SmartRefreshLayout, to an
 * object holding two horizontal scroll views, two RecyclerViews, two linear layouts and three
 * value text views. inflate builds the tree from that layout and hands its root to bind, which
 * finds the other nine views by id and returns an instance only when all of them were found. The
 * refresh field is not looked up but is the root itself, so refresh and getRoot() return the same
 * object.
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

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityLowVoltageMonitoringBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final MyHorizontalScrollView contentSrcoll;

  @NonNull
  public final MyHorizontalScrollView headScroll;

  @NonNull
  public final RecyclerView leftContent;

  @NonNull
  public final LinearLayout llLowVoltage;

  @NonNull
  public final LinearLayout llMoreVoltage;

  /**
   * Same object as rootView, so the refresh layout can be reached either through this field or
   * through getRoot.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rightContent;

  @NonNull
  public final TextView tvOverloadValue;

  @NonNull
  public final TextView tvPhaseValue;

  @NonNull
  public final TextView tvReloadValue;

  /**
   * bind passes the same reference for rootView and refresh.
   */
  private ActivityLowVoltageMonitoringBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull MyHorizontalScrollView contentSrcoll, @NonNull MyHorizontalScrollView headScroll,
      @NonNull RecyclerView leftContent, @NonNull LinearLayout llLowVoltage,
      @NonNull LinearLayout llMoreVoltage, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rightContent, @NonNull TextView tvOverloadValue,
      @NonNull TextView tvPhaseValue, @NonNull TextView tvReloadValue) {
    this.rootView = rootView;
    this.contentSrcoll = contentSrcoll;
    this.headScroll = headScroll;
    this.leftContent = leftContent;
    this.llLowVoltage = llLowVoltage;
    this.llMoreVoltage = llMoreVoltage;
    this.refresh = refresh;
    this.rightContent = rightContent;
    this.tvOverloadValue = tvOverloadValue;
    this.tvPhaseValue = tvPhaseValue;
    this.tvReloadValue = tvReloadValue;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLowVoltageMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLowVoltageMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the root; with attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_low_voltage_monitoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLowVoltageMonitoringBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.ll_low_voltage;
      LinearLayout llLowVoltage = rootView.findViewById(id);
      if (llLowVoltage == null) {
        break missingId;
      }

      id = R.id.ll_more_voltage;
      LinearLayout llMoreVoltage = rootView.findViewById(id);
      if (llMoreVoltage == null) {
        break missingId;
      }

      // The root is cast instead of searched, so no id is recorded and this field can never
      // trigger a missing-view break. A root of another type throws ClassCastException here,
      // before right_content and the three text views are checked.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.right_content;
      RecyclerView rightContent = rootView.findViewById(id);
      if (rightContent == null) {
        break missingId;
      }

      id = R.id.tv_overload_value;
      TextView tvOverloadValue = rootView.findViewById(id);
      if (tvOverloadValue == null) {
        break missingId;
      }

      id = R.id.tv_phase_value;
      TextView tvPhaseValue = rootView.findViewById(id);
      if (tvPhaseValue == null) {
        break missingId;
      }

      id = R.id.tv_reload_value;
      TextView tvReloadValue = rootView.findViewById(id);
      if (tvReloadValue == null) {
        break missingId;
      }

      // This cast repeats the one made for refresh and cannot fail once that one has passed.
      return new ActivityLowVoltageMonitoringBinding((SmartRefreshLayout) rootView, contentSrcoll,
          headScroll, leftContent, llLowVoltage, llMoreVoltage, refresh, rightContent,
          tvOverloadValue, tvPhaseValue, tvReloadValue);
    }
    // The id is the last one stored before the break. For example, when only tv_phase_value is
    // absent, the lookups up to tv_overload_value pass and the message names tv_phase_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
