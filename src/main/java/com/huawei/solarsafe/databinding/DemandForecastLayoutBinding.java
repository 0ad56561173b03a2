/*
 * Binds the demand_forecast_layout view tree, whose root must be a ScrollView, to typed fields: a
 * BarChart from the MPAndroidChart library, two MyRecyclerView lists, two MyHorizontalScrollView
 * containers, an EditText, a LinearLayout and several TextViews. inflate creates the tree and
 * passes it to bind, and bind can also be called on a tree inflated elsewhere. bind checks every
 * required child before it builds the binding, so each public field is non-null once an instance
 * exists.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.customview.MyRecyclerView;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;

public final class DemandForecastLayoutBinding implements ViewBinding {
  /**
   * The constructor is private and is called only from bind, so this field always holds the view
   * that bind checked and cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyHorizontalScrollView contentScroll;

  @NonNull
  public final BarChart forecastMPChart;

  @NonNull
  public final TextView forecastNoData;

  @NonNull
  public final TextView forecastTvNum;

  @NonNull
  public final EditText influenceEdit;

  @NonNull
  public final MyRecyclerView leftContent;

  @NonNull
  public final MyRecyclerView rightContent;

  @NonNull
  public final TextView startingTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LinearLayout titleContentLayout;

  @NonNull
  public final MyHorizontalScrollView titleScroll;

  private DemandForecastLayoutBinding(@NonNull ScrollView rootView,
      @NonNull MyHorizontalScrollView contentScroll, @NonNull BarChart forecastMPChart,
      @NonNull TextView forecastNoData, @NonNull TextView forecastTvNum,
      @NonNull EditText influenceEdit, @NonNull MyRecyclerView leftContent,
      @NonNull MyRecyclerView rightContent, @NonNull TextView startingTv, @NonNull TextView timeTv,
      @NonNull LinearLayout titleContentLayout, @NonNull MyHorizontalScrollView titleScroll) {
    this.rootView = rootView;
    this.contentScroll = contentScroll;
    this.forecastMPChart = forecastMPChart;
    this.forecastNoData = forecastNoData;
    this.forecastTvNum = forecastTvNum;
    this.influenceEdit = influenceEdit;
    this.leftContent = leftContent;
    this.rightContent = rightContent;
    this.startingTv = startingTv;
    this.timeTv = timeTv;
    this.titleContentLayout = titleContentLayout;
    this.titleScroll = titleScroll;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DemandForecastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is not attached to anything, and its root
    // gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemandForecastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed to the inflater. This
    // way bind always receives the inflated root itself, not the parent that inflate would return
    // when attaching.
    View root = inflater.inflate(R.layout.demand_forecast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemandForecastLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up. It is declared outside the labeled block so that
    // the code after the block can still read it.
    int id;
    missingId: {
      id = R.id.content_scroll;
      MyHorizontalScrollView contentScroll = (MyHorizontalScrollView) rootView.findViewById(id);
      if (contentScroll == null) {
        break missingId;
      }

      // The search covers the whole tree under rootView. A view with this id that is not a
      // BarChart makes the cast throw ClassCastException before the null check is reached.
      id = R.id.forecastMPChart;
      BarChart forecastMPChart = (BarChart) rootView.findViewById(id);
      if (forecastMPChart == null) {
        break missingId;
      }

      id = R.id.forecast_no_data;
      TextView forecastNoData = (TextView) rootView.findViewById(id);
      if (forecastNoData == null) {
        break missingId;
      }

      id = R.id.forecast_tv_num;
      TextView forecastTvNum = (TextView) rootView.findViewById(id);
      if (forecastTvNum == null) {
        break missingId;
      }

      id = R.id.influence_edit;
      EditText influenceEdit = (EditText) rootView.findViewById(id);
      if (influenceEdit == null) {
        break missingId;
      }

      id = R.id.left_content;
      MyRecyclerView leftContent = (MyRecyclerView) rootView.findViewById(id);
      if (leftContent == null) {
        break missingId;
      }

      id = R.id.right_content;
      MyRecyclerView rightContent = (MyRecyclerView) rootView.findViewById(id);
      if (rightContent == null) {
        break missingId;
      }

      id = R.id.starting_tv;
      TextView startingTv = (TextView) rootView.findViewById(id);
      if (startingTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_content_layout;
      LinearLayout titleContentLayout = (LinearLayout) rootView.findViewById(id);
      if (titleContentLayout == null) {
        break missingId;
      }

      id = R.id.title_scroll;
      MyHorizontalScrollView titleScroll = (MyHorizontalScrollView) rootView.findViewById(id);
      if (titleScroll == null) {
        break missingId;
      }

      // Casting rootView to ScrollView throws ClassCastException when bind is given a view of
      // another type, even after all the children were found.
      return new DemandForecastLayoutBinding((ScrollView) rootView, contentScroll, forecastMPChart,
          forecastNoData, forecastTvNum, influenceEdit, leftContent, rightContent, startingTv,
          timeTv, titleContentLayout, titleScroll);
    }
    // Reached only through a break. getResourceName turns the int id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
