/*
 * Wraps the adapter_trip_today_item layout, whose LinearLayout root holds four LinearLayout
 * children and four TextViews, as fields resolved once by id. Callers either inflate it through
 * one of the two inflate methods or pass an existing tree to bind. Both paths end in bind, which
 * performs all eight lookups in declaration order. It then either returns a filled holder or
 * throws, naming the first id it could not find.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class AdapterTripTodayItemBinding implements ViewBinding {
  /**
   * getRoot hands this back; it is the same view object that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHorizontalRadiation;

  @NonNull
  public final LinearLayout llRadiationReport;

  @NonNull
  public final LinearLayout llSunshineHours;

  @NonNull
  public final LinearLayout llTemperature;

  @NonNull
  public final TextView tvHorizontalRadiation;

  @NonNull
  public final TextView tvRadiationReport;

  @NonNull
  public final TextView tvSunshineHours;

  @NonNull
  public final TextView tvTemperature;

  private AdapterTripTodayItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHorizontalRadiation, @NonNull LinearLayout llRadiationReport,
      @NonNull LinearLayout llSunshineHours, @NonNull LinearLayout llTemperature,
      @NonNull TextView tvHorizontalRadiation, @NonNull TextView tvRadiationReport,
      @NonNull TextView tvSunshineHours, @NonNull TextView tvTemperature) {
    this.rootView = rootView;
    this.llHorizontalRadiation = llHorizontalRadiation;
    this.llRadiationReport = llRadiationReport;
    this.llSunshineHours = llSunshineHours;
    this.llTemperature = llTemperature;
    this.tvHorizontalRadiation = tvHorizontalRadiation;
    this.tvRadiationReport = tvRadiationReport;
    this.tvSunshineHours = tvSunshineHours;
    this.tvTemperature = tvTemperature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTripTodayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone view: with no parent there are no parent-derived layout
    // params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTripTodayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says, because with true the inflater
    // would return the parent rather than this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.adapter_trip_today_item, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, which keeps root pointing at the layout root;
      // parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTripTodayItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: any failed lookup jumps past the constructor call to the exception code
    // below, with id still holding the id that failed.
    missingId: {
      id = R.id.ll_horizontal_radiation;
      LinearLayout llHorizontalRadiation = rootView.findViewById(id);
      if (llHorizontalRadiation == null) {
        break missingId;
      }

      id = R.id.ll_radiation_report;
      LinearLayout llRadiationReport = rootView.findViewById(id);
      if (llRadiationReport == null) {
        break missingId;
      }

      id = R.id.ll_sunshine_hours;
      LinearLayout llSunshineHours = rootView.findViewById(id);
      if (llSunshineHours == null) {
        break missingId;
      }

      id = R.id.ll_temperature;
      LinearLayout llTemperature = rootView.findViewById(id);
      if (llTemperature == null) {
        break missingId;
      }

      id = R.id.tv_horizontal_radiation;
      TextView tvHorizontalRadiation = rootView.findViewById(id);
      if (tvHorizontalRadiation == null) {
        break missingId;
      }

      id = R.id.tv_radiation_report;
      TextView tvRadiationReport = rootView.findViewById(id);
      if (tvRadiationReport == null) {
        break missingId;
      }

      id = R.id.tv_sunshine_hours;
      TextView tvSunshineHours = rootView.findViewById(id);
      if (tvSunshineHours == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      // Every field is non-null once this line runs, since each lookup above returned a view.
      return new AdapterTripTodayItemBinding((LinearLayout) rootView, llHorizontalRadiation,
          llRadiationReport, llSunshineHours, llTemperature, tvHorizontalRadiation,
          tvRadiationReport, tvSunshineHours, tvTemperature);
    }
    // getResourceName gives the readable package:type/name form; for example, a missing
    // tv_temperature yields a message ending in :id/tv_temperature.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
