/*
 * Gives typed access to the views of the em_fragment_radiobutton_energy_analysis layout, whose
 * root must be a FrameLayout. An instance comes from one of the inflate overloads, which build the
 * view tree and pass its root to bind, or from bind called directly on a tree inflated elsewhere.
 * bind resolves each required id in turn and throws on the first one it cannot find; otherwise it
 * passes every view to the private constructor. The object then only holds final references, among
 * them a CombinedChart, two RecyclerViews, two MyHorizontalScrollViews and a SmartRefreshLayout,
 * with getRoot returning the root.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.appbar.AppBarLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class EmFragmentRadiobuttonEnergyAnalysisBinding implements ViewBinding {
/**
 * Only getRoot hands this out; bind casts the root to FrameLayout, so the layout's top element
 * must be a FrameLayout or a subclass.
 */
@NonNull
private final FrameLayout rootView;

/**
 * An MPAndroidChart CombinedChart, which can draw different data kinds such as lines and bars on
 * shared axes; the view under chart_line must be of this class.
 */
@NonNull
public final CombinedChart chartLine;

@NonNull
public final LinearLayout contentLayout;

/**
 * Typed as the project's MyHorizontalScrollView, as is headScroll. bind casts both ids to that
 * class, so the layout has to declare it there rather than a plain HorizontalScrollView.
 */
@NonNull
public final MyHorizontalScrollView contentScroll;

@NonNull
public final MyHorizontalScrollView headScroll;

@NonNull
public final ImageView ivPowerCurveDateLast;

@NonNull
public final ImageView ivPowerCurveDateNext;

@NonNull
public final TextView labelBlue;

@NonNull
public final TextView labelGreen;

/**
 * One of two RecyclerViews, the other being rightContent. Binding only finds them and sets no
 * adapter or layout manager, so they show no rows until both are set.
 */
@NonNull
public final RecyclerView leftContent;

@NonNull
public final LinearLayout llSelectedStationName;

@NonNull
public final LinearLayout llStatisticalMethods;

/**
 * Its id is mSmartLayout, written in camel case, unlike the snake_case ids of the other views.
 */
@NonNull
public final SmartRefreshLayout mSmartLayout;

@NonNull
public final AppBarLayout materialupAppbar;

@NonNull
public final RadioButton rbFeng;

@NonNull
public final RadioButton rbGu;

@NonNull
public final RadioButton rbJian;

@NonNull
public final RadioButton rbPing;

@NonNull
public final RadioButton rbPowerCurveMonth;

@NonNull
public final RadioButton rbPowerCurveYear;

/**
 * Two separate RadioGroups, rgPowerCurveDate and rgPowerType, so a check in one does not clear a
 * check in the other. Which buttons sit in which group is set by the layout, not here.
 */
@NonNull
public final RadioGroup rgPowerCurveDate;

@NonNull
public final RadioGroup rgPowerType;

@NonNull
public final RecyclerView rightContent;

@NonNull
public final TextView settingTv;

@NonNull
public final TextView tvLeftYaxixs;

/**
 * Held as a RelativeLayout despite the tv prefix. bind casts the view under tv_popupwindow_setting
 * to RelativeLayout, so changing it to a TextView in the layout would break the cast.
 */
@NonNull
public final RelativeLayout tvPopupwindowSetting;

@NonNull
public final TextView tvPowerCurveDateCurrent;

@NonNull
public final TextView tvSelectedStationName;

@NonNull
public final TextView tvStatisticalMethods;

@NonNull
public final TextView tvTitleName;

/**
 * Private, so the only way to an instance is through bind after all lookups succeed; arguments are
 * stored unchanged, in the same order as the fields.
 */
private EmFragmentRadiobuttonEnergyAnalysisBinding(@NonNull FrameLayout rootView,
    @NonNull CombinedChart chartLine, @NonNull LinearLayout contentLayout,
    @NonNull MyHorizontalScrollView contentScroll, @NonNull MyHorizontalScrollView headScroll,
    @NonNull ImageView ivPowerCurveDateLast, @NonNull ImageView ivPowerCurveDateNext,
    @NonNull TextView labelBlue, @NonNull TextView labelGreen, @NonNull RecyclerView leftContent,
    @NonNull LinearLayout llSelectedStationName, @NonNull LinearLayout llStatisticalMethods,
    @NonNull SmartRefreshLayout mSmartLayout, @NonNull AppBarLayout materialupAppbar,
    @NonNull RadioButton rbFeng, @NonNull RadioButton rbGu, @NonNull RadioButton rbJian,
    @NonNull RadioButton rbPing, @NonNull RadioButton rbPowerCurveMonth,
    @NonNull RadioButton rbPowerCurveYear, @NonNull RadioGroup rgPowerCurveDate,
    @NonNull RadioGroup rgPowerType, @NonNull RecyclerView rightContent, @NonNull TextView settingTv,
    @NonNull TextView tvLeftYaxixs, @NonNull RelativeLayout tvPopupwindowSetting,
    @NonNull TextView tvPowerCurveDateCurrent, @NonNull TextView tvSelectedStationName,
    @NonNull TextView tvStatisticalMethods, @NonNull TextView tvTitleName) {
  this.rootView = rootView;
  this.chartLine = chartLine;
  this.contentLayout = contentLayout;
  this.contentScroll = contentScroll;
  this.headScroll = headScroll;
  this.ivPowerCurveDateLast = ivPowerCurveDateLast;
  this.ivPowerCurveDateNext = ivPowerCurveDateNext;
  this.labelBlue = labelBlue;
  this.labelGreen = labelGreen;
  this.leftContent = leftContent;
  this.llSelectedStationName = llSelectedStationName;
  this.llStatisticalMethods = llStatisticalMethods;
  this.mSmartLayout = mSmartLayout;
  this.materialupAppbar = materialupAppbar;
  this.rbFeng = rbFeng;
  this.rbGu = rbGu;
  this.rbJian = rbJian;
  this.rbPing = rbPing;
  this.rbPowerCurveMonth = rbPowerCurveMonth;
  this.rbPowerCurveYear = rbPowerCurveYear;
  this.rgPowerCurveDate = rgPowerCurveDate;
  this.rgPowerType = rgPowerType;
  this.rightContent = rightContent;
  this.settingTv = settingTv;
  this.tvLeftYaxixs = tvLeftYaxixs;
  this.tvPopupwindowSetting = tvPopupwindowSetting;
  this.tvPowerCurveDateCurrent = tvPowerCurveDateCurrent;
  this.tvSelectedStationName = tvSelectedStationName;
  this.tvStatisticalMethods = tvStatisticalMethods;
  this.tvTitleName = tvTitleName;
}

/**
 * Narrows the ViewBinding return type to FrameLayout and gives back the root object that bind was
 * called with.
 */
@Override
@NonNull
public FrameLayout getRoot() {
  return rootView;
}

/**
 * Inflates without a parent: the root is not attached, and with no parent to generate them from,
 * its XML layout params are not applied.
 */
@NonNull
public static EmFragmentRadiobuttonEnergyAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static EmFragmentRadiobuttonEnergyAnalysisBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflation never attaches, because attaching would make the inflater return parent instead of
  // the layout root that bind expects. parent is passed only so the root gets layout params from
  // it.
  View root = inflater.inflate(R.layout.em_fragment_radiobutton_energy_analysis, parent, false);
  // parent must be non-null whenever attachToParent is true, as addView is called on it.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Lookups run in the order the ids sort by name, so the exception names the earliest missing id in
 * that order. For example, if rb_feng and tv_title_name are both absent, the block is left at
 * rb_feng and tv_title_name is never searched. Each cast, including the one on rootView, assumes
 * the layout declares the matching class.
 */
@NonNull
public static EmFragmentRadiobuttonEnergyAnalysisBinding bind(@NonNull View rootView) {
  // Leaves the block at the first missing view; id then names it in the exception.
  int id;
  missingId: {
    id = R.id.chart_line;
    CombinedChart chartLine = (CombinedChart) rootView.findViewById(id);
    if (chartLine == null) {
      break missingId;
    }

    id = R.id.content_layout;
    LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
    if (contentLayout == null) {
      break missingId;
    }

    id = R.id.content_scroll;
    MyHorizontalScrollView contentScroll = (MyHorizontalScrollView) rootView.findViewById(id);
    if (contentScroll == null) {
      break missingId;
    }

    id = R.id.head_scroll;
    MyHorizontalScrollView headScroll = (MyHorizontalScrollView) rootView.findViewById(id);
    if (headScroll == null) {
      break missingId;
    }

    id = R.id.iv_power_curve_date_last;
    ImageView ivPowerCurveDateLast = (ImageView) rootView.findViewById(id);
    if (ivPowerCurveDateLast == null) {
      break missingId;
    }

    id = R.id.iv_power_curve_date_next;
    ImageView ivPowerCurveDateNext = (ImageView) rootView.findViewById(id);
    if (ivPowerCurveDateNext == null) {
      break missingId;
    }

    id = R.id.label_blue;
    TextView labelBlue = (TextView) rootView.findViewById(id);
    if (labelBlue == null) {
      break missingId;
    }

    id = R.id.label_green;
    TextView labelGreen = (TextView) rootView.findViewById(id);
    if (labelGreen == null) {
      break missingId;
    }

    id = R.id.left_content;
    RecyclerView leftContent = (RecyclerView) rootView.findViewById(id);
    if (leftContent == null) {
      break missingId;
    }

    id = R.id.ll_selected_station_name;
    LinearLayout llSelectedStationName = (LinearLayout) rootView.findViewById(id);
    if (llSelectedStationName == null) {
      break missingId;
    }

    id = R.id.ll_statistical_methods;
    LinearLayout llStatisticalMethods = (LinearLayout) rootView.findViewById(id);
    if (llStatisticalMethods == null) {
      break missingId;
    }

    // Checked before materialup_appbar because the uppercase S sorts ahead of lowercase a; the
    // order matters only for which id the exception reports.
    id = R.id.mSmartLayout;
    SmartRefreshLayout mSmartLayout = (SmartRefreshLayout) rootView.findViewById(id);
    if (mSmartLayout == null) {
      break missingId;
    }

    id = R.id.materialup_appbar;
    AppBarLayout materialupAppbar = (AppBarLayout) rootView.findViewById(id);
    if (materialupAppbar == null) {
      break missingId;
    }

    id = R.id.rb_feng;
    RadioButton rbFeng = (RadioButton) rootView.findViewById(id);
    if (rbFeng == null) {
      break missingId;
    }

    id = R.id.rb_gu;
    RadioButton rbGu = (RadioButton) rootView.findViewById(id);
    if (rbGu == null) {
      break missingId;
    }

    id = R.id.rb_jian;
    RadioButton rbJian = (RadioButton) rootView.findViewById(id);
    if (rbJian == null) {
      break missingId;
    }

    id = R.id.rb_ping;
    RadioButton rbPing = (RadioButton) rootView.findViewById(id);
    if (rbPing == null) {
      break missingId;
    }

    id = R.id.rb_power_curve_month;
    RadioButton rbPowerCurveMonth = (RadioButton) rootView.findViewById(id);
    if (rbPowerCurveMonth == null) {
      break missingId;
    }

    id = R.id.rb_power_curve_year;
    RadioButton rbPowerCurveYear = (RadioButton) rootView.findViewById(id);
    if (rbPowerCurveYear == null) {
      break missingId;
    }

    id = R.id.rg_power_curve_date;
    RadioGroup rgPowerCurveDate = (RadioGroup) rootView.findViewById(id);
    if (rgPowerCurveDate == null) {
      break missingId;
    }

    id = R.id.rg_power_type;
    RadioGroup rgPowerType = (RadioGroup) rootView.findViewById(id);
    if (rgPowerType == null) {
      break missingId;
    }

    id = R.id.right_content;
    RecyclerView rightContent = (RecyclerView) rootView.findViewById(id);
    if (rightContent == null) {
      break missingId;
    }

    id = R.id.setting_tv;
    TextView settingTv = (TextView) rootView.findViewById(id);
    if (settingTv == null) {
      break missingId;
    }

    id = R.id.tv_left_yaxixs;
    TextView tvLeftYaxixs = (TextView) rootView.findViewById(id);
    if (tvLeftYaxixs == null) {
      break missingId;
    }

    id = R.id.tv_popupwindow_setting;
    RelativeLayout tvPopupwindowSetting = (RelativeLayout) rootView.findViewById(id);
    if (tvPopupwindowSetting == null) {
      break missingId;
    }

    id = R.id.tv_power_curve_date_current;
    TextView tvPowerCurveDateCurrent = (TextView) rootView.findViewById(id);
    if (tvPowerCurveDateCurrent == null) {
      break missingId;
    }

    id = R.id.tv_selected_station_name;
    TextView tvSelectedStationName = (TextView) rootView.findViewById(id);
    if (tvSelectedStationName == null) {
      break missingId;
    }

    id = R.id.tv_statistical_methods;
    TextView tvStatisticalMethods = (TextView) rootView.findViewById(id);
    if (tvStatisticalMethods == null) {
      break missingId;
    }

    id = R.id.tv_title_name;
    TextView tvTitleName = (TextView) rootView.findViewById(id);
    if (tvTitleName == null) {
      break missingId;
    }

    // Reached only when every lookup found its view; no view is stored anywhere until this
    // constructor call.
    return new EmFragmentRadiobuttonEnergyAnalysisBinding((FrameLayout) rootView, chartLine,
        contentLayout, contentScroll, headScroll, ivPowerCurveDateLast, ivPowerCurveDateNext,
        labelBlue, labelGreen, leftContent, llSelectedStationName, llStatisticalMethods,
        mSmartLayout, materialupAppbar, rbFeng, rbGu, rbJian, rbPing, rbPowerCurveMonth,
        rbPowerCurveYear, rgPowerCurveDate, rgPowerType, rightContent, settingTv, tvLeftYaxixs,
        tvPopupwindowSetting, tvPowerCurveDateCurrent, tvSelectedStationName,
        tvStatisticalMethods, tvTitleName);
  }
  // Converts the numeric id left over from the failed lookup into its package:type/name form, so
  // the message points at the layout entry.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
