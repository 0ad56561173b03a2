/*
 * Binds the device data query layout, whose root is a SmartRefreshLayout wrapping a date bar, a
 * LineChart, a no-data text and a table. The table is built from two RecyclerViews and two
 * MyHorizontalScrollViews, with title and content layouts. bind checks sixteen children by id in
 * alphabetical order and casts the root partway through as smartRefreshLayout. It throws a
 * NullPointerException naming the first missing id, so a returned binding has every field set.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DeviceDataQueryFragmentLayoutBinding implements ViewBinding {
  /**
   * Private root, read through getRoot; smartRefreshLayout below refers to this same object.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final MyHorizontalScrollView contentScroll;

  @NonNull
  public final TextView endTimeTv;

  /**
   * Field names drop the underscore of their ids, e.g. form_unit_1 becomes formUnit1 while keeping
   * the digit.
   */
  @NonNull
  public final TextView formUnit1;

  @NonNull
  public final TextView formUnit2;

  @NonNull
  public final ImageView imgLastDay;

  @NonNull
  public final ImageView imgNextDay;

  @NonNull
  public final RecyclerView leftContent;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LineChart queryLineChart;

  @NonNull
  public final TextView queryNoData;

  @NonNull
  public final RecyclerView rightContent;

  /**
   * Not a separate child: bind casts rootView itself into this field, so smartRefreshLayout ==
   * getRoot() always holds.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final LinearLayout titleContentLayout;

  @NonNull
  public final LinearLayout titleHeadLayout;

  @NonNull
  public final MyHorizontalScrollView titleScroll;

  /**
   * Called only by bind after every lookup succeeds; neighbours of the same type (two
   * RecyclerViews, two MyHorizontalScrollViews, several TextViews) must stay in this order, as a
   * swap would still compile.
   */
  private DeviceDataQueryFragmentLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull MyHorizontalScrollView contentScroll, @NonNull TextView endTimeTv,
      @NonNull TextView formUnit1, @NonNull TextView formUnit2, @NonNull ImageView imgLastDay,
      @NonNull ImageView imgNextDay, @NonNull RecyclerView leftContent,
      @NonNull LinearLayout llTable, @NonNull LinearLayout parentLayout,
      @NonNull LineChart queryLineChart, @NonNull TextView queryNoData,
      @NonNull RecyclerView rightContent, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView startTimeTv, @NonNull LinearLayout titleContentLayout,
      @NonNull LinearLayout titleHeadLayout, @NonNull MyHorizontalScrollView titleScroll) {
    this.rootView = rootView;
    this.contentScroll = contentScroll;
    this.endTimeTv = endTimeTv;
    this.formUnit1 = formUnit1;
    this.formUnit2 = formUnit2;
    this.imgLastDay = imgLastDay;
    this.imgNextDay = imgNextDay;
    this.leftContent = leftContent;
    this.llTable = llTable;
    this.parentLayout = parentLayout;
    this.queryLineChart = queryLineChart;
    this.queryNoData = queryNoData;
    this.rightContent = rightContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.startTimeTv = startTimeTv;
    this.titleContentLayout = titleContentLayout;
    this.titleHeadLayout = titleHeadLayout;
    this.titleScroll = titleScroll;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params are built for the root from its layout_*
   * attributes.
   */
  @NonNull
  public static DeviceDataQueryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDataQueryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the false defers attaching to the step below.
    View root = inflater.inflate(R.layout.device_data_query_fragment_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDataQueryFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so a break leaves id on the failing view; e.g. if content_scroll
    // through left_content exist but ll_table does not, id is R.id.ll_table.
    missingId: {
      id = R.id.content_scroll;
      MyHorizontalScrollView contentScroll = rootView.findViewById(id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.form_unit_1;
      TextView formUnit1 = rootView.findViewById(id);
      if (formUnit1 == null) {
        break missingId;
      }

      id = R.id.form_unit_2;
      TextView formUnit2 = rootView.findViewById(id);
      if (formUnit2 == null) {
        break missingId;
      }

      id = R.id.img_last_day;
      ImageView imgLastDay = rootView.findViewById(id);
      if (imgLastDay == null) {
        break missingId;
      }

      id = R.id.img_next_day;
      ImageView imgNextDay = rootView.findViewById(id);
      if (imgNextDay == null) {
        break missingId;
      }

      id = R.id.left_content;
      RecyclerView leftContent = rootView.findViewById(id);
      if (leftContent == null) {
        break missingId;
      }

      id = R.id.ll_table;
      LinearLayout llTable = rootView.findViewById(id);
      if (llTable == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.query_line_chart;
      // The LineChart type is inferred from the variable; a view with this id of another class
      // throws ClassCastException here, not the missing-view error.
      LineChart queryLineChart = rootView.findViewById(id);
      if (queryLineChart == null) {
        break missingId;
      }

      id = R.id.query_no_data;
      TextView queryNoData = rootView.findViewById(id);
      if (queryNoData == null) {
        break missingId;
      }

      id = R.id.right_content;
      RecyclerView rightContent = rootView.findViewById(id);
      if (rightContent == null) {
        break missingId;
      }

      // The cast falls between lookups, so a root that is not a SmartRefreshLayout throws
      // ClassCastException only if the twelve checks above all passed; a missing view earlier is
      // reported first.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.start_time_tv;
      TextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.title_content_layout;
      LinearLayout titleContentLayout = rootView.findViewById(id);
      if (titleContentLayout == null) {
        break missingId;
      }

      id = R.id.title_head_layout;
      LinearLayout titleHeadLayout = rootView.findViewById(id);
      if (titleHeadLayout == null) {
        break missingId;
      }

      id = R.id.title_scroll;
      MyHorizontalScrollView titleScroll = rootView.findViewById(id);
      if (titleScroll == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field; it is the same object as
      // smartRefreshLayout.
      return new DeviceDataQueryFragmentLayoutBinding((SmartRefreshLayout) rootView, contentScroll,
          endTimeTv, formUnit1, formUnit2, imgLastDay, imgNextDay, leftContent, llTable,
          parentLayout, queryLineChart, queryNoData, rightContent, smartRefreshLayout, startTimeTv,
          titleContentLayout, titleHeadLayout, titleScroll);
    }
    // getResourceName turns the id into the form package:id/entry, so the example above reports a
    // name ending in id/ll_table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
