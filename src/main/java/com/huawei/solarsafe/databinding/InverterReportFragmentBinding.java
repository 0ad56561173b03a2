/*
 * Holds typed, final references to the twenty-four views of the inverter_report_fragment layout,
 * among them two LinearLayout containers bound beside the left and right list views, textView24,
 * and a title LinearLayout beside the title scroll view. inflate inflates the layout, optionally
 * adds it to a parent, and passes the root to bind. bind searches the tree for each required id in
 * turn and, on the first absent one, throws NullPointerException naming it. Success yields a
 * binding whose fields are all non-null; a root that is not a LinearLayout fails the cast instead.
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

public final class InverterReportFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind searched, so its tree contains every view the
   * public fields refer to.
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

  /**
   * Bound separately from leftContainerListview, so code can act on this layout and on the list
   * through distinct references; rightContainer and rightContainerListview are paired the same
   * way.
   */
  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final MyBandListView leftContainerListview;

  @NonNull
  public final RadioButton radioDay;

  @NonNull
  public final RadioButton radioMonth;

  @NonNull
  public final RadioButton radioYear;

  @NonNull
  public final LinearLayout rightContainer;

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

  /**
   * Required like every other field: a layout without textView24 makes bind fail even if no caller
   * reads this field.
   */
  @NonNull
  public final TextView textView24;

  @NonNull
  public final LinearLayout timeButton;

  /**
   * A LinearLayout reference distinct from titleHorizontalScrollView; bind looks it up immediately
   * before that scroll view.
   */
  @NonNull
  public final LinearLayout titleHorizontalLinearLayout;

  @NonNull
  public final MyHorizontalScrollView titleHorizontalScrollView;

  @NonNull
  public final TextView tvInverterReportTime;

  /**
   * Private so that instances come only from bind, after all twenty-four lookups have succeeded;
   * it only stores the references and does no checks of its own.
   */
  private InverterReportFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAdvance, @NonNull ImageView imgRetreat,
      @NonNull ImageView inverterReportFilter, @NonNull LinearLayout inverterReportLinear,
      @NonNull PullToRefreshScrollView inverterReportRefreshScrollview,
      @NonNull InverterReportSortItemView inverterReportSortItemView,
      @NonNull MyHorizontalScrollView ivContentHorizontalScrollView,
      @NonNull ImageView ivInverterReportTime, @NonNull LinearLayout leftContainer,
      @NonNull MyBandListView leftContainerListview, @NonNull RadioButton radioDay,
      @NonNull RadioButton radioMonth, @NonNull RadioButton radioYear,
      @NonNull LinearLayout rightContainer, @NonNull MyBandListView rightContainerListview,
      @NonNull RelativeLayout rlInverterReportTime, @NonNull ImageView stationNameImg,
      @NonNull LinearLayout stationNameLl, @NonNull RadioGroup switchIcon,
      @NonNull TextView textView24, @NonNull LinearLayout timeButton,
      @NonNull LinearLayout titleHorizontalLinearLayout,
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
    this.leftContainer = leftContainer;
    this.leftContainerListview = leftContainerListview;
    this.radioDay = radioDay;
    this.radioMonth = radioMonth;
    this.radioYear = radioYear;
    this.rightContainer = rightContainer;
    this.rightContainerListview = rightContainerListview;
    this.rlInverterReportTime = rlInverterReportTime;
    this.stationNameImg = stationNameImg;
    this.stationNameLl = stationNameLl;
    this.switchIcon = switchIcon;
    this.textView24 = textView24;
    this.timeButton = timeButton;
    this.titleHorizontalLinearLayout = titleHorizontalLinearLayout;
    this.titleHorizontalScrollView = titleHorizontalScrollView;
    this.tvInverterReportTime = tvInverterReportTime;
  }

  /**
   * Gives callers the LinearLayout root with its concrete type, through a covariant override of
   * the interface method.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, which leaves the root's layout
   * parameters unresolved against any container.
   */
  @NonNull
  public static InverterReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static InverterReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only shapes the root's layout parameters, and the
    // attaching, if wanted, happens in the next step.
    View root = inflater.inflate(R.layout.inverter_report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing view leaves the root already attached to parent when
    // bind throws.
    return bind(root);
  }

  /**
   * Can also bind an existing tree inflated from the same layout; each call repeats all lookups
   * and returns a new instance.
   */
  @NonNull
  public static InverterReportFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call straight to the
    // error path, with id still naming the failed lookup.
    missingId: {
      // Each step sets id before its lookup; that ordering is what makes the reported name match
      // the view that was not found.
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

      // The resource id has two underscores in a row while the field has none between those words;
      // a rename of the layout id must be mirrored here.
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

      // leftContainer is looked up before leftContainerListview, so if both are missing only
      // left_container is reported.
      id = R.id.left_container;
      LinearLayout leftContainer = rootView.findViewById(id);
      if (leftContainer == null) {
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

      id = R.id.right_container;
      LinearLayout rightContainer = rootView.findViewById(id);
      if (rightContainer == null) {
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

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.time_button;
      LinearLayout timeButton = rootView.findViewById(id);
      if (timeButton == null) {
        break missingId;
      }

      id = R.id.title_horizontal_linearLayout;
      LinearLayout titleHorizontalLinearLayout = rootView.findViewById(id);
      if (titleHorizontalLinearLayout == null) {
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

      // Reached only after every lookup returned non-null; casting rootView to LinearLayout throws
      // ClassCastException when the layout's root has another type.
      return new InverterReportFragmentBinding((LinearLayout) rootView, imgAdvance, imgRetreat,
          inverterReportFilter, inverterReportLinear, inverterReportRefreshScrollview,
          inverterReportSortItemView, ivContentHorizontalScrollView, ivInverterReportTime,
          leftContainer, leftContainerListview, radioDay, radioMonth, radioYear, rightContainer,
          rightContainerListview, rlInverterReportTime, stationNameImg, stationNameLl, switchIcon,
          textView24, timeButton, titleHorizontalLinearLayout, titleHorizontalScrollView,
          tvInverterReportTime);
    }
    // Worked case: if textView24 is absent, the lookups from imgAdvance through switchIcon
    // succeed, id becomes R.id.textView24, the lookup returns null, and the name built here ends
    // in id/textView24.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no catch; it surfaces immediately when the layout and this class
    // disagree about the required ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
