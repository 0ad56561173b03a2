/*
 * Holds typed, final references to the twenty views of the inverter_report_activity layout that
 * callers work with, so each is found once instead of on every use. Both inflate overloads end in
 * bind, and bind is also the entry point when the view tree already exists. bind looks up every id
 * in a fixed order, stops at the first one the tree lacks and throws with that id's resource name.
 * An instance therefore exists only when all twenty views were found. The root must be a
 * LinearLayout, because bind casts it before handing everything to the private constructor.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.MyBandListView;
import com.huawei.solarsafe.view.maintaince.ivcurve.MyHorizontalScrollView;
import com.huawei.solarsafe.view.report.InverterReportSortItemView;

public final class InverterReportActivityBinding implements ViewBinding {
  /**
   * The view given to bind, kept private and exposed only through getRoot; the public fields are
   * the views found in its tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdvance;

  @NonNull
  public final ImageView imgRetreat;

  @NonNull
  public final ImageView inverterReportFilter;

  @NonNull
  public final LinearLayout inverterReportLinear;

  @NonNull
  public final PullToRefreshScrollView inverterReportRefreshScrollview;

  @NonNull
  public final InverterReportSortItemView inverterReportSortItemView;

  @NonNull
  public final MyHorizontalScrollView ivContentHorizontalScrollView;

  @NonNull
  public final ImageView ivInverterReportTime;

  @NonNull
  public final MyBandListView leftContainerListview;

  @NonNull
  public final RadioButton radioDay;

  @NonNull
  public final RadioButton radioMonth;

  @NonNull
  public final RadioButton radioYear;

  @NonNull
  public final MyBandListView rightContainerListview;

  @NonNull
  public final RelativeLayout rlInverterReportTime;

  @NonNull
  public final ImageView stationNameImg;

  @NonNull
  public final LinearLayout stationNameLl;

  @NonNull
  public final RadioGroup switchIcon;

  @NonNull
  public final LinearLayout timeButton;

  @NonNull
  public final MyHorizontalScrollView titleHorizontalScrollView;

  @NonNull
  public final TextView tvInverterReportTime;

  /**
   * Private, so bind is the only way to build an instance; the non-null annotations hold because
   * bind checks every lookup before calling here.
   */
  private InverterReportActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAdvance, @NonNull ImageView imgRetreat,
      @NonNull ImageView inverterReportFilter, @NonNull LinearLayout inverterReportLinear,
      @NonNull PullToRefreshScrollView inverterReportRefreshScrollview,
      @NonNull InverterReportSortItemView inverterReportSortItemView,
      @NonNull MyHorizontalScrollView ivContentHorizontalScrollView,
      @NonNull ImageView ivInverterReportTime, @NonNull MyBandListView leftContainerListview,
      @NonNull RadioButton radioDay, @NonNull RadioButton radioMonth, @NonNull RadioButton radioYear,
      @NonNull MyBandListView rightContainerListview, @NonNull RelativeLayout rlInverterReportTime,
      @NonNull ImageView stationNameImg, @NonNull LinearLayout stationNameLl,
      @NonNull RadioGroup switchIcon, @NonNull LinearLayout timeButton,
      @NonNull MyHorizontalScrollView titleHorizontalScrollView,
      @NonNull TextView tvInverterReportTime) {
    this.rootView = rootView;
    this.imgAdvance = imgAdvance;
    this.imgRetreat = imgRetreat;
    this.inverterReportFilter = inverterReportFilter;
    this.inverterReportLinear = inverterReportLinear;
    this.inverterReportRefreshScrollview = inverterReportRefreshScrollview;
    this.inverterReportSortItemView = inverterReportSortItemView;
    this.ivContentHorizontalScrollView = ivContentHorizontalScrollView;
    this.ivInverterReportTime = ivInverterReportTime;
    this.leftContainerListview = leftContainerListview;
    this.radioDay = radioDay;
    this.radioMonth = radioMonth;
    this.radioYear = radioYear;
    this.rightContainerListview = rightContainerListview;
    this.rlInverterReportTime = rlInverterReportTime;
    this.stationNameImg = stationNameImg;
    this.stationNameLl = stationNameLl;
    this.switchIcon = switchIcon;
    this.timeButton = timeButton;
    this.titleHorizontalScrollView = titleHorizontalScrollView;
    this.tvInverterReportTime = tvInverterReportTime;
  }

  /**
   * Returns the narrower LinearLayout type rather than View, which the interface allows as a
   * covariant return.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container; use the three-argument form when one is known.
   */
  @NonNull
  public static InverterReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView below is called on
   * null and throws NullPointerException.
   */
  @NonNull
  public static InverterReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; passing parent still lets the inflater build root layout
    // parameters that suit that parent, and attaching is done separately below.
    View root = inflater.inflate(R.layout.inverter_report_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids; findViewById checks the view's own id
   * before its children, so a lookup could match rootView itself.
   */
  @NonNull
  public static InverterReportActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labelled block so that after any break it still holds the id
    // whose lookup failed, which the code after the block reports.
    missingId: {
      // Lookups run in this fixed order and only the first missing id is reported; with several
      // absent, correcting one reveals the next on the following run.
      id = R.id.imgAdvance;
      ImageView imgAdvance = rootView.findViewById(id);
      if (imgAdvance == null) {
        break missingId;
      }

      id = R.id.imgRetreat;
      ImageView imgRetreat = rootView.findViewById(id);
      if (imgRetreat == null) {
        break missingId;
      }

      id = R.id.inverter_report_filter;
      ImageView inverterReportFilter = rootView.findViewById(id);
      if (inverterReportFilter == null) {
        break missingId;
      }

      id = R.id.inverter_report_linear;
      LinearLayout inverterReportLinear = rootView.findViewById(id);
      if (inverterReportLinear == null) {
        break missingId;
      }

      // The resource id has a double underscore that the field name lacks; keep both in step if
      // the layout id is renamed.
      id = R.id.inverter_report__refresh_scrollview;
      PullToRefreshScrollView inverterReportRefreshScrollview = rootView.findViewById(id);
      if (inverterReportRefreshScrollview == null) {
        break missingId;
      }

      id = R.id.inverter_report_sort_item_view;
      InverterReportSortItemView inverterReportSortItemView = rootView.findViewById(id);
      if (inverterReportSortItemView == null) {
        break missingId;
      }

      id = R.id.iv_content_horizontal_scrollView;
      MyHorizontalScrollView ivContentHorizontalScrollView = rootView.findViewById(id);
      if (ivContentHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.iv_inverter_report_time;
      ImageView ivInverterReportTime = rootView.findViewById(id);
      if (ivInverterReportTime == null) {
        break missingId;
      }

      id = R.id.left_container_listview;
      MyBandListView leftContainerListview = rootView.findViewById(id);
      if (leftContainerListview == null) {
        break missingId;
      }

      id = R.id.radio_day;
      RadioButton radioDay = rootView.findViewById(id);
      if (radioDay == null) {
        break missingId;
      }

      id = R.id.radio_month;
      RadioButton radioMonth = rootView.findViewById(id);
      if (radioMonth == null) {
        break missingId;
      }

      id = R.id.radio_year;
      RadioButton radioYear = rootView.findViewById(id);
      if (radioYear == null) {
        break missingId;
      }

      id = R.id.right_container_listview;
      MyBandListView rightContainerListview = rootView.findViewById(id);
      if (rightContainerListview == null) {
        break missingId;
      }

      id = R.id.rl_inverter_report_time;
      RelativeLayout rlInverterReportTime = rootView.findViewById(id);
      if (rlInverterReportTime == null) {
        break missingId;
      }

      id = R.id.station_name_img;
      ImageView stationNameImg = rootView.findViewById(id);
      if (stationNameImg == null) {
        break missingId;
      }

      id = R.id.station_name_ll;
      LinearLayout stationNameLl = rootView.findViewById(id);
      if (stationNameLl == null) {
        break missingId;
      }

      id = R.id.switch_icon;
      RadioGroup switchIcon = rootView.findViewById(id);
      if (switchIcon == null) {
        break missingId;
      }

      id = R.id.time_button;
      LinearLayout timeButton = rootView.findViewById(id);
      if (timeButton == null) {
        break missingId;
      }

      id = R.id.title_horizontal_scrollView;
      MyHorizontalScrollView titleHorizontalScrollView = rootView.findViewById(id);
      if (titleHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.tv_inverter_report_time;
      TextView tvInverterReportTime = rootView.findViewById(id);
      if (tvInverterReportTime == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new InverterReportActivityBinding((LinearLayout) rootView, imgAdvance, imgRetreat,
          inverterReportFilter, inverterReportLinear, inverterReportRefreshScrollview,
          inverterReportSortItemView, ivContentHorizontalScrollView, ivInverterReportTime,
          leftContainerListview, radioDay, radioMonth, radioYear, rightContainerListview,
          rlInverterReportTime, stationNameImg, stationNameLl, switchIcon, timeButton,
          titleHorizontalScrollView, tvInverterReportTime);
    }
    // Worked case: if the layout lacks radio_month, the lookups through radioDay succeed, id is
    // set to R.id.radio_month, findViewById returns null, and the break lands here, so the name
    // ends with id/radio_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
