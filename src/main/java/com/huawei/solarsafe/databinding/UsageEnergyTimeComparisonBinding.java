/*
 * Gives typed access to the views of the usage_energy_time_comparison layout, including a
 * LineChart from the MPAndroidChart library along with lists, scroll containers, icons and labels,
 * twenty child views in all. Creation goes one way: an inflate overload inflates the layout and
 * hands the root to bind, or a caller passes an existing tree straight to bind. bind checks each
 * required ID in turn and calls the private constructor only when all are found. If any ID is
 * missing, bind throws a NullPointerException naming that ID, so a returned binding never holds a
 * null field. The fields are public and final, so callers can read them directly but cannot swap a
 * view out after binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;

public final class UsageEnergyTimeComparisonBinding implements ViewBinding {
  /**
   * Private and read through getRoot, which returns the NestedScrollView type rather than a plain
   * View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView blueIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MyHorizontalScrollView contentScroll;

  @NonNull
  public final View divView;

  @NonNull
  public final TextView greenIcon;

  @NonNull
  public final MyHorizontalScrollView headScroll;

  @NonNull
  public final ImageView ivPowerCurveDateLast;

  @NonNull
  public final ImageView ivPowerCurveDateNext;

  @NonNull
  public final RecyclerView leftContent;

  /**
   * Typed as the chart library's LineChart, so bind's lookup resolves it directly to that class
   * with no separate cast.
   */
  @NonNull
  public final LineChart linechartPowerCurve;

  @NonNull
  public final LinearLayout llAnalysisCommonAnalysisCurrentImbalanceLegend;

  @NonNull
  public final LinearLayout llListContain;

  @NonNull
  public final LinearLayout llTitleContain;

  @NonNull
  public final TextView mpUtils;

  @NonNull
  public final RecyclerView rightContent;

  @NonNull
  public final TextView tvEquipmentName;

  @NonNull
  public final TextView tvPowerCurveDateCurrent;

  @NonNull
  public final TextView tvTimeBlue;

  @NonNull
  public final TextView tvTimeGreen;

  @NonNull
  public final TextView tvTitleContainerUnit;

  /**
   * Private constructor; bind is the only caller and passes views in the same order as the fields
   * are declared.
   */
  private UsageEnergyTimeComparisonBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView blueIcon, @NonNull LinearLayout contentLayout,
      @NonNull MyHorizontalScrollView contentScroll, @NonNull View divView,
      @NonNull TextView greenIcon, @NonNull MyHorizontalScrollView headScroll,
      @NonNull ImageView ivPowerCurveDateLast, @NonNull ImageView ivPowerCurveDateNext,
      @NonNull RecyclerView leftContent, @NonNull LineChart linechartPowerCurve,
      @NonNull LinearLayout llAnalysisCommonAnalysisCurrentImbalanceLegend,
      @NonNull LinearLayout llListContain, @NonNull LinearLayout llTitleContain,
      @NonNull TextView mpUtils, @NonNull RecyclerView rightContent,
      @NonNull TextView tvEquipmentName, @NonNull TextView tvPowerCurveDateCurrent,
      @NonNull TextView tvTimeBlue, @NonNull TextView tvTimeGreen,
      @NonNull TextView tvTitleContainerUnit) {
    this.rootView = rootView;
    this.blueIcon = blueIcon;
    this.contentLayout = contentLayout;
    this.contentScroll = contentScroll;
    this.divView = divView;
    this.greenIcon = greenIcon;
    this.headScroll = headScroll;
    this.ivPowerCurveDateLast = ivPowerCurveDateLast;
    this.ivPowerCurveDateNext = ivPowerCurveDateNext;
    this.leftContent = leftContent;
    this.linechartPowerCurve = linechartPowerCurve;
    this.llAnalysisCommonAnalysisCurrentImbalanceLegend = llAnalysisCommonAnalysisCurrentImbalanceLegend;
    this.llListContain = llListContain;
    this.llTitleContain = llTitleContain;
    this.mpUtils = mpUtils;
    this.rightContent = rightContent;
    this.tvEquipmentName = tvEquipmentName;
    this.tvPowerCurveDateCurrent = tvPowerCurveDateCurrent;
    this.tvTimeBlue = tvTimeBlue;
    this.tvTimeGreen = tvTimeGreen;
    this.tvTitleContainerUnit = tvTitleContainerUnit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageEnergyTimeComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is left unattached and its XML layout
    // params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageEnergyTimeComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent, if given, supplies layout params only.
    // Attaching is handled below so the result is the layout's own root.
    View root = inflater.inflate(R.layout.usage_energy_time_comparison, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is invoked on it
    // with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static UsageEnergyTimeComparisonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block works as a single exit: every lookup first stores its ID in id, and the
    // first null result breaks out with that ID still in id, leaving the remaining IDs unchecked.
    // The order of lookups therefore decides which ID gets reported when several are missing.
    missingId: {
      id = R.id.blue_icon;
      TextView blueIcon = rootView.findViewById(id);
      if (blueIcon == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_scroll;
      MyHorizontalScrollView contentScroll = rootView.findViewById(id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.div_view;
      View divView = rootView.findViewById(id);
      if (divView == null) {
        break missingId;
      }

      id = R.id.green_icon;
      TextView greenIcon = rootView.findViewById(id);
      if (greenIcon == null) {
        break missingId;
      }

      id = R.id.head_scroll;
      MyHorizontalScrollView headScroll = rootView.findViewById(id);
      if (headScroll == null) {
        break missingId;
      }

      id = R.id.iv_power_curve_date_last;
      ImageView ivPowerCurveDateLast = rootView.findViewById(id);
      if (ivPowerCurveDateLast == null) {
        break missingId;
      }

      id = R.id.iv_power_curve_date_next;
      ImageView ivPowerCurveDateNext = rootView.findViewById(id);
      if (ivPowerCurveDateNext == null) {
        break missingId;
      }

      id = R.id.left_content;
      RecyclerView leftContent = rootView.findViewById(id);
      if (leftContent == null) {
        break missingId;
      }

      // The search returns whatever view carries this ID; if the layout placed a view of a
      // different class there, the assignment to LineChart fails with ClassCastException rather
      // than reaching the null check.
      id = R.id.linechart_power_curve;
      LineChart linechartPowerCurve = rootView.findViewById(id);
      if (linechartPowerCurve == null) {
        break missingId;
      }

      id = R.id.ll_analysis_common_analysis_current_imbalance_legend;
      LinearLayout llAnalysisCommonAnalysisCurrentImbalanceLegend = rootView.findViewById(id);
      if (llAnalysisCommonAnalysisCurrentImbalanceLegend == null) {
        break missingId;
      }

      id = R.id.ll_list_contain;
      LinearLayout llListContain = rootView.findViewById(id);
      if (llListContain == null) {
        break missingId;
      }

      id = R.id.ll_title_contain;
      LinearLayout llTitleContain = rootView.findViewById(id);
      if (llTitleContain == null) {
        break missingId;
      }

      id = R.id.mp_utils;
      TextView mpUtils = rootView.findViewById(id);
      if (mpUtils == null) {
        break missingId;
      }

      id = R.id.right_content;
      RecyclerView rightContent = rootView.findViewById(id);
      if (rightContent == null) {
        break missingId;
      }

      id = R.id.tv_equipment_name;
      TextView tvEquipmentName = rootView.findViewById(id);
      if (tvEquipmentName == null) {
        break missingId;
      }

      id = R.id.tv_power_curve_date_current;
      TextView tvPowerCurveDateCurrent = rootView.findViewById(id);
      if (tvPowerCurveDateCurrent == null) {
        break missingId;
      }

      id = R.id.tv_time_blue;
      TextView tvTimeBlue = rootView.findViewById(id);
      if (tvTimeBlue == null) {
        break missingId;
      }

      id = R.id.tv_time_green;
      TextView tvTimeGreen = rootView.findViewById(id);
      if (tvTimeGreen == null) {
        break missingId;
      }

      id = R.id.tv_title_container_unit;
      TextView tvTitleContainerUnit = rootView.findViewById(id);
      if (tvTitleContainerUnit == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast requires the layout root to be a
      // NestedScrollView and throws ClassCastException otherwise.
      return new UsageEnergyTimeComparisonBinding((NestedScrollView) rootView, blueIcon,
          contentLayout, contentScroll, divView, greenIcon, headScroll, ivPowerCurveDateLast,
          ivPowerCurveDateNext, leftContent, linechartPowerCurve,
          llAnalysisCommonAnalysisCurrentImbalanceLegend, llListContain, llTitleContain, mpUtils,
          rightContent, tvEquipmentName, tvPowerCurveDateCurrent, tvTimeBlue, tvTimeGreen,
          tvTitleContainerUnit);
    }
    // Worked case: if blue_icon through ll_analysis_common_analysis_current_imbalance_legend are
    // found but ll_list_contain is not, id is R.id.ll_list_contain. The thrown message then ends
    // with "<package>:id/ll_list_contain".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
