/*
 * Binds a layout rooted in a FrameLayout that holds eighteen required views: a line chart, two
 * recycler views, two custom horizontal scroll views, three LinearLayouts, two image views and
 * eight text views. bind resolves them one after another in alphabetical order of id and throws on
 * the first it cannot find, so any binding it returns has every field set. inflate only builds the
 * tree and defers to bind, and the binding keeps no state beyond these final references.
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

import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;

public final class DataQureyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * contentScroll and titleScroll are two separate views of the same scroll type, told apart only
   * by their ids content_scroll and title_scroll.
   */
  @NonNull
  public final MyHorizontalScrollView contentScroll;

  @NonNull
  public final TextView devName;

  @NonNull
  public final TextView devPickBtn;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView formUnit1;

  @NonNull
  public final TextView formUnit2;

  @NonNull
  public final ImageView imgLastDay;

  @NonNull
  public final ImageView imgNextDay;

  /**
   * leftContent and rightContent are independent RecyclerView references; nothing in the binding
   * links them, so any coordination between the two belongs to the code that uses it.
   */
  @NonNull
  public final RecyclerView leftContent;

  @NonNull
  public final LinearLayout llTable;

  /**
   * parentLayout is a descendant found by id and not the root; the root is the FrameLayout kept in
   * rootView.
   */
  @NonNull
  public final LinearLayout parentLayout;

  /**
   * Chart view from the charting library, resolved by id in the same way as the plain widgets;
   * bind does not configure it.
   */
  @NonNull
  public final LineChart queryLineChart;

  @NonNull
  public final TextView queryNoData;

  @NonNull
  public final RecyclerView rightContent;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView tableUnit;

  @NonNull
  public final LinearLayout titleContentLayout;

  @NonNull
  public final MyHorizontalScrollView titleScroll;

  /**
   * Takes the root plus all eighteen children in the same order in which bind finds them.
   */
  private DataQureyBinding(@NonNull FrameLayout rootView,
      @NonNull MyHorizontalScrollView contentScroll, @NonNull TextView devName,
      @NonNull TextView devPickBtn, @NonNull TextView endTimeTv, @NonNull TextView formUnit1,
      @NonNull TextView formUnit2, @NonNull ImageView imgLastDay, @NonNull ImageView imgNextDay,
      @NonNull RecyclerView leftContent, @NonNull LinearLayout llTable,
      @NonNull LinearLayout parentLayout, @NonNull LineChart queryLineChart,
      @NonNull TextView queryNoData, @NonNull RecyclerView rightContent,
      @NonNull TextView startTimeTv, @NonNull TextView tableUnit,
      @NonNull LinearLayout titleContentLayout, @NonNull MyHorizontalScrollView titleScroll) {
    this.rootView = rootView;
    this.contentScroll = contentScroll;
    this.devName = devName;
    this.devPickBtn = devPickBtn;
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
    this.startTimeTv = startTimeTv;
    this.tableUnit = tableUnit;
    this.titleContentLayout = titleContentLayout;
    this.titleScroll = titleScroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataQureyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataQureyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so that addView, when requested, receives the FrameLayout root, and bind
    // searches this tree rather than the parent's.
    View root = inflater.inflate(R.layout.data_qurey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataQureyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.content_scroll;
      // A view with this id that is not a MyHorizontalScrollView fails at this assignment with
      // ClassCastException, before the null check is reached.
      MyHorizontalScrollView contentScroll = rootView.findViewById(id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.dev_name;
      TextView devName = rootView.findViewById(id);
      if (devName == null) {
        break missingId;
      }

      id = R.id.dev_pick_btn;
      TextView devPickBtn = rootView.findViewById(id);
      if (devPickBtn == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      // formUnit1 and formUnit2 come from the ids form_unit_1 and form_unit_2; the field names
      // drop the underscore before the digit.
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

      id = R.id.start_time_tv;
      TextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.table_unit;
      TextView tableUnit = rootView.findViewById(id);
      if (tableUnit == null) {
        break missingId;
      }

      id = R.id.title_content_layout;
      LinearLayout titleContentLayout = rootView.findViewById(id);
      if (titleContentLayout == null) {
        break missingId;
      }

      id = R.id.title_scroll;
      MyHorizontalScrollView titleScroll = rootView.findViewById(id);
      if (titleScroll == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters exactly; many neighbouring
      // parameters share a type, such as the run of TextViews, so the compiler would not catch a
      // swap.
      return new DataQureyBinding((FrameLayout) rootView, contentScroll, devName, devPickBtn,
          endTimeTv, formUnit1, formUnit2, imgLastDay, imgNextDay, leftContent, llTable,
          parentLayout, queryLineChart, queryNoData, rightContent, startTimeTv, tableUnit,
          titleContentLayout, titleScroll);
    }
    // If several views are missing, only the first in lookup order is reported; with both
    // end_time_tv and title_scroll absent, the message names end_time_tv because its check comes
    // earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
