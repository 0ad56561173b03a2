/*
 * Binds the views of the activity_status_filling_details layout into one object whose public
 * fields give typed, non-null access to each view. The static inflate methods build the view tree
 * from the layout resource and pass its root to bind. bind looks up each required view by ID and
 * stops at the first one it cannot find. Only a complete lookup reaches the private constructor,
 * so a constructed instance holds every view; otherwise bind throws a NullPointerException naming
 * the missing ID. Callers take getRoot as the view to display and then read the fields; the object
 * keeps no other state.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.huawei.solarsafe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once by the constructor, so each keeps pointing at the view found
 * at bind time even if the hierarchy later changes.
 */
public final class ActivityStatusFillingDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivDevPosition;

  /**
   * line2 through line7 are typed as plain View, so bind checks only that a view with each ID
   * exists, not what class it is.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final TextView powerUnitCurve;

  @NonNull
  public final LineChart pvPowerLineChart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvBuilding;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvDevNum;

  @NonNull
  public final TextView tvDevStatus;

  @NonNull
  public final TextView tvRatedPower;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored as given, with no further checks.
   */
  private ActivityStatusFillingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView ivDevPosition, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull View line6,
      @NonNull View line7, @NonNull TextView powerUnitCurve, @NonNull LineChart pvPowerLineChart,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout srl, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvBuilding, @NonNull TextView tvDevName, @NonNull TextView tvDevNum,
      @NonNull TextView tvDevStatus, @NonNull TextView tvRatedPower, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivDevPosition = ivDevPosition;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.powerUnitCurve = powerUnitCurve;
    this.pvPowerLineChart = pvPowerLineChart;
    this.recyclerView = recyclerView;
    this.srl = srl;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvBuilding = tvBuilding;
    this.tvDevName = tvDevName;
    this.tvDevNum = tvDevNum;
    this.tvDevStatus = tvDevStatus;
    this.tvRatedPower = tvRatedPower;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, which for inflate is the freshly inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static ActivityStatusFillingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusFillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here: passing parent still lets the inflater build layout params
    // suited to it, while attaching is left to the explicit addView below, which runs only when
    // asked.
    View root = inflater.inflate(R.layout.activity_status_filling_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // findViewById searches the root and all of its descendants, so binding works the same whether
    // the root was attached or not.
    return bind(root);
  }

  @NonNull
  public static ActivityStatusFillingDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null ends the block, so if both tv3 and
      // tvSubmit were missing only tv3 would be reported.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ivDevPosition;
      ImageView ivDevPosition = rootView.findViewById(id);
      if (ivDevPosition == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = rootView.findViewById(id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = rootView.findViewById(id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.power_unit_curve;
      TextView powerUnitCurve = rootView.findViewById(id);
      if (powerUnitCurve == null) {
        break missingId;
      }

      // Layout IDs map to camel-case field names: pv_power_lineChart becomes pvPowerLineChart,
      // just as app_bar became appBar.
      id = R.id.pv_power_lineChart;
      // findViewById is generic, so a view with this ID but of another class fails with
      // ClassCastException at this assignment instead of yielding null.
      LineChart pvPowerLineChart = rootView.findViewById(id);
      if (pvPowerLineChart == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tvBuilding;
      TextView tvBuilding = rootView.findViewById(id);
      if (tvBuilding == null) {
        break missingId;
      }

      id = R.id.tvDevName;
      TextView tvDevName = rootView.findViewById(id);
      if (tvDevName == null) {
        break missingId;
      }

      id = R.id.tvDevNum;
      TextView tvDevNum = rootView.findViewById(id);
      if (tvDevNum == null) {
        break missingId;
      }

      id = R.id.tvDevStatus;
      TextView tvDevStatus = rootView.findViewById(id);
      if (tvDevStatus == null) {
        break missingId;
      }

      id = R.id.tvRatedPower;
      TextView tvRatedPower = rootView.findViewById(id);
      if (tvRatedPower == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null; the cast requires the root itself to
      // be a ConstraintLayout.
      return new ActivityStatusFillingDetailsBinding((ConstraintLayout) rootView, appBar,
          ivDevPosition, line2, line3, line4, line5, line6, line7, powerUnitCurve, pvPowerLineChart,
          recyclerView, srl, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvBuilding, tvDevName,
          tvDevNum, tvDevStatus, tvRatedPower, tvSubmit);
    }
    // id still holds the ID of the lookup that failed; getResourceName turns it into a
    // package:type/entry string, so a missing tv5 gives a message ending in id/tv5.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning a partial binding means a caller gets either all views or
    // none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
