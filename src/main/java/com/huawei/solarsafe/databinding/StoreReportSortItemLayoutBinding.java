/*
 * Wraps one inflated LinearLayout and exposes eighteen of its views as final fields. Five
 * LinearLayouts, from llReportInEng to llReportSoc, each have an ImageView with a matching name
 * part, from storeInEngImg to storeSocImg. The rest are three TextViews and seven plain Views.
 * Both inflate methods inflate the layout without attaching, attach afterward if asked, and then
 * call bind. bind resolves all eighteen ids in order and fails on the first that is absent, so a
 * binding either has every reference or is never created.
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
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * The private constructor leaves bind as the sole factory, so all eighteen fields are known
 * non-null on any instance.
 */
public final class StoreReportSortItemLayoutBinding implements ViewBinding {
  /**
   * This is the top-level LinearLayout passed to bind, handed back as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReportInEng;

  @NonNull
  public final LinearLayout llReportInEngTime;

  @NonNull
  public final LinearLayout llReportOutEng;

  @NonNull
  public final LinearLayout llReportOutEngTime;

  @NonNull
  public final LinearLayout llReportSoc;

  @NonNull
  public final ImageView storeInEngImg;

  @NonNull
  public final ImageView storeInEngTimeImg;

  @NonNull
  public final ImageView storeOutEngImg;

  @NonNull
  public final ImageView storeOutEngTimeImg;

  @NonNull
  public final ImageView storeSocImg;

  @NonNull
  public final View theoryPowerReportView;

  @NonNull
  public final View totalGeneratingElectricityView;

  @NonNull
  public final TextView tvInstalledCapacityReport;

  @NonNull
  public final TextView tvInverterConversionEfficiency;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final View viewDeviceName;

  @NonNull
  public final View viewInstalledCapacityReport;

  @NonNull
  public final View viewPower;

  /**
   * Only bind calls this. Many parameters share the LinearLayout, ImageView or View type, so the
   * argument list in bind must keep this exact order or fields will silently point at the wrong
   * views.
   */
  private StoreReportSortItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReportInEng, @NonNull LinearLayout llReportInEngTime,
      @NonNull LinearLayout llReportOutEng, @NonNull LinearLayout llReportOutEngTime,
      @NonNull LinearLayout llReportSoc, @NonNull ImageView storeInEngImg,
      @NonNull ImageView storeInEngTimeImg, @NonNull ImageView storeOutEngImg,
      @NonNull ImageView storeOutEngTimeImg, @NonNull ImageView storeSocImg,
      @NonNull View theoryPowerReportView, @NonNull View totalGeneratingElectricityView,
      @NonNull TextView tvInstalledCapacityReport,
      @NonNull TextView tvInverterConversionEfficiency, @NonNull TextView tvPower,
      @NonNull View viewDeviceName, @NonNull View viewInstalledCapacityReport,
      @NonNull View viewPower) {
    this.rootView = rootView;
    this.llReportInEng = llReportInEng;
    this.llReportInEngTime = llReportInEngTime;
    this.llReportOutEng = llReportOutEng;
    this.llReportOutEngTime = llReportOutEngTime;
    this.llReportSoc = llReportSoc;
    this.storeInEngImg = storeInEngImg;
    this.storeInEngTimeImg = storeInEngTimeImg;
    this.storeOutEngImg = storeOutEngImg;
    this.storeOutEngTimeImg = storeOutEngTimeImg;
    this.storeSocImg = storeSocImg;
    this.theoryPowerReportView = theoryPowerReportView;
    this.totalGeneratingElectricityView = totalGeneratingElectricityView;
    this.tvInstalledCapacityReport = tvInstalledCapacityReport;
    this.tvInverterConversionEfficiency = tvInverterConversionEfficiency;
    this.tvPower = tvPower;
    this.viewDeviceName = viewDeviceName;
    this.viewInstalledCapacityReport = viewInstalledCapacityReport;
    this.viewPower = viewPower;
  }

  /**
   * Returns the same object bind cast to LinearLayout, which is the view a caller adds to its
   * container or list.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and no attach, so the root keeps only the
   * layout params declared in the layout.
   */
  @NonNull
  public static StoreReportSortItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, if given, lets the inflater build the root's layout params. attachToParent true
   * requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static StoreReportSortItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because inflate would otherwise return the parent. bind would
    // then cast and search that container instead of the new root.
    View root = inflater.inflate(R.layout.store_report_sort_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field-declaration order through findViewById, which covers rootView and all its
   * descendants. For example, if view_device_name were missing, sixteen lookups would succeed
   * before the seventeenth breaks out. The exception would then carry that id's resource name.
   */
  @NonNull
  public static StoreReportSortItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_report_inEng;
      LinearLayout llReportInEng = rootView.findViewById(id);
      if (llReportInEng == null) {
        break missingId;
      }

      id = R.id.ll_report_inEng_time;
      LinearLayout llReportInEngTime = rootView.findViewById(id);
      if (llReportInEngTime == null) {
        break missingId;
      }

      id = R.id.ll_report_outEng;
      LinearLayout llReportOutEng = rootView.findViewById(id);
      if (llReportOutEng == null) {
        break missingId;
      }

      id = R.id.ll_report_outEng_time;
      LinearLayout llReportOutEngTime = rootView.findViewById(id);
      if (llReportOutEngTime == null) {
        break missingId;
      }

      id = R.id.ll_report_soc;
      LinearLayout llReportSoc = rootView.findViewById(id);
      if (llReportSoc == null) {
        break missingId;
      }

      id = R.id.store_inEng_img;
      ImageView storeInEngImg = rootView.findViewById(id);
      if (storeInEngImg == null) {
        break missingId;
      }

      id = R.id.store_inEng_time_img;
      ImageView storeInEngTimeImg = rootView.findViewById(id);
      if (storeInEngTimeImg == null) {
        break missingId;
      }

      id = R.id.store_outEng_img;
      ImageView storeOutEngImg = rootView.findViewById(id);
      if (storeOutEngImg == null) {
        break missingId;
      }

      id = R.id.store_outEng_time_img;
      ImageView storeOutEngTimeImg = rootView.findViewById(id);
      if (storeOutEngTimeImg == null) {
        break missingId;
      }

      id = R.id.store_soc_img;
      ImageView storeSocImg = rootView.findViewById(id);
      if (storeSocImg == null) {
        break missingId;
      }

      // This id mixes a capital P into an otherwise lower-case name; the field name does not show
      // it.
      id = R.id.theory_Power_report_view;
      View theoryPowerReportView = rootView.findViewById(id);
      if (theoryPowerReportView == null) {
        break missingId;
      }

      // The id has a doubled underscore before view, which the field name drops. Searching the
      // layout by the field name will not find this id.
      id = R.id.total_generating_electricity__view;
      View totalGeneratingElectricityView = rootView.findViewById(id);
      if (totalGeneratingElectricityView == null) {
        break missingId;
      }

      id = R.id.tv_installed_capacity_report;
      TextView tvInstalledCapacityReport = rootView.findViewById(id);
      if (tvInstalledCapacityReport == null) {
        break missingId;
      }

      id = R.id.tv_inverter_conversion_efficiency;
      TextView tvInverterConversionEfficiency = rootView.findViewById(id);
      if (tvInverterConversionEfficiency == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = rootView.findViewById(id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.view_device_name;
      View viewDeviceName = rootView.findViewById(id);
      if (viewDeviceName == null) {
        break missingId;
      }

      id = R.id.view_installed_capacity_report;
      View viewInstalledCapacityReport = rootView.findViewById(id);
      if (viewInstalledCapacityReport == null) {
        break missingId;
      }

      id = R.id.view_power;
      View viewPower = rootView.findViewById(id);
      if (viewPower == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null. rootView must be a LinearLayout,
      // or the cast throws ClassCastException.
      return new StoreReportSortItemLayoutBinding((LinearLayout) rootView, llReportInEng,
          llReportInEngTime, llReportOutEng, llReportOutEngTime, llReportSoc, storeInEngImg,
          storeInEngTimeImg, storeOutEngImg, storeOutEngTimeImg, storeSocImg,
          theoryPowerReportView, totalGeneratingElectricityView, tvInstalledCapacityReport,
          tvInverterConversionEfficiency, tvPower, viewDeviceName, viewInstalledCapacityReport,
          viewPower);
    }
    // id holds the failing lookup's value, because each step assigns it just before searching. The
    // name is resolved only here, on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
