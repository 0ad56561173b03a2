/*
 * Binds the views of the em_fragment_use_details layout to typed final fields. The inflate
 * overloads inflate that layout and pass the root to bind, which looks up 20 child ids in order
 * and builds the instance only after every one is found. A caller with an already inflated view
 * may call bind on it directly. Fields are final and fixed at construction, and getRoot hands back
 * the FrameLayout root; the first missing id aborts binding with a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The private constructor leaves bind as the only way to get an instance, so no field is ever null
 * once a caller holds one.
 */
public final class EmFragmentUseDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to FrameLayout, so this layout's root
   * element has to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as CombinedChart, so the view with id chart_line in this layout must be a CombinedChart
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CombinedChart chartLine;

  /**
   * hsvData and hsvTitle have the same custom type and are told apart only by their ids, so the
   * layout must keep hsv_data and hsv_title on the intended views.
   */
  @NonNull
  public final MyHorizontalScrollView hsvData;

  @NonNull
  public final MyHorizontalScrollView hsvTitle;

  @NonNull
  public final ImageView ivPowerCurveDateLast;

  @NonNull
  public final ImageView ivPowerCurveDateNext;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SmartRefreshLayout mSmartLayout;

  /**
   * Each of the four radio buttons has its own field beside rgPowerType, giving direct access
   * without iterating the group's children.
   */
  @NonNull
  public final RadioButton rbFeng;

  @NonNull
  public final RadioButton rbGu;

  @NonNull
  public final RadioButton rbJian;

  @NonNull
  public final RadioButton rbPing;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgPowerType;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvElectricityReportBusbar;

  @NonNull
  public final TextView tvElectricityReportRackNumber;

  @NonNull
  public final TextView tvPowerCurveDateCurrent;

  @NonNull
  public final TextView tvRadio;

  @NonNull
  public final TextView tvSelectedStationName;

  @NonNull
  public final TextView tvUnit;

  /**
   * Copies each argument into its field with no checks, relying on bind to have confirmed every
   * view exists.
   */
  private EmFragmentUseDetailsBinding(@NonNull FrameLayout rootView, @NonNull CombinedChart chartLine,
      @NonNull MyHorizontalScrollView hsvData, @NonNull MyHorizontalScrollView hsvTitle,
      @NonNull ImageView ivPowerCurveDateLast, @NonNull ImageView ivPowerCurveDateNext,
      @NonNull LinearLayout llTop, @NonNull SmartRefreshLayout mSmartLayout,
      @NonNull RadioButton rbFeng, @NonNull RadioButton rbGu, @NonNull RadioButton rbJian,
      @NonNull RadioButton rbPing, @NonNull RecyclerView recyclerView,
      @NonNull RadioGroup rgPowerType, @NonNull TextView tvDesc,
      @NonNull TextView tvElectricityReportBusbar,
      @NonNull TextView tvElectricityReportRackNumber,
      @NonNull TextView tvPowerCurveDateCurrent, @NonNull TextView tvRadio,
      @NonNull TextView tvSelectedStationName, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.chartLine = chartLine;
    this.hsvData = hsvData;
    this.hsvTitle = hsvTitle;
    this.ivPowerCurveDateLast = ivPowerCurveDateLast;
    this.ivPowerCurveDateNext = ivPowerCurveDateNext;
    this.llTop = llTop;
    this.mSmartLayout = mSmartLayout;
    this.rbFeng = rbFeng;
    this.rbGu = rbGu;
    this.rbJian = rbJian;
    this.rbPing = rbPing;
    this.recyclerView = recyclerView;
    this.rgPowerType = rgPowerType;
    this.tvDesc = tvDesc;
    this.tvElectricityReportBusbar = tvElectricityReportBusbar;
    this.tvElectricityReportRackNumber = tvElectricityReportRackNumber;
    this.tvPowerCurveDateCurrent = tvPowerCurveDateCurrent;
    this.tvRadio = tvRadio;
    this.tvSelectedStationName = tvSelectedStationName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attach, so the root
   * starts without container layout params.
   */
  @NonNull
  public static EmFragmentUseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmFragmentUseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent goes in only so layout params can be
    // built, and adding happens below when asked for.
    View root = inflater.inflate(R.layout.em_fragment_use_details, parent, false);
    // A true attachToParent with a null parent fails at addView, so the parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all 20 ids; findViewById searches the view and its
   * descendants, taking the first match per id.
   */
  @NonNull
  public static EmFragmentUseDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is assigned before each lookup, so after a break it names the failed one: with tv_desc
    // missing, the 13 lookups before it succeed and id holds R.id.tv_desc.
    missingId: {
      id = R.id.chart_line;
      CombinedChart chartLine = rootView.findViewById(id);
      if (chartLine == null) {
        break missingId;
      }

      id = R.id.hsv_data;
      MyHorizontalScrollView hsvData = rootView.findViewById(id);
      if (hsvData == null) {
        break missingId;
      }

      id = R.id.hsv_title;
      MyHorizontalScrollView hsvTitle = rootView.findViewById(id);
      if (hsvTitle == null) {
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

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mSmartLayout;
      SmartRefreshLayout mSmartLayout = rootView.findViewById(id);
      if (mSmartLayout == null) {
        break missingId;
      }

      id = R.id.rb_feng;
      RadioButton rbFeng = rootView.findViewById(id);
      if (rbFeng == null) {
        break missingId;
      }

      id = R.id.rb_gu;
      RadioButton rbGu = rootView.findViewById(id);
      if (rbGu == null) {
        break missingId;
      }

      id = R.id.rb_jian;
      RadioButton rbJian = rootView.findViewById(id);
      if (rbJian == null) {
        break missingId;
      }

      id = R.id.rb_ping;
      RadioButton rbPing = rootView.findViewById(id);
      if (rbPing == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg_power_type;
      RadioGroup rgPowerType = rootView.findViewById(id);
      if (rgPowerType == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_electricity_report_busbar;
      TextView tvElectricityReportBusbar = rootView.findViewById(id);
      if (tvElectricityReportBusbar == null) {
        break missingId;
      }

      id = R.id.tv_electricity_report_rack_number;
      TextView tvElectricityReportRackNumber = rootView.findViewById(id);
      if (tvElectricityReportRackNumber == null) {
        break missingId;
      }

      id = R.id.tv_power_curve_date_current;
      TextView tvPowerCurveDateCurrent = rootView.findViewById(id);
      if (tvPowerCurveDateCurrent == null) {
        break missingId;
      }

      id = R.id.tv_radio;
      TextView tvRadio = rootView.findViewById(id);
      if (tvRadio == null) {
        break missingId;
      }

      id = R.id.tv_selected_station_name;
      TextView tvSelectedStationName = rootView.findViewById(id);
      if (tvSelectedStationName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all 20 lookups succeed; the FrameLayout cast throws ClassCastException
      // for any other root type.
      return new EmFragmentUseDetailsBinding((FrameLayout) rootView, chartLine, hsvData, hsvTitle,
          ivPowerCurveDateLast, ivPowerCurveDateNext, llTop, mSmartLayout, rbFeng, rbGu, rbJian,
          rbPing, recyclerView, rgPowerType, tvDesc, tvElectricityReportBusbar,
          tvElectricityReportRackNumber, tvPowerCurveDateCurrent, tvRadio, tvSelectedStationName,
          tvUnit);
    }
    // getResourceName maps the numeric id to its package:id/name form, so the exception names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
