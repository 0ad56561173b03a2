/*
 * ButterKnife binding for PovertyReliefSituationFragment. The constructor looks up each bound id
 * under the given root view and assigns the typed view to the fragment's package-private field,
 * and unbind clears those fields again. findRequiredViewAsType throws if an id is missing or has a
 * different view type, and the field description string appears in that error, so the layout and
 * the @BindView annotations must stay in step.
 */
package com.galtevel.energy.view.home.homePage.pvMixture;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.huawei.solarsafe.R;

public class PovertyReliefSituationFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private PovertyReliefSituationFragment target;

  /**
   * Must run on the main thread, after the fragment's view has been inflated, because source is
   * the root that is searched.
   */
  @UiThread
  public PovertyReliefSituationFragment_ViewBinding(PovertyReliefSituationFragment target,
      View source) {
    this.target = target;

    target.pieChart = Utils.findRequiredViewAsType(source, R.id.piechart_poverty_relief, "field 'pieChart'", PieChart.class);
    target.tvPovertyReliefTown = Utils.findRequiredViewAsType(source, R.id.tv_poverty_relief_town_value, "field 'tvPovertyReliefTown'", TextView.class);
    target.tvPovertyReliefVillage = Utils.findRequiredViewAsType(source, R.id.tv_poverty_relief_village_value, "field 'tvPovertyReliefVillage'", TextView.class);
    target.tvPovertyReliefFamily = Utils.findRequiredViewAsType(source, R.id.tv_poverty_relief_family_value, "field 'tvPovertyReliefFamily'", TextView.class);
    target.tvCompleteValue = Utils.findRequiredViewAsType(source, R.id.tv_complete_value, "field 'tvCompleteValue'", TextView.class);
    target.tvUnfinishedValue = Utils.findRequiredViewAsType(source, R.id.tv_unfinished_value, "field 'tvUnfinishedValue'", TextView.class);
    target.tvCompleteSituation = Utils.findRequiredViewAsType(source, R.id.tv_complete_situation, "field 'tvCompleteSituation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PovertyReliefSituationFragment target = this.target;
    // Calling unbind twice is a usage error and fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view references are cleared so the fragment holds no views after its view is destroyed.
    target.pieChart = null;
    target.tvPovertyReliefTown = null;
    target.tvPovertyReliefVillage = null;
    target.tvPovertyReliefFamily = null;
    target.tvCompleteValue = null;
    target.tvUnfinishedValue = null;
    target.tvCompleteSituation = null;
  }
}
