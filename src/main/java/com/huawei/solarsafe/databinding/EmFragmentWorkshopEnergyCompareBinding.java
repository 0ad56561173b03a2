/*
 * Holds typed references to the twenty-five views with IDs in the
 * em_fragment_workshop_energy_compare layout, plus its FrameLayout root, so callers avoid repeated
 * findViewById lookups. Both inflate overloads create the layout and hand its root to bind. bind
 * resolves each ID in a fixed order and throws on the first one it cannot find; if all are found,
 * it passes every view to the private constructor. The constructor is called only from bind, so
 * every public field of an instance is non-null and points into getRoot's tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.huawei.solarsafe.R;
import com.galtevel.energymanage.customviews.ReportTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class EmFragmentWorkshopEnergyCompareBinding implements ViewBinding {
  /**
   * Kept private, unlike the child views; it is the root that bind cast and received, and callers
   * reach it only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout allLayout;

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
  public final RadioButton monthRb;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final LinearLayout powerWaterGasLayout;

  @NonNull
  public final RadioButton rbAir;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbElectric;

  @NonNull
  public final RadioButton rbWater;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgPowerType;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView selectWorkshopTv;

  @NonNull
  public final TextView settingTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RadioGroup timeRg;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ReportTitleView titleLayout;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final RadioButton yearRb;

  /**
   * Private, so an instance can only be built through bind, which null-checks each argument first;
   * the constructor itself does no checking and only stores the references.
   */
  private EmFragmentWorkshopEnergyCompareBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout allLayout, @NonNull CombinedChart combinedChart,
      @NonNull TextView currentTv, @NonNull LinearLayout heightLayout, @NonNull ImageView lastImg,
      @NonNull TextView lastTv, @NonNull ImageView leftImg, @NonNull RadioButton monthRb,
      @NonNull NestedScrollView nestedScrollview, @NonNull LinearLayout powerWaterGasLayout,
      @NonNull RadioButton rbAir, @NonNull RadioButton rbAll, @NonNull RadioButton rbElectric,
      @NonNull RadioButton rbWater, @NonNull RecyclerView recyclerView,
      @NonNull RadioGroup rgPowerType, @NonNull ImageView rightImg,
      @NonNull TextView selectWorkshopTv, @NonNull TextView settingTv,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RadioGroup timeRg,
      @NonNull TextView timeTv, @NonNull ReportTitleView titleLayout, @NonNull TextView unitTv,
      @NonNull RadioButton yearRb) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.combinedChart = combinedChart;
    this.currentTv = currentTv;
    this.heightLayout = heightLayout;
    this.lastImg = lastImg;
    this.lastTv = lastTv;
    this.leftImg = leftImg;
    this.monthRb = monthRb;
    this.nestedScrollview = nestedScrollview;
    this.powerWaterGasLayout = powerWaterGasLayout;
    this.rbAir = rbAir;
    this.rbAll = rbAll;
    this.rbElectric = rbElectric;
    this.rbWater = rbWater;
    this.recyclerView = recyclerView;
    this.rgPowerType = rgPowerType;
    this.rightImg = rightImg;
    this.selectWorkshopTv = selectWorkshopTv;
    this.settingTv = settingTv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.timeRg = timeRg;
    this.timeTv = timeTv;
    this.titleLayout = titleLayout;
    this.unitTv = unitTv;
    this.yearRb = yearRb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmFragmentWorkshopEnergyCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmFragmentWorkshopEnergyCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; parent is
    // still passed so the root's layout attributes become LayoutParams suited to that parent type.
    View root = inflater.inflate(R.layout.em_fragment_workshop_energy_compare, parent, false);
    // parent must be non-null when attaching, because addView is called on it directly; with
    // attachToParent false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing ID throws while the root may already sit inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static EmFragmentWorkshopEnergyCompareBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labeled block can report which
    // one failed.
    int id;
    // Each break leaves this block and skips the return, landing on the throw below; the return is
    // reached only when all twenty-five lookups found a view.
    missingId: {
      // Lookups run in alphabetical order of ID name, so when several views are absent only the
      // earliest is reported; for example, with both time_tv and unit_tv missing, the error names
      // time_tv.
      id = R.id.all_layout;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicate ID in the layout binds whichever view the traversal meets first.
      LinearLayout allLayout = rootView.findViewById(id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.combined_chart;
      // The generic findViewById result is cast to CombinedChart on assignment, so a view with
      // this ID but of another class throws ClassCastException instead of taking the missing-ID
      // path.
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

      id = R.id.month_rb;
      RadioButton monthRb = rootView.findViewById(id);
      if (monthRb == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = rootView.findViewById(id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.power_water_gas_layout;
      LinearLayout powerWaterGasLayout = rootView.findViewById(id);
      if (powerWaterGasLayout == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      id = R.id.select_workshop_tv;
      TextView selectWorkshopTv = rootView.findViewById(id);
      if (selectWorkshopTv == null) {
        break missingId;
      }

      id = R.id.setting_tv;
      TextView settingTv = rootView.findViewById(id);
      if (settingTv == null) {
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

      id = R.id.unit_tv;
      TextView unitTv = rootView.findViewById(id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.year_rb;
      RadioButton yearRb = rootView.findViewById(id);
      if (yearRb == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; many share types such as
      // TextView, LinearLayout and RadioButton, so a swap would still compile yet bind the wrong
      // views.
      return new EmFragmentWorkshopEnergyCompareBinding((FrameLayout) rootView, allLayout,
          combinedChart, currentTv, heightLayout, lastImg, lastTv, leftImg, monthRb,
          nestedScrollview, powerWaterGasLayout, rbAir, rbAll, rbElectric, rbWater, recyclerView,
          rgPowerType, rightImg, selectWorkshopTv, settingTv, smartRefreshLayout, timeRg, timeTv,
          titleLayout, unitTv, yearRb);
    }
    // Reached only through a break, when id holds the failing lookup; getResourceName turns it
    // into a package:type/entry string ending in id/combined_chart when that view is the one
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the absence of any one required view aborts the whole
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
