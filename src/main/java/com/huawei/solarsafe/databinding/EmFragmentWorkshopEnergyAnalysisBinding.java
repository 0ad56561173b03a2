/*
 * Binds the views of the em_fragment_workshop_energy_analysis layout to typed final fields, so
 * callers can reach them without doing their own lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind can also be called directly on a tree that already exists.
 * It looks up each of the 25 child views by id in a fixed order and only then passes them to the
 * private constructor. If any id is absent, bind throws a NullPointerException that names it, so a
 * caller never receives an instance with a null field.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.appbar.AppBarLayout;
import com.huawei.solarsafe.R;
import com.galtevel.energymanage.customviews.ReportTitleView;
import com.galtevel.energymanage.customviews.ReportView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every public field is final and assigned once in the constructor, so a binding always refers to
 * the same view objects for its whole life.
 */
public final class EmFragmentWorkshopEnergyAnalysisBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which narrows the View return type of
   * ViewBinding to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CombinedChart combinedChart;

  @NonNull
  public final TextView currentTv;

  @NonNull
  public final LinearLayout heightLayout;

  @NonNull
  public final ImageView lastImg;

  @NonNull
  public final TextView lastTv;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView leftUnitTv;

  @NonNull
  public final AppBarLayout materialupAppbar;

  @NonNull
  public final RadioButton monthRb;

  @NonNull
  public final TextView produceSettingTv;

  @NonNull
  public final RadioButton rbAir;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbElectric;

  @NonNull
  public final RadioButton rbWater;

  @NonNull
  public final ReportView reportView;

  @NonNull
  public final RadioGroup rgPowerType;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView rightUnitTv;

  @NonNull
  public final TextView selectWorkshopTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RadioGroup timeRg;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ReportTitleView titleLayout;

  @NonNull
  public final TextView workshopSettingTv;

  @NonNull
  public final RadioButton yearRb;

  private EmFragmentWorkshopEnergyAnalysisBinding(@NonNull FrameLayout rootView,
      @NonNull CombinedChart combinedChart, @NonNull TextView currentTv,
      @NonNull LinearLayout heightLayout, @NonNull ImageView lastImg, @NonNull TextView lastTv,
      @NonNull ImageView leftImg, @NonNull TextView leftUnitTv,
      @NonNull AppBarLayout materialupAppbar, @NonNull RadioButton monthRb,
      @NonNull TextView produceSettingTv, @NonNull RadioButton rbAir, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbElectric, @NonNull RadioButton rbWater,
      @NonNull ReportView reportView, @NonNull RadioGroup rgPowerType, @NonNull ImageView rightImg,
      @NonNull TextView rightUnitTv, @NonNull TextView selectWorkshopTv,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RadioGroup timeRg,
      @NonNull TextView timeTv, @NonNull ReportTitleView titleLayout,
      @NonNull TextView workshopSettingTv, @NonNull RadioButton yearRb) {
    this.rootView = rootView;
    this.combinedChart = combinedChart;
    this.currentTv = currentTv;
    this.heightLayout = heightLayout;
    this.lastImg = lastImg;
    this.lastTv = lastTv;
    this.leftImg = leftImg;
    this.leftUnitTv = leftUnitTv;
    this.materialupAppbar = materialupAppbar;
    this.monthRb = monthRb;
    this.produceSettingTv = produceSettingTv;
    this.rbAir = rbAir;
    this.rbAll = rbAll;
    this.rbElectric = rbElectric;
    this.rbWater = rbWater;
    this.reportView = reportView;
    this.rgPowerType = rgPowerType;
    this.rightImg = rightImg;
    this.rightUnitTv = rightUnitTv;
    this.selectWorkshopTv = selectWorkshopTv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.timeRg = timeRg;
    this.timeTv = timeTv;
    this.titleLayout = titleLayout;
    this.workshopSettingTv = workshopSettingTv;
    this.yearRb = yearRb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to produce layout
   * params, and the view stays detached; the caller has to add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static EmFragmentWorkshopEnergyAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static EmFragmentWorkshopEnergyAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than
    // parent, which is what bind needs. parent still supplies matching layout params, and
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.em_fragment_workshop_energy_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a missing id still throws after
    // the view has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each id under rootView and its descendants with findViewById. rootView must itself be
   * a FrameLayout, or the cast made when building the instance throws ClassCastException.
   */
  @NonNull
  public static EmFragmentWorkshopEnergyAnalysisBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several are absent the error names whichever
      // comes first; for example, a tree lacking both current_tv and year_rb reports current_tv.
      id = R.id.combined_chart;
      CombinedChart combinedChart = rootView.findViewById(id);
      if (combinedChart == null) {
        break missingId;
      }

      id = R.id.current_tv;
      TextView currentTv = rootView.findViewById(id);
      if (currentTv == null) {
        break missingId;
      }

      id = R.id.height_layout;
      LinearLayout heightLayout = rootView.findViewById(id);
      if (heightLayout == null) {
        break missingId;
      }

      id = R.id.last_img;
      ImageView lastImg = rootView.findViewById(id);
      if (lastImg == null) {
        break missingId;
      }

      id = R.id.last_tv;
      TextView lastTv = rootView.findViewById(id);
      if (lastTv == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.left_unit_tv;
      TextView leftUnitTv = rootView.findViewById(id);
      if (leftUnitTv == null) {
        break missingId;
      }

      id = R.id.materialup_appbar;
      AppBarLayout materialupAppbar = rootView.findViewById(id);
      if (materialupAppbar == null) {
        break missingId;
      }

      id = R.id.month_rb;
      RadioButton monthRb = rootView.findViewById(id);
      if (monthRb == null) {
        break missingId;
      }

      id = R.id.produce_setting_tv;
      TextView produceSettingTv = rootView.findViewById(id);
      if (produceSettingTv == null) {
        break missingId;
      }

      id = R.id.rb_air;
      RadioButton rbAir = rootView.findViewById(id);
      if (rbAir == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_electric;
      RadioButton rbElectric = rootView.findViewById(id);
      if (rbElectric == null) {
        break missingId;
      }

      id = R.id.rb_water;
      RadioButton rbWater = rootView.findViewById(id);
      if (rbWater == null) {
        break missingId;
      }

      id = R.id.report_view;
      ReportView reportView = rootView.findViewById(id);
      if (reportView == null) {
        break missingId;
      }

      id = R.id.rg_power_type;
      RadioGroup rgPowerType = rootView.findViewById(id);
      if (rgPowerType == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.right_unit_tv;
      TextView rightUnitTv = rootView.findViewById(id);
      if (rightUnitTv == null) {
        break missingId;
      }

      id = R.id.select_workshop_tv;
      TextView selectWorkshopTv = rootView.findViewById(id);
      if (selectWorkshopTv == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.time_rg;
      RadioGroup timeRg = rootView.findViewById(id);
      if (timeRg == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ReportTitleView titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.workshop_setting_tv;
      TextView workshopSettingTv = rootView.findViewById(id);
      if (workshopSettingTv == null) {
        break missingId;
      }

      id = R.id.year_rb;
      RadioButton yearRb = rootView.findViewById(id);
      if (yearRb == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned a view; the cast to FrameLayout is the one
      // property of rootView that has not been checked by this point.
      return new EmFragmentWorkshopEnergyAnalysisBinding((FrameLayout) rootView, combinedChart,
          currentTv, heightLayout, lastImg, lastTv, leftImg, leftUnitTv, materialupAppbar, monthRb,
          produceSettingTv, rbAir, rbAll, rbElectric, rbWater, reportView, rgPowerType, rightImg,
          rightUnitTv, selectWorkshopTv, smartRefreshLayout, timeRg, timeTv, titleLayout,
          workshopSettingTv, yearRb);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the full resource name, in the form package:id/entry, so the message shows a readable name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind either returns a fully filled binding or none
    // at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
